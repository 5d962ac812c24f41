/*
 * Registers every error code of this module with the shared ErrorInfo registry and turns a code
 * back into a Result for callers. regError stores a description for each code declared here, and
 * getErrorResult later looks a code up under the same language. A code that has not been
 * registered still yields a Result, with a text naming the code. Codes fall in two blocks: the
 * 4001xx block for logging, acceptance forms and short messages, and the 4052xx block for resource
 * prices.
 */
package business.util;

import base.business_public.ErrorInfo;
import base.business_public.ErrorObj;
import base.logger.SimpleLogger;
import base.util.Result;

/**
 * Holds only static constants and static methods. regError has to run before getErrorResult can
 * return registered texts; otherwise each lookup falls into the unregistered branch.
 */
public class ErrReg {
  /**
   * Used only in getErrorResult, where a lookup exception is written out at debug level.
   */
  protected static SimpleLogger myLogger = SimpleLogger.getLogger(ErrReg.class);

  /**
   * Zero is kept apart from every failure code; nothing in this class registers a description for
   * it.
   */
  public final static int I_SUCC_CODE = 0;
  /**
   * Base of the first block; several later codes are counted from it, so changing this value moves
   * all of them.
   */
  public final static int I_ERR_FIND_LOG = 400100;
  /**
   * The codes chain by offset, so 400100 gives 400101 here, then 400102 for I_ERR_ADD_LOG, and
   * 400103 and 400104 for the two sequence codes.
   */
  public final static int I_ERR_FIND_LOG_DETAIL = I_ERR_FIND_LOG + 1;
  public final static int I_ERR_ADD_LOG = I_ERR_FIND_LOG_DETAIL + 1;
  /**
   * Counted from the log-detail code, not from the previous line: 400101 + 4 = 400105, which fills
   * a gap the chained sequence codes leave.
   */
  public final static int I_ERR_ADD_LOG_PARAM_NULL = I_ERR_FIND_LOG_DETAIL + 4;
  public final static int I_ERR_GET_SEQ_LOG = I_ERR_ADD_LOG + 1;
  public final static int I_ERR_GET_SEQ_LOG_DETAIL = I_ERR_GET_SEQ_LOG + 1;

  /**
   * Skips ahead: 400104 + 6 = 400110, and the next five lines chain to 400111 through 400115.
   */
  public final static int I_ERR_FIND_ACCEPT = I_ERR_GET_SEQ_LOG_DETAIL + 6;
  public final static int I_ERR_FIND_ACCEPT_INPUT = I_ERR_FIND_ACCEPT + 1;
  public final static int I_ERR_FIND_ACCEPT_OUTPUT = I_ERR_FIND_ACCEPT_INPUT + 1;
  public final static int I_ERR_ADD_ACCEPT = I_ERR_FIND_ACCEPT_OUTPUT + 1;
  public final static int I_ERR_ADD_ACCEPT_INPUT = I_ERR_ADD_ACCEPT + 1;
  public final static int I_ERR_ADD_ACCEPT_OUTPUT = I_ERR_ADD_ACCEPT_INPUT + 1;
  /**
   * Again counted from I_ERR_FIND_LOG_DETAIL: 400101 + 5 = 400106, so this code and
   * I_ERR_GET_SEQ_ACCEPT (400107) sit below the acceptance-form codes declared above them.
   */
  public final static int I_ERR_ADD_ACCEPT_PARAM_NULL = I_ERR_FIND_LOG_DETAIL + 5;
  public final static int I_ERR_GET_SEQ_ACCEPT = I_ERR_ADD_ACCEPT_PARAM_NULL + 1;
  /**
   * 400107 + 13 = 400120. Any new code placed in this block has to avoid the values already taken,
   * 400100 to 400107 and 400110 to 400115.
   */
  public final static int I_ERR_SEND_SHORT_MSG = I_ERR_GET_SEQ_ACCEPT + 13;

