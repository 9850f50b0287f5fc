package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Video de ayuda, leido con Gson de la clave "movies". url es un enlace de YouTube: a partir del
 * caracter 22 queda el id del video.
 */
public class Movie implements Serializable {

    private String title;
    private String thumbnailUrl;
    private String url;
    private String year;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getYear() {
        return year;
    }
}
