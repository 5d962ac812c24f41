/*
 * Stand-in for the maker's base.util.Result (替身：厂商框架 base.util.Result 不可得).
 * Written from its callers in ccms_util: a plain result holder.
 */
package base.util;

public class Result
{
  public int result_code;
  public String result_desc;
  public String result_detail;
  public String[][] aaRecord;
  public Object[] aObject;
  public int record_num;

  public Result()
  {
  }

  public Result(int iCode, String sDesc, String sDetail)
  {
    result_code = iCode;
    result_desc = sDesc;
    result_detail = sDetail;
  }
}
