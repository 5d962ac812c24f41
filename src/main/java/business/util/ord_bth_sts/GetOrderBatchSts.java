/*
 * Reads order and batch status configuration from the database and returns it as arrays of
 * strings. Each public static method binds its inputs to a new DBParam in placeholder order, runs
 * one query through a new DBSql, and unpacks the rows of the returned Result. The order and batch
 * methods mirror each other: list the statuses of a named configuration, find its start status,
 * find next statuses from a current status and condition, and filter statuses by role. Every
 * IS_DELETE<>? is bound to "1", so rows whose IS_DELETE is 1 are excluded. Apart from the SQL
 * constants and the logger, the methods share no state and need no call order.
 */
package business.util.ord_bth_sts;

import base.db.DBParam;
import base.db.DBSql;
import base.logger.SimpleLogger;
import base.util.Result;

public class GetOrderBatchSts{
	/**
	 * Bound values are the order type name, then "1" and "1" for the two IS_DELETE checks; each
	 * returned row is [status id, status name].
	 */
	public static String S_GET_ORD_STS = " SELECT B.ORDER_STS_ID , B.ORDER_STS_NAME  " +
    " FROM CMS_ORDER_CFG A,  CMS_ORDER_STS_CFG B " +
    " WHERE  A.ORDER_TYPE_ID = B.ORDER_TYPE_ID "+
    " AND A.ORDER_TYPE_NAME=?  "+
	" AND A.IS_DELETE<>? "+
	" AND B.IS_DELETE<>? ";
	
	/**
	 * Batch counterpart of S_GET_ORD_STS, with the same parameter order: type name, "1", "1".
	 */
	public static String S_GET_ORD_BTH_STS = " SELECT B.BATCH_STS_ID , B.BATCH_STS_NAME "+
	" FROM CMS_ORDER_BATCH_CFG A,  BATCH_STS_CFG B "+
	"   WHERE  A.BATCH_TYPE_ID = B.BATCH_TYPE_ID  "+
	"  AND A.BATCH_TYPE_NAME=? AND A.IS_DELETE<>? AND B.IS_DELETE<>? ";
	
    /**
     * Callers append a STSCONDITION clause, so the bound values are status id, "1", "1", and then
     * the condition only when one is given.
     */
    public static String S_GET_NEXT_ORD_STS =" SELECT B.NEXT_ORDER_STS_ID,  B.STSCONDITION " +
    		" FROM CMS_ORDER_STS_CFG A,  CMS_ORDER_STS_RELATION B " +
    		" WHERE  A.ORDER_STS_ID=B.ORDER_STS_ID AND  A.ORDER_STS_ID=? "+
    		" AND A.IS_DELETE<>?  AND B.IS_DELETE<>?";
    
  	/**
  	 * Batch counterpart of S_GET_NEXT_ORD_STS; it is completed by a STSCONDITION clause in the
  	 * same way.
  	 */
  	public static String S_GET_NEXT_ORD_BTH_STS = " SELECT B.NEXT_BATCH_STS_ID,  B.STSCONDITION " +
  	" FROM  BATCH_STS_CFG A,  BATCH_STS_RELATION  B "+
  	" WHERE  A.BATCH_STS_ID=B.BATCH_STS_ID AND  A.BATCH_STS_ID=? "+
  	" AND A.IS_DELETE<>?  AND B.IS_DELETE<>? ";
    
  	/**
  	 * Keeps only statuses with IS_START_STS=1; the caller reads the first column of the first row.
  	 */
  	public static String S_ORD_STS_FIRST=" SELECT b.Order_Sts_id FROM CMS_ORDER_CFG A, CMS_ORDER_STS_CFG B  "+
  	" WHERE  A.ORDER_TYPE_NAME=? AND A.ORDER_TYPE_ID=B.ORDER_TYPE_ID AND   "+
  	" B.IS_START_STS=1 AND A.IS_DELETE<>? "+
  	" AND B.IS_DELETE<>?";
  	
