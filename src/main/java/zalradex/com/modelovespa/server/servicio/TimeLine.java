/*
 * Persistent timeline event whose getters and setters each call ObjectDTO.activate before touching
 * a field, so db4o can read the object or mark it changed as needed. The identity of the event
 * lives in a separate TimeLinePK object, while title, description, action and urlPicture hold its
 * content; urlPicture can be set but has no getter here.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * Event of the user's timeline, keyed by TimeLinePK.
 */
public class TimeLine extends ObjectDTO implements Serializable {

    private TimeLinePK timeLinePK;
    private String title;
    private String description;
    private String action;
    private String urlPicture;

    public TimeLine() {
    }

    public TimeLinePK getTimeLinePK() {
        activate(ActivationPurpose.READ);
        return timeLinePK;
    }

    public void setTimeLinePK(TimeLinePK timeLinePK) {
        // Only the reference is activated and replaced; later edits made through the TimeLinePK's
        // own setters do not pass through this object's activate.
        activate(ActivationPurpose.WRITE);
        this.timeLinePK = timeLinePK;
    }

    public String getTitle() {
        activate(ActivationPurpose.READ);
        return title;
    }

    public void setTitle(String title) {
        activate(ActivationPurpose.WRITE);
        this.title = title;
    }

    public String getDescription() {
        activate(ActivationPurpose.READ);
        return description;
    }

    public void setDescription(String description) {
        activate(ActivationPurpose.WRITE);
        this.description = description;
    }

    public String getAction() {
        activate(ActivationPurpose.READ);
        return action;
    }

    public void setAction(String action) {
        activate(ActivationPurpose.WRITE);
        this.action = action;
    }

    public void setUrlPicture(String urlPicture) {
        activate(ActivationPurpose.WRITE);
        this.urlPicture = urlPicture;
    }
}
