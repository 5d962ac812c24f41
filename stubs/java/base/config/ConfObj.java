/*
 * Stand-in for the maker's base.config.ConfObj (替身：厂商框架不可得): reads the parameter
 * dictionary SYS_PUB_PARAM (created by stubs/resources/ccms_stub_schema.sql).
 */
package base.config;

import base.db.DBParam;
import base.db.DBSql;
import base.util.Result;

public class ConfObj
{
  /** 取某组的参数; sStatus 为 null 时不按状态过滤; 无记录返回null */
  public ConfItem[] getGroupParams(String sGroupCode, String sStatus, String sParentParamCode)
  {
    DBParam param = new DBParam();
    param.addParam(sGroupCode, "String");
    return queryItems(" WHERE GROUP_CODE=? ", sStatus, sParentParamCode, param);
  }

  /**
   * 按条件取参数, 按ID排序; sStatus 与 sParentParamCode 为 null 时不作过滤; 无记录或出错返回null
   */
  ConfItem[] queryItems(String sWhere, String sStatus, String sParentParamCode, DBParam param)
  {
    StringBuffer sbSql = new StringBuffer(
        "SELECT ID, PARAM_CODE, PARAM_VALUE, OUT_ID, PARENT_PARAM_CODE FROM SYS_PUB_PARAM");
    sbSql.append(sWhere);
    if (sStatus != null)
    {
      sbSql.append(" AND STATUS=? ");
      param.addParam(sStatus, "String");
    }
    if (sParentParamCode != null)
    {
      sbSql.append(" AND PARENT_PARAM_CODE=? ");
      param.addParam(sParentParamCode, "String");
    }
    sbSql.append(" ORDER BY ID");
    Result result = new DBSql().executeSql(sbSql.toString(), param);
    if (result.aaRecord == null)
    {
      return null;
    }
    ConfItem[] aItem = new ConfItem[result.aaRecord.length];
    for (int i = 0; i < aItem.length; i++)
    {
      aItem[i] = new ConfItem();
      aItem[i].sID = result.aaRecord[i][0];
      aItem[i].sPARAM_CODE = result.aaRecord[i][1];
      aItem[i].sPARAM_VALUE = result.aaRecord[i][2];
      aItem[i].sOUT_ID = result.aaRecord[i][3];
      aItem[i].sPARENT_PARAM_CODE = result.aaRecord[i][4];
    }
    return aItem;
  }
}
