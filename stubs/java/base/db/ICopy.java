/*
 * Stand-in for the maker's base.db.ICopy (替身：厂商框架不可得): DBMap builds one row bean per
 * record through CopySelf().
 */
package base.db;

public interface ICopy
{
  public Object CopySelf();
}
