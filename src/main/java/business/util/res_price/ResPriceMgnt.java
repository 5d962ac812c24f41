/*
 * Manages price configurations stored in RESOURCE_PRICE: it finds the prices that apply to a
 * resource type and area, checks that a new or edited configuration does not overlap an existing
 * one, and adds, edits and soft-deletes records. A price is tied to regions through CC_APPLY_AREA
 * rows whose OWNER_NAME is 'RESOURCE_PRICE' and whose ID equals the PRICE_ID, and the lookups and
 * checks only count prices not flagged IS_DELETE=1. The SQL constants hold #-placeholders that
 * each method fills by string replacement, turning values into ? or :NAME markers bound through
 * DBParam, so the order or names of the markers must match the values added. Write methods open a
 * DBSession, run one statement, then commit or close it, and report through a Result where
 * result_code 0 marks success; the uniqueness checks use -2 for a clash. The operDealEnv field,
 * set by the constructor or setter, is used only to write operation logs, and logging is skipped
 * when it is null.
 */
package business.util.res_price;

import base.db.DBMap;
import base.db.DBParam;
import base.db.DBSession;
import base.logger.SimpleLogger;
import base.util.DateTime;
import base.util.Result;

import business.sys.OperDealEnv;
import business.sys.OrganPropsByGetOrganByOrgId;
import business.util.ErrReg;
import business.util.PublicFunction;

import java.util.Date;

/**
 * <p>Title: 资源价格配置管理类</p>
 * <p>Description: 完成资源价格配置的管理，其中可以查询、增加、修改、删除价格配置</p>
 */
public class ResPriceMgnt
{
	/**
	 * 日志记录者(logger)
	 */
	protected static SimpleLogger myLogger=SimpleLogger.getLogger(ResPriceMgnt.class);
	//流水表SEQ名
	public static final String S_SEQ_NAME="SEQ_PRICE_ID";
	//表名
	public static final String S_TABLE_NAME="RESOURCE_PRICE";
	//ID项名称
	public static final String S_ID_NAME="PRICE_ID";
	//where条件SQL
	public static final String S_WHERE_SQL=" WHERE #ID=".replaceFirst("#ID",S_ID_NAME);
	//增量调整
	public static final String S_OPER_ADD="ADD";
	//覆盖调整
	public static final String S_OPER_SET="SET";

	/**
	 * 将调用该方法的用户的操作环境，该类的成员函数方法中用到的操作引用这个属性
	 */
	private OperDealEnv operDealEnv;
	//区域定义(城市)
	protected static final String S_AREA_TYPE_CITY="0";
	//区域定义(区县)
	protected static final String S_AREA_TYPE_COUNT="1";

	//根据资源类型，分类，三类及区域取资源价格sql
	protected static final String S_GET_RES_PRICE_SQL=
			" WHERE END_TIME >= Sysdate AND RES_TYPE=#ONE AND RES_TYPE_SUB=#TWO " +
			" #THIRD  AND PRICE_ID IN "+
			"   (SELECT A.ID FROM CC_APPLY_AREA A, RESOURCE_PRICE B "+
			"  WHERE "+
			"   B.RES_TYPE=#ONE AND B.RES_TYPE_SUB=#TWO #THIRD " +
			"  AND A.IS_DELETE<>#DEL "+
			"  AND B.IS_DELETE<>1 "+ " AND A.OWNER_NAME='RESOURCE_PRICE' " +
			"  AND A.ID = B.PRICE_ID "+
			"   AND A.REGION_ID=#HOME_COUNT #AREA_TYPE) ";
	//判断资费是否唯一
	protected static final String S_CHECK_PRICE_ONLY=
			" WHERE RES_TYPE=#ONE AND RES_TYPE_SUB=#TWO " +
			" #THIRD  AND PRICE_ID IN "+
			"   (SELECT A.ID FROM CC_APPLY_AREA A, RESOURCE_PRICE B "+
			"  WHERE "+
			"   B.RES_TYPE=#ONE AND B.RES_TYPE_SUB=#TWO #THIRD " +
			"  AND A.IS_DELETE<>#DEL "+
			"  AND B.IS_DELETE<>1 "+ " AND A.OWNER_NAME='RESOURCE_PRICE' " +
			"  AND A.ID = B.PRICE_ID "+
			"   AND B.BEGIN_TIME < #MAX_DATE "+
			"  AND B.END_TIME > #MIN_DATE "+
			"  AND A.REGION_ID IN (#HOME_COUNT) #AREA_TYPE)";
	//修改时判断资费是否唯一(排除自身，区域取自身的适用区域)
	protected static final String S_CHECK_PRICE_ONLY_BYSET =
			" WHERE PRICE_ID<>#PRICE_ID AND RES_TYPE=#ONE AND RES_TYPE_SUB=#TWO " +
			" #THIRD  AND PRICE_ID IN "+
			"   (SELECT A.ID FROM CC_APPLY_AREA A, RESOURCE_PRICE B "+
			"  WHERE "+
			"   B.RES_TYPE=#ONE AND B.RES_TYPE_SUB=#TWO #THIRD " +
			"  AND A.IS_DELETE<>#DEL "+
			"  AND B.IS_DELETE<>1 "+ " AND A.OWNER_NAME='RESOURCE_PRICE' " +
			"  AND A.ID = B.PRICE_ID "+
			"   AND B.BEGIN_TIME < #MAX_DATE "+
			"  AND B.END_TIME > #MIN_DATE "+
			"  AND A.REGION_ID IN (SELECT REGION_ID "+
			" FROM  CC_APPLY_AREA WHERE "+
			"  OWNER_NAME='RESOURCE_PRICE'"+
			" AND IS_DELETE<>1 AND ID=#PRICE_ID) )";

	//查询条件构造sql
	protected static final String S_MAKE_RES_PRICE_SQL=
			" AND PRICE_ID IN "+
			"   (SELECT A.ID FROM CC_APPLY_AREA A, RESOURCE_PRICE B "+
			"  WHERE "+
			"  A.IS_DELETE<>#DEL "+
			"  AND B.IS_DELETE<>1 "+ " AND A.OWNER_NAME='RESOURCE_PRICE' " +
			"  AND A.ID = B.PRICE_ID "+
			"   AND A.REGION_ID=#HOME_COUNT #AREA_TYPE) ";
	//不符合任何区域sql
	protected static final String S_NO_AREA_SQL=
			" AND PRICE_ID not IN "+
			"   (SELECT A.ID FROM CC_APPLY_AREA A, RESOURCE_PRICE B "+
			" WHERE "+
			"  A.IS_DELETE<>1 "+
			"AND B.IS_DELETE<>1 "+ " AND A.OWNER_NAME='RESOURCE_PRICE' " +
			"AND A.ID = B.PRICE_ID "+
			" ) ";
	/**
	 * 构造函数
	 * @param operDealEnv OperDealEnv
	 */
	public ResPriceMgnt(OperDealEnv operDealEnv)
	{
		// Add, modify and delete log through this environment; the no-argument constructor leaves
		// it null, so those methods then write no operation log.
		this.operDealEnv=operDealEnv;
	}

