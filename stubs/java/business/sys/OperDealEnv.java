/*
 * Stand-in for the system-management service's business.sys.OperDealEnv (替身：系统管理类不可得):
 * the logged-in operator's environment.
 */
package business.sys;

import java.util.Date;

public class OperDealEnv
{
  private String operId;
  private String name;
  private String homeCountyName;
  private String homeArea;
  private String organId;
  private String organLevel;
  private String homeCityId;
  private String homeCountyId;
  private String functionId;
  private Date beginOptTime;

  public String getOperId() { return operId; }
  public void setOperId(String operId) { this.operId = operId; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getHomeCountyName() { return homeCountyName; }
  public void setHomeCountyName(String homeCountyName) { this.homeCountyName = homeCountyName; }
  public String getHomeArea() { return homeArea; }
  public void setHomeArea(String homeArea) { this.homeArea = homeArea; }
  public String getOrganId() { return organId; }
  public void setOrganId(String organId) { this.organId = organId; }
  public String getOrganLevel() { return organLevel; }
  public void setOrganLevel(String organLevel) { this.organLevel = organLevel; }
  public String getHomeCityId() { return homeCityId; }
  public void setHomeCityId(String homeCityId) { this.homeCityId = homeCityId; }
  public String getHomeCountyId() { return homeCountyId; }
  public void setHomeCountyId(String homeCountyId) { this.homeCountyId = homeCountyId; }
  public String getFunctionId() { return functionId; }
  public void setFunctionId(String functionId) { this.functionId = functionId; }
  public Date getBeginOptTime() { return beginOptTime; }
  public void setBeginOptTime(Date beginOptTime) { this.beginOptTime = beginOptTime; }
}
