/*
 * Writes and reads acceptance-flow records: one header row per acceptance in one table, and any
 * number of payment-in and consume-out detail rows in two more tables, all tied together by
 * accept_id. The write methods open a DBSession or take one from the caller, queue inserts, and
 * then either commit and map the commit result to a module error code, or leave committing to the
 * caller. The header's id comes from the same sequence the bean constructor uses, and children are
 * given the header's id before they are inserted. Queries build a WHERE clause with bound
 * parameters and wrap the returned bean array in a Result.
 */
package business.util.accept;

import base.db.DBMap;
import base.db.DBParam;
import base.db.DBSession;
import base.logger.SimpleLogger;
import base.util.Result;

import business.util.ErrReg;
import business.util.PublicFunction;

import java.util.Date;

public class AcceptFlowMgmt {
	/**
	 * Shared by all instances; debug messages are only built when debug level is on.
	 */
	protected static SimpleLogger myLogger =SimpleLogger.getLogger(AcceptFlowMgmt.class);

    public static final String S_ACCEPT_FLOW = "CMS_ACCEPT_FLOW";

    public static final String S_ACCEPT_INPUT_FLOW = "CMS_ACCEPT_PAYMENT_FLOW";


    public static final String S_ACCEPT_OUTPUT_FLOW = "CMS_ACCEPT_CONSUME_FLOW";

    /**
     * Same sequence name the bean constructor uses, so ids from either path come from one series.
     */
    public static final String S_SEQ_NAME = "CCMS_SEQ_ACCEPT";


