/*
 * Drives ResPriceMgnt against a live database. Prices are added from a bean or from a 16-column
 * string row, then read by type, date and city or county code, or by organisation. They are also
 * checked for overlaps, updated, and deleted by setting IS_DELETE to 1. seedArea writes applicable
 * areas straight into CC_APPLY_AREA after each add, and the organisation lookups use channels
 * created through ChannelPublic. A manager built with an operator environment writes OPER_LOG
 * rows, which the tests count and inspect.
 */
package business.util.res_price;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSql;
import base.util.DateTime;
import base.util.Result;

import business.sys.OperDealEnv;
import business.util.ErrReg;
import business.util.channel.BossSetOrgInfoBean;
import business.util.channel.ChannelPublic;

import java.util.Date;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

/** 资源价格配置 */
public class ResPriceTest
{
  /**
   * Milliseconds in one day. The long literal keeps products such as iBegin * L_DAY in long
   * arithmetic.
   */
  private static final long L_DAY = 24L * 3600 * 1000;

  @BeforeClass
  public static void regError()
  {
    ErrReg.regError();
  }

  private static OperDealEnv newEnv(String sOperId)
  {
    OperDealEnv env = new OperDealEnv();
    env.setOperId(sOperId);
    env.setBeginOptTime(new Date());
    return env;
  }

  private static Result execute(String sSql, String[] aValue)
  {
    DBParam param = new DBParam();
    for (int i = 0; i < aValue.length; i++)
      param.addParam(aValue[i], "String");
    return new DBSql().executeSql(sSql, param);
  }

  /** 适用区域由别的模块写入 */
  private static void seedArea(String sPriceId, String sRegionId, String sRegionType)
  {
    // Throughout these tests, REGION_TYPE '1' goes with county codes and '0' with city codes.
    assertEquals(0, execute("INSERT INTO CC_APPLY_AREA (ID, OWNER_NAME, REGION_ID, REGION_TYPE,"
        + " IS_DELETE) VALUES (?, 'RESOURCE_PRICE', ?, ?, '0')",
        new String[] {sPriceId, sRegionId, sRegionType}).result_code);
  }

  /** 以bean方式增加一条价格, 有效期为 [今天+iBegin天, 今天+iEnd天] */
  private static String addPrice(ResPriceMgnt mgnt, String sType, String sSub, String sThird,
      int iBegin, int iEnd)
  {
    ResPrice price = new ResPrice();
    price.res_type = sType;
    price.res_type_sub = sSub;
    price.res_type_third = sThird;
    // The price is valid from today plus iBegin days to today plus iEnd days. For example, -1 and
    // 30 give yesterday through thirty days ahead.
    price.begin_time = new Date(System.currentTimeMillis() + iBegin * L_DAY);
    price.end_time = new Date(System.currentTimeMillis() + iEnd * L_DAY);
    price.is_delete = "0";
    Result result = mgnt.addResPrice(price);
    assertEquals(result.result_desc, 0, result.result_code);
    // The add reports the new price ID in record_num and also sets it on the bean.
    assertEquals(String.valueOf(result.record_num), price.price_id);
    return price.price_id;
  }

  /** 查到的价格ID, 按数值升序以逗号相连 */
  private static String ids(Result result)
  {
    assertEquals(result.result_desc, 0, result.result_code);
    ResPrice[] aPrice = (ResPrice[]) result.aObject;
    // A TreeSet of Integer orders IDs numerically, so "9" sorts before "10". toString yields "[9,
    // 10]" and the regex strips brackets and spaces to "9,10", and an empty result gives "".
    TreeSet tsIds = new TreeSet();
    for (int i = 0; aPrice != null && i < aPrice.length; i++)
      tsIds.add(Integer.valueOf(aPrice[i].price_id));
    return tsIds.toString().replaceAll("[\\[\\] ]", "");
  }

  /** 今天+iDay天的标准文本 */
  private static String day(int iDay)
  {
    return DateTime.format(new Date(System.currentTimeMillis() + iDay * L_DAY));
  }

