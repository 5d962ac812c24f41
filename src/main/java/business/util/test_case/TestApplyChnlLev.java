/*
 * Console check of ApplyChnlLev storage for a fixed ID and owner. Two identical level-"1" rows are
 * batch-inserted and then a third single copy, to see how duplicates are reported. The stored rows
 * are then read back, printed, and deleted by array, by a single argument, and by ID plus owner.
 * Each failed ReturnInfo has its code and detail printed.
 */
package business.util.test_case;

import base.config.ReturnInfo;

import business.util.apply_conf.ApplyChnlLev;

public class TestApplyChnlLev{
	private static String S_ID="99";
	private static String S_OWNER="Test";
	/**
	 * Writes one CRLF-terminated line per element with ID, inner ID, owner and channel level; a
	 * null array gives a single notice line.
	 */
	protected static String prnScr(ApplyChnlLev[] aApplyChnlLev)
	{
		StringBuffer sbOut=new StringBuffer();
		if(aApplyChnlLev==null) 
		{
			sbOut.append("aApplyChnlLev is null");
			return sbOut.toString();
		}
		
		for(int i=0;i<aApplyChnlLev.length;i++)
		{
			sbOut.append("aApplyChnlLev["+i+"]:");
			sbOut.append(" ID:"+aApplyChnlLev[i].id);
			sbOut.append(" ,INNTER_ID:"+aApplyChnlLev[i].inner_id);
			sbOut.append(" ,OWERN_NAME:"+aApplyChnlLev[i].owner_name);
			sbOut.append(" ,channel_level:"+aApplyChnlLev[i].channel_level);
			sbOut.append("\r\n");
	
		}
	
		return sbOut.toString();
	
	}

	public static void main(String[] args)
	{	

	
		ApplyChnlLev[] aApplyChnlLev=new ApplyChnlLev[2];
		aApplyChnlLev[0]=new ApplyChnlLev(S_ID,S_OWNER,"1");
		aApplyChnlLev[1]=new ApplyChnlLev(S_ID,S_OWNER,"1");//同一数据重复检查！
	
		ReturnInfo ret=ApplyChnlLev.addApplyChnlLevs(aApplyChnlLev);
		if(!ret.bRetSts)
		{
			System.out.println("Error Num:"+ret.iRetCode+",Error Info:"+ret.sRetDetailInfo);
		}
		else
			System.out.println("插入成功！");
		//重复插入检查是否可以捕获
		ApplyChnlLev.addApplyChnlLev(new ApplyChnlLev(S_ID,S_OWNER,"1"));

		// Read back after the inserts, so the array deleted next holds whatever storage actually
		// kept, whether one, two or three identical rows were accepted.
		aApplyChnlLev=ApplyChnlLev.getApplyChnlLev(S_ID,S_OWNER);
		System.out.println(prnScr(aApplyChnlLev));

		ReturnInfo retDel=ApplyChnlLev.delete(aApplyChnlLev);
		if(!retDel.bRetSts)
		{
			System.out.println("Error Num:"+retDel.iRetCode+",Error Info:"+retDel.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel2=ApplyChnlLev.delete("3");
		if(!retDel2.bRetSts)
		{
			System.out.println("Error Num:"+retDel2.iRetCode+",Error Info:"+retDel2.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel1=ApplyChnlLev.delete(S_ID,S_OWNER);
		if(!retDel1.bRetSts)
		{
			System.out.println("Error Num:"+retDel1.iRetCode+",Error Info:"+retDel1.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");

		
	
	}

}
