/*
 * Keeps formula rules in the CALCULATION_RULE table, each keyed by an ID and OWNER_NAME pair plus
 * a base amount, and picks the rule whose amount band holds a given quantity. The two-argument
 * getCalculationRule loads the non-deleted rules sorted by BASE_AMOUNT; the three-argument
 * overload walks that sorted list to choose a band. Inserts and updates both load the pair's rules
 * first and refuse a base amount that is already used, via isExists or isExistsWhenUpdate. Inserts
 * take inner_id from a sequence, and deletion only sets IS_DELETE.
 */
package business.util.apply_conf;

import base.config.PublicFunc;
import base.config.ReturnInfo;
import base.config.TagMgr;
import base.db.DBMap;
import base.db.DBParam;
import base.db.DBSession;
import base.db.DBSql;
import base.db.ICopy;
import base.util.Result;

import business.util.PublicFunction;

import java.io.Serializable;

public class CalculationRule implements Cloneable, Serializable,ICopy {

	public CalculationRule()
	{
	}

	/**
	 * 字段变量ID
	 */
	public String id	;
	/**
	 * 字段变量OWNER_NAME
	 */
	public String owner_name;
	/**
	 * 字段变量INNER_ID
	 */
	public String inner_id	;
	/**
	 * 字段变量BASE_AMOUNT
	 */
	public int base_amount	;
	/**
	 * 字段变量FOMULA
	 */
	public String fomula	;
	/**
	 * table 实际表名或者表别名
	 */
	private static final String sTableName = "CALCULATION_RULE";
	/**
	 * is_delete标志的值，根据实际需求填写
	 */
	protected final static String S_DELETE_TAG = TagMgr.getTrueTag();
	/**
	 * 缺省查询的条件，根据实际需求填写
	 */
	private final static String S_DEFAULT_COND = " and (IS_DELETE='"+TagMgr.getFalseTag()+"' or IS_DELETE is null) ";
	/**
	 * 各个对象的序列名
	 */
	private static final String S_SEQ_CALCULATION_RULE = "SEQ_CALCULATION_RULE";
	/**
	 * 标识日志发生的对象
	 */
	private static final String S_LOG_NAME = "CalculationRule";
	/**
	 * 统一的异常时的返回码。
	 */
	private static final String S_NORMAL_ERR = "-1";

	public Object CopySelf()
	{
		return new CalculationRule();
	}
	/**
	 * CalculationRule类的构造函数
	 */
	public CalculationRule(String sID,String sOwnerName,int nBaseAmount,String sFomula)
	{
		id	 = sID;
		fomula = sFomula;
		base_amount = nBaseAmount;
		owner_name=sOwnerName;
	}

	/**
	 * 以下是接口方法
	 */
   private static CalculationRule[] list(String where,DBParam param)
   {
	   	Object[] aTemp = DBMap.query(new CalculationRule(),
	   	  sTableName,where,param);
	   	if (aTemp != null)
	   	  return (CalculationRule[])aTemp;
	   	else
	   	  return null;
   }
	public static CalculationRule[] getCalculationRule(String sID,String sOwnerName)
	{
		if(sID==null||sOwnerName==null)
			return null;
		StringBuffer bufWhere = new StringBuffer();
		bufWhere.append("where ID=? and OWNER_NAME=? ").append(S_DEFAULT_COND);
		// Ascending BASE_AMOUNT order is what lets the three-argument getCalculationRule treat
		// consecutive rows as band boundaries.
		bufWhere.append("order by  BASE_AMOUNT");
		String where = bufWhere.toString();
		DBParam dbParam= new DBParam();
		dbParam.addParam(sID,"String");
		dbParam.addParam(sOwnerName,"String");
		return list(where,dbParam);
	}

	//根据换算方式和换算基准量获取相应的CalculationRule
	public static CalculationRule getCalculationRule(String sID,String sOwnerName , int nAmount)
	{
		// Bands are half-open: a rule matches when the amount is above the previous rule's
		// base_amount and at most its own. With base amounts 100, 500 and 1000, an amount of 300
		// skips 100 and matches 500, and 100 matches the first rule. Amounts of 0, negative
		// amounts and anything over 1000 return null.
		int nPreAmount = 0;
		CalculationRule [] aCalculationRule = getCalculationRule(sID,sOwnerName);
		if(aCalculationRule==null)
			return null;
		for(int i=0;i<aCalculationRule.length;i++)
		{
			// A null element throws inside the try and is skipped without moving nPreAmount, so
			// the next rule's band starts from the last good bound.
			try{
			int nThisAmount = aCalculationRule[i].base_amount;
			if(nAmount>nPreAmount&&nAmount<=nThisAmount)
				return aCalculationRule[i];
			nPreAmount = nThisAmount;
			}catch(Exception ex){}
		}
		return null;
	}

