/*
 * Runs the shared helper layer against a live database: ErrReg lookups, CcmsBizPub operator level
 * and login checks, PublicFunction sequences, operation logs, record and WHERE builders,
 * organisation lookups, and money and time conversions. Many tests write rows through DBSql or
 * ChannelPublic and read them back through PublicFunction or OperLogMgnt. Each test keys its rows
 * with its own prefix so counts stay independent of the others. checkOperLevel takes no arguments
 * and reads the environment installed through the static CcmsUtil.setOperDealEnv, so each level
 * check installs its own environment first.
 */
package business.util;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSql;
import base.util.DateTime;
import base.util.Result;

import business.jsf.pub.CcmsUtil;
import business.sys.OperDealEnv;
import business.sys.OrganPropsByGetOrganByOrgId;
import business.util.channel.BossSetOrgInfoBean;
import business.util.channel.ChannelPublic;
import business.util.operlog.OperLogBean;
import business.util.operlog.OperLogMgnt;

import java.util.Date;

import org.junit.Test;

/**
 * 公用包: 错误信息、工号级别、序列、操作日志、记录工具、机构信息、金额与时间换算
 */
public class UtilTest
{
  /**
   * Fills the six fields the tests vary; function id and begin time stay unset unless a caller
   * sets them, as the log tests do.
   */
  private static OperDealEnv env(String sOperId, String sArea, String sOrg, String sLevel,
      String sCity, String sCounty)
  {
    OperDealEnv env = new OperDealEnv();
    env.setOperId(sOperId);
    env.setHomeArea(sArea);
    env.setOrganId(sOrg);
    env.setOrganLevel(sLevel);
    env.setHomeCityId(sCity);
    env.setHomeCountyId(sCounty);
    return env;
  }

  /**
   * Binds every value as a String parameter in array order and fails unless the statement returns
   * code 0; a null entry goes in as a null parameter, which seedArea uses for an empty
   * REGION_TYPE.
   */
  private static void seed(String sSql, String[] aValue)
  {
    DBParam param = new DBParam();
    for (int i = 0; i < aValue.length; i++)
      param.addParam(aValue[i], "String");
    assertEquals(0, new DBSql().executeSql(sSql, param).result_code);
  }

  // ---------- 1. 错误信息 ----------
  @Test
  public void errorTextOfRegisteredCode()
  {
    // Registers the error table in this test itself rather than relying on another test having run
    // first.
    ErrReg.regError();
    Result result = ErrReg.getErrorResult(ErrReg.I_ERR_ADD_LOG);
    assertEquals(400102, result.result_code);
    assertEquals("写操作日志时出错;", result.result_desc);
    assertEquals("可能是查询SQL语法错误", result.result_detail);
    // 其他模块直接写死的错误码须与链式推算的常量一致
    assertEquals("写日志时传入参数对象为空!", ErrReg.getErrorResult(400105).result_detail);
    assertEquals("生成受理单流水号时出错", ErrReg.getErrorResult(400107).result_detail);
    // 资源价格按对象登记, 每个码各有其文字
    assertEquals("系统生成资源价格配置流水时出错!", ErrReg.getErrorResult(405209).result_desc);
    assertEquals("查询资源价格时出错,无法取到机构详细信息!", ErrReg.getErrorResult(405212).result_desc);
  }

  @Test
  public void errorTextOfUnregisteredCode()
  {
    ErrReg.regError();
    // 499999 has no registered text: the result keeps the code, builds a fixed "not registered"
    // description around it and leaves detail null.
    Result result = ErrReg.getErrorResult(499999);
    assertEquals(499999, result.result_code);
    assertEquals("错误码号499999未登记...无法取到正确错误信息.", result.result_desc);
    assertNull(result.result_detail);
  }

