/*
 * A Serializable record of one error report or suggestion. It holds the module name, date,
 * description, picture, user, suggestion text, and one field each for Android, iOS and WEB. Every
 * field is a String, and the accessors copy values without checks.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class ErrorsyAdv implements Serializable {

    private String nameModule;
    /**
     * The date is free text; no format is parsed or checked.
     */
    private String date;
    private String descError;
    /**
     * isError, notified, solved and isSuggestion are Strings rather than booleans, so callers must
     * agree on the text that marks true, and each may be null.
     */
    private String isError;

    private String picture_error;
    private String notified;
    private String solved;
    private String isSuggestion;

    private String user; // Usuario que emite el error/sugerencia

    private String suggestion;

    /**
     * Capitalised field name; setAndroid can assign it without this because the parameter name
     * differs in case.
     */
    private String Android;

    private String iOS;

    private String WEB;

    public String getNameModule() {
        return nameModule;
    }

    public void setNameModule(String nameModule) {
        this.nameModule = nameModule;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsError() {
        return isError;
    }

    public void setIsError(String isError) {
        this.isError = isError;
    }

    public String getDescError() {
        return descError;
    }

    public void setDescError(String descError) {
        this.descError = descError;
    }

    public String getPicture_error() {
        return picture_error;
    }

    public void setPicture_error(String picture_error) {
        this.picture_error = picture_error;
    }

    public String getNotified() {
        return notified;
    }

    public void setNotified(String notified) {
        this.notified = notified;
    }

    public String getSolved() {
        return solved;
    }

    public void setSolved(String solved) {
        this.solved = solved;
    }

    public String getIsSuggestion() {
        return isSuggestion;
    }

    public void setIsSuggestion(String isSuggestion) {
        this.isSuggestion = isSuggestion;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getAndroid() {
        return Android;
    }

    public void setAndroid(String android) {
        Android = android;
    }

    /**
     * The getter is spelled getiOS, so reflection or bean tools that derive property names from
     * getters see that exact spelling.
     */
    public String getiOS() {
        return iOS;
    }

    public void setiOS(String iOS) {
        this.iOS = iOS;
    }

    public String getWEB() {
        return WEB;
    }

    public void setWEB(String WEB) {
        this.WEB = WEB;
    }
}
