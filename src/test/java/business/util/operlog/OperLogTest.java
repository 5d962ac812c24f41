/*
 * Exercises the operation-log manager against a live database. The first test writes a header with
 * two details in one call, then reads them back by serial ID, by operator and time window, and as
 * details. The second test writes inside a session the test opens and shows nothing can be read
 * until that session commits. The third drives the detail bean's own insert, list, update and
 * delete, keyed by rowid. The assertions show 400100 when no header is found, 400101 when no
 * details are found, and 400105 when the log or the session is null.
 */
package business.util.operlog;

import static org.junit.Assert.*;

import base.db.DBSession;
import base.util.Result;

import java.util.Date;

import org.junit.Test;

/**
 * 操作日志: 主表加明细, 调用方事务, 查询; 明细按rowid的列表/插入/修改/删除
 */
public class OperLogTest
{
  /**
   * The content holds a double quote and a newline, so the read-back check can show both are
   * stripped on save: "改\"名\n称" comes back as "改名称". serial_id is left as the bean produces it.
   */
  private static OperLogBean newLog(String sOperID)
  {
    OperLogBean log = new OperLogBean();
    log.system_oper_id = sOperID;
    log.oper_date = new Date();
    log.content = "改\"名\n称";
    log.object_type = "1";
    log.object_class = "2";
    log.object_start_id = "S";
    log.object_end_id = "E";
    return log;
  }

  private static OperLogDetailBean newDetail(String sSerialID, String sAttr)
  {
    OperLogDetailBean detail = new OperLogDetailBean();
    // A null serial ID keeps the bean's own value, so the manager must link the ADDR detail to its
    // header; the first test later finds both details under the header's serial ID.
    if (sSerialID != null)
      detail.serial_id = sSerialID;
    detail.attribute = sAttr;
    detail.original_value = "旧";
    detail.result_value = "新\"值";
    detail.city_name = "福州";
    return detail;
  }

  /** 主表与明细一次提交; 去掉双引号和换行; 按流水、按操作员时段、明细按主表流水查 */
  @Test
  public void addLogWithDetailsAndRead()
  {
    OperLogMgnt mgnt = new OperLogMgnt();
    OperLogBean log = newLog("OPER_LOG_T1");
    // Only the NAME detail is given the header's serial ID up front.
    OperLogDetailBean[] aDetail = {newDetail(log.serial_id, "NAME"), newDetail(null, "ADDR")};
    assertEquals(0, mgnt.addOperLog(log, aDetail).result_code);

    Result result = mgnt.getLogByID(log.serial_id);
    assertEquals(1, result.record_num);
    assertEquals("改名称", ((OperLogBean) result.aObject[0]).content);

    Date dtNow = new Date();
    // The window runs from 60 s before now to 60 s after. The second query ends where this window
    // starts, so it must find nothing and return 400100.
    result = mgnt.getLogsByOperID("OPER_LOG_T1", new Date(dtNow.getTime() - 60000),
        new Date(dtNow.getTime() + 60000));
    assertEquals(1, result.record_num);
    assertEquals(log.serial_id, ((OperLogBean) result.aObject[0]).serial_id);
    assertEquals(400100, mgnt.getLogsByOperID("OPER_LOG_T1", new Date(0),
        new Date(dtNow.getTime() - 60000)).result_code);

    result = mgnt.getLogDetailsBySerialID(log.serial_id);
    assertEquals(0, result.result_code);
    assertEquals(2, result.aObject.length);
    // Both details carry the same result_value, so the check holds whichever detail comes first.
    assertEquals("新值", ((OperLogDetailBean) result.aObject[0]).result_value);
    assertEquals(400100, mgnt.getLogByID("NO_SUCH_LOG").result_code);
    assertEquals(400101, mgnt.getLogDetailsBySerialID("NO_SUCH_LOG").result_code);
  }

  /** 调用方事务: 提交前不存; 空日志或空会话为400105 */
  @Test
  public void addLogInCallersSession()
  {
    OperLogMgnt mgnt = new OperLogMgnt();
    OperLogBean log = newLog("OPER_LOG_T2");
    // With serial_id cleared, the non-null check after the add shows addOperLog assigns one.
    log.serial_id = null;
    DBSession session = DBSession.openSession();
    assertEquals(0, mgnt.addOperLog(session, log, new OperLogDetailBean[] {newDetail(null, "A")}).result_code);
    assertNotNull(log.serial_id);
    // Before the commit, a read through the manager sees no header.
    assertEquals(400100, mgnt.getLogByID(log.serial_id).result_code);
    assertEquals(0, session.commitSession().result_code);
    assertEquals(1, mgnt.getLogByID(log.serial_id).record_num);
    assertEquals(1, mgnt.getLogDetailsBySerialID(log.serial_id).aObject.length);

    assertEquals(400105, mgnt.addOperLog(null, null).result_code);
    assertEquals(400105, mgnt.addOperLog(DBSession.openSession(), null, null).result_code);
    assertEquals(400105, mgnt.addOperLog(null, newLog("OPER_LOG_T2"), null).result_code);
  }

  /** 明细: 插入后按条件列出, 按rowid修改和删除 */
  @Test
  public void detailInsertListUpdateDeleteByRowid()
  {
    OperLogDetailBean dao = new OperLogDetailBean();
    String sSerialID = dao.serial_id;
    assertTrue(dao.insert(OperLogMgnt.S_OPER_LOG_DETAIL,
        new OperLogDetailBean[] {newDetail(sSerialID, "A1"), newDetail(sSerialID, "A2")}));
    // ORDER BY ATTRIBUTE puts A1 first, so aRead[0] is updated and aRead[1] (A2) is deleted.
    String sWhere = "WHERE SERIAL_ID='" + sSerialID + "' ORDER BY ATTRIBUTE";
    OperLogDetailBean[] aRead = dao.list(OperLogMgnt.S_OPER_LOG_DETAIL, sWhere);
    assertEquals(2, aRead.length);
    // list fills rowid, and update and delete depend on it.
    assertNotNull(aRead[0].rowid);

    aRead[0].result_value = "改后";
    assertTrue(dao.update(OperLogMgnt.S_OPER_LOG_DETAIL, new OperLogDetailBean[] {aRead[0]}));
    assertTrue(dao.delete(OperLogMgnt.S_OPER_LOG_DETAIL, new OperLogDetailBean[] {aRead[1]}));

    aRead = dao.list(OperLogMgnt.S_OPER_LOG_DETAIL, sWhere);
    assertEquals(1, aRead.length);
    assertEquals("A1", aRead[0].attribute);
    assertEquals("改后", aRead[0].result_value);
    assertFalse(dao.insert(OperLogMgnt.S_OPER_LOG_DETAIL, null));
  }
}
