package business.util.pub;

/**
 * 基本模板管理包常量：该包用于定义基本模板的一些常量
 *
 */
public class ModelMgrConst
{
	/**
	 * Several constants here are public static but not final, so an assignment anywhere changes
	 * them for every caller in the process. ConvertData.getErrorCond uses SEARCH_COND_ALL as its
	 * row code, so changing it changes that row too. Some names differ from their values, such as
	 * CHNL_LEVEL holding ORG_LEVEL and S_RES_TYPE_STS holding RES_TYPE, so search by value as well
	 * as by name. PROVINCE_FUJIAN and TOP_ORAGN_ID hold equal values but are separate fields, so
	 * changing one leaves the other as it was.
	 */
	public static int I_MONEY_COVER = 1000;
    /** The basedata :  the code of Area*/
    public static final String AREA_CODE = "AREA_CODE";
    /** The basedata :  the code of brand*/
    public static final String CUST_BRAND = "CUST_BRAND";
    /** The basedata :  the code of province*/
    public static final String PROVINCE_CODE = "PROVINCE_CODE";
    /** The basedata :  the code of REWARD_CONDITION_TYPE*/
    public static final String REWARD_CONDITION_TYPE = "REWARD_CONDITION_TYPE";
    /** The basedata :  the code of CHNL_STS*/
    public static final String S_CHNL_STS_G = "CHNL_STATUS";
    /** The basedata :  the code of city*/
    public static final String CITY_CODE = "CITY_CODE";
    /** The basedata :  the code of county*/
    public static final String COUNTY_CODE = "COUNTY_CODE";
    /** The basedata :  the code of CHNL_TYPE*/
    public static final String CHNL_TYPE = "CHNL_TYPE";
    /** The basedata :  the code of CHNL_LEVEL*/
    public static final String CHNL_LEVEL = "ORG_LEVEL";
    /** The basedata :  the code of region*/
    public static final String REGION_CODE = "REGION_AREA";
    /** The group of RES_TYPE_ROOT_CODE*/
    public static final String S_RES_TYPE_ROOT = "BIZ_ROOT_GROUP";
    /** The base for BIZ_TYPE_ROOT_CODE*/
    public static final String S_RES_TYPE_ROOT_CODE = "RES_ROOT";
    /** The group of RES_TYPE*/
    public static final String S_RES_TYPE = "BIZ_TYPE";
    /** The group of RES_TYPE*/
    public static final String S_RES_TYPE_STS = "RES_TYPE";
    /** The guide for reward*/
    public static String REWARD_OBJECT_TYPE = "REWARD_OBJECT_TYPE";
    /** the default province*/
    public static String PROVINCE_FUJIAN = "59";;

    /** the default value used in combolist and table*/
    public static String SEARCH_COND_ALL = "";

    /** the add operate type for parameter */
    public static String OPERATE_TYPE_FOR_ADD = "ADD";
    /** the modify operate type for parameter */
    public static String OPERATE_TYPE_FOR_MODIFY = "MODIFY";
    /** the delete operate type for parameter */
    public static String OPERATE_TYPE_FOR_DELETE = "DELETE";

    /** the status of parameter : INUSE */
    public static String PARAM_STS_INUSE = "INUSE";

    /** the city region type */
    public static String REGION_TYPE_CITY = "0";

    /** the county region type */
    public static String REGION_TYPE_COUNTY = "1";

    /** this object is not delete type */
    public static String IS_NOT_DELETE = "0";

    /** this object is delete type */
    public static String IS_DELETE = "1";

    /**	Level one Organ Code  ORG_LEV_ONE*/
    public static String TOP_ORAGN_ID = "59";

    /** System Group : System */
    public static final String S_SYSTEM_GROUP = "SYSTEM";

    /** Group of Area ID */
    public static final String S_ORG_TYPE_AREA_ID = "ORG_TYPE_AREAID";

    /** 第四层级别 */
    public static final String S_ORG_LEV_FOUR = "ORG_LEV_FOUR";

    /** 第一层机构 */
    public static final String S_TOP_ORG = "TOP_ORG_ID";
}
