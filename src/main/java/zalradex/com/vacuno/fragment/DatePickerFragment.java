/*
 * Shows a DatePickerDialog that opens on today's date, themed by the module preference held in
 * Singleton. The host activity must implement OnDateSelectedListener. onAttach captures it as
 * mCallback, and onDateSet passes the picked date to it. onAttach therefore has to run before the
 * user confirms a date.
 */
package zalradex.com.vacuno.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.Calendar;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

    /**
     * Set only in onAttach. onDateSet dereferences it without a null check.
     */
    OnDateSelectedListener mCallback;

    // Interface que se utilizara para pasar datos de la fecha seleccionada
    public interface OnDateSelectedListener {
        /**
         * month is zero-based, as DatePickerDialog delivers it, so March arrives as 2.
         */
        public void onDateSelected(int year, int month, int day);
    }

    /**
     * Holds the theme resource passed to the dialog. A module value not listed in the switch
     * leaves it at its previous value, which is 0 on first use.
     */
    private int resourceStyle;


    public Dialog onCreateDialog(Bundle arguments) {

        // Usar la fecha actual como valores predeterminados
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, like DatePickerDialog, so it is passed on without any
        // adjustment.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Crear una nueva instancia del DatePickerDialog y devolverla

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Caprino:
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            case Pesca:
                resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                break;
            case Porcino:
                resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Caza:
                resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                break;
            case Equidos:
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                break;
            case Liquidos:
                resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                break;
            case Conejos:
                resourceStyle = R.style.AppTheme_Dark_DialogConejos;
                break;
            case Citricos:
                resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                break;
        }

        // Passing this as the listener routes the OK press to onDateSet.
        return new DatePickerDialog(getActivity(),resourceStyle, this, year, month, day);
    }

    // Confirma que la actividad implementa el callback interface
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, a ClassCastException naming the activity is thrown, so the
            // fragment cannot attach to an activity that does not implement the interface.
            mCallback = (OnDateSelectedListener) activity;
        } catch (ClassCastException e) {
            // La actividad no implementa la interfaz,lanza una excepcion
            throw new ClassCastException(activity.toString()
                    + " debe implementar OnDateSelectedListener");
        }
    }

    // Este metodo es llamado cuando se presiona el boton OK en el dialogo
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Forwards the values unchanged, so the month is still zero-based.
        mCallback.onDateSelected(year, month, day);
    }

}
