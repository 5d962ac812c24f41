package business.util.pub;

import base.logger.SimpleLogger;

/**
 * 参数判断工具包：该包主要用于参数一些常用的工具操作
 *
 */
public class ParamUtil
{
    /**
     * logger
     */
    private static SimpleLogger myLogger = SimpleLogger.getLogger(ParamUtil.class);

    /**
     * judge whether the string is empty
     * @param sSourceStr The source string
     * @return boolean
     */
    public static boolean isEmpty(String sSourceStr)
    {
        boolean bIsNull = true;
        if (sSourceStr != null)
        {
            // Null, "" and whitespace-only strings all count as empty, since the value is trimmed
            // first.
            if(!sSourceStr.trim().equals(""))
            {
                bIsNull = false;
            }
        }
        return bIsNull;
    }

    /**
     * If the string is null then return an empty string
     * @param sSourceStr the source string
     * @return String
     */
    public static String getIsEmptyStr(String sSourceStr)
    {
        // Only null is replaced. A blank string is returned unchanged, unlike in isEmpty.
        if (sSourceStr == null)
        {
            return "";
        }
        else
        {
            return sSourceStr;
        }
    }

    /**
     * judge whether the system is debug level
     * @return boolean
     */
    public static boolean isDebugLevel()
    {
        boolean bDebugLevel = false;
        if (myLogger.isDebugLevel())
        {
            bDebugLevel = true;
        }
        return bDebugLevel;
    }

}
