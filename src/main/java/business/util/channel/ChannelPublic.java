/*
 * Reads, creates and updates channel (organ) records in the CHANNEL table and turns their stored
 * codes into display names through the SysParamTab dictionaries. The lookups getOrganByOrgId and
 * getNextOrgan map CHANNEL rows into organ property beans and call getOrgNameByLocale for the
 * parent's name. setChannelById first snapshots the current row into an HChannelBean with
 * getHChnlBeanByOrgId, then writes the snapshot to H_CHANNEL and the changed row to CHANNEL in one
 * DBSession. addChannelById refuses an ORG_ID that already exists, and both write paths copy input
 * with setChnlData and get the org level from a database function.
 */
package business.util.channel;

import base.db.DBMap;
import base.db.DBParam;
import base.db.DBSession;
import base.db.DBSql;
import base.logger.SimpleLogger;
import base.util.DateTime;
import base.util.Result;

import business.sys.OrganPropsByGetNextOrgan;
import business.sys.OrganPropsByGetOrganByOrgId;
import business.util.PublicFunction;
import business.util.pub.DateUtil;
import business.util.pub.ParamUtil;
import business.util.pub.SysParamTab;
import business.util.version.VersionConst;

import java.util.Date;

/**
 * <p>Title: ChannelPublic</p>
 * <p>Description: 机构信息维护公用功能类</p>
 */
public class ChannelPublic {
  /**
   * Shared by every static and instance method; the isDebugLevel guards keep debug message strings
   * from being built when debug is off.
   */
  protected static SimpleLogger myLogger=
    SimpleLogger.getLogger(ChannelPublic.class);
  /** 根据机构ID从CHANNEL表中取负责机构信息 */
  public static OrganPropsByGetOrganByOrgId getOrganByOrgId(String sOrgID) {
    // A null id, or an id with no CHANNEL row, makes the method return null rather than an empty
    // bean.
    if (sOrgID != null) {
      //查询条件
      String sGetOrgSql = " WHERE ORG_ID=? ";
      DBParam dbParam = new DBParam();
      dbParam.addParam(sOrgID, "String");

      //处理结果的临时变量
      Object[] aTemp = DBMap.query(new ChannelBean(), "CHANNEL", sGetOrgSql,
                                     dbParam);
      ChannelBean[] aChannelBean = (ChannelBean[]) aTemp;

      // Only the first row is used; ORG_ID is treated as identifying one channel.
      if (aChannelBean != null && aChannelBean.length > 0 &&
          aChannelBean[0] != null) { //查询成功
        OrganPropsByGetOrganByOrgId OrgInfo = new
            OrganPropsByGetOrganByOrgId();
        //organ id
        OrgInfo.setId(aChannelBean[0].org_id);

        //organ name
        OrgInfo.setName(aChannelBean[0].getName());

        OrgInfo.setOrgStatusId(aChannelBean[0].status);
        // Each code is stored as-is and paired with its dictionary display name; the "INUSE"
        // argument is passed to every dictionary lookup here.
        OrgInfo.setOrgStatusName(SysParamTab.getDictCovertName("CHNL_STATUS",
            aChannelBean[0].status, "INUSE"));
        OrgInfo.setOrgLevelId(aChannelBean[0].org_level);
        OrgInfo.setOrgLevelName(SysParamTab.getDictCovertName("ORG_LEVEL",
            aChannelBean[0].org_level, "INUSE"));
        OrgInfo.setHomeCityId(aChannelBean[0].home_city);
        OrgInfo.setHomeCityName(SysParamTab.getDictCovertName("CITY_CODE",
            aChannelBean[0].home_city,
            "INUSE"));
        OrgInfo.setHomeCountyId(aChannelBean[0].home_county);
        // County names are looked up as children of the home city code, so the same county code
        // can give different names under different cities.
        OrgInfo.setHomeCountyName(SysParamTab.getDictChildCovertName("CITY_CODE",
            aChannelBean[0].home_city,
            aChannelBean[0].home_county, "INUSE"));
        OrgInfo.setOrgType(aChannelBean[0].channel_type);
        OrgInfo.setOrgTypeName(SysParamTab.getDictCovertName(
            "CHNL_TYPE", aChannelBean[0].channel_type, "INUSE"));

        //取上级机构名称
        OrgInfo.setSupOrg(aChannelBean[0].super_id);
        // Costs a second query on CHANNEL; a null super_id gives an empty name rather than null.
        OrgInfo.setSupOrgName(getOrgNameByLocale(aChannelBean[0].super_id));

        OrgInfo.setOrgAddr(aChannelBean[0].getChannel_address());

        return OrgInfo;
      }
    }

    return null;
  }