  	public static String S_BTH_STS_FIRST=" SELECT b.BATCH_Sts_id FROM CMS_ORDER_BATCH_CFG A, BATCH_STS_CFG B  "+
  	" WHERE  A.BATCH_TYPE_NAME=? AND A.BATCH_TYPE_ID=B.BATCH_TYPE_ID AND "+
  	" B.IS_START_STS=1 AND A.IS_DELETE<>? "+
  	" AND B.IS_DELETE<>? ";
  	
    /**
     * The single (?) after ROLE_ID in is replaced with one marker per bound role value, so roles
     * are bound first, then the type name, then three "1" values.
     */
    public static String S_ORD_STATION=" SELECT B.ORDER_STS_ID " +
    " FROM CMS_ORDER_CFG A, CMS_ORDER_STS_CFG B, CMS_ORDER_STS_STATION C  " +
    " WHERE A.ORDER_TYPE_ID= B.ORDER_TYPE_ID "+
    " AND B.ORDER_STS_ID = C.ORDER_STATUS "+
    " AND C.ROLE_ID in (?)   "+
    " AND A.ORDER_TYPE_NAME=? " +
    "        AND A.IS_DELETE<>? AND B.IS_DELETE<>? AND C.IS_DELETE<>? ";
	
    public static String S_BTH_STATION = "  SELECT B.BATCH_STS_ID  " +
    " FROM CMS_ORDER_BATCH_CFG A, BATCH_STS_CFG B, BATCH_STS_STATION C   " +
    " WHERE A.BATCH_TYPE_ID= B.BATCH_TYPE_ID  "+
    " AND B.BATCH_STS_ID = C.BATCH_STS_ID  "+
    " AND C.ROLE_ID in (?) " +
    "         AND A.BATCH_TYPE_NAME=?   AND A.IS_DELETE<>? AND B.IS_DELETE<>? AND C.IS_DELETE<>? ";
  	/**
  	 * Debug strings are only built when isDebugLevel() is true.
  	 */
  	protected static SimpleLogger myLogger=SimpleLogger.getLogger(GetOrderBatchSts.class);
  /**根据订单配置名称取得订单状态
   */
  public static String[][] getOrdStsByOrdCfg(String sOrdCfgName){
    // A null name returns null without touching the database.
    if(sOrdCfgName==null) return null;

    DBSql dbSql= new DBSql();
    DBParam dbParam= new DBParam();
    dbParam.addParam(sOrdCfgName,"String");
    dbParam.addParam("1","String");
    dbParam.addParam("1","String");
    if(myLogger.isDebugLevel()){
    	myLogger.debug("传入参数:"+sOrdCfgName);
    	myLogger.debug("根据订单类型配置名称取订单状态ID，与中文名列表:SQL"+S_GET_ORD_STS);
    }
    // The rows are returned as they are, so the caller gets aaRecord, which may be null.
    Result result=dbSql.executeSql(S_GET_ORD_STS,dbParam);

    return result.aaRecord;
  }

  /**根据订单配置名称取得订单的初始状态
   */
  public static String getOrdFirstSts(String sOrdCfgName){
    if(sOrdCfgName==null) return null;

    DBParam dbParam= new DBParam();
    dbParam.addParam(sOrdCfgName,"String");
    dbParam.addParam("1","String");
    dbParam.addParam("1","String");

    DBSql dbSql= new DBSql();
    Result result=dbSql.executeSql(S_ORD_STS_FIRST,dbParam);
    if(myLogger.isDebugLevel()){
    	myLogger.debug("getOrdFirstSts:"+S_ORD_STS_FIRST);
      myLogger.debug("参数"+sOrdCfgName);
    } 
    // A non-zero result_code gives null. The query has no ORDER BY, so if several start statuses
    // match, the one returned depends on database row order.
    if(result.result_code==0){
      if(result.aaRecord!=null)
        return result.aaRecord[0][0];
      else
        return null;
    }else{
      return null;
    }
  }

