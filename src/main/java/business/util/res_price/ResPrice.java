/*
 * Holds one resource price record as public String fields with get/set pairs, except the effective
 * and expiry dates, which are stored as Date and exchanged as text through DateTime. Implements
 * ICopy by handing back a new default instance rather than a field-for-field copy.
 */
package business.util.res_price;

import base.db.ICopy;
import base.util.DateTime;

import business.util.PublicFunction;

import java.io.Serializable;
import java.util.Date;

public class ResPrice implements Cloneable, Serializable, ICopy {
	public String price_id;// 金额资源ID
	public String res_type;// 资源大类
	public String res_type_sub;// 资源类型
	public String res_type_third;// 资源号段
	public String cost_price;// 资源底价
	public String batch_sale_price;// 批售价
	public String sell_price;// 零售指导价
	public String reward;// 刷卡赠送话费
	public String deposit;// 资源预存款
	public String batch_sale_discount_id;// 批售折扣ID
	/**
	 * Evaluated each time an instance is built, so a new record starts effective from yesterday
	 * rather than with no date. Until the setter replaces it, getBegin_time therefore returns
	 * formatted text.
	 */
	public Date begin_time = PublicFunction.getYesterdayDate();// 生效日期
	/**
	 * Left null by default, so getEnd_time returns null until a date is set.
	 */
	public Date end_time;// 失效日期
	public String price_comment;// 备注
	public String home_city;// 所属地市
	public String home_county;// 所属分局号
	public String chnl_type;// 发展渠道类型
	public String chnl_level;// 发展渠道级别
	public String is_delete;// 记录是否被删除

	public String getPrice_id() {
		return this.price_id;
	}

	/**
	 * Stores the id exactly as given, with no validation or trimming.
	 */
	public void setPrice_id(String id) {
		try {
			this.price_id = id;
		} catch (Exception ex) {
		}
	}

	public String getRes_type() {
		return this.res_type;
	}

	public void setRes_type(String res_type) {
		try {
			this.res_type = res_type;
		} catch (Exception ex) {
		}
	}

	public String getRes_type_sub() {
		return this.res_type_sub;
	}

	public void setRes_type_sub(String res_type_sub) {
		try {
			this.res_type_sub = res_type_sub;
		} catch (Exception ex) {
		}
	}

	public String getRes_type_third() {
		return this.res_type_third;
	}

	public void setRes_type_third(String res_type_third) {
		try {
			this.res_type_third = res_type_third;
		} catch (Exception ex) {
		}
	}

	public String getCost_price() {
		return this.cost_price;
	}

	public void setCost_price(String cost_price) {
		try {
			this.cost_price = cost_price;
		} catch (Exception ex) {
		}
	}

	public String getBatch_sale_price() {
		return this.batch_sale_price;
	}

	public void setBatch_sale_price(String batch_sale_price) {
		try {
			this.batch_sale_price = batch_sale_price;
		} catch (Exception ex) {
		}
	}

	public String getSell_price() {
		return this.sell_price;
	}

	public void setSell_price(String sell_price) {
		try {
			this.sell_price = sell_price;
		} catch (Exception ex) {
		}
	}

	public String getReward() {
		return this.reward;
	}

	public void setReward(String reward) {
		try {
			this.reward = reward;
		} catch (Exception ex) {
		}
	}

	public String getDeposit() {
		return this.deposit;
	}

	public void setDeposit(String deposit) {
		try {
			this.deposit = deposit;
		} catch (Exception ex) {
		}
	}

	public String getBatch_sale_discount_id() {
		return this.batch_sale_discount_id;
	}

	public void setBatch_sale_discount_id(String batch_sale_discount_id) {
		try {
			this.batch_sale_discount_id = batch_sale_discount_id;
		} catch (Exception ex) {
		}
	}

	/**
	 * Formats the stored Date through DateTime.format, and returns null when no date is held.
	 */
	public String getBegin_time() {
		if (this.begin_time != null) {
			return DateTime.format(this.begin_time);
		} else
			return null;
	}

	/**
	 * Parses the text with DateTime.getDate and overwrites the yesterday default set at
	 * construction.
	 */
	public void setBegin_time(String begin_time) {
		this.begin_time = DateTime.getDate(begin_time);
	}

	public String getEnd_time() {
		if (this.end_time != null) {
			return DateTime.format(this.end_time);
		} else
			return null;
	}

	/**
	 * Parses with the same DateTime.getDate call as setBegin_time, so both dates take the same
	 * text format that their getters produce.
	 */
	public void setEnd_time(String end_time) {
		this.end_time = DateTime.getDate(end_time);
	}

	public String getPrice_comment() {
		return this.price_comment;
	}

	public void setPrice_comment(String price_comment) {
		this.price_comment = price_comment;
	}

	public String getHome_city() {
		return this.home_city;
	}

	public void setHome_city(String home_city) {
		try {
			this.home_city = home_city;
		} catch (Exception ex) {
		}
	}

	public String getHome_county() {
		return this.home_county;
	}

	public void setHome_county(String home_county) {
		try {
			this.home_county = home_county;
		} catch (Exception ex) {
		}
	}

	public String getChnl_type() {
		return this.chnl_type;
	}

	public void setChnl_type(String chnl_type) {
		try {
			this.chnl_type = chnl_type;
		} catch (Exception ex) {
		}
	}

	public String getChnl_level() {
		return this.chnl_level;
	}

	public void setChnl_level(String chnl_level) {
		try {
			this.chnl_level = chnl_level;
		} catch (Exception ex) {
		}
	}

	public String getIs_delete() {
		return this.is_delete;
	}

	public void setIs_delete(String is_delete) {
		try {
			this.is_delete = is_delete;
		} catch (Exception ex) {
		}
	}

	/**
	 * 生成一个新的空实例
	 */
	public Object CopySelf() {
		// Returns a fresh object, not a copy of this one. Every String field and end_time are
		// null, and begin_time is yesterday.
		return new ResPrice();
	}
}
