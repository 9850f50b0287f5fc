package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Compactar;
import zalradex.com.modelovespa.server.servicio.CompactarPK;
import zalradex.com.modelovespa.util.Util;
import zalradex.com.vacuno.Vacuno;

import java.io.File;
import java.util.Date;

/**
 * Defragments the local db4o file off the UI thread. The container is closed first (client and
 * server, so the file is free) and opened again afterwards. While it runs the button and the flag
 * text are disabled; the flag stays disabled if the run failed, which CompactarBDD reads when
 * going back. A run that worked stores a Compactar for the signed-in user, dated now, in the reopened
 * database, which CompactarBDD lists to show the last compaction.
 */
public class CompactarFileDb40Task extends AsyncTask<File, Void, Boolean> {

    private Activity activity;
    private TextView txtFlagDefrag;
    private RelativeLayout relativeDefrag;

    public CompactarFileDb40Task(Activity activity, TextView txtFlagDefrag, RelativeLayout relativeDefrag) {
        super();
        this.activity = activity;
        this.txtFlagDefrag = txtFlagDefrag;
        this.relativeDefrag = relativeDefrag;
    }

    @Override
    protected void onPreExecute() {
        relativeDefrag.setEnabled(false);
        txtFlagDefrag.setEnabled(false);
        txtFlagDefrag.setText("Compactando...");
    }

    @Override
    protected Boolean doInBackground(File... files) {
        try {
            Db4oHelper.closeBDD();
            if (Db4oHelper.getUserDb() != null) {
                Db4oHelper.getUserDb().close();
            }
            Util.DefragmentarBaseDatos();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            Db4oHelper.openBDD();
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            CompactarPK compactarPK = new CompactarPK();
            compactarPK.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
            compactarPK.setFecha(new Date());
            Compactar compactar = new Compactar();
            compactar.setCompactarPK(compactarPK);
            DAOFactory.getInstance().getCompactarDAO().store(compactar);
            DAOFactory.getInstance().getCompactarDAO().commit();
        }
        relativeDefrag.setEnabled(true);
        txtFlagDefrag.setEnabled(result);
        txtFlagDefrag.setText(result ? "Compactado" : "Error al compactar");
    }
}
