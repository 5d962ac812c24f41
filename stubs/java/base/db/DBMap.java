/*
 * Stand-in for the maker's base.db.DBMap (替身：厂商框架不可得): reads rows of a table into beans
 * made by the template's CopySelf(), filling the public fields named like the columns.
 */
package base.db;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

public class DBMap
{
  /** 返回数组的运行时类型为模板的类; 无记录或出错时返回null */
  public static Object[] query(ICopy template, String sTable, String sWhere, DBParam param)
  {
    Connection conn = null;
    try
    {
      conn = DBSql.getConnection();
      PreparedStatement ps = conn.prepareStatement("SELECT * FROM " + sTable + " " + sWhere);
      if (param != null)
        param.bind(ps, 0);
      ResultSet rs = ps.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      Vector vRows = new Vector();
      while (rs.next())
      {
        Object bean = template.CopySelf();
        for (int i = 1; i <= meta.getColumnCount(); i++)
        {
          Field field;
          try
          {
            field = bean.getClass().getField(meta.getColumnLabel(i).toLowerCase());
          }
          catch (NoSuchFieldException ex)
          {
            continue;
          }
          if (field.getType() == int.class)
          {
            field.setInt(bean, rs.getInt(i));
          }
          else if (Date.class.isAssignableFrom(field.getType()))
          {
            Timestamp ts = rs.getTimestamp(i);
            field.set(bean, ts == null ? null : new Date(ts.getTime()));
          }
          else
          {
            field.set(bean, rs.getString(i));
          }
        }
        vRows.addElement(bean);
      }
      if (vRows.isEmpty())
        return null;
      return vRows.toArray((Object[]) Array.newInstance(template.getClass(), vRows.size()));
    }
    catch (Exception ex)
    {
      return null;
    }
    finally
    {
      DBSql.close(conn);
    }
  }

  /** 只以 -1, -1, null 调用: 不分页 */
  public static Object[] query(ICopy template, String sTable, String sWhere, int iStart, int iEnd,
      StringBuffer sbTotal)
  {
    return query(template, sTable, sWhere, null);
  }
}
