package zalradex.com.vacuno.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Descarga una imagen de una URL. Se llama desde un hilo de trabajo (no desde el hilo de la UI).
 */
public class ImageDownloader {

    /**
     * Devuelve el Bitmap de la URL, o null si no se puede descargar o decodificar.
     */
    public static Bitmap getImageBitmap(String url) {
        Bitmap bm = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bm;
    }
}
