/*
 * Describes one tab of a pager: a title, indicator and divider colors, a string handed in as
 * abrir, and the index of the tab's fragment. Each constructor call rebuilds a static fragment
 * array shared by all instances, choosing its contents from the environment module returned by the
 * Singleton. createFragment later picks the entry at this item's position from that shared array.
 * So the array read by createFragment is the one left by whichever came last: the most recent
 * constructor call or a setListFragments call.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.level1.DeviceiOTFragment;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.GanadoFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.fragment.level1.ListaExplotacionesFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.util.Singleton;

/**
 * This class represents an entry in a tab pager
 */
public class SamplePagerItem {

    private final CharSequence mTitle;
    /**
     * Both colors are kept as given and only handed back by the getters; nothing here checks their
     * values.
     */
    private final int mIndicatorColor;
    private final int mDividerColor;
    /**
     * Index into listFragments used by createFragment; valid values are 0 to 4 when the module
     * builds five tabs and 0 to 3 when it builds four.
     */
    private final int position;
    /**
     * Holds the constructor's abrir argument unchanged.
     */
    private final String newTabLista;
    /**
     * Passed to every fragment's newInstance while initilizeFragments builds the array.
     */
    private Usuario usuario;

    /**
     * Static, so one array serves every SamplePagerItem; it is null until a constructor or
     * setListFragments assigns it.
     */
    private static Fragment[] listFragments;

    public SamplePagerItem(int p, CharSequence title, int indicatorColor, int dividerColor, String abrir, Usuario usuario) {
        mTitle = title;
        position = p;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        newTabLista = abrir;
        this.usuario = usuario;
        // Runs after usuario is assigned, because every fragment is created with it. Constructing
        // several items creates a fresh set of fragments each time, and only the set from the last
        // call stays in the array.
        initilizeFragments();
    }


    private void initilizeFragments() {

        // If the module matches none of the cases, the array keeps its previous contents. A null
        // module makes this enum switch throw NullPointerException.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            // Nine modules, this one included, get the same five tabs in the same order:
            // HomeFragment, ListaExplotacionesFragment, GanadoFragment, DeviceiOTFragment,
            // FichasFragment.
            case Vacuno:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Ovino:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Caprino:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Gallinas:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Pesca:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Porcino:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Caza:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Equidos:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            // Liquidos, Citricos, Crops and Caracoles leave out DeviceiOTFragment. FichasFragment
            // therefore sits at index 3, and position 4 makes createFragment throw
            // ArrayIndexOutOfBoundsException.
            case Liquidos:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Conejos:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        DeviceiOTFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Citricos:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Crops:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
            case Caracoles:
                listFragments = new Fragment[]{
                        HomeFragment.newInstance(usuario),
                        ListaExplotacionesFragment.newInstance(usuario),
                        GanadoFragment.newInstance(usuario),
                        FichasFragment.newInstance(usuario)
                };
                break;
        }
    }

    /**
     * Returns the fragment already created in the array rather than a new one, so repeated calls
     * for a position give the same instance until the array is rebuilt. Throws
     * NullPointerException if no array has been assigned yet.
     */
    public Fragment createFragment() {
        return listFragments[position];
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }

    public int getDividerColor() {
        return mDividerColor;
    }

    public String getNewTabLista() {
        return newTabLista;
    }

    /**
     * Hands out the shared array itself, so changes to its elements are seen by every item.
     */
    public static Fragment[] getListFragments() {
        return listFragments;
    }

    /**
     * Replaces the array for all instances; the next constructor call overwrites it again.
     */
    public static void setListFragments(Fragment[] listFragments) {
        SamplePagerItem.listFragments = listFragments;
    }
}