	/**
	 * 构造函数
	 */
	public ResPriceMgnt()
	{
	}

	//****************************************相关的资源价格的查询功能********************************************//
	/**
	 * getResPrice()==>取资源价格配置信息,根据条件查找
	 * @param sResType String //资源类型
	 * @param sResTypeSub String //资源子类型
	 * @param sResTypeThird String //资源三类
	 * @param dtSearchDate Date 查询日期
	 * @param sCity  String 城市ID
	 * @param sCounty  String 区县ID
	 * @param sChnlType String 渠道类别
	 * @param sChnlLev  String 渠道等级
	 * @return Result 资源价格配置信息
	 */
	public Result getResPrice(String sResType,String sResTypeSub,
		String sResTypeThird,Date dtSearchDate,String sCity,String sCounty,String sChnlType,String sChnlLev)
	{
		// Only the resource type is mandatory here; a null type returns I_ERR_GET_PRICE_NULL
		// before any SQL is built, while the other arguments may be null or blank.
		if(null==sResType)
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("取符合体条件的资源价格==>getResPrice()传入参数为空!");
			return ErrReg.getErrorResult(ErrReg.I_ERR_GET_PRICE_NULL);
		}
		Result result = new Result();

		try
		{
			DBParam param = new DBParam();
			// The five conditions line up by position with the five values in aaParam[0]: three
			// type columns followed by the two validity-window comparisons.
			String aStr[] =
				{
				"RES_TYPE=?", "RES_TYPE_SUB=?", "RES_TYPE_THIRD=?", " BEGIN_TIME<=? ",
				"END_TIME>=?"
			};
			int iDiv = 3;
			String aaParam[][] = new String[1][5];
			aaParam[0][0]=sResType;
			aaParam[0][1]=sResTypeSub;
			// An absent third type is passed on as an empty string rather than null.
			if(null==sResTypeThird)
			{
				aaParam[0][2]="";
			}
			else
			{
				aaParam[0][2]=sResTypeThird;
			}
			// Both window conditions get the same date, so a row matches when that date falls
			// between BEGIN_TIME and END_TIME inclusive; with no date given, the current date from
			// DateTime.getDate() is used for both.
			if(null==dtSearchDate)
			{
				Date dtSysDate=DateTime.getDate();
				aaParam[0][3]=DateTime.format(dtSysDate);
				aaParam[0][4]=DateTime.format(dtSysDate);
			}
			else
			{
				aaParam[0][3]=DateTime.format(dtSearchDate);
				aaParam[0][4]=DateTime.format(dtSearchDate);
			}
			// Soft-deleted rows are excluded in the base clause, which getWhereSql receives
			// together with the conditions, values, iDiv and the shared param.
			StringBuffer sbWhere = new StringBuffer("WHERE IS_DELETE<>");
			sbWhere.append("1");
			String sWhere = PublicFunction.getWhereSql(aStr, aaParam, sbWhere,
				param, iDiv);
			// The area fragment is appended after the getWhereSql text and its value is added to
			// param afterwards, which keeps the order of ? markers in the text the same as the
			// order of the values.
			String sWhereTem=getResPricetest(sCity,sCounty,param).trim();
			// An empty fragment means no usable city or county was given. The query then keeps
			// only prices with no live CC_APPLY_AREA row, that is, prices not bound to any area.
			if(!sWhereTem.equals(""))
			{
				sWhere=sWhere+sWhereTem;
			}
			else
			{
				sWhere=sWhere+S_NO_AREA_SQL;
			}
			if(myLogger.isDebugLevel())
			{
				myLogger.debug("取符合体条件的资源价格getResPrice()SQL:"+sWhere);
			}
			// DBMap.query maps the rows to ResPrice objects; the code treats a null return as no
			// matching rows.
			Object[] aTemp = DBMap.query(new ResPrice(), S_TABLE_NAME, sWhere,
				param);
			ResPrice aResPrice[] = (ResPrice[]) aTemp;
			result.result_desc="查询成功！";
			// Both branches report result_code 0. When nothing matches, aObject is null rather
			// than an empty array, and record_num is never set by this method.
			if(null==aResPrice)
			{
				if(myLogger.isDebugLevel())
					myLogger.debug("getResPrice()查询无记录");
				result.result_code = 0;
				result.aObject=aResPrice;
				return result;
			}
			else
			{
				if(myLogger.isDebugLevel())
					myLogger.debug("getResPrice()查询功,返回"+aResPrice.length+
						"条记录");
				result.result_code=0;
				result.aObject=aResPrice;
				return result;
			}
		}
		catch(Exception ex)
		{
			// Any exception thrown while building or running the query is only logged at debug
			// level and becomes I_ERR_FIND_RES_PRICE.
			if(myLogger.isDebugLevel())
				myLogger.debug("查询出现异常==>"+ex.getMessage());
			return ErrReg.getErrorResult(ErrReg.I_ERR_FIND_RES_PRICE);
		}
	}
	//直接取资源价格配置信息测试
	private ResPrice getResPriceTest(String sResType,String sResTypeSub
		,String sResTypeThird,Date dtSearchDate,String sOrgID)
	{
		//取返回结果
		Result result=getResPrice(sResType,sResTypeSub
			,sResTypeThird,dtSearchDate,"","","","");
		//取返回对象
		ResPrice aResPrice[]=(ResPrice[])result.aObject;
		// The lookup above passes empty city and county, so only prices bound to no area are
		// searched. The result is null when nothing is found or when more than one price matches;
		// otherwise it is the first element.
		if(null!=aResPrice)
		{
			if(aResPrice.length>1)
			{
				return null;
			}
			else
			{
				return aResPrice[0];
			}
		}
		else
		{
			return null;
		}
	}
	/**
	 * getResPrice()==>取资源价格配置信息,根据条件查找
	 * @param sResType String //资源类型
	 * @param sResTypeSub String //资源子类型
	 * @param sResTypeThird String //资源三类
	 * @param dtSearchDate Date 查询日期
	 * @param sOrgID  String 机构ID
	 * @param operDealEnv  OperDealEnv 处理环境
	 * @return Result 资源价格配置信息
	 */
	public Result getResPrice(String sResType,String sResTypeSub,
		String sResTypeThird,Date dtSearchDate ,String sOrgID,OperDealEnv operDealEnv)
	{
		// Type, subtype, organisation ID and environment are all mandatory. A blank but non-null
		// sOrgID skips the organisation lookup and falls back to the overload without city or
		// county.
		if((null==sResType)||(null==sResTypeSub)||(null==sOrgID)||(null==operDealEnv))
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("取符合体条件的资源价格==>getResPrice()传入参数为空!");
			return ErrReg.getErrorResult(ErrReg.I_ERR_GET_PRICE_NULL);
		}
		//用于返回值
		Result result=new Result();
		if(myLogger.isDebugLevel())
			myLogger.debug("getResPriceByOrg()-====>start");
		//判断机构ID是否为空，为空则不考虑营业厅的信息，直接传入为空，取得所有价格
		if(sOrgID.trim().equals(""))
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("开始取价格无机构ID调用getResPrice(sResType, sResTypeSub, sResTypeThird");
			// With empty city and county, that overload returns only prices not bound to any area
			// and leaves record_num unset, so the match count is filled in here.
			result=getResPrice(sResType,sResTypeSub
					,sResTypeThird,dtSearchDate,"","","","");
			//取结果
			ResPrice aResPrice[]=(ResPrice[])result.aObject;
			//判断
			if(null!=aResPrice)
			{
				result.record_num=aResPrice.length;
				return result;
			}
			else
			{
				return result;
			}
		}
		else
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("开始取价格====>有机构ID："+sOrgID);
			//取营业厅信息
			OrganPropsByGetOrganByOrgId orgInfo =
				PublicFunction.getOrgDetail(sOrgID,operDealEnv);
			String sHomeCountID="";
			// '#TYPE' becomes S_AREA_TYPE_CITY or S_AREA_TYPE_COUNT below, and the finished
			// fragment fills #AREA_TYPE inside the template's subquery.
			String sAreaTypeSql=" AND REGION_TYPE='#TYPE'";
			//判断是否得到了营业厅的详细信息
			if(null!=orgInfo)
			{
				//判断是区县还是城市
				sHomeCountID=orgInfo.getHomeCountyId();
				// A county ID of "0" or blank means the organisation sits at city level. For
				// example, county "0" with city "20" binds HOME_COUNT to "20" and filters
				// REGION_TYPE='0', while county "21" binds "21" with REGION_TYPE='1'.
				if(sHomeCountID.equals("0")||sHomeCountID.trim().equals(""))
				{
					sHomeCountID=orgInfo.getHomeCityId();
					sAreaTypeSql=sAreaTypeSql.replaceFirst("#TYPE",S_AREA_TYPE_CITY);
				}
				else
				{
					sAreaTypeSql=sAreaTypeSql.replaceFirst("#TYPE",S_AREA_TYPE_COUNT);
				}
				if(myLogger.isDebugLevel())
					myLogger.debug("取到机构详细信息:机构ID："+sOrgID);
				if(myLogger.isDebugLevel())
				{
					myLogger.debug("机构信息为:ID:"+orgInfo.getId());
					myLogger.debug("机构信息为:getName:"+orgInfo.getName());
					myLogger.debug("机构信息为:getHomeCityId:"+orgInfo.
						getHomeCityId());
					myLogger.debug("机构信息为:getHomeCityName:"+orgInfo.
						getHomeCityName());
					myLogger.debug("机构信息为:getHomeCountyId:"+orgInfo.
						getHomeCountyId());
					myLogger.debug("机构信息为:getHomeCountyName:"+orgInfo.
						getHomeCountyName());
					myLogger.debug("机构信息为:getSupOrg:"+orgInfo.
						getSupOrg());
					myLogger.debug("机构信息为:getSupOrgName:"+orgInfo.
						getSupOrgName());

				}
				// #ONE, #TWO and #THIRD each occur twice in S_GET_RES_PRICE_SQL, once in the outer
				// filter and once in the subquery, so they need replaceAll. #DEL and #HOME_COUNT
				// occur once each. The template also keeps only rows whose END_TIME has not passed
				// by database time.
				String sWhereSql="";
				//根据输入条件造sql,值以:名称标记,按名绑定
				if(null!=sResTypeThird)
				{
					// A null and a blank third type both require the price to have no third type
					// (IS NULL); only a non-blank value filters by equality on :THIRD.
					if(sResTypeThird.trim().equals(""))
					{
						sWhereSql=S_GET_RES_PRICE_SQL.replaceAll("#ONE",":ONE").
							replaceAll("#TWO",":TWO").
							replaceAll("#THIRD"," AND RES_TYPE_THIRD IS NULL ").
							replaceFirst("#DEL","'1'").replaceFirst("#HOME_COUNT",
							":HOME_COUNT");
					}
					else
					{
						sWhereSql=S_GET_RES_PRICE_SQL.replaceAll("#ONE",":ONE").
							replaceAll("#TWO",":TWO").
							replaceAll("#THIRD", " AND RES_TYPE_THIRD=:THIRD").
							replaceFirst("#DEL","'1'").
							replaceFirst("#HOME_COUNT", ":HOME_COUNT");
					}
				}
				else
				{
					sWhereSql=S_GET_RES_PRICE_SQL.replaceAll("#ONE",":ONE").
						replaceAll("#TWO",":TWO").
						replaceAll("#THIRD", " AND RES_TYPE_THIRD IS NULL ").
						replaceFirst("#DEL", "'1'").
						replaceFirst("#HOME_COUNT", ":HOME_COUNT");
				}
				sWhereSql=sWhereSql.replaceFirst("#AREA_TYPE",sAreaTypeSql);
				if(myLogger.isDebugLevel())
					myLogger.debug("取价格sql:"+sWhereSql);
				// The SQL returned by prepareSql is the text that is run, and each value is then
				// bound to its marker name, so the names here must match the markers written into
				// the template above.
				DBParam param=new DBParam();
				sWhereSql=param.prepareSql(sWhereSql);
				param.setParamByName(sResType,"String","ONE");
				param.setParamByName(sResTypeSub,"String","TWO");
				param.setParamByName(sResTypeThird,"String","THIRD");
				param.setParamByName(sHomeCountID,"String","HOME_COUNT");
				Object[] aTemp=DBMap.query(new ResPrice(),S_TABLE_NAME,sWhereSql,param);
				ResPrice aResPrice[]=(ResPrice[])aTemp;
				// No rows is still a success, with code 0, record_num 0 and a null aObject;
				// otherwise record_num holds the number of matching prices.
				if(null==aResPrice)
				{
					if(myLogger.isDebugLevel())
						myLogger.debug("getResPrice()查询无记录");
					result.record_num=0;
					result.result_code=0;
					result.result_desc="没有找到符合条件的价格!";
					result.aObject=null;
					return result;
				}
				else
				{
					if(myLogger.isDebugLevel())
						myLogger.debug("getResPrice()查询功,返回"+aResPrice.length+
							"条记录");
					result.record_num=aResPrice.length;
					result.result_code=0;
					result.result_desc="找到符合条件的价格!";
					result.aObject=aResPrice;
					return result;
				}
			}
			else
			{
				if(myLogger.isDebugLevel())
					myLogger.debug("没取到机构详细信息:机构ID："+sOrgID);
				return ErrReg.getErrorResult(ErrReg.I_ERR_ORG_NO_FIND);
			}
		}
	}
	/**
	 * checkResPriceOnly()==>判断资费是否唯一
	 * @param sResType String //资源类型
	 * @param sResTypeSub String //资源子类型
	 * @param sResTypeThird String //资源三类
	 * @param sMinDate String 时间段下限(yyyy/MM/dd HH:mm:ss)
	 * @param sMaxDate  String 时间段上限(yyyy/MM/dd HH:mm:ss)
	 * @param sIDList  String 区域IDLIST,以逗号分隔
	 * @param sType String 区域类别
	 * @return Result 资源价格配置信息
	 */
	public Result checkResPriceOnly(String sResType,String sResTypeSub,
		String sResTypeThird,String sMinDate,String sMaxDate,String sIDList,String sType)
	{
		// Looks for live configurations of the same types whose validity window overlaps the given
		// period in any listed region of type sType; finding none means the configuration would be
		// unique. sIDList must not be null because it is split directly.
		if((null==sResType)||(null==sResTypeSub))
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("取符合体条件的资源价格==>getResPrice()传入参数为空!");
			return ErrReg.getErrorResult(ErrReg.I_ERR_GET_PRICE_NULL);
		}
		//用于返回值
		Result result=new Result();
		if(myLogger.isDebugLevel())
			myLogger.debug("checkResPriceOnly()-====>start");
		//拼区域sql,值以:名称标记,按名绑定;区域ID逐个标记为:ID0,:ID1...
		String sAreaTypeSql=" AND REGION_TYPE=:AREA_TYPE";
		// Each listed ID gets its own named marker. For example, "11, 12,13" yields
		// ":ID0,:ID1,:ID2" for the IN list, and the values are trimmed when bound below. An empty
		// sIDList still gives one element and the single marker :ID0.
		String aID[]=sIDList.split(",");
		StringBuffer sbIDList=new StringBuffer(":ID0");
		for(int i=1;i<aID.length;i++)
			sbIDList.append(",:ID"+i);
		String sWhereSql="";
		//根据输入条件造sql
		if(null!=sResTypeThird)
		{
			// This applies the same third-type rule as the organisation query: null or blank means
			// IS NULL, anything else means equality on :THIRD.
			if(sResTypeThird.trim().equals(""))
			{
				sWhereSql=S_CHECK_PRICE_ONLY.
					replaceAll("#THIRD"," AND RES_TYPE_THIRD IS NULL ");
			}
			else
			{
				sWhereSql=S_CHECK_PRICE_ONLY.
					replaceAll("#THIRD", " AND RES_TYPE_THIRD=:THIRD");
			}
		}
		else
		{
			sWhereSql=S_CHECK_PRICE_ONLY.
				replaceAll("#THIRD", " AND RES_TYPE_THIRD IS NULL ");
		}

		// The overlap test is existing BEGIN_TIME < :MAX_DATE and existing END_TIME > :MIN_DATE,
		// both strict, so a window that ends exactly when the new one begins is not a clash. Here
		// #AREA_TYPE becomes a bound :AREA_TYPE rather than a literal.
		sWhereSql=sWhereSql.replaceAll("#ONE",":ONE").
			replaceAll("#TWO",":TWO").
			replaceFirst("#AREA_TYPE",sAreaTypeSql).
			replaceFirst("#DEL","'1'").
			replaceFirst("#HOME_COUNT",sbIDList.toString()).
			replaceFirst("#MAX_DATE",":MAX_DATE").
			replaceFirst("#MIN_DATE",":MIN_DATE");
		if(myLogger.isDebugLevel())
			myLogger.debug("checkResPriceOnly()判断资价格是否只唯一sql:"+sWhereSql);
		DBParam param=new DBParam();
		sWhereSql=param.prepareSql(sWhereSql);
		param.setParamByName(sResType,"String","ONE");
		param.setParamByName(sResTypeSub,"String","TWO");
		param.setParamByName(sResTypeThird,"String","THIRD");
		param.setParamByName(sType,"String","AREA_TYPE");
		// Both period bounds are converted from strings by DateTime.getDate and bound as Date
		// values, so they compare as dates and not as text.
		param.setParamByName(DateTime.getDate(sMaxDate),"Date","MAX_DATE");
		param.setParamByName(DateTime.getDate(sMinDate),"Date","MIN_DATE");
		// Binds one value to each :IDn marker, using the same index order that built the list, so
		// ID i always lands on marker ID i.
		for(int i=0;i<aID.length;i++)
			param.setParamByName(aID[i].trim(),"String","ID"+i);
		Object[] aTemp=DBMap.query(new ResPrice(),S_TABLE_NAME,sWhereSql,param);
		ResPrice aResPrice[]=(ResPrice[])aTemp;
		// The meaning is inverted compared with a lookup: no rows is success (code 0, unique),
		// while any row gives result_code -2 and returns the clashing configurations in aObject.
		if(null==aResPrice)
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("checkResPriceOnly()查询无记录,表示资源价格是唯一的");
			result.record_num=0;
			result.result_code=0;
			result.result_desc="没有找到符合条件的价格!表示资源价格是唯一的";
			result.aObject=null;
			return result;
		}
		else
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("checkResPriceOnly()查询功,返回"+aResPrice.length+
					"条记录;表示资源价格不是唯一的");
			result.record_num=aResPrice.length;
			result.result_code=-2;
			result.result_desc="找到符合条件的价格!表示资源价格不是唯一的";
			result.aObject=aResPrice;
			return result;
		}
	}
	/**
	 * checkResPriceOnly()==>判断资费是否唯一,该重载方法，要考虑到修改确认时
	 * @param sResType String //资源类型
	 * @param sResTypeSub String //资源子类型
	 * @param sResTypeThird String //资源三类
	 * @param sPriceID String 正在修改的价格配置ID
	 * @param sMinDate String 时间段下限(yyyy/MM/dd HH:mm:ss)
	 * @param sMaxDate  String 时间段上限(yyyy/MM/dd HH:mm:ss)
	 * @return Result 资源价格配置信息
	 */
	public Result checkResPriceOnly(String sResType,String sResTypeSub,
		String sResTypeThird,String sPriceID,String sMinDate,String sMaxDate)
	{
		// For an edit, the record's own ID does two jobs: PRICE_ID<>:PRICE_ID keeps the record
		// from clashing with itself, and the regions compared are read from its own live
		// CC_APPLY_AREA rows. For that reason no area list or area type is passed.
		if((null==sResType)||(null==sResTypeSub))
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("取符合体条件的资源价格==>getResPrice()传入参数为空!");
			return ErrReg.getErrorResult(ErrReg.I_ERR_GET_PRICE_NULL);
		}
		//用于返回值
		Result result=new Result();
		if(myLogger.isDebugLevel())
			myLogger.debug("checkResPriceOnly()-====>start");
		String sWhereSql="";
		//根据输入条件造sql
		if(null!=sResTypeThird)
		{
			if(sResTypeThird.trim().equals(""))
			{
				sWhereSql=S_CHECK_PRICE_ONLY_BYSET.
					replaceAll("#THIRD"," AND RES_TYPE_THIRD IS NULL ");
			}
			else
			{
				sWhereSql=S_CHECK_PRICE_ONLY_BYSET.
					replaceAll("#THIRD", " AND RES_TYPE_THIRD=:THIRD");
			}
		}
		else
		{
			sWhereSql=S_CHECK_PRICE_ONLY_BYSET.
				replaceAll("#THIRD", " AND RES_TYPE_THIRD IS NULL ");
		}

		//值以:名称标记,按名绑定
		sWhereSql=sWhereSql.replaceAll("#ONE",":ONE").
			replaceAll("#TWO",":TWO").
			replaceFirst("#DEL","'1'").
			replaceFirst("#MAX_DATE",":MAX_DATE").
			replaceFirst("#MIN_DATE",":MIN_DATE").
			replaceAll("#PRICE_ID",":PRICE_ID");
		if(myLogger.isDebugLevel())
			myLogger.debug("checkResPriceOnly()修改时判断资价格是否只唯一sql:"+sWhereSql);
		// #PRICE_ID occurs twice in the template, once in the outer self-exclusion and once in the
		// region subquery, which is why it is replaced with replaceAll and bound once by name.
		DBParam param=new DBParam();
		sWhereSql=param.prepareSql(sWhereSql);
		param.setParamByName(sResType,"String","ONE");
		param.setParamByName(sResTypeSub,"String","TWO");
		param.setParamByName(sResTypeThird,"String","THIRD");
		param.setParamByName(DateTime.getDate(sMaxDate),"Date","MAX_DATE");
		param.setParamByName(DateTime.getDate(sMinDate),"Date","MIN_DATE");
		param.setParamByName(sPriceID,"String","PRICE_ID");
		Object[] aTemp=DBMap.query(new ResPrice(),S_TABLE_NAME,sWhereSql,param);
		ResPrice aResPrice[]=(ResPrice[])aTemp;
		// This uses the same result rule as the other check: -2 together with the clashing records
		// when any exist, and here the description also carries their count.
		if(null==aResPrice)
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("checkResPriceOnly()查询无记录,表示资源价格是唯一的");
			result.record_num=0;
			result.result_code=0;
			result.result_desc="没有找到符合条件的价格!表示资源价格是唯一的";
			result.aObject=null;
			return result;
		}
		else
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("checkResPriceOnly()查询功,返回"+aResPrice.length+
					"条记录;表示资源价格不是唯一的");
			result.record_num=aResPrice.length;
			result.result_code=-2;
			result.result_desc="找到"+aResPrice.length+"条符合条件的价格配置!表示此种资源价格配置已经存在的";
			result.aObject=aResPrice;
			return result;
		}
	}
	//********************************************************************************************************//
	/**
	 * 增加一条价格配置,定价增加
	 * @param resPrice ResPrice对象
	 *
	 * @return 成功：
	 *     			0     - 新增价格配置记录成功, record_num = 新记录事务流水
	 * 			  	405205 - 传入的ResPrice参数为空
	 * 			  	405209 - 生成流水时出错
	 * 			  	405200 - 增加价格配置记录失败
	 */
	public Result addResPrice(ResPrice resPrice)
	{
		// A null argument is logged when an environment is set and returns I_ERR_PARAM_NULL_PRICE
		// without touching the database.
		if(null==resPrice)
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("增加一条价格配置==》addResPrice()传入参数为空!");
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
					"增加资源价格配置记录失败!CODE:405205传入参数为null",
					PublicFunction.S_OPERATE_FAIL, "", "","");
				return ErrReg.getErrorResult(ErrReg.I_ERR_PARAM_NULL_PRICE);
		}

		//打开数据库
		DBSession session=DBSession.openSession();
		// A price_id supplied by the caller is kept as it is; only a null ID is replaced by the
		// next value of SEQ_PRICE_ID.
		if(null==resPrice.price_id)
		{
			//生产事物流水号
			int iLogID=PublicFunction.getSeqID(S_SEQ_NAME);
			//判断有否出错
			if(iLogID==PublicFunction.I_GET_SEQ_ERR)
			{
				if(myLogger.isDebugLevel())
					myLogger.debug("生成流水时出错!:("+S_SEQ_NAME+")");
				// When the sequence fails, the session opened above is cleared and closed before
				// returning, so nothing is inserted.
				session.clearSession();
				session.closeSession();
				return ErrReg.getErrorResult(ErrReg.I_ERR_GET_SEQ_PRICE);
			}
			resPrice.price_id=String.valueOf(iLogID);
		}
		//增加一条新价格配置记录
		session.insert(resPrice,S_TABLE_NAME);
		//提交并关闭会话
		Result result=session.commitSession();
		//判断提交是否成功
		if (0 == result.result_code)
		{
			// The Result from commitSession decides success, and on success that same object is
			// returned with its description and record_num updated.
			if(myLogger.isDebugLevel())
				myLogger.debug("增加资源价格配置记录成功!");
			result.result_desc="增加资源价格配置记录成功!";
			//设置新的记录流水号
			try
			{
				// A non-numeric price_id leaves record_num as commitSession set it; the parse
				// failure is only logged.
				result.record_num=Integer.parseInt(resPrice.getPrice_id());
			}
			catch(Exception ex)
			{
				myLogger.debug("增加资源价格配置==>"+ex.getMessage());
			}
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"增加资源价格配置记录成功!",
												   PublicFunction.S_OPERATE_SUSS,resPrice.res_type
												  ,resPrice.res_type_sub,resPrice.res_type_third);
			return result;
		}
		else
		{
			if(myLogger.isDebugLevel())
				myLogger.debug(
					"增加资源价格配置记录失败!CODE:"+result.result_code);
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"增加资源价格配置记录失败!CODE:"+result.result_code,
												   PublicFunction.S_OPERATE_FAIL,resPrice.res_type
												  ,resPrice.res_type_sub,resPrice.res_type_third);
			// On failure the commit result is replaced by I_ERR_ADD_RES_PRICE, so the original
			// error code survives only in the log text.
			result=ErrReg.getErrorResult(ErrReg.I_ERR_ADD_RES_PRICE);
			return result;
		}
	}
	//***********************************************************************************************************************//
	/**
	 * 修改价格配置
	 * @param resPrice ResPrice对象
	 *
	 * @return 成功：
	 *     			0     - 修改价格配置记录成功, record_num = 0
	 * 			  	405205 - 传入的ResPrice参数为空
	 * 				405201 - 修改价格配置记录失败
	 */
	public Result setResPrice(ResPrice resPrice)
	{
		// Updates the row keyed by resPrice.price_id. The row's content is read before the update
		// and, on success, written to the operation log as the old data.
		if(null==resPrice)
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("传入参数为空指针...");
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"修改资源价格配置记录失败!CODE:405205"+
															 	"传入参数为null",
												   PublicFunction.S_OPERATE_FAIL,"-1","-1","");
			return ErrReg.getErrorResult(ErrReg.I_ERR_PARAM_NULL_PRICE);
		}
		//得到需要修改的过滤条件sql
		Result result = new Result();
		// S_WHERE_SQL works out to " WHERE PRICE_ID=", so appending "?" gives a clause with
		// exactly one positional value, the price ID.
		String sWhere=S_WHERE_SQL+"?";
		DBParam param=new DBParam();
		// The same param is used both for reading the old data and for the update, since both use
		// the same one-value WHERE clause.
		param.addParam(resPrice.price_id,"String");
		//修改前的数据
		String sSetBeforData =
			PublicFunction.getRecordStr(S_TABLE_NAME, sWhere, true, param);
		//打开DBSession
		DBSession session = DBSession.openSession();
		//进行修改
		session.update(resPrice, S_TABLE_NAME, sWhere, param);
		if(myLogger.isDebugLevel())
			myLogger.debug("修改资源价格配置记录条件Sql:" + sWhere);
		//关闭DBSession，提交修改
		boolean blResult = session.closeSession();
		// Success depends only on the boolean returned by closeSession; result_code 0 is set by
		// hand because no Result comes back from the session.
		if (blResult)
		{
			//修改结果
			result.result_code=0;
			result.result_desc="修改资源价格配置记录成功!";
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"修改前data:"+sSetBeforData
															 	,PublicFunction.S_OPERATE_SUSS,
					resPrice.res_type,resPrice.res_type_sub,resPrice.res_type_third);
			if(myLogger.isDebugLevel())
				myLogger.debug("修改资源价格配置记录成功");
			return result;
		}
		else
		{
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"修改资源价格配置记录失败!CODE:405201",
												   PublicFunction.S_OPERATE_FAIL
												  ,resPrice.res_type
												  ,resPrice.res_type_sub,resPrice.res_type_third);
			if(myLogger.isDebugLevel())
				myLogger.debug("修改资源价格配置记录失败!CODE:405201");
			// The failure path returns I_ERR_SET_RES_PRICE and logs the three type values of the
			// object that was passed in.
			return ErrReg.getErrorResult(ErrReg.I_ERR_SET_RES_PRICE);
		}
	}
	/**
	 * 删除资源价格配置,根据价格对象ID
	 * @param sPriceID String
	 * @return 资源价格配置
	 *		   	 	0     - 删除资源价格配置记录成功, record_num = 0
	 * 			  	405205 - 传入的参数为空
	 * 				405202 - 删除资源价格配置记录失败
	 */
	public Result delResPrice(String sPriceID)
	{
		//判断传入参数是否为空
		if(null==sPriceID)
		{
			// Deletion is soft: IS_DELETE is set to 1 instead of removing the row, which is why
			// the lookups and checks in this class filter IS_DELETE<>1.
			if(myLogger.isDebugLevel())
				myLogger.debug("传入参数为空指针...");
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"删除资源价格配置记录失败!CODE:405205"+
															 	"传入参数为null",
												   PublicFunction.S_OPERATE_FAIL,"","","");
			return ErrReg.getErrorResult(ErrReg.I_ERR_PARAM_NULL_PRICE);
		}
		//初始化返回值
		Result result=new Result();
		DBParam param=new DBParam();
		param.addParam(sPriceID,"String");
		//取资源一、二、三类ID
		String sObjType=PublicFunction.getValue("SELECT RES_TYPE FROM RESOURCE_PRICE where PRICE_ID=?",param);
		String sObjSubType=PublicFunction.getValue("SELECT RES_TYPE_SUB FROM RESOURCE_PRICE where PRICE_ID=?",param);
		String sObjThirdType=PublicFunction.getValue("SELECT RES_TYPE_THIRD FROM RESOURCE_PRICE where PRICE_ID=?",param);
		if(myLogger.isDebugLevel())
		{
			myLogger.debug("delResPrice（）删除资源价格配置一ID:"+sObjType);
			myLogger.debug("delResPrice（）删除资源价格配置二ID:"+sObjSubType);
			myLogger.debug("delResPrice（）删除资源价格配置三ID:"+sObjThirdType);
		}
		//得到条件sql
		String sWhere=S_WHERE_SQL+"?";
		//修改后的删除语句(修改删除标志)
		String sDelSql=("UPDATE #TABLENAME SET IS_DELETE=#IS_DEL "+sWhere);
		// The statement becomes "UPDATE RESOURCE_PRICE SET IS_DELETE=1  WHERE PRICE_ID=?", with
		// the ID as its only value.
		sDelSql=sDelSql.replaceFirst("#TABLENAME",S_TABLE_NAME).replaceFirst("#IS_DEL","1");
		//删除前的数据
		String sSetBeforData =
			PublicFunction.getRecordStr(S_TABLE_NAME, sWhere, true, param);
		//打开DBSession
		DBSession session = DBSession.openSession();
		//进行修改
		session.update(sDelSql,param);
		if(myLogger.isDebugLevel())
			myLogger.debug("删除资源价格配置记录Sql:" + sDelSql);
		//关闭DBSession，提交修改
		boolean blResult = session.closeSession();
		// On success the log carries the old data and all three types; the failure log records
		// only the first type.
		if (blResult)
		{
			//修改结果
			result.result_code=0;
			result.result_desc="删除资源价格配置记录成功!";
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"删除资源价格配置记录成功!"
															 	+"删除前data:"+sSetBeforData,
												   PublicFunction.S_OPERATE_SUSS,sObjType,sObjSubType,sObjThirdType);
			if(myLogger.isDebugLevel())
				myLogger.debug("删除资源价格配置记录成功");
			return result;
		}
		else
		{
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"修改资源价格配置记录失败!CODE:405202",
												   PublicFunction.S_OPERATE_FAIL,sObjType,"","");
			if(myLogger.isDebugLevel())
				myLogger.debug("修改资源价格配置记录失败!CODE:405201");
			return ErrReg.getErrorResult(ErrReg.I_ERR_DEL_RES_PRICE);
		}

	}
	/**
	 * 根据资源的类型删除资源价格配置信息
	 * @param sResType String 一级类别
	 * @param sResTypeSub String 二级类别
	 * @param sResTypeThird String 三级类别
	 * @return 资源价格配置信息
	 *		   	 	0     - 删除资源价格配置记录成功, record_num = 0
	 * 			  	405205 - 传入的参数为空
	 * 				405203 - 删除资源价格配置记录失败
	 */
	public Result delResPrice(String sResType,String sResTypeSub,String sResTypeThird)
	{
		//判断传入参数是否为空
		if((null==sResType)||(null==sResTypeSub))
		{
			// Type and subtype are mandatory. A null or empty third type widens the delete to
			// every third type under that pair, while a non-empty one restricts it to that value.
			if(myLogger.isDebugLevel())
				myLogger.debug("传入参数为空指针...");
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"删除某类资源价格的配置失败!CODE:405205"+
															 	"传入参数为null",
												   PublicFunction.S_OPERATE_FAIL,"","","");
			return ErrReg.getErrorResult(ErrReg.I_ERR_PARAM_NULL_PRICE);
		}
		//初始化返回值
		Result result=new Result();
		//按资源类别标记删除的sql及取删除前数据的条件sql
		String sDelSql="UPDATE #TABLENAME SET IS_DELETE=#IS_DEL WHERE RES_TYPE=?  AND RES_TYPE_SUB=? ";
		String sDelWhereSql=" WHERE RES_TYPE=#TYPE_VALUE AND RES_TYPE_SUB=#SUB_VALUE ";
		// This WHERE clause matches the UPDATE's own, so the old-data read covers exactly the rows
		// about to be flagged, and both use the values in param in the same order.
		sDelWhereSql=sDelWhereSql.replaceFirst("#TYPE_VALUE","?").
			replaceFirst("#SUB_VALUE","?");
		sDelSql=sDelSql.replaceFirst("#TABLENAME",S_TABLE_NAME).
			replaceFirst("#IS_DEL","1");
		DBParam param=new DBParam();
		param.addParam(sResType,"String");
		param.addParam(sResTypeSub,"String");
		// The third-type condition is added to both SQL strings and to param together, keeping
		// them in step. For example, ("A","B","") flags every RESOURCE_PRICE row with RES_TYPE "A"
		// and RES_TYPE_SUB "B" using two values.
		if(null!=sResTypeThird)
		{
			if(!sResTypeThird.equals(""))
			{
				sDelSql=sDelSql+" AND RES_TYPE_THIRD=?";
				param.addParam(sResTypeThird,"String");
				sDelWhereSql=sDelWhereSql+" AND RES_TYPE_THIRD=?";
			}
		}

		//删除前的数据
		String sSetBeforData =PublicFunction.getRecordStr(S_TABLE_NAME, sDelWhereSql, true, param);
		//打开DBSession
		DBSession session = DBSession.openSession();
		//进行修改
		session.update(sDelSql,param);
		if(myLogger.isDebugLevel())
			myLogger.debug("删除某类资源价格的配置Sql:" + sDelSql);
		//关闭DBSession，提交修改
		boolean blResult = session.closeSession();
		// The success log records the old data of all the affected rows under the type and
		// subtype.
		if (blResult)
		{
			//修改结果
			result.result_code=0;
			result.result_desc="删除某类资源价格的配置成功!";
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"删除前data:"+sSetBeforData
															 	,PublicFunction.S_OPERATE_SUSS,
					sResType,sResTypeSub,"");
			if(myLogger.isDebugLevel())
				myLogger.debug("删除某类资源价格的配置成功");
			return result;
		}
		else
		{
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"修改资源价格配置记录失败!CODE:405203",
												   PublicFunction.S_OPERATE_FAIL
												  ,sResType
												  ,sResTypeSub,"");
			if(myLogger.isDebugLevel())
				myLogger.debug("修删除某类资源价格的配置失败!CODE:405203");
			return ErrReg.getErrorResult(ErrReg.I_ERR_DEL_RES_PRICE_BY_TYPE);
		}
	}

	/**
	 * 增加一条价格配置,定价增加
	 * @param aaParam String[][] 参数
	 *
	 * @return 成功：
	 *     			0     - 新增价格配置记录成功, record_num = 新记录ID
	 * 			  	405205 - 传入的参数为空
	 * 			  	405200 - 参数个数错误或增加价格配置记录失败
	 * 			  	405209 - 生成流水时出错
	 *
	 */
	public Result addResPrice(String[][] aaParam)
	{
		// Only row 0 of aaParam is read, in a fixed column order: types 0 to 2, price values 3 to
		// 8, begin and end time 9 to 10, comment 11, city and county 12 to 13, channel type and
		// level 14 to 15.
		if(null==aaParam)
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("增加一条价格配置==》addResPrice()传入参数为空!");
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"增加资源价格配置记录失败!CODE:405205"+
															 	"传入参数为null",
												   PublicFunction.S_OPERATE_FAIL, "", "","");
			return ErrReg.getErrorResult(ErrReg.I_ERR_PARAM_NULL_PRICE);
		}
		// Fewer than 16 columns in row 0 returns I_ERR_ADD_RES_PRICE at once, without writing a
		// log.
		if(myLogger.isDebugLevel())
			myLogger.debug("参数个数"+aaParam.length);
		//判断参数个数
		if(aaParam[0].length<16)
		{
			//参数个数错误
			return ErrReg.getErrorResult(ErrReg.I_ERR_ADD_RES_PRICE);
		}
		//新增一个ResPrice对象
		ResPrice resPrice= new ResPrice();
	  resPrice.setRes_type(aaParam[0][0]);							 	//一级分类
	  resPrice.setRes_type_sub(aaParam[0][1]);						 	//二级分类
	  resPrice.setRes_type_third(aaParam[0][2]);						 //三级分类
    resPrice.setCost_price(aaParam[0][3]);     						 //成本价格
	  resPrice.setBatch_sale_price(aaParam[0][4]);						 //批发价格
	  resPrice.setSell_price(aaParam[0][5]);							 //销售价格
	  resPrice.setReward(aaParam[0][6]);						 		 //积分奖励
	  resPrice.setDeposit(aaParam[0][7]);							 	//押金价格
	  resPrice.setBatch_sale_discount_id(aaParam[0][8]);					//批发折扣
	  resPrice.setBegin_time(aaParam[0][9]);					 	//生效日期
	  resPrice.setEnd_time(aaParam[0][10]);							 //失效日期
	  resPrice.setPrice_comment(aaParam[0][11]);						//描述
	  resPrice.setHome_city(aaParam[0][12]);			//归属城市
	  resPrice.setHome_county(aaParam[0][13]);			//归属区县
	  resPrice.setChnl_type(aaParam[0][14]);							//渠道类别
	  resPrice.setChnl_level(aaParam[0][15]);							//渠道等级
      // The new object starts with IS_DELETE "0" and no price_id, so the ResPrice overload draws
      // the ID from the sequence before inserting.
      resPrice.setIs_delete("0");
		  return addResPrice(resPrice);
	}

	/**
	 * 修改价格配置
	 * @param aaParam String[][] 参数
	 *
	 * @return 成功：
	 *     			0     - 修改价格配置记录成功
	 * 			  	405205 - 传入的参数为空
	 * 			  	405210 - 参数个数错误
	 * 				405201 - 修改价格配置记录失败
	 *
	 */
	public Result setResPrice(String[][] aaParam)
	{
		// Uses the same layout as the add form shifted by one column: column 0 is the price_id
		// that keys the update, so 17 columns are required, and fewer returns
		// I_ERR_PRICE_PARAM_NOT_ENOUGH.
		if(null==aaParam)
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("增加一条价格配置==》addResPrice()传入参数为空!");
			//写操作日志
			if(null!=operDealEnv)
				PublicFunction.writeOperLog(operDealEnv,
															 	"增加资源价格配置记录失败!CODE:405205"+
															 	"传入参数为null",
												   PublicFunction.S_OPERATE_FAIL, "", "","");
			return ErrReg.getErrorResult(ErrReg.I_ERR_PARAM_NULL_PRICE);
		}
		//判断参数个数是否太少
		if(aaParam[0].length<17)
		{
			return ErrReg.getErrorResult(ErrReg.I_ERR_PRICE_PARAM_NOT_ENOUGH);
		}
		//新增一个ResPrice对象
		ResPrice resPrice= new ResPrice();
		resPrice.setPrice_id(aaParam[0][0]);								//记录ID
	  resPrice.setRes_type(aaParam[0][1]);							 	//一级分类
	  resPrice.setRes_type_sub(aaParam[0][2]);						 	//二级分类
	  resPrice.setRes_type_third(aaParam[0][3]);						 //三级分类
    resPrice.setCost_price(aaParam[0][4]);     						 //成本价格
	  resPrice.setBatch_sale_price(aaParam[0][5]);						 //批发价格
	  resPrice.setSell_price(aaParam[0][6]);							 //销售价格
	  resPrice.setReward(aaParam[0][7]);						 		 //积分奖励
	  resPrice.setDeposit(aaParam[0][8]);							 	//押金价格
	  resPrice.setBatch_sale_discount_id(aaParam[0][9]);					//批发折扣
	  resPrice.setBegin_time(aaParam[0][10]);					 	//生效日期
	  resPrice.setEnd_time(aaParam[0][11]);							 //失效日期
	  resPrice.setPrice_comment(aaParam[0][12]);						//描述
	  resPrice.setHome_city(aaParam[0][13]);			//归属城市
	  resPrice.setHome_county(aaParam[0][14]);			//归属区县
	  resPrice.setChnl_type(aaParam[0][15]);							//渠道类别
	  resPrice.setChnl_level(aaParam[0][16]);						//渠道等级
      // The object passed to the update carries IS_DELETE "0" along with the 17 values from row 0.
      resPrice.setIs_delete("0");
		  return setResPrice(resPrice);
	}
	//***********************************************getter**********************************************************//
	public OperDealEnv getOperDealEnv()
	{
		return operDealEnv;
	}
	//*****************************************setter**********************************************************//
	public void setOperDealEnv(OperDealEnv operDealEnv)
	{
		// Later add, modify and delete calls log through the environment set here; setting null
		// turns their logging off.
		this.operDealEnv = operDealEnv;
	}
	/**
	 * 根据城市/区县ID构造区域过滤sql,区县不为空时按区县,否则按城市
	 * @param sHomeCityID String 城市ID
	 * @param sHomeCountyID String 区县ID
	 * @param param DBParam 区域ID作为sql中?的值加在其后
	 * @return String 区域过滤sql,参数为空时返回空串
	 */
	public String getResPricetest(String sHomeCityID,String sHomeCountyID,DBParam param)
	{
	//判断是否为空
		if((null==sHomeCityID)||(null==sHomeCountyID))
		{
			// Returns an empty string, and adds nothing to param, when either ID is null or both
			// are blank; getResPrice reads that empty string as the signal to use the no-area
			// filter.
			if(myLogger.isDebugLevel())
				myLogger.debug("取符合体条件的资源价格==>getResPricetest()传入参数为空!");
			return "";
		}
		//判断是否同时为空
		if((sHomeCityID.trim().equals("")&&sHomeCountyID.trim().equals("")))
		{
			if(myLogger.isDebugLevel())
				myLogger.debug("取符合体条件的资源价格==>getResPricetest()传入参数为空!");
			return "";
		}
			String sAreaTypeSql=" AND REGION_TYPE='#TYPE'";
			String sTemID="";
		  // A non-blank county wins over the city. For example, city "20" with county "" gives
		  // REGION_TYPE='0' bound to "20", while city "20" with county "21" gives REGION_TYPE='1'
		  // bound to "21".
		  if(sHomeCountyID.trim().equals(""))
		  {
		    sTemID=sHomeCityID;
		    sAreaTypeSql=sAreaTypeSql.replaceFirst("#TYPE",S_AREA_TYPE_CITY);
		  }
		  else
		  {
		    sTemID=sHomeCountyID;
		    sAreaTypeSql=sAreaTypeSql.replaceFirst("#TYPE",S_AREA_TYPE_COUNT);
		  }
			
			String sWhereSql="";
			// The fragment holds exactly one ?, and its value is added after any values the caller
			// already put in param, so the caller must append the fragment after its own SQL for
			// the positions to match.
			sWhereSql=S_MAKE_RES_PRICE_SQL.replaceFirst("#DEL","'1'").
				replaceFirst("#HOME_COUNT","?");
			param.addParam(sTemID,"String");
			sWhereSql=sWhereSql.replaceFirst("#AREA_TYPE",sAreaTypeSql);
			if(myLogger.isDebugLevel())
				myLogger.debug("getResPricetest拼成的sql:"+sWhereSql);
			return sWhereSql;
	}
}
