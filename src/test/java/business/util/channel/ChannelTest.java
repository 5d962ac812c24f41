/*
 * Checks ChannelPublic against seeded dictionary rows: adding and updating channels, reading
 * organisation details and children, the initial password setting, sub-type naming, region
 * conversion and the date output of main. The @BeforeClass seed inserts SYS_PUB_PARAM codes that
 * getOrganByOrgId and the name helpers turn into display names. Tests that change shared
 * parameters put them back in finally blocks, so later tests see the original values.
 */
package business.util.channel;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSql;
import base.util.DateTime;
import base.util.Result;

import business.sys.OrganPropsByGetNextOrgan;
import business.sys.OrganPropsByGetOrganByOrgId;
import business.util.pub.ConvertData;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/** 渠道(机构)信息 */
public class ChannelTest
{
  /** 参数字典由别的模块写入: 行为 ID, 组, 编码, 值, 父组, 父编码 (在用) */
  private static void seedParam(String[] aRow)
  {
    // Always binds six parameters, padding short rows with null, so rows without a parent leave
    // both parent columns null.
    DBParam param = new DBParam();
    for (int i = 0; i < 6; i++)
      param.addParam(i < aRow.length ? aRow[i] : null, "String");
    assertEquals(0, new DBSql().executeSql("INSERT INTO SYS_PUB_PARAM (ID, GROUP_CODE, PARAM_CODE,"
        + " PARAM_VALUE, PARENT_GROUP_CODE, PARENT_PARAM_CODE, STATUS)"
        + " VALUES (?,?,?,?,?,?,'INUSE')", param).result_code);
  }

  @BeforeClass
  public static void seedDictionary()
  {
    // The county row names CITY_CODE 9161 as its parent. The codes match those used by newBean and
    // the later asserts, so every lookup resolves to a name.
    String[][] aaParam = {{"CH916_1", "CHNL_STATUS", "S916", "正常"},
        {"CH916_2", "ORG_LEVEL", "4", "网点"}, {"CH916_3", "CITY_CODE", "9161", "甲市"},
        {"CH916_4", "COUNTY_CODE", "916101", "乙县", "CITY_CODE", "9161"},
        {"CH916_5", "CHNL_TYPE", "T916", "自营"}, {"CH916_6", "CHNL_SUB_TYPE_AREA", "Z", "城区"},
        {"CH916_7", "CHNL_SUB_CODE", "Q9", "旗舰"}, {"CH916_8", "CHNL_SUB_BIZ", "X8", "全业务"}};
    for (int i = 0; i < aaParam.length; i++)
      seedParam(aaParam[i]);
  }

  private static BossSetOrgInfoBean newBean(String sOrgId, String sSuper, String sCity,
      String sCounty, String sType)
  {
    BossSetOrgInfoBean bean = new BossSetOrgInfoBean();
    bean.setOrg_id(sOrgId);
    bean.setName("渠道" + sOrgId);
    bean.setSuper_org(sSuper);
    bean.setHome_city(sCity);
    bean.setHome_county(sCounty);
    bean.setChnl_type(sType);
    // Every bean uses status S916, which the seeded CHNL_STATUS row names.
    bean.setIs_valid("S916");
    bean.setModi_oper_id("CH_OPER");
    return bean;
  }

  private static String[] getRow(String sSql, String sKey)
  {
    DBParam param = new DBParam();
    param.addParam(sKey, "String");
    String[][] aaRecord = new DBSql().executeSql(sSql, param).aaRecord;
    // Returns the first row, or null when the query finds nothing.
    return aaRecord == null ? null : aaRecord[0];
  }