  // ---------- 2. 工号级别与登录 ----------
  @Test
  public void operLevelOfOutletOperator()
  {
    // Level 4 with a real county and an area different from the org id gives OPER_IS_ORG.
    CcmsUtil.setOperDealEnv(env("UTIL_OP1", "A1", "UTIL_ORG_1", "4", "14", "1401"));
    assertEquals(CcmsBizPub.OPER_IS_ORG, CcmsBizPub.checkOperLevel());
  }

  @Test
  public void operLevelRules()
  {
    // Against that outlet case: area equal to the org id gives OPER_IS_AREA, level 3 gives
    // OPER_IS_COUNTY, county "0" gives OPER_IS_CITY, level 1 with city and county "0" gives
    // OPER_IS_TOP, and level 2 with both "0" matches no rule and yields an empty string.
    String[][] aaCase = {
        // 区域, 机构, 机构级别, 地市, 县市, 结果
        {"UTIL_ORG_2", "UTIL_ORG_2", "4", "14", "1401", CcmsBizPub.OPER_IS_AREA},
        {"A1", "UTIL_ORG_3", "3", "14", "1401", CcmsBizPub.OPER_IS_COUNTY},
        {"A1", "UTIL_ORG_4", "4", "14", "0", CcmsBizPub.OPER_IS_CITY},
        {"A1", "UTIL_ORG_5", "1", "0", "0", CcmsBizPub.OPER_IS_TOP},
        {"A1", "UTIL_ORG_6", "2", "0", "0", ""}};
    for (int i = 0; i < aaCase.length; i++)
    {
      String[] aCase = aaCase[i];
      CcmsUtil.setOperDealEnv(env("UTIL_OP1", aCase[0], aCase[1], aCase[2], aCase[3], aCase[4]));
      // The message carries the row index so a failure names its case.
      assertEquals("case " + i, aCase[5], CcmsBizPub.checkOperLevel());
    }
  }

  @Test
  public void operExistence()
  {
    CcmsBizPub pub = new CcmsBizPub();
    assertEquals(0, pub.checkOperExist(env("UTIL_OP1", "A1", "O1", "4", "14", "1401")).result_code);

    // A null environment and a null operator id both give -1; only the null-environment text is
    // checked.
    Result result = pub.checkOperExist(null);
    assertEquals(-1, result.result_code);
    assertEquals("您还没有登录系统！", result.result_desc);
    assertEquals(-1, pub.checkOperExist(env(null, "A1", "O1", "4", "14", "1401")).result_code);
  }

  // ---------- 3. 序列 ----------
  @Test
  public void sequenceValuesFollowOneAnother() throws Exception
  {
    // Needs a database where UTIL_SEQ_T does not exist yet, since a second create throws. After
    // creation the first getSeqID returns 2 and each later getter returns the next number, so
    // these asserts must run in this order.
    assertTrue(PublicFunction.createSeq_12_2("UTIL_SEQ_T", "UtilTest"));
    assertEquals(2, PublicFunction.getSeqID("UTIL_SEQ_T"));
    // The padded name still reaches UTIL_SEQ_T and yields 3.
    assertEquals("3", PublicFunction.getStrSeq(" UTIL_SEQ_T "));
    assertEquals("4", PublicFunction.getSeqStrID("UTIL_SEQ_T"));
  }

  @Test
  public void sequenceErrors()
  {
    // A missing name gives -1 from all three getters, and a null name gives -1 from the two
    // checked here, without throwing.
    assertEquals(-1, PublicFunction.getSeqID("UTIL_SEQ_NONE"));
    assertEquals("-1", PublicFunction.getStrSeq("UTIL_SEQ_NONE"));
    assertEquals("-1", PublicFunction.getSeqStrID("UTIL_SEQ_NONE"));
    assertEquals(-1, PublicFunction.getSeqID(null));
    assertEquals("-1", PublicFunction.getStrSeq(null));
    String[] aName = {"", "UTIL_SEQ_TWICE", "UTIL_SEQ_TWICE"};
    int iThrown = 0;
    for (int i = 0; i < aName.length; i++)
    {
      try
      {
        PublicFunction.createSeq_12_2(aName[i], "UtilTest");
      }
      catch (Exception ex)
      {
        iThrown++;
      }
    }
    assertEquals(2, iThrown); // 空名称与重复建立
  }

