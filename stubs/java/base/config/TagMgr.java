/*
 * Stand-in for the maker's base.config.TagMgr (替身：厂商框架不可得): the IS_DELETE values.
 */
package base.config;

public class TagMgr
{
  public static String getTrueTag()
  {
    return "1";
  }

  public static String getFalseTag()
  {
    return "0";
  }
}
