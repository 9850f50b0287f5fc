/*
 * Holds one version-history entry as three strings with plain accessors; nothing is checked or
 * converted, so an unset field reads as null.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Entrada del historial de versiones. date va como "dd/MM/yyyy".
 */
public class Actualizacion implements Serializable {

    private String version;
    /**
     * Kept as text with the day first, so comparing two of these strings as text does not give
     * date order.
     */
    private String date;
    private String content_novedades;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent_novedades() {
        return content_novedades;
    }

    public void setContent_novedades(String content_novedades) {
        this.content_novedades = content_novedades;
    }
}
