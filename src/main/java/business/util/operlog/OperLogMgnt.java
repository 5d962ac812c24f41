/*
 * Writes and reads an operation audit log kept in a main table and a detail table that are linked
 * by a serial ID. Both addOperLog variants strip quotes and newlines from text fields. If no
 * serial ID is set, they draw one from a database sequence. They insert the main row, then copy
 * its ID onto each detail row before inserting it. One variant commits its own session, while the
 * other only inserts into the caller's session. Each query wraps the DBMap results in a Result,
 * and a null array means no rows or a failed query.
 */
package business.util.operlog;

import base.db.DBMap;
import base.db.DBParam;
import base.db.DBSession;
import base.logger.SimpleLogger;
import base.util.Result;

import business.util.ErrReg;
import business.util.PublicFunction;

import java.util.Date;

public class OperLogMgnt {
		// 系统定义的日志的对象名称
		protected static SimpleLogger myLogger = SimpleLogger
				.getLogger(OperLogMgnt.class);
		
		// 系统定义的日志的数据库表的对象名称

		public final static String S_OPER_LOG="OPER_LOG";
		public final static String S_OPER_LOG_DETAIL="OPER_LOG_DETAIL";

		// 系统定义的日志的流水号名称
		public final static String S_SEQ_BY_LOG="CCMS_SEQ_OPER_LOG";
		public final static String S_SEQ_BY_LOG_DETAIL="CCMS_SEQ_OPER_LOG_DETAIL";
		
		// 替换字符串
		private static void replaceString(OperLogBean operLog,
				OperLogDetailBean[] aOperDetail) {
			// Each entry is a replaceAll regular expression: the first matches a double quote, and
			// "\\n" is the characters backslash and n, which the regex engine reads as a newline.
			// Both are removed, so "a\"b" becomes "ab".
			String aReplace[] = { "\"", "\\n" };
			// If any field is null, replaceAll throws and the exception is only logged at debug
			// level. Every field and detail row not yet processed keeps its original text.
			try {
				if (operLog != null) {
					for (int i = 0; i < aReplace.length; i++) {
						operLog.content = operLog.content.replaceAll(aReplace[i],
								"");
						operLog.object_type = operLog.object_type.replaceAll(
								aReplace[i], "");
						operLog.object_class = operLog.object_class.replaceAll(
								aReplace[i], "");
						operLog.object_start_id = operLog.object_start_id
								.replaceAll(aReplace[i], "");
						operLog.object_end_id = operLog.object_end_id
								.replaceAll(aReplace[i], "");
					}
				}
				if (aOperDetail != null) {
					for (int i = 0; i < aOperDetail.length; i++) {
						for (int j = 0; j < aReplace.length; j++) {
							aOperDetail[i].attribute = aOperDetail[i].attribute
									.replaceAll(aReplace[j], "");
							aOperDetail[i].original_value = aOperDetail[i].original_value
									.replaceAll(aReplace[j], "");
							aOperDetail[i].result_value = aOperDetail[i].result_value
									.replaceAll(aReplace[j], "");
							aOperDetail[i].city_name = aOperDetail[i].city_name
									.replaceAll(aReplace[j], "");
						}
					}
				}
			} catch (Exception ex) {
				if (myLogger.isDebugLevel())
					myLogger.debug(ex.getStackTrace());
			}
		}

		/**
		 * 增加日志
		 * @param operLog:
		 *            日志的主体信息
		 * @param aOperLogDetailList :
		 *            日志的详细信息列表
		 * @return ： 生成是否成功
		 */