  private static String isDelete(String sPriceId)
  {
    return execute("SELECT IS_DELETE FROM RESOURCE_PRICE WHERE PRICE_ID=?",
        new String[] {sPriceId}).aaRecord[0][0];
  }

  private static void addChannel(String sOrgId, String sCity, String sCounty) throws Exception
  {
    BossSetOrgInfoBean bean = new BossSetOrgInfoBean();
    bean.setOrg_id(sOrgId);
    bean.setHome_city(sCity);
    bean.setHome_county(sCounty);
    assertEquals(0, new ChannelPublic().addChannelById(bean).result_code);
  }

  @Test
  public void priceAddReadUpdateDeleteWithOperLog()
  {
    ResPriceMgnt mgnt = new ResPriceMgnt(newEnv("RP_OPER_1"));
    String sBegin = DateTime.format(new Date(System.currentTimeMillis() - L_DAY));
    String sEnd = DateTime.format(new Date(System.currentTimeMillis() + 30 * L_DAY));
    // The row's 16 columns include sell price "30" at index 5, begin and end at indexes 9 and 10,
    // and the comment at index 11. setResPrice takes the same columns with the price ID in front.
    Result result = mgnt.addResPrice(new String[][] {{"9151", "1", "", "10", "20", "30", "1", "5",
        "", sBegin, sEnd, "首批", "915", "91501", "A", "2"}});
    assertEquals(0, result.result_code);
    String sId = String.valueOf(result.record_num);
    seedArea(sId, "91501", "1");

    // The arguments are type, subtype, third type, date, city, county and two empty strings. City
    // 915 with county 91501 matches the seeded county area.
    result = mgnt.getResPrice("9151", "1", null, null, "915", "91501", "", "");
    assertEquals(sId, ids(result));
    ResPrice price = ((ResPrice[]) result.aObject)[0];
    assertEquals("30/首批/" + sEnd, price.sell_price + "/" + price.price_comment + "/"
        + price.getEnd_time());

    assertEquals(0, mgnt.setResPrice(new String[][] {{sId, "9151", "1", "", "10", "20", "35", "1",
        "5", "", sBegin, sEnd, "调价", "915", "91501", "A", "2"}}).result_code);
    // A county code alone, with an empty city, still finds the price.
    price = ((ResPrice[]) mgnt.getResPrice("9151", "1", null, null, "", "91501", "", "").aObject)[0];
    assertEquals("35/调价", price.sell_price + "/" + price.price_comment);

    assertEquals(0, mgnt.delResPrice(sId).result_code);
    assertEquals("", ids(mgnt.getResPrice("9151", "1", null, null, "", "91501", "", "")));
    // The row stays in place with IS_DELETE set to 1.
    assertEquals("1", isDelete(sId));

    // 每步一条成功日志; 修改与删除的日志带修改前的数据
    String[][] aaLog = new DBSql().executeSql("SELECT CONTENT, RESULT_CODE, OBJECT_TYPE FROM OPER_LOG"
        + " WHERE SYSTEM_OPER_ID='RP_OPER_1' ORDER BY CAST(SERIAL_ID AS INT)").aaRecord;
    // The add, the update and the delete each leave one row. The update and delete contents start
    // with the prior row joined by ';', and the second log shows the old price 30.
    assertEquals(3, aaLog.length);
    assertEquals("增加资源价格配置记录成功!", aaLog[0][0]);
    assertTrue(aaLog[1][0], aaLog[1][0].startsWith("修改前data: " + sId + ";9151;1;;10;20;30;"));
    assertTrue(aaLog[2][0], aaLog[2][0].startsWith("删除资源价格配置记录成功!删除前data: " + sId
        + ";9151;1;;10;20;35;"));
    for (int i = 0; i < aaLog.length; i++)
      assertEquals("1/9151", aaLog[i][1] + "/" + aaLog[i][2]);
  }

