/*
 * Stand-in for the maker's base.config.ManageConf (替身：厂商框架不可得): entry to the parameter
 * dictionary; errObj is set when the dictionary cannot be read.
 */
package base.config;

import base.business_public.ErrorObj;
import base.db.DBParam;
import base.db.DBSql;
import base.util.Result;

public class ManageConf
{
  public static ErrorObj errObj;
  private static PubTabConf pubTabConf = new PubTabConf();

  public static ManageConf create()
  {
    Result result = new DBSql().executeSql("SELECT COUNT(*) FROM SYS_PUB_PARAM");
    if (result.result_code != 0)
    {
      ErrorObj err = new ErrorObj();
      err.error_num = -1;
      err.error_cat = "base.config";
      err.error_lev = "ERROR";
      err.error_for_user = "读取系统参数失败";
      err.error_for_tech = result.result_detail;
      err.handle_method = "检查参数表SYS_PUB_PARAM";
      errObj = err;
    }
    return new ManageConf();
  }

  public static ConfObj getConfObj(String sClassName)
  {
    if (PubTabConf.class.getName().equals(sClassName))
    {
      return pubTabConf;
    }
    return null;
  }

  /** 取一个参数; 无记录返回null */
  public ConfItem getParamFromPubTab(String sGroupCode, String sParamCode, String sStatus,
      String sParentParamCode)
  {
    DBParam param = new DBParam();
    param.addParam(sGroupCode, "String");
    param.addParam(sParamCode, "String");
    ConfItem[] aItem = pubTabConf.queryItems(" WHERE GROUP_CODE=? AND PARAM_CODE=? ", sStatus,
        sParentParamCode, param);
    return aItem == null ? null : aItem[0];
  }
}
