/*
 * Holds one snapshot of a channel's details as a mutable bean, whose public fields can be read
 * directly or through getter and setter pairs. Most fields are plain strings. The six date fields
 * are kept as java.util.Date but cross the accessor boundary as text: DateTime.getDate parses them
 * on the way in and DateTime.format renders them on the way out. CopySelf, which ICopy requires,
 * returns a new instance with every field unset rather than a duplicate of the current values.
 */
package business.util.channel;

import base.db.ICopy;
import base.util.DateTime;

import java.io.Serializable;
import java.util.Date;

/**
 * 渠道资料变更历史实体
 */

public class HChannelBean implements Cloneable, Serializable, ICopy
{
	public String seq_id              ;  ///渠道ID
	public String org_id              ;  ///组织机构代码
	public String home_city           ;  ///地市代码
	public String home_county         ;  ///县区代码
	public String name                ;  ///渠道名称
	public String status              ;  ///状态标志
	public String channel_code        ;  ///渠道编码
	/**
	 * Held and returned exactly as given; no setter or getter here transforms or checks it.
	 */
	public String pwd                 ;  ///密码
	/**
	 * Stored as a Date, but getCreate_time returns text and setCreate_time takes text, so code
	 * that writes this public field directly skips the parsing done in the setter.
	 */
	public Date create_time          ;  ///创建时间
	public String create_oper_id      ;  ///创建操作员ID
	public String channel_type        ;  ///渠道类型
	public Date modi_date            ;  ///最近修改时间
	public String modi_oper_id        ;  ///修改操作员
	/**
	 * Kept apart from channel_level even though both carry the same label; no method here copies
	 * one into the other.
	 */
	public String org_level           ;  ///渠道等级
	/**
	 * Independent of create_time despite sharing its label; each has its own setter and is parsed
	 * separately.
	 */
	public Date setup_time           ;  ///创建时间
	public String super_id            ;  ///归属标志，ID号
	public Date status_date          ;  ///状态修改时间
	public String scale               ;  ///渠道规模
	public String predominance        ;  ///渠道优势
	public String market_force        ;  ///市场推力
	public String is_fitment_normal   ;  ///是否规范装修
	/**
	 * Sizes and head counts are held as strings, so this bean performs no numeric, range or sign
	 * check on them.
	 */
	public String area_size           ;  ///渠道面积
	public String person_num          ;  ///渠道人数
	public String terminal_num        ;  ///终端数
	public String licence_no          ;  ///营业执照号
	public Date licence_expired_date ;  ///执照有效期
	public String link_man            ;  ///联系人
	public String link_man_tele_no    ;  ///联系电话
	public String zipcode             ;  ///邮政编码
	public String civil_window_level  ;  ///民营窗口级别
	public String home_area           ;  ///区域代码
	public String channel_level       ;  ///渠道等级
	public String account_id          ;  ///账户ID号
	public String bank_id             ;  ///银行ID
	public String account_no          ;  ///账号
	public String account_name        ;  ///账号姓名
	public String channel_address     ;  ///渠道地址
	public String history_id          ;  ///历史ID
	public String modi_memo           ;  ///CRM修改备注
	public String is_tax              ;  ///是否开正式发票
	public String sub_channel_type    ;  ///子渠道类型
	public String org_area_level      ;  ///组织区域级别
	public String getSeq_id()
	{
		return seq_id;
	}

	public void setSeq_id(String seq_id)
	{
		try
		{
		   this.seq_id = seq_id;
		  }
		catch(Exception e)
		{
		}
	}

	public String getOrg_id()
	{
		return org_id;
	}

	public void setOrg_id(String org_id)
	{
		try
		{
		   this.org_id = org_id;
		  }
		catch(Exception e)
		{
		}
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
		catch(Exception e)
		{
		}
	}

	public String getHome_county()
	{
		return home_county;
	}

