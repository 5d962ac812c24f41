/*
 * Stand-in for the maker's base.config.PubTabConf (替身：厂商框架不可得): the parameter dictionary
 * with its parent/child links.
 */
package base.config;

import base.db.DBParam;

public class PubTabConf extends ConfObj
{
  /** 取某父参数下的子参数; 无记录返回null */
  public ConfItem[] getChildGroupParams(String sParentGroupCode, String sParentParamCode)
  {
    DBParam param = new DBParam();
    param.addParam(sParentGroupCode, "String");
    return queryItems(" WHERE PARENT_GROUP_CODE=? ", null, sParentParamCode, param);
  }
}