  /**********新增资源价格****************/
  public final static int I_ERR_ADD_RES_PRICE             = 405200;
  /**
   * The price block runs in steps of one from 405200, so I_ERR_SET_RES_PRICE is 405201 and
   * I_ERR_GET_RES_PRICE_MORE ends at 405213. Putting a new line in the middle shifts every code
   * after it.
   */
  public final static int I_ERR_SET_RES_PRICE             = I_ERR_ADD_RES_PRICE             + 1;
  public final static int I_ERR_DEL_RES_PRICE             = I_ERR_SET_RES_PRICE             + 1;
  public final static int I_ERR_DEL_RES_PRICE_BY_TYPE     = I_ERR_DEL_RES_PRICE             + 1;
  public final static int I_ERR_FIND_RES_PRICE            = I_ERR_DEL_RES_PRICE_BY_TYPE     + 1;
  /**
   * 405205 is the first of four codes for an empty argument to add, set, delete and find.
   */
  public final static int I_ERR_PARAM_NULL_PRICE          = I_ERR_FIND_RES_PRICE            + 1;
  public final static int I_ERR_SET_PARAM_NULL_PRICE      = I_ERR_PARAM_NULL_PRICE          + 1;
  public final static int I_ERR_DEL_PARAM_NULL_PRICE      = I_ERR_SET_PARAM_NULL_PRICE      + 1;
  public final static int I_ERR_FIND_PARAM_NULL_PRICE     = I_ERR_DEL_PARAM_NULL_PRICE      + 1;
  public final static int I_ERR_GET_SEQ_PRICE             = I_ERR_FIND_PARAM_NULL_PRICE     + 1;
  public final static int I_ERR_PRICE_PARAM_NOT_ENOUGH    = I_ERR_GET_SEQ_PRICE             + 1;
  public final static int I_ERR_GET_PRICE_NULL            = I_ERR_PRICE_PARAM_NOT_ENOUGH    + 1;
  public final static int I_ERR_ORG_NO_FIND               = I_ERR_GET_PRICE_NULL            + 1;
  /**
   * Last price code, 405213. regError registers it last.
   */
  public final static int I_ERR_GET_RES_PRICE_MORE        = I_ERR_ORG_NO_FIND               + 1;

  /**
   * Every code is both registered and looked up under this one language key. A lookup under any
   * other key would not find these entries.
   */
  protected static final String S_LANGUAGE_TYPE = "zh_CN";
  /**
   * Module label passed to the seven-argument registError calls. The ErrorObj entries in the price
   * block set a category string instead and do not carry this label.
   */
  private static final String S_MODULE_NAME = "CCMS公用包(ccms_util.jar；写日志，受理单，短信接口等)";
  /**
   * The no-record message, shared by the three find-log codes and the three find-acceptance codes,
   * so those six entries show the same user text.
   */
  public static final String S_NOFIND_MSG = "没有满足此条件记录！ ";

  /**
   * 注册本模块所有的异常说明及详情
   */

