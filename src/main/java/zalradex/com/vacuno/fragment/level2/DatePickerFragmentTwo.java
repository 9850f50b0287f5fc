/*
 * Shows a date picker dialog that opens on today's date and passes the chosen year, month and day
 * to the hosting activity through onTwoDateSelected. onAttach takes the activity as the
 * OnDateSelectedListener and throws a ClassCastException if it does not implement it, so the
 * callback is set before any date can be picked.
 */
package zalradex.com.vacuno.fragment.level2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

@TargetApi(11)
public class DatePickerFragmentTwo
        extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    OnDateSelectedListener mCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    public interface OnDateSelectedListener {
        public void onTwoDateSelected(int year, int monthOfYear, int dayOfMonth);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            mCallback = (OnDateSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    " debe implementar OnDateSelectedListener");
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // The month is passed on unchanged from the picker, counting from 0.
        mCallback.onTwoDateSelected(year, monthOfYear, dayOfMonth);
    }
}
