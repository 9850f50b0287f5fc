package zalradex.com.vacuno.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import zalradex.com.vacuno.R;

/**
 * Dialogo de confirmacion con un mensaje y los botones si/no. La respuesta va a la actividad que
 * lo muestra si implementa ConfirmDialogListener; si no la implementa, el dialogo solo se cierra.
 */
public class ConfirmDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    /**
     * Set only in onAttach; null when the host does not implement the interface.
     */
    ConfirmDialogListener mListener;

    // Interface que implementa quien recibe la respuesta del dialogo
    public interface ConfirmDialogListener {
        public void onDialogPositiveClick(DialogFragment dialog);
        public void onDialogNegativeClick(DialogFragment dialog);
    }

    public static ConfirmDialogFragment createInstance(String message) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmDialogListener) {
            mListener = (ConfirmDialogListener) context;
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onDialogPositiveClick(ConfirmDialogFragment.this);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onDialogNegativeClick(ConfirmDialogFragment.this);
                        }
                    }
                })
                .create();
    }
}
