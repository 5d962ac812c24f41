/*
 * Builds an accept flow from an operator environment and derives a resource order and a deal order
 * from it. Both are written through AcceptOrderMgnt inside one session the test opens. The rows
 * cannot be read until the commit, after which the CMS_ORDER columns and each order type's own
 * table are read back with plain SQL. The second test shows every factory and add method throws
 * RuntimeException on a null argument, and that the commit afterwards reports a record_num of 0.
 */
package business.util.order;

import static org.junit.Assert.*;

import base.db.DBParam;
import base.db.DBSession;
import base.db.DBSql;

import business.sys.OperDealEnv;

import org.junit.Test;

/**
 * 资源定单与业务定单: CMS_ORDER 一行加 CMS_RES_ORDER / CMS_DEAL_ORDER 一行, 在调用方事务中
 */
public class OrderTest
{
  private static AcceptFlowOperator newAcceptFlow(String sOperID)
  {
    OperDealEnv env = new OperDealEnv();
    env.setOperId(sOperID);
    env.setHomeCityId("591");
    env.setHomeCountyId("59101");
    env.setOrganId("ORG_ORD");
    env.setFunctionId("F100");
    // home_City is overwritten with 592 after the flow is built from city 591. The read-back can
    // then tell HOME_CITY (592) from OPERATOR_CITY (591).
    AcceptFlowOperator acceptFlow = AcceptFlowOperator.genAcceptFlow(env);
    acceptFlow.accept_Id = "ACC_" + sOperID;
    acceptFlow.main_Object_Id = "CHNL_" + sOperID;
    acceptFlow.home_City = "592";
    acceptFlow.home_Area = "A9";
    return acceptFlow;
  }

  private static String[] readRow(String sSql, String sOrderID)
  {
    DBParam param = new DBParam();
    param.addParam(sOrderID, "String");
    String[][] aaRecord = new DBSql().executeSql(sSql, param).aaRecord;
    // Returns only the first row, or null when the query finds none.
    return aaRecord == null ? null : aaRecord[0];
  }

  @Test
  public void resAndDealOrdersInCallersSession()
  {
    AcceptFlowOperator acceptFlow = newAcceptFlow("OPER_ORD1");
    ResOrder resOrder = (ResOrder) ResOrder.genOrder(acceptFlow);
    resOrder.res_type = "SIM";
    resOrder.res_amount = 5;
    DealOrder dealOrder = (DealOrder) DealOrder.genOrder(acceptFlow);
    dealOrder.biz_type = "OPEN";
    // Two orders from the same flow must get distinct IDs.
    assertFalse(resOrder.order_id.equals(dealOrder.order_id));

    DBSession session = DBSession.openSession();
    AcceptOrderMgnt.addResOrder(resOrder, session);
    AcceptOrderMgnt.addDealOrder(dealOrder, session);
    String sOrderSql = "SELECT OPERATOR_ID, ACCEPT_ID, ORG_ID, HOME_CITY, OPERATOR_CITY, ACCEPT_ORG_ID,"
        + " MONTH, EXEC_STATUS FROM CMS_ORDER WHERE ORDER_ID=?";
    // Before commitSession, a separate DBSql sees no CMS_ORDER row.
    assertNull(readRow(sOrderSql, resOrder.order_id));
    assertEquals(0, session.commitSession().result_code);

    String[] aOrder = readRow(sOrderSql, resOrder.order_id);
    // ORG_ID comes from main_Object_Id and ACCEPT_ORG_ID from the environment's organ. MONTH is
    // the flow's month and EXEC_STATUS is "2".
    assertArrayEquals(new String[] {"OPER_ORD1", "ACC_OPER_ORD1", "CHNL_OPER_ORD1", "592", "591",
        "ORG_ORD", acceptFlow.month, "2"}, aOrder);
    assertEquals(6, acceptFlow.month.length());
    assertArrayEquals(new String[] {"SIM", "5", "A9"}, readRow(
        "SELECT RES_TYPE, RES_AMOUNT, HOME_AREA FROM CMS_RES_ORDER WHERE ORDER_ID=?", resOrder.order_id));
    assertEquals("OPER_ORD1", readRow(sOrderSql, dealOrder.order_id)[0]);
    assertArrayEquals(new String[] {"OPEN", "CHNL_OPER_ORD1"}, readRow(
        "SELECT BIZ_TYPE, ORG_ID FROM CMS_DEAL_ORDER WHERE ORDER_ID=?", dealOrder.order_id));
  }

  @Test
  public void nullArgumentsThrow()
  {
    AcceptFlowOperator acceptFlow = newAcceptFlow("OPER_ORD2");
    ResOrder resOrder = (ResOrder) ResOrder.genOrder(acceptFlow);
    DealOrder dealOrder = (DealOrder) DealOrder.genOrder(acceptFlow);
    DBSession session = DBSession.openSession();
    // Each call gets its own Runnable so that the index in the failure message names the call that
    // did not throw.
    Runnable[] aCall = {
        new Runnable() { public void run() { AcceptFlowOperator.genAcceptFlow(null); } },
        new Runnable() { public void run() { ResOrder.genOrder(null); } },
        new Runnable() { public void run() { DealOrder.genOrder(null); } },
        new Runnable() { public void run() { AcceptOrderMgnt.addResOrder(null, session); } },
        new Runnable() { public void run() { AcceptOrderMgnt.addResOrder(resOrder, null); } },
        new Runnable() { public void run() { AcceptOrderMgnt.addDealOrder(null, session); } },
        new Runnable() { public void run() { AcceptOrderMgnt.addDealOrder(dealOrder, null); } }};
    for (int i = 0; i < aCall.length; i++)
    {
      try
      {
        aCall[i].run();
        fail("第" + i + "个调用应抛RuntimeException");
      }
      catch (RuntimeException ex)
      {
      }
    }
    // The session is used only by calls that throw, and its commit reports a record_num of 0.
    assertEquals(0, session.commitSession().record_num);
  }
}
