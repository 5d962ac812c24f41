/*
 * Exercises SMSMgr against the database. Each step calls SMSMgr, then reads CMS_SMS_SEND directly
 * through getPending to see which row the call left. The first test chains send, change and
 * withdraw on one message, keyed by the ID that the send returns. The second test checks the
 * failure codes for a null bean and for an ID that has no row.
 */
package business.util.sms;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSql;
import base.util.Result;

import org.junit.Test;

/**
 * 短信接口: 待发短信表 CMS_SMS_SEND 是交给BOSS短信网关的地方
 */
public class SMSMgrTest
{
  private static String[][] getPending(String sID)
  {
    DBParam param = new DBParam();
    param.addParam(sID, "String");
    return new DBSql().executeSql("SELECT TEL_NO, SMS_CONTENT FROM CMS_SMS_SEND WHERE SMS_ID=?",
        param).aaRecord;
  }

  @Test
  public void sendThenChangeThenWithdraw()
  {
    SMSMgr smsMgr = new SMSMgr();
    Result result = smsMgr.sendShortMsg(new SMSBean("13900000001", "您的订单已受理"));
    assertEquals(0, result.result_code);
    // sendShortMsg returns the new row's SMS_ID in result_desc, and every later call in this test
    // addresses the message by it.
    String sID = result.result_desc;
    assertEquals("13900000001", getPending(sID)[0][0]);

    assertEquals(0, smsMgr.setShortMsg(sID, new SMSBean("13900000002", "订单已撤销")).result_code);
    assertEquals("13900000002", getPending(sID)[0][0]);
    assertEquals("订单已撤销", getPending(sID)[0][1]);

    assertEquals(0, smsMgr.delShortMsg(sID).result_code);
    // A withdrawn message leaves no row, and the query reports that as a null record array rather
    // than an empty one.
    assertNull(getPending(sID));
    // This two-argument overload reports success as a boolean instead of a Result.
    assertTrue(smsMgr.sendShortMsg("13900000003", "hello"));
  }

  @Test
  public void nullBeanAndUnknownId()
  {
    SMSMgr smsMgr = new SMSMgr();
    assertEquals(-1, smsMgr.sendShortMsg(null).result_code);
    assertTrue(smsMgr.delShortMsg("no-such-sms").result_code != 0);
    assertTrue(smsMgr.setShortMsg("no-such-sms", new SMSBean("1", "x")).result_code != 0);
  }
}
