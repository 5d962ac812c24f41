/*
 * Stand-in for the JSF layer's business.jsf.pub.CcmsUtil (替身：JSF会话不可得): keeps the operator
 * that the login step set for the current thread, as the JSF session would.
 */
package business.jsf.pub;

import business.sys.OperDealEnv;

public class CcmsUtil
{
  private static ThreadLocal operDealEnv = new ThreadLocal();

  public static OperDealEnv getOperDealEnv()
  {
    return (OperDealEnv) operDealEnv.get();
  }

  /** 登录: 设置当前线程的操作员环境 */
  public static void setOperDealEnv(OperDealEnv env)
  {
    operDealEnv.set(env);
  }
}
