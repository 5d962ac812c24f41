/*
 * Stand-in for the system-management service's business.sys.OrganPropsByGetNextOrgan
 * (替身：系统管理类不可得): a child organisation, the same details plus function and privilege.
 */
package business.sys;

public class OrganPropsByGetNextOrgan extends OrganPropsByGetOrganByOrgId
{
  private String orgFunc;
  private String orgPriv;

  public void setOrgFunc(String orgFunc) { this.orgFunc = orgFunc; }
  public void setOrgPriv(String orgPriv) { this.orgPriv = orgPriv; }
}
