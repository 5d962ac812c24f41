/*
 * Stand-in for the system-management service's business.sys.SysMgr (替身：系统管理服务不可得).
 * Organisation details come from the project's own ChannelPublic.getOrganByOrgId (CHANNEL
 * table); operators from the stand-in's operator table SYS_OPER (stubs/resources).
 */
package business.sys;

import base.db.DBParam;
import base.db.DBSql;
import base.util.Result;

import business.util.channel.ChannelPublic;

import java.net.URLDecoder;

public class SysMgr
{
  private static SysMgr instance = new SysMgr();

  public static SysMgr Instance()
  {
    return instance;
  }

  public ResultByGetOrganByOrgId getOrganByOrgId(OperDealEnv env, String sOrgId)
  {
    ResultByGetOrganByOrgId ret = new ResultByGetOrganByOrgId();
    ret.setOrgan(ChannelPublic.getOrganByOrgId(sOrgId));
    return ret;
  }

  /** 取机构下姓名匹配(URL编码, %25 即 %)的操作员 */
  public ResultByGetOperAndOrg getOperAndOrg(OperDealEnv env, String sOperId, String sCount,
      String sOrgId, String sNamePattern, String sOrgName, String sFlag)
  {
    ResultByGetOperAndOrg ret = new ResultByGetOperAndOrg();
    Result result;
    try
    {
      DBParam param = new DBParam();
      param.addParam(sOrgId, "String");
      param.addParam(URLDecoder.decode(sNamePattern, "UTF-8"), "String");
      result = new DBSql().executeSql(
          "SELECT OPER_ID, NAME FROM SYS_OPER WHERE ORG_ID=? AND NAME LIKE ? ORDER BY OPER_ID",
          param);
    }
    catch (Exception ex)
    {
      result = new Result(-1, "", ex.getMessage());
    }
    if (result.result_code != 0)
    {
      ret.setCgiRet(-1);
      ret.setErrorRet(result.result_detail);
      return ret;
    }
    if (result.aaRecord != null)
    {
      OperPropsByGetOperAndOrg[] aOper = new OperPropsByGetOperAndOrg[result.aaRecord.length];
      for (int i = 0; i < aOper.length; i++)
      {
        aOper[i] = new OperPropsByGetOperAndOrg();
        aOper[i].setId(result.aaRecord[i][0]);
        aOper[i].setName(result.aaRecord[i][1]);
      }
      ret.setOpers(aOper);
    }
    return ret;
  }
}
