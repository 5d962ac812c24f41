package business.util.sms;

/**
 * 短信, SMSMgr 的参数; 发送的短信存入待发短信表 CMS_SMS_SEND, 由BOSS短信网关取走
 */
public class SMSBean
{
	public String sms_id;	//短信流水号
	public String tel_no;	//手机号码
	public String sms_content;	//短信内容

	public SMSBean()
	{
	}

	public SMSBean(String sTelNo, String sSMSContent)
	{
		tel_no = sTelNo;
		sms_content = sSMSContent;
	}
}
