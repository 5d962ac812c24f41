/*
 * Represents one attribute-level change under an operation log, recording the old and new values,
 * and also reads and writes its own table rows. Its constructor draws a serial number from the
 * CCMS_SEQ_OPER_LOG_DETAIL sequence. The list methods query through DBMap, using this instance as
 * the row template. update, insert and delete each open one DBSession, issue one statement per
 * array element and return the result of closing that session.
 */
package business.util.operlog;

import base.db.DBMap;
import base.db.DBSession;
import base.db.ICopy;
import base.util.DateTime;

import business.util.PublicFunction;

import java.io.Serializable;
import java.util.Date;

/* describe   : 操作日志联系实体
 */

public class OperLogDetailBean implements Cloneable, Serializable, ICopy
{
	
	public String serial_id; ///日志流水号
	public String attribute; ///属性英名
	public String original_value; ///原值
	public String result_value; ///新值 
	public String city_name; ///地市名称
	public String home_city; ///归属地市
	public Date oper_date; ///操作时间
	/**
	 * The key that update and delete use to address a stored row; insert does not read it.
	 */
	public String rowid; ///RowID

	/**
	 * Leaves serial_id null when the sequence returns the error code, and prints and swallows any
	 * exception so the object is still created.
	 */
	public OperLogDetailBean()
	{
		try
		{
			int iLogID = PublicFunction.getSeqID("CCMS_SEQ_OPER_LOG_DETAIL");
			if (iLogID != PublicFunction.I_GET_SEQ_ERR)
				setSerial_id(String.valueOf(iLogID));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public String getSerial_id()
	{
		return serial_id;
	}

	public void setSerial_id(String serial_id)
	{
		try
		{
			this.serial_id = serial_id;
		}
		catch (Exception e)
		{
		}
	}

	public String getAttribute()
	{
		return attribute;
	}

	public void setAttribute(String attribute)
	{
		this.attribute = attribute;
	}

	public String getOriginal_value()
	{
		return original_value;
	}

	public void setOriginal_value(String original_value)
	{
		this.original_value = original_value;
	}
	
	public String getResult_value()
	{
		return result_value;
	}

	public void setResult_value(String result_value)
	{
		this.result_value = result_value;
	}
	
	public String getCity_name()
	{
		return city_name;
	}

	public void setCity_name(String city_name)
	{
		this.city_name = city_name;
	}
	
	public String getHome_city()
	{
		return home_city;
	}

	public void setHome_city(String home_city)
	{
		try
		{
			this.home_city = home_city;
		}
		catch (Exception e)
		{
		}
	}

	public String getOper_date()
	{
		if (oper_date != null)
			return DateTime.format(oper_date);
		else
			return null;
	}

	public void setOper_date(String oper_date)
	{
		this.oper_date = DateTime.getDate(oper_date);
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	// 实现ICopy接口
	public Object CopySelf()
	{
		return new OperLogDetailBean();
	}

	/**
	 * The Object[] from DBMap.query is cast to OperLogDetailBean[], which succeeds only when the
	 * array's runtime type is that class; a null query result is passed on as null.
	 */
	public OperLogDetailBean[] list(String tableName, String where, int iStartIndex,
			int iEndIndex, StringBuffer sbTotal)
	{
		OperLogDetailBean aResult[] = null;
		Object aTemp[] = DBMap.query(this, tableName, where, iStartIndex, iEndIndex, sbTotal);
		if (aTemp != null)
			aResult = (OperLogDetailBean[]) aTemp;
		return aResult;
	}

	/**
	 * Passes -1 for both indices and no total buffer to the full overload.
	 */
	public OperLogDetailBean[] list(String tableName, String where)
	{
		return list(tableName, where, -1, -1, null);
	}

	// 按照rowid更新
	public boolean update(String tableName, OperLogDetailBean[] aData)
	{
		// A null array returns false before any session is opened; an empty array opens and closes
		// a session with no statements.
		if (aData == null)
			return false;

		DBSession session = DBSession.openSession();
		// String.valueOf turns a null rowid into the text null inside the where clause instead of
		// throwing.
		for (int i = 0; i < aData.length; i++)
		{
			// 转义单引号，防止rowid拼入SQL时被注入
			session.update(aData[i], tableName, "where rowid='" + String.valueOf(aData[i].rowid).replace("'", "''") + "'");
		}

		return session.closeSession();
	}

	public boolean insert(String tableName, OperLogDetailBean[] aData)
	{
		if (aData == null)
			return false;

		DBSession session = DBSession.openSession();
		for (int i = 0; i < aData.length; i++)
		{
			session.insert(aData[i], tableName);
		}

		return session.closeSession();
	}

	public boolean delete(String tableName, OperLogDetailBean[] aData)
	{
		if (aData == null)
			return false;

		DBSession session = DBSession.openSession();
		// One parameter slot is reused across iterations; each pass replaces its element with a
		// new pair of value and Java type name, which is passed for the ? placeholder.
		Object aTemp[] = new Object[1];
		for (int i = 0; i < aData.length; i++)
		{
			Object atTemp[] = new Object[2];
			atTemp[0] = aData[i].rowid;
			atTemp[1] = "java.lang.String";

			aTemp[0] = atTemp;
			session.delete("delete from " + tableName + " where rowid=?", aTemp);
		}

		// Returns only what closeSession reports; the result of each individual delete is not
		// inspected.
		return session.closeSession();
	}
}
