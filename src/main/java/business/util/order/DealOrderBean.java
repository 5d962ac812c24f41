/*
 * Row object for cms_deal_order: AcceptOrderMgnt.getDealOrder fills each field from a DealOrder
 * and addDealOrder inserts it.
 */
package business.util.order;

import base.db.ICopy;

import java.io.Serializable;

/**
 * 业务定单分表类
 */
public class DealOrderBean implements Cloneable, Serializable, ICopy {
  /**
   * Returns a new empty bean, not a copy of this one's fields.
   */
  public Object CopySelf() {
    return new DealOrderBean();
  }

  public DealOrderBean() {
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
   * 业务类型
   */
  public String biz_type;

  /**
   * 业务子类型
   */
  public String biz_type_sub;

  /**
   * 办理之前状态
   */
  public String before_status;

  /**
   * 操作之后状态
   */
  public String after_status;

  /**
   * 是否新用户(1是0不是)
   */
  public String is_new;

  /**
   * 更新时间
   */
  public java.util.Date update_time;

}