  // ---------- 4. 操作日志 ----------
  @Test
  public void operLogFromEnvironment()
  {
    OperDealEnv env = env("UTIL_LOG_OP", "A1", "UTIL_ORG_L", "4", "14", "1401");
    env.setFunctionId("F_UTIL");
    // The begin time is cut to whole seconds and set 3 s back, so the stored OPER_DATE can equal
    // it exactly and the logged duration is at least 3000 ms.
    Date dtBegin = new Date(System.currentTimeMillis() / 1000 * 1000 - 3000);
    env.setBeginOptTime(dtBegin);
    assertTrue(PublicFunction.writeOperLog(env, "新增价格", "1", "RES", "PRICE", "3"));

    // A one-minute window on each side of the begin time; record_num 1 holds only while no other
    // test logs as UTIL_LOG_OP.
    Result result = new OperLogMgnt().getLogsByOperID("UTIL_LOG_OP",
        new Date(dtBegin.getTime() - 60000), new Date(dtBegin.getTime() + 60000));
    assertEquals(1, result.record_num);
    OperLogBean log = (OperLogBean) result.aObject[0];
    assertEquals("F_UTIL", log.function_id);
    assertEquals("新增价格", log.content);
    assertEquals("1", log.result_code);
    assertEquals("UTIL_ORG_L", log.oper_home_org);
    assertEquals(dtBegin, log.oper_date);
    // persist_time is a millisecond count as text; about 3000 here, and the 60000 upper bound
    // leaves room for a slow run.
    long lPersist = Long.parseLong(log.persist_time);
    assertTrue(lPersist >= 3000 && lPersist < 60000);
  }

  @Test
  public void operLogNotWritten()
  {
    // A null environment makes writeOperLog return false instead of throwing.
    assertFalse(PublicFunction.writeOperLog(null, "x", "1", "RES", "PRICE", ""));

    OperDealEnv env = env("UTIL_LOG_BAD", "A1", "UTIL_ORG_L", "4", "14", "1401");
    env.setBeginOptTime(new Date());
    // 4001 characters of content make the write return false, and the all-time query for
    // UTIL_LOG_BAD afterwards answers 400100 instead of a record.
    StringBuffer sbLong = new StringBuffer();
    for (int i = 0; i < 4001; i++)
      sbLong.append('x');
    assertFalse(PublicFunction.writeOperLog(env, sbLong.toString(), "1", "RES", "PRICE", ""));
    assertEquals(400100, new OperLogMgnt().getLogsByOperID("UTIL_LOG_BAD",
        new Date(0), new Date(System.currentTimeMillis() + 60000)).result_code);
  }

  // ---------- 5. 记录工具 ----------
  private static void seedArea(String sPrefix)
  {
    // Seeds one live row (IS_DELETE 0) and one deleted row with a null REGION_TYPE, keyed
    // prefix+"1" and prefix+"2", so each test has its own pair.
    String sSql = "INSERT INTO CC_APPLY_AREA (ID, OWNER_NAME, REGION_ID, REGION_TYPE, IS_DELETE)"
        + " VALUES (?,?,?,?,?)";
    seed(sSql, new String[] {sPrefix + "1", sPrefix, "320100", "1", "0"});
    seed(sSql, new String[] {sPrefix + "2", sPrefix, "320200", null, "1"});
  }