  /** 按类型+日期+地市/区县查询: 区县优先, 都空时取不属任何区域的价格; 日期与三类过滤 */
  @Test
  public void readByTypeDateAndArea()
  {
    ResPriceMgnt mgnt = new ResPriceMgnt();
    String sCounty = addPrice(mgnt, "9152", "1", "7", -1, 30);
    seedArea(sCounty, "91502", "1");
    String sCity = addPrice(mgnt, "9152", "1", "8", -1, 30);
    seedArea(sCity, "915", "0");
    String sNoArea = addPrice(mgnt, "9152", "1", "7", -1, 30);
    String sLater = addPrice(mgnt, "9152", "1", "7", 10, 30);
    seedArea(sLater, "91502", "1");
    String sGone = addPrice(mgnt, "9152", "1", "7", -1, 30);
    seedArea(sGone, "91502", "1");
    execute("UPDATE CC_APPLY_AREA SET IS_DELETE='1' WHERE ID=?", new String[] {sGone});

    // County 91502 gives only sCounty. sLater has not started yet, sGone's area is marked deleted,
    // and sCity belongs to a city.
    assertEquals(sCounty, ids(mgnt.getResPrice("9152", "1", null, null, "915", "91502", "", "")));
    assertEquals(sCity, ids(mgnt.getResPrice("9152", "1", null, null, "915", "", "", "")));
    // Third type 7 excludes sCity, whose third type is 8.
    assertEquals("", ids(mgnt.getResPrice("9152", "1", "7", null, "915", "", "", "")));
    // A county code passed as the city matches nothing.
    assertEquals("", ids(mgnt.getResPrice("9152", "1", null, null, "91502", "", "", "")));
    // 适用区域已删除的价格算作不属任何区域
    assertEquals(sNoArea + "," + sGone, ids(mgnt.getResPrice("9152", "1", null, null, "", "", "",
        "")));
    Date dtLater = new Date(System.currentTimeMillis() + 15 * L_DAY);
    // Fifteen days ahead, both sCounty and sLater are in force. Forty days ahead is past both end
    // dates, so nothing matches.
    assertEquals(sCounty + "," + sLater,
        ids(mgnt.getResPrice("9152", "1", null, dtLater, "", "91502", "", "")));
    dtLater = new Date(System.currentTimeMillis() + 40 * L_DAY);
    assertEquals("", ids(mgnt.getResPrice("9152", "1", null, dtLater, "", "91502", "", "")));
    // 区县编码不全是数字
    String sTextCounty = addPrice(mgnt, "9152", "1", "7", -1, 30);
    seedArea(sTextCounty, "QX9152", "1");
    assertEquals(sTextCounty, ids(mgnt.getResPrice("9152", "1", null, null, "915", "QX9152", "",
        "")));
  }

  /** 按机构查询: 机构在区县取区县价格, 区县为0取地市价格; 三类为空只取无三类的价格 */
  @Test
  public void readByOrganisation() throws Exception
  {
    ResPriceMgnt mgnt = new ResPriceMgnt();
    OperDealEnv env = newEnv("RP_OPER_3");
    String sCounty = addPrice(mgnt, "9153", "1", null, -1, 30);
    seedArea(sCounty, "91503", "1");
    String sThird = addPrice(mgnt, "9153", "1", "6", -1, 30);
    seedArea(sThird, "91503", "1");
    String sCity = addPrice(mgnt, "9153", "1", null, -1, 30);
    seedArea(sCity, "9153", "0");
    String sExpired = addPrice(mgnt, "9153", "1", null, -30, -1);
    seedArea(sExpired, "91503", "1");
    String sNoArea = addPrice(mgnt, "9153", "1", null, -1, 30);
    addChannel("RP_ORG_31", "9153", "91503");
    addChannel("RP_ORG_32", "9153", "0");

    // RP_ORG_31 lies in county 91503. A null third type excludes sThird, and sExpired ended
    // yesterday, so only sCounty remains.
    Result result = mgnt.getResPrice("9153", "1", null, null, "RP_ORG_31", env);
    assertEquals(sCounty, ids(result));
    assertEquals(1, result.record_num);
    assertEquals(sThird, ids(mgnt.getResPrice("9153", "1", "6", null, "RP_ORG_31", env)));
    // RP_ORG_32 has county "0", so the city price is taken.
    assertEquals(sCity, ids(mgnt.getResPrice("9153", "1", "", null, "RP_ORG_32", env)));
    // A blank organisation yields only the price with no area.
    result = mgnt.getResPrice("9153", "1", null, null, " ", env);
    assertEquals(sNoArea, ids(result));
    assertEquals(1, result.record_num);

    // 资源类型不全是数字
    String sText = addPrice(mgnt, "SIM", "C", "6A", -1, 30);
    seedArea(sText, "91503", "1");
    assertEquals(sText, ids(mgnt.getResPrice("SIM", "C", "6A", null, "RP_ORG_31", env)));

    // An unknown organisation gives 405212 and a null environment gives 405211.
    assertEquals(405212, mgnt.getResPrice("9153", "1", null, null, "RP_ORG_NONE", env).result_code);
    assertEquals(405211, mgnt.getResPrice("9153", "1", null, null, "RP_ORG_31", null).result_code);
  }

