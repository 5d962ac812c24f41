/*
 * Stores channel levels for an ID and OWNER_NAME pair in the APPLY_CHNL_LEV table. Rows are
 * soft-deleted through IS_DELETE rather than removed. Reads go through getApplyChnlLev, which
 * hides deleted rows and feeds list. Inserts go through addApplyChnlLevs, which checks each row
 * with getApplyChnlLev and isExists to reject a level the pair already has, then assigns inner_id
 * from a database sequence. Every delete overload ends in a PublicFunc call that sets the delete
 * tag.
 */
package business.util.apply_conf;

import base.config.PublicFunc;
import base.config.ReturnInfo;
import base.config.TagMgr;
import base.db.DBMap;
import base.db.DBParam;
import base.db.DBSession;
import base.db.ICopy;

import business.util.PublicFunction;

import java.io.Serializable;

public class ApplyChnlLev implements Cloneable, Serializable,ICopy {

	public ApplyChnlLev()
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
	 * 字段变量CHANNEL_LEVEL
	 */
	public String channel_level	;
	/**
	 * table 实际表名或者表别名
	 */
	private static final String sTableName = "APPLY_CHNL_LEV";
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
	private static final String S_SEQ_APPLY_CHNL_LEV = "SEQ_APPLY_CHNL_LEV";
	/**
	 * 标识日志发生的对象
	 */
	private static final String S_LOG_NAME = "ApplyChnlLev";
	/**
	 * 统一的异常时的返回码。
	 */
	private static final String S_NORMAL_ERR = "-1";

	/**
	 * Returns a new empty instance, the same kind of blank object that list hands to DBMap.query.
	 */
	public Object CopySelf()
	{
		return new ApplyChnlLev();
	}
	/**
	 * ApplyChnlLev类的构造函数
	 */
	public ApplyChnlLev(String sID,String sOwnerName,String sChannelLev)
	{
		// inner_id is left unset here; addApplyChnlLevs fills it from the sequence when the object
		// is inserted.
		id	 = sID;
		channel_level =sChannelLev ;
		owner_name=sOwnerName;
	}

	/**
	 * 以下是接口方法
	 */
   private static ApplyChnlLev[] list(String where,DBParam param)
   {
	   	Object[] aTemp = DBMap.query(new ApplyChnlLev(),
	   	  sTableName,where,param);
	   	if (aTemp != null)
	   	  return (ApplyChnlLev[])aTemp;
	   	else
	   	  return null;
   }
	public static ApplyChnlLev[] getApplyChnlLev(String sID,String sOwnerName)
	{
		// If either key is null, null is returned without a query; otherwise the non-deleted rows
		// come back ordered by CHANNEL_LEVEL.
		if(sID==null||sOwnerName==null)
			return null;
		StringBuffer bufWhere = new StringBuffer();
		bufWhere.append("where ID=? and OWNER_NAME=? ").append(S_DEFAULT_COND);
		bufWhere.append("order by  CHANNEL_LEVEL ");
		String where = bufWhere.toString();
		DBParam dbParam= new DBParam();
		dbParam.addParam(sID,"String");
		dbParam.addParam(sOwnerName,"String");
		return list(where,dbParam);
	}


	public static ReturnInfo addApplyChnlLev(ApplyChnlLev applyChnlLev)
	{
	//数据组包，插入
		ApplyChnlLev []aApplyChnlLev=new ApplyChnlLev[1];
		aApplyChnlLev[0]=applyChnlLev;
		return addApplyChnlLevs(aApplyChnlLev);
	}