  /** 根据机构ID从CHANNEL表中取负责机构名称信息 */
  public static String getOrgNameByLocale(String sOrgID) {
    // Every failure path returns "" and never null, so callers can concatenate or compare the
    // result directly.
    if (sOrgID == null) {
      return "";
    }

    String sSql = " SELECT NAME FROM CHANNEL WHERE ORG_ID=?";

    DBSql dbSql = new DBSql();

    DBParam dbParam = new DBParam();
    dbParam.addParam(sOrgID, "String");

    Result result = dbSql.executeSql(sSql, dbParam);
    String[][] aaResult = result.aaRecord;

    if (aaResult != null) {
      if (aaResult.length > 0) {
        if(myLogger.isDebugLevel()){
          myLogger.debug("机构ID："+sOrgID+"  从CHANNEL表中取到机构名称:"+aaResult[0][0]);
        }
        // Only the first column of the first row is read, for example a row whose NAME is NULL
        // yields "".
        if (aaResult[0][0] == null) {
          return "";
        } else {
          return aaResult[0][0];
        }
      } else {
        return "";
      }
    } else {
      return "";
    }
  }

  /** 根据机构编码从CHANNEL表中取负责的下一级机构列表 **/
  public static Result getNextOrgan(String sOrgID,String sChnlType, String sVersion) {
    if(myLogger.isDebugLevel()){
      myLogger.debug("getNextOrgByLocal()从CHANNEL表中取机构列表");
    }

    Result result = new Result();
    // Stays -1 only when sOrgID is blank; once the query has run the code is 0 even when no
    // children are found, and aObject is then left unset.
    result.result_code = -1;
    if (!ParamUtil.isEmpty(sOrgID)) {
      // The parent name is fetched once here and reused for every child row below.
      String sOrgName = getOrgNameByLocale(sOrgID);

      //查询条件
      String sGetNextOrgSql = " WHERE SUPER_ID=? ";
      DBParam dbParam = new DBParam();
      dbParam.addParam(sOrgID, "String");
      // Only in the JS version, and only with a non-blank sChnlType, are children of that channel
      // type excluded, e.g. SUPER_ID=X AND CHANNEL_TYPE<>T; the second parameter must be added in
      // the same order as the placeholders.
      if(VersionConst.isJsVerSion()){
        if(sChnlType!=null&&!sChnlType.trim().equals("")){
            sGetNextOrgSql = " WHERE SUPER_ID=? AND CHANNEL_TYPE<>?  ";
            dbParam.addParam(sChnlType, "String");
        }
      }

      //处理结果的临时变量
      Object[] aTemp = DBMap.query(new ChannelBean(), "CHANNEL", sGetNextOrgSql,
                                     dbParam);
      ChannelBean[] aChannelBean = (ChannelBean[]) aTemp;
      result.result_code = 0;

      if (aChannelBean != null && aChannelBean.length > 0) { //查询成功
        OrganPropsByGetNextOrgan[] aOrgInfo = new
            OrganPropsByGetNextOrgan[aChannelBean.length];
        for (int i = 0; i < aChannelBean.length; i++) {
          aOrgInfo[i] = new OrganPropsByGetNextOrgan();
          aOrgInfo[i].setId(aChannelBean[i].getOrg_id());

          aOrgInfo[i].setName(aChannelBean[i].getName());
          aOrgInfo[i].setOrgStatusId(aChannelBean[i].status);
          aOrgInfo[i].setOrgStatusName(SysParamTab.getDictCovertName(
              "CHNL_STATUS", aChannelBean[i].status, "INUSE"));
          aOrgInfo[i].setOrgLevelId(aChannelBean[i].org_level);
          aOrgInfo[i].setOrgLevelName(SysParamTab.getDictCovertName(
              "ORG_LEVEL", aChannelBean[i].org_level, "INUSE"));
          aOrgInfo[i].setHomeCityId(aChannelBean[i].home_city);
          aOrgInfo[i].setHomeCityName(SysParamTab.getDictCovertName(
              "CITY_CODE", aChannelBean[i].home_city, "INUSE"));
          aOrgInfo[i].setHomeCountyId(aChannelBean[i].home_county);
          aOrgInfo[i].setHomeCountyName(SysParamTab.getDictChildCovertName(
              "CITY_CODE", aChannelBean[i].home_city,
              aChannelBean[i].home_county, "INUSE"));
          aOrgInfo[i].setOrgType(aChannelBean[i].channel_type);
          aOrgInfo[i].setOrgTypeName(SysParamTab.getDictCovertName(
              "CHNL_TYPE", aChannelBean[i].channel_type, "INUSE"));

          // Every child gets the requested id as its parent, so no extra lookup per row is needed.
          aOrgInfo[i].setSupOrg(sOrgID);
          aOrgInfo[i].setSupOrgName(sOrgName);
          aOrgInfo[i].setOrgAddr(aChannelBean[i].channel_address);
          // Function and privilege fields are always blank in this listing.
          aOrgInfo[i].setOrgFunc("");
          aOrgInfo[i].setOrgPriv("");
        }
        result.aObject = aOrgInfo;
        myLogger.debug("从CHANNEL表中取机构列表成功");
        return result;
      }
    }
    return result;
  }
  /**修改机构信息
  *修改前的记录先存入H_CHANNEL表
  **/
  public Result setChannelById(BossSetOrgInfoBean setChnlBean) throws Exception{
    Result result = new Result();

    // A null or all-blank ORG_ID is rejected before any database access.
    if(setChnlBean.getOrg_id()== null || setChnlBean.getOrg_id().trim().equals("")){
      if(myLogger.isDebugLevel()){
        myLogger.debug("传入的ORG_ID 为空");
      }
      result.result_code = -1;
      result.result_desc = "传入的机构ID不能为空";
      return result;
    }
     ChannelBean Bean = new ChannelBean();
     HChannelBean Hbean = new HChannelBean();
     // Loads the current row and fills Hbean with a copy of it plus a fresh history sequence id;
     // returns null when the ORG_ID has no row.
     Bean = getHChnlBeanByOrgId(setChnlBean.getOrg_id(), Hbean);
     if(Hbean==null||Bean==null){
       result.result_code = -1;
       result.result_desc = "要修改的机构不存在!";
       return result;
     }
    // Input values overwrite the loaded row, but columns setChnlData does not touch keep their
    // stored values.
    setChnlData(Bean,setChnlBean);
    // The org level is recomputed from the new city, county and type rather than taken from the
    // input.
    Bean.setOrg_level(getChnlOrgLevel(setChnlBean));
    // Points the updated row at the snapshot just taken; the snapshot carries the row's previous
    // history_id, so the H_CHANNEL rows form a chain back through earlier edits.
    Bean.setHistory_id(Hbean.getSeq_id());
    DBSession session = DBSession.openSession();
    DBParam dbParam = new DBParam();
    dbParam.addParam(setChnlBean.getOrg_id(), "String");
    // The history insert is queued before the update so the snapshot holds the values as they were
    // before this change; both run in the same session.
    session.insert(Hbean,"H_CHANNEL");
    session.update(Bean,"CHANNEL"," WHERE ORG_ID=?", dbParam);
    if(myLogger.isDebugLevel()){
      myLogger.debug("修改机构条件Sql:WHERE ORG_ID=?");
    }

    // The outcome of both statements is known only here; a false return is reported as an SQL
    // error.
    boolean blResult = session.closeSession();

    if (blResult) {
      result.result_code = 0;
    } else {
      result.result_code = -1;
      result.result_desc = "执行时SQL语法错误!";
    }
    return result;
  }
/**新增机构
*机构已存在时不再增加
**/
  public Result addChannelById(BossSetOrgInfoBean addChnlBean) throws Exception{
     Result result = new Result();

     if(addChnlBean.getOrg_id()== null || addChnlBean.getOrg_id().trim().equals("")){
       if(myLogger.isDebugLevel()){
         myLogger.debug("传入的ORG_ID 为空");
       }
       result.result_code = -1;
       result.result_desc = "传入的机构ID不能为空";
       return result;
     }
     DBParam existParam = new DBParam();
     existParam.addParam(addChnlBean.getOrg_id(), "String");
     // Counts rows with this ORG_ID; a query that yields nothing returns "", which is not "0", so
     // it is also reported as already existing.
     String sExistOrg=getSingleValue("SELECT COUNT(*) FROM CHANNEL WHERE ORG_ID=?", existParam);
     if(!sExistOrg.equals("0")){
         result.result_code = -1;
         result.result_desc = "机构已存在! 不能再增加...";
         return result;
     }
     ChannelBean Bean = new ChannelBean();
     setChnlData(Bean,addChnlBean);
     Bean.setOrg_id(addChnlBean.getOrg_id());
    // The channel code is set from the organ name, not from a separate input field.
    Bean.setChannel_code(addChnlBean.getName());
    // 新机构的初始密码(摘要)取自系统参数 CHNL_PWD/INIT_PWD, 不写在代码里
    Bean.setPwd(SysParamTab.getValueByParamCode("CHNL_PWD", "INIT_PWD", "INUSE"));
    // setChnlData has already set modi_date, so a new row gets both a create time and a modify
    // time.
    Bean.create_time = DateTime.getDate();
    // The operator doing the add is recorded as the creator, taken from the input's
    // modify-operator field.
    Bean.setCreate_oper_id(addChnlBean.getModi_oper_id());
    Bean.setOrg_level(getChnlOrgLevel(addChnlBean));
    DBSession session = DBSession.openSession();

    // Only a single insert is issued, with no history row, since there is no earlier state to
    // keep.
    session.insert(Bean,"CHANNEL");
    if(myLogger.isDebugLevel()){
      myLogger.debug("beginAdd");
    }

    boolean blResult = session.closeSession();

    if (blResult) {
      result.result_code = 0;
    } else {
      result.result_code = -1;
      result.result_desc = "执行时SQL语法错误!传入参数不对";
    }
    return result;
  }
  /**
   * Asks the database function get_chnl_orglevel for the level, passing id, city, county and
   * channel type in that order; SELECT ... FROM dual returns exactly one row.
   */
  private static String getChnlOrgLevel(BossSetOrgInfoBean chnlBean) {
    DBParam dbParam = new DBParam();
    dbParam.addParam(chnlBean.getOrg_id(), "String");
    dbParam.addParam(chnlBean.getHome_city(), "String");
    dbParam.addParam(chnlBean.getHome_county(), "String");
    dbParam.addParam(chnlBean.getChnl_type(), "String");
    return getSingleValue("SELECT get_chnl_orglevel(?,?,?,?) from dual", dbParam);
  }

