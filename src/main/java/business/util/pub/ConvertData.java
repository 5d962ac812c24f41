package business.util.pub;

import base.logger.SimpleLogger;
import base.util.DateTime;

import business.sys.OrganPropsByGetNextOrgan;
import business.sys.OrganPropsByGetOrganByOrgId;

import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.TreeMap;

/**
 * ConvertData 工具包：主要用于一些常用数据转换
 */
public class ConvertData
{
    /**
     * Appended after every organ field, including the last.
     */
    public static final String S_ORG_DETAL_FLAG ="#";

    public static final String TREE_FIELD_FLAG = ";";

    public static final String TREE_ROW_FLAG = ",";

    public static final String CUT_FLAG = ",";

    /**
     * Separates table fields; lineChars below separates table rows. Both are used by
     * convertToTableStr.
     */
    private static final char[] fieldChars = {(char) 0x02 };

    private static final char[] lineChars = {(char) 0x01 };

    public static final String TABLE_FIELD_FLAG = new String(fieldChars);

    public static final String TABLE_ROW_FLAG = new String(lineChars);

    /**
     * logger
     */
    private static SimpleLogger myLogger = SimpleLogger.getLogger(ConvertData.class);

    /**
     * transfer a dim array to String
     * @param aSourceStr The dim array
     * @return String
     */
    public static String uniteStr(String[] aSourceStr)
    {
        return uniteStr(aSourceStr, CUT_FLAG);
    }

    /**
     * transfer a dim array to String
     * @param aSourceStr The dim array
     * @param sCutFlag flag for cut
     * @return String
     */
    public static String uniteStr(String[] aSourceStr, String sCutFlag)
    {
        StringBuffer sbDestStr = new StringBuffer("");
        if (aSourceStr != null)
        {
            for (int i = 0; i < aSourceStr.length; i++)
            {
                // The separator goes only between elements, never after the last: {"a","b","c"}
                // gives "a,b,c". A null array gives "", and a null element is written as "null".
                if (i == aSourceStr.length - 1)
                {
                    sbDestStr = sbDestStr.append(aSourceStr[i]);
                }
                else
                {
                    sbDestStr = sbDestStr.append(aSourceStr[i] + sCutFlag);
                }
            }
        }

        return sbDestStr.toString();

    }

    /**
     * transfer a double dim array to String
     * @param aaSourceStr The double dim array
     * @return String
     */
    public static String uniteStr(String[][] aaSourceStr)
    {
        return uniteStr(aaSourceStr, CUT_FLAG);
    }

    /**
     * transfer a double dim array to String
     * @param aaSourceStr The double dim array
     * @param sCutFlag flag for cut
     * @return String
     */
    public static String uniteStr(String[][] aaSourceStr, String sCutFlag)
    {
        StringBuffer sbDestStr = new StringBuffer("");
        if (aaSourceStr != null)
        {
            for (int i = 0; i < aaSourceStr.length; i++)
            {
                // Row width is taken from row 0 only. A shorter later row throws
                // ArrayIndexOutOfBoundsException, and extra cells in a longer row are dropped.
                for (int j = 0; j < aaSourceStr[0].length; j++)
                {
                    if (j == aaSourceStr[0].length - 1)
                    {
                        sbDestStr.append(aaSourceStr[i][j]);
                    }
                    else
                    {
                        sbDestStr.append(aaSourceStr[i][j] + sCutFlag);
                    }
                }
                // Rows are joined with the same separator as cells, so row boundaries are lost:
                // {{"a","b"},{"c","d"}} gives "a,b,c,d".
                if (i != aaSourceStr.length - 1)
                {
                    sbDestStr.append(sCutFlag);
                }
            }
        }

        return sbDestStr.toString();
    }

    /**
     * add the "all"column for search
     * @param aaSourceInfo the source array
     * @param	sAllCode	Code of ALL
     * @param	sAllValue	Value of ALL
     * @return addResult the array after add
     */
    public static String[][] addCondByAll(String[][] aaSourceInfo,String sAllCode ,String sAllValue)
    {
        String[][] aaDestInfo = null;
        if (aaSourceInfo == null)
        {
            aaDestInfo = new String[1][2];
            aaDestInfo[0][0] = sAllCode;
            aaDestInfo[0][1] = sAllValue;
        }
        else
        {
            // The ALL entry is always row 0. Only the first two columns of each source row are
            // copied, and a null source yields just the ALL row.
            aaDestInfo = new String[aaSourceInfo.length + 1][2];
            aaDestInfo[0][0] = sAllCode;
            aaDestInfo[0][1] = sAllValue;
            for (int i = 0; i < aaSourceInfo.length; i++)
            {
                aaDestInfo[i + 1][0] = aaSourceInfo[i][0];
                aaDestInfo[i + 1][1] = aaSourceInfo[i][1];
            }
        }
        return aaDestInfo;
    }