		public Result addOperLog(OperLogBean operLog,
				OperLogDetailBean[] aOperLogDetailList) {
			// This runs before the null check because replaceString itself skips a null operLog.
			replaceString(operLog, aOperLogDetailList);
			if (operLog == null) {
				if (myLogger.isDebugLevel()) {
					myLogger.debug("写日志时传入参数对象为空!");
				}
				System.out.println("传入参数对象为空!");
				return new Result(ErrReg.I_ERR_ADD_LOG_PARAM_NULL, "传入参数对象为空!", "写日志时传入参数对象为空!");
			}

			// The session is opened before the serial check, so the sequence-failure branch below
			// has to clear and close it itself.
			DBSession session = DBSession.openSession();
			// A serial ID the caller already set is kept and no sequence value is drawn; for
			// example, serial_id "1001" is written unchanged.
			if(operLog.serial_id==null){
				int iLogID = PublicFunction.getSeqID(S_SEQ_BY_LOG);
				// getSeqID reports failure as -1. The session is then cleared and closed, so
				// nothing from this call is committed.
				if (iLogID == PublicFunction.I_GET_SEQ_ERR) {
					if (myLogger.isDebugLevel()) {
						myLogger.debug("生成日志流水时出错!:(" + S_SEQ_BY_LOG + ")");
					}
					session.clearSession();
					session.closeSession();
					return new Result(ErrReg.I_ERR_GET_SEQ_LOG, "生成日志流水时出错!", "");
				}
	
				operLog.setSerial_id(String.valueOf(iLogID));
			}
			// This session is committed only once, below, after both the main insert and the
			// detail inserts.
			session.insert(operLog, S_OPER_LOG);

			// 插入日志详细信息跟日志关联的数据表中
			if (aOperLogDetailList != null) {
				for (int i = 0; i < aOperLogDetailList.length; i++) {
					// 明细记主表的日志流水号, getLogDetailsBySerialID按它查出明细
					aOperLogDetailList[i].setSerial_id(operLog.serial_id);
					session.insert(aOperLogDetailList[i], S_OPER_LOG_DETAIL);
				}
			}
			Result result = session.commitSession();
			// Code 0 from commitSession means success. Only the description is replaced, so a
			// failed commit's code and detail reach the caller unchanged.
			if (result.result_code == 0) {
				result.result_desc = "写日志成功!";
				return result;
			} else {
				result.result_desc = "写日志失败!";
				return result;
			}

		}

		/**
		 * 在调用方的数据库会话中增加日志（不提交）
		 * @param dbSession: 数据库会话
		 * @param operLog: 日志的主体信息
		 * @param aOperLogDetailList: 日志的详细信息列表
		 * @return 生成是否成功
		 */

		public Result addOperLog(DBSession dbSession,OperLogBean operLog,
				OperLogDetailBean[] aOperLogDetailList) {
			replaceString(operLog, aOperLogDetailList);
			// A null session is rejected as well, because this variant opens no session of its
			// own.
			if ((operLog == null) || (dbSession == null)) {
				if (myLogger.isDebugLevel()) {
					myLogger.debug("写日志时传入参数对象为空!");
				}
				System.out.println("传入参数对象为空!");
				return new Result(ErrReg.I_ERR_ADD_LOG_PARAM_NULL, "传入参数对象为空!", "写日志时传入参数对象为空!");
			}

			if(operLog.serial_id==null){
				int iLogID = PublicFunction.getSeqID(S_SEQ_BY_LOG);
				// No session cleanup is done here because the session belongs to the caller.
				if (iLogID == PublicFunction.I_GET_SEQ_ERR) {
					if (myLogger.isDebugLevel()) {
						myLogger.debug("生成日志流水时出错!:(" + S_SEQ_BY_LOG + ")");
					}
	
					return new Result(ErrReg.I_ERR_GET_SEQ_LOG, "生成日志流水时出错!", "");
				}
	
				operLog.setSerial_id(String.valueOf(iLogID));
			}
			// Nothing is committed in this method; committing dbSession is left to the caller.
			dbSession.insert(operLog, S_OPER_LOG);

			// 插入日志详细信息跟日志关联的数据表中
			if (aOperLogDetailList != null) {
				for (int i = 0; i < aOperLogDetailList.length; i++) {
					// 明细记主表的日志流水号, getLogDetailsBySerialID按它查出明细
					aOperLogDetailList[i].setSerial_id(operLog.serial_id);
					dbSession.insert(aOperLogDetailList[i], S_OPER_LOG_DETAIL);
				}
			}
			// Code 0 is returned once the inserts have been issued; it does not reflect any commit
			// outcome.
			Result result = new Result();
			result.result_code = 0;
			result.result_desc = "写操作日志成功!";
			return result;

		}
		
