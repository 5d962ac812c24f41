/*
 * Stand-in for the maker's base.db.DBSql (替身：厂商框架不可得): runs one statement on its own
 * connection to the database named in ccms_db.properties (a system property of the same key
 * overrides each setting).
 */
package base.db;

import base.util.Result;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

public class DBSql
{
  private static Properties dbProps;

  static synchronized Connection getConnection() throws SQLException
  {
    if (dbProps == null)
    {
      Properties props = new Properties();
      try
      {
        InputStream in = DBSql.class.getResourceAsStream("/ccms_db.properties");
        props.load(in);
        in.close();
      }
      catch (Exception ex)
      {
        throw new SQLException("读不到数据库配置 ccms_db.properties: " + ex.getMessage());
      }
      dbProps = props;
    }
    return DriverManager.getConnection(getSetting("ccms.db.url"),
        getSetting("ccms.db.user"), getSetting("ccms.db.password"));
  }

  private static String getSetting(String sKey)
  {
    return System.getProperty(sKey, dbProps.getProperty(sKey, ""));
  }

  static void close(Connection conn)
  {
    try
    {
      if (conn != null)
        conn.close();
    }
    catch (SQLException ex)
    {
    }
  }

  public Result executeSql(String sSql)
  {
    return executeSql(sSql, null);
  }

  /** 查询时aaRecord为各单元的文本(无记录时为null); 更新时record_num为影响行数 */
  public Result executeSql(String sSql, DBParam param)
  {
    Result result = new Result();
    Connection conn = null;
    try
    {
      conn = getConnection();
      PreparedStatement ps = conn.prepareStatement(sSql);
      if (param != null)
        param.bind(ps, 0);
      if (ps.execute())
      {
        ResultSet rs = ps.getResultSet();
        int iCols = rs.getMetaData().getColumnCount();
        Vector vRows = new Vector();
        while (rs.next())
        {
          String[] aRow = new String[iCols];
          for (int i = 0; i < iCols; i++)
            aRow[i] = rs.getString(i + 1);
          vRows.addElement(aRow);
        }
        result.record_num = vRows.size();
        if (!vRows.isEmpty())
          result.aaRecord = (String[][]) vRows.toArray(new String[0][]);
      }
      else
      {
        result.record_num = ps.getUpdateCount();
      }
      result.result_code = 0;
    }
    catch (SQLException ex)
    {
      result.result_code = -1;
      result.result_desc = "执行SQL出错";
      result.result_detail = ex.getMessage();
    }
    finally
    {
      close(conn);
    }
    return result;
  }
}
