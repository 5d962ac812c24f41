package business.util.pub;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSql;
import base.util.DateTime;

import business.sys.OrganPropsByGetNextOrgan;
import business.sys.OrganPropsByGetOrganByOrgId;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/** 系统参数字典(SysParamTab), 数据转换(ConvertData), DateUtil, ParamUtil */
public class PubTest
{
  /** 参数字典由别的模块写入: ID, 组, 编码, 值, 外部ID, 父组, 父编码, 状态 */
  @BeforeClass
  public static void seedDictionary()
  {
    String[][] aaParam = {{"P918_1", "PUB918", "A", "甲", "OA", null, null, "INUSE"},
        {"P918_2", "PUB918", "B", "乙", "OB", null, null, "INUSE"},
        {"P918_3", "PUB918", "C", "甲", "OC", null, null, "STOP"},
        {"P918_4", "PUB918_SUB", "A1", "甲一A01", "OA1", "PUB918", "A", "INUSE"},
        {"P918_5", "PUB918_SUB", "A2", "甲二", "OA2", "PUB918", "A", "INUSE"},
        {"P918_6", "PUB918_SUB", "B1", "乙一", "OB1", "PUB918", "B", "INUSE"}};
    for (int i = 0; i < aaParam.length; i++)
    {
      DBParam param = new DBParam();
      for (int j = 0; j < aaParam[i].length; j++)
        param.addParam(aaParam[i][j], "String");
      assertEquals(0, new DBSql().executeSql("INSERT INTO SYS_PUB_PARAM (ID, GROUP_CODE,"
          + " PARAM_CODE, PARAM_VALUE, OUT_ID, PARENT_GROUP_CODE, PARENT_PARAM_CODE, STATUS)"
          + " VALUES (?,?,?,?,?,?,?,?)", param).result_code);
    }
  }

  @Test
  public void sysParamLookupByCode()
  {
    assertEquals("甲", SysParamTab.getValueByParamCode("PUB918", "A", "INUSE"));
    assertEquals("", SysParamTab.getValueByParamCode("PUB918", "C", "INUSE"));
    assertEquals("甲", SysParamTab.getValueByParamCode("PUB918", "C", null));
    assertEquals("OA", SysParamTab.getOutByParamCode("PUB918", "A", "INUSE"));
    assertArrayEquals(new String[][] {{"B", "乙"}},
        SysParamTab.getParamByParamCode("PUB918", "B", "INUSE"));
    assertNull(SysParamTab.getParamByParamCode("PUB918", "X", null));
    assertEquals("乙", SysParamTab.getDictCovertName("PUB918", "B", "INUSE"));
    assertEquals("", SysParamTab.getDictCovertName("PUB918", null, "INUSE"));
    // 全条件: 只取在用的, 值须相同
    assertArrayEquals(new String[][] {{"A", "甲"}}, SysParamTab.getParamByAllCond("PUB918", "A", "甲"));
    assertNull(SysParamTab.getParamByAllCond("PUB918", "A", "乙"));
    assertNull(SysParamTab.getParamByAllCond("PUB918", "C", "甲"));
  }

  @Test
  public void sysParamLookupByGroupAndValue()
  {
    assertArrayEquals(new String[][] {{"A", "甲"}, {"B", "乙"}},
        SysParamTab.getParamByGroupCode("PUB918", "INUSE"));
    assertArrayEquals(new String[][] {{"", ""}}, SysParamTab.getParamByGroupCode("NONE918", null));
    assertArrayEquals(new String[][] {{"A", "甲"}, {"C", "甲"}},
        SysParamTab.getParamByParamValue("PUB918", "甲", null));
    assertNull(SysParamTab.getParamByParamValue("PUB918", "丙", null));
  }

  @Test
  public void sysParamChildLookups()
  {
    assertArrayEquals(new String[][] {{"A1", "甲一A01"}, {"A2", "甲二"}},
        SysParamTab.getChildParam("PUB918", "A"));
    assertNull(SysParamTab.getChildParam("PUB918", "C"));
    assertArrayEquals(new String[][] {{"P918_4", "A1", "A", "甲一A01"}},
        SysParamTab.getChildParam("PUB918", "A", "A01"));
    assertEquals(2, SysParamTab.getChildParam("PUB918", "A", " ").length);
    assertNull(SysParamTab.getChildParam("PUB918", "A", "乙"));
    assertEquals("OA2", SysParamTab.getOutByParent("PUB918", "A", "A2"));
    assertEquals("", SysParamTab.getOutByParent("PUB918", "A", "B1"));
    assertEquals("甲二", SysParamTab.getDictChildCovertName("PUB918", "A", "A2", "INUSE"));
    assertEquals("", SysParamTab.getDictChildCovertName("PUB918", "B", "A2", "INUSE"));
    assertEquals("", SysParamTab.getDictChildCovertName("PUB918", "A", null, "INUSE"));
    assertEquals("", SysParamTab.getDictChildCovertName("PUB918", null, "A2", "INUSE")); // 父参数码为空
  }