    /**
    * 增加受理单支入记录
	 *
    * @param aAcceptInputFlow AcceptInputFlowBean[] 受理单支入记录
    * @return Result 添加结果
    */
    public Result addAcceptInputFlow(AcceptInputFlowBean[] aAcceptInputFlow) {

        //验证传入参数对象是否为空
        if (aAcceptInputFlow == null) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("写受理单支入传入参数对象为空!");
            }
            return new Result(ErrReg.I_ERR_ADD_ACCEPT_PARAM_NULL,
                              "传入参数对象为空!",
                              "写受理单支入时传入参数对象为空!");
        }

        // All rows go into one session and one commit, so they are written together; an empty
        // array commits with nothing queued. Rows are inserted as given, and no accept_id is set
        // on them here.
        DBSession session = DBSession.openSession();
        for (int i = 0; i < aAcceptInputFlow.length; i++) {
            session.insert(aAcceptInputFlow[i], S_ACCEPT_INPUT_FLOW);
        }

        // On failure the commit result's code and description are replaced with this module's own,
        // and its other fields are kept as commitSession set them.
        Result result = session.commitSession();

        if (result.result_code == 0) {
            result.result_desc = "受理单支入记录添加成功!";
        }
        else {
            result.result_code = ErrReg.I_ERR_ADD_ACCEPT_INPUT;
            result.result_desc = "受理单支入记录添加失败!";
        }

        return result;
    }


    /**
    * 增加受理单支出记录
	 *
    * @param aAcceptOutputFlow AcceptOutputFlowBean[]受理单支出记录
    * @return Result 添加结果
    */
    public Result addAcceptOutputFlow(AcceptOutputFlowBean[] aAcceptOutputFlow) {

        //验证传入参数对象是否为空
        if (aAcceptOutputFlow == null) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("写受理单支出传入参数对象为空!");
            }
            return new Result(ErrReg.I_ERR_ADD_ACCEPT_PARAM_NULL,
                              "传入参数对象为空!",
                              "写受理单支出时传入参数对象为空!");
        }

        DBSession session = DBSession.openSession();

        // Like addAcceptInputFlow, each element must be non-null and must already carry its
        // accept_id.
        for (int i = 0; i < aAcceptOutputFlow.length; i++) {
            session.insert(aAcceptOutputFlow[i], S_ACCEPT_OUTPUT_FLOW);
        }

        Result result = session.commitSession();

        if (result.result_code == 0) {
            result.result_desc = "受理单支出记录添加成功!";
        }
        else {
            result.result_code = ErrReg.I_ERR_ADD_ACCEPT_OUTPUT;
            result.result_desc = "受理单支出记录添加失败!";
        }

        return result;
    }


    /**
    * 增加受理单记录
	 *
    * @param acceptFlow AcceptFlowBean 受理单
    * @return Result 添加结果
    */
    public Result addAcceptFlow(AcceptFlowBean acceptFlow) {

        //验证传入参数对象是否为空
        if (acceptFlow == null) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("写受理单传入参数对象为空!");
            }
            return new Result(ErrReg.I_ERR_ADD_ACCEPT_PARAM_NULL,
                              "传入参数对象为空!",
                              "写受理单时传入参数对象为空!");
        }

        //生成受理单流水
        String sID = PublicFunction.getSeqStrID(S_SEQ_NAME);

        // The sequence helper reports failure by returning a sentinel string, not by throwing; on
        // that path no session is opened and nothing is written.
        if (sID.equals(PublicFunction.S_GET_SEQ_ERR)) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("生成受理单流水出错!" + S_SEQ_NAME);
            }
            return new Result(ErrReg.I_ERR_GET_SEQ_ACCEPT,
                              "生成受理单流水时出错", "");
        }

        DBSession session = DBSession.openSession();

        acceptFlow.setAccept_id(sID);

        session.insert(acceptFlow, S_ACCEPT_FLOW);

        Result result = session.commitSession();

        if (result.result_code == 0) {
            result.result_desc = "受理单记录添加成功!";
        }
        else {
            result.result_code = ErrReg.I_ERR_ADD_ACCEPT;
            result.result_desc = "受理单记录添加失败!";
        }

        return result;
    }


    /**
    * 增加受理单，支入记录，支出记录
     *
    * @param AcceptFlow AcceptFlowBean 受理单
    * @param aAcceptInputFlowList AcceptInputFlowBean[] 受理单支入记录
    * @param aAcceptOutputFlowList AcceptOutputFlowBean[]受理单支出记录
    * @return Result 添加结果
    */
    public Result addAcceptFlow(AcceptFlowBean AcceptFlow,
                                AcceptInputFlowBean[] aAcceptInputFlowList,
                                AcceptOutputFlowBean[] aAcceptOutputFlowList) {

        //验证传入参数对象是否为空
        if (AcceptFlow == null) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("写受理单传入参数对象为空!");
            }
            return new Result(ErrReg.I_ERR_ADD_ACCEPT_PARAM_NULL,
                              "传入参数对象为空!",
                              "写受理单时传入参数对象为空!");
        }

        //生成受理单流水
        if (AcceptFlow.accept_id == null){
			String sID = PublicFunction.getSeqStrID(S_SEQ_NAME);
	
			if (sID.equals(PublicFunction.S_GET_SEQ_ERR)) {
				if (myLogger.isDebugLevel()) {
					myLogger.debug("生成受理单流水出错!" + S_SEQ_NAME);
				}
				return new Result(ErrReg.I_ERR_GET_SEQ_ACCEPT,
								  "生成受理单流水时出错", "");
			}
			AcceptFlow.setAccept_id(sID);
        }

        DBSession session = DBSession.openSession();



        // The header is queued first, then the out rows, then the in rows; every child is given
        // the header's accept_id through its public field before being queued.
        session.insert(AcceptFlow, S_ACCEPT_FLOW);

        //受理单支出记录
        if (aAcceptOutputFlowList != null) {
            for (int i = 0; i < aAcceptOutputFlowList.length; i++) {
                aAcceptOutputFlowList[i].accept_id = AcceptFlow.accept_id;
                session.insert(aAcceptOutputFlowList[i], S_ACCEPT_OUTPUT_FLOW);
            }
        }




        //受理单支入记录
        if (aAcceptInputFlowList != null) {
            for (int i = 0; i < aAcceptInputFlowList.length; i++) {
                aAcceptInputFlowList[i].accept_id = AcceptFlow.accept_id;
                session.insert(aAcceptInputFlowList[i], S_ACCEPT_INPUT_FLOW);
            }
        }

        // One commit covers the header and all children, and any failure is reported as
        // I_ERR_ADD_ACCEPT whichever row caused it.
        Result result = session.commitSession();

        if (result.result_code == 0) {
            result.result_desc = "受理单记录添加成功!";
        }
        else {
            result.result_code = ErrReg.I_ERR_ADD_ACCEPT;
            result.result_desc = "受理单记录添加失败！";
        }

        return result;
    }

    /**
    * 增加受理单，支入记录，支出记录,不自动COMMIT
     *
     * @param session DBSession
    * @param AcceptFlow AcceptFlowBean 受理单
    * @param aAcceptInputFlowList AcceptInputFlowBean[] 受理单支入记录
    * @param aAcceptOutputFlowList AcceptOutputFlowBean[]受理单支出记录
    * @return Result 添加结果
    */
    public Result addAcceptFlow(DBSession session,
                                AcceptFlowBean AcceptFlow,
                                AcceptInputFlowBean[] aAcceptInputFlowList,
                                AcceptOutputFlowBean[] aAcceptOutputFlowList) {

        //验证传入参数对象是否为空
        if (AcceptFlow == null) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("写受理单传入参数对象为空!");
            }
            return new Result(ErrReg.I_ERR_ADD_ACCEPT_PARAM_NULL,
                              "传入参数对象为空!",
                              "写受理单时传入参数对象为空!");
        }

        //生成受理单流水
        if (AcceptFlow.accept_id == null){
			String sID = PublicFunction.getSeqStrID(S_SEQ_NAME);
	
			if (sID.equals(PublicFunction.S_GET_SEQ_ERR)) {
				if (myLogger.isDebugLevel()) {
					myLogger.debug("生成受理单流水出错!" + S_SEQ_NAME);
				}
				return new Result(ErrReg.I_ERR_GET_SEQ_ACCEPT,
								  "生成受理单流水时出错", "");
			}
			AcceptFlow.setAccept_id(sID);
        }




        session.insert(AcceptFlow, S_ACCEPT_FLOW);

        //受理单支出记录
        if (aAcceptOutputFlowList != null) {
            for (int i = 0; i < aAcceptOutputFlowList.length; i++) {
                aAcceptOutputFlowList[i].accept_id = AcceptFlow.accept_id;
                session.insert(aAcceptOutputFlowList[i], S_ACCEPT_OUTPUT_FLOW);
            }
        }



        //受理单支入记录
        if (aAcceptInputFlowList != null) {
            for (int i = 0; i < aAcceptInputFlowList.length; i++) {
                aAcceptInputFlowList[i].accept_id = AcceptFlow.accept_id;
                session.insert(aAcceptInputFlowList[i], S_ACCEPT_INPUT_FLOW);
            }
        }

        // Result code 0 is set without checking any database outcome, so failures can only show up
        // when the caller commits.
        Result result = new Result();
        result.result_code = 0;
        result.result_desc = "受理单记录添加成功!";
        result.result_detail="此操作不做COMMIT操作，由外部来控制!";

        return result;
    }


    /**
    * 根据受理单ID查询受理单记录
     *
    * @param sID 流水号
    * @return Result 返回查询结果
    */
    public Result getAcceptFlowByID(String sID) {

        //验证传入参数对象是否为空
        if (sID == null) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("查询受理单传入参数对象为空!");
            }
            return new Result(ErrReg.I_ERR_ADD_ACCEPT_PARAM_NULL,
                              "传入参数对象为空!",
                              "查询受理单时传入参数对象为空!");
        }

        DBParam param = new DBParam();

        // The single bound parameter fills the one placeholder in the WHERE clause that follows.
        param.addParam(sID, "String");

        // The template bean tells DBMap which row type to build; building it also draws a sequence
        // value.
        Object[] aTemp = DBMap.query(new AcceptFlowBean(),
                                     S_ACCEPT_FLOW,
                                     " WHERE ACCEPT_ID=? ",
                                     param);

        AcceptFlowBean[] aAcceptFlow = (AcceptFlowBean[]) aTemp;

        Result result = new Result();

        // A null array covers both no matching row and a failed query, and the two cannot be told
        // apart here.
        if (aAcceptFlow == null) {
            result.result_code = ErrReg.I_ERR_FIND_ACCEPT;
            result.result_desc = "无满足此条件受理单记录!";
            result.result_detail = "无满足此条件受理单记录或查询失败!";
            return result;
        }

        result.result_code = 0;
        result.result_desc = "查询受理单成功!";
        result.aObject = aAcceptFlow;
        // record_num is the length of the returned array; an id that matches more than one row
        // gives a count above 1.
        result.record_num = aAcceptFlow.length;

        return result;
    }

    /**
    * 按受理网点、受理时间段及所属地市/区县/营业区查询受理单记录
     *
    * @return Result 返回查询结果
    */
    public Result getAcceptFlow(String sChannelID,
                                Date dtBeginTime,
                                Date dtEndTime,
                                String sHomeCity,
                                String sHomeCounty,
                                String sHomeArea) {
        // All six arguments must be non-null, or the method returns code -1 before any query runs.
        if (sChannelID == null || dtBeginTime == null || dtEndTime == null ||
            sHomeCity == null || sHomeCounty == null || sHomeArea == null) {
            if (myLogger.isDebugLevel()) {
                myLogger.debug("getAcceptFlow()传入参数有空指针");
            }
            Result result = new Result();
            result.result_code = -1;
            result.result_desc = "输入参数有错误！";
            result.result_detail = "传入参数有空指针";
            return result;
        }

        DBParam param = new DBParam();
        // 1=1 lets every later condition be added with a leading AND, whichever ones are present.
        StringBuffer sbWhere = new StringBuffer(" WHERE 1=1 ");

        if (sChannelID == null) {
            sChannelID = "";
        }

        // An empty channel id adds no filter on acceptor_org_id, so every outlet is searched.
        if (!sChannelID.equals("")) {
            param.addParam(sChannelID, "String");
            sbWhere.append(" AND ACCEPTOR_ORG_ID =? ");
        }

        if (dtBeginTime != null && dtEndTime != null) {
            // The two dates are added in the order of the two placeholders in BETWEEN, begin then
            // end; parameters must be added in the same order their conditions are appended.
            param.addParam(dtBeginTime,"Date");
            param.addParam(dtEndTime,"Date");
            sbWhere.append(" AND ACCEPT_TIME BETWEEN ? AND  ? ");
        }
        
        // Location filters nest: county applies only when city is non-blank, and area only when
        // county is too. For example, city A, county blank and area X give only HOME_CITY=A, and X
        // is ignored.
        if(!sHomeCity.trim().equals("")){
            param.addParam(sHomeCity, "String");
            sbWhere.append(" AND HOME_CITY=? ");
            if(!sHomeCounty.trim().equals("")){
                param.addParam(sHomeCounty, "String");
                sbWhere.append(" AND HOME_COUNTY=? ");
                if(!sHomeArea.trim().equals("")){
                    param.addParam(sHomeArea, "String");
                    sbWhere.append(" AND HOME_AREA=? ");
                }
            }
        }
        
        if(myLogger.isDebugLevel()){
            myLogger.debug("wehreSql:"+sbWhere.toString());
        }

        Object[] aTemp = DBMap.query(new AcceptFlowBean(),
                                     S_ACCEPT_FLOW,
                                     sbWhere.toString(),
                                     param);

        AcceptFlowBean[] aAcceptFlowList = (AcceptFlowBean[]) aTemp;
        Result result = new Result();
        // Unlike getAcceptFlowByID, no match still gives code 0, with record_num 0 and a null
        // aObject.
        result.result_code = 0;
        result.result_desc = "查询受理单成功!";
        result.aObject = aAcceptFlowList;
        if(aAcceptFlowList==null){
        	result.record_num=0;
        }else{
        	result.record_num = aAcceptFlowList.length;
        }

        return result;

    }

    /**
    * 根据受理单ID查询受理单支出记录
	 *
    * @param sAcceptID String
    * @return Result 返回查询结果
    */
    public Result getAcceptOutputByAcceptID(String sAcceptID) {
        DBParam param = new DBParam();

        param.addParam(sAcceptID, "String");

        // The id is bound as is with no null check, and a null array again means either no rows or
        // a failed query.
        Object[] aTemp = DBMap.query(new AcceptOutputFlowBean(),
                                     S_ACCEPT_OUTPUT_FLOW, " WHERE ACCEPT_ID=? ",
                                     param);

        AcceptOutputFlowBean[] aAcceptOutputFlowList = (AcceptOutputFlowBean[]) aTemp;

        Result result = new Result();

        if (aAcceptOutputFlowList == null) {
            result.result_code = ErrReg.I_ERR_FIND_ACCEPT_OUTPUT;
            result.result_desc = "无满足此条件受理单支出记录!";
            result.result_detail = "无满足此条件受理单支出记录或查询失败!";
            return result;
        }

        result.result_code = 0;
        result.result_desc = "查询受理单支出成功!";
        result.aObject = aAcceptOutputFlowList;
        result.record_num = aAcceptOutputFlowList.length;

        return result;
    }


    /**
    * 根据受理单ID查询受理单收入记录
     *
    * @param sAcceptID String
    * @return Result 返回查询结果
    */
    public Result getAcceptInputByAcceptID(String sAcceptID) {
        DBParam param = new DBParam();

        param.addParam(sAcceptID, "String");

        // Mirrors getAcceptOutputByAcceptID on the payment-in table, with its own not-found error
        // code.
        Object[] aTemp = DBMap.query(new AcceptInputFlowBean(),
                                     S_ACCEPT_INPUT_FLOW,
                                     " WHERE ACCEPT_ID=? ",
                                     param);

        AcceptInputFlowBean[] aAcceptInputFlowList = (AcceptInputFlowBean[]) aTemp;

        Result result = new Result();

        if (aAcceptInputFlowList == null) {
            result.result_code = ErrReg.I_ERR_FIND_ACCEPT_INPUT;
            result.result_desc = "无满足此条件受理单收入记录!";
            result.result_detail = "无满足此条件受理单收入记录或查询失败!";
            return result;
        }

        result.result_code = 0;
        result.result_desc = "查询受理单收入记录成功!";
        result.aObject = aAcceptInputFlowList;
        result.record_num = aAcceptInputFlowList.length;

        return result;
    }
}
