package business.util.pub;

import base.util.DateTime;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>Title: DateUtil</p>
 * <p>Description: date range helpers</p>
 *
 */
public class DateUtil
{

  /** Creates a new instance of DateUtil */
  public DateUtil()
  {
  }

  /**
   * Returns the start and end of the month of the given date, followed by
   * the start and end of that day; null on failure.
   */
  public static Date[] getDateRange(Date dt)
  {
    try
    {
      Date[] aDate = new Date[4];
      Calendar ca = Calendar.getInstance();
      ca.setTime(dt);

      // getActualMaximum gives the real length of this month, such as 28 or 29 for February
      // depending on the year, so slot 1 falls on the true last day.
      int MAX_DAY = ca.getActualMaximum(ca.DAY_OF_MONTH);
      String max_day = Integer.toString(MAX_DAY);
      String YearMonth = DateTime.format("yyyy/MM", dt);

      aDate[0] = DateTime.getDate(YearMonth + "/01 00:00:00");
      aDate[1] = DateTime.getDate(YearMonth + "/" + max_day + " 23:59:59");

      String YearMonthDay = DateTime.format("yyyy/MM/dd", dt);
      aDate[2] = DateTime.getDate(YearMonthDay + " 00:00:00");
      aDate[3] = DateTime.getDate(YearMonthDay + " 23:59:59");

      return aDate;

    } catch (Exception ex)
    {
      // A null date or any parse failure returns null instead of throwing.
      return null;
    }
  }
  public static void main(String[] args)
    {
      DateUtil dateUtil1 = new DateUtil();
    }

}
