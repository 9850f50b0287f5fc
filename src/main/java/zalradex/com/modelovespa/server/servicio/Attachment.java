/*
 * Holds a user's attachment data and uses db4o transparent activation: every getter calls
 * activate(READ), and every setter calls activate(WRITE), before touching its field. Keep that
 * first call in any new accessor.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.File;
import java.io.Serializable;

/**
 * File attached to a record (photo, audio, video) of a user and explotacion.
 */
public class Attachment extends ObjectDTO implements Serializable {

    private String att_id;
    private String usuario;
    private String explotacion;
    private String categoria;
    private String name;
    private String type;
    private String source;
    /**
     * Set through setSize only; this class has no getter for size, nor for categoria.
     */
    private int size;
    private File file;
    /**
     * Has a getter but no setter in this class.
     */
    private String file_path;
    private String pathBDDLocal;
    /**
     * thumb likewise has only a getter here.
     */
    private String thumb;
    private String urlphoto;
    /**
     * A String, not a boolean, so compare its value with equals.
     */
    private String isSend;

    /**
     * Leaves every reference field null and size 0 until the setters fill them.
     */
    public Attachment() {
    }

    public String getAtt_id() {
        // READ activation must come first: on an object db4o has not yet activated, the field
        // would still hold its default value.
        activate(ActivationPurpose.READ);
        return att_id;
    }

    public void setAtt_id(String att_id) {
        // WRITE activation before assigning makes db4o load the object and register it as changed.
        activate(ActivationPurpose.WRITE);
        this.att_id = att_id;
    }

    public String getUsuario() {
        activate(ActivationPurpose.READ);
        return usuario;
    }

    public void setUsuario(String usuario) {
        activate(ActivationPurpose.WRITE);
        this.usuario = usuario;
    }

    public String getExplotacion() {
        activate(ActivationPurpose.READ);
        return explotacion;
    }

    public void setExplotacion(String explotacion) {
        activate(ActivationPurpose.WRITE);
        this.explotacion = explotacion;
    }

    public void setCategoria(String categoria) {
        activate(ActivationPurpose.WRITE);
        this.categoria = categoria;
    }

    public String getName() {
        activate(ActivationPurpose.READ);
        return name;
    }

    public void setName(String name) {
        activate(ActivationPurpose.WRITE);
        this.name = name;
    }

    public String getType() {
        activate(ActivationPurpose.READ);
        return type;
    }

    public void setType(String type) {
        activate(ActivationPurpose.WRITE);
        this.type = type;
    }

    public String getSource() {
        activate(ActivationPurpose.READ);
        return source;
    }

    public void setSource(String source) {
        activate(ActivationPurpose.WRITE);
        this.source = source;
    }

    public void setSize(int size) {
        activate(ActivationPurpose.WRITE);
        this.size = size;
    }

    public File getFile() {
        activate(ActivationPurpose.READ);
        return file;
    }

    public void setFile(File file) {
        activate(ActivationPurpose.WRITE);
        this.file = file;
    }

    public String getFile_path() {
        activate(ActivationPurpose.READ);
        return file_path;
    }

    public String getPathBDDLocal() {
        activate(ActivationPurpose.READ);
        return pathBDDLocal;
    }

    public void setPathBDDLocal(String pathBDDLocal) {
        activate(ActivationPurpose.WRITE);
        this.pathBDDLocal = pathBDDLocal;
    }

    public String getThumb() {
        activate(ActivationPurpose.READ);
        return thumb;
    }

    public String getUrlphoto() {
        activate(ActivationPurpose.READ);
        return urlphoto;
    }

    public void setUrlphoto(String urlphoto) {
        activate(ActivationPurpose.WRITE);
        this.urlphoto = urlphoto;
    }

    public String getIsSend() {
        activate(ActivationPurpose.READ);
        return isSend;
    }

    public void setIsSend(String isSend) {
        activate(ActivationPurpose.WRITE);
        this.isSend = isSend;
    }
}
