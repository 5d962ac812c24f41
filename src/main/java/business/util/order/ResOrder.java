/*
 * Builds a resource order from an AcceptFlowOperator. genOrder draws a new order_id from the
 * SEQ_ACCEPT_ORDER_ID sequence, copies operator, location and flow fields from the flow, and sets
 * fixed starting status values. The private constructor makes genOrder the only way to get an
 * instance. It returns the type AcceptOrder, while AcceptOrderMgnt.addResOrder takes a ResOrder,
 * so callers cast before storing it.
 */
package business.util.order;

import business.util.PublicFunction;

/**
 * 资源定单类
 */
public class ResOrder
    extends AcceptOrder {

  /**
   * 主业务客户归属区域
   */
  public String home_area;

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

  private ResOrder() {
  }

  /**
   * 初始化资源定单对象
   * @param acceptFlow AcceptFlowOperator
   * @throws RuntimeException
   */
  public static AcceptOrder genOrder(AcceptFlowOperator acceptFlow) throws
      RuntimeException {
    if (acceptFlow == null) {
      throw new RuntimeException("受理单为null,无法生成资源定单.");
    }
    ResOrder order = new ResOrder();
    try {
      // A null id or the S_GET_SEQ_ERR marker counts as failure; that throw and any exception from
      // the sequence call both surface as "获取定单流水异常".
      String sOrderId = PublicFunction.getSeqStrID(AcceptOrder.
                                                   SEQ_ACCEPT_ORDER_ID);
      if (sOrderId == null || sOrderId.equals(PublicFunction.S_GET_SEQ_ERR)) {
        throw new RuntimeException("流水号为空或-1");
      }
      order.order_id = sOrderId;
    }
    catch (Exception ex) {
      throw new RuntimeException("获取定单流水异常", ex);
    }

    // month comes from the flow, not order_time, so the order stays in the flow's yyyyMM even when
    // created after that month ends.
    order.month = acceptFlow.month;
    order.sysfunc_id = acceptFlow.sysfunc_Id;
    // genAcceptFlow does not set accept_Id, so the caller must fill it on the flow first or the
    // order holds null.
    order.accept_id = acceptFlow.accept_Id;
    order.request_source = acceptFlow.request_Source;
    order.org_id = acceptFlow.main_Object_Id;
    order.home_province = acceptFlow.home_Province;
    order.home_city = acceptFlow.home_City;
    order.home_county = acceptFlow.home_County;
    order.order_time = new java.util.Date();
    order.operator_id = acceptFlow.operator_Id;
    order.operator_city = acceptFlow.operator_city;
    order.operator_county = acceptFlow.operator_County;
    order.accept_org_id = acceptFlow.accept_org_id;
    order.accept_province = acceptFlow.accept_Province;
    order.exec_status = "2";
    order.order_flag = "0";
    order.operation_status = "2";
    order.error_code = "0";
    order.cancel_time = null;
    order.operation_num = 0;
    order.response_num = 0;
    order.update_time = new java.util.Date();

    // res_type and the target fields stay null and res_amount stays 0 here; the caller sets them.
    order.home_area = acceptFlow.home_Area;

    return order;
  }
}
