package zalradex.com.vacuno.testing;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Taps and typing as a person at a 720x1280 screen (robolectric.properties) does them: the control
 * must be shown, have a size, lie on the screen or inside a scrolling parent, and show a word or an
 * image (a field, its hint).
 */
public final class Toques {

    private Toques() {
    }

    /** Taps the view; fails where a person could not see or reach it. */
    public static void toca(View v) {
        alcanzable(v);
        if (v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null) {
            fail("La imagen " + nombre(v) + " no muestra nada");
        }
        if (v instanceof TextView && !(v instanceof EditText) && !(v instanceof CompoundButton)
                && TextUtils.isEmpty(((TextView) v).getText()) && !conDibujo((TextView) v)) {
            fail("El botón o texto " + nombre(v) + " no tiene palabra ni imagen");
        }
        if (v instanceof ViewGroup && !(v instanceof AbsListView) && !muestraAlgo(v)) {
            fail("La zona " + nombre(v) + " no tiene nada que se vea dentro");
        }
        // A switch or check box answers a tap by changing its state (performClick is true only with a click listener)
        boolean antes = v instanceof CompoundButton && ((CompoundButton) v).isChecked();
        boolean respondio = v.performClick();
        assertTrue("No responde al toque: " + nombre(v),
                respondio || v instanceof CompoundButton && ((CompoundButton) v).isChecked() != antes);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with that id in the activity or window view given. */
    public static void toca(View raiz, int id) {
        View v = raiz.findViewById(id);
        if (v == null) {
            fail("No hay vista " + id);
        }
        toca(v);
    }

    /** Types into a field that shows with a hint (or a word beside it that says what goes in). */
    public static void escribe(EditText campo, CharSequence texto) {
        alcanzable(campo);
        if (TextUtils.isEmpty(campo.getHint()) && !conPista(campo)) {
            fail("El campo " + nombre(campo) + " no dice qué va en él");
        }
        campo.setText(texto);
    }

    /** Picks an entry of a spinner that shows. */
    public static void elige(Spinner lista, int posicion) {
        alcanzable(lista);
        if (posicion >= lista.getCount()) {
            fail("La lista " + nombre(lista) + " tiene " + lista.getCount() + " entradas");
        }
        lista.setSelection(posicion);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void alcanzable(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isShown()) {
            fail("No se ve: " + nombre(v));
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            fail("No tiene tamaño: " + nombre(v) + " " + v.getWidth() + "x" + v.getHeight());
        }
        if (!enDesplazable(v) && !v.getGlobalVisibleRect(new Rect())) {
            fail("Queda fuera de la pantalla: " + nombre(v));
        }
    }

    /** A field in a TextInputLayout shows the box's floating hint. */
    private static boolean conPista(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof TextInputLayout) {
                return !TextUtils.isEmpty(((TextInputLayout) p).getHint());
            }
        }
        return false;
    }

    private static boolean enDesplazable(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static boolean conDibujo(TextView t) {
        for (Drawable d : t.getCompoundDrawables()) {
            if (d != null) {
                return true;
            }
        }
        return false;
    }

    private static boolean muestraAlgo(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                || v instanceof TextView && (!TextUtils.isEmpty(((TextView) v).getText()) || conDibujo((TextView) v))) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (muestraAlgo(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static String nombre(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException sinId) {
            return v.getClass().getSimpleName();
        }
    }
}