  /** 唯一性: 新增时按区域列表、区域类别与时段, 修改时排除自身并取自身的区域 */
  @Test
  public void uniquenessChecks()
  {
    ResPriceMgnt mgnt = new ResPriceMgnt();
    String sFirst = addPrice(mgnt, "9154", "1", null, -1, 30);
    seedArea(sFirst, "91504", "1");
    seedArea(addPrice(mgnt, "9154", "1", "5", -1, 30), "91505", "1");

    // The first check passes a comma-separated area list with area type '1' and returns -2. The
    // clashing price is in aObject and the clash count is in record_num.
    Result result = mgnt.checkResPriceOnly("9154", "1", null, day(0), day(1), "91509,91504", "1");
    assertEquals(-2, result.result_code);
    assertEquals(sFirst, ((ResPrice[]) result.aObject)[0].price_id);
    assertEquals(1, result.record_num);
    // The same area code with area type '0' does not clash.
    assertEquals(0, mgnt.checkResPriceOnly("9154", "1", null, day(0), day(1), "91504", "0")
        .result_code);
    // An empty third type does not match the price with third type 5.
    assertEquals(0, mgnt.checkResPriceOnly("9154", "1", "", day(0), day(1), "91505", "1")
        .result_code);
    // Days 31 to 40 begin after sFirst ends on day 30.
    assertEquals(0, mgnt.checkResPriceOnly("9154", "1", null, day(31), day(40), "91504", "1")
        .result_code);
    assertEquals(-2, mgnt.checkResPriceOnly("9154", "1", "5", day(0), day(1), "91505", "1")
        .result_code);

    // This form takes the price ID and excludes that price from the check, and it uses that
    // price's own areas.
    assertEquals(0, mgnt.checkResPriceOnly("9154", "1", null, sFirst, day(0), day(1))
        .result_code);
    String sSecond = addPrice(mgnt, "9154", "1", null, 5, 60);
    seedArea(sSecond, "91504", "1");
    // sSecond runs from day 5 to day 60 in 91504, so sFirst over days 0 to 10 clashes with it.
    // Days 0 to 1 end before day 5.
    result = mgnt.checkResPriceOnly("9154", "1", "", sFirst, day(0), day(10));
    assertEquals(-2, result.result_code);
    assertEquals(sSecond, ((ResPrice[]) result.aObject)[0].price_id);
    assertEquals(0, mgnt.checkResPriceOnly("9154", "1", null, sFirst, day(0), day(1))
        .result_code);
  }

