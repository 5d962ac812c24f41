/*
 * Resolves the running system's version code from a dictionary lookup and checks it against fixed
 * province codes. getCrrVersion queries SysParamTab on every call without caching, and isJsVerSion
 * calls it twice per check. Both methods are static, and the logger is set once when the class
 * loads.
 */
package business.util.version;

import base.logger.SimpleLogger;

import business.util.pub.SysParamTab;

public class VersionConst
{
	//全局日志
	private static SimpleLogger myLogger;
	public final static String S_CCMS_VERSION = "SYSTEM";
	public final static String S_CCMS_VERSION_CODE = "PROVINCE_ID";
	//江苏版本号
	private final static String s_ccms_version_js = "2500";
	//福建版本号
	private final static String s_ccms_version_fj = "5910";
	
	//测试代码标志
	public final static boolean BL_TEST_CODE = true;

	static {
	        myLogger = SimpleLogger.getLogger(VersionConst.class);
	}
	
	/**
	 * 获取当前系统的版本号 
	 * @return 当前版本号（江苏为2500 福建为5910）
	 * 
	 */
    public static String getCrrVersion()
    {
        String s_version = null;
        s_version = SysParamTab.getDictCovertName(S_CCMS_VERSION,
                S_CCMS_VERSION_CODE,"INUSE");
        if (myLogger.isDebugLevel())
        {
            myLogger.debug("VersionConst.getCrrVersion()取到的版本号 " + s_version);
        }
        // A missing lookup result becomes "" so callers can call equals on the result without a
        // null check.
        if (s_version == null)
        {
            return "";
        }
        else
        {
            return s_version;
        }
    }
    
    /**
     * 当前系统的版本号 是否是江苏版本号
     * @return true：当前版本号为江苏版本号
     * 		    false：当前版本号为福建版本号
     */
    public static boolean isJsVerSion()
    {
        if (null == VersionConst.getCrrVersion())
        {
            return false;
        }

        // Only an exact match with "2500" gives true; "" or any other code, not just "5910", takes
        // the false branch.
        if (VersionConst.getCrrVersion().equals(s_ccms_version_js))
        {
            if (myLogger.isDebugLevel())
            {
                myLogger.debug("VersionConst.isFsVerSion()是江苏版本 ");
            }
            return true;
        }
        else
        {
            if (myLogger.isDebugLevel())
            {
                myLogger.debug("VersionConst.isFsVerSion()是福建版本 ");
            }
            return false;
        }
    }
}
