/*
 * Seeds order and batch status configuration rows into their tables once per class, then checks
 * the static lookups of GetOrderBatchSts: the statuses of a named configuration, its first status,
 * the next statuses along a relation, and the statuses visible to a set of station roles. A status
 * flagged in its last column never shows in the status lists or the role lookups. A relation
 * lookup skips flagged relations but still returns a flagged target, as with O917_3. With a null
 * role list, the order lookup returns every live status and the batch lookup returns null.
 */
package business.util.ord_bth_sts;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSql;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** 订单与批量状态配置的查询; 配置表由订单/批量模块写入 */
public class OrderBatchStsTest
{
  /**
   * Builds an INSERT with one placeholder per value and binds each value as a String, nulls
   * included. Values must follow the table's column order. A non-zero result code fails the whole
   * class setup.
   */
  private static void seed(String sTable, String[] aValue)
  {
    StringBuffer sbSql = new StringBuffer("INSERT INTO ").append(sTable).append(" VALUES (?");
    DBParam param = new DBParam();
    param.addParam(aValue[0], "String");
    for (int i = 1; i < aValue.length; i++)
    {
      sbSql.append(",?");
      param.addParam(aValue[i], "String");
    }
    assertEquals(0, new DBSql().executeSql(sbSql.append(")").toString(), param).result_code);
  }

  @BeforeClass
  public static void seedConfig()
  {
    seed("CMS_ORDER_CFG", new String[] {"OT917", "订单917", "0"});
    seed("CMS_ORDER_CFG", new String[] {"OT917D", "已删订单917", "1"});
    // Status columns are ID, name, configuration ID, a marker for the first status, and the flag.
    // O917_4 also carries the marker but sits under the deleted OT917D, so getOrdFirstSts for
    // 订单917 yields O917_1.
    seed("CMS_ORDER_STS_CFG", new String[] {"O917_1", "新建", "OT917", "1", "0"});
    seed("CMS_ORDER_STS_CFG", new String[] {"O917_2", "审核", "OT917", "0", "0"});
    seed("CMS_ORDER_STS_CFG", new String[] {"O917_3", "作废", "OT917", "0", "1"});
    seed("CMS_ORDER_STS_CFG", new String[] {"O917_4", "新建", "OT917D", "1", "0"});
    seed("CMS_ORDER_STS_CFG", new String[] {"O917_5", "发货", "OT917", "0", "0"});
    // Relation columns are from, to, condition and flag. The null condition here is what a null
    // condition argument matches.
    seed("CMS_ORDER_STS_RELATION", new String[] {"O917_1", "O917_2", null, "0"});
    seed("CMS_ORDER_STS_RELATION", new String[] {"O917_1", "O917_3", "拒绝", "0"});
    seed("CMS_ORDER_STS_RELATION", new String[] {"O917_1", "O917_4", "拒绝", "1"});
    // Station columns are status, role and flag. Role -1 applies whatever roles the caller passes,
    // so an empty role array still returns O917_2.
    seed("CMS_ORDER_STS_STATION", new String[] {"O917_2", "-1", "0"});
    seed("CMS_ORDER_STS_STATION", new String[] {"O917_1", "-1", "1"});
    seed("CMS_ORDER_STS_STATION", new String[] {"O917_1", "3", "0"});
    seed("CMS_ORDER_STS_STATION", new String[] {"O917_3", "3", "0"});
    seed("CMS_ORDER_STS_STATION", new String[] {"O917_5", "7", "0"});

    seed("CMS_ORDER_BATCH_CFG", new String[] {"BT917", "批量917", "0"});
    seed("BATCH_STS_CFG", new String[] {"B917_1", "待处理", "BT917", "1", "0"});
    seed("BATCH_STS_CFG", new String[] {"B917_2", "处理中", "BT917", "0", "0"});
    // B917_3 carries the first-status marker but is flagged, so getBthFirstSts still yields
    // B917_1.
    seed("BATCH_STS_CFG", new String[] {"B917_3", "已取消", "BT917", "1", "1"});
    seed("BATCH_STS_CFG", new String[] {"B917_4", "已完成", "BT917", "0", "0"});
    seed("BATCH_STS_RELATION", new String[] {"B917_1", "B917_2", null, "0"});
    seed("BATCH_STS_RELATION", new String[] {"B917_2", "B917_1", "回退", "0"});
    seed("BATCH_STS_RELATION", new String[] {"B917_2", "B917_3", "回退", "1"});
    seed("BATCH_STS_STATION", new String[] {"B917_2", "-1", "0"});
    seed("BATCH_STS_STATION", new String[] {"B917_3", "-1", "0"});
    seed("BATCH_STS_STATION", new String[] {"B917_1", "3", "0"});
    seed("BATCH_STS_STATION", new String[] {"B917_3", "3", "0"});
    seed("BATCH_STS_STATION", new String[] {"B917_4", "7", "0"});
  }

