package business.util.apply_conf;

import static org.junit.Assert.*;

import base.config.ReturnInfo;

import org.junit.Test;

/**
 * 适用范围配置: 品牌、渠道类型、渠道等级、计算规则
 */
public class ApplyConfTest
{
  @Test
  public void brandAddReadSoftDelete()
  {
    ApplyBrand[] aData = {new ApplyBrand("B1", "T_BRAND", "3"), new ApplyBrand("B1", "T_BRAND", "1")};
    assertTrue(ApplyBrand.addApplyBrands(aData).bRetSts);
    assertNotNull(aData[0].inner_id);

    ApplyBrand[] aRead = ApplyBrand.getApplyBrand("B1", "T_BRAND");
    assertEquals(2, aRead.length);
    assertEquals("1", aRead[0].brand_type);
    assertEquals("3", aRead[1].brand_type);

    assertTrue(ApplyBrand.delete(aRead[0].inner_id).bRetSts);
    aRead = ApplyBrand.getApplyBrand("B1", "T_BRAND");
    assertEquals(1, aRead.length);
    assertEquals("3", aRead[0].brand_type);

    assertTrue(ApplyBrand.delete("B1", "T_BRAND").bRetSts);
    assertNull(ApplyBrand.getApplyBrand("B1", "T_BRAND"));
  }
}