  @Test
  public void joinToStrings()
  {
    assertEquals("a,null,c", ConvertData.uniteStr(new String[] {"a", null, "c"}));
    assertEquals("", ConvertData.uniteStr((String[]) null));
    assertEquals("a|b|c|d", ConvertData.uniteStr(new String[][] {{"a", "b"}, {"c", "d"}}, "|"));
    String[][] aaTree = {{"1", "A"}, {"2", "B"}};
    assertEquals("1;A;,2;B;,", ConvertData.convertToTreeStr(aaTree));
    assertEquals("1\u0002A\u0002\u00012\u0002B\u0002\u0001", ConvertData.convertToTableStr(aaTree));
    assertEquals("1;P;A;2;P;B;", ConvertData.convertToTreeStr(aaTree, "P"));
  }

  @Test
  public void reshapeColumns()
  {
    String[][] aaSrc = {{"a", "b", "c"}, {"d", "e", "f"}};
    assertArrayEquals(new String[][] {{"", "全部"}, {"a", "b"}, {"d", "e"}},
        ConvertData.addCondByAll(aaSrc, "", "全部"));
    assertArrayEquals(new String[][] {{"-1", "全"}}, ConvertData.addCondByAll(null, "-1", "全"));
    assertArrayEquals(new String[][] {{"", "提取数据出错"}}, ConvertData.getErrorCond());
    assertArrayEquals(new String[][] {{"1", "a", "b", "c"}, {"2", "d", "e", "f"}},
        ConvertData.addSerial(aaSrc));
    assertNull(ConvertData.addSerial(null));
    assertArrayEquals(new String[][] {{"a", "X", "b", "c"}, {"d", "X", "e", "f"}},
        ConvertData.addFixedCol(aaSrc, "X", 1));
    assertArrayEquals(new String[][] {{"a", "b", "c", "X"}, {"d", "e", "f", "X"}},
        ConvertData.addFixedCol(aaSrc, "X", 9));
    assertArrayEquals(new String[][] {{"b", "c"}, {"e", "f"}}, ConvertData.getSomeCol(aaSrc, 1, 2));
    assertNull(ConvertData.getSomeCol(aaSrc, 2, 1));
    assertArrayEquals(new String[][] {{"c", "a", "c", null}, {"f", "d", "f", null}},
        ConvertData.getSomeCol(aaSrc, new int[] {2, 0, 2, 7}));
  }

  /** 按数值升序; 同值的行都保留, 按原顺序; 列越界或非数值时原样返回 */
  @Test
  public void sortByNumber()
  {
    assertArrayEquals(new String[][] {{"1", "a"}, {"2", "b"}, {"2", "b2"}, {"10", "c"}}, ConvertData
        .sortByNumber(new String[][] {{"10", "c"}, {"1", "a"}, {"2", "b"}, {"2", "b2"}}, 0));
    String[][] aaBad = {{"1", "x"}, {"2", "y"}};
    assertSame(aaBad, ConvertData.sortByNumber(aaBad, 2));
    assertSame(aaBad, ConvertData.sortByNumber(aaBad, 1));
  }

  @Test
  public void scalarConversions()
  {
    assertEquals(12, ConvertData.Str2Int("12"));
    assertEquals(0, ConvertData.Str2Int("1x"));
    assertEquals("-5", ConvertData.Int2Str(-5));
    assertEquals("true", ConvertData.Bollean2Str(true));
    Date dt = ConvertData.Str2Date("2005/10/21 15:20:14");
    assertEquals("2005/10/21 15:20:14", ConvertData.Data2Str(dt));
    assertNull(ConvertData.Str2Date("2005-10-21"));
    assertEquals("", ConvertData.Data2Str(null));
    assertEquals("200510", ConvertData.getDate2Month("2005/10/21 15:20:14"));
    assertEquals("", ConvertData.getDate2Month("bad"));
    assertEquals("", ConvertData.covertOrgInfoToStr((OrganPropsByGetNextOrgan) null));
    assertEquals("", ConvertData.covertOrgInfoToStr((OrganPropsByGetOrganByOrgId) null));
  }

  /** 月初、月末(闰年二月29日), 当日起止 */
  @Test
  public void dateRange()
  {
    Date[] aDate = DateUtil.getDateRange(DateTime.getDate("2024/02/10 13:45:00"));
    String[] aText = new String[aDate.length];
    for (int i = 0; i < aDate.length; i++)
      aText[i] = DateTime.format(aDate[i]);
    assertArrayEquals(new String[] {"2024/02/01 00:00:00", "2024/02/29 23:59:59",
        "2024/02/10 00:00:00", "2024/02/10 23:59:59"}, aText);
    assertEquals("2023/02/28 23:59:59",
        DateTime.format(DateUtil.getDateRange(DateTime.getDate("2023/02/01 00:00:00"))[1]));
    assertNull(DateUtil.getDateRange(null));
  }

  @Test
  public void paramUtil()
  {
    assertTrue(ParamUtil.isEmpty(null));
    assertTrue(ParamUtil.isEmpty(" \t"));
    assertFalse(ParamUtil.isEmpty(" a "));
    assertEquals("", ParamUtil.getIsEmptyStr(null));
    assertEquals(" ", ParamUtil.getIsEmptyStr(" "));
  }
}