    /**
     * get the error Msg array
     * @return String[][] the single-row error condition array
     */
    public static String[][] getErrorCond()
    {
        String[][] aaDestInfo = new String[1][2];
        // Same shape as the ALL row that addCondByAll puts first, using the same code constant.
        aaDestInfo[0][0] = ModelMgrConst.SEARCH_COND_ALL;
        aaDestInfo[0][1] = "提取数据出错";
        return aaDestInfo;
    }

    /**
     * add a serial column
     * @param aaSourceInfo The source array
     * @return String[][] The convert array
     */
    public static String[][] addSerial(String[][] aaSourceInfo)
    {
        String[][] aaDestInfo = null;
        if (aaSourceInfo != null)
        {
            // A non-null array with zero rows throws here because row 0 is read for the width.
            // Null input returns null.
            aaDestInfo = new String[aaSourceInfo.length][aaSourceInfo[0].length + 1];
            for (int i = 0; i < aaSourceInfo.length; i++)
            {
                // Serial numbers start at 1 and follow array order.
                aaDestInfo[i][0] = Integer.toString(i+1);
                for (int j = 0; j < aaSourceInfo[0].length; j++)
                {
                    aaDestInfo[i][j+1] = aaSourceInfo[i][j];
                }
            }
        }
        return aaDestInfo;

    }

    /**
     * add a fixed column,which has the specified number and the same value
     * @param aaSourceInfo The source array
     * @param sColValue The specified value
     * @param iAddIndex The column index which will be added in
     * @return String[][] The convert array
     */
    public static String[][] addFixedCol(String[][] aaSourceInfo, String sColValue, int iAddIndex)
    {
        String[][] aaDestInfo = null;
        if (aaSourceInfo != null)
        {
            aaDestInfo = new String[aaSourceInfo.length][aaSourceInfo[0].length + 1];
            // An index past the last column is clamped, so the value is appended at the end. A
            // negative index is not checked and throws. With width 3 and index 1, {a,b,c} becomes
            // {a,X,b,c}.
            if(iAddIndex > aaSourceInfo[0].length)
            {
                iAddIndex = aaSourceInfo[0].length;
            }
            for (int i = 0; i < aaSourceInfo.length; i++)
            {
                for (int j = 0; j < iAddIndex; j++)
                {
                    aaDestInfo[i][j] = aaSourceInfo[i][j];
                }
                aaDestInfo[i][iAddIndex] = sColValue;
                for (int j = iAddIndex; j < aaSourceInfo[0].length; j++)
                {
                    aaDestInfo[i][j+1] = aaSourceInfo[i][j];
                }
            }
        }
        return aaDestInfo;

    }

    /**
     * get some column from the double array
     * @param aaSourceInfo The source array
     * @param iBeginCol The beginIndex
     * @param iEndCol The endIndex
     * @return String[][] The convert array
     */
    public static String[][] getSomeCol(String[][] aaSourceInfo, int iBeginCol, int iEndCol)
    {
        String[][] aaDestInfo = null;
        // Both bounds are inclusive and must lie inside row 0's width, with end not before begin;
        // otherwise null is returned. A negative begin is not checked and throws. Begin 1, end 2
        // copies two columns.
        if ((aaSourceInfo != null) && (iBeginCol <= aaSourceInfo[0].length - 1) && (iEndCol <= aaSourceInfo[0].length - 1)&&(iEndCol >= iBeginCol))
        {
            aaDestInfo = new String[aaSourceInfo.length][iEndCol - iBeginCol + 1];
            for (int i = 0; i < aaSourceInfo.length; i++)
            {
                for (int j = 0; j < iEndCol - iBeginCol + 1; j++)
                {
                    aaDestInfo[i][j] = aaSourceInfo[i][j + iBeginCol];
                }
            }
        }
        return aaDestInfo;

    }

    /**
     * get specified column from the double array
     * @param aaSourceInfo The source array
     * @param aCols The specified column index
     * @return String[][] The convert array
     */
    public static String[][] getSomeCol(String[][] aaSourceInfo, int[] aCols)
    {
        String[][] aaDestInfo = null;
        if ((aaSourceInfo != null) && (aCols != null))
        {
            aaDestInfo = new String[aaSourceInfo.length][aCols.length];
            for (int i = 0; i < aaSourceInfo.length; i++)
            {
                // Output column k takes source column aCols[k]. An index repeated in aCols fills
                // each of its slots, and an index outside the row leaves its slot null.
                for (int j = 0; j < aaSourceInfo[0].length; j++)
                {
                    for (int k = 0; k < aCols.length; k++)
                    {
                        if (aCols[k] == j)
                        {
                            aaDestInfo[i][k] = aaSourceInfo[i][j];
                        }
                    }
                }
            }
        }
        return aaDestInfo;

    }

