/*
 * Holds one application's promotional content as plain Serializable data: an application name and
 * eight numbered slots, each pairing a picture string with an action string. Nothing is validated
 * or derived; every field starts null and changes only through its setter.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Advertising implements Serializable {
    /**
     * Name of the application the slots belong to; the accessors neither check nor transform it.
     */
    private String aplicacion;
    /**
     * Picture slots 1 to 8. The first slot has no digit suffix, so slot n is picPromo when n is 1
     * and picPromoN otherwise, for example picPromo3 for slot 3.
     */
    private String picPromo;
    private String picPromo2;
    private String picPromo3;
    private String picPromo4;
    private String picPromo5;
    private String picPromo6;
    private String picPromo7;
    private String picPromo8;
    /**
     * Action slots are matched to picture slots by number: actionPromo goes with picPromo, and
     * actionPromo5 goes with picPromo5.
     */
    private String actionPromo;
    private String actionPromo2;
    private String actionPromo3;
    private String actionPromo4;
    private String actionPromo5;
    private String actionPromo6;
    private String actionPromo7;
    private String actionPromo8;

    public String getAplicacion() {
        return aplicacion;
    }

    public void setAplicacion(String aplicacion) {
        this.aplicacion = aplicacion;
    }

    /**
     * Accessors for slots 1 to 6 come first. The accessors for slots 7 and 8 follow after
     * actionPromo6's setter.
     */
    public String getPicPromo(){
        return picPromo;
    }
    public void setPicPromo(String picPromo){
        this.picPromo = picPromo;
    }
    public String getPicPromo2(){
        return picPromo2;
    }
    public void setPicPromo2(String picPromo2){
        this.picPromo2 = picPromo2;
    }
    public String getPicPromo3(){
        return picPromo3;
    }
    public void setPicPromo3(String picPromo3){
        this.picPromo3 = picPromo3;
    }
    public String getPicPromo4(){
        return picPromo4;
    }
    public void setPicPromo4(String picPromo4){
        this.picPromo4 = picPromo4;
    }
    public String getPicPromo5(){
        return picPromo5;
    }
    public void setPicPromo5(String picPromo5){
        this.picPromo5 = picPromo5;
    }
    public String getPicPromo6(){
        return picPromo6;
    }
    public void setPicPromo6(String picPromo6){
        this.picPromo6 = picPromo6;
    }
    public String getActionPromo(){
        return actionPromo;
    }
    public void setActionPromo(String actionPromo){
        this.actionPromo = actionPromo;
    }
    public String getActionPromo2(){
        return actionPromo2;
    }
    public void setActionPromo2(String actionPromo2){
        this.actionPromo2 = actionPromo2;
    }
    public String getActionPromo3(){
        return actionPromo3;
    }
    public void setActionPromo3(String actionPromo3){
        this.actionPromo3 = actionPromo3;
    }
    public String getActionPromo4(){
        return actionPromo4;
    }
    public void setActionPromo4(String actionPromo4){
        this.actionPromo4 = actionPromo4;
    }
    public String getActionPromo5(){
        return actionPromo5;
    }
    public void setActionPromo5(String actionPromo5){
        this.actionPromo5 = actionPromo5;
    }
    public String getActionPromo6(){
        return actionPromo6;
    }
    public void setActionPromo6(String actionPromo6){
        this.actionPromo6 = actionPromo6;
    }
    /**
     * The picture accessors for slots 7 and 8 sit here, after the slot-6 action accessors, rather
     * than beside the other picture accessors.
     */
    public String getPicPromo7(){
        return picPromo7;
    }
    public void setPicPromo7(String picPromo7){
        this.picPromo7 = picPromo7;
    }

    public String getPicPromo8(){
        return picPromo8;
    }
    public void setPicPromo8(String picPromo8){
        this.picPromo8 = picPromo8;
    }

    /**
     * Action accessors for slots 7 and 8, the partners of picPromo7 and picPromo8 above.
     */
    public String getActionPromo7(){
        return actionPromo7;
    }
    public void setActionPromo7(String actionPromo7){
        this.actionPromo7 = actionPromo7;
    }

    public String getActionPromo8(){
        return actionPromo8;
    }
    public void setActionPromo8(String actionPromo8){
        this.actionPromo8 = actionPromo8;
    }
}
