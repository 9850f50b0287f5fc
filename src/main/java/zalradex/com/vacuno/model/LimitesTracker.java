/*
 * Holds five String fields (usuarios, trackerData, dispositivos, idTracker, alertas) behind plain
 * getters and setters with no checks or conversion. Any numeric value stored here stays text, so
 * callers must parse it. Callers must also handle null, which every field holds until it is set.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class LimitesTracker implements Serializable {
    private String usuarios;

    private String trackerData;

    private String dispositivos;

    private String idTracker;

    private String alertas;

    public String getIdTracker() {
        return idTracker;
    }

    public void setIdTracker(String idTracker) {
        this.idTracker = idTracker;
    }

    public String getTrackerData() {
        return trackerData;
    }

    public void setTrackerData(String trackerData) {
        this.trackerData = trackerData;
    }

    public String getAlertas() {
        return alertas;
    }

    public void setAlertas(String alertas) {
        this.alertas = alertas;
    }

    public String getDispositivos() {
        return dispositivos;
    }

    public void setDispositivos(String dispositivos) {
        this.dispositivos = dispositivos;
    }

    public String getUsuarios() {
        return usuarios;
    }

    public void setUsuarios(String usuarios) {
        this.usuarios = usuarios;
    }

}