    /**
     * sort two dim array according to the sort column
     * @param aaSourceInfo The source array
     * @param iSortCol The sort column index
     * @return String[][] The convert array
     */
    public static String[][] sortByNumber(String[][] aaSourceInfo, int iSortCol)
    {
        String[][] aaDestInfo = null;
        try
        {
            // keys held in descending order; filled from the end to give an ascending result
            TreeMap hResult = new TreeMap(Collections.reverseOrder());
            // Keys are the parsed sort value in the high 32 bits and the row index in the low
            // bits, so rows with equal values keep their input order and none is lost.
            if (aaSourceInfo != null)
            {
                // An out-of-range sort column returns the same array instance, unsorted.
                if (iSortCol >= aaSourceInfo[0].length)
                {
                    aaDestInfo = aaSourceInfo;
                }
                else
                {
                    for (int i = 0; i < aaSourceInfo.length; i++)
                    {
                        // A null or non-numeric value in the sort column throws, and the catch
                        // below then returns the input unsorted.
                        Object oKey = new Long(((long) Integer.parseInt(aaSourceInfo[i][iSortCol]) << 32) + i);
                        Object oValue = aaSourceInfo[i];
                        hResult.put(oKey, oValue);
                    }
                    aaDestInfo = new String[hResult.size()][aaSourceInfo[0].length];
                    Enumeration enumeration = Collections.enumeration(hResult.values());
                    // The enumeration runs from the largest key down, so writing from the last
                    // slot upward gives ascending order: keys 3,1,2 come out as 3,2,1 and land in
                    // slots 2,1,0.
                    int i = hResult.size()-1;
                    while(enumeration.hasMoreElements())
                    {
                        // Result rows are the source row arrays themselves, not copies.
                        aaDestInfo[i] = (String[]) enumeration.nextElement();
                        i--;
                    }
                }
            }
            return aaDestInfo;
        }catch(Exception ex)
        {
            // Any failure hands back the source array unchanged, so the return value alone does
            // not show whether sorting happened.
            return aaSourceInfo;
        }
    }

    /**
     * transfer Str to int
     * @param sSourceStr the source string
     * @return int the destination int
     */
    public static int Str2Int(String sSourceStr)
    {
        try
        {
            return Integer.parseInt(sSourceStr);
        }catch (Exception ex)
        {
            // Null, non-numeric and out-of-int-range input all return 0, which cannot be told
            // apart from a real "0".
            return 0;
        }
    }

    /**
     * transfer int to Str
     * @param iSourceInt the source int
     * @return String the destination string
     */
    public static String Int2Str(int iSourceInt)
    {
        try
        {
            return Integer.toString(iSourceInt);
        }catch (Exception ex)
        {
            return "";
        }
    }


    /**
     * transfer Str to Date
     * @param sSourceDate the source string
     * @return Date the destination date
     */
    public static Date Str2Date(String sSourceDate)
    {
        try
        {
            return DateTime.getDate(sSourceDate);
        }catch (Exception ex)
        {
            // A parse failure gives null rather than an exception.
            return null;
        }
    }


    /**
     * transfer Date to Str
     * @param dtSource the source Date
     * @return String
     */
    public static String Data2Str(Date dtSource)
    {
        try
        {
            return DateTime.format(dtSource);
        }catch (Exception ex)
        {
            return "";
        }
    }

    /**
     * get the month from the date
     * @param sSourceDate the source date
     * @return String the destination Str of the month
     */
    public static String getDate2Month(String sSourceDate)
    {
        String sDestDate = "";
        try
        {
            Date dtSource = DateTime.getDate(sSourceDate);
            // The result is the four-digit year followed by the two-digit month. Any parse failure
            // gives "".
            sDestDate = DateTime.format("yyyyMM",dtSource);
            return sDestDate;
        }catch (Exception ex)
        {
            return "";
        }

    }

    /**
     * convert the available tree data,which need data as the format of ";" and ","
     * @param aaTreeInfo the source array which must has two columns,the 0 is id ,1 is name
     * @return String the destination String
     */
       public static String convertToTreeStr(String[][] aaTreeInfo)
    {
           return convertToOcxStr(aaTreeInfo,TREE_FIELD_FLAG,TREE_ROW_FLAG);
    }

