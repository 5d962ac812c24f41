/*
 * Reads system parameters from the shared configuration held by ManageConf and returns them as
 * plain strings or small string tables. A ManageConf instance is created once when the class
 * loads. If that creation leaves ManageConf.errObj set, the details are logged and every later
 * lookup skips the configuration and returns its empty result. Single-item lookups go through the
 * instance's getParamFromPubTab, while group and child lookups fetch the PubTabConf object by
 * class name. The value search and the dictionary helpers build on the table methods rather than
 * reading the configuration themselves.
 */
package business.util.pub;

import base.business_public.ErrorObj;
import base.config.ConfItem;
import base.config.ConfObj;
import base.config.ManageConf;
import base.config.PubTabConf;
import base.logger.SimpleLogger;

import java.util.Vector;

public class SysParamTab {

	protected static SimpleLogger myLogger = SimpleLogger.getLogger(SysParamTab.class);
	/**
	 * Built during class initialisation, after the logger above, so newInstance can already log a
	 * failure through it.
	 */
	private static ManageConf manageConf = newInstance();

	/**
	 * Returns the created object even on failure; each lookup tests the static ManageConf.errObj
	 * before using it.
	 */
	private static ManageConf newInstance() {
		ManageConf manageConf = ManageConf.create();
		if (ManageConf.errObj != null) {
			ErrorObj errObj = ManageConf.errObj;
			myLogger.debug("初始化配置管理对象失败,\r\n错误代码为:" + errObj.error_num + "\r\n错误类别:" + errObj.error_cat + "\r\n错误级别" + errObj.error_lev + "\r\n面向直接用户的错误信息:" + errObj.error_for_user + "\r\n面向技术人员的错误信息:" + errObj.error_for_tech + "\r\n处理提示:" + errObj.getHandle_method());
		}
		return manageConf;
	}

	/**
	 * Returns the item's value, or an empty string when configuration failed or no item matches
	 * the group, code and status.
	 */
	public static String getValueByParamCode(String sGroupCode, String sParamCode, String sStatus) {
		String sParamValue = "";
		if (ManageConf.errObj == null) {
			ConfItem confItem = manageConf.getParamFromPubTab(sGroupCode, sParamCode, sStatus, null);
			if (confItem != null) sParamValue = confItem.sPARAM_VALUE;
		}
		return sParamValue;
	}

	/**
	 * Same lookup as getValueByParamCode, but returns the item's sOUT_ID instead of its value.
	 */
	public static String getOutByParamCode(String sGroupCode, String sParamCode, String sStatus) {
		String sParamValue = "";
		if (ManageConf.errObj == null) {
			ConfItem confItem = manageConf.getParamFromPubTab(sGroupCode, sParamCode, sStatus, null);
			if (confItem != null) sParamValue = confItem.sOUT_ID;
		}
		return sParamValue;
	}

	/**
	 * Scans the parent item's children and returns the sOUT_ID of the first child whose code
	 * equals sParamCode, falling back to an empty string.
	 */
	public static String getOutByParent(String sParentGroupCode, String sParentParamCode, String sParamCode) {
		if (ManageConf.errObj == null) {
			PubTabConf pubTabConf = (PubTabConf) ManageConf.getConfObj(PubTabConf.class.getName());
			if (pubTabConf != null) {
				ConfItem[] aConfItem = pubTabConf.getChildGroupParams(sParentGroupCode, sParentParamCode);
				if (aConfItem != null) for (int i = 0; i < aConfItem.length; i++) if (aConfItem[i].sPARAM_CODE.equals(sParamCode)) return aConfItem[i].sOUT_ID;
			}
		}
		return "";
	}

