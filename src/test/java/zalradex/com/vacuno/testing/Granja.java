package zalradex.com.vacuno.testing;

import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.vacuno.activitys.LoginActivityNew;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/** A user in session in the cattle module (BioCrotalMobile card) with one farm. */
public final class Granja {

    public static final String REGA = "US123456789012";

    private Granja() {
    }

    /** Switches to Vacuno as RecyclerViewCards.goToCardApp does, logs the user in and stores a farm. */
    public static Explotacion vacuno(String email) {
        Singleton.getInstance().setPreferencesEnvironmentModule(Environment.Vacuno);
        Db4oHelper.closeBDD();
        ZalraDexApplication.setNameBDDModule("BioCrotalMobileBDD" + "Suite");
        Singleton.getInstance().setModuleName("Suite" + "BioCrotalMobileBDD");
        Db4oHelper.openBDD();
        // The module login seeds the reference tables (breeds, sexes...) on its first start
        Robolectric.buildActivity(LoginActivityNew.class).setup();
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                .edit().putString("usuario", email).commit();

        FicadiPK id = new FicadiPK();
        id.setExplo(REGA);
        id.setIdFami("01");
        id.setFecha(new Date());
        Explotacion explotacion = new Explotacion();
        explotacion.setId(id);
        explotacion.setExplo(REGA);
        explotacion.setName("Granja");
        explotacion.setEstado("A");
        explotacion.setUsuario(email);
        DAOFactory.getInstance().getExplotacionDAO().store(explotacion);
        DAOFactory.getInstance().getExplotacionDAO().commit();
        return explotacion;
    }
}
