/*
 * Console check of ApplyChnl storage for a fixed ID and owner. It prints the stored rows,
 * batch-inserts channel types "1" and "3", and then inserts "1" again as a duplicate. It then
 * deletes by the array, by a single argument, and by ID plus owner, printing the code and detail
 * of each failed ReturnInfo.
 */
package business.util.test_case;

import base.config.ReturnInfo;

import business.util.apply_conf.ApplyChnl;

public class TestApplyChnl{
	/**
	 * Shared by every call in main, so all inserts, reads and deletes target the same ID and
	 * owner.
	 */
	private static String S_ID="99";
	private static String S_OWNER="Test";
	/**
	 * Writes one CRLF-terminated line per element with ID, inner ID, owner and channel type; a
	 * null array gives a single notice line.
	 */
	protected static String prnScr(ApplyChnl[] aApplyChnl)
	{
		StringBuffer sbOut=new StringBuffer();
		if(aApplyChnl==null) 
		{
			sbOut.append("aApplyChnl is null");
			return sbOut.toString();
		}
		
		for(int i=0;i<aApplyChnl.length;i++)
		{
			sbOut.append("aApplyChnl["+i+"]:");
			sbOut.append(" ID:"+aApplyChnl[i].id);
			sbOut.append(" ,INNTER_ID:"+aApplyChnl[i].inner_id);
			sbOut.append(" ,OWERN_NAME:"+aApplyChnl[i].owner_name);
			sbOut.append(" ,channel_type:"+aApplyChnl[i].channel_type);
			sbOut.append("\r\n");
	
		}
	
		return sbOut.toString();
	
	}

	public static void main(String[] args)
	{	
		ApplyChnl[] aApplyChnl=ApplyChnl.getApplyChnl(S_ID,S_OWNER);
		System.out.println(prnScr(aApplyChnl));
		
		aApplyChnl=new ApplyChnl[2];
		aApplyChnl[0]=new ApplyChnl(S_ID,S_OWNER,"1");
		aApplyChnl[1]=new ApplyChnl(S_ID,S_OWNER,"3");
	
		ReturnInfo ret=ApplyChnl.addApplyChnls(aApplyChnl);
		if(!ret.bRetSts)
		{
			System.out.println("Error Num:"+ret.iRetCode+",Error Info:"+ret.sRetDetailInfo);
		}
		else
			System.out.println("插入成功！");
		//重复插入检查是否可以捕获
		ApplyChnl.addApplyChnl(new ApplyChnl(S_ID,S_OWNER,"1"));

		// Deletes the two locally built objects rather than rows read back from storage.
		ReturnInfo retDel=ApplyChnl.delete(aApplyChnl);
		if(!retDel.bRetSts)
		{
			System.out.println("Error Num:"+retDel.iRetCode+",Error Info:"+retDel.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel2=ApplyChnl.delete("3");
		if(!retDel2.bRetSts)
		{
			System.out.println("Error Num:"+retDel2.iRetCode+",Error Info:"+retDel2.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel1=ApplyChnl.delete(S_ID,S_OWNER);
		if(!retDel1.bRetSts)
		{
			System.out.println("Error Num:"+retDel1.iRetCode+",Error Info:"+retDel1.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");

		
	
	}

}