	public static ReturnInfo addCalculationRule(CalculationRule calculationRule)
	{
	//数据组包，插入
		CalculationRule []aCalculationRule=new CalculationRule[1];
		aCalculationRule[0]=calculationRule;
		return addCalculationRules(aCalculationRule);
	}

public static ReturnInfo  setCalculationRule(CalculationRule calculationRule) throws Exception
{
	if(calculationRule==null)
	{
		return new ReturnInfo(false,S_NORMAL_ERR,"传入计算规则表达式为空，无法修改","传入计算规则表达式为空，无法修改，请检查代码");
	}
	// inner_id picks the row to update, so a null or empty one is refused before any query.
	if(calculationRule.inner_id==null||calculationRule.inner_id.length()==0)
	{
		return new ReturnInfo(false,S_NORMAL_ERR,"传入计算规则表达式唯一流水标识为空，无法修改","传入计算规则表达式唯一流水标识为空，无法修改，请检查代码");
	}
	// Duplicates are looked up under the new id and owner_name, so moving a rule to another pair
	// is checked against that pair's rules.
	CalculationRule[] aCalculationRule1 = getCalculationRule(calculationRule.id,calculationRule.owner_name);
	if(isExistsWhenUpdate(aCalculationRule1,calculationRule))
	{
			String sErrorInfo = "修改的计算规则的基量"+"["+calculationRule.base_amount+"]与表中数据重复,修改失败";
			return new ReturnInfo(false, S_NORMAL_ERR, sErrorInfo, sErrorInfo);
	}
	StringBuffer sbSql = new StringBuffer("update ").append(sTableName);
	sbSql.append(" set ID=:ID,OWNER_NAME=:OWNER_NAME,BASE_AMOUNT=:BASE_AMOUNT,");
	sbSql.append("FOMULA=:FOMULA where INNER_ID=:INNER_ID");
	try {
		DBParam dbParam = new DBParam();
		// The SQL goes through prepareSql before any setParamByName call, and the returned text,
		// not sbSql, is what gets executed.
		String sSql = dbParam.prepareSql(sbSql.toString());
		dbParam.setParamByName(calculationRule.id,"String","ID");
		dbParam.setParamByName(calculationRule.owner_name,"String","OWNER_NAME");
		dbParam.setParamByName(new Integer(calculationRule.base_amount),"int","BASE_AMOUNT");
		dbParam.setParamByName(calculationRule.fomula,"String","FOMULA");
		dbParam.setParamByName(calculationRule.inner_id,"String","INNER_ID");
		DBSql dbSql = new DBSql();
		Result result = dbSql.executeSql(sSql,dbParam);
		// Only result_code 0 counts as success; any other code passes the result's description and
		// detail back unchanged.
		if(result.result_code==0)
		{
		return new ReturnInfo(true,"0","修改成功","修改成功");
		}else
		{
		return new ReturnInfo(false,S_NORMAL_ERR,result.result_desc,result.result_detail);

		}
	} catch (Exception ex) {
	// Exceptions from building or running the update are rethrown to the caller rather than
	// wrapped in a ReturnInfo.
	throw ex;
}

}

	public static ReturnInfo addCalculationRules(CalculationRule[] aData)
	{
		if(aData == null)
		{
			return new ReturnInfo(false, S_NORMAL_ERR, "传入计算规则表达式数组为空，无法插入", "传入计算规则表达式数组为空，无法插入，请检查代码");
		}
		String[] aRetSeq = new String[aData.length];
		StringBuffer bufSql = new StringBuffer();
		bufSql.append("insert into ").append(sTableName);
		bufSql.append("(ID,INNER_ID,BASE_AMOUNT,FOMULA,IS_DELETE,OWNER_NAME)");
		// IS_DELETE is inlined as the false tag, leaving five placeholders filled below in the
		// order ID, INNER_ID, BASE_AMOUNT, FOMULA, OWNER_NAME.
		bufSql.append(" VALUES (?,?,?,?,").append(TagMgr.getFalseTag()).append(",?)");
		String sql = bufSql.toString();
//把数据插入到表中
		DBSession db = DBSession.openSession();

		for(int i = 0 ; i < aData.length; i++)
		{
						//添加一个对重复性的校验
			CalculationRule [] aCalculationRule1 = getCalculationRule(aData[i].id,aData[i].owner_name);
			// Each element is compared by base_amount with the pair's stored rules before a
			// sequence value is taken. A match clears and closes the shared session and reports
			// the element's index.
			if(isExists(aCalculationRule1,aData[i].base_amount ))
			{
					db.clearSession();
					db.closeSession();
					String sErrorInfo = "插入的第"+i+"个计算规则的基量"+"["+aData[i].base_amount+"]与表中数据重复,插入失败";
					return new ReturnInfo(false, S_NORMAL_ERR, sErrorInfo, sErrorInfo);
			}
			DBParam dbParam = new DBParam();

			dbParam.addParam(aData[i].id, "String");
			try{
				aRetSeq[i] = PublicFunc.getSequenceVal(S_SEQ_CALCULATION_RULE, S_LOG_NAME);
				aData[i].inner_id = aRetSeq[i];

			}catch (Exception ex) {
					try {
						// When reading the sequence fails, the sequence is created and the row
						// gets inner_id 1. If creating it fails too, the batch ends with the
						// exception message.
						PublicFunction.createSeq_12_2(S_SEQ_CALCULATION_RULE, S_LOG_NAME);//取序列失败时新建序列
						aData[i].inner_id = "1";//新建序列后的初始值
					}catch (Exception ex1) {
								db.clearSession();
                                                                db.closeSession();
						return new ReturnInfo(false, S_NORMAL_ERR, "", ex1.getMessage());
					}
			}
			dbParam.addParam(aData[i].inner_id, "String");
			try{
				// The int is boxed as an Integer to go with the int type tag; any exception here
				// clears and closes the session before returning.
				dbParam.addParam(new Integer(aData[i].base_amount), "int");
			}catch(Exception ex)
			{
				db.clearSession();
                                db.closeSession();
				return new ReturnInfo(false,S_NORMAL_ERR,"强转base_amount为Integer时出错",ex.getMessage());
			}
			dbParam.addParam(aData[i].fomula, "String");
			dbParam.addParam(aData[i].owner_name, "String");
			db.insert(sql, dbParam);
		}
		// The batch result rests only on closeSession's return value.
		boolean bRet  = db.closeSession();
		if(bRet)
			return new ReturnInfo(true, "0", "插入成功", "插入成功");
		else
			return new ReturnInfo(false, S_NORMAL_ERR, "插入失败，请检查日志", "插入失败，请检查日志");
	}


