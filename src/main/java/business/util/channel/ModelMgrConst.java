/*
 * Defines string keys for channel status, city, county, channel type, channel level and region;
 * CHNL_LEVEL holds "ORG_LEVEL" and REGION_CODE holds "REGION_AREA".
 */
package business.util.channel;

/* describe   : 渠道模型公共定义
 */

public class ModelMgrConst
{
    public final static String S_CHNL_STS_G ="CHNL_STATUS";          ///渠道状态
    public final static String CITY_CODE ="CITY_CODE";          ///地市
    public final static String COUNTY_CODE ="COUNTY_CODE";          ///最小施政区域名称（区县）
    public final static String CHNL_TYPE ="CHNL_TYPE";          ///渠道类型
    public final static String CHNL_LEVEL ="ORG_LEVEL";          ///渠道等级
    public final static String REGION_CODE ="REGION_AREA";          ///区域代码   
}
