/*
 * Holds one acceptance-flow header record as public string fields plus a Date time, and is the row
 * type that AcceptFlowMgmt inserts into and reads back from its header table. Construction draws
 * the next value from the accept sequence and stamps the current time, so every new instance,
 * including one built only as a query template, uses up a sequence number. The time is stored as a
 * Date but read and written through string accessors that format and parse with DateTime.
 */
package business.util.accept;

import base.db.ICopy;
import base.util.DateTime;

import business.util.PublicFunction;

import java.io.Serializable;
import java.util.Date;

public class AcceptFlowBean implements Cloneable, Serializable, ICopy {

	public String	accept_id; 			//null 	null	受理流水号
	public Date		accept_time; 		//date 	null	受理时间
	public String	function_id;  		//string 	null	功能编号 O/S/M
	public String	object_type;  		//string 	null	用户/客户 标志 1/0
	public String	object_class; 		// string 	null	用户标识 客户号/手机号
	public String	object_type_third;	//string  	null	第三用户标识种类
	public String	home_city;  		//string 	null	所属地市
	public String	home_county;  		//string 	null	所属区县
	public String	home_area;  		//string 	null	所属营业区
	public String	home_org_id;  		//string 	null	所属网点	
	/**
	 * Counts and money are held as text; nothing in this class converts or checks them as numbers.
	 */
	public String	object_count;  		//number 	null	总用户数  客户资料
	public String	amount;	    		//number 	null	金额
	public String	accept_type;  		//子项	string 	null	业务类型（子项号码） 见业务项编号
	public String	acceptor_city;  	//string 	null	受理人（业务员）地市
	public String	acceptor_county; 	//string 	null	受理人（业务员）所属区县
	public String	acceptor_area;  	//string 	null	受理人（业务员）所属营业区
	public String	acceptor_org_id;  	//string 	null	受理人（业务员）所属网点
	public String	acceptor_id;  		//string 	null	受理人（业务员）ID真实帐号
	public String 	oper_log_serial_id; // 流水号
	
	public String operator_name; // 操作员姓名

	/**
	 * Exceptions are printed and swallowed, so construction never fails; if the sequence call
	 * throws, both the id and the time stay null.
	 */
	public AcceptFlowBean() {
		int iLogID = 0;
		try {
			iLogID = PublicFunction.getSeqID("CCMS_SEQ_ACCEPT");
			// On the error sentinel the id is left null, which lets the three-argument
			// addAcceptFlow in AcceptFlowMgmt fill it from the same sequence before inserting.
			if (iLogID != PublicFunction.I_GET_SEQ_ERR) {
				this.setAccept_id(String.valueOf(iLogID));
			}
			this.accept_time = DateTime.getDate();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public String getAccept_id() {
		return accept_id;
	}

	public void setAccept_id(String accept_id) {
		try {
			this.accept_id = accept_id;
		} catch (Exception ex) {
		}
	}

	/**
	 * Returns the stored Date as text through DateTime.format, or null when no time is set, so
	 * callers never see the Date itself.
	 */
	public String getAccept_time() {
		if (accept_time != null) {
			return DateTime.format(accept_time);
		} else {
			return null;
		}
	}

	/**
	 * The text is parsed back into a Date by DateTime.getDate, so it must be in a form that parser
	 * reads for a round trip with getAccept_time to hold.
	 */
	public void setAccept_time(String accept_time) {
		this.accept_time = DateTime.getDate(accept_time);
	}

	public String getFunction_id() {
		return function_id;
	}

	public void setFunction_id(String function_id) {
		try {
			this.function_id = function_id;
		} catch (Exception ex) {
		}
	}

	public String getObject_type() {
		return object_type;
	}

	public void setObject_type(String object_type) {
		try {
			this.object_type = object_type;
		} catch (Exception ex) {
		}
	}

	public String getObject_class() {
		return object_class;
	}

	public void setObject_class(String object_class) {
		try {
			this.object_class = object_class;
		} catch (Exception ex) {
		}
	}

	public String getObject_type_third() {
		return object_type_third;
	}

	public void setObject_type_third(String object_type_third) {
		try {
			this.object_type_third = object_type_third;
		} catch (Exception ex) {
		}
	}

	public String getHome_city() {
		return home_city;
	}

	public void setHome_city(String home_city) {
		try {
			this.home_city = home_city;
		} catch (Exception ex) {
		}
	}

	public String getHome_county() {
		return home_county;
	}

	public void setHome_county(String home_county) {
		try {
			this.home_county = home_county;
		} catch (Exception ex) {
		}
	}

	public String getHome_area() {
		return home_area;
	}

	public void setHome_area(String home_area) {
		try {
			this.home_area = home_area;
		} catch (Exception ex) {
		}
	}

	public String getHome_org_id() {
		return home_org_id;
	}

	public void setHome_org_id(String home_org_id) {
		try {
			this.home_org_id = home_org_id;
		} catch (Exception ex) {
		}
	}

	public String getObject_count() {
		return object_count;
	}

	public void setObject_count(String object_count) {
		try {
			this.object_count = object_count;
		} catch (Exception ex) {
		}
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		try {
			this.amount = amount;
		} catch (Exception ex) {
		}
	}

	public String getAccept_type() {
		return accept_type;
	}

	public void setAccept_type(String accept_type) {
		try {
			this.accept_type = accept_type;
		} catch (Exception ex) {
		}
	}

	public String getAcceptor_city() {
		return acceptor_city;
	}

	public void setAcceptor_city(String acceptor_city) {
		try {
			this.acceptor_city = acceptor_city;
		} catch (Exception ex) {
		}
	}

	public String getAcceptor_county() {
		return acceptor_county;
	}

	public void setAcceptor_county(String acceptor_county) {
		try {
			this.acceptor_county = acceptor_county;
		} catch (Exception ex) {
		}
	}

	public String getAcceptor_area() {
		return acceptor_area;
	}

	public void setAcceptor_area(String acceptor_area) {
		try {
			this.acceptor_area = acceptor_area;
		} catch (Exception ex) {
		}
	}

	public String getAcceptor_org_id() {
		return acceptor_org_id;
	}

	public void setAcceptor_org_id(String acceptor_org_id) {
		try {
			this.acceptor_org_id = acceptor_org_id;
		} catch (Exception ex) {
		}
	}

	public String getAcceptor_id() {
		return acceptor_id;
	}

	public void setAcceptor_id(String acceptor_id) {
		try {
			this.acceptor_id = acceptor_id;
		} catch (Exception ex) {
		}
	}

	public String getOper_log_serial_id() {
		return oper_log_serial_id;
	}

	public void setOper_log_serial_id(String oper_log_serial_id) {
		try {
			this.oper_log_serial_id = oper_log_serial_id;
		} catch (Exception ex) {
		}
	}

	public String getOperator_name() {
		return operator_name;
	}

	public void setOperator_name(String operator_name) {
		this.operator_name = operator_name;
	}

	/**
	 * Returns a fresh instance rather than a copy of these fields: it gets its own new sequence id
	 * and the current time, and every other field is null.
	 */
	public Object CopySelf() {
		return new AcceptFlowBean();
	}
}
