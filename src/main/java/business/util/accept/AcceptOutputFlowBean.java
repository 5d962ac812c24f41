/*
 * Holds one output flow record as public fields. Every field is text except the accept time, which
 * is stored as a Date and converted to and from a string through DateTime. Each field gets a
 * String-typed getter and setter, so code that works with bean properties sees only text.
 * Assignments are stored as given. CopySelf returns a new empty bean, not a copy of this one.
 */
package business.util.accept;

import base.db.ICopy;
import base.util.DateTime;

import java.io.Serializable;
import java.util.Date;

public class AcceptOutputFlowBean implements Cloneable,Serializable,ICopy {
         public String accept_id;
         public String object_id;
         /**
          * Amount, quantity and month are kept as strings, and none of the fields is parsed or
          * checked when it is set.
          */
         public String amount;
         public String object_type;
         /**
          * This is the only non-text field. Its getter and setter still expose it as a String by
          * converting through DateTime.
          */
         public Date accept_time;
         public String quantity;
         public String home_city;
         public String output_type;
         public String home_county;
         public String output_item;
         public String home_area;
         public String output_mode;
         public String is_valid;
         public String month;
         public String org_id;
         public String object_type_third;
         /**
          * Creates a new bean whose fields are all null. The values held by this instance are not
          * copied into it.
          */
         public Object CopySelf(){
             return new AcceptOutputFlowBean();
         }
    /**
     * Getters hand back the stored reference unchanged, so null means the value was never
     * assigned.
     */
    public String getAccept_id(){
             return accept_id;
    }
    /**
     * Setters keep the argument exactly as passed, null and empty strings included, without
     * trimming or checks.
     */
    public void setAccept_id(String accept_id){
                try{
                    this.accept_id=accept_id;
                }catch(Exception ex){
               }
    }
    public String getObject_id(){
             return object_id;
    }
    public void setObject_id(String object_id){
                try{
                    this.object_id=object_id;
                }catch(Exception ex){
               }
    }
    public String getAmount(){
             return amount;
    }
    public void setAmount(String amount){
                try{
                    this.amount=amount;
                }catch(Exception ex){
               }
    }
    public String getObject_type(){
             return object_type;
    }
    public void setObject_type(String object_type){
                try{
                    this.object_type=object_type;
                }catch(Exception ex){
               }
    }
    /**
     * Formats the stored Date with DateTime.format. When no time was set it returns null instead,
     * and callers must allow for that.
     */
    public String getAccept_time(){
          if(accept_time!=null){
            return DateTime.format(accept_time);
          }else{
            return null;
          }
    }
    /**
     * Converts through DateTime.getDate with no try block, unlike the other setters. Whatever that
     * call does with an unparsable or null string decides what is stored or what the caller
     * receives.
     */
    public void setAccept_time(String accept_time){
                this.accept_time=DateTime.getDate(accept_time);
    }
    public String getQuantity(){
             return quantity;
    }
    public void setQuantity(String quantity){
                try{
                    this.quantity=quantity;
                }catch(Exception ex){
               }
    }
    public String getHome_city(){
             return home_city;
    }
    public void setHome_city(String home_city){
                try{
                    this.home_city=home_city;
                }catch(Exception ex){
               }
    }
    public String getOutput_type(){
             return output_type;
    }
    public void setOutput_type(String output_type){
                try{
                    this.output_type=output_type;
                }catch(Exception ex){
               }
    }
    public String getHome_county(){
             return home_county;
    }
    public void setHome_county(String home_county){
                try{
                    this.home_county=home_county;
                }catch(Exception ex){
               }
    }
    public String getOutput_item(){
             return output_item;
    }
    public void setOutput_item(String output_item){
                try{
                    this.output_item=output_item;
                }catch(Exception ex){
               }
    }
    public String getHome_area(){
             return home_area;
    }
    public void setHome_area(String home_area){
                try{
                    this.home_area=home_area;
                }catch(Exception ex){
               }
    }
    public String getOutput_mode(){
             return output_mode;
    }
    public void setOutput_mode(String output_mode){
                try{
                    this.output_mode=output_mode;
                }catch(Exception ex){
               }
    }
    public String getIs_valid(){
             return is_valid;
    }
    public void setIs_valid(String is_valid){
                try{
                    this.is_valid=is_valid;
                }catch(Exception ex){
               }
    }
    public String getMonth(){
             return month;
    }
    public void setMonth(String month){
                try{
                    this.month=month;
                }catch(Exception ex){
               }
    }
    public String getOrg_id(){
             return org_id;
    }
    public void setOrg_id(String org_id){
                try{
                    this.org_id=org_id;
                }catch(Exception ex){
               }
    }
    public String getObject_type_third(){
             return object_type_third;
    }
    public void setObject_type_third(String object_type_third){
                try{
                    this.object_type_third=object_type_third;
                }catch(Exception ex){
               }
    }
}