	public static ReturnInfo addApplyChnlLevs(ApplyChnlLev[] aData)
	{
		if(aData == null)
		{
			return new ReturnInfo(false, S_NORMAL_ERR, "传入渠道等级数组为空，无法插入", "传入渠道等级数组为空，无法插入，请检查代码");
		}
		String[] aRetSeq = new String[aData.length];
		StringBuffer bufSql = new StringBuffer();
		bufSql.append("insert into ").append(sTableName);
		bufSql.append("(ID,INNER_ID,CHANNEL_LEVEL,IS_DELETE,OWNER_NAME)");
		// IS_DELETE is written inline as the false tag, leaving four placeholders that the
		// addParam calls below must fill in the order ID, INNER_ID, CHANNEL_LEVEL, OWNER_NAME.
		bufSql.append(" VALUES (?,?,?,").append(TagMgr.getFalseTag()).append(",?)");
		String sql = bufSql.toString();
//把数据插入到表中
		DBSession db = DBSession.openSession();

		for(int i = 0 ; i < aData.length; i++)
		{
						//添加一个对重复性的校验
			ApplyChnlLev [] aApplyChnlLev1 = getApplyChnlLev(aData[i].id,aData[i].owner_name);
			if(isExists(aApplyChnlLev1,aData[i].channel_level))
			{
					db.clearSession();
					db.closeSession();
					String sErrorInfo = "插入的第"+i+"个适用渠道等级"+"["+aData[i].channel_level+"]与表中数据重复,插入失败";
					return new ReturnInfo(false, S_NORMAL_ERR, sErrorInfo, sErrorInfo);
			}
			DBParam dbParam = new DBParam();

			dbParam.addParam(aData[i].id, "String");
			try{
				aRetSeq[i] = PublicFunc.getSequenceVal(S_SEQ_APPLY_CHNL_LEV, S_LOG_NAME);
				aData[i].inner_id = aRetSeq[i];

			}catch (Exception ex) {
					try {
						// If reading the sequence throws, the sequence is created and this row
						// gets inner_id 1. If creating it also throws, the session is cleared and
						// closed and the exception message is returned.
						PublicFunction.createSeq_12_2(S_SEQ_APPLY_CHNL_LEV, S_LOG_NAME);//取序列失败时新建序列
						aData[i].inner_id = "1";//新建序列后的初始值
					}catch (Exception ex1) {
						db.clearSession();
						db.closeSession();
						return new ReturnInfo(false, S_NORMAL_ERR, "", ex1.getMessage());
					}
			}
			dbParam.addParam(aData[i].inner_id, "String");
			dbParam.addParam(aData[i].channel_level, "String");
			dbParam.addParam(aData[i].owner_name, "String");
			db.insert(sql, dbParam);
		}
		// Success is judged only from closeSession's return value; the results of the db.insert
		// calls are not checked.
		boolean bRet  = db.closeSession();
		if(bRet)
			return new ReturnInfo(true, "0", "插入成功", "插入成功");
		else
			return new ReturnInfo(false, S_NORMAL_ERR, "插入失败，请检查日志", "插入失败，请检查日志");
	}


	public static ReturnInfo delete(String[] aInnerID)
	{

		// A soft delete: matching rows get IS_DELETE set to the true tag, which S_DEFAULT_COND
		// then filters out of getApplyChnlLev.
		return PublicFunc.changeFieldSts(sTableName,"INNER_ID",aInnerID,"IS_DELETE",S_DELETE_TAG);
	}

	public static ReturnInfo delete(ApplyChnlLev[] aData)
	{
		if(aData == null)
		{
			return new ReturnInfo(false, S_NORMAL_ERR, "传入适用渠道数组为空，无法删除", "传入适用渠道数组为空，无法删除，请检查代码");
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
	 * @param aApplyChnlLev ApplyChnlLev[] ApplyChnlLev对象
	 * @return boolean 是否存在相同的渠道等级
	 */
	public static boolean isExists(ApplyChnlLev [] aApplyChnlLev,String sChnlLev)
	{
		if(aApplyChnlLev==null||aApplyChnlLev.length==0)
		return false;
		int iLen = aApplyChnlLev.length;
		try
		{
			for(int i = 0; i<iLen; i++)
			{
				// A row with a null channel_level throws here, and the catch makes the whole check
				// return false even if a later row would match.
				if(aApplyChnlLev[i].channel_level.equals(sChnlLev) )
					return true;
			}
		}catch(Exception ex)
		{
			return false;
		}
		return false;
	}

}
