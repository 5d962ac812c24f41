/*
 * Carries one channel record as a bean. Most values are held as public strings, while five
 * timestamps are held as java.util.Date but exposed only as strings. Each date getter returns null
 * for an unset date and otherwise the text from DateTime.format, and each date setter stores what
 * DateTime.getDate parses from its string, so callers exchange text while the bean keeps dates.
 * Apart from those dates, setters store their argument as given, with no trimming, checks or
 * defaults. Through ICopy the class offers CopySelf, which hands back a fresh empty instance
 * rather than a copy of the current fields.
 */
package business.util.channel;

import base.db.ICopy;
import base.util.DateTime;

import java.util.Date;

/**
 * Cloneable is declared without a clone override here, so clone remains Object's protected shallow
 * copy; Serializable works for every field because all are String or Date.
 */
public class ChannelBean implements java.lang.Cloneable,java.io.Serializable,ICopy
{
    public String org_id ;
    public String home_city ;
    public String home_county ;
    public String name ;
    public String status ;
    public String channel_code ;
    public String pwd ;
    /**
     * Stored as a Date but read and written as text by getCreate_time and setCreate_time; code
     * that assigns this public field directly skips the DateTime.getDate parsing.
     */
    public Date create_time ;
    public String create_oper_id ;
    public String channel_type ;
    public Date modi_date ;
    public String modi_oper_id;
    public String org_level ;
    public String super_id;


    /**
     * setup_time, status_date and licence_expired_date follow the same Date-with-string-accessor
     * pattern as create_time and modi_date.
     */
    public Date setup_time ;
    public Date status_date;
    public String scale;
    public String predominance ;
    public String market_force ;
    public String is_fitment_normal ;
    public String area_size ;
    public String person_num ;
    public String terminal_num ;
    public String licence_no;
    public Date licence_expired_date ;
    public String link_man ;
    public String link_man_tele_no;
    public String zipcode;
    public String civil_window_level;
    public String home_area;
    public String channel_level;
    public String account_id ;
    public String bank_id ;
    public String account_no ;
    public String account_name ;
    public String channel_address ;
    public String history_id;
    public String modi_memo;
    public String is_tax;
    public String org_area_level;
    public String sub_channel_type;
    public String chnl_class;
    public String chnl_class_attribute;
    public String chnl_class_ismain ;
    public String chnl_class_level;
    public String chnl_class_build_mode;
    public String business_bgtime_bydate;
    public String business_endtime_bydate;
    public String chnl_desk_count;
    public String is_full_biz_access;
    public String chnl_pub_tel;
    /**
     * The only private field, so getMultiple_shop_id and setMultiple_shop_id are the sole way for
     * other classes to reach it; every other field can also be written directly.
     */
    private String multiple_shop_id;
    /**
     * Held separately from status; each has its own getter and setter, and setting one never
     * changes the other.
     */
    public String chnl_status;

