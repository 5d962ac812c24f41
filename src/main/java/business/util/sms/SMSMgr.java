/*
 * Queues short messages as rows of CMS_SMS_SEND and later cancels or edits a queued row by its
 * serial ID. Sending takes an ID from a database sequence when the bean has none, then inserts and
 * commits in one session. Delete and update run parameterized statements and share answer to turn
 * the affected-row count into success or failure.
 */
package business.util.sms;

import base.db.DBParam;
import base.db.DBSession;
import base.db.DBSql;
import base.util.Result;

import business.util.ErrReg;
import business.util.PublicFunction;

/**
 * 短信接口: 发送的短信存入待发短信表 CMS_SMS_SEND, BOSS短信网关从该表取走发送;
 * 未取走前可按流水号撤销或修改
 */
public class SMSMgr{

	public static final String S_SMS_TABLE = "CMS_SMS_SEND";
	public static final String S_SEQ_SMS = "CCMS_SEQ_SMS";

	public boolean sendShortMsg(String sTelNo,String sSMSContent)
		{
			
			// True only when the bean-based send returned code 0; the assigned ID is not passed
			// back to the caller.
			return sendShortMsg(new SMSBean(sTelNo,sSMSContent)).result_code==0;
		}	
	/**
	 * 发送短信, 成功时 result_code 为0, result_desc 为短信流水号
	 */
	public Result sendShortMsg(SMSBean sms)
	{
		if(sms==null)
		{
			System.out.println("传入参数对象为空!");
			return new Result(-1,"0","传入参数对象为空!");
		}
		
		if(sms.sms_id==null)
		{
			sms.sms_id=PublicFunction.getStrSeq(S_SEQ_SMS);
			if(sms.sms_id.equals(PublicFunction.S_GET_SEQ_ERR))
			{
				// Reset so that a retry with the same bean asks the sequence again instead of
				// storing the error marker.
				sms.sms_id=null;
				return ErrReg.getErrorResult(ErrReg.I_ERR_SEND_SHORT_MSG);
			}
		}
		DBSession session=DBSession.openSession();
		session.insert(sms,S_SMS_TABLE);
		if(session.commitSession().result_code!=0)
		{
			return ErrReg.getErrorResult(ErrReg.I_ERR_SEND_SHORT_MSG);
		}
		return new Result(0,sms.sms_id,"短信发送成功");
	}
	/**
	 * 撤销未发出的短信
	 */
	public Result delShortMsg(String sID)
	{
		DBParam param=new DBParam();
		param.addParam(sID,"String");
		return answer(new DBSql().executeSql("DELETE FROM "+S_SMS_TABLE+" WHERE SMS_ID=?",param),
			"短信撤销成功!");
	}
	/**
	 * 修改未发出短信的号码和内容
	 */
	public Result setShortMsg(String sID,SMSBean sms)
	{
		DBParam param=new DBParam();
		param.addParam(sms.tel_no,"String");
		param.addParam(sms.sms_content,"String");
		param.addParam(sID,"String");
		return answer(new DBSql().executeSql("UPDATE "+S_SMS_TABLE+" SET TEL_NO=?,SMS_CONTENT=? WHERE SMS_ID=?",param),
			"短信内容修改成功!");
	}
	//改到记录时返回0, 否则返回-1
	private Result answer(Result result,String sSuccMsg)
	{
		// A statement that runs but touches no row, such as one given an unknown ID, still yields
		// -1.
		if(result.result_code==0&&result.record_num>0)
		{
			return new Result(0,"1",sSuccMsg);
		}
		return new Result(-1,"0","没有此待发短信或操作失败!"+(result.result_detail==null?"":result.result_detail));
	}
}