  /** 按类型删除: 给三类只删该三类, 不给三类删整个二类; 删除是打标记; 日志带删除前的数据 */
  @Test
  public void deleteByType()
  {
    ResPriceMgnt mgnt = new ResPriceMgnt();
    String sThird = addPrice(mgnt, "9155", "1", "4", -1, 30);
    String sPlain = addPrice(mgnt, "9155", "1", null, -1, 30);
    String sOtherSub = addPrice(mgnt, "9155", "2", "4", -1, 30);
    // With a third type given, only prices of that third type are deleted. With an empty third
    // type, the whole 9155/1 subtype goes, and subtype 2 is untouched.
    assertEquals(0, mgnt.delResPrice("9155", "1", "4").result_code);
    assertEquals("1/0", isDelete(sThird) + "/" + isDelete(sPlain));
    assertEquals(0, mgnt.delResPrice("9155", "1", "").result_code);
    assertEquals("1/0", isDelete(sPlain) + "/" + isDelete(sOtherSub));

    mgnt = new ResPriceMgnt(newEnv("RP_OPER_5"));
    String sText = addPrice(mgnt, "RT55", "A", "4", -1, 30);
    assertEquals(0, mgnt.delResPrice("RT55", "A", "4").result_code);
    // The delete log for the text type starts with the deleted row's data.
    String sLog = new DBSql().executeSql("SELECT CONTENT FROM OPER_LOG WHERE SYSTEM_OPER_ID="
        + "'RP_OPER_5' AND CONTENT LIKE '删除前%'").aaRecord[0][0];
    assertTrue(sLog, sLog.startsWith("删除前data: " + sText + ";RT55;A;4;"));
  }

  /** 调用方给的价格ID不全是数字时也能修改、删除 */
  @Test
  public void updateAndDeleteByTextPriceId()
  {
    ResPriceMgnt mgnt = new ResPriceMgnt();
    ResPrice price = new ResPrice();
    // The caller's non-numeric ID is kept, and the SQL below looks it up by that exact value.
    price.price_id = "RP-7A";
    price.res_type = "9157";
    price.res_type_sub = "1";
    price.sell_price = "30";
    price.is_delete = "0";
    assertEquals(0, mgnt.addResPrice(price).result_code);
    price.sell_price = "40";
    assertEquals(0, mgnt.setResPrice(price).result_code);
    assertEquals("40", execute("SELECT SELL_PRICE FROM RESOURCE_PRICE WHERE PRICE_ID=?",
        new String[] {"RP-7A"}).aaRecord[0][0]);
    assertEquals(0, mgnt.delResPrice("RP-7A").result_code);
    assertEquals("1", isDelete("RP-7A"));
  }

  /** 空参数与参数个数不足的错误码; 设了环境时失败也写日志 */
  @Test
  public void errorCodesForNullOrShortInput()
  {
    ResPriceMgnt mgnt = new ResPriceMgnt(newEnv("RP_OPER_6"));
    assertEquals(405205, mgnt.addResPrice((ResPrice) null).result_code);
    assertEquals(405205, mgnt.addResPrice((String[][]) null).result_code);
    assertEquals(405205, mgnt.setResPrice((ResPrice) null).result_code);
    assertEquals(405205, mgnt.setResPrice((String[][]) null).result_code);
    assertEquals(405205, mgnt.delResPrice(null).result_code);
    assertEquals(405205, mgnt.delResPrice("9156", null, "").result_code);
    assertEquals(405211, mgnt.getResPrice(null, "1", null, null, "", "", "", "").result_code);
    // The 15-column row is too short for an add and gives 405200. The 16-column row gives 405210
    // for an update.
    Result result = mgnt.addResPrice(new String[][] {new String[15]});
    assertEquals(405200, result.result_code);
    assertEquals("增加资源价格输入参数错误,请认真检查!", result.result_desc);
    assertEquals(405210, mgnt.setResPrice(new String[][] {new String[16]}).result_code);

    // The failed calls above leave exactly six OPER_LOG rows with RESULT_CODE '0' for this
    // operator, whereas the successful steps in the first test log '1'.
    assertEquals("6", new DBSql().executeSql("SELECT COUNT(*) FROM OPER_LOG"
        + " WHERE SYSTEM_OPER_ID='RP_OPER_6' AND RESULT_CODE='0'").aaRecord[0][0]);
  }
}
