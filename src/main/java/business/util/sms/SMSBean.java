package business.util.sms;

/**
 * 短信, SMSMgr 的参数
 */
public class SMSBean
{
}
