/*
 * Stand-in for the maker's base.db.DBParam (替身：厂商框架不可得): the ordered values of a
 * statement's ? markers, each with its type "String", "Date" or "int". A "Date" is bound as whole
 * seconds, its milliseconds dropped, as an Oracle DATE holds it.
 */
package base.db;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DBParam
{
  private Vector vValue = new Vector();
  private Vector vType = new Vector();
  private Vector vName = new Vector();

  public void addParam(Object oValue, String sType)
  {
    vValue.addElement(oValue);
    vType.addElement(sType);
    vName.addElement(null);
  }

  /** 把 :NAME 标记换成 ?, 记下各标记的顺序 */
  public String prepareSql(String sSql)
  {
    StringBuffer sbSql = new StringBuffer();
    Matcher matcher = Pattern.compile(":([A-Za-z_][A-Za-z0-9_]*)").matcher(sSql);
    while (matcher.find())
    {
      addParam(null, "String");
      vName.setElementAt(matcher.group(1), vName.size() - 1);
      matcher.appendReplacement(sbSql, "?");
    }
    matcher.appendTail(sbSql);
    return sbSql.toString();
  }

  public void setParamByName(Object oValue, String sType, String sName)
  {
    for (int i = 0; i < vName.size(); i++)
    {
      if (sName.equals(vName.elementAt(i)))
      {
        vValue.setElementAt(oValue, i);
        vType.setElementAt(sType, i);
      }
    }
  }

  int size()
  {
    return vValue.size();
  }

  void bind(PreparedStatement ps, int iOffset) throws SQLException
  {
    for (int i = 0; i < vValue.size(); i++)
    {
      Object oValue = vValue.elementAt(i);
      String sType = (String) vType.elementAt(i);
      int iIndex = iOffset + i + 1;
      if ("Date".equals(sType))
      {
        if (oValue == null)
          ps.setNull(iIndex, Types.TIMESTAMP);
        else
        {
          Timestamp ts = new Timestamp(((Date) oValue).getTime());
          ts.setNanos(0);
          ps.setTimestamp(iIndex, ts);
        }
      }
      else if ("int".equals(sType))
      {
        ps.setInt(iIndex, ((Number) oValue).intValue());
      }
      else if (oValue == null)
      {
        ps.setNull(iIndex, Types.VARCHAR);
      }
      else
      {
        ps.setString(iIndex, String.valueOf(oValue));
      }
    }
  }
}
