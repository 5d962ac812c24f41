/*
 * Stores, reads and soft-deletes the brand types that apply to one owner's record in APPLY_BRAND,
 * keyed by ID plus OWNER_NAME. Each row carries its own INNER_ID taken from a sequence. Reads go
 * through list, which passes DBMap a blank instance to map rows onto and keeps only rows not
 * flagged deleted. Inserts open one DBSession, check each brand against stored rows, assign an
 * INNER_ID and queue the insert, and report success only if closing the session succeeds. Deletes
 * never remove rows; they set IS_DELETE to the true tag, selected either by INNER_ID or by ID and
 * owner.
 */
package business.util.apply_conf;

import base.config.PublicFunc;
import base.config.ReturnInfo;
import base.config.TagMgr;
import base.db.DBMap;
import base.db.DBParam;
import base.db.DBSession;
import base.db.ICopy;

import business.util.PublicFunction;

import java.io.Serializable;

public class ApplyBrand implements Cloneable,Serializable,ICopy {
    public String id;
    public String owner_name;
    public String inner_id;
    public String brand_type;
    private static final String sTableName="APPLY_BRAND";
    public ApplyBrand(){
    }
    protected static final String S_DELETE_TAG=TagMgr.getTrueTag();
    /**
     * Keeps rows whose IS_DELETE is the false tag or null, so rows written without a flag still
     * count as live. Every read appends this condition.
     */
    private static final String S_DEFAULT_COND=" and (IS_DELETE='" + TagMgr.getFalseTag() + "' or IS_DELETE is null) ";

    private static final String S_SEQ_APPLY_BRAND="SEQ_APPLY_BRAND";
    private static final String S_LOG_NAME="ApplyBrand";
    private static final String S_NORMAL_ERR="-1";
    public Object CopySelf(){
        return new ApplyBrand();
    }
    public ApplyBrand(String sID,String sOwnerName, String sBrand_type){
        id = sID;
        brand_type = sBrand_type;
        owner_name=sOwnerName;
    }

