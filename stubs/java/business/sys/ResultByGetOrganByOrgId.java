/*
 * Stand-in for the system-management service's business.sys.ResultByGetOrganByOrgId
 * (替身：系统管理类不可得).
 */
package business.sys;

public class ResultByGetOrganByOrgId
{
  private OrganPropsByGetOrganByOrgId organ;

  public OrganPropsByGetOrganByOrgId getOrgan() { return organ; }
  public void setOrgan(OrganPropsByGetOrganByOrgId organ) { this.organ = organ; }
}