	public void setHome_county(String home_county)
	{
		try
		{
		   this.home_county = home_county;
		  }
		catch(Exception e)
		{
		}
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getChannel_code()
	{
		return channel_code;
	}

	public void setChannel_code(String channel_code)
	{
		try
		{
		   this.channel_code = channel_code;
		  }
		catch(Exception e)
		{
		}
	}

	public String getPwd()
	{
		return pwd;
	}

	public void setPwd(String pwd)
	{
		this.pwd = pwd;
	}

	/**
	 * Returns null when no creation time is set, otherwise the stored Date rendered by
	 * DateTime.format, so callers must handle a null result before using the text.
	 */
	public String getCreate_time()
	{
		if (create_time != null)
			return DateTime.format(create_time);
		else
			return null;
	}

/**
 * Replaces the stored Date with whatever DateTime.getDate yields for the given text; the field is
 * overwritten even if that result is null.
 */
public void setCreate_time(String create_time)
{
	this.create_time = DateTime.getDate(create_time);
}

	public String getCreate_oper_id()
	{
		return create_oper_id;
	}

	public void setCreate_oper_id(String create_oper_id)
	{
		try
		{
		   this.create_oper_id = create_oper_id;
		  }
		catch(Exception e)
		{
		}
	}

	public String getChannel_type()
	{
		return channel_type;
	}

	public void setChannel_type(String channel_type)
	{
		try
		{
		   this.channel_type = channel_type;
		  }
		catch(Exception e)
		{
		}
	}

	/**
	 * Same null-or-formatted rule as getCreate_time, applied to the last modification time.
	 */
	public String getModi_date()
	{
		if (modi_date != null)
			return DateTime.format(modi_date);
		else
			return null;
	}

/**
 * Parses the text through DateTime.getDate and overwrites the modification time with the result.
 */
public void setModi_date(String modi_date)
{
	this.modi_date = DateTime.getDate(modi_date);
}

	public String getModi_oper_id()
	{
		return modi_oper_id;
	}

	public void setModi_oper_id(String modi_oper_id)
	{
		try
		{
		   this.modi_oper_id = modi_oper_id;
		  }
		catch(Exception e)
		{
		}
	}

	public String getOrg_level()
	{
		return org_level;
	}

	public void setOrg_level(String org_level)
	{
		try
		{
		   this.org_level = org_level;
		  }
		catch(Exception e)
		{
		}
	}

	/**
	 * Returns null for an unset setup time, otherwise its formatted text.
	 */
	public String getSetup_time()
	{
		if (setup_time != null)
			return DateTime.format(setup_time);
		else
			return null;
	}

/**
 * Parses through DateTime.getDate exactly as setCreate_time does, but writes only setup_time.
 */
public void setSetup_time(String setup_time)
{
	this.setup_time = DateTime.getDate(setup_time);
}

	public String getSuper_id()
	{
		return super_id;
	}

	public void setSuper_id(String super_id)
	{
		try
		{
		   this.super_id = super_id;
		  }
		catch(Exception e)
		{
		}
	}

	/**
	 * Returns null for an unset status date, otherwise its formatted text.
	 */
	public String getStatus_date()
	{
		if (status_date != null)
			return DateTime.format(status_date);
		else
			return null;
	}

/**
 * Overwrites status_date with the parsed value; status itself is left unchanged, so callers keep
 * the two in step.
 */
public void setStatus_date(String status_date)
{
	this.status_date = DateTime.getDate(status_date);
}

	public String getScale()
	{
		return scale;
	}

	public void setScale(String scale)
	{
		try
		{
		   this.scale = scale;
		  }
		catch(Exception e)
		{
		}
	}

	public String getPredominance()
	{
		return predominance;
	}

	public void setPredominance(String predominance)
	{
		this.predominance = predominance;
	}

	public String getMarket_force()
	{
		return market_force;
	}

	public void setMarket_force(String market_force)
	{
		this.market_force = market_force;
	}

	public String getIs_fitment_normal()
	{
		return is_fitment_normal;
	}

	public void setIs_fitment_normal(String is_fitment_normal)
	{
		try
		{
		   this.is_fitment_normal = is_fitment_normal;
		  }
		catch(Exception e)
		{
		}
	}

	public String getArea_size()
	{
		return area_size;
	}

	public void setArea_size(String area_size)
	{
		try
		{
		   this.area_size = area_size;
		  }
		catch(Exception e)
		{
		}
	}

	public String getPerson_num()
	{
		return person_num;
	}

	public void setPerson_num(String person_num)
	{
		try
		{
		   this.person_num = person_num;
		  }
		catch(Exception e)
		{
		}
	}

	public String getTerminal_num()
	{
		return terminal_num;
	}

	public void setTerminal_num(String terminal_num)
	{
		try
		{
		   this.terminal_num = terminal_num;
		  }
		catch(Exception e)
		{
		}
	}

	public String getLicence_no()
	{
		return licence_no;
	}

	public void setLicence_no(String licence_no)
	{
		this.licence_no = licence_no;
	}

	/**
	 * Returns null when no licence expiry is recorded, otherwise the Date rendered by
	 * DateTime.format.
	 */
	public String getLicence_expired_date()
	{
		if (licence_expired_date != null)
			return DateTime.format(licence_expired_date);
		else
			return null;
	}

/**
 * Parses the expiry text through DateTime.getDate and stores the result.
 */
public void setLicence_expired_date(String licence_expired_date)
{
	this.licence_expired_date = DateTime.getDate(licence_expired_date);
}

	public String getLink_man()
	{
		return link_man;
	}

	public void setLink_man(String link_man)
	{
		this.link_man = link_man;
	}

	public String getLink_man_tele_no()
	{
		return link_man_tele_no;
	}

	public void setLink_man_tele_no(String link_man_tele_no)
	{
		this.link_man_tele_no = link_man_tele_no;
	}

	public String getZipcode()
	{
		return zipcode;
	}

	public void setZipcode(String zipcode)
	{
		try
		{
		   this.zipcode = zipcode;
		  }
		catch(Exception e)
		{
		}
	}

	public String getCivil_window_level()
	{
		return civil_window_level;
	}

	public void setCivil_window_level(String civil_window_level)
	{
		try
		{
		   this.civil_window_level = civil_window_level;
		  }
		catch(Exception e)
		{
		}
	}

	public String getHome_area()
	{
		return home_area;
	}

	public void setHome_area(String home_area)
	{
		try
		{
		   this.home_area = home_area;
		  }
		catch(Exception e)
		{
		}
	}

	public String getChannel_level()
	{
		return channel_level;
	}

	public void setChannel_level(String channel_level)
	{
		try
		{
		   this.channel_level = channel_level;
		  }
		catch(Exception e)
		{
		}
	}

	public String getAccount_id()
	{
		return account_id;
	}

	public void setAccount_id(String account_id)
	{
		this.account_id = account_id;
	}

	public String getBank_id()
	{
		return bank_id;
	}

	public void setBank_id(String bank_id)
	{
		try
		{
		   this.bank_id = bank_id;
		  }
		catch(Exception e)
		{
		}
	}

	public String getAccount_no()
	{
		return account_no;
	}

	public void setAccount_no(String account_no)
	{
		this.account_no = account_no;
	}

	public String getAccount_name()
	{
		return account_name;
	}

	public void setAccount_name(String account_name)
	{
		this.account_name = account_name;
	}

	public String getChannel_address()
	{
		return channel_address;
	}

	public void setChannel_address(String channel_address)
	{
		this.channel_address = channel_address;
	}

	public String getHistory_id()
	{
		return history_id;
	}

	public void setHistory_id(String history_id)
	{
		try
		{
		   this.history_id = history_id;
		  }
		catch(Exception e)
		{
		}
	}

	public String getModi_memo()
	{
		return modi_memo;
	}

	public void setModi_memo(String modi_memo)
	{
		this.modi_memo = modi_memo;
	}

	public String getIs_tax()
	{
		return is_tax;
	}

	public void setIs_tax(String is_tax)
	{
		this.is_tax = is_tax;
	}

	public String getSub_channel_type()
	{
		return sub_channel_type;
	}

	public void setSub_channel_type(String sub_channel_type)
	{
		this.sub_channel_type = sub_channel_type;
	}

	public String getOrg_area_level()
	{
		return org_area_level;
	}

	public void setOrg_area_level(String org_area_level)
	{
		this.org_area_level = org_area_level;
	}

	///实现ICopy接口
	public Object CopySelf()
	{	
		// Every field of the returned object is null and nothing is taken from this instance; a
		// caller that needs the data must copy the fields itself.
		return new HChannelBean();
	}
}