  @Test
  public void recordHelpers()
  {
    seedArea("UTIL_REC_A");
    // getRecordStr gives a leading space, then each column followed by ";". With true it skips
    // rows marked deleted, as the B2 case in the next test shows.
    assertEquals(" UTIL_REC_A1;UTIL_REC_A;320100;1;0;",
        PublicFunction.getRecordStr("CC_APPLY_AREA", "WHERE ID='UTIL_REC_A1'", true));
    assertEquals("320200",
        PublicFunction.getValue("SELECT REGION_ID FROM CC_APPLY_AREA WHERE ID='UTIL_REC_A2'"));
    String[][] aaId = PublicFunction.getArrayResult(
        "SELECT ID FROM CC_APPLY_AREA WHERE OWNER_NAME='UTIL_REC_A' ORDER BY ID");
    assertEquals(2, aaId.length);
    assertEquals("UTIL_REC_A2", aaId[1][0]);
    // Columns and values pair up by index and are combined with the extra condition. The result is
    // true here because UTIL_REC_A2 matches both columns and is the deleted row.
    assertTrue(PublicFunction.checkRecordOnly("CC_APPLY_AREA", new String[] {"OWNER_NAME",
        "REGION_ID"}, new String[] {"UTIL_REC_A", "320200"}, "IS_DELETE='1'"));
    assertTrue(PublicFunction.checkRecordOnly("CC_APPLY_AREA", "ID", "UTIL_REC_A1", null));
  }

  @Test
  public void recordHelpersWithoutRecord()
  {
    seedArea("UTIL_REC_B");
    // 已删除的记录只在不排除删除时取到, 空列为空串
    assertEquals(" ",
        PublicFunction.getRecordStr("CC_APPLY_AREA", "WHERE ID='UTIL_REC_B2'", true));
    // A null REGION_TYPE appears as an empty field between semicolons, not as "null".
    assertEquals(" UTIL_REC_B2;UTIL_REC_B;320200;;1;",
        PublicFunction.getRecordStr("CC_APPLY_AREA", "WHERE ID='UTIL_REC_B2'", false));
    assertEquals(" ", PublicFunction.getRecordStr("CC_APPLY_AREA", null, true));
    // getValue answers "" for no row, an unknown column and a null query, and getArrayResult
    // answers null for no row and a null query, so callers check for empty or null rather than
    // catch.
    assertEquals("", PublicFunction.getValue("SELECT ID FROM CC_APPLY_AREA WHERE ID='UTIL_NONE'"));
    assertEquals("", PublicFunction.getValue("SELECT NO_COL FROM CC_APPLY_AREA"));
    assertEquals("", PublicFunction.getValue(null));
    assertNull(PublicFunction.getArrayResult("SELECT ID FROM CC_APPLY_AREA WHERE ID='UTIL_NONE'"));
    assertNull(PublicFunction.getArrayResult(null));
    // B2 is deleted, so the IS_DELETE='0' condition leaves no match and the check is false.
    assertFalse(PublicFunction.checkRecordOnly("CC_APPLY_AREA", "ID", "UTIL_REC_B2",
        "IS_DELETE='0'"));
    assertFalse(PublicFunction.checkRecordOnly("CC_APPLY_AREA", "ID", "UTIL_NONE", ""));
    assertTrue(PublicFunction.checkRecordOnly(null, "ID", "UTIL_NONE", null));
  }

  /**
   * Writes one log with a fixed begin time, so the WHERE tests can filter on known OPER_DATE
   * values.
   */
  private static void writeLog(String sOperId, String sFunc, String sBegin)
  {
    OperDealEnv env = env(sOperId, "A1", "UTIL_ORG_W", "4", "14", "1401");
    env.setFunctionId(sFunc);
    env.setBeginOptTime(DateTime.getDate(sBegin));
    assertTrue(PublicFunction.writeOperLog(env, "查询", "1", "RES", "PRICE", ""));
  }

  /**
   * Runs the built clause with the same DBParam that getWhereSql filled, which keeps placeholders
   * and bound values aligned.
   */
  private static int countLogs(String sWhere, DBParam param)
  {
    return Integer.parseInt(new DBSql().executeSql("SELECT COUNT(*) FROM OPER_LOG " + sWhere,
        param).aaRecord[0][0]);
  }

