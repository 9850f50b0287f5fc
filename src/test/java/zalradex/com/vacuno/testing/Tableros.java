package zalradex.com.vacuno.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.sliding.SamplePagerItem2;

/** The module home's tiles and the level-2 boards they open, over animals added from the home. */
public final class Tableros {

    private Tableros() {
    }

    /**
     * The module home for the user. Its count task ends once its tabs are attached, as on a device
     * (the task refreshes the statistics tab), and after the previous home's tasks.
     */
    public static HomeActivity home(String email) throws Exception {
        ThreadPoolExecutor hilos = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        Esperas.hasta(10, () -> hilos.getActiveCount() == 0 && hilos.getQueue().isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        PausedExecutorService tareas = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tareas);
        HomeActivity home;
        try {
            home = Granja.home(email);
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        tareas.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Adds an animal from the livestock tab ("manual") of the home; hembra picks the female sex. */
    public static void alta(HomeActivity home, String crotal, boolean hembra) throws Exception {
        Toques.toca(home.findViewById(R.id.rlinfomanual));
        InsertMuestraActivity insert = Robolectric.buildActivity(InsertMuestraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Toques.escribe(insert.findViewById(R.id.input_crotal), crotal);
        Toques.elige(insert.findViewById(R.id.sp_sexo), hembra ? 1 : 0);
        Toques.elige(insert.findViewById(R.id.sp_explo), 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(insert).clickMenuItem(android.R.id.home);
        Esperas.hasta(5, insert::isFinishing);
    }

    /** A fresh home (its counts read the store) whose tile opens level 2. */
    public static HomeActivityLevel2 desdeBaldosa(String email, int baldosa) throws Exception {
        HomeActivity home = home(email);
        Toques.toca(home.findViewById(baldosa));
        shadowOf(Looper.getMainLooper()).idle();
        Intent siguiente = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivityLevel2.class.getName(), siguiente.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivityLevel2.class, siguiente).setup().get();
    }

    /** The list of a level-2 tab, laid out so its rows can be clicked. */
    public static RecyclerView lista(int pestana, int id) {
        return medida(SamplePagerItem2.getListFragments()[pestana].getView().findViewById(id));
    }

    /** The first list inside a view (a dialog's window), laid out. */
    public static RecyclerView lista(View v) {
        if (v instanceof RecyclerView) {
            return medida((RecyclerView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = lista(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private static RecyclerView medida(RecyclerView lista) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1000, 3000);
        return lista;
    }
}
