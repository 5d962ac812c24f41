/*
 * Stand-in for the maker's base.config.ConfItem (替身：厂商框架不可得): one row of the parameter
 * dictionary SYS_PUB_PARAM.
 */
package base.config;

public class ConfItem
{
  public String sID;
  public String sPARAM_CODE;
  public String sPARAM_VALUE;
  public String sOUT_ID;
  public String sPARENT_PARAM_CODE;
}
