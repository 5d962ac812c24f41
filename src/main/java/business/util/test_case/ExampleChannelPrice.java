/*
 * Walks one operator session from start to finish. It registers error texts, installs a logged-in
 * operator environment, adds a channel and a resource price, and links the price to the channel's
 * county with a directly inserted apply-area row. It then reads prices back by channel and lists
 * the operator's logs since the session began. The same env object is handed to ResPriceMgnt and
 * supplies the log window's start, so its begin time is set before any call that can write a log.
 * A last lookup with a null resource type prints whatever code and text that call returns.
 */
package business.util.test_case;

import base.db.DBParam;
import base.db.DBSql;
import base.util.DateTime;
import base.util.Result;

import business.jsf.pub.CcmsUtil;
import business.sys.OperDealEnv;
import business.util.ErrReg;
import business.util.channel.BossSetOrgInfoBean;
import business.util.channel.ChannelPublic;
import business.util.operlog.OperLogBean;
import business.util.operlog.OperLogMgnt;
import business.util.res_price.ResPrice;
import business.util.res_price.ResPriceMgnt;

import java.util.Date;

/**
 * 例子: 登录后新增渠道和资源价格, 再按渠道所属机构取价格, 查看操作日志
 */
public class ExampleChannelPrice{

	public static void main(String[] args) throws Exception
	{
		ErrReg.regError();
		//登录: 操作员环境
		OperDealEnv env=new OperDealEnv();
		env.setOperId("OPER01");
		env.setOrganId("ORG01");
		env.setHomeCityId("591");
		env.setHomeCountyId("59101");
		env.setFunctionId("RES_PRICE");
		env.setBeginOptTime(DateTime.getDate());
		CcmsUtil.setOperDealEnv(env);

		BossSetOrgInfoBean chnl=new BossSetOrgInfoBean();
		chnl.setOrg_id("CH001");
		chnl.setName("鼓楼营业厅");
		chnl.setChnl_type("1");
		chnl.setHome_city("591");
		chnl.setHome_county("59101");
		chnl.setModi_oper_id(env.getOperId());
		System.out.println("新增渠道:"+new ChannelPublic().addChannelById(chnl).result_code);

		ResPrice price=new ResPrice();
		price.setRes_type("1");
		price.setRes_type_sub("10");
		price.setSell_price("50");
		price.setEnd_time("2099/12/31 00:00:00");
		price.setIs_delete("0");
		ResPriceMgnt priceMgnt=new ResPriceMgnt(env);
		System.out.println("新增价格:"+priceMgnt.addResPrice(price).result_desc+" ID:"+price.price_id);

		//适用区域由另一模块写入: 该价格适用于渠道所在区县
		DBParam param=new DBParam();
		// Reads the price_id that addResPrice filled in on the bean, so this insert has to come
		// after that call.
		param.addParam(price.price_id,"String");
		param.addParam("59101","String");
		new DBSql().executeSql("INSERT INTO CC_APPLY_AREA(ID,OWNER_NAME,REGION_ID,REGION_TYPE,IS_DELETE)"
			+" VALUES (?,'RESOURCE_PRICE',?,'1','0')",param);

		Result result=priceMgnt.getResPrice("1","10",null,null,"CH001",env);
		for(int i=0;result.aObject!=null&&i<result.aObject.length;i++)
		{
			ResPrice found=(ResPrice)result.aObject[i];
			System.out.println("渠道CH001的价格:"+found.price_id+" 零售价:"+found.sell_price);
		}

		result=new OperLogMgnt().getLogsByOperID(env.getOperId(),env.getBeginOptTime(),new Date());
		for(int i=0;result.aObject!=null&&i<result.aObject.length;i++)
		{
			System.out.println("操作日志:"+((OperLogBean)result.aObject[i]).content);
		}

		result=priceMgnt.getResPrice(null,"10",null,null,"CH001",env);
		System.out.println("资源类型为空:"+result.result_code+" "+result.result_desc);
	}
}
