/*
 * Stand-in for the maker's base.util.DateTime (替身：厂商框架 base.util.DateTime 不可得).
 * The standard text form is yyyy/MM/dd HH:mm:ss, the form java.util.Date(String) also parses.
 */
package base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime
{
  public static final String S_STAND_FORMAT = "yyyy/MM/dd HH:mm:ss";

  /** 当前时间 */
  public static Date getDate()
  {
    return new Date();
  }

  /** 按标准格式解析, 解析不了返回null */
  public static Date getDate(String sDate)
  {
    return getStandDate(S_STAND_FORMAT, sDate);
  }

  public static String format(Date dtDate)
  {
    return format(S_STAND_FORMAT, dtDate);
  }

  public static String format(String sPattern, Date dtDate)
  {
    return new SimpleDateFormat(sPattern).format(dtDate);
  }

  /** 按给定格式解析, 解析不了返回null */
  public static Date getStandDate(String sPattern, String sDate)
  {
    if (sDate == null)
    {
      return null;
    }
    try
    {
      SimpleDateFormat formatter = new SimpleDateFormat(sPattern);
      formatter.setLenient(false);
      return formatter.parse(sDate.trim());
    }
    catch (Exception ex)
    {
      return null;
    }
  }

  /** 标准格式时间串中的时分秒部分, 解析不了返回null */
  public static String getTimeString(String sDate)
  {
    Date dtDate = getDate(sDate);
    if (dtDate == null)
    {
      return null;
    }
    return format("HH:mm:ss", dtDate);
  }
}
