/*
 * Stand-in for the system-management service's business.sys.OrganPropsByGetOrganByOrgId
 * (替身：系统管理类不可得): an organisation's details.
 */
package business.sys;

public class OrganPropsByGetOrganByOrgId
{
  private String id;
  private String name;
  private String orgStatusId;
  private String orgStatusName;
  private String orgLevelId;
  private String orgLevelName;
  private String homeCityId;
  private String homeCityName;
  private String homeCountyId;
  private String homeCountyName;
  private String orgType;
  private String orgTypeName;
  private String supOrg;
  private String supOrgName;
  private String orgAddr;

  public String getId() { return id; }
  public void setId(String id) { this.id = id; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getOrgStatusId() { return orgStatusId; }
  public void setOrgStatusId(String orgStatusId) { this.orgStatusId = orgStatusId; }
  public String getOrgStatusName() { return orgStatusName; }
  public void setOrgStatusName(String orgStatusName) { this.orgStatusName = orgStatusName; }
  public String getOrgLevelId() { return orgLevelId; }
  public void setOrgLevelId(String orgLevelId) { this.orgLevelId = orgLevelId; }
  public String getOrgLevelName() { return orgLevelName; }
  public void setOrgLevelName(String orgLevelName) { this.orgLevelName = orgLevelName; }
  public String getHomeCityId() { return homeCityId; }
  public void setHomeCityId(String homeCityId) { this.homeCityId = homeCityId; }
  public String getHomeCityName() { return homeCityName; }
  public void setHomeCityName(String homeCityName) { this.homeCityName = homeCityName; }
  public String getHomeCountyId() { return homeCountyId; }
  public void setHomeCountyId(String homeCountyId) { this.homeCountyId = homeCountyId; }
  public String getHomeCountyName() { return homeCountyName; }
  public void setHomeCountyName(String homeCountyName) { this.homeCountyName = homeCountyName; }
  public String getOrgType() { return orgType; }
  public void setOrgType(String orgType) { this.orgType = orgType; }
  public String getOrgTypeName() { return orgTypeName; }
  public void setOrgTypeName(String orgTypeName) { this.orgTypeName = orgTypeName; }
  public String getSupOrg() { return supOrg; }
  public void setSupOrg(String supOrg) { this.supOrg = supOrg; }
  public String getSupOrgName() { return supOrgName; }
  public void setSupOrgName(String supOrgName) { this.supOrgName = supOrgName; }
  public String getOrgAddr() { return orgAddr; }
  public void setOrgAddr(String orgAddr) { this.orgAddr = orgAddr; }
}
