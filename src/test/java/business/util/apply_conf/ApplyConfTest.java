/*
 * Covers the four apply-scope types, each keyed by an ID and an owner name. Rows are added singly
 * or in batches and read back sorted by their value, and values already in the table are refused.
 * Deletes go by inner id, by ID and owner, or by objects, and only set IS_DELETE; reads skip those
 * rows and return null when none remain. CalculationRule also picks a rule by amount and supports
 * update. Adds fill inner_id on the beans passed in, which the deletes and updates rely on.
 */
package business.util.apply_conf;

import static org.junit.Assert.*;

import base.config.ReturnInfo;
import base.db.DBParam;
import base.db.DBSql;

import org.junit.Test;

/**
 * 适用范围配置: 品牌、渠道类型、渠道等级、计算规则
 */
public class ApplyConfTest
{
  @Test
  public void brandAddReadSoftDelete()
  {
    // Added out of order; getApplyBrand returns them sorted by brand_type, so aRead[0] is the "1"
    // row.
    ApplyBrand[] aData = {new ApplyBrand("B1", "T_BRAND", "3"), new ApplyBrand("B1", "T_BRAND", "1")};
    assertTrue(ApplyBrand.addApplyBrands(aData).bRetSts);
    assertNotNull(aData[0].inner_id);

    ApplyBrand[] aRead = ApplyBrand.getApplyBrand("B1", "T_BRAND");
    assertEquals(2, aRead.length);
    assertEquals("1", aRead[0].brand_type);
    assertEquals("3", aRead[1].brand_type);

    // Deleting by inner_id hides just that row; deleting by ID and owner then hides the rest, and
    // the read gives null rather than an empty array.
    assertTrue(ApplyBrand.delete(aRead[0].inner_id).bRetSts);
    aRead = ApplyBrand.getApplyBrand("B1", "T_BRAND");
    assertEquals(1, aRead.length);
    assertEquals("3", aRead[0].brand_type);

    assertTrue(ApplyBrand.delete("B1", "T_BRAND").bRetSts);
    assertNull(ApplyBrand.getApplyBrand("B1", "T_BRAND"));
  }

  /** 序列不存在时新建: 首个INNER_ID为1, 其后从序列取2, 不重号 */
  @Test
  public void brandSequenceCreatedOnFirstUse()
  {
    // Starting from a dropped sequence makes the inner ids predictable as 1 and 2.
    new DBSql().executeSql("DROP SEQUENCE IF EXISTS SEQ_APPLY_BRAND");
    ApplyBrand first = new ApplyBrand("B_SEQ", "T_BRAND_SEQ", "1");
    ApplyBrand second = new ApplyBrand("B_SEQ", "T_BRAND_SEQ", "2");
    assertTrue(ApplyBrand.addApplyBrand(first).bRetSts);
    assertTrue(ApplyBrand.addApplyBrand(second).bRetSts);
    assertEquals("1", first.inner_id);
    assertEquals("2", second.inner_id);

    ApplyBrand[] aRead = ApplyBrand.getApplyBrand("B_SEQ", "T_BRAND_SEQ");
    assertEquals(2, aRead.length);
    assertEquals("1", aRead[0].inner_id);
    assertEquals("2", aRead[1].inner_id);
  }

  /** 与表中数据重复: 整批不插入, 提示从0起的下标 */
  @Test
  public void brandDuplicateRefusesWholeBatch()
  {
    assertTrue(ApplyBrand.addApplyBrand(new ApplyBrand("B_DUP", "T_BRAND_DUP", "1")).bRetSts);

    // The second element repeats the stored "1", so the batch fails before inserting anything: the
    // message names index 1 and only the original row remains.
    ApplyBrand[] aData = {new ApplyBrand("B_DUP", "T_BRAND_DUP", "2"),
        new ApplyBrand("B_DUP", "T_BRAND_DUP", "1")};
    ReturnInfo ret = ApplyBrand.addApplyBrands(aData);
    assertFalse(ret.bRetSts);
    assertTrue(ret.sRetInfo, ret.sRetInfo.indexOf("第1个适用品牌[1]") >= 0);

    ApplyBrand[] aRead = ApplyBrand.getApplyBrand("B_DUP", "T_BRAND_DUP");
    assertEquals(1, aRead.length);
    assertEquals("1", aRead[0].brand_type);
  }

