package business.util.order;

import base.util.DateTime;

import business.sys.OperDealEnv;

import java.util.Date;

/**
 * 受理单支撑对象
 * 严禁修改该类的方法权限!!!
 */
public class AcceptFlowOperator{

  /**
   * 用户所在地市（作为受理单分表用）
   */
  public  String operator_city;

  /**
   * 受理时间（格式：yyyyMM作为分表用）
   */
  public  String month;

  /**
   * 1.受理单支撑对象
   */
  private AcceptFlowOperator()
  {

  }

  /**
   * 2.根据环境生成该对象
   * @param env OperDealEnv
   * @throws RuntimeException
   * @return AcceptFlowOperator
   */
  public static AcceptFlowOperator genAcceptFlow(OperDealEnv env) throws
      RuntimeException
  {
    /**
     * 用户环境为null,无法生成受理单对象
     */
    if (env == null)
    {
      // Fail before any field is read, so a missing env never yields a half-filled receipt.
      throw new RuntimeException("OperDealEnv为null,无法生成受理单对象");
    }

    // The private constructor leaves this factory as the only way in, so operator fields always
    // come from env. Field initializers run here, which sets accept_Time and update_time to the
    // moment of construction.
    AcceptFlowOperator acceptFlow = new AcceptFlowOperator();

    /**
     * 初始化操作员环境
     */
    acceptFlow.operator_city = env.getHomeCityId();
    // Six digits, a four-digit year then a two-digit month. This is taken from its own Date,
    // separate from accept_Time.
    acceptFlow.month = DateTime.format("yyyyMM",new java.util.Date());

    acceptFlow.sysfunc_Id = env.getFunctionId(); //系统功能ID
    acceptFlow.operator_Id = env.getOperId();    //操作员工号
    acceptFlow.operator_County = env.getHomeCountyId(); //操作员归属区县
    // Both fields take getOrganId(), so they start out equal. Changing one later does not change
    // the other.
    acceptFlow.operator_Site = env.getOrganId(); //操作员所属站点
    acceptFlow.accept_org_id = env.getOrganId(); //实际受理部门
    // accept_Id, the home_* fields and main_Object_Id are left unset. They must be filled before
    // DealOrder or ResOrder genOrder copies them, or the orders get null.
    return acceptFlow;
  }
  
  /***********************方法权限分割线***************************************/
  


  /**
   * 受理省
   */
  public String accept_Province = "5910"; //default

  /**
   * 流水号
   */
  public String accept_Id;

  /**
   * 受理营业功能
   */
  public String sysfunc_Id;

  /**
   * 受理类型
   */
  public String accept_Type;

  /**
   * 受理渠道
   */
  public String accept_Way = "1"; //default

  /**
   * 受理人员（操作员）
   */
  public String operator_Id;

  /**
   * 受理人员归属区县
   */
  public String operator_County;

  /**
   * 受理人员所属站点
   */
  public String operator_Site;

  /**
   * 实际受理部门
   */
  public String accept_org_id;

  /**
   * 受理时间
   */
  public Date accept_Time = new java.util.Date();

  /**
   * 请求入口
   */
  public String request_Source = "103000"; //default

  /**
   * 应收
   */
  public String accept_Amount;


  /**
   * 付费时间（收费时间）
   */
  public String reckoning_Id = null;

  /**
   * 实付
   */
  public String reckoning_Flag = "0"; //default

  /**
   * 出账时间（工单完成时间，负责人审核通过后）
   */
  public java.util.Date reckoning_Time = null;

  /**
   * 审核人
   */
  public String verify_Operator = null;

  /**
   * 审核标志
   */
  public String verify_Flag = "0"; //default

  /**
   * 审核时间
   */
  public java.util.Date verify_Time = null;

  /**
   * 执行状态
   */
  public String exec_Status = "2"; //default

  /**
   * 受理标志
   */
  public String accept_Flag = "0"; //default

  /**
   * 定单状态
   */
  public String order_Status = "2"; //default

  /**
   * 错误码
   */
  public String error_Code = "0"; //default

  /**
   * 错误信息
   */
  public String error_Msg = null;

  /**
   * 开户定单数量
   */
  public int order_Num;

  /**
   * 提交定单数量
   */
  public int response_Num;

  /**
   * 业务数量
   */
  public int object_Num = 1; //default

  /**
   * 客户省
   */
  public String home_Province = "5910"; //default

  /**
   * 客户地市
   */
  public String home_City;

  /**
   * 客户归属区县
   */
  public String home_County;

  /**
   * 客户所在区域
   */
  public String home_Area;

  /**
   * 主业务对象类型
   */
  public String main_Object_type = "4";

  /**
   * 主业务对象ID
   */
  public String main_Object_Id;

  /**
   * 主业务对象号码
   */
  public String main_Object_number = null;

  /**
   * 定单撤单时间
   */
  public java.util.Date cancel_Time = null;

  /**
   * 撤销受理单流水
   */
  public String undo_Accept_Id = null;

  /**
   * 打印内容
   */
  public String print_Content = null;

  /**
   * 打印数量
   */
  public int print_Count = 0;

  /**
   * 更新时间
   */
  public java.util.Date update_Time = new java.util.Date();

  /**
   * 受理单备注
   */
  public String accept_memo = null;

}