  @Test
  public void whereFromNonEmptyConditions()
  {
    writeLog("UTIL_WHERE", "F1", "2021/06/01 10:00:00");
    writeLog("UTIL_WHERE", "F2", "2021/07/01 10:00:00");
    // Conditions pair by index with the single value row, and blank values (" " and "") are
    // skipped. The first call therefore filters on operator and OPER_DATE>=2021/06/15 only,
    // matching just the July log.
    String[] aWhere = {"SYSTEM_OPER_ID=?", "FUNCTION_ID=?", "OPER_DATE>=?"};
    DBParam param = new DBParam();
    String sWhere = PublicFunction.getWhereSql(aWhere,
        new String[][] {{"UTIL_WHERE", " ", "2021/06/15 00:00:00"}}, new StringBuffer(), param, 2);
    assertTrue(sWhere, sWhere.startsWith("WHERE "));
    assertEquals(1, countLogs(sWhere, param));

    // 调用方已有的条件后接 AND
    param = new DBParam();
    // With a non-empty buffer the new conditions follow the caller's clause: operator plus F1 plus
    // RESULT_CODE='1' matches only the June log.
    sWhere = PublicFunction.getWhereSql(aWhere, new String[][] {{"UTIL_WHERE", "F1", ""}},
        new StringBuffer("WHERE RESULT_CODE='1'"), param, 2);
    assertEquals(1, countLogs(sWhere, param));
  }

  @Test
  public void whereWithoutConditions()
  {
    String[] aWhere = {"SYSTEM_OPER_ID=?"};
    // With every value blank and an empty buffer the result is a single space; with null arrays
    // the caller's buffer text comes back unchanged.
    assertEquals(" ", PublicFunction.getWhereSql(aWhere, new String[][] {{""}},
        new StringBuffer(), new DBParam(), 1));
    assertEquals("WHERE X=1", PublicFunction.getWhereSql(null, null,
        new StringBuffer("WHERE X=1"), null, 0));
  }

  // ---------- 6. 机构信息与机构下的操作员 ----------
  private static void addOrg(String sOrgId, String sSuper) throws Exception
  {
    // The org id is built into the name and address so getOrgDetail's fields can be checked
    // against it.
    BossSetOrgInfoBean bean = new BossSetOrgInfoBean();
    bean.setOrg_id(sOrgId);
    bean.setName("名称" + sOrgId);
    bean.setChnl_type("1");
    bean.setSuper_org(sSuper);
    bean.setIs_valid("1");
    bean.setHome_city("14");
    bean.setHome_county("1401");
    bean.setOrg_addr("地址" + sOrgId);
    bean.setModi_oper_id("UTIL_OP1");
    assertEquals(0, new ChannelPublic().addChannelById(bean).result_code);
  }

  @Test
  public void orgDetailFromChannel() throws Exception
  {
    addOrg("UTIL_ORG_UP", null);
    addOrg("UTIL_ORG_D", "UTIL_ORG_UP");
    // Level "4" is what addChannelById stored for this org, and the superior's name is looked up
    // from UTIL_ORG_UP.
    OrganPropsByGetOrganByOrgId org = PublicFunction.getOrgDetail("UTIL_ORG_D",
        env("UTIL_OP1", "A1", "UTIL_ORG_UP", "3", "14", "1401"));
    assertEquals("UTIL_ORG_D", org.getId());
    assertEquals("名称UTIL_ORG_D", org.getName());
    assertEquals("4", org.getOrgLevelId());
    assertEquals("1401", org.getHomeCountyId());
    assertEquals("地址UTIL_ORG_D", org.getOrgAddr());
    assertEquals("名称UTIL_ORG_UP", org.getSupOrgName());
  }

