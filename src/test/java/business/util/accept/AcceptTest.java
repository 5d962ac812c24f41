/*
 * Checks how AcceptFlowMgmt stores acceptance headers with their input and output lines. A header
 * can be added alone, together with its lines where one failing line stores nothing, or inside a
 * caller-owned DBSession that shows nothing until commitSession. Reads go by accept id, by
 * channel, period and region, and by accept id for the lines. Each add puts a generated accept_id
 * on the bean passed in, and later reads use that id.
 */
package business.util.accept;

import static org.junit.Assert.*;

import base.db.DBSession;
import base.util.Result;

import java.util.Date;

import org.junit.Test;

/**
 * 受理单: 单头, 单头加支入支出, 调用方事务; 按ID、按网点时段地域、按受理单查支入支出
 */
public class AcceptTest
{
  /**
   * Sets only org, region fields and amount; accept_id keeps its constructed value until an add
   * call replaces it.
   */
  private static AcceptFlowBean newFlow(String sOrgId, String sCity, String sCounty, String sArea)
  {
    AcceptFlowBean flow = new AcceptFlowBean();
    flow.acceptor_org_id = sOrgId;
    flow.home_city = sCity;
    flow.home_county = sCounty;
    flow.home_area = sArea;
    flow.amount = "100";
    return flow;
  }

  @Test
  public void addHeaderAloneAndReadById()
  {
    AcceptFlowBean flow = newFlow("ORG_A1", "591", "59101", "A1");
    String sOldID = flow.accept_id;
    Result result = new AcceptFlowMgmt().addAcceptFlow(flow);
    assertEquals(0, result.result_code);
    assertFalse(flow.accept_id.equals(sOldID));

    result = new AcceptFlowMgmt().getAcceptFlowByID(flow.accept_id);
    assertEquals(0, result.result_code);
    assertEquals(1, result.record_num);
    AcceptFlowBean read = (AcceptFlowBean) result.aObject[0];
    assertEquals(flow.accept_id, read.accept_id);
    assertEquals("ORG_A1", read.acceptor_org_id);
    assertEquals("100", read.amount);
    // An unknown id returns 400110 rather than an empty success.
    assertEquals(400110, new AcceptFlowMgmt().getAcceptFlowByID("NO_SUCH_ACCEPT").result_code);
  }

  /** 单头与支入支出一次提交: 子行带单头流水; 一行失败则全不写 */
  @Test
  public void addWithInputsAndOutputsInOneCommit()
  {
    AcceptFlowMgmt mgmt = new AcceptFlowMgmt();
    AcceptFlowBean flow = newFlow("ORG_A2", "591", "59101", "A1");
    AcceptInputFlowBean input = new AcceptInputFlowBean();
    // This wrong accept_id is replaced with the header's generated id: the read by flow.accept_id
    // below finds IN1.
    input.accept_id = "WRONG";
    input.input_item = "IN1";
    AcceptOutputFlowBean out1 = new AcceptOutputFlowBean();
    out1.output_item = "OUT1";
    AcceptOutputFlowBean out2 = new AcceptOutputFlowBean();
    out2.output_item = "OUT2";
    assertEquals(0, mgmt.addAcceptFlow(flow, new AcceptInputFlowBean[] {input},
        new AcceptOutputFlowBean[] {out1, out2}).result_code);

    Result result = mgmt.getAcceptInputByAcceptID(flow.accept_id);
    assertEquals(1, result.record_num);
    assertEquals("IN1", ((AcceptInputFlowBean) result.aObject[0]).input_item);
    result = mgmt.getAcceptOutputByAcceptID(flow.accept_id);
    assertEquals(2, result.record_num);
    assertEquals(400111, mgmt.getAcceptInputByAcceptID("NO_SUCH_ACCEPT").result_code);
    assertEquals(400112, mgmt.getAcceptOutputByAcceptID("NO_SUCH_ACCEPT").result_code);

    AcceptFlowBean bad = newFlow("ORG_A2", "591", "59101", "A1");
    AcceptInputFlowBean badInput = new AcceptInputFlowBean();
    // 5000 characters make this line's insert fail. The whole add returns 400113, and the header
    // is not stored either (reading it gives 400110).
    badInput.input_item = new String(new char[5000]).replace('\0', 'x');
    assertEquals(400113, mgmt.addAcceptFlow(bad, new AcceptInputFlowBean[] {badInput}, null).result_code);
    assertEquals(400110, mgmt.getAcceptFlowByID(bad.accept_id).result_code);
  }