  public static void regError() {
	  // The seven-argument form takes the code, the module label, three description texts, the
	  // language key and the level. Each call registers one code from the 4001xx block.
	  ErrorInfo.registError(              I_ERR_FIND_LOG, 
                                        S_MODULE_NAME,
                                              S_NOFIND_MSG, 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端输入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");
		
	  ErrorInfo.registError(              I_ERR_FIND_LOG_DETAIL, 
                                        S_MODULE_NAME,
                                              S_NOFIND_MSG, 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端输入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");
		
	  ErrorInfo.registError(              I_ERR_ADD_LOG, 
                                        S_MODULE_NAME,
                                        "写操作日志时出错;", 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端传入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  // The cause and handling texts here say the passed table-mapping object was null. That sets
	  // this entry apart from I_ERR_ADD_LOG, which points at SQL or input errors.
	  ErrorInfo.registError(              I_ERR_ADD_LOG_PARAM_NULL, 
                                        S_MODULE_NAME,
                                        "写操作日志失败!", 
                                        "写日志时传入参数对象为空!", 
                                        "写日志传入的表映射不能为NULL", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");


	  ErrorInfo.registError(              I_ERR_GET_SEQ_LOG, 
                                        S_MODULE_NAME,
                                        "写日志失败！", 
                                        "生成日志流水号时出错", 
                                        "检查oracle Seq 是否创建", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  ErrorInfo.registError(              I_ERR_GET_SEQ_LOG_DETAIL, 
                                        S_MODULE_NAME,
                                        "写日志明细失败！", 
                                        "生成日志明细流水号时出错", 
                                        "检查oracle Seq 是否创建", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  ErrorInfo.registError(              I_ERR_FIND_ACCEPT, 
                                        S_MODULE_NAME,
                                              S_NOFIND_MSG, 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端输入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");
	
	  ErrorInfo.registError(              I_ERR_FIND_ACCEPT_INPUT, 
                                        S_MODULE_NAME,
                                              S_NOFIND_MSG, 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端输入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  ErrorInfo.registError(              I_ERR_FIND_ACCEPT_OUTPUT, 
                                        S_MODULE_NAME,
                                              S_NOFIND_MSG, 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端输入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");
	
	  ErrorInfo.registError(              I_ERR_ADD_ACCEPT, 
                                        S_MODULE_NAME,
                                        "写受理单失败！", 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端传入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  ErrorInfo.registError(              I_ERR_ADD_ACCEPT_INPUT, 
                                        S_MODULE_NAME,
                                        "写受理单支入失败！", 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端传入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  ErrorInfo.registError(              I_ERR_ADD_ACCEPT_OUTPUT, 
                                        S_MODULE_NAME,
                                        "写受理单支出失败！", 
                                        "可能是查询SQL语法错误", 
                                        "检查调用端传入参数是否正确,或查看调试日志", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  // Its handling text repeats the log-writing wording of I_ERR_ADD_LOG_PARAM_NULL, although
	  // the code belongs to the acceptance-form group.
	  ErrorInfo.registError(              I_ERR_ADD_ACCEPT_PARAM_NULL, 
                                        S_MODULE_NAME,
                                        "写受理单失败！", 
                                        "写受理单传入参数为空",
                                        "写日志传入的表映射不能为NULL", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  ErrorInfo.registError(              I_ERR_GET_SEQ_ACCEPT, 
                                        S_MODULE_NAME,
                                        "写受理单失败！", 
                                        "生成受理单流水号时出错", 
                                        "检查相应的oracle Seq 是否创建,或查询调试日志错误信息", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

	  // Last entry registered through the positional form; from here on the price codes are
	  // registered as ErrorObj objects.
	  ErrorInfo.registError(              I_ERR_SEND_SHORT_MSG, 
                                        S_MODULE_NAME,
                                        "发短信发送失败！", 
                                        "检查传入参数是否出错",
                                        "检查BOSS短信发送接口是否有问题", 
                                              S_LANGUAGE_TYPE, 
                                              "ERROR");

    // The price block fills the public fields of an ErrorObj and passes it to the one-argument
    // registError. The user and technical texts set here are what getErrorResult later copies into
    // result_desc and result_detail.
    ErrorObj err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_ADD_RES_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    // Category string shared by all fourteen price entries, in place of the module label used
    // above.
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "增加资源价格输入参数错误,请认真检查!";
    err_obj.error_for_tech = "检查调用端传入参数是否正确,或查看调试日志";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    // Each price code gets a newly built ErrorObj rather than the same instance with its fields
    // overwritten again.
    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_SET_RES_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "修改资源价格输入参数错误,请认真检查!";
    err_obj.error_for_tech = "检查调用端传入参数是否正确,或查看调试日志";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_DEL_RES_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "删除资源价格输入参数错误,请认真检查!";
    err_obj.error_for_tech = "检查调用端传入参数是否正确,或查看调试日志";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_DEL_RES_PRICE_BY_TYPE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "根据资源类型删除资源价格输入参数错误,请认真检查!";
    err_obj.error_for_tech = "检查调用端传入参数是否正确,或查看调试日志";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_FIND_RES_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "查询资源价格输入参数错误,请认真检查!";
    err_obj.error_for_tech = "检查调用端传入参数是否正确,或查看调试日志";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_PARAM_NULL_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "增加一条资源价格配置记录传入参数为空,请认真检查!";
    err_obj.error_for_tech = "增加一条资源价格配置传入表映射BEAN参数出现空指针,请检查代码";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_SET_PARAM_NULL_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "修改一条资源价格配置记录传入参数为空,请认真检查!";
    err_obj.error_for_tech = "修改一条资源价格配置传入表映射BEAN参数出现空指针,请检查代码";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_DEL_PARAM_NULL_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "删除一条资源价格配置记录传入参数为空,请认真检查!";
    err_obj.error_for_tech = "删除一条资源价格配置传入参数出现空指针,请检查代码";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_FIND_PARAM_NULL_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "查询资源价格配置记录传入参数为空,请认真检查!";
    err_obj.error_for_tech = "查询一条资源价格配置传入参数出现空指针,请检查代码";
    err_obj.handle_method = "或查看调试日志或检查调用端传入参数是否正确";
    ErrorInfo.registError(err_obj);

    // Unlike the argument-error entries above, this one and the next three have their own
    // technical and handling texts.
    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_GET_SEQ_PRICE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "系统生成资源价格配置流水时出错!";
    err_obj.error_for_tech = "请检查相应的oracle seq是否创建";
    err_obj.handle_method = "如果没有创建oracle seq，重新创建些SEQ";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_PRICE_PARAM_NOT_ENOUGH;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "传入参数个数不够!";
    err_obj.error_for_tech = "请检查用户端的输入参数是否正确";
    err_obj.handle_method = "请检查用户端的输入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_GET_PRICE_NULL;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "查询时资源大类,资源二类不能为空!";
    err_obj.error_for_tech = "请检查用户端的输入参数是否正确";
    err_obj.handle_method = "请检查用户端的输入参数是否正确";
    ErrorInfo.registError(err_obj);

    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_ORG_NO_FIND;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "查询资源价格时出错,无法取到机构详细信息!";
    err_obj.error_for_tech = "无法取到机构详细信息,可能是没有权了或机构无效";
    err_obj.handle_method = "无法取到机构详细信息,可能是没有权了或机构无效";
    ErrorInfo.registError(err_obj);

    // Registered for the case where more than one price configuration matches. The lookup that
    // reports it is not in this class.
    err_obj = new ErrorObj();
    err_obj.error_num = I_ERR_GET_RES_PRICE_MORE;
    err_obj.lang_type = S_LANGUAGE_TYPE;
    err_obj.error_cat = "bisiness.util.res_price";
    err_obj.error_lev = "ERROR";
    err_obj.error_for_user = "查询到多条符合条件的资源价格配置!";
    err_obj.error_for_tech = "符合条件的资源价格配置多于一条,请检查价格配置";
    err_obj.handle_method = "符合条件的资源价格配置多于一条,请检查价格配置";
    ErrorInfo.registError(err_obj);

	}

	/**
	 * 获得错误码的错误说明，不用人为关心错误码是否有说明
	 * @param iErrorCode ： 错误码
	 * @return Result : 一个结果结构
	 */
		  
	public static Result getErrorResult(int iErrorCode) {
		  // A new Result is returned on every path, so callers never get null back from this
		  // method.
		  Result bean_result = new Result();
	
		  try {
			  // The lookup uses the fixed language key, so only entries registered under it can be
			  // found.
			  ErrorObj err = ErrorInfo.getErrorInfo(iErrorCode, S_LANGUAGE_TYPE);
		
			  // Unregistered code: the Result keeps the caller's code and a description naming
			  // that code. result_detail is left as the new Result holds it.
			  if (err == null) {
				  bean_result.result_code = iErrorCode;
				  bean_result.result_desc = "操作失败。";
				  // This assignment replaces the generic text set on the line above, so the
				  // description that is returned is the one naming the code, for example code
				  // 400999.
				  bean_result.result_desc = ("错误码号" + iErrorCode + "未登记...无法取到正确错误信息.");
				  return bean_result;
			  }
			
			  // The code is taken from the registered entry, which under the registration above
			  // equals iErrorCode.
			  bean_result.result_code = err.error_num;
			  bean_result.result_desc = err.error_for_user;
			  bean_result.result_detail = err.error_for_tech;
		
			  return bean_result;
		
		  } catch (Exception e) {
			  // The stack trace is logged only when debug level is on. Otherwise the exception is
			  // dropped and only the Result reports it.
			  if (myLogger.isDebugLevel())
				  myLogger.debug(e.getStackTrace());
			
			  // Same shape as the unregistered branch: the caller's code comes back together with
			  // a description telling the reader to check the debug log.
			  bean_result.result_code = iErrorCode;
			  bean_result.result_desc = "操作失败。";
			  bean_result.result_desc = ("错误码号" + iErrorCode + "取错误号进出现异常.无法取到正确错误信息,请查看调试日志..");
				
			  return bean_result;
		  }
	}
}