    /**
     * The blank instance tells DBMap which class to fill. A null query result is passed back as
     * null, and anything else is cast to ApplyBrand[].
     */
    private static ApplyBrand[] list(String where,DBParam param){
        Object[] aTemp=DBMap.query(new ApplyBrand(),sTableName,where,param);
        if(aTemp!=null){
            return (ApplyBrand[])aTemp;
        }
        return null;
    }
    /**
     * A null ID or owner name returns null without querying. isExists treats that null as no
     * match, so the duplicate check then passes.
     */
    public static ApplyBrand[] getApplyBrand(String sID,String sOwnerName){
        if(sID==null||sOwnerName==null){
            return null;
        }
        // S_DEFAULT_COND starts with " and", so it has to follow the two key conditions. Results
        // come back ordered by BRAND_TYPE.
        String sWhere="where ID=? and OWNER_NAME=? " + S_DEFAULT_COND + "order by  BRAND_TYPE ";
        DBParam dbParam=new DBParam();
        dbParam.addParam(sID, "String");
        dbParam.addParam(sOwnerName, "String");
        return list(sWhere,dbParam);
    }
    public static ReturnInfo addApplyBrand(ApplyBrand applyBrand){
        ApplyBrand[] aApplyBrand=new ApplyBrand[1];
        aApplyBrand[0]=applyBrand;
        return addApplyBrands(aApplyBrand);
    }
    /**
     * Each element needs id, owner_name and brand_type set. inner_id is overwritten here, so the
     * caller's objects come back carrying the assigned keys.
     */
    public static ReturnInfo addApplyBrands(ApplyBrand[] aData){
        if(aData==null){
            return new ReturnInfo(false,S_NORMAL_ERR,"传入适用品牌数组为空，无法插入","传入适用品牌为空，无法插入，请检查代码");
        }
        String[] aRetSeq=new String[aData.length];
        String sSql="insert into APPLY_BRAND(ID,INNER_ID,BRAND_TYPE,IS_DELETE,OWNER_NAME) VALUES (?,?,?," + TagMgr.getFalseTag() + ",?)";
        DBSession session=DBSession.openSession();
        for(int i=0;i<aData.length;i++){
            // Checks for duplicates against stored live rows with the same ID and owner. On a
            // match the session is cleared and closed before returning. The message uses the
            // zero-based index, so a clash on the third element is reported as element 2.
            if(isExists(getApplyBrand(aData[i].id,aData[i].owner_name),aData[i].brand_type)){
                session.clearSession();
                session.closeSession();
                String sErrorInfo="插入的第" + i + "个适用品牌[" + aData[i].brand_type + "]与表中数据重复,插入失败";
                return new ReturnInfo(false,S_NORMAL_ERR,sErrorInfo,sErrorInfo);
            }
            DBParam dbParam=new DBParam();
            // ID is added first and the other three values after INNER_ID is known, matching the
            // order of the four placeholders in sSql.
            dbParam.addParam(aData[i].id,"String");
            try{
                aRetSeq[i]=PublicFunc.getSequenceVal(S_SEQ_APPLY_BRAND,S_LOG_NAME);
                aData[i].inner_id=aRetSeq[i];
            }catch(Exception ex){
                // sequence missing: create it and start from 1
                try{
                    PublicFunction.createSeq_12_2(S_SEQ_APPLY_BRAND,S_LOG_NAME);
                    aData[i].inner_id="1";
                }catch(Exception ex1){
                    // If creating the sequence also fails, the session is discarded and the
                    // exception text is returned in the last field of the ReturnInfo.
                    session.clearSession();
                    session.closeSession();
                    return new ReturnInfo(false,S_NORMAL_ERR,"",ex1.getMessage());
                }
            }

            dbParam.addParam(aData[i].inner_id,"String");
            dbParam.addParam(aData[i].brand_type,"String");
            dbParam.addParam(aData[i].owner_name,"String");
            session.insert(sSql,dbParam);
        }
        // Success depends only on closeSession returning true; the results of the individual
        // insert calls are not examined.
        if(session.closeSession()){
            return new ReturnInfo(true,"0","插入成功","插入成功");
        }else{
            return new ReturnInfo(false,S_NORMAL_ERR,"插入失败，请检查日志","插入失败，请检查日志");
        }
    }
    /**
     * Soft delete that sets IS_DELETE to the true tag on every row whose INNER_ID appears in the
     * array.
     */
    public static ReturnInfo delete(String[] aInnerID){
        return PublicFunc.changeFieldSts(sTableName,"INNER_ID",aInnerID,"IS_DELETE",S_DELETE_TAG);
    }
    /**
     * Collects each element's inner_id in order. A null array is rejected, but an element that
     * never received an inner_id contributes null.
     */
    public static ReturnInfo delete(ApplyBrand[] aData){
        if(aData==null){
            return new ReturnInfo(false,S_NORMAL_ERR,"传入适用品牌数组为空，无法删除","传入适用品牌数组为空，无法删除，请检查代码");
        }
        String[] aInnerID=new String[aData.length];
        for(int i=0;i<aData.length;i++){
            aInnerID[i]=aData[i].inner_id;
        }
        return delete(aInnerID);
    }
    public static ReturnInfo delete(String sInnerID){
        String[] aInnerID=new String[1];
        aInnerID[0]=sInnerID;
        return PublicFunc.changeFieldSts(sTableName,"INNER_ID",aInnerID,"IS_DELETE",S_DELETE_TAG);
    }
    /**
     * Deletes by ID and owner name rather than INNER_ID, passing the table and the true tag to
     * PublicFunc.setDeleteTag.
     */
    public static ReturnInfo delete(String sID, String sOwnerName) {
        return PublicFunc.setDeleteTag(sID,sOwnerName,sTableName,S_DELETE_TAG);
    }
    /**
     * Null or empty input gives false. Otherwise it scans for a brand_type equal to sBrandType,
     * and any exception during the scan, such as from a null element or brand_type, also gives
     * false.
     */
    public static boolean isExists(ApplyBrand[] aApplyBrand,String sBrandType){
        if(aApplyBrand==null||aApplyBrand.length==0){
            return false;
        }
        int iLen=aApplyBrand.length;
        try{
            for(int i=0;i<iLen;i++){
                if(aApplyBrand[i].brand_type.equals(sBrandType)){
                    return true;
                }
            }
        }catch(Exception ex){
            return false;
        }
        return false;
    }
}