  /** 调用方的事务: 调用方提交前什么都不存 */
  @Test
  public void addInCallersSession()
  {
    AcceptFlowMgmt mgmt = new AcceptFlowMgmt();
    DBSession session = DBSession.openSession();
    AcceptFlowBean flow = newFlow("ORG_A3", "591", "59101", "A1");
    AcceptOutputFlowBean out = new AcceptOutputFlowBean();
    assertEquals(0, mgmt.addAcceptFlow(session, flow, null, new AcceptOutputFlowBean[] {out}).result_code);
    // Before commitSession the header is not visible to reads outside the session; after commit
    // both the header and its output line are.
    assertEquals(400110, mgmt.getAcceptFlowByID(flow.accept_id).result_code);

    assertEquals(0, session.commitSession().result_code);
    assertEquals(1, mgmt.getAcceptFlowByID(flow.accept_id).record_num);
    assertEquals(1, mgmt.getAcceptOutputByAcceptID(flow.accept_id).record_num);
  }

  /** 按网点+时段+地市/区县/营业区查询; 空白的地市不过滤, 区县只随地市, 营业区只随区县 */
  @Test
  public void readByChannelPeriodAndPlace()
  {
    AcceptFlowMgmt mgmt = new AcceptFlowMgmt();
    assertEquals(0, mgmt.addAcceptFlow(newFlow("ORG_A4", "591", "59101", "A1")).result_code);
    assertEquals(0, mgmt.addAcceptFlow(newFlow("ORG_A4", "591", "59102", "A2")).result_code);
    assertEquals(0, mgmt.addAcceptFlow(newFlow("ORG_A4", "592", "59201", "A3")).result_code);
    // A window 60 s on each side of now covers the three headers just added.
    Date dtBegin = new Date(System.currentTimeMillis() - 60000);
    Date dtEnd = new Date(System.currentTimeMillis() + 60000);

    // A blank city " " means no region filter, so all three match. City 591 with an empty county
    // matches two, and county 59102 with an empty area matches one. County 59101 with area A2
    // matches none.
    assertEquals(3, mgmt.getAcceptFlow("ORG_A4", dtBegin, dtEnd, " ", "59101", "A1").record_num);
    assertEquals(2, mgmt.getAcceptFlow("ORG_A4", dtBegin, dtEnd, "591", "", "A1").record_num);
    assertEquals(1, mgmt.getAcceptFlow("ORG_A4", dtBegin, dtEnd, "591", "59102", "").record_num);
    assertEquals(0, mgmt.getAcceptFlow("ORG_A4", dtBegin, dtEnd, "591", "59101", "A2").record_num);
    // A period ending before the adds returns code 0 with no records, while a null city returns
    // -1.
    Result result = mgmt.getAcceptFlow("ORG_A4", new Date(0), dtBegin, "", "", "");
    assertEquals(0, result.result_code);
    assertEquals(0, result.record_num);
    assertEquals(-1, mgmt.getAcceptFlow("ORG_A4", dtBegin, dtEnd, null, "", "").result_code);

    // 时间按整秒存取, 毫秒舍去: hh:mm:ss.700 的受理单落在 hh:mm:ss.000 至 hh:mm:ss.900 之间
    long lSecond = System.currentTimeMillis() / 1000 * 1000;
    AcceptFlowBean flow = newFlow("ORG_A5", "591", "59101", "A1");
    flow.accept_time = new Date(lSecond + 700);
    assertEquals(0, mgmt.addAcceptFlow(flow).result_code);
    assertEquals(1, mgmt.getAcceptFlow("ORG_A5", new Date(lSecond), new Date(lSecond + 900), "", "", "").record_num);
  }

  @Test
  public void nullArgumentsGive400106()
  {
    // Every add overload and the id lookup answer a null argument with 400106, including the one
    // that takes a session.
    AcceptFlowMgmt mgmt = new AcceptFlowMgmt();
    assertEquals(400106, mgmt.addAcceptFlow(null).result_code);
    assertEquals(400106, mgmt.addAcceptFlow(null, null, null).result_code);
    assertEquals(400106, mgmt.addAcceptFlow(DBSession.openSession(), null, null, null).result_code);
    assertEquals(400106, mgmt.addAcceptInputFlow(null).result_code);
    assertEquals(400106, mgmt.addAcceptOutputFlow(null).result_code);
    assertEquals(400106, mgmt.getAcceptFlowByID(null).result_code);
  }
}