  @Test
  public void channelAddReadUpdateKeepsHistory() throws Exception
  {
    ChannelPublic chnl = new ChannelPublic();
    assertEquals(0, chnl.addChannelById(newBean("CH_P1", null, "9161", "916101", null))
        .result_code);
    BossSetOrgInfoBean bean = newBean("CH_C1", "CH_P1", "9161", "916101", "T916");
    bean.setSub_chnl_type("ZQ9X8");
    bean.setOrg_addr("路1号");
    assertEquals(0, chnl.addChannelById(bean).result_code);
    // Adding the same org id again returns -1 with a fixed message.
    Result result = chnl.addChannelById(bean);
    assertEquals(-1, result.result_code);
    assertEquals("机构已存在! 不能再增加...", result.result_desc);

    // ORG_LEVEL is set by addChannelById, CHANNEL_CODE matches the name, and CREATE_OPER_ID
    // matches modi_oper_id.
    String[] aRow = getRow("SELECT ORG_LEVEL, CHANNEL_CODE, CREATE_OPER_ID FROM CHANNEL"
        + " WHERE ORG_ID=?", "CH_C1");
    assertArrayEquals(new String[] {"4", "渠道CH_C1", "CH_OPER"}, aRow);

    OrganPropsByGetOrganByOrgId org = ChannelPublic.getOrganByOrgId("CH_C1");
    // Each field is followed by "#": id, name, status code and name, level and name, city, county,
    // type, superior id and name, and address. One comparison thus checks every dictionary lookup.
    assertEquals("CH_C1#渠道CH_C1#S916#正常#4#网点#9161#甲市#916101#乙县#T916#"
        + "自营#CH_P1#渠道CH_P1#路1号#", ConvertData.covertOrgInfoToStr(org));
    assertEquals("渠道CH_C1", ChannelPublic.getOrgNameByLocale("CH_C1"));

    // Without the province parameter the type argument does not filter, and the child matches the
    // getOrganByOrgId data field for field.
    result = ChannelPublic.getNextOrgan("CH_P1", "T916", null);
    assertEquals(0, result.result_code);
    OrganPropsByGetNextOrgan[] aChild = (OrganPropsByGetNextOrgan[]) result.aObject;
    assertEquals(1, aChild.length);
    assertEquals(ConvertData.covertOrgInfoToStr(org), ConvertData.covertOrgInfoToStr(aChild[0]));

    // 修改: 旧记录存入H_CHANNEL, 新记录以HISTORY_ID指向它, 级别按新数据重算
    BossSetOrgInfoBean setBean = newBean("CH_C1", "CH_P1", "9161", "916101", null);
    setBean.setName("新名");
    setBean.setModi_oper_id("CH_OPER2");
    // After the update HISTORY_ID names the H_CHANNEL row holding the old values. The level
    // becomes 3 with the new data, where the type is null. CREATE_OPER_ID stays CH_OPER while
    // MODI_OPER_ID changes.
    assertEquals(0, chnl.setChannelById(setBean).result_code);
    aRow = getRow("SELECT HISTORY_ID, NAME, ORG_LEVEL, MODI_OPER_ID, CHANNEL_TYPE, CREATE_OPER_ID"
        + " FROM CHANNEL WHERE ORG_ID=?", "CH_C1");
    assertArrayEquals(new String[] {"新名", "3", "CH_OPER2", null, "CH_OPER"},
        new String[] {aRow[1], aRow[2], aRow[3], aRow[4], aRow[5]});
    String[] aHist = getRow("SELECT ORG_ID, NAME, ORG_LEVEL, CHANNEL_TYPE, SUB_CHANNEL_TYPE,"
        + " CHANNEL_ADDRESS FROM H_CHANNEL WHERE SEQ_ID=?", aRow[0]);
    assertArrayEquals(new String[] {"CH_C1", "渠道CH_C1", "4", "T916", "ZQ9X8", "路1号"}, aHist);
  }

  /** 新机构的初始密码取自系统参数 CHNL_PWD/INIT_PWD */
  @Test
  public void newChannelTakesInitialPasswordFromSetting() throws Exception
  {
    // The update touches every CHNL_PWD row; the first old value is written back in finally.
    String sSql = "UPDATE SYS_PUB_PARAM SET PARAM_VALUE=? WHERE GROUP_CODE='CHNL_PWD'";
    String sOld = getRow("SELECT PARAM_VALUE FROM SYS_PUB_PARAM WHERE GROUP_CODE=?", "CHNL_PWD")[0];
    DBParam param = new DBParam();
    param.addParam("pwd916", "String");
    new DBSql().executeSql(sSql, param);
    try
    {
      assertEquals(0, new ChannelPublic().addChannelById(newBean("CH_PW1", null, "9161", "916101",
          null)).result_code);
      assertEquals("pwd916", getRow("SELECT PWD FROM CHANNEL WHERE ORG_ID=?", "CH_PW1")[0]);
    }
    finally
    {
      param = new DBParam();
      param.addParam(sOld, "String");
      new DBSql().executeSql(sSql, param);
    }
  }

