/*
 * Checks that VersionConst and VersionInfoBean read the current version from rows seeded into
 * SYS_PUB_PARAM. removeVersion's LIKE pattern only matches IDs beginning VER919, so any row a test
 * seeds must keep that prefix or it will outlive the test.
 */
package business.util.version;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSql;

import org.junit.After;
import org.junit.Test;

/**
 * 版本号取自参数字典 SYSTEM/PROVINCE_ID (在用); 江苏版为2500
 */
public class VersionTest
{
  /** 参数字典由别的模块写入; 每个测试后删去, 以免影响别的测试类 */
  private static void seedVersion(String sId, String sValue, String sStatus)
  {
    DBParam param = new DBParam();
    param.addParam(sId, "String");
    param.addParam(sValue, "String");
    param.addParam(sStatus, "String");
    assertEquals(0, new DBSql().executeSql("INSERT INTO SYS_PUB_PARAM (ID, GROUP_CODE, PARAM_CODE,"
        + " PARAM_VALUE, STATUS) VALUES (?, 'SYSTEM', 'PROVINCE_ID', ?, ?)", param).result_code);
  }

  @After
  public void removeVersion()
  {
    new DBSql().executeSql("DELETE FROM SYS_PUB_PARAM WHERE ID LIKE 'VER919%'");
  }

  @Test
  public void jsVersionFromDictionary()
  {
    seedVersion("VER919_1", "2500", "INUSE");
    assertEquals("2500", VersionConst.getCrrVersion());
    assertTrue(VersionConst.isJsVerSion());
    // VersionInfoBean yields a single row that pairs the version with an empty second cell.
    assertArrayEquals(new String[][] {{"2500", ""}}, new VersionInfoBean().getAa_version_info());
  }

  /** 福建版、停用的参数与没有参数都不是江苏版 */
  @Test
  public void otherOrMissingVersionIsNotJs()
  {
    seedVersion("VER919_2", "5910", "INUSE");
    assertEquals("5910", VersionConst.getCrrVersion());
    assertFalse(VersionConst.isJsVerSion());
    // The in-use 5910 row must go first; otherwise it would still supply the version and hide the
    // effect of the STOP row seeded next.
    removeVersion();
    seedVersion("VER919_3", "2500", "STOP");
    assertEquals("", VersionConst.getCrrVersion());
    assertFalse(VersionConst.isJsVerSion());
    assertArrayEquals(new String[][] {{"", ""}}, new VersionInfoBean().getAa_version_info());
  }
}
