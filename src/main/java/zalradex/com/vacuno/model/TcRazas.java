package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Raza de los ficheros raw de razas, leida con Gson: los nombres de los campos son las claves del JSON.
 */
public class TcRazas implements Serializable {

    private String id;
    private String dib_code;
    private String name;
    private String mmH;
    private String mmM;

    public String getId() {
        return id;
    }

    public String getDib_code() {
        return dib_code;
    }

    public String getName() {
        return name;
    }

    public String getMmH() {
        return mmH;
    }

    public String getMmM() {
        return mmM;
    }
}