	public static ReturnInfo delete(String[] aInnerID)
	{

		// Soft delete by INNER_ID: IS_DELETE becomes the true tag, which S_DEFAULT_COND leaves out
		// of later reads.
		return PublicFunc.changeFieldSts(sTableName,"INNER_ID",aInnerID,"IS_DELETE",S_DELETE_TAG);
	}

	public static ReturnInfo delete(CalculationRule[] aData)
	{
		if(aData == null)
		{
			return new ReturnInfo(false, S_NORMAL_ERR, "传入适用计算规则表达式数组为空，无法删除", "传入适用计算规则表达式数组为空，无法删除，请检查代码");
		}
		String[] aInnerID = new String[aData.length];
		for(int i=0;i<aData.length;i++)
		{
			aInnerID[i] = aData[i].inner_id;
		}
		return delete(aInnerID);
	}
	/**
	 * 根据唯一流水号进行删除，这里不会检查业务关联性
	 */
	public static ReturnInfo delete(String sInnerID)
	{

		String[] aInnerID = new String[1];
		aInnerID[0] = sInnerID;
		return PublicFunc.changeFieldSts(sTableName,"INNER_ID",aInnerID,"IS_DELETE",S_DELETE_TAG);
	}
	/**
	 *
	 * 根据ID和OWNER_NAME设置删除标志
	 */

	public static ReturnInfo delete(String sID,String sOwnerName)
	{

		return PublicFunc.setDeleteTag(sID,sOwnerName,sTableName,S_DELETE_TAG);
	}
 /**
	 * 该方法判断是否存在重复
	 * @param aCalculationRule CalculationRule[] CalculationRule对象
	 * @return boolean 是否存在相同的基量
	 */
	public static boolean isExists(CalculationRule [] aCalculationRule ,int nBaseAmount )
	{
		if(aCalculationRule==null||aCalculationRule.length==0)
		return false;
		int iLen = aCalculationRule.length;
		try
		{
			for(int i = 0; i<iLen; i++)
			{
				// Because base_amount is an int, the match is exact. An exception, such as one
				// from a null row, makes the method return false.
				if(aCalculationRule[i].base_amount ==nBaseAmount )
					return true;
			}
		}catch(Exception ex)
		{
			return false;
		}
		return false;
	}
	//修改时判断是否有其他记录(流水号不同)使用相同的基量
	private static boolean isExistsWhenUpdate(CalculationRule [] aCalculationRule ,CalculationRule calculationRuleNew )
	{
		if(aCalculationRule==null||aCalculationRule.length==0||calculationRuleNew==null)
		return false;
		int iLen = aCalculationRule.length;
		try
		{
			for(int i = 0; i<iLen; i++)
			{
				// A rule with the same base_amount is a clash only when its inner_id differs, so
				// re-saving a rule with its own unchanged amount passes. A stored row with a null
				// inner_id throws, and the method then returns false.
				if(aCalculationRule[i].base_amount ==calculationRuleNew.base_amount &&!aCalculationRule[i].inner_id.equals(calculationRuleNew.inner_id))
					return true;
			}
		}catch(Exception ex)
		{
			return false;
		}
		return false;
	}


}
