/*
 * Saves an order made by ResOrder or DealOrder as two rows through the caller's DBSession. The
 * fields shared through AcceptOrder are copied into an OrderBean and inserted into cms_order. The
 * type-specific fields go into a ResOrderBean or DealOrderBean, inserted into cms_res_order or
 * cms_deal_order. The private get methods only copy fields into a new bean, and each public add
 * method calls them with the common row first. Both rows carry the same order_id.
 */
package business.util.order;

import base.db.DBSession;
import base.logger.SimpleLogger;

/**
 * 受理定单管理类
 */
public class AcceptOrderMgnt {

  private static SimpleLogger mLogger = SimpleLogger.getLogger(
      AcceptOrderMgnt.class);

  /**
   * Table names given to DBSession.insert with each bean: cms_order is written for every order,
   * and one of the other two by order type.
   */
  private static String CMS_ORDER = "cms_order";
  private static String CMS_RES_ORDER = "cms_res_order";
  private static String CMS_DEAL_ORDER = "cms_deal_order";

  /**
   * 生成资源定单
   * @param order ResOrder
   * @param session DBSession
   * @throws RuntimeException
   */
  public static void addResOrder(ResOrder order, DBSession session) throws
      RuntimeException {
    // The catch below also catches the null checks, so their specific messages reach the caller
    // only as the cause of the generic "记录资源定单异常" error.
    try {
      if (session == null) {
        throw new RuntimeException("数据库事务对象为空.");
      }
      if (order == null) {
        throw new RuntimeException("资源定单对象为空.");
      }

      mLogger.debug("记录渠道资源定单....");

      OrderBean orderBean = AcceptOrderMgnt.getOrder(order);
      // The common row goes in first; if the resource insert then throws, the cms_order insert has
      // already been issued on this session.
      session.insert(orderBean, AcceptOrderMgnt.CMS_ORDER);

      ResOrderBean resOrderBean = AcceptOrderMgnt.getResOrder(order);
      session.insert(resOrderBean, AcceptOrderMgnt.CMS_RES_ORDER);
    }
    catch (Exception ex) {
      throw new RuntimeException("记录资源定单异常", ex);
    }
  }

  /**
   * 生成业务定单
   * @param order DealOrder
   * @param session DBSession
   * @throws RuntimeException
   */
  public static void addDealOrder(DealOrder order, DBSession session) throws
      RuntimeException {
    // Same steps as addResOrder: checks, common row, then the deal-specific row, with any failure
    // rewrapped under "记录业务定单异常".
    try {
      if (session == null) {
        throw new RuntimeException("数据库事务对象为空.");
      }
      if (order == null) {
        throw new RuntimeException("资源定单对象为空.");
      }

      mLogger.debug("记录渠道业务定单....");

      OrderBean orderBean = AcceptOrderMgnt.getOrder(order);
      session.insert(orderBean, AcceptOrderMgnt.CMS_ORDER);

      DealOrderBean dealOrderBean = AcceptOrderMgnt.getDealOrder(order);
      session.insert(dealOrderBean, AcceptOrderMgnt.CMS_DEAL_ORDER);

    }
    catch (Exception ex) {
      throw new RuntimeException("记录业务定单异常", ex);
    }
  }



  /**
   * 根据定单抽象类生成对应分表Bean
   * @param order AcceptOrder
   * @return OrderBean
   */
  private static OrderBean getOrder(AcceptOrder order) {
    // Both public callers reject a null order first, so they always get a bean back.
    if (order == null) {
      return null;
    }
    OrderBean bean = new OrderBean();

    // Every AcceptOrder field is copied one to one; Date fields are copied as references, so the
    // bean and the order share the same Date objects.
    bean.accept_id = order.accept_id;
    bean.accept_org_id = order.accept_org_id;
    bean.accept_province = order.accept_province;
    bean.cancel_time = order.cancel_time;
    bean.error_code = order.error_code;
    bean.error_msg = order.error_msg;
    bean.exec_status = order.exec_status;
    bean.home_city = order.home_city;
    bean.home_county = order.home_county;
    bean.home_province = order.home_province;
    bean.month = order.month;
    bean.operation_num = order.operation_num;
    bean.operation_status = order.operation_status;
    bean.operator_city = order.operator_city;
    bean.operator_county = order.operator_county;
    bean.operator_id = order.operator_id;
    bean.order_flag = order.order_flag;
    bean.order_id = order.order_id;
    bean.order_seq = order.order_seq;
    bean.order_time = order.order_time;
    bean.order_type = order.order_type;
    bean.org_id = order.org_id;
    bean.request_source = order.request_source;
    bean.response_num = order.response_num;
    bean.sysfunc_id = order.sysfunc_id;
    bean.update_time = order.update_time;

    return bean;
  }

  /**
   * 根据资源定单类生成对应分表Bean
   * @param order ResOrder
   * @return ResOrderBean
   */
  private static ResOrderBean getResOrder(ResOrder order) {
    if (order == null) {
      return null;
    }
    ResOrderBean bean = new ResOrderBean();

    // Besides the resource fields, this copies the keys and location fields also held in the
    // common row, so the two rows share month, order_id and org_id.
    bean.home_area = order.home_area;
    bean.home_city = order.home_city;
    bean.home_county = order.home_county;
    bean.home_province = order.home_province;
    bean.month = order.month;
    bean.order_id = order.order_id;
    bean.order_time = order.order_time;
    bean.org_id = order.org_id;
    bean.res_amount = order.res_amount;
    bean.res_type = order.res_type;
    bean.target_home_area = order.target_home_area;
    bean.target_home_city = order.target_home_city;
    bean.target_home_county = order.target_home_county;
    bean.target_org_id = order.target_org_id;
    bean.update_time = order.update_time;

    return bean;
  }

  /**
   * 根据业务定单类生成对应分表Bean
   * @param order DealOrder
   * @return DealOrderBean
   */
  private static DealOrderBean getDealOrder(DealOrder order) {
    if (order == null) {
      return null;
    }
    DealOrderBean bean = new DealOrderBean();

    // Unlike the resource bean, the deal bean has no order_time, so update_time is the only
    // timestamp carried over.
    bean.after_status = order.after_status;
    bean.before_status = order.before_status;
    bean.biz_type = order.biz_type;
    bean.biz_type_sub = order.biz_type_sub;
    bean.home_area = order.home_area;
    bean.home_city = order.home_city;
    bean.home_county = order.home_county;
    bean.home_province = order.home_province;
    bean.is_new = order.is_new;
    bean.month = order.month;
    bean.order_id = order.order_id;
    bean.org_id = order.org_id;
    bean.update_time = order.update_time;

    return bean;
  }
}
