/*
 * Works out the current operator's level from the organisation data in the shared operator
 * environment. It also checks that a login object carries an operator id, and reports any failure
 * as a Result with code -1 and messages.
 */
package business.util;

import base.logger.SimpleLogger;
import base.util.Result;

import business.jsf.pub.CcmsUtil;
import business.sys.OperDealEnv;

public class CcmsBizPub  {

  protected static final SimpleLogger myLogger =
      SimpleLogger.getLogger(CcmsBizPub.class);

  public final static String OPER_IS_TOP = "省工号";
  public final static String OPER_IS_CITY = "地市工号";
  public final static String OPER_IS_COUNTY = "县市工号";
  public final static String OPER_IS_AREA = "区域中心工号";
  public final static String OPER_IS_ORG = "营业点工号";

  /**
   * 根据当前操作员所属机构判断工号级别
   * @return 工号级别，无法判断时返回空串
   */
  public static String checkOperLevel() {
    OperDealEnv operDealEnv = CcmsUtil.getOperDealEnv();
    // An operator whose home area equals its organ id counts as an area-centre operator ahead of
    // every other test, so this check must stay first.
    if (operDealEnv.getHomeArea().equals(operDealEnv.getOrganId())) {
      return OPER_IS_AREA;
    }
    //营业点工号
    if (operDealEnv.getOrganLevel().equals("4")
        && ( (!operDealEnv.getHomeCityId().equals("0"))
            && (!operDealEnv.getHomeCountyId().equals("0")))) {
      return OPER_IS_ORG;

    }
    //县市工号
    else if ( (!operDealEnv.getHomeCityId().equals("0"))
             && (!operDealEnv.getHomeCountyId().equals("0"))) {
      return OPER_IS_COUNTY;

    }
    //地市工号
    else if (!operDealEnv.getHomeCityId().equals("0")) {
      return OPER_IS_CITY;

    }
    //省工号
    else if (operDealEnv.getOrganLevel().equals("1")) {
      return OPER_IS_TOP;

    }
    else {
      // Reached only when the city id is "0" and the organ level is not "1".
      return "";
    }
  }

  /**
   * 判断操作工号是否存在
   */
  public Result checkOperExist(Object operDev) {
    Result result = new Result();
    // A null argument means nobody is logged in, so code -1 is returned before the cast is tried.
    if (operDev == null) {
      result.result_code = -1;
      result.result_desc = "您还没有登录系统！";
      result.result_detail = "传入login对象为空";
      return result;
    }
    // The cast throws ClassCastException if the argument is not an OperDealEnv.
    OperDealEnv operDelEnv = (OperDealEnv) operDev;
    if (operDelEnv.getOperId() == null) {
      if (myLogger.isDebugLevel()) {
        myLogger.debug("operID:" + operDelEnv.getOperId());
        myLogger.debug("NAME:" + operDelEnv.getName());
        myLogger.debug("COUNTRY:" + operDelEnv.getHomeCountyName());
      }
      result.result_code = -1;
      result.result_desc = "系统无法取到操作员标识！可能是没有登录或seesion丢失...";
      result.result_detail = result.result_desc;
      return result;
    }
    // Code 0 signals success to callers.
    result.result_code = 0; //设置处理成功！

    return result;
  }

  public CcmsBizPub() {}

  public static void main(String[] args) {
    CcmsBizPub ccmsBizPub1 = new CcmsBizPub();

  }
}
