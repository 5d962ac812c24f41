/*
 * Stand-in for the system-management service's business.sys.ResultByGetOperAndOrg
 * (替身：系统管理类不可得): 0 or -1 with the error text, and the operators found.
 */
package business.sys;

public class ResultByGetOperAndOrg
{
  private int iCgiRet;
  private String sErrorRet;
  private OperPropsByGetOperAndOrg[] aOpers;

  public int getCgiRet() { return iCgiRet; }
  public void setCgiRet(int iCgiRet) { this.iCgiRet = iCgiRet; }
  public String getErrorRet() { return sErrorRet; }
  public void setErrorRet(String sErrorRet) { this.sErrorRet = sErrorRet; }
  public OperPropsByGetOperAndOrg[] getOpers() { return aOpers; }
  public void setOpers(OperPropsByGetOperAndOrg[] aOpers) { this.aOpers = aOpers; }
}