  /** 按对象删除: 只改IS_DELETE, 行仍在表中 */
  @Test
  public void brandDeleteByObjectsIsSoft()
  {
    ApplyBrand[] aData = {new ApplyBrand("B_OBJ", "T_BRAND_OBJ", "1"),
        new ApplyBrand("B_OBJ", "T_BRAND_OBJ", "2"), new ApplyBrand("B_OBJ", "T_BRAND_OBJ", "3")};
    assertTrue(ApplyBrand.addApplyBrands(aData).bRetSts);

    assertTrue(ApplyBrand.delete(new ApplyBrand[] {aData[0], aData[2]}).bRetSts);
    ApplyBrand[] aRead = ApplyBrand.getApplyBrand("B_OBJ", "T_BRAND_OBJ");
    assertEquals(1, aRead.length);
    assertEquals("2", aRead[0].brand_type);
    // countRows ignores IS_DELETE, so 3 shows the two deletes only flagged their rows.
    assertEquals(3, countRows("APPLY_BRAND", "B_OBJ", "T_BRAND_OBJ"));
  }

  @Test
  public void chnlAddReadDelete()
  {
    ApplyChnl[] aData = {new ApplyChnl("C1", "T_CHNL", "3"), new ApplyChnl("C1", "T_CHNL", "1")};
    assertTrue(ApplyChnl.addApplyChnls(aData).bRetSts);

    ApplyChnl[] aRead = ApplyChnl.getApplyChnl("C1", "T_CHNL");
    assertEquals(2, aRead.length);
    assertEquals("1", aRead[0].channel_type);
    assertEquals("3", aRead[1].channel_type);
    // Re-adding channel type "3" for the same ID and owner is refused.
    assertFalse(ApplyChnl.addApplyChnl(new ApplyChnl("C1", "T_CHNL", "3")).bRetSts);

    // Passing the array the read returned deletes every live row.
    assertTrue(ApplyChnl.delete(aRead).bRetSts);
    assertNull(ApplyChnl.getApplyChnl("C1", "T_CHNL"));
  }

  /** 同批内的重复不查(只对表中已有数据查重), 其后单条重复被拒 */
  @Test
  public void chnlLevBatchDuplicateThenRefused()
  {
    // Both identical rows go in, with different inner ids.
    ApplyChnlLev[] aData = {new ApplyChnlLev("L1", "T_LEV", "1"), new ApplyChnlLev("L1", "T_LEV", "1")};
    assertTrue(ApplyChnlLev.addApplyChnlLevs(aData).bRetSts);
    assertFalse(aData[0].inner_id.equals(aData[1].inner_id));

    // A single add reports its duplicate at index 0 of its argument.
    ReturnInfo ret = ApplyChnlLev.addApplyChnlLev(new ApplyChnlLev("L1", "T_LEV", "1"));
    assertFalse(ret.bRetSts);
    assertTrue(ret.sRetInfo, ret.sRetInfo.indexOf("第0个") >= 0);

    ApplyChnlLev[] aRead = ApplyChnlLev.getApplyChnlLev("L1", "T_LEV");
    assertEquals(2, aRead.length);
    assertTrue(ApplyChnlLev.delete("L1", "T_LEV").bRetSts);
    assertNull(ApplyChnlLev.getApplyChnlLev("L1", "T_LEV"));
  }

