/*
 * Builds a deal order from an AcceptFlowOperator. genOrder draws a new order_id from the
 * SEQ_ACCEPT_ORDER_ID sequence, copies operator, location and flow fields from the flow, and sets
 * fixed starting status values. The private constructor makes genOrder the only way to get an
 * instance. It returns the type AcceptOrder, while AcceptOrderMgnt.addDealOrder takes a DealOrder,
 * so callers cast before storing it.
 */
package business.util.order;

import business.util.PublicFunction;

/**
 * 业务定单类
 */
public class DealOrder
    extends AcceptOrder {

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

  private DealOrder() {
  }

  /**
   * 初始化业务定单对象
   * @param acceptFlow AcceptFlowOperator
   * @throws RuntimeException
   */
  public static AcceptOrder genOrder(AcceptFlowOperator acceptFlow) throws
      RuntimeException {
    if (acceptFlow == null) {
      throw new RuntimeException("受理单为null,无法生成业务定单.");
    }
    DealOrder order = new DealOrder();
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

    // month comes from the flow, not order_time: a flow made just before midnight at a month's end
    // gives an order just after still keeps the earlier yyyyMM.
    order.month = acceptFlow.month;
    order.sysfunc_id = acceptFlow.sysfunc_Id;
    // genAcceptFlow does not set accept_Id, so the caller must fill it on the flow before this
    // call or the order holds null.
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

    // biz_type, biz_type_sub, before_status, after_status and is_new stay null here for the caller
    // to set.
    order.home_area = acceptFlow.home_Area;

    return order;
  }

}