  /**根据订单当前状态及状态转换条件取得下一状态数组;
   */
  public static String[] getNextOrdStsByStsId(String sStsId,String sCondition){
    if(sStsId==null) return null;
    
    String sSql="";
    DBParam dbParam= new DBParam();
    dbParam.addParam(sStsId,"String");
    dbParam.addParam("1","String");
    dbParam.addParam("1","String");
    // In SQL, "= NULL" matches nothing, so a null condition uses "is null" and binds no value.
    // This keeps the count of bound values equal to the count of markers.
    if(sCondition==null){
    	sSql= S_GET_NEXT_ORD_STS+" AND B.STSCONDITION is null ";
    }else{
      sSql= S_GET_NEXT_ORD_STS+" AND B.STSCONDITION=? ";
      dbParam.addParam(sCondition,"String");
    }
    if(myLogger.isDebugLevel()){
   	    myLogger.debug("getNextOrdStsByStsId:"+sSql);
 	    myLogger.debug("参数sCondition:"+sCondition);
 	}
    DBSql dbSql= new DBSql();
    Result result=dbSql.executeSql(sSql,dbParam);

    String[][] aaRecord=result.aaRecord;
    String[] aResult=null;
    // Each element is the first column, the next status id, of one row. No rows gives null rather
    // than an empty array.
    if(aaRecord!=null){
      aResult= new String[result.record_num];
      for(int i=0;i<aaRecord.length;i++){
        aResult[i]= aaRecord[i][0];
      }
    }
    return aResult;
  }

  /**根据订单当前人员的角色ID及订单配置名称，取到该人员可操作的订单状态;
   */
  public static String[] getOrdStsByStation(String sOrdCfgName,String[] aRole){
    if(sOrdCfgName==null) return null;

    // With no roles, the method falls back to every status of the configuration and keeps only the
    // id column.
    if(aRole==null) {
	  String [][] aaSts=getOrdStsByOrdCfg(sOrdCfgName);
	  if(aaSts!=null) {
		  String [] aResult=new String[aaSts.length];
		  for(int i=0;i<aaSts.length;i++){
			  aResult[i]=aaSts[i][0];
		  }	
		  return aResult;
	  } else return null;
    }

    // The list starts with -1 so it is never empty. -1 and each role are bound one by one, and the
    // (?) of ROLE_ID in (?) is widened to one marker each: roles {"3","7"} give (?,?,?).
    StringBuffer sbRoleID=new StringBuffer("?");
    DBParam dbParam= new DBParam();
    dbParam.addParam("-1","String");
    for(int i=0;i<aRole.length;i++){
      sbRoleID.append(",?");
      dbParam.addParam(aRole[i],"String");
    }
    // These values are bound after the roles because their markers follow the ROLE_ID list in the
    // SQL text.
    dbParam.addParam(sOrdCfgName,"String");
    dbParam.addParam("1","String");
    dbParam.addParam("1","String");
    dbParam.addParam("1","String");
    DBSql dbSql= new DBSql();
    if(myLogger.isDebugLevel()){
   	    myLogger.debug("getOrdStsByStation:"+S_ORD_STATION);
 	    myLogger.debug("参数sCondition:"+sOrdCfgName+aRole.toString());
 	}
    // The regex \(\?\) matches the literal "(?)", and replaceFirst changes only its first
    // occurrence, which is the ROLE_ID list.
    Result result=dbSql.executeSql(S_ORD_STATION.replaceFirst("\\(\\?\\)","("+sbRoleID+")"),dbParam);

    String[][] aaRecord=result.aaRecord;
    String[] aResult=null;
    if(aaRecord!=null){
      aResult= new String[result.record_num];
      for(int i=0;i<aaRecord.length;i++){
        aResult[i]= aaRecord[i][0];
      }
    }
    return aResult;
  }
  
  /**根据批量配置名称获取该批量配置下的所有的批量处理状态
   */
  public static String[][] getOrdBthStsByCfgName(String sBthCfgName){
	    // This works like getOrdStsByOrdCfg, but for batch configurations, and logs nothing.
	    if(sBthCfgName==null) return null;

	    DBSql dbSql= new DBSql();
	    DBParam dbParam= new DBParam();
	    dbParam.addParam(sBthCfgName,"String");
	    dbParam.addParam("1","String");
	    dbParam.addParam("1","String");
	    Result result=dbSql.executeSql(S_GET_ORD_BTH_STS,dbParam);

	    return result.aaRecord;
	  }
  