	/**
	 * Returns one {code, value} row per item. Null means the configuration is unavailable, whereas
	 * a group with no items still yields a single {"", ""} row.
	 */
	public static String[][] getParamByGroupCode(String sGroupCode, String sStatus) {
		String[][] aaParamInfo = null;
		if (ManageConf.errObj == null) {
			ConfObj confObj = ManageConf.getConfObj(PubTabConf.class.getName());
			if (confObj != null) {
				ConfItem[] aConfItem = confObj.getGroupParams(sGroupCode, sStatus, null);
				if (aConfItem != null) {
					aaParamInfo = new String[aConfItem.length][2];
					for (int i = 0; i < aConfItem.length; i++) {
						aaParamInfo[i][0] = aConfItem[i].sPARAM_CODE;
						aaParamInfo[i][1] = aConfItem[i].sPARAM_VALUE;
					}
				} else {
					aaParamInfo = new String[1][2];
					aaParamInfo[0][0] = "";
					aaParamInfo[0][1] = "";
				}
			}
		}
		return aaParamInfo;
	}

	/**
	 * Wraps the matching item as a one-row {code, value} table, or returns null when nothing
	 * matches.
	 */
	public static String[][] getParamByParamCode(String sGroupCode, String sParamCode, String sStatus) {
		String[][] aaParamInfo = null;
		if (ManageConf.errObj == null) {
			ConfItem confItem = manageConf.getParamFromPubTab(sGroupCode, sParamCode, sStatus, null);
			if (confItem != null) {
				aaParamInfo = new String[1][2];
				aaParamInfo[0][0] = confItem.sPARAM_CODE;
				aaParamInfo[0][1] = confItem.sPARAM_VALUE;
			}
		}
		return aaParamInfo;
	}

	/**
	 * Filters the group table by exact value. Example: rows A="x", B="y", C="x" searched for "x"
	 * give {A,x} and {C,x}. A search with no hit returns null, not an empty array.
	 */
	public static String[][] getParamByParamValue(String sGroupCode, String sParamValue, String sStatus) {
		String[][] aaParamInfo = null;
		String[][] aaTempParamInfo = getParamByGroupCode(sGroupCode, sStatus);
		if (myLogger.isDebugLevel()) {
			if (aaTempParamInfo == null) myLogger.debug("getParamByParamValue()组数据为空");
			else for (int i = 0; i < aaTempParamInfo.length; i++) {
				myLogger.debug("getParamByParamValue()code:" + aaTempParamInfo[i][0]);
				myLogger.debug("getParamByParamValue()name:" + aaTempParamInfo[i][1]);
			}
		}
		if (aaTempParamInfo != null) {
			Vector vResult = new Vector();
			// Since an empty group comes back as the {"", ""} placeholder row, a search for ""
			// returns that row.
			for (int i = 0; i < aaTempParamInfo.length; i++) if (aaTempParamInfo[i][1].equals(sParamValue)) vResult.addElement(aaTempParamInfo[i]);
			if (!vResult.isEmpty()) {
				aaParamInfo = new String[vResult.size()][2];
				for (int i = 0; i < aaParamInfo.length; i++) {
					String[] aTempParamInfo = (String[]) vResult.elementAt(i);
					aaParamInfo[i][0] = aTempParamInfo[0];
					aaParamInfo[i][1] = aTempParamInfo[1];
				}
			}
		}
		return aaParamInfo;
	}

	/**
	 * Status is fixed to INUSE, and the row is returned only when the stored value also equals
	 * sParamValue exactly.
	 */
	public static String[][] getParamByAllCond(String sGroupCode, String sParamCode, String sParamValue) {
		String[][] aaParamInfo = null;
		if (ManageConf.errObj == null) {
			ConfItem confItem = manageConf.getParamFromPubTab(sGroupCode, sParamCode, "INUSE", null);
			if ((confItem != null) && (confItem.sPARAM_VALUE.equals(sParamValue))) {
				aaParamInfo = new String[1][2];
				aaParamInfo[0][0] = confItem.sPARAM_CODE;
				aaParamInfo[0][1] = confItem.sPARAM_VALUE;
			}
		}
		return aaParamInfo;
	}

