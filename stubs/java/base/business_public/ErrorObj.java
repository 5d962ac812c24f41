/*
 * Stand-in for the maker's base.business_public.ErrorObj (替身：厂商框架不可得): one registered
 * error text.
 */
package base.business_public;

public class ErrorObj
{
  public int error_num;
  public String lang_type;
  public String error_cat;
  public String error_lev;
  public String error_for_user;
  public String error_for_tech;
  public String handle_method;

  public String getHandle_method()
  {
    return handle_method;
  }
}
