/*
 * Stand-in for the maker's base.config.PublicFunc (替身：厂商框架不可得): sequences and status
 * changes of configuration tables.
 */
package base.config;

import base.db.DBParam;
import base.db.DBSession;
import base.db.DBSql;
import base.util.Result;

public class PublicFunc
{
  /** 取序列下一个值; 序列不存在时抛异常 */
  public static String getSequenceVal(String sSeqName, String sLogName) throws Exception
  {
    Result result = new DBSql().executeSql("SELECT " + sSeqName + ".NEXTVAL FROM DUAL");
    if (result.result_code != 0 || result.aaRecord == null)
    {
      throw new Exception(sLogName + "取序列" + sSeqName + "失败:" + result.result_detail);
    }
    return result.aaRecord[0][0];
  }

  public static void createSequence(String sSeqName, String sMinValue, String sMaxValue,
      String sStartWith, String sStep, String sLogName) throws Exception
  {
    Result result = new DBSql().executeSql("CREATE SEQUENCE " + sSeqName + " MINVALUE " + sMinValue
        + " MAXVALUE " + sMaxValue + " START WITH " + sStartWith + " INCREMENT BY " + sStep);
    if (result.result_code != 0)
    {
      throw new Exception(sLogName + "建序列" + sSeqName + "失败:" + result.result_detail);
    }
  }

  /** 按主键列表把某字段改为给定值, 在一个事务中完成 */
  public static ReturnInfo changeFieldSts(String sTableName, String sKeyField, String[] aKey,
      String sField, String sValue)
  {
    if (aKey == null)
    {
      return new ReturnInfo(false, "-1", "传入主键为空", "传入主键数组为空");
    }
    DBSession session = DBSession.openSession();
    String sSql = "UPDATE " + sTableName + " SET " + sField + "=? WHERE " + sKeyField + "=?";
    for (int i = 0; i < aKey.length; i++)
    {
      DBParam param = new DBParam();
      param.addParam(sValue, "String");
      param.addParam(aKey[i], "String");
      session.update(sSql, param);
    }
    return toReturnInfo(session.commitSession());
  }

  /** 按ID和OWNER_NAME设置IS_DELETE */
  public static ReturnInfo setDeleteTag(String sID, String sOwnerName, String sTableName,
      String sTag)
  {
    DBParam param = new DBParam();
    param.addParam(sTag, "String");
    param.addParam(sID, "String");
    param.addParam(sOwnerName, "String");
    return toReturnInfo(new DBSql().executeSql("UPDATE " + sTableName
        + " SET IS_DELETE=? WHERE ID=? AND OWNER_NAME=?", param));
  }

  private static ReturnInfo toReturnInfo(Result result)
  {
    if (result.result_code == 0)
    {
      return new ReturnInfo(true, "0", "修改成功", "修改了" + result.record_num + "条记录");
    }
    return new ReturnInfo(false, "-1", result.result_desc, result.result_detail);
  }
}