  /**根据批量当前状态及状态转换条件取得下一状态数组;
   */
  public static String[] getNextBthStsByBthStsId(String sBthStsId,String sCondition){
    // This works like getNextOrdStsByStsId, using the batch status tables.
    if(sBthStsId==null) return null;
    
    String sSql="";
    DBParam dbParam= new DBParam();
    dbParam.addParam(sBthStsId,"String");
    dbParam.addParam("1","String");
    dbParam.addParam("1","String");
    // A null condition is matched with "is null" so that no value is bound for it.
    if(sCondition==null){
    	sSql= S_GET_NEXT_ORD_BTH_STS+" AND B.STSCONDITION is null ";
    }else{
      sSql= S_GET_NEXT_ORD_BTH_STS+" AND B.STSCONDITION=? ";
      dbParam.addParam(sCondition,"String");
    }
    if(myLogger.isDebugLevel()){
   	    myLogger.debug("getOrdStsByStation:"+sSql);
 	    myLogger.debug("参数"+sBthStsId+"==="+sCondition);
 	}
    DBSql dbSql= new DBSql();
    Result result=dbSql.executeSql(sSql,dbParam);

    String[][] aaRecord=result.aaRecord;
    String[] aResult=null;
    if(aaRecord!=null){
      aResult= new String[result.record_num];
      for(int i=0;i<aaRecord.length;i++){
        aResult[i]= aaRecord[i][0];
      }
    }
    return aResult;
  }
  
  /**
   * 获取批量的初始状态
   */
  public static String getBthFirstSts(String sBthCfgName){
	    if(sBthCfgName==null) return null;

	    DBParam dbParam= new DBParam();
	    dbParam.addParam(sBthCfgName,"String");
	    dbParam.addParam("1","String");
	    dbParam.addParam("1","String");

	    DBSql dbSql= new DBSql();
	    Result result=dbSql.executeSql(S_BTH_STS_FIRST,dbParam);
	    
	    // The same rule as getOrdFirstSts applies: only a zero result_code with rows gives the
	    // first start status id.
	    if(result.result_code==0){
	      if(result.aaRecord!=null)
	        return result.aaRecord[0][0];
	      else
	        return null;
	    }else{
	      return null;
	    }
	  }
  
  /**
   * 根据批量配置名称,人员的角色Id,得到批量的状态
   */
  public static String[] getBthStsByStation(String sBthCfgName,String[] aRole){
	    // Unlike the order variant, a null role array returns null here instead of all statuses.
	    if(sBthCfgName==null || aRole==null) return null;

	    // -1 and each role are bound one by one, as in getOrdStsByStation.
	    StringBuffer sbRoleID=new StringBuffer("?");
	    DBParam dbParam= new DBParam();
	    dbParam.addParam("-1","String");
	    for(int i=0;i<aRole.length;i++){
	      sbRoleID.append(",?");
	      dbParam.addParam(aRole[i],"String");
	    }
	    dbParam.addParam(sBthCfgName,"String");
	    dbParam.addParam("1","String");
	    dbParam.addParam("1","String");
	    dbParam.addParam("1","String");
	    DBSql dbSql= new DBSql();
	    // The ROLE_ID marker list is widened the same way, with roles {"3"} giving (?,?) for "-1"
	    // and "3".
	    Result result=dbSql.executeSql(S_BTH_STATION.replaceFirst("\\(\\?\\)","("+sbRoleID+")"),dbParam);

	    String[][] aaRecord=result.aaRecord;
	    String[] aResult=null;
	    if(aaRecord!=null){
	      aResult= new String[result.record_num];
	      for(int i=0;i<aaRecord.length;i++){
	        aResult[i]= aaRecord[i][0];
	      }
	    }
	    return aResult;
  }
}