  /**
   * Returns the first column of the first row, or "" when there is no result or the value is NULL;
   * callers therefore never see null.
   */
  private static String getSingleValue(String sSql, DBParam dbParam) {
    Result result = new DBSql().executeSql(sSql, dbParam);
    String[][] aaResult = result.aaRecord;
    if (aaResult == null || aaResult.length == 0 || aaResult[0][0] == null) {
      return "";
    }
    return aaResult[0][0];
  }
  /**根据传入的OrgId 到CHANNEL表中取出相关的值
   * 取出放到H_Channel中的值  Bean:返回ChannelBean结果*/
  public ChannelBean getHChnlBeanByOrgId(String sOrgId,HChannelBean HChnlBean){
    // A null id returns null without touching the database; a caller must also pass a non-null
    // HChannelBean to receive the snapshot, since a bean created here is not returned.
    if (sOrgId == null) {
      if(myLogger.isDebugLevel()){
        myLogger.debug("传入的机构id为空!");
      }
      return null;
    }
    DBParam param = new DBParam();
    param.addParam(sOrgId,"String");
    Object[] aTemp = DBMap.query(new ChannelBean(),"CHANNEL","  WHERE ORG_ID=?",param);
    ChannelBean[] aChnlBean=(ChannelBean[])aTemp;
    // No matching row also returns null, which setChannelById reports as a missing organ.
    if (aChnlBean == null || aChnlBean.length == 0) return null;
    ChannelBean ChnlBean = aChnlBean[0];
    if(HChnlBean == null){
      HChnlBean = new HChannelBean();
    }
    // Draws a new value from the CCMS_SEQ_CHNL_HISTORY sequence on each call, so each snapshot
    // gets its own H_CHANNEL key even when the same organ is edited again.
    HChnlBean.seq_id = PublicFunction.getStrSeq("CCMS_SEQ_CHNL_HISTORY");
    // Copies the columns of the current CHANNEL row one by one; a column added to both beans must
    // be added here or it will be missing from the history.
    HChnlBean.org_id = ChnlBean.org_id;
    HChnlBean.home_city = ChnlBean.home_city;
    HChnlBean.home_county = ChnlBean.home_county;
    HChnlBean.name = ChnlBean.name;
    HChnlBean.status = ChnlBean.status;
    HChnlBean.channel_code = ChnlBean.channel_code;
    HChnlBean.pwd = ChnlBean.pwd;
    HChnlBean.create_time = ChnlBean.create_time;
    HChnlBean.create_oper_id = ChnlBean.create_oper_id;
    HChnlBean.channel_type = ChnlBean.channel_type;
    HChnlBean.modi_date = ChnlBean.modi_date;
    HChnlBean.modi_oper_id = ChnlBean.modi_oper_id;
    HChnlBean.org_level = ChnlBean.org_level;
    HChnlBean.super_id = ChnlBean.super_id;
    HChnlBean.setup_time = ChnlBean.setup_time;
    HChnlBean.status_date = ChnlBean.status_date;
    HChnlBean.scale = ChnlBean.scale;
    HChnlBean.predominance = ChnlBean.predominance;
    HChnlBean.market_force = ChnlBean.market_force;
    HChnlBean.is_fitment_normal = ChnlBean.is_fitment_normal;
    HChnlBean.area_size = ChnlBean.area_size;
    HChnlBean.person_num = ChnlBean.person_num;
    HChnlBean.terminal_num = ChnlBean.terminal_num;
    HChnlBean.licence_no = ChnlBean.licence_no;
    HChnlBean.licence_expired_date = ChnlBean.licence_expired_date;
    HChnlBean.link_man = ChnlBean.link_man;
    HChnlBean.link_man_tele_no = ChnlBean.link_man_tele_no;
    HChnlBean.zipcode = ChnlBean.zipcode;
    HChnlBean.civil_window_level = ChnlBean.civil_window_level;
    HChnlBean.home_area = ChnlBean.home_area;
    HChnlBean.channel_level = ChnlBean.channel_level;
    HChnlBean.account_id = ChnlBean.account_id;
    HChnlBean.bank_id = ChnlBean.bank_id;
    HChnlBean.account_no = ChnlBean.account_no;
    HChnlBean.account_name = ChnlBean.account_name;
    HChnlBean.channel_address = ChnlBean.channel_address;
    HChnlBean.history_id = ChnlBean.history_id;
    HChnlBean.modi_memo = ChnlBean.modi_memo;
    HChnlBean.is_tax = ChnlBean.is_tax;
    HChnlBean.org_area_level = ChnlBean.org_area_level;
    HChnlBean.sub_channel_type = ChnlBean.sub_channel_type;
    // The loaded row itself is returned so the caller can modify it for the update.
    return ChnlBean;
  }
  /**
   * Copies only the editable fields from the input onto the channel bean; org_id, org level,
   * password and creation fields are left to the caller.
   */
  public static void setChnlData(ChannelBean Bean,BossSetOrgInfoBean setChnlBean){
    // If either bean is null nothing is changed and only a debug line is written.
    if(!(Bean==null||setChnlBean==null)){
      myLogger.debug("setChnlData()开取设数据");
      Bean.setName(setChnlBean.getName());
      Bean.setChannel_type(setChnlBean.getChnl_type());
      Bean.setSub_channel_type(setChnlBean.getSub_chnl_type());
      Bean.setSuper_id(setChnlBean.getSuper_org());
      // The input's validity flag is stored as the channel status.
      Bean.setStatus(setChnlBean.getIs_valid());
      Bean.setHome_city(setChnlBean.getHome_city());
      Bean.setHome_county(setChnlBean.getHome_county());
      Bean.setChannel_address(setChnlBean.getOrg_addr());
      // The modify date is always the current time, not a value from the input.
      Bean.modi_date=DateTime.getDate();
      Bean.setModi_oper_id(setChnlBean.getModi_oper_id());
      Bean.setModi_memo(setChnlBean.getModi_memo());
      myLogger.debug("setChnlData()END设数据");
    }else{
      myLogger.debug("setChnlData()传入对像为空!");
    }
  }
  /***********************************************************************************************
   * 根据传入的一个5位字符串参数 返回一个对照字典表中定义好的地域类型 渠道子类型 渠道业务类型的数组
   * 此数组长度为3
   * rs[0]=地域类型描述
   * rs[1]=渠道子类型描述
   * rs[2]=渠道业务类型描述
   **************************************************************************************************/
  public static String[] getSubChnlTypeArray(String sSubChnlType){
    // Starts as three empty strings so invalid input still returns a full array of length three.
    String[] aRs=new String[]{"","",""};
    myLogger.debug(
        "getSubChnlTypeArray传入参数:" + sSubChnlType
        );
    // Only exactly five characters are decoded; any other length, null or blank input gives three
    // empty strings.
    if(sSubChnlType == null||sSubChnlType.trim().equals("")||sSubChnlType.length()!=5){
      if(myLogger.isDebugLevel()){
        myLogger.debug("getSubChnlTypeArray传入参数不对");
      }
      return aRs;
    }else{
      if(myLogger.isDebugLevel()){
        myLogger.debug("渠道子类型:"+sSubChnlType.substring(0,1));
        myLogger.debug("渠道子类型:"+sSubChnlType.substring(1,3));
        myLogger.debug("渠道业务类型:"+sSubChnlType.substring(3,5));
      }
      // The code is split by position, e.g. "ABCDE" gives "A" for the area type, "BC" for the
      // sub-channel code and "DE" for the business type, each looked up in its own dictionary.
      aRs[0]=SysParamTab.getDictCovertName("CHNL_SUB_TYPE_AREA",sSubChnlType.substring(0,1),"INUSE");
      aRs[1]=SysParamTab.getDictCovertName("CHNL_SUB_CODE",sSubChnlType.substring(1,3),"INUSE");
      aRs[2]=SysParamTab.getDictCovertName("CHNL_SUB_BIZ",sSubChnlType.substring(3,5),"INUSE");
    }
    return aRs;
  }
  public static String getSubChnlTypeName(String sSubChnlType){
    // Builds a readable label from the three decoded parts; a part that decodes to an empty name
    // is left out.
    String[] aRs=getSubChnlTypeArray(sSubChnlType);
    if(aRs==null||aRs.length!=3){
      myLogger.debug("传入的参数不正确");
      return "";
    }else{
      myLogger.debug(
          "返回参数传入的参数" + aRs.length
          );
    }
    // For example, names X, Y and Z give "地域类型:X;渠道子类型:Y;渠道业务类型:Z。", while an invalid code gives
    // "".
    StringBuffer sbRs=new StringBuffer("");
    if(!aRs[0].trim().equals("")){
      sbRs.append("地域类型:");
      sbRs.append(aRs[0]);
      sbRs.append(";");
    }
    if(!aRs[1].trim().equals("")){
      sbRs.append("渠道子类型:");
      sbRs.append(aRs[1]);
      sbRs.append(";");
    }
    if(!aRs[2].trim().equals("")){
      sbRs.append("渠道业务类型:");
      sbRs.append(aRs[2]);
      sbRs.append("。");
    }
     if(myLogger.isDebugLevel()){
       myLogger.debug("子类型角码后是:"+sSubChnlType+"==>"+sbRs.toString());
     }
    return sbRs.toString();
  }
  /*JS老系统存在归属县分为99 表示为全省
  */
  public static Result CoverJsRegion(String sHomeCity,String sHomeCounty){
      Result rs=null;
      // Null arguments are logged here, but the result actually returned is built below.
      if(sHomeCity==null||sHomeCounty==null){
        if(myLogger.isDebugLevel()){
          myLogger.debug("传入参数为空null");
        }
        rs=new Result();
        rs.result_code=-1;
        rs.result_desc="传入参数为空";
      }
      // The returned pair is [city, county] in aaRecord[0].
      String[][] aaRs =new String[1][2];
      rs=new Result();
      aaRs[0][0] ="";
      aaRs[0][1] ="";
      try{
            // County "99" stands for the whole province, so both city and county become "0" and
            // result_code is set to 0.
            if(sHomeCounty.equals("99")){
                rs.result_code=0;
                aaRs[0][0] ="0";
                aaRs[0][1] ="0";
            }else
            if(sHomeCounty.length()<=2){
                aaRs[0][0] =sHomeCity;
                aaRs[0][1 ]="0";
            }else{
                // Longer county codes are passed through unchanged with their city.
                aaRs[0][0] =sHomeCity;
                aaRs[0][1 ]=sHomeCounty;
            }
            rs.aaRecord=aaRs;
            return rs;
      }catch(Exception ex){
          myLogger.error(ex.getMessage(), ex
                                .fillInStackTrace());
          rs.result_code=-1;
          rs.aaRecord =new String[1][2];
          rs.aaRecord[0][0] ="";
          rs.aaRecord[0][1 ]="";

          rs.result_desc = "出现异常";
          rs.result_detail = ex.getMessage();

          return rs;
      }
  }


    /**
     * Stand-alone run that exercises the date helpers: it prints each date DateUtil.getDateRange
     * returns for a fixed timestamp in yyyyMMddHHmmss form, then the month digits of today's
     * yyyy/MM/dd date, which substring(5,7) picks out.
     */
    public static void main(String[] args){
      DateTime.getTimeString("2005/10/21 15:20:14");
      Date[] aDate=DateUtil.getDateRange(
                 DateTime.getStandDate("yyyyMMddHHmmss","20050801000000"));
      for(int i=0;i<aDate.length;i++){
        System.out.println(DateTime.format("yyyyMMddHHmmss",aDate[i]));
      }
      String sBeginDate=DateTime.format("yyyy/MM/dd",new Date());
      System.out.println(sBeginDate.substring(5,7));
    }

}
