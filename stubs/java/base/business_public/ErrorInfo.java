/*
 * Stand-in for the maker's base.business_public.ErrorInfo (替身：厂商框架不可得): an in-memory
 * registry of error texts keyed by number and language.
 */
package base.business_public;

import java.util.Hashtable;

public class ErrorInfo
{
  private static Hashtable hErrors = new Hashtable();

  public static void registError(int iErrorNum, String sErrorCat, String sForUser, String sForTech,
      String sHandleMethod, String sLangType, String sErrorLev)
  {
    ErrorObj err = new ErrorObj();
    err.error_num = iErrorNum;
    err.error_cat = sErrorCat;
    err.error_for_user = sForUser;
    err.error_for_tech = sForTech;
    err.handle_method = sHandleMethod;
    err.lang_type = sLangType;
    err.error_lev = sErrorLev;
    registError(err);
  }

  public static void registError(ErrorObj err)
  {
    hErrors.put(err.error_num + "|" + err.lang_type, err);
  }

  /** 未登记时返回null */
  public static ErrorObj getErrorInfo(int iErrorNum, String sLangType)
  {
    return (ErrorObj) hErrors.get(iErrorNum + "|" + sLangType);
  }
}
