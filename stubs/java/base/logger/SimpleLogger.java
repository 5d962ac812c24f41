/*
 * Stand-in for the maker's base.logger.SimpleLogger (替身：厂商框架日志类不可得), on java.util.logging.
 */
package base.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SimpleLogger
{
  private Logger logger;

  private SimpleLogger(Logger logger)
  {
    this.logger = logger;
  }

  public static SimpleLogger getLogger(Class cls)
  {
    return new SimpleLogger(Logger.getLogger(cls.getName()));
  }

  public boolean isDebugLevel()
  {
    return logger.isLoggable(Level.FINE);
  }

  public void debug(Object oMsg)
  {
    logger.log(Level.FINE, String.valueOf(oMsg));
  }

  public void debug(Object oMsg, Throwable ex)
  {
    logger.log(Level.FINE, String.valueOf(oMsg), ex);
  }

  public void error(Object oMsg, Throwable ex)
  {
    logger.log(Level.SEVERE, String.valueOf(oMsg), ex);
  }
}