  /** 各行连成 "ID=名称" 后排序 */
  private static String[] rows(String[][] aaSts)
  {
    String[] aRow = new String[aaSts.length];
    for (int i = 0; i < aaSts.length; i++)
      aRow[i] = aaSts[i][0] + "=" + aaSts[i][1];
    // Sorting removes any dependence on the order of the rows the lookup returns.
    return sorted(aRow);
  }

  private static String[] sorted(String[] aSts)
  {
    // Sorts in place and returns the same array.
    Arrays.sort(aSts);
    return aSts;
  }

  @Test
  public void orderStatusLookups()
  {
    assertArrayEquals(new String[] {"O917_1=新建", "O917_2=审核", "O917_5=发货"},
        rows(GetOrderBatchSts.getOrdStsByOrdCfg("订单917")));
    assertEquals("O917_1", GetOrderBatchSts.getOrdFirstSts("订单917"));

    assertArrayEquals(new String[] {"O917_2"}, GetOrderBatchSts.getNextOrdStsByStsId("O917_1", null));
    assertArrayEquals(new String[] {"O917_3"}, GetOrderBatchSts.getNextOrdStsByStsId("O917_1", "拒绝"));
  }

  /** -1 与每个角色各绑一个 ?: 一个角色得其状态加 -1 岗位的, 两个角色得并集, 已删状态不出现 */
  @Test
  public void orderStationsByRole()
  {
    // Trace for role 3: role -1 gives O917_2, since O917_1's -1 row is flagged. Role 3 gives
    // O917_1 and O917_3, and O917_3 is dropped as a flagged status. The result is O917_1 and
    // O917_2, and adding role 7 brings in O917_5.
    assertArrayEquals(new String[] {"O917_1", "O917_2"},
        sorted(GetOrderBatchSts.getOrdStsByStation("订单917", new String[] {"3"})));
    assertArrayEquals(new String[] {"O917_1", "O917_2", "O917_5"},
        sorted(GetOrderBatchSts.getOrdStsByStation("订单917", new String[] {"3", "7"})));
    assertArrayEquals(new String[] {"O917_2"},
        GetOrderBatchSts.getOrdStsByStation("订单917", new String[0]));
    assertArrayEquals(new String[] {"O917_1", "O917_2", "O917_5"},
        sorted(GetOrderBatchSts.getOrdStsByStation("订单917", null)));
  }

  @Test
  public void batchStatusLookups()
  {
    assertArrayEquals(new String[] {"B917_1=待处理", "B917_2=处理中", "B917_4=已完成"},
        rows(GetOrderBatchSts.getOrdBthStsByCfgName("批量917")));
    assertEquals("B917_1", GetOrderBatchSts.getBthFirstSts("批量917"));

    assertArrayEquals(new String[] {"B917_2"}, GetOrderBatchSts.getNextBthStsByBthStsId("B917_1", null));
    assertArrayEquals(new String[] {"B917_1"},
        GetOrderBatchSts.getNextBthStsByBthStsId("B917_2", "回退"));
  }

  @Test
  public void batchStationsByRole()
  {
    assertArrayEquals(new String[] {"B917_1", "B917_2"},
        sorted(GetOrderBatchSts.getBthStsByStation("批量917", new String[] {"3"})));
    assertArrayEquals(new String[] {"B917_1", "B917_2", "B917_4"},
        sorted(GetOrderBatchSts.getBthStsByStation("批量917", new String[] {"3", "7"})));
    assertArrayEquals(new String[] {"B917_2"},
        GetOrderBatchSts.getBthStsByStation("批量917", new String[0]));
    // Unlike the order lookup, a null role list yields null here.
    assertNull(GetOrderBatchSts.getBthStsByStation("批量917", null));
  }

  /** 已删配置、无匹配与空参数都得 null */
  @Test
  public void deletedMissingOrNullGiveNull()
  {
    assertNull(GetOrderBatchSts.getOrdStsByOrdCfg("已删订单917"));
    assertNull(GetOrderBatchSts.getOrdFirstSts("已删订单917"));
    assertNull(GetOrderBatchSts.getBthFirstSts("无此批量917"));
    assertNull(GetOrderBatchSts.getOrdStsByOrdCfg(null));
    assertNull(GetOrderBatchSts.getOrdFirstSts(null));
    assertNull(GetOrderBatchSts.getNextOrdStsByStsId(null, null));
    assertNull(GetOrderBatchSts.getOrdStsByStation(null, null));
    assertNull(GetOrderBatchSts.getOrdBthStsByCfgName(null));
    assertNull(GetOrderBatchSts.getNextBthStsByBthStsId(null, null));
    assertNull(GetOrderBatchSts.getBthFirstSts(null));
    assertNull(GetOrderBatchSts.getBthStsByStation(null, new String[0]));
  }
}
