/*
 * Holds one organization record as plain strings, each set and read through a matching setter and
 * getter with no checks or conversion. All twelve fields start as null and stay that way until a
 * setter is called. The constructor only calls a private init hook, printing the stack trace of
 * any exception from it instead of passing it on.
 */
package business.util.channel;

public class BossSetOrgInfoBean
{
  private String org_id;
  private String name;
  private String chnl_type;
  private String sub_chnl_type;
  private String super_org;
  private String is_valid;
  private String home_city;
  private String home_county;
  private String org_addr;
  private String modi_memo;
  private String has_term;
  private String modi_oper_id;

  /**
   * If jbInit throws an Exception, it is printed and swallowed, so an object is still returned
   * with every field at its default null.
   */
  public BossSetOrgInfoBean()
  {
    try {
      jbInit();
    }
    catch (Exception ex){
      ex.printStackTrace();
    }
  }
  public void setOrg_id(String org_id){
    this.org_id = org_id;
  }
  public void setName(String name){
    this.name = name;
  }
  public void setChnl_type(String chnl_type){
    this.chnl_type = chnl_type;
  }
  public void setSuper_org(String super_org){
    this.super_org = super_org;
  }
  public void setIs_valid(String is_valid){
    this.is_valid = is_valid;
  }
  public void setHome_city(String home_city){
    this.home_city = home_city;
  }
  public void setHome_county(String home_county){
    this.home_county = home_county;
  }
  public void setOrg_addr(String org_addr){
    this.org_addr = org_addr;
  }
  public void setModi_memo(String modi_memo){
    this.modi_memo = modi_memo;
  }
  public void setHas_term(String has_term){
    this.has_term = has_term;
  }
  public void setSub_chnl_type(String sub_chnl_type){
    this.sub_chnl_type = sub_chnl_type;
  }
    public void setModi_oper_id(String modi_oper_id){
      this.modi_oper_id = modi_oper_id;
    }
  public String getOrg_id(){
    return org_id;
  }
  public String getName(){
    return name;
  }
  public String getChnl_type(){
    return chnl_type;
  }
  public String getSuper_org(){
    return super_org;
  }
  public String getIs_valid(){
    return is_valid;
  }
  public String getHome_city(){
    return home_city;
  }
  public String getHome_county(){
    return home_county;
  }
  public String getOrg_addr(){
    return org_addr;
  }
  public String getModi_memo(){
    return modi_memo;
  }
  public String getHas_term(){
    return has_term;
  }
  public String getSub_chnl_type(){
    return sub_chnl_type;
  }
  public String getModi_oper_id(){
    return modi_oper_id;
  }
  /**
   * Declared to throw Exception, which is why the constructor wraps its call in try/catch; its
   * body sets no field.
   */
  private void jbInit() throws Exception
  {
  }
}
