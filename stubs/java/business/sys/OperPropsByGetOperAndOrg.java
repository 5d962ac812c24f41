/*
 * Stand-in for the system-management service's business.sys.OperPropsByGetOperAndOrg
 * (替身：系统管理类不可得): one operator of an organisation.
 */
package business.sys;

public class OperPropsByGetOperAndOrg
{
  private String id;
  private String name;

  public String getId() { return id; }
  public void setId(String id) { this.id = id; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
}
