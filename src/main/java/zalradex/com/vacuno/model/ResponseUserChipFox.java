/*
 * Holds a user profile answer as a serializable bean of status, contact data, device count, tag
 * and unread counts, and renders it as a localized multi-line summary through toString(Activity).
 * That method reads each label from the app's string resources, so it needs a non-null Activity
 * and ties this model to Android.
 */
package zalradex.com.vacuno.model;

import android.app.Activity;

import zalradex.com.vacuno.R;

import java.io.Serializable;

public class ResponseUserChipFox implements Serializable {
    private int status;
    private String name;
    private String surname;
    private String company;
    private String email;
    private String mobile;
    /**
     * Unlike the unread counts, which are Strings and can be null, num_devices is a primitive int,
     * so an unset count reads as 0.
     */
    private int num_devices;
    private String usertag;
    private String unreaded_messages;
    private String unreaded_notifications;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getNum_devices() {
        return num_devices;
    }

    public void setNum_devices(int num_devices) {
        this.num_devices = num_devices;
    }

    public String getUsertag() {
        return usertag;
    }

    public void setUsertag(String usertag) {
        this.usertag = usertag;
    }

    public String getUnreaded_messages() {
        return unreaded_messages;
    }

    public void setUnreaded_messages(String unreaded_messages) {
        this.unreaded_messages = unreaded_messages;
    }

    public String getUnreaded_notifications() {
        return unreaded_notifications;
    }

    public void setUnreaded_notifications(String unreaded_notifications) {
        this.unreaded_notifications = unreaded_notifications;
    }

    /**
     * This overloads rather than overrides Object.toString(), so string concatenation and logging
     * still print the default class-name-and-hash form. Each line is a label, a space and the
     * value, then a newline. StringBuilder writes a null String as the text "null", so a missing
     * surname shows as the surname label followed by " null".
     */
    public String toString(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getString(R.string.lblNombre)).append(" ").append(name).append("\n");
        sb.append(activity.getString(R.string.alert_message_linked_surname)).append(" ").append(surname).append("\n");
        sb.append(activity.getString(R.string.alert_message_linked_company)).append(" ").append(company).append("\n");
        sb.append(activity.getString(R.string.alert_message_linked_email)).append(" ").append(email).append("\n");
        sb.append(activity.getString(R.string.alert_message_linked_mobile)).append(" ").append(mobile).append("\n");
        // The int is appended as its decimal digits, so 3 devices gives the label, a space and
        // "3".
        sb.append(activity.getString(R.string.alert_message_linked_num_devices)).append(" ").append(num_devices).append("\n");
        sb.append(activity.getString(R.string.alert_message_linked_usertag)).append(" ").append(usertag).append("\n");
        sb.append(activity.getString(R.string.alert_message_linked_unreaded_messages)).append(" ").append(unreaded_messages).append("\n");
        // The doubled newline leaves a blank line between the last data line and the closing
        // premium message.
        sb.append(activity.getString(R.string.alert_message_linked_unreaded_notifications)).append(" ").append(unreaded_notifications).append("\n\n");
        sb.append(activity.getString(R.string.alert_message_linked_ok_premium)).append("\n");
        return sb.toString();
    }
}
