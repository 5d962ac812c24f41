package business.util.order;

/**
 * 受理定单抽象类
 */
public abstract class AcceptOrder {

  /**
   * 序列
   */
  public static String SEQ_ACCEPT_ORDER_ID = "SEQ_ACCEPT_ORDER_ID";

  /**
   * 记录月份
   */
  public String month;

  /**
   * 定单ID
   */
  public String order_id;

  /**
   * 定单排序号
   */
  public int order_seq;

  /**
   * 定单类型
   */
  public String order_type;

  /**
   * 功能ID
   */
  public String sysfunc_id;

  /**
   * 受理流水
   */
  public String accept_id;

  /**
   * 请求入口
   */
  public String request_source;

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
   * 定单时间
   */
  public java.util.Date order_time;

  /**
   * 操作员
   */
  public String operator_id;

  /**
   * 操作员所在地市
   */
  public String operator_city;

  /**
   * 操作员所在区县
   */
  public String operator_county;

  /**
   * 受理机构（部门）ID
   */
  public String accept_org_id;

  /**
   * 受理省份
   */
  public String accept_province;

  /**
   * 执行状态
   */
  public String exec_status;

  /**
   * 定单标志
   */
  public String order_flag;

  /**
   * 定单当前操作状态
   */
  public String operation_status;

  /**
   * 定单当前已完成操作次数
   */
  public int operation_num;

  /**
   * 定单当前操作对应接口次数(即业务步骤)
   */
  public int response_num;

  /**
   * 定单错误代码
   */
  public String error_code;

  /**
   * 定单错误描述
   */
  public String error_msg;

  /**
   * 定单撤销时间
   */
  public java.util.Date cancel_time;

  /**
   * 更新时间
   */
  public java.util.Date update_time;

}
