package business.util.sms;

import base.util.Result;

public class SMSMgr{

	public boolean sendShortMsg(String sTelNo,String sSMSContent)
		{
			
			return true;
		}	
	public Result sendShortMsg(SMSBean sms)
	{
		// A null bean is only logged to standard output and answered with code -1 and "0".
		if(sms==null)
		{
			System.out.println("传入参数对象为空!");
			return new Result(-1,"0","传入参数对象为空!");
		}
		
		
		return new Result(0,"1","短信发送成功");
	}
	public Result delShortMsg(String sID)
	{
		return new Result(0,"1","短信发送成功");
	}
	public Result setShortMsg(String sID,SMSBean sms)
	{
		return new Result(-1,"1","短信内容修改成功!");
	}
}
