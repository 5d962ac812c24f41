/*
 * Stand-in for the maker's base.db.DBSession (替身：厂商框架不可得): a session holds its
 * statements until commitSession or closeSession runs them all in one transaction, so they take
 * effect together or not at all; clearSession drops them.
 */
package base.db;

import base.util.Result;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

public class DBSession
{
  private Vector vStatement = new Vector();

  public static DBSession openSession()
  {
    return new DBSession();
  }

  public void insert(String sSql, DBParam param)
  {
    vStatement.addElement(new Object[] {sSql, param});
  }

  /** 列为bean的公共实例字段, 值为null的字段不写, 由列的缺省值填 */
  public void insert(Object bean, String sTable)
  {
    StringBuffer sbCols = new StringBuffer();
    StringBuffer sbValues = new StringBuffer();
    DBParam param = new DBParam();
    Field[] aField = getColumns(bean);
    try
    {
      for (int i = 0; i < aField.length; i++)
      {
        Object oValue = aField[i].get(bean);
        if (oValue == null)
          continue;
        if (sbCols.length() > 0)
        {
          sbCols.append(",");
          sbValues.append(",");
        }
        sbCols.append(aField[i].getName().toUpperCase());
        sbValues.append("?");
        param.addParam(oValue, getParamType(aField[i]));
      }
    }
    catch (IllegalAccessException ex)
    {
      throw new RuntimeException(ex);
    }
    insert("INSERT INTO " + sTable + "(" + sbCols + ") VALUES (" + sbValues + ")", param);
  }

  public void update(Object bean, String sTable, String sWhere)
  {
    update(bean, sTable, sWhere, null);
  }

  /** 按bean的全部公共实例字段修改 */
  public void update(Object bean, String sTable, String sWhere, DBParam whereParam)
  {
    StringBuffer sbSql = new StringBuffer("UPDATE ").append(sTable).append(" SET ");
    DBParam param = new DBParam();
    Field[] aField = getColumns(bean);
    try
    {
      for (int i = 0; i < aField.length; i++)
      {
        if (i > 0)
          sbSql.append(",");
        sbSql.append(aField[i].getName().toUpperCase()).append("=?");
        param.addParam(aField[i].get(bean), getParamType(aField[i]));
      }
    }
    catch (IllegalAccessException ex)
    {
      throw new RuntimeException(ex);
    }
    sbSql.append(" ").append(sWhere);
    vStatement.addElement(new Object[] {sbSql.toString(), param, whereParam});
  }

  public void update(String sSql)
  {
    insert(sSql, (DBParam) null);
  }

  public void update(String sSql, DBParam param)
  {
    insert(sSql, param);
  }

  /** 每个参数为 {值, Java类型名} */
  public void delete(String sSql, Object[] aParam)
  {
    DBParam param = new DBParam();
    for (int i = 0; aParam != null && i < aParam.length; i++)
    {
      Object[] aPair = (Object[]) aParam[i];
      String sType = (String) aPair[1];
      param.addParam(aPair[0], sType.substring(sType.lastIndexOf('.') + 1));
    }
    insert(sSql, param);
  }

  public Result commitSession()
  {
    Result result = new Result();
    Connection conn = null;
    try
    {
      conn = DBSql.getConnection();
      conn.setAutoCommit(false);
      for (int i = 0; i < vStatement.size(); i++)
      {
        Object[] aStatement = (Object[]) vStatement.elementAt(i);
        PreparedStatement ps = conn.prepareStatement((String) aStatement[0]);
        int iBound = 0;
        for (int j = 1; j < aStatement.length; j++)
        {
          DBParam param = (DBParam) aStatement[j];
          if (param != null)
          {
            param.bind(ps, iBound);
            iBound += param.size();
          }
        }
        result.record_num += ps.executeUpdate();
        ps.close();
      }
      conn.commit();
      result.result_code = 0;
      result.result_desc = "提交成功";
    }
    catch (SQLException ex)
    {
      try
      {
        if (conn != null)
          conn.rollback();
      }
      catch (SQLException ex1)
      {
      }
      result.result_code = -1;
      result.result_desc = "提交失败";
      result.result_detail = ex.getMessage();
    }
    finally
    {
      DBSql.close(conn);
      vStatement.removeAllElements();
    }
    return result;
  }

  public boolean closeSession()
  {
    return commitSession().result_code == 0;
  }

  public void clearSession()
  {
    vStatement.removeAllElements();
  }

  static Field[] getColumns(Object bean)
  {
    Field[] aAll = bean.getClass().getFields();
    Vector vField = new Vector();
    for (int i = 0; i < aAll.length; i++)
    {
      if (!Modifier.isStatic(aAll[i].getModifiers()))
        vField.addElement(aAll[i]);
    }
    return (Field[]) vField.toArray(new Field[0]);
  }

  private static String getParamType(Field field)
  {
    if (Date.class.isAssignableFrom(field.getType()))
      return "Date";
    if (field.getType() == int.class)
      return "int";
    return "String";
  }
}