  /** 江苏版本下取下级机构时排除给定渠道类型(类型为空的也排除); 类型为空时不排除 */
  @Test
  public void nextOrganExcludesTypeOnlyInJsVersion() throws Exception
  {
    ChannelPublic chnl = new ChannelPublic();
    chnl.addChannelById(newBean("CH_P3", null, "9161", "916101", null));
    chnl.addChannelById(newBean("CH_C31", "CH_P3", "9161", "916101", "T916"));
    chnl.addChannelById(newBean("CH_C32", "CH_P3", "9161", "916101", "T917"));
    chnl.addChannelById(newBean("CH_C33", "CH_P3", "9161", "916101", null));
    // Without the parameter all three children come back.
    assertEquals(3, ((Object[]) ChannelPublic.getNextOrgan("CH_P3", "T916", "").aObject).length);
    // This SYSTEM/PROVINCE_ID row switches getNextOrgan into excluding mode; it is deleted in
    // finally so later tests run without it.
    seedParam(new String[] {"CH916_JS", "SYSTEM", "PROVINCE_ID", "2500"});
    try
    {
      OrganPropsByGetNextOrgan[] aChild = (OrganPropsByGetNextOrgan[]) ChannelPublic
          .getNextOrgan("CH_P3", "T916", "").aObject;
      // T916 and the null-type child are both excluded, leaving CH_C32; a blank type " " excludes
      // nothing.
      assertEquals(1, aChild.length);
      assertEquals("CH_C32", aChild[0].getId());
      assertEquals(3, ((Object[]) ChannelPublic.getNextOrgan("CH_P3", " ", "").aObject).length);
    }
    finally
    {
      new DBSql().executeSql("DELETE FROM SYS_PUB_PARAM WHERE ID='CH916_JS'");
    }
    // A leaf org gives code 0 with a null aObject rather than an empty array; a blank parent id
    // gives -1.
    Result result = ChannelPublic.getNextOrgan("CH_C31", null, "");
    assertEquals(0, result.result_code);
    assertNull(result.aObject);
    assertEquals(-1, ChannelPublic.getNextOrgan(" ", null, "").result_code);
  }

  @Test
  public void missingOrEmptyOrgIds() throws Exception
  {
    assertEquals("", ChannelPublic.getOrgNameByLocale("CH_NONE"));
    ChannelPublic chnl = new ChannelPublic();
    // Add and set both refuse blank or empty org ids with -1, and setting an unknown org returns
    // -1 with its own message.
    assertEquals(-1, chnl.addChannelById(newBean(" ", null, "9161", "0", null)).result_code);
    assertEquals(-1, chnl.setChannelById(newBean("", null, "9161", "0", null)).result_code);
    Result result = chnl.setChannelById(newBean("CH_NONE", null, "9161", "0", null));
    assertEquals("-1要修改的机构不存在!", result.result_code + result.result_desc);
  }

  /** 5位子类型码: 1位地域类型, 2位渠道子类型, 2位业务类型; 空的部分连同标签略去 */
  @Test
  public void subChannelTypeNames()
  {
    assertArrayEquals(new String[] {"城区", "旗舰", "全业务"},
        ChannelPublic.getSubChnlTypeArray("ZQ9X8"));
    assertEquals("地域类型:城区;渠道子类型:旗舰;渠道业务类型:全业务。",
        ChannelPublic.getSubChnlTypeName("ZQ9X8"));
    // "00" in the middle part counts as empty and drops its label, and a code shorter than five
    // characters gives three empty names.
    assertEquals("地域类型:城区;渠道业务类型:全业务。",
        ChannelPublic.getSubChnlTypeName("Z00X8"));
    assertArrayEquals(new String[] {"", "", ""}, ChannelPublic.getSubChnlTypeArray("ZQ9X"));
  }

  /** 江苏老系统区县99表示全省; 两位区县码只取地市 */
  @Test
  public void coverJsRegion()
  {
    // County 99 maps to {0,0}, and a two-digit county keeps the city with county 0. A four-digit
    // county passes through, and a null county gives -1 with two empty strings.
    Result result = ChannelPublic.CoverJsRegion("25", "99");
    assertEquals(0, result.result_code);
    assertArrayEquals(new String[] {"0", "0"}, result.aaRecord[0]);
    assertArrayEquals(new String[] {"25", "0"}, ChannelPublic.CoverJsRegion("25", "12").aaRecord[0]);
    assertArrayEquals(new String[] {"25", "2501"},
        ChannelPublic.CoverJsRegion("25", "2501").aaRecord[0]);
    result = ChannelPublic.CoverJsRegion("25", null);
    assertEquals(-1, result.result_code);
    assertArrayEquals(new String[] {"", ""}, result.aaRecord[0]);
  }

  @Test
  public void mainPrintsDateDemo()
  {
    // System.out is swapped for a buffer and restored in finally, so main's output can be compared
    // and later tests still print normally.
    PrintStream out = System.out;
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bout, true));
    try
    {
      ChannelPublic.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
    }
    // The last printed field is the current month, so it is formatted at run time; newlines of
    // either style become "|" before comparing.
    String sMonth = DateTime.format("MM", new Date());
    assertEquals("20050801000000|20050831235959|20050801000000|20050801235959|" + sMonth + "|",
        bout.toString().replaceAll("\r?\n", "|"));
  }
}