	/**
	 * Lists the parent's children as {code, value} rows; unlike getParamByGroupCode, having no
	 * children gives null.
	 */
	public static String[][] getChildParam(String sParentGroupCode, String sParentParamCode) {
		String[][] aaParamInfo = null;
		if (ManageConf.errObj == null) {
			PubTabConf pubTabConf = (PubTabConf) ManageConf.getConfObj(PubTabConf.class.getName());
			if (pubTabConf != null) {
				ConfItem[] aConfItem = pubTabConf.getChildGroupParams(sParentGroupCode, sParentParamCode);
				if (aConfItem != null) {
					aaParamInfo = new String[aConfItem.length][2];
					for (int i = 0; i < aConfItem.length; i++) {
						aaParamInfo[i][0] = aConfItem[i].sPARAM_CODE;
						aaParamInfo[i][1] = aConfItem[i].sPARAM_VALUE;
					}
				}
			}
		}
		return aaParamInfo;
	}

	/**
	 * Each row has four columns: id, code, parent code and value.
	 */
	public static String[][] getChildParam(String sParentGroupCode, String sParentParamCode, String sParamValue) {
		String[][] aaParamInfo = null;
		if (ManageConf.errObj == null) {
			PubTabConf pubTabConf = (PubTabConf) ManageConf.getConfObj(PubTabConf.class.getName());
			if (pubTabConf != null) {
				ConfItem[] aConfItem = pubTabConf.getChildGroupParams(sParentGroupCode, sParentParamCode);
				if (aConfItem != null) {
					Vector vResult = new Vector();
					// An empty filter keeps every child; otherwise the value need only contain the
					// filter, so "ab" keeps both "abc" and "cab".
					for (int i = 0; i < aConfItem.length; i++) if ((ParamUtil.isEmpty(sParamValue)) || (aConfItem[i].sPARAM_VALUE.indexOf(sParamValue) >= 0)) vResult.addElement(aConfItem[i]);
					if (!vResult.isEmpty()) {
						aaParamInfo = new String[vResult.size()][4];
						for (int i = 0; i < aaParamInfo.length; i++) {
							ConfItem confItem = (ConfItem) vResult.elementAt(i);
							aaParamInfo[i][0] = confItem.sID;
							aaParamInfo[i][1] = confItem.sPARAM_CODE;
							aaParamInfo[i][2] = confItem.sPARENT_PARAM_CODE;
							aaParamInfo[i][3] = confItem.sPARAM_VALUE;
						}
					}
				}
			}
		}
		return aaParamInfo;
	}

	/**
	 * Translates a code to its value, giving an empty string for a null group or code and when
	 * nothing matches.
	 */
	public static String getDictCovertName(String sGroupCode, String sParamCode, String sStatus) {
		if ((sGroupCode == null) || (sParamCode == null)) return "";
		String[][] aaParam = getParamByParamCode(sGroupCode, sParamCode, sStatus);
		if (aaParam == null) return "";
		return aaParam[0][1];
	}

	/**
	 * Returns the value of the first child whose code equals sChildCode; null arguments or no
	 * match give an empty string.
	 */
	public static String getDictChildCovertName(String sParentGroupCode, String sParentParamCode, String sChildCode, String sStatus) {
		if ((sParentGroupCode == null) || (sParentParamCode == null) || (sChildCode == null)) {
			if (myLogger.isDebugLevel()) myLogger.debug("传入参数有空指针getDictChildCovertName()");
			return "";
		}
		String[][] aaParam = getChildParam(sParentGroupCode, sParentParamCode);
		if (aaParam != null) for (int i = 0; i < aaParam.length; i++) if (aaParam[i][0].equals(sChildCode)) {
			if (myLogger.isDebugLevel()) myLogger.debug("找到相匹配DICT，值为:" + aaParam[i][1]);
			return aaParam[i][1];
		}
		if (myLogger.isDebugLevel()) myLogger.debug("找不到相匹配DICT");
		return "";
	}
}
