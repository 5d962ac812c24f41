/*
 * Row object for cms_res_order: AcceptOrderMgnt.getResOrder fills every field from a ResOrder and
 * addResOrder inserts it.
 */
package business.util.order;

import base.db.ICopy;

import java.io.Serializable;

/**
 * 资源定单分表类
 */
public class ResOrderBean implements Cloneable, Serializable, ICopy {
  /**
   * Returns a new empty bean, not a copy of this one's fields.
   */
  public Object CopySelf() {
    return new ResOrderBean();
  }

  public ResOrderBean() {
  }

  /**
   * 记录月份
   */
  public String month;

  /**
   * 定单ID
   */
  public String order_id;

  /**
   * 定单对象ID
   */
  public String org_id;

  /**
   * 用户归属省份
   */
  public String home_province;

  /**
   * 用户归属地市
   */
  public String home_city;

  /**
   * 用户归属区县
   */
  public String home_county;

  /**
   * 主业务客户归属区域
   */
  public String home_area;

  /**
   * 定单时间
   */
  public java.util.Date order_time;

  /**
   * 资源类型
   */
  public String res_type;

  /**
   * 资源数量
   */
  public int res_amount;

  /**
   * 目标定单对象
   */
  public String target_org_id;

  /**
   * 目标地市
   */
  public String target_home_city;

  /**
   * 目标区县
   */
  public String target_home_county;

  /**
   * 目标区域
   */
  public String target_home_area;

  /**
   * 更新时间
   */
  public java.util.Date update_time;
}