  /** 按金额取规则: 区间为(上一基量, 本基量] */
  @Test
  public void calcRulePickByAmount()
  {
    // Stored in the order 50, 10, 90 and read back sorted ascending.
    CalculationRule[] aData = {new CalculationRule("R1", "T_RULE", 50, "A=15"),
        new CalculationRule("R1", "T_RULE", 10, "A=25")};
    assertTrue(CalculationRule.addCalculationRules(aData).bRetSts);
    assertTrue(CalculationRule.addCalculationRule(new CalculationRule("R1", "T_RULE", 90, "A=35")).bRetSts);

    CalculationRule[] aRead = CalculationRule.getCalculationRule("R1", "T_RULE");
    assertEquals(3, aRead.length);
    assertEquals(10, aRead[0].base_amount);
    assertEquals(50, aRead[1].base_amount);
    assertEquals(90, aRead[2].base_amount);

    // With bases 10, 50 and 90 the ranges map to A=25, A=15 and A=35. So 35 falls in (10,50] and
    // 90 is the top edge of its own range, while 0 and 91 both give null.
    assertNull(CalculationRule.getCalculationRule("R1", "T_RULE", 0));
    assertEquals("A=15", CalculationRule.getCalculationRule("R1", "T_RULE", 35).fomula);
    assertEquals("A=35", CalculationRule.getCalculationRule("R1", "T_RULE", 90).fomula);
    assertNull(CalculationRule.getCalculationRule("R1", "T_RULE", 91));
  }

  /** 修改: 与其他行基量相同被拒, 保留自己的基量可改; 新增重复基量被拒; 删除 */
  @Test
  public void calcRuleUpdateAndDelete() throws Exception
  {
    CalculationRule low = new CalculationRule("R2", "T_RULE_UPD", 10, "A=1");
    CalculationRule high = new CalculationRule("R2", "T_RULE_UPD", 50, "A=5");
    assertTrue(CalculationRule.addCalculationRules(new CalculationRule[] {low, high}).bRetSts);
    // Base 10 already belongs to low, so this add is refused.
    assertFalse(CalculationRule.addCalculationRule(new CalculationRule("R2", "T_RULE_UPD", 10, "X")).bRetSts);

    // Moving low to 50 collides with high and is refused, while 30 is accepted. high keeps its own
    // base 50 and only changes its formula, which is also accepted.
    low.base_amount = 50;
    assertFalse(CalculationRule.setCalculationRule(low).bRetSts);
    low.base_amount = 30;
    low.fomula = "A=3";
    assertTrue(CalculationRule.setCalculationRule(low).bRetSts);
    high.fomula = "A=6";
    assertTrue(CalculationRule.setCalculationRule(high).bRetSts);
    // A rule that was never added is refused by setCalculationRule.
    assertFalse(CalculationRule.setCalculationRule(new CalculationRule("R2", "T_RULE_UPD", 70, "Y")).bRetSts);

    CalculationRule[] aRead = CalculationRule.getCalculationRule("R2", "T_RULE_UPD");
    assertEquals(2, aRead.length);
    assertEquals(30, aRead[0].base_amount);
    assertEquals("A=3", aRead[0].fomula);
    assertEquals("A=6", aRead[1].fomula);

    // With low gone only base 50 remains, so amount 20 falls in its range and picks A=6.
    assertTrue(CalculationRule.delete(low.inner_id).bRetSts);
    assertEquals("A=6", CalculationRule.getCalculationRule("R2", "T_RULE_UPD", 20).fomula);
    assertTrue(CalculationRule.delete("R2", "T_RULE_UPD").bRetSts);
    assertNull(CalculationRule.getCalculationRule("R2", "T_RULE_UPD"));
  }

  /**
   * Counts by ID and owner with no IS_DELETE filter, so soft-deleted rows are included.
   */
  private static int countRows(String sTable, String sID, String sOwner)
  {
    DBParam param = new DBParam();
    param.addParam(sID, "String");
    param.addParam(sOwner, "String");
    return Integer.parseInt(new DBSql().executeSql("SELECT COUNT(*) FROM " + sTable
        + " WHERE ID=? AND OWNER_NAME=?", param).aaRecord[0][0]);
  }
}