    /**
     * If jbInit throws an Exception, it is printed and swallowed, so construction still completes
     * and leaves every field null.
     */
    public ChannelBean()
    {
        try
        {
            jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public String getOrg_id()
    {
        return this.org_id;
    }
    /**
     * Stores the value as given, with null or empty text included; like most String setters here,
     * it does no trimming or validation.
     */
    public void setOrg_id(String value)
    {
        try
        {
            org_id=value;
        }
        catch (Exception ex)
        {
        }
    }
    public String getHome_city()
    {
        return this.home_city;
    }
    public void setHome_city(String value)
    {
        try
        {
            home_city=value;
        }
        catch (Exception ex)
        {
        }
    }
    public String getHome_county()
    {
        return this.home_county;
    }
    public void setHome_county(String value)
    {
        try
        {
            home_county=value;
        }
        catch (Exception ex)
        {
        }
    }
    public String getName()
    {
		return this.name;
    }
    public void setName(String value)
    {
		name=value;
    }
    public String getStatus()
    {
		return this.status;
    }
    public void setStatus(String value)
    {
		status=value;
    }
    public String getChannel_code()
    {
		return this.channel_code;
    }
    public void setChannel_code(String value)
    {
        try
        {
            channel_code=value;
        }
        catch (Exception ex)
        {
        }
    }
    public String getPwd()
    {
		return this.pwd;
    }
    public void setPwd(String value)
    {
		pwd=value;
    }
    /**
     * Returns null when no creation time is set; otherwise returns the text DateTime.format builds
     * from the stored Date, so the result's pattern is whatever that helper uses.
     */
    public String getCreate_time()
    {
	if (this.create_time!=null){
		return DateTime.format(create_time);
	}else{
		return null;
    	}
    }
    /**
     * Replaces the stored Date with what DateTime.getDate returns for this text, so null, empty or
     * unparseable input stores whatever getDate yields for it.
     */
    public void setCreate_time(String value)
    {
		create_time=DateTime.getDate(value);
    }
    public String getCreate_oper_id()
    {
		return this.create_oper_id;
    }
    public void setCreate_oper_id(String value)
    {
                try
        {
                        create_oper_id=value;
        }
        catch (Exception ex)
        {
        }
    }
    public String getChannel_type(){
		return this.channel_type;
    }
    public void setChannel_type(String value)
    {
                try
        {
                        channel_type=value;
        }
        catch (Exception ex)
        {
        }
    }


  /**
   * Follows the same null-or-formatted rule as getCreate_time, applied to the last-modification
   * date.
   */
  public String getModi_date()
  {
    if (this.modi_date!=null){
		return DateTime.format(modi_date);
	}else{
		return null;
	}
  }

  /**
   * Parsed through DateTime.getDate like setCreate_time; a value read from getModi_date comes back
   * unchanged here only if getDate accepts the text DateTime.format produces.
   */
  public void setModi_date(String value)
  {
    modi_date = DateTime.getDate(value);
  }

  public String getModi_oper_id()
  {
    return this.modi_oper_id;
  }

  public void setModi_oper_id(String value)
  {
    try
    {
      modi_oper_id = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getOrg_level()
  {
    return this.org_level;
  }

  public void setOrg_level(String value)
  {
    try
    {
      org_level = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getSuper_id()
  {
    return this.super_id;
  }

  public void setSuper_id(String value)
  {
    try
    {
      super_id = value;
    }
    catch (Exception ex)
    {
    }
  }

  /**
   * Returns null when unset, otherwise the DateTime.format text, matching the other Date getters.
   */
  public String getSetup_time()
  {
    if (this.setup_time!=null){
		return DateTime.format(setup_time);
	}else{
		return null;
    }
  }

  /**
   * The string is parsed by DateTime.getDate before storage; the raw text itself is not kept.
   */
  public void setSetup_time(String value)
  {
    setup_time = DateTime.getDate(value);
  }

  public String getStatus_date()
  {
    // The null check keeps DateTime.format from being handed a null status date.
    if (this.status_date!=null){
		return DateTime.format(status_date);
	}else{
		return null;
    }
  }

  /**
   * Stores the parsed Date; the original string is not retained, so getStatus_date returns it
   * reformatted.
   */
  public void setStatus_date(String value)
  {
    status_date = DateTime.getDate(value);
  }

  public String getScale()
  {
    return this.scale;
  }

  public void setScale(String value)
  {
    try
    {
      scale = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getPredominance()
  {
    return this.predominance;
  }

  public void setPredominance(String value)
  {
    predominance = value;
  }

  public String getMarket_force()
  {
    return this.market_force;
  }

  public void setMarket_force(String value)
  {
    market_force = value;
  }

  public String getIs_fitment_normal()
  {
    return this.is_fitment_normal;
  }

  public void setIs_fitment_normal(String value)
  {
    try
    {
      is_fitment_normal = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getArea_size()
  {
    return this.area_size;
  }

  public void setArea_size(String value)
  {
    try
    {
      area_size = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getPerson_num()
  {
    return this.person_num;
  }

  public void setPerson_num(String value)
  {
    try
    {
      person_num = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getTerminal_num()
  {
    return this.terminal_num;
  }

  public void setTerminal_num(String value)
  {
    try
    {
      terminal_num = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getLicence_no()
  {
    return this.licence_no;
  }

  public void setLicence_no(String value)
  {
    licence_no = value;
  }

  public String getLicence_expired_date()
  {
    // The null check keeps DateTime.format from receiving a missing licence expiry date, and the
    // getter returns null instead.
    if (this.licence_expired_date!=null){
		return DateTime.format(licence_expired_date);
	}else{
		return null;
    }
  }

  /**
   * The expiry text is converted by DateTime.getDate, like the other four Date-backed setters.
   */
  public void setLicence_expired_date(String value)
  {
    licence_expired_date = DateTime.getDate(value);
  }

  public String getLink_man()
  {
    return this.link_man;
  }

  public void setLink_man(String value)
  {
    link_man = value;
  }

  public String getLink_man_tele_no()
  {
    return this.link_man_tele_no;
  }

  public void setLink_man_tele_no(String value)
  {
    link_man_tele_no = value;
  }

  public String getZipcode()
  {
    return this.zipcode;
  }

  public void setZipcode(String value)
  {
    try
    {
      zipcode = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getCivil_window_level()
  {
    return this.civil_window_level;
  }

  public void setCivil_window_level(String value)
  {
    try
    {
      civil_window_level = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getHome_area()
  {
    return this.home_area;
  }

  public void setHome_area(String value)
  {
    try
    {
      home_area = value;
    }
    catch (Exception ex)
    {
    }
  }

    public String getChannel_level()
    {
      return this.channel_level;
    }

    public void setChannel_level(String value)
    {
      try
      {
        channel_level = value;
      }
      catch (Exception ex)
      {
      }
    }
  public String getAccount_id()
  {
    return this.account_id;
  }

  public void setAccount_id(String value)
  {
      account_id = value;
  }

  public String getBank_id()
  {
    return this.bank_id;
  }

  public void setBank_id(String value)
  {
    try
    {
      bank_id = value;
    }
    catch (Exception ex)
    {
    }
  }

  public String getAccount_no()
  {
    return this.account_no;
  }

  public void setAccount_no(String value)
  {
    account_no = value;
  }

  public String getAccount_name()
  {
    return this.account_name;
  }

  public void setAccount_name(String value)
  {
    account_name = value;
  }

  public String getChannel_address()
  {
    return this.channel_address;
  }

  public void setChannel_address(String value)
  {
    channel_address = value;
  }


  public String getHistory_id()
  {
    return history_id;
  }

  public void setHistory_id(String history_id)
  {
    try
    {
      this.history_id = history_id;
    }
    catch (Exception ex)
    {
    }
  }

  public String getModi_memo()
  {
    return modi_memo;
  }


  public void setModi_memo(String value)
  {
    modi_memo = value;
  }

  public String getIs_tax()
  {
    return is_tax;
  }


  public void setIs_tax(String value)
  {
    is_tax = value;
  }

  public String getOrg_area_level()
  {
      return org_area_level;
  }

   public void setOrg_area_level(String org_area_level1)
   {
        try
        {
            org_area_level=org_area_level1;
        }
        catch (Exception ex)
        {
        }
   }


  public String getSub_channel_type()
  {
    return sub_channel_type;
  }


  public void setSub_channel_type(String value)
  {
    sub_channel_type = value;
  }

  public String getChnl_class()
  {
      return chnl_class;
  }

   public void setChnl_class(String chnl_class)
   {
        try
        {
            this.chnl_class=chnl_class;
        }
        catch (Exception ex)
        {
        }
   }

    public String getChnl_class_attribute()
    {
        return chnl_class_attribute;
    }

    public void setChnl_class_attribute(String chnl_class_attribute)
    {
         try
         {
            this.chnl_class_attribute=chnl_class_attribute;
         }
         catch (Exception ex)
         {
         }
    }

    public String getChnl_class_ismain(){
        return chnl_class_ismain;
    }

    public void setChnl_class_ismain(String chnl_class_ismain)
    {
        try{
            this.chnl_class_ismain=chnl_class_ismain;
        }
        catch (Exception ex)
        {
        }
    }
    public String getChnl_class_level(){
        return chnl_class_level;
    }

    public void setChnl_class_level(String chnl_class_level)
    {
        try{
            this.chnl_class_level=chnl_class_level;
        }
        catch (Exception ex)
        {
        }
    }

  public String getChnl_class_build_mode()
  {
        return chnl_class_build_mode;
  }

  public void setChnl_class_build_mode(String chnl_class_build_mode)
  {
      try{
        this.chnl_class_build_mode=chnl_class_build_mode;
      }
      catch (Exception ex)
      {
      }
 }

 public String getBusiness_bgtime_bydate()
 {
        return business_bgtime_bydate;
 }

 /**
  * Kept as plain text, unlike the Date-backed fields, so no parsing or format check is applied to
  * the begin time.
  */
 public void setBusiness_bgtime_bydate(String business_bgtime_bydate)
 {
        this.business_bgtime_bydate=business_bgtime_bydate;
 }

 public String getBusiness_endtime_bydate()
 {
        return business_endtime_bydate;
 }

 public String getChnl_pub_tel()
 {
  return chnl_pub_tel;
 }

 /**
  * Stored as plain text like the begin time; nothing compares it with business_bgtime_bydate.
  */
 public void setBusiness_endtime_bydate(String business_endtime_bydate)
 {
  this.business_endtime_bydate = business_endtime_bydate;
 }

 public void setChnl_pub_tel(String chnl_pub_tel)
 {
  this.chnl_pub_tel = chnl_pub_tel;
 }

 public String getChnl_desk_count()
 {
  return chnl_desk_count;
 }

 public void setChnl_desk_count(String chnl_desk_count)
 {
     try{
    	 this.chnl_desk_count = chnl_desk_count;
     }
     catch(Exception e){
     }
 }

 public String getIs_full_biz_access()
 {
  return is_full_biz_access;
 }

 /**
  * Getter for the only private field; outside this class, this method is the only way to read the
  * value.
  */
 public String getMultiple_shop_id()
 {
     return multiple_shop_id;
 }

 public String getChnl_status()
 {
     return chnl_status;
 }


public void setIs_full_biz_access(String is_full_biz_access)
{
    try{
        this.is_full_biz_access = is_full_biz_access;
    }
    catch(Exception e){
    }
}

public void setMultiple_shop_id(String multiple_shop_id)
{
    this.multiple_shop_id =multiple_shop_id;
}

public void setChnl_status(String chnl_status)
{
    this.chnl_status =chnl_status;
}

/**
 * Meets ICopy by building a new ChannelBean through the no-argument constructor, so the returned
 * object has every field null and shares nothing with this instance; callers that need this bean's
 * values must copy them separately.
 */
public Object CopySelf()
{
    return new ChannelBean();
}

    /**
     * Declared to throw Exception, which is why the constructor catches around its call; its body
     * sets no field.
     */
    private void jbInit() throws Exception
    {
    }

}
