/*
 * Console check of ApplyBrand storage for ID "99" and owner "Test". It prints what is already
 * stored, batch-inserts brand types "1" and "3", then inserts "1" again as a duplicate. It then
 * deletes by the array, by a single argument, and by ID plus owner, printing the code and detail
 * of each failed ReturnInfo.
 */
package business.util.test_case;

import base.config.ReturnInfo;

import business.util.apply_conf.ApplyBrand;

public class TestApplyBrand{
	/**
	 * Formats each element as one CRLF-terminated line of ID, inner ID, owner and brand type; a
	 * null array yields a single notice line instead.
	 */
	protected static String prnScr(ApplyBrand[] aApplyBrand)
	{
		StringBuffer sbOut=new StringBuffer();
		if(aApplyBrand==null) 
		{
			sbOut.append("aApplyBrand is null");
			return sbOut.toString();
		}
		
		for(int i=0;i<aApplyBrand.length;i++)
		{
			sbOut.append("aApplyBrand["+i+"]:");
			sbOut.append(" ID:"+aApplyBrand[i].id);
			sbOut.append(" ,INNTER_ID:"+aApplyBrand[i].inner_id);
			sbOut.append(" ,OWERN_NAME:"+aApplyBrand[i].owner_name);
			sbOut.append(" ,brand_type:"+aApplyBrand[i].brand_type);
			sbOut.append("\r\n");
	
		}
	
		return sbOut.toString();
	
	}

	public static void main(String[] args)
	{	
		String S_ID="99";
		String S_OWNER="Test";
	
		ApplyBrand[] aApplyBrand=ApplyBrand.getApplyBrand(S_ID,S_OWNER);
		System.out.println(prnScr(aApplyBrand));
		
		aApplyBrand=new ApplyBrand[2];
		aApplyBrand[0]=new ApplyBrand(S_ID,S_OWNER,"1");
		aApplyBrand[1]=new ApplyBrand(S_ID,S_OWNER,"3");
	
		ReturnInfo ret=ApplyBrand.addApplyBrands(aApplyBrand);
		if(!ret.bRetSts)
		{
			System.out.println("Error Num:"+ret.iRetCode+",Error Info:"+ret.sRetDetailInfo);
		}
		else
			System.out.println("插入成功！");
		//重复插入检查是否可以捕获
		ApplyBrand.addApplyBrand(new ApplyBrand(S_ID,S_OWNER,"1"));

		// Acts on the two objects built above, not on rows read back from storage.
		ReturnInfo retDel=ApplyBrand.delete(aApplyBrand);
		if(!retDel.bRetSts)
		{
			System.out.println("Error Num:"+retDel.iRetCode+",Error Info:"+retDel.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel2=ApplyBrand.delete("3");
		if(!retDel2.bRetSts)
		{
			System.out.println("Error Num:"+retDel2.iRetCode+",Error Info:"+retDel2.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel1=ApplyBrand.delete(S_ID,S_OWNER);
		if(!retDel1.bRetSts)
		{
			System.out.println("Error Num:"+retDel1.iRetCode+",Error Info:"+retDel1.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");

		
	
	}

}