    /**
     * convert the available table data,which need data as the format of "0x02" and "0x01"
     * @param aaTreeInfo the source array
     * @return String the destination String
     */
    public static String convertToTableStr(String[][] aaTreeInfo)
    {
        return convertToOcxStr(aaTreeInfo,TABLE_FIELD_FLAG,TABLE_ROW_FLAG);
    }


    /**
     * convert the source array to a string, each field followed by the field flag and each row by the row flag
     * @param aaSourceInfo the source array
     * @param sFieldFlag the sign for the field
     * @param sRowFlag the sign for the Row
     * @return String the destination String
     */
    public static String convertToOcxStr(String[][] aaSourceInfo ,String sFieldFlag,String sRowFlag)
    {
        StringBuffer sbDestStr = new StringBuffer("");
        if (aaSourceInfo != null)
        {
            for (int i = 0;i<aaSourceInfo.length;i++)
            {
                // Every field is followed by the field flag and every row by the row flag,
                // including the last ones, unlike uniteStr: {{"1","A"}} with ";" and "," gives
                // "1;A;,". Width comes from row 0.
                for(int j = 0 ; j < aaSourceInfo[0].length ; j ++)
                {
                    sbDestStr.append(aaSourceInfo[i][j]);
                    sbDestStr.append(sFieldFlag);
                }
                sbDestStr.append(sRowFlag);
            }
        }
        return sbDestStr.toString();
    }

    /**
     * convert the available tree data,which need data as the format of ";" and ","
     * @param aaSourceInfo the source array which must has two columns,the 0 is id ,1 is name
     * @param sParentOrgID the parent org id
     * @return String the destination String
     */
    public static String convertToTreeStr(String[][] aaSourceInfo,String sParentOrgID)
    {
        StringBuffer sbDestStr = new StringBuffer("");
        if (aaSourceInfo != null)
        {
            for (int i = 0;i<aaSourceInfo.length;i++)
            {
                // Each row becomes id, parent, name, each followed by ";", with no row flag. A
                // reader must split the result into groups of three: {{"10","X"}} with parent "1"
                // gives "10;1;X;". Only columns 0 and 1 are read.
                sbDestStr.append(aaSourceInfo[i][0]);
                sbDestStr.append(TREE_FIELD_FLAG);
                sbDestStr.append(sParentOrgID);
                sbDestStr.append(TREE_FIELD_FLAG);
                sbDestStr.append(aaSourceInfo[i][1]);
                sbDestStr.append(TREE_FIELD_FLAG);
            }
        }
        return sbDestStr.toString();
    }

    /**
     * transfer boolean to String
     * @param bSource the boolean value
     * @return String
     */
    public static String Bollean2Str(boolean bSource)
    {
        try
        {
            return Boolean.toString(bSource);
        }catch (Exception ex)
        {
            return "";
        }
    }

    /**
     * 把机构信息转换成以"#"分隔的字符串
     * @param aOrgInfo the organ info
     * @return String the joined organ fields, or "" when the info is null
     */
    public static String covertOrgInfoToStr(
            OrganPropsByGetNextOrgan aOrgInfo)
    {
        if (aOrgInfo == null)
        {
            return "";
        }

        StringBuffer sbOrg = new StringBuffer("");
        // Fifteen fields in a fixed order, each followed by "#", including the last. A null field
        // is written as the text "null", and a "#" inside a value shifts every later field for
        // whoever splits the string.
        sbOrg.append(aOrgInfo.getId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgStatusId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgStatusName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgLevelId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgLevelName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCityId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCityName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCountyId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCountyName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgType() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgTypeName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getSupOrg() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getSupOrgName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgAddr() + S_ORG_DETAL_FLAG);

        return sbOrg.toString();

    }

    /**
     * 把机构信息转换成以"#"分隔的字符串
     * @param aOrgInfo the organ info
     * @return String the joined organ fields, or "" when the info is null
     */
    public static String covertOrgInfoToStr(
            OrganPropsByGetOrganByOrgId aOrgInfo)
    {
        if (aOrgInfo == null)
        {
            return "";
        }

        StringBuffer sbOrg = new StringBuffer("");
        // Keep this field order identical to the OrganPropsByGetNextOrgan overload so both strings
        // split the same way.
        sbOrg.append(aOrgInfo.getId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgStatusId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgStatusName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgLevelId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgLevelName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCityId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCityName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCountyId() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getHomeCountyName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgType() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgTypeName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getSupOrg() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getSupOrgName() + S_ORG_DETAL_FLAG);
        sbOrg.append(aOrgInfo.getOrgAddr() + S_ORG_DETAL_FLAG);

        return sbOrg.toString();

    }
}
