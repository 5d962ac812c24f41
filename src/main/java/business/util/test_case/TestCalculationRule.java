/*
 * Console check of CalculationRule storage for a fixed ID and owner. Three rules with different
 * base amounts and formula strings are stored, read back and printed. The three-argument lookup is
 * then probed with several amounts, and the rules are deleted by array, by a single argument, and
 * by ID plus owner. Each failed ReturnInfo has its code and detail printed.
 */
package business.util.test_case;

import base.config.ReturnInfo;

import business.util.apply_conf.CalculationRule;

public class TestCalculationRule{

	private static String S_ID="99";
	private static String S_OWNER="Test";
	/**
	 * Writes one CRLF-terminated line per element with ID, inner ID, owner, base amount and
	 * formula; a null array gives a single notice line.
	 */
	protected static String prnScr(CalculationRule[] aCalculationRule)
	{
		StringBuffer sbOut=new StringBuffer();
		if(aCalculationRule==null) 
		{
			sbOut.append("aCalculationRule is null");
			return sbOut.toString();
		}
		
		for(int i=0;i<aCalculationRule.length;i++)
		{
			sbOut.append("aCalculationRule["+i+"]:");
			sbOut.append(" ID:"+aCalculationRule[i].id);
			sbOut.append(" ,INNTER_ID:"+aCalculationRule[i].inner_id);
			sbOut.append(" ,OWERN_NAME:"+aCalculationRule[i].owner_name);
			sbOut.append(" ,base_amount:"+aCalculationRule[i].base_amount);
			sbOut.append(" ,fomula:"+aCalculationRule[i].fomula);
			sbOut.append("\r\n");
	
		}
	
		return sbOut.toString();
	
	}

	public static void main(String[] args)
	{	
		
		CalculationRule[] aCalculationRule=new CalculationRule[2];
		// Three rules are stored in all: base amounts 50 and 10 here, and 90 in the single insert
		// below.
		aCalculationRule[0]=new CalculationRule(S_ID,S_OWNER,50,"A=15");
		aCalculationRule[1]=new CalculationRule(S_ID,S_OWNER,10,"A=25");
	
		ReturnInfo ret=CalculationRule.addCalculationRules(aCalculationRule);
		if(!ret.bRetSts)
		{
			System.out.println("Error Num:"+ret.iRetCode+",Error Info:"+ret.sRetDetailInfo);
		}
		else
			System.out.println("插入成功！");
		CalculationRule.addCalculationRule(new CalculationRule(S_ID,S_OWNER,90,"A=35"));

		aCalculationRule=CalculationRule.getCalculationRule(S_ID,S_OWNER);
		System.out.println(prnScr( aCalculationRule));

		// Probes are 20, 35, 90 and 91: between 10 and 50, between 50 and 90, equal to 90, and
		// above every stored base amount. A result prints only when it is not null, reusing one
		// single-element array.
		CalculationRule cl=CalculationRule.getCalculationRule(S_ID,S_OWNER,20);
		CalculationRule[] aCl=new CalculationRule[1];
		if(cl!=null)
		{
			aCl[0]=cl;
			System.out.println(prnScr(aCl));
		}

		cl=CalculationRule.getCalculationRule(S_ID,S_OWNER,35);
		if(cl!=null)
		{
			aCl[0]=cl;
			System.out.println(prnScr(aCl));
		}

		cl=CalculationRule.getCalculationRule(S_ID,S_OWNER,90);
		if(cl!=null)
		{
			aCl[0]=cl;
			System.out.println(prnScr(aCl));
		}

		cl=CalculationRule.getCalculationRule(S_ID,S_OWNER,91);
		if(cl!=null)
		{
			aCl[0]=cl;
			System.out.println(prnScr(aCl));
		}
		

		// Deletes the array read back from storage, not the two objects built at the start.
		ReturnInfo retDel=CalculationRule.delete(aCalculationRule);
		if(!retDel.bRetSts)
		{
			System.out.println("Error Num:"+retDel.iRetCode+",Error Info:"+retDel.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel2=CalculationRule.delete("3");
		if(!retDel2.bRetSts)
		{
			System.out.println("Error Num:"+retDel2.iRetCode+",Error Info:"+retDel2.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");


		ReturnInfo retDel1=CalculationRule.delete(S_ID,S_OWNER);
		if(!retDel1.bRetSts)
		{
			System.out.println("Error Num:"+retDel1.iRetCode+",Error Info:"+retDel1.sRetDetailInfo);
		}
		else
			System.out.println("delete succ!");

		
	
	}

}
