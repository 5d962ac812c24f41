/*
 * Static helpers for business code: they draw sequence values with NEXTVAL ... FROM DUAL, run SQL
 * through DBSql and read or flatten its Result rows, build WHERE clauses whose values go into a
 * DBParam, write operation logs from an OperDealEnv, look up organisations and operators through
 * SysMgr, and convert money strings between yuan, fen and li. Calls share no state beyond the
 * class logger and constants; each database helper creates its own DBSql. SQL is made by swapping
 * placeholders such as #TABLENAME in template strings with replaceFirst and then running the text.
 * Most failures come back as return values ("-1", -1, " ", "", null or false) instead of
 * exceptions.
 */
package business.util;

import base.config.PublicFunc;
import base.config.TagMgr;
import base.db.DBParam;
import base.db.DBSql;
import base.logger.SimpleLogger;
import base.util.DateTime;
import base.util.Result;

import business.jsf.pub.CcmsUtil;
import business.sys.OperDealEnv;
import business.sys.OperPropsByGetOperAndOrg;
import business.sys.OrganPropsByGetOrganByOrgId;
import business.sys.ResultByGetOperAndOrg;
import business.sys.ResultByGetOrganByOrgId;
import business.sys.SysMgr;
import business.util.operlog.OperLogBean;
import business.util.operlog.OperLogMgnt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PublicFunction
{
  //日志
  protected final static SimpleLogger myLogger = SimpleLogger.getLogger(
                               PublicFunction.class);
  // 常量
  protected static final String S_GET_SEQ_DEBUG_MSG =
    "取序列:#SEQNAME成功(#SEQID)";
  /**
   * Template for getRecordStr: #TABLENAME takes the table, #FIELDNAME takes the caller's filter
   * text verbatim, and #IS_DELETE takes either the deletion condition or a blank.
   */
  protected static final String S_SELECT_SQL =
    " SELECT * FROM #TABLENAME    #FIELDNAME #IS_DELETE";
  /**
   * Appended after every column value, the last one included, so a row (1,a) becomes "1;a;".
   */
  protected static final String S_DIV_FLAG = ";";
  public static final String S_FIRST_STS = "1"; // 初始有效
  public static final String S_DEL = "1"; // 已删除
  public static final String S_NOT_DEL = "0"; // 未删除
  public static final String S_DEFAULT_SET_BY_DEL = "0"; // 缺省没有同步
  /**
   * Sentinels for failed sequence reads: the string form comes from getStrSeq and getSeqStrID, the
   * int form from getSeqID.
   */
  public static final String S_GET_SEQ_ERR = "-1"; // 取序列错
  public static final int I_GET_SEQ_ERR = -1; // 取序列错

  /**
   * Success and failure tags are taken from TagMgr once, when the class loads.
   */
  public static final String S_OPERATE_SUSS = TagMgr.getTrueTag(); // 操作成功
  public static final String S_OPERATE_FAIL = TagMgr.getFalseTag(); // 操作失败
  public static final String S_OPERATE_CANCEL = "2"; // 操作取消

  // 方法

  /**
   * 取序列号
   * @param sSeqName
   * @return int
   */
  public static int getSeqID(String sSeqName)
  {
    // A null name returns the error sentinel before any database call.
    if (sSeqName == null)
    { //用String的候应做NULL判断
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("传入参数为空");
      }
      return I_GET_SEQ_ERR;
    }

    // Trimmed so that surrounding blanks do not end up inside the SQL text.
    sSeqName = sSeqName.trim();
    String sSql = "SELECT #SEQ_NAME.NEXTVAL FROM DUAL";

    // For the name "SEQ_X" this gives "SELECT SEQ_X.NEXTVAL FROM DUAL".
    sSql = sSql.replaceFirst("#SEQ_NAME", sSeqName);

    DBSql dbSql = new DBSql();
    Result result = dbSql.executeSql(sSql);

    int iId = -1;

    try
    {
      // A non-zero result_code means the query failed, so the sentinel is returned without reading
      // rows.
      if (result.result_code != 0)
      {
        return I_GET_SEQ_ERR;
      }
      // Only the first column of the first row is read. No rows, or a value above
      // Integer.MAX_VALUE such as 3000000000, throws; the catch below turns that into -1.
      iId = Integer.parseInt(result.aaRecord[0][0]);
      if (myLogger.isDebugLevel())
      {
        myLogger.debug(S_GET_SEQ_DEBUG_MSG
                       .replaceFirst("#SEQNAME", sSeqName)
                       .replaceFirst("#SEQID", result.aaRecord[0][0]));
      }
      return iId;
    }
    catch (Exception ex)
    {
      // Exceptions are only logged at debug level and are never rethrown.
      if (myLogger.isDebugLevel())
      {
        myLogger.debug(ex.getMessage());
        ex.printStackTrace();
      }
      return I_GET_SEQ_ERR;
    }
  }

  /**
   * 取序列号，字符串类型
   * @param sSeqName
   * @return String
   */
  public static String getStrSeq(String sSeqName)
  {
    if (sSeqName == null)
    { //用String的候应做NULL判断
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("传入参数为空");
      }
      return S_GET_SEQ_ERR;
    }

    sSeqName = sSeqName.trim();
    String sSql = "SELECT #SEQ_NAME.NEXTVAL FROM DUAL";

    sSql = sSql.replaceFirst("#SEQ_NAME", sSeqName);

    DBSql dbSql = new DBSql();
    Result result = dbSql.executeSql(sSql);

    try
    {
      if (result.result_code != 0)
      {
        return S_GET_SEQ_ERR;
      }
      if (myLogger.isDebugLevel())
      {
        myLogger.debug(S_GET_SEQ_DEBUG_MSG
                       .replaceFirst("#SEQNAME", sSeqName)
                       .replaceFirst("#SEQID", result.aaRecord[0][0]));
      }
      // A null cell is mapped to the sentinel and is not returned as null.
      if (result.aaRecord[0][0] == null)
      {
        return S_GET_SEQ_ERR;
      }
      // The database's own text is returned with no int parsing, so values above Integer.MAX_VALUE
      // work here even though getSeqID rejects them.
      return result.aaRecord[0][0];
    }
    catch (Exception ex)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug(ex.getMessage());
        ex.printStackTrace();
      }
      return S_GET_SEQ_ERR;
    }
  }

  public static String getSeqStrID(String sSeqName)
  {
    // Goes through getSeqID and so keeps its int range; any failure there becomes "-1".
    int iID = PublicFunction.getSeqID(sSeqName); //取得流水
    //检查是否取到流水
    if (iID != I_GET_SEQ_ERR)
    {
      return String.valueOf(iID);
    }
    else
    {
      return S_GET_SEQ_ERR;
    }
  }


  /**
   *
   * 建立(数据库序列)流水
   *
   * @param sSeqName 输入的流水名称
   * @param sLogFile 输出的Log描述文件名
   * @return boolean true:成功,false:失败
   */
  public static boolean createSeq_12_2(String sSeqName, String sLogFile) throws
      Exception
  {
    // A null or empty name throws at once, before any sequence is created.
    if (sSeqName == null || sSeqName.length() == 0)
    {
      throw new Exception("输入的流水名称为空！");
    }
    // The new sequence runs from start 2 with step 1 inside the range 1 to this maximum, and the
    // bounds go to PublicFunc.createSequence as strings.
    String sMaxValue = "999999999999"; //流水最大值
    try
    {
      String sMinValue = "1";
      String sStartWith = "2"; //起始值
      String sStep = "1";
      PublicFunc.createSequence(sSeqName, sMinValue, sMaxValue, sStartWith,
                                sStep, sLogFile);

      // True is returned only when createSequence returns normally; its exceptions are passed to
      // the caller unchanged.
      return true;
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }


  /**
   *
   * 功能：    写管理日志
   *
   * @param operDeal 操作员实体
   * @param sOperMemo 操作内容
   * @param sResultCode 操作结果 0 成功 ，1失败
   * @param sObject_Type 业务分类
   * @param sObject_Class 业务类型-序号类
   * @param sObjectThirdClass 业务类型-第三类,可为空
   * @return boolean
   */
  public static boolean writeOperLog(OperDealEnv operDeal, String sOperMemo,
                                     String sResultCode, String sObject_Type,
                                     String sObject_Class,
                                     String sObjectThirdClass)
  {

    // Without an operator environment no log bean is built and false is returned.
    if (operDeal == null)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("传入对象为空OperDealEnv：为空,写日志失败");
      }
      return false;
    }
    else
    {
      OperLogBean operLog = new OperLogBean();
      try
      {
        operLog.setSystem_oper_id(operDeal.getOperId()); //操作者ID
        operLog.setFunction_id(operDeal.getFunctionId()); //功能号ID
        // The operation time and the persist time below both come from the same begin time, so the
        // duration runs from that moment to now.
        operLog.oper_date = operDeal.getBeginOptTime(); //操作时间

        //操作持续时间
        operLog.setPersist_time(PublicFunction.getPersistTime(operDeal.
            getBeginOptTime()));

        operLog.setContent(sOperMemo); //操作内容

        operLog.setResult_code(sResultCode);

        //业务分类
        operLog.setObject_type(
            sObject_Type);

        //业务类型-序号类
        operLog.setObject_class(
            sObject_Class);

        //业务类型-第三类,可为空
        operLog.setObject_type_third(
            sObjectThirdClass);

        operLog.setOper_home_area(operDeal.getHomeArea()); //操作者所属地市
        operLog.setOper_home_city(operDeal.getHomeCityId()); //操作者所属区县
        operLog.setOper_home_county(operDeal.getHomeCountyId()); //操作者所属县局
        operLog.setOper_home_org(operDeal.getOrganId()); //操作者所属机构

        //记日志
        OperLogMgnt operLogMgnt = new OperLogMgnt();
        // result_code 0 from addOperLog is the only success case; any other code, or an exception
        // while filling the bean, yields false.
        Result result = operLogMgnt.addOperLog(operLog, null);
        if (result.result_code == 0)
        {
          if (myLogger.isDebugLevel())
          {
            myLogger.debug("写日志成功，功能号:"
                           + operDeal.getFunctionId()
                           );
          }

          return true;
        }
        else
        {
          if (myLogger.isDebugLevel())
          {
            myLogger.debug("写日志失败，功能号:"
                           + operDeal.getFunctionId()
                           );
          }

          return false;
        }

      }
      catch (Exception ex)
      {
        if (myLogger.isDebugLevel())
        {
          myLogger.debug("写日志出现exception:" + ex.getMessage()
                         );
        }

        return false;
      }
    }
  }

  /**
   * 利用当前时间戳减去耗时间
   * @param dtBegin Date
   * @return String
   */
  public static String getPersistTime(java.util.Date dtBegin)
  {
    // Elapsed milliseconds as text: begin 10:00:00.000 and now 10:00:01.250 give "1250".
    String sPersistTime = "0";
    long lPersistTime = 0;
    try
    {
      Date dtEnd = DateTime.getDate();
      lPersistTime = dtEnd.getTime() - dtBegin.getTime();
      sPersistTime = Long.toString(lPersistTime);
      return sPersistTime;
    }
    catch (Exception ex)
    {
      // A null dtBegin raises an exception here, and the duration falls back to "0".
      return "0";
    }
  }



  /**
   * 获得表中记录的字符串，,列与列以";"边界。
   * @param sTableName 表名
   * @param sFilterSql 过滤条件
   * @param isDelFlag 是否排除已删除记录
   * @return String
   */
  public static String getRecordStr(String sTableName, String sFilterSql,
                                    boolean isDelFlag)
  {
    // Same query with no bound values for '?' in the filter.
    return getRecordStr(sTableName, sFilterSql, isDelFlag, null);
  }

  /**
   * 获得表中记录的字符串，,列与列以";"边界。
   * @param param DBParam 过滤条件中?的值,可为null
   */
  public static String getRecordStr(String sTableName, String sFilterSql,
                                    boolean isDelFlag, DBParam param)
  {
    // Null input gives a single space, not an empty string, matching the leading space of a normal
    // result.
    if (sTableName == null || sFilterSql == null)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("checkOrdCfgNameOnly（）传入参数为NULL");
      }
      return " ";
    }
    // The result always starts with a space, and rows are not separated from each other: rows
    // (1,a) and (2,b) yield " 1;a;2;b;", so the caller must know the column count.
    StringBuffer sbResult = new StringBuffer(" ");
    String sSql;
    String[][] aaRecord;
    DBSql dbSql = new DBSql();

    if (myLogger.isDebugLevel())
    {
      myLogger.debug("FILTER_SQL==>" + sFilterSql);
    }

    sSql = PublicFunction.S_SELECT_SQL.replaceFirst(
        "#TABLENAME", sTableName).replaceFirst("#FIELDNAME", sFilterSql);
    if (isDelFlag == true)
    {
      // A blank filter makes the deletion check start its own WHERE; otherwise it is joined with
      // AND, so a non-blank filter must already hold its WHERE keyword.
      sSql = sSql.replaceFirst("#IS_DELETE", sFilterSql.trim().equals("") ?
                               " WHERE IS_DELETE<>1" : " AND IS_DELETE<>1");
    }
    else
    {
      // When isDelFlag is false, rows marked as deleted are included.
      sSql = sSql.replaceFirst("#IS_DELETE", " ");
    }

    if (myLogger.isDebugLevel())
    {
      myLogger.debug("sFilterSql SQL:" + sFilterSql + "  tableName:" +
                     sTableName);
      myLogger.debug("checkOrdCfgNameOnly()==SQL:" + sSql);
    }

    try
    {
      Result result = dbSql.executeSql(sSql, param);

      //获得记录
      if (result.aaRecord != null)
      {
        aaRecord = result.aaRecord;

        //对每条记录

        for (int i = 0; i < aaRecord.length; i++)
        {
          //对每列
          for (int j = 0; j < aaRecord[i].length; j++)
          {
            // A null column still gets its separator, so the column positions stay the same.
            if (aaRecord[i][j] == null)
            {
              sbResult.append("");
            }
            else
            {
              sbResult.append(aaRecord[i][j]);
            }
            sbResult.append(PublicFunction.S_DIV_FLAG);

          }

        }
      }
      return sbResult.toString();

    }
    catch (Exception ex)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("checkOrdCfgNameOnly()检查订单类型名称是否唯一出现异常");
        myLogger.debug(ex.getStackTrace());
      }
      // On an exception the text built so far is returned, which may cover only part of the rows.
      return sbResult.toString();
    }
  }

  /**
   * 功能:根据查询条件和查询参数生成sql语句
   * @param aWhere String[]
   * @param aaParam String[][]
   * @param sbWhere StringBuffer
   * @param param DBParam
   * @param iDiv int 区分日期和其他字段参数 <下标小于iDiv的为字符串参数,其余为日期参数>
   * @return String 组合后处理后的SQL语名
   */
  public static String getWhereSql(String[] aWhere, String[][] aaParam,
                                   StringBuffer sbWhere, DBParam param,
                                   int iDiv)
  {

    // With a null array or buffer, nothing is bound and the buffer's text (or "") comes back
    // unchanged.
    if (aWhere == null || aaParam == null || sbWhere == null)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("PublicFunction.getWhereSql:错误:传入对象为空");
      }
      return sbWhere == null ? "" : sbWhere.toString();

    }

    // A DBParam created here is not visible to the caller, so callers who need the bound values
    // must pass their own.
    if (param == null)
    {
      param = new DBParam();
    }

    // A blank buffer is replaced by a new one holding "WHERE". A non-blank caller buffer is
    // appended to in place.
    if ( (sbWhere.toString().trim()).equals(""))
    {
      //赋whereSQL
      sbWhere = new StringBuffer("WHERE");
    }

    //组合SQL语句,将Where中的条件字段加WHERE
    for (int iDx = 0; iDx < aWhere.length; iDx++)
    {

      //去掉查询条件为空的
      if (aaParam[0][iDx] == null || (aaParam[0][iDx].trim()).equals(""))
      {
        // Blank values are skipped together with their condition, so the bound values stay in step
        // with the '?' fragments that are appended.
        continue;
      }

      //找出用户输入的查询参数
      if (iDx < iDiv)
      {

        if (myLogger.isDebugLevel())
        {
          myLogger.debug("订单类型查询参数:" + aaParam[0][iDx] + "类型" + "String");
        }

        param.addParam(aaParam[0][iDx], "String");
      }
      else
      {
        if (myLogger.isDebugLevel())
        {
          myLogger.debug("订单类型查询参数:" + aaParam[0][iDx] + "类型" + "Date");
        }

        // Parsed with the Date(String) constructor; text it cannot parse throws
        // IllegalArgumentException out of this method.
        Date date = new Date(aaParam[0][iDx]); //转换成日期类型
        param.addParam(date, "Date");
      }
      //赋WHERE条件
      if (! (sbWhere.toString()).equals("WHERE"))
      {
        sbWhere.append(" AND ");
      }
      sbWhere.append(" " + aWhere[iDx]); //AWHERE保存查询字段名称
    }
    //判断是否输入条件

    if ( (sbWhere.toString()).equals("WHERE"))
    {
      //无条件
      sbWhere = new StringBuffer(" ");
    }

    return sbWhere.toString();
  }

  /**
   * 得到机构信息
   * @param sOrgID String
   * @param operDealEnv OperDealEnv
   * @return OrganPropsByGetOrganByOrgId
   */
  public static OrganPropsByGetOrganByOrgId getOrgDetail(String sOrgID,
      OperDealEnv operDealEnv)
  {
    // Without an environment, null is returned and SysMgr is not called.
    if (operDealEnv == null)
    {
      return null;
    }
    OrganPropsByGetOrganByOrgId orgInfo = null;
    if (sOrgID != null)
    {
      SysMgr sysMgr = SysMgr.Instance();
      // The lookup runs through the SysMgr singleton. Null is returned when the id is null, when
      // there is no result, or when the result holds no organ.
      ResultByGetOrganByOrgId Res = sysMgr.getOrganByOrgId(operDealEnv, sOrgID);
      if (Res != null)
      {
        orgInfo = Res.getOrgan();
        if (orgInfo != null)
        {
          if (myLogger.isDebugLevel())
          {
            myLogger.debug("取到机构详细信息" + orgInfo.getName()
                           );
          }

          return orgInfo;
        }
      }
    }
    if (myLogger.isDebugLevel())
    {
      myLogger.debug("没取到机构详细信息");
    }
    return null;

  }


  /**
   *得到记录的某个字段的值
   *@param sSql: 得到数据的Sql语名
   *@return String：类型,如果取不到或出现异常则返回""
   */
  public static String getValue(String sSql)
  {
    // Same as the two-argument form with no bound values.
    return getValue(sSql, null);
  }

  /**
   *得到记录的某个字段的值
   *@param param DBParam Sql中?的值,可为null
   */
  public static String getValue(String sSql, DBParam param)
  {
    if (sSql == null)
    { //用String的候应做NULL判断
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("传入参数为空");
      }
      return "";
    }

    DBSql dbSql = new DBSql();
    // The query runs before anything is logged, and the SQL is logged only after it has run.
    Result result = dbSql.executeSql(sSql, param);
    String sValue = "";

    if (myLogger.isDebugLevel())
    {
      myLogger.debug("getValue()==>SQL:" + sSql);
    }

    try
    {
      // A failed query gives "", the same as a missing value.
      if (result.result_code != 0)
      {
        return "";
      }

      if (result.aaRecord != null)
      {
        // Only the first cell is read. An empty record array throws and the catch gives "", while
        // a null cell is returned as null.
        sValue = result.aaRecord[0][0];

      }

      if (myLogger.isDebugLevel())
      {
        myLogger.debug("取到值:" + sValue);
      }

      return sValue;
    }
    catch (Exception ex)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug(ex.getMessage());
      }
      return "";
    }
  }

  /**
   * 得到当前时间前一天的时间(精确到秒)
   * @return Date
   */
  public static Date getYesterdayDate()
  {
    Date date = new Date();
    // Whole seconds are kept and the milliseconds dropped: 1000012345 ms becomes 1000012 s, minus
    // 86400 is 913612 s, which is set back as 913612000 ms.
    long lTime = date.getTime() / 1000;
    // Exactly 24 hours are subtracted, not one calendar day.
    lTime = lTime - 24 * 60 * 60;
    date.setTime(lTime * 1000);
    if (myLogger.isDebugLevel())
    {
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      myLogger.debug("getYesterdayDate()昨天日期是:" + formatter.format(date)
                     );
    }

    return date;
  }

  public static String[][] getHrByOrgId(String sOrgId)
  {

    // Unlike most helpers here, this method logs without checking the debug level.
    myLogger.debug("getHrByOrgId() begin....sOrgId："+sOrgId);
    String[][] aaOper = null;
    //检查参数
    if (sOrgId == null)
    {
      myLogger.debug("getHrByOrgId() 传入机构ID为空");
      return aaOper;
    }
    // The environment comes from CcmsUtil, not from the caller.
    OperDealEnv operDelEnv = CcmsUtil.getOperDealEnv();
    SysMgr sysMgr = SysMgr.Instance();
    myLogger.debug("机构是" + sOrgId);
    // The fixed arguments are passed to getOperAndOrg exactly as written.
    ResultByGetOperAndOrg ret = sysMgr.getOperAndOrg(operDelEnv, "", "10", sOrgId, "%25", "","0");
    if (ret != null)
    {
      // A non-zero CGI return code is logged and the method returns null.
      if (ret.getCgiRet() != 0)
      { //有异常出现
        myLogger.debug("Get operators by org exception " + ret.getErrorRet());
      }
      else
      {
        OperPropsByGetOperAndOrg[] oper = ret.getOpers();
        if (oper != null)
        {
          myLogger.debug("Get operators  " + ret.getOpers().length);
          // One row per operator, with column 0 the id and column 1 the name.
          aaOper = new String[oper.length][2];
          for (int i = 0; i < oper.length; i++)
          {
            aaOper[i][0] = oper[i].getId();
            aaOper[i][1] = oper[i].getName();
          }
        }
      }
    }
    myLogger.debug("getHrByOrgId() end....");
    return aaOper;
  }


  /**
   * 元转厘
   * @param sSourceMoney
   * @return
   */
  public static String Yuan2Li(String sSourceMoney)
  {
    try
    {
      // 按十进制换算,避免浮点误差
      long lMoney = BigDecimal.valueOf(Str2Double(sSourceMoney)).movePointRight(3).longValue();
      return Long.toString(lMoney);

    }
    catch (Exception ex)
    {
      return "";
    }
  }

  /**
   * 厘转元
   * @param sSourceMoney
   * @return
   */
  public static String Li2Yuan(String sSourceMoney)
  {
    try
    {
      // Divided as a double and formatted by Double2Str: "12345" gives "12.345".
      double dMoney = Str2Double(sSourceMoney) / 1000;
      return Double2Str(dMoney);
    }
    catch (Exception ex)
    {}
    return "";
  }


  /**
   * 元转分
   * @param sSourceMoney
   * @return
   */
  public static String Yuan2Fen(String sSourceMoney)
  {
    try
    {
      // 按十进制换算,避免浮点误差
      long lMoney = BigDecimal.valueOf(Str2Double(sSourceMoney)).movePointRight(2).longValue();
      return Long.toString(lMoney);
    }
    catch (Exception ex)
    {}
    return "";
  }

  /**
   * 分转元
   * @param sSourceMoney
   * @return
   */
  public static String Fen2Yuan(String sSourceMoney)
  {
    try
    {
      // "1234" gives "12.34" and "1" gives "0.01"; bad text gives "0".
      double dMoney = Str2Double(sSourceMoney) / 100;
      return Double2Str(dMoney);
    }
    catch (Exception ex)
    {
      return "";
    }
  }

  /**
   * decimal number to string
   * @param dSourceInt
   * @return
   */
  public static String Double2Str(double dSourceInt)
  {
    try
    {
      // The pattern keeps at least one integer digit, at most three decimals and no trailing
      // zeros: 3.0 gives "3" and 12.3456 gives "12.346". The decimal mark follows the default
      // locale.
      DecimalFormat df = new DecimalFormat("0.###");
      return df.format(dSourceInt);
    }
    catch (Exception ex)
    {
      return "";
    }
  }

  /**
   * string to decimal number
   * @param sSourceStr
   * @return
   */
  public static double Str2Double(String sSourceStr)
  {
    try
    {
      // Null, empty and non-numeric text all give 0 and cannot be told apart from "0".
      return Double.parseDouble(sSourceStr);
    }
    catch (Exception ex)
    {
      return 0;
    }
  }

  /**
   *
   * 方法说明：检查记录是否唯一存在,表,字段,字段值,过滤
   * 输入参数：sTableName: 要检查的表名称;
   *        aFieldName 要检查的字段的名称;
   *        aFieldValue 要检查的字段的值;
   *        sFilterSql 要检查的过滤条件
   *
   * @param sTableName String, 表名称
   * @param aFieldName String[], 字段名称
   * @param aFieldValue String[],字段值
   * @param sFilterSql String, 过滤条件SQL
   * @return boolean, false，数据不存在;true,数据已经存在
   */
  public static boolean checkRecordOnly(String sTableName, String[] aFieldName,
                                        String[] aFieldValue, String sFilterSql)
  {
    // Null input is reported as "exists" (true), which blocks a caller that inserts only when the
    // check returns false.
    if (aFieldValue == null || sTableName == null || aFieldName == null)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("checkOrdCfgNameOnly（）传入参数为NULL");
      }
      return true;
    }

    String sChckOnlySql =
        " SELECT COUNT(*) FROM #TABLENAME WHERE   #FIELDNAME   ";

    String sSql;
    boolean blResult = true;
    int iCount;
    DBSql dbSql = new DBSql();

    // 建立SQL字段
    StringBuffer sbFieldName = new StringBuffer("");
    // Fields {"NAME","CODE"} with filter "STS='1'" build " AND NAME=? AND CODE=? AND STS='1'". The
    // leading AND is then blanked by the replaceFirst below.
    for (int i = 0; i < aFieldName.length; i++)
    {
      sbFieldName.append(" AND ");
      sbFieldName.append(aFieldName[i] + "=?");
    }
    if (myLogger.isDebugLevel())
    {
      myLogger.debug("FILTER_SQL==>" + sFilterSql);
    }
    if (sFilterSql == null || sFilterSql.trim().equals(""))
    {}
    else
    {
      sbFieldName.append(" AND " + sFilterSql);
    }

    String sFieldName = sbFieldName.toString().replaceFirst("AND", " ");
    sSql = sChckOnlySql.replaceFirst("#TABLENAME", sTableName)
        .replaceFirst("#FIELDNAME", sFieldName);

    if (myLogger.isDebugLevel())
    {
      myLogger.debug("Field SQL:" + sFieldName + "  tableName:" + sTableName);
      myLogger.debug("checkOrdCfgNameOnly()==SQL:" + sSql);
    }

    try
    {
      DBParam param = new DBParam();
      // Values are bound in array order to the '?' markers, so aFieldValue must line up with
      // aFieldName; the filter gets no bound values.
      for (int i = 0; i < aFieldValue.length; i++)
      {
        param.addParam(aFieldValue[i], "String");
        if (myLogger.isDebugLevel())
        {
          myLogger.debug("传入值 ==>[" + i + "]" + aFieldValue[i]);
        }
      }
      Result result = dbSql.executeSql(sSql, param);
      // A count of 0 means no match (false); any positive count means the record exists.
      iCount = Integer.parseInt(result.aaRecord[0][0]);
      if (iCount <= 0)
      { //记录不存在
        blResult = false;
      }
      return blResult;

    }
    catch (Exception ex)
    {
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("checkOrdCfgNameOnly()检查订单类型名称是否唯一出现异常");
        myLogger.debug(ex.getStackTrace());
      }
      // On an exception the initial true is returned, so errors count as "exists".
      return blResult;
    }
  }

  /**
   *
   * 方法说明：检查记录是否唯一存在,表,字段,字段值,过滤
   * 输入参数：sTableName: 要检查的表名称;
   *        sFieldName 要检查的字段的名称;
   *        sFieldValue 要检查的字段的值;
   *        sFilterSql 要检查的过滤条件
   *
   * @param sTableName String, 表名称
   * @param sFieldName String, 字段名称
   * @param sFieldValue String,字段值
   * @param sFilterSql String, 过滤条件SQL
   * @return boolean, false，数据不存在;true,数据已经存在
   */
  public static boolean checkRecordOnly(String sTableName, String sFieldName,
                                        String sFieldValue, String sFilterSql)
  {
    // Wraps the single field and value in one-element arrays for the array overload.
    String[] aFieldName =
    {
        sFieldName};
    String[] aFieldValue =
    {
        sFieldValue};
    boolean blRs = checkRecordOnly(sTableName, aFieldName, aFieldValue, sFilterSql);
    if (blRs == true)
    {
      myLogger.debug("已经存在...");

    }
    return blRs;

  }

  /**
   * 功能:通过输入的Sql语句，得到所有记录到一个二维数组中。
   * @param sSql String
   * @return String[][]
   */
  public static String[][] getArrayResult(String sSql)
  {
    if (sSql == null)
    { //用String的候应做NULL判断
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("传入参数为空");
      }
      return null;
    }

    DBSql dbSql = new DBSql();

    try
    {
      // result_code is not checked; whatever aaRecord holds is returned as is.
      Result result = dbSql.executeSql(sSql);
      if (myLogger.isDebugLevel())
      {
        myLogger.debug("" +
                       "business.orderbatchconfig.util.PubicUnit.getValue()==>SQL:" +
                       sSql);
      }

      return result.aaRecord;
    }
    catch (Exception ex)
    {
      if (myLogger.isDebugLevel())
        {
          myLogger.debug("" +
                         "business.orderbatchconfig.util.PubicUnit.getValue()" +
                         ex + "", ex.fillInStackTrace());
        }
         return null;
    }
  }

}