  @Test
  public void orgDetailMissing()
  {
    OperDealEnv env = env("UTIL_OP1", "A1", "O1", "3", "14", "1401");
    // An unknown org, a null org id and a null environment all give null rather than an error
    // Result.
    assertNull(PublicFunction.getOrgDetail("UTIL_ORG_NONE", env));
    assertNull(PublicFunction.getOrgDetail(null, env));
    assertNull(PublicFunction.getOrgDetail("UTIL_ORG_NONE", null));
  }

  @Test
  public void operatorsOfOrg()
  {
    // Seeds two operators in UTIL_ORG_HR, inserted in reverse id order, and one in another org.
    // getHrByOrgId returns only the org's two {id, name} pairs, with UTIL_HR1 first.
    String sSql = "INSERT INTO SYS_OPER (OPER_ID, NAME, ORG_ID) VALUES (?,?,?)";
    seed(sSql, new String[] {"UTIL_HR2", "李四", "UTIL_ORG_HR"});
    seed(sSql, new String[] {"UTIL_HR1", "张三", "UTIL_ORG_HR"});
    seed(sSql, new String[] {"UTIL_HR3", "王五", "UTIL_ORG_HR_X"});
    String[][] aaOper = PublicFunction.getHrByOrgId("UTIL_ORG_HR");
    assertEquals(2, aaOper.length);
    assertArrayEquals(new String[] {"UTIL_HR1", "张三"}, aaOper[0]);
    assertArrayEquals(new String[] {"UTIL_HR2", "李四"}, aaOper[1]);

    assertNull(PublicFunction.getHrByOrgId("UTIL_ORG_HR_NONE"));
    assertNull(PublicFunction.getHrByOrgId(null));
  }

  // ---------- 7. 金额与时间 ----------
  @Test
  public void moneyConversions()
  {
    // Yuan2Li and Li2Yuan shift by three decimal places, and Yuan2Fen and Fen2Yuan by two.
    // Double2Str drops a trailing ".0" and rounds to three decimals (1.23456 to 1.235).
    assertEquals("12345", PublicFunction.Yuan2Li("12.345"));
    assertEquals("12.345", PublicFunction.Li2Yuan("12345"));
    assertEquals("29", PublicFunction.Yuan2Fen("0.29")); // 按十进制, 不因浮点误差少一分
    assertEquals("19.99", PublicFunction.Fen2Yuan("1999"));
    assertEquals("2", PublicFunction.Double2Str(2.0));
    assertEquals("1.235", PublicFunction.Double2Str(1.23456));
    assertEquals(-1.5, PublicFunction.Str2Double("-1.5"), 0);
  }

  @Test
  public void moneyFromBadText()
  {
    // Unparsable or null text converts to 0 or "0" instead of throwing.
    assertEquals(0, PublicFunction.Str2Double("abc"), 0);
    assertEquals(0, PublicFunction.Str2Double(null), 0);
    assertEquals("0", PublicFunction.Yuan2Fen("abc"));
    assertEquals("0", PublicFunction.Fen2Yuan(null));
  }

  @Test
  public void persistAndYesterday()
  {
    // A start 2 s ago gives at least 2000 ms; a null start gives "0".
    long lPersist = Long.parseLong(
        PublicFunction.getPersistTime(new Date(System.currentTimeMillis() - 2000)));
    assertTrue(lPersist >= 2000 && lPersist < 60000);
    assertEquals("0", PublicFunction.getPersistTime(null));

    // Clock samples before and after bracket the call. Cutting to the second can move the result
    // back by up to 999 ms, hence the extra 1000 ms of slack on the lower bound only.
    long lBefore = System.currentTimeMillis();
    Date dtYesterday = PublicFunction.getYesterdayDate();
    long lAfter = System.currentTimeMillis();
    assertEquals(0, dtYesterday.getTime() % 1000); // 精确到秒
    assertTrue(dtYesterday.getTime() > lBefore - 86400000L - 1000);
    assertTrue(dtYesterday.getTime() <= lAfter - 86400000L);
  }
}
