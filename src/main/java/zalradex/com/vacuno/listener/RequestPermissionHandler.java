package zalradex.com.vacuno.listener;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Pide permisos en tiempo de ejecución y avisa al listener del resultado. La actividad (o el
 * fragmento) debe reenviar su onRequestPermissionsResult a este objeto.
 */
public class RequestPermissionHandler {

    private Activity mActivity;
    private RequestPermissionListener mRequestPermissionListener;
    private int mRequestCode;

    /**
     * Si todos los permisos ya están concedidos llama a onSuccess directamente; si no, pide los que
     * faltan con el código requestCode.
     */
    public void requestPermission(Activity activity, String[] permissions, int requestCode,
                                  RequestPermissionListener listener) {
        mActivity = activity;
        mRequestCode = requestCode;
        mRequestPermissionListener = listener;

        List<String> permisosPendientes = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permisosPendientes.add(permission);
            }
        }

        if (permisosPendientes.isEmpty()) {
            listener.onSuccess();
            return;
        }

        ActivityCompat.requestPermissions(mActivity, permisosPendientes.toArray(new String[0]), requestCode);
    }

    /**
     * Resultado reenviado por la actividad: éxito sólo si se concedieron todos los permisos pedidos.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mRequestPermissionListener == null) {
            return;
        }
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    mRequestPermissionListener.onFailed();
                    return;
                }
            }
            mRequestPermissionListener.onSuccess();
        } else {
            mRequestPermissionListener.onFailed();
        }
    }

    public interface RequestPermissionListener {
        void onSuccess();

        void onFailed();
    }
}
