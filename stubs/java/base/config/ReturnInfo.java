/*
 * Stand-in for the maker's base.config.ReturnInfo (替身：厂商框架不可得): the outcome of a
 * configuration change.
 */
package base.config;

public class ReturnInfo
{
  public boolean bRetSts;
  public int iRetCode;
  public String sRetInfo;
  public String sRetDetailInfo;

  public ReturnInfo(boolean bSts, String sCode, String sInfo, String sDetail)
  {
    bRetSts = bSts;
    iRetCode = Integer.parseInt(sCode);
    sRetInfo = sInfo;
    sRetDetailInfo = sDetail;
  }
}
