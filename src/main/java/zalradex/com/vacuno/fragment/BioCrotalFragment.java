package zalradex.com.vacuno.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base comun de los fragments de los modulos. No añade nada a Fragment.
 */
public class BioCrotalFragment extends Fragment {
}
