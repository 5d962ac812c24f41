/*
 * Carries one operation-log entry: who acted and when, which function ran, the result, what range
 * of objects was touched, and where the operator and the object belong. On construction it draws a
 * serial number from the CCMS_SEQ_OPER_LOG sequence through PublicFunction.getSeqID and stores it
 * as text. Each new instance therefore uses up a fresh sequence value, including one made by
 * CopySelf. The operation time is held as a Date but exchanged as text through DateTime, while
 * every other field is a plain string.
 */
package business.util.operlog;

import base.db.ICopy;
import base.util.DateTime;

import business.util.PublicFunction;

import java.io.Serializable;
import java.util.Date;

/* describe   : 操作日志联系实体
 */

public class OperLogBean implements Cloneable, Serializable, ICopy
{
	public String serial_id            ; ///日志流水号
	public String system_oper_id       ; ///操作员编号
	/**
	 * Stored as a Date; getOper_date returns formatted text or null and setOper_date parses text,
	 * so direct access to the field sees the raw Date instead.
	 */
	public Date oper_date             ; ///操作时间
	/**
	 * The duration is kept as text; no arithmetic or unit check is done on it here.
	 */
	public String persist_time         ; ///执行耗时
	public String function_id          ; ///功能编号
	public String content              ; ///执行内容
	/**
	 * The result, type and class codes are free strings; this bean does not check them against the
	 * code groups that their labels name.
	 */
	public String result_code          ; ///执行结果LOGSTATUS
	public String object_type          ; ///操作对象LOGOBJTYPE
	public String object_class         ; ///资源类型OBJCLASS
	public String object_type_third    ; ///第三级类型
	/**
	 * The start and end identifiers are independent strings; nothing here orders them or ties
	 * object_count to the span between them.
	 */
	public String object_start_id      ; ///开始号码或起始设备号
	public String object_end_id        ; ///结束号码或终止设备号
	public String object_count         ; ///操作对象数
	public String oper_home_city       ; ///操作工号地市
	public String oper_home_county     ; ///操作工号县分
	public String oper_home_area       ; ///操作工号归属区域路径
	public String oper_home_org        ; ///操作员渠道ID
	public String object_home_city     ; ///操作对象地市
	public String object_home_county   ; ///操作对象县分
	public String object_home_area     ; ///操作对象归属区域路径
	public String object_home_org      ; ///操作对象渠道ID
	public String serial_status        ; ///流水状态LOGSERIALSTATUS

	/**
	 * If getSeqID returns I_GET_SEQ_ERR, serial_id stays null. If it throws, the stack trace is
	 * printed and construction still completes, so callers must check serial_id before relying on
	 * it. For example, a returned 1057 is stored as the string "1057".
	 */
	public OperLogBean()
	{
		try
		{
			int iLogID = PublicFunction.getSeqID("CCMS_SEQ_OPER_LOG");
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

	public String getSystem_oper_id()
	{
		return system_oper_id;
	}

	public void setSystem_oper_id(String system_oper_id)
	{
		try
		{
			this.system_oper_id = system_oper_id;
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Returns null when no operation time is set, otherwise the Date rendered by DateTime.format.
	 */
	public String getOper_date()
	{
		if (oper_date != null)
			return DateTime.format(oper_date);
		else
			return null;
	}

	/**
	 * Overwrites oper_date with whatever DateTime.getDate yields for the text, even a null result.
	 */
	public void setOper_date(String oper_date)
	{
		this.oper_date = DateTime.getDate(oper_date);
	}

	public String getPersist_time()
	{
		return persist_time;
	}

	public void setPersist_time(String persist_time)
	{
		try
		{
			this.persist_time = persist_time;
		}
		catch (Exception e)
		{
		}
	}

	public String getFunction_id()
	{
		return function_id;
	}

	public void setFunction_id(String function_id)
	{
		try
		{
			this.function_id = function_id;
		}
		catch (Exception e)
		{
		}
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getResult_code()
	{
		return result_code;
	}

	public void setResult_code(String result_code)
	{
		try
		{
			this.result_code = result_code;
		}
		catch (Exception e)
		{
		}
	}

	public String getObject_type()
	{
		return object_type;
	}

	public void setObject_type(String object_type)
	{
		try
		{
			this.object_type = object_type;
		}
		catch (Exception e)
		{
		}
	}

	public String getObject_class()
	{
		return object_class;
	}

	public void setObject_class(String object_class)
	{
		try
		{
			this.object_class = object_class;
		}
		catch (Exception e)
		{
		}
	}

	public String getObject_type_third()
	{
		return object_type_third;
	}

	public void setObject_type_third(String object_type_third)
	{
		try
		{
			this.object_type_third = object_type_third;
		}
		catch (Exception e)
		{
		}
	}
	
	public String getObject_start_id()
	{
		return object_start_id;
	}

	public void setObject_start_id(String object_start_id)
	{
		this.object_start_id = object_start_id;
	}

	public String getObject_end_id()
	{
		return object_end_id;
	}

	public void setObject_end_id(String object_end_id)
	{
		this.object_end_id = object_end_id;
	}

	public String getObject_count()
	{
		return object_count;
	}

	public void setObject_count(String object_count)
	{
		try
		{
			this.object_count = object_count;
		}
		catch (Exception e)
		{
		}
	}

	public String getOper_home_city()
	{
		return oper_home_city;
	}

	public void setOper_home_city(String oper_home_city)
	{
		try
		{
			this.oper_home_city = oper_home_city;
		}
		catch (Exception e)
		{
		}
	}

	public String getOper_home_county()
	{
		return oper_home_county;
	}

	public void setOper_home_county(String oper_home_county)
	{
		try
		{
			this.oper_home_county = oper_home_county;
		}
		catch (Exception e)
		{
		}
	}

	public String getOper_home_area()
	{
		return oper_home_area;
	}

	public void setOper_home_area(String oper_home_area)
	{
		try
		{
			this.oper_home_area = oper_home_area;
		}
		catch (Exception e)
		{
		}
	}

	public String getOper_home_org()
	{
		return oper_home_org;
	}

	public void setOper_home_org(String oper_home_org)
	{
		try
		{
			this.oper_home_org = oper_home_org;
		}
		catch (Exception e)
		{
		}
	}

	public String getObject_home_city()
	{
		return object_home_city;
	}

	public void setObject_home_city(String object_home_city)
	{
		try
		{
			this.object_home_city = object_home_city;
		}
		catch (Exception e)
		{
		}
	}

	public String getObject_home_county()
	{
		return object_home_county;
	}

	public void setObject_home_county(String object_home_county)
	{
		try
		{
			this.object_home_county = object_home_county;
		}
		catch (Exception e)
		{
		}
	}

	public String getObject_home_area()
	{
		return object_home_area;
	}

	public void setObject_home_area(String object_home_area)
	{
		try
		{
			this.object_home_area = object_home_area;
		}
		catch (Exception e)
		{
		}
	}

	public String getObject_home_org()
	{
		return object_home_org;
	}

	public void setObject_home_org(String object_home_org)
	{
		try
		{
			this.object_home_org = object_home_org;
		}
		catch (Exception e)
		{
		}
	}

	public String getSerial_status()
	{
		return serial_status;
	}

	public void setSerial_status(String serial_status)
	{
		try
		{
			this.serial_status = serial_status;
		}
		catch (Exception e)
		{
		}
	}

	// 实现ICopy接口
	public Object CopySelf()
	{
		// Runs the constructor again, so the returned instance draws a new serial_id from the
		// sequence and has every other field null; no values come from this object.
		return new OperLogBean();
	}
}