		/**
		 * 查询某条日志
		 * @param sID : 查询日志流水
		 * @return 查询结果
		 */
		public Result getLogByID(String sID) {
			DBParam param = new DBParam();
			// The one String parameter binds the single placeholder. DBMap returning null is
			// treated the same whether nothing matched or the query failed.
			param.addParam(sID, "String");
			Object[] aTemp = DBMap.query(new OperLogBean(), S_OPER_LOG,
					" WHERE SERIAL_ID =? ", param);
			OperLogBean[] aLogBean = (OperLogBean[]) aTemp;
			Result result = new Result();
			if (aLogBean == null) {
				result.result_code = ErrReg.I_ERR_FIND_LOG;
				result.result_desc = "无满足此条件记录!";
				result.result_detail = "无满足此条件记录或查询失败!";
				return result;
			}
			result.aObject = aLogBean;
			result.record_num = aLogBean.length;
			result.result_code = 0;
			result.result_desc = "查询日志成功";
			return result;
		
		}
		
		/**
		 * 查询操作人在指定时间段内的日志
		 * @param sOperID: 操作人ID
		 * @param dtStartDate: 开始时间
		 * @param dtEndDate: 结束时间
		 * 
		 */
		public Result getLogsByOperID(String sOperID,
				Date dtStartDate,Date dtEndDate) {

			DBParam param = new DBParam();
			// Parameters must be added in placeholder order: operator, then start, then end. SQL
			// BETWEEN includes both endpoints, so a log dated exactly dtEndDate is returned.
			param.addParam(sOperID, "String");
			param.addParam(dtStartDate, "Date");			
			param.addParam(dtEndDate, "Date");

		    Object[] aTemp = DBMap.query(new OperLogBean(), S_OPER_LOG,
		    		" WHERE SYSTEM_OPER_ID=? AND OPER_DATE BETWEEN ? AND ? "
                	, param);
		    
			OperLogBean[] aLogBean = (OperLogBean[]) aTemp;
			Result result = new Result();
			if (aLogBean == null) {
				result.result_code = ErrReg.I_ERR_FIND_LOG;
				result.result_desc = "无满足此条件记录!";
				result.result_detail = "无满足此条件记录或查询失败!";
				return result;
			}
			result.aObject = aLogBean;
			result.record_num = aLogBean.length;
			result.result_code = 0;
			result.result_desc = "查询日志详细信息列表成功";
			return result;
		}
		
		/**
		 * 获取操作日志详细信息（主表ID）
		 * @param sOperLogID:
		 *            日志流水号
		 * @return 实例化的日志信息
		 */	
		public Result getLogDetailsBySerialID(String sOperLogID) {
			DBParam param = new DBParam();
			param.addParam(sOperLogID, "String");
			Object[] aTemp = DBMap.query(new OperLogDetailBean(),
					S_OPER_LOG_DETAIL, " WHERE SERIAL_ID=?  ", param);
			// The ID is the main log's serial number, the value addOperLog copies onto each detail
			// row, so this returns the details written with that log.
			OperLogDetailBean[] aLogDetailList = (OperLogDetailBean[]) aTemp;
			Result result = new Result();
			if (aLogDetailList == null) {
				result.result_code = ErrReg.I_ERR_FIND_LOG_DETAIL;
				result.result_desc = "无满足此条件记录!";
				result.result_detail = "无满足此条件记录或查询失败!";
				return result;
			}
			result.aObject = aLogDetailList;
			result.result_code = 0;
			result.result_desc = "查询日志详细信息列表成功";
			return result;
		}
		/**
		 * 尚未实现，始终返回 null
		 * @param operLogSettle:
		 *            条件
		 * @return null
		 */
		private Result getSettlesByPeriod(OperLogSettleInfo operLogSettle) {
			if (operLogSettle == null) {
				System.out.println("传入参数对象为空!");
			}

		return null;
		}
	
	}
