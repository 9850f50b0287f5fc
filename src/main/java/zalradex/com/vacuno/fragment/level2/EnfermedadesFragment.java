package zalradex.com.vacuno.fragment.level2;

import android.net.Uri;

import zalradex.com.vacuno.fragment.BioCrotalFragment;

/**
 * Only its listener is in use: DiagnosisActivity implements it.
 */
public class EnfermedadesFragment extends BioCrotalFragment {

    /**
     * Implemented by the host activity to receive this fragment's interactions.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
