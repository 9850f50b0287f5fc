/*
 * Runs the launcher against StandInServer with the permissions already granted and waits for it to
 * start its next activity. It checks that this is SuiteActivity and that the Singleton holds both
 * catalogue lists, then opens the Suite visible and steps through every ViewPager page. At each
 * stage pantalla lays the decor view out at 720x1280 and draws it into a PNG. It then prints the
 * texts of the views that can be seen.
 */
package zalradex.com.vacuno.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.web.StandInServer;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.SuiteActivity;
import zalradex.com.vacuno.testing.Esperas;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/**
 * The launcher loads the suite catalogue, asks for permissions and opens the Suite. Prints the texts
 * each screen shows and leaves a 720x1280 picture of it in target/ (carga.png, suite.png, suite_<tab>.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * File names are taken by page position, so the pager must not have more pages than there are
     * names here.
     */
    private static final String[] PESTANAS = {"categorias", "modulos", "videos", "mercado", "perfil", "bigdata"};

    @Test
    public void laCargaAbreLaSuiteConElCatalogo() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Before anything starts, the stored module must already be Crops.
        assertEquals(Environment.Crops, Singleton.getInstance().getPreferencesEnvironmentModule());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        CargaActivity carga = Robolectric.buildActivity(CargaActivity.class).setup().get();
        // peek leaves the intent in place, so getNextStartedActivity below can still take it.
        Esperas.hasta(30, () -> shadowOf(carga).peekNextStartedActivity() != null);

        // The loading screen is captured before the test moves on.
        pantalla("carga", carga.getWindow().getDecorView());

        Intent siguiente = shadowOf(carga).getNextStartedActivity();
        assertEquals(SuiteActivity.class.getName(), siguiente.getComponent().getClassName());
        assertNotNull(Singleton.getInstance().getCategoryList());
        assertNotNull(Singleton.getInstance().getInfoCardModules());

        SuiteActivity suite = Robolectric.buildActivity(SuiteActivity.class, siguiente).setup().visible().get();
        Esperas.hasta(10, () -> !suite.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pantalla("suite", suite.getWindow().getDecorView());
        ViewPager pager = suite.findViewById(R.id.mPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // false switches the page without animation; the idle that follows lets its content
            // attach.
            pager.setCurrentItem(i, false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            pantalla("suite_" + PESTANAS[i], suite.getWindow().getDecorView());
        }
    }

    /** Prints the texts the screen shows (buttons included) and saves it as target/<nombre>.png. */
    private static void pantalla(String nombre, View raiz) throws Exception {
        // Exact specs force the 720x1280 size whatever the window reports.
        raiz.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        raiz.layout(0, 0, 720, 1280);
        Bitmap imagen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Real pixels come out only because the class runs in NATIVE graphics mode.
        raiz.draw(new Canvas(imagen));
        // The target/ directory must exist; try-with-resources closes the stream even if compress
        // throws.
        try (FileOutputStream salida = new FileOutputStream("target/" + nombre + ".png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        StringBuilder textos = new StringBuilder("== " + nombre + " (target/" + nombre + ".png)\n");
        textos(raiz, textos);
        System.out.print(textos);
    }

    private static void textos(View v, StringBuilder salida) {
        // An invisible or off-screen view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field prints its hint in brackets, for example "[Contraseña]"; with no hint
            // set it prints "[null]".
            CharSequence texto = t.getText().length() == 0 && v instanceof EditText ? "[" + t.getHint() + "]" : t.getText();
            if (texto.length() > 0) {
                // Newlines become spaces so each view takes one indented line of output.
                salida.append("  ").append(texto.toString().replace('\n', ' ')).append('\n');
            }
        }
        // Children are visited in index order, so the text follows the order of the view tree.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            textos(((ViewGroup) v).getChildAt(i), salida);
        }
    }
}
