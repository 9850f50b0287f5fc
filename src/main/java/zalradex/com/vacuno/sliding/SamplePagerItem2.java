/*
 * Describes one tab of a second-level pager and, on each construction, fills a static fragment
 * array shared by all instances. The action argument picks the set: "embarazo", "fnews" and
 * "lotes" each select their own builder, and any other value, null included, selects the default
 * four tabs. For "fnews" the second argument action2 narrows the set to one or two fragments.
 * createFragment then returns the entry at this item's position from whichever array the latest
 * constructor or setListFragments call left.
 */
package zalradex.com.vacuno.sliding;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.level2.ActuacionFragment;
import zalradex.com.vacuno.fragment.level2.AlimentandoFragment;
import zalradex.com.vacuno.fragment.level2.AnaliticasFragment;
import zalradex.com.vacuno.fragment.level2.AvanzadaFragment;
import zalradex.com.vacuno.fragment.level2.CeloFragment;
import zalradex.com.vacuno.fragment.level2.ControlVeterinarioFragment;
import zalradex.com.vacuno.fragment.level2.DatosCultivosFragment;
import zalradex.com.vacuno.fragment.level2.FeedingFragment;
import zalradex.com.vacuno.fragment.level2.GuiasGTRFragment;
import zalradex.com.vacuno.fragment.level2.LotesFragment;
import zalradex.com.vacuno.fragment.level2.MaterialGeneticoFragment;
import zalradex.com.vacuno.fragment.level2.MuestrasFragment;
import zalradex.com.vacuno.fragment.level2.PartoFragment;
import zalradex.com.vacuno.fragment.level2.PesasLecheFragment;
import zalradex.com.vacuno.fragment.level2.ResiduosFragment;
import zalradex.com.vacuno.fragment.level2.TratamientosFragment;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.fragment.level2.VigilanciaZoosanitariaFragment;

/**
 * This class represents an entry in a tab pager
 */
public class SamplePagerItem2 {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    private final int position;
    private final String newTabLista;
    /**
     * Passed to the fragments built by the default, lotes and pregnancy builders.
     */
    private String action;
    /**
     * Read only when action is "fnews", to choose which news fragments to build.
     */
    private String action2;

    private static Fragment[] listFragments;

    public SamplePagerItem2(int p, CharSequence title, int indicatorColor, int dividerColor, String abrir, String action, String action2) {
        mTitle = title;
        position = p;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        newTabLista = abrir;
        this.action = action;
        this.action2 = action2;
        // isEmpty is checked first so that a null action skips the equals calls instead of
        // throwing NullPointerException.
        if (!TextUtils.isEmpty(action) && action.equals("embarazo")) {
            initilizeFragmentsPregnant();
        } else if (!TextUtils.isEmpty(action) && action.equals("fnews")) {
            initilizeFragmentsNews();
        } else if (!TextUtils.isEmpty(action) && action.equals("lotes")) {
            initilizeFragmentsLotes();
        } else {
            initilizeFragments();
        }
    }


    private void initilizeFragments() {
        listFragments = new Fragment[]{
                MuestrasFragment.newInstance(action),
                TuberculinaFragment.newInstance(action),
                TratamientosFragment.newInstance(action),
                PesasLecheFragment.newInstance(action)
        };
    }

    /**
     * Same first four tabs as the default set, with LotesFragment added at index 4, so positions 0
     * to 3 give the same fragment types in both sets.
     */
    private void initilizeFragmentsLotes() {
        listFragments = new Fragment[]{
                MuestrasFragment.newInstance(action),
                TuberculinaFragment.newInstance(action),
                TratamientosFragment.newInstance(action),
                PesasLecheFragment.newInstance(action),
                LotesFragment.newInstance(action)
        };
    }

    /**
     * Four tabs, so valid positions are 0 to 3.
     */
    private void initilizeFragmentsPregnant() {
        listFragments = new Fragment[]{
                AlimentandoFragment.newInstance(action),
                AvanzadaFragment.newInstance(action),
                PartoFragment.newInstance(action),
                CeloFragment.newInstance(action)
        };
    }

    /**
     * Each recognized action2 gives a one- or two-fragment array, created with empty strings
     * rather than action. An empty or unrecognized action2 leaves listFragments as it was, which
     * may be null or another item's array.
     */
    private void initilizeFragmentsNews() {
        if (!TextUtils.isEmpty(action2)) {
            if (action2.equals("controlVeterinario")) {
                listFragments = new Fragment[]{
                        ControlVeterinarioFragment.newInstance("", "")
                };
            } else if (action2.equals("alimentacion")) {
                listFragments = new Fragment[]{
                        FeedingFragment.newInstance("", "")
                };
            } else if (action2.equals("analy") || action2.equals("genetic")) {
                // "analy" and "genetic" build the same two tabs, so position alone decides the
                // result: 0 gives AnaliticasFragment and 1 gives MaterialGeneticoFragment.
                listFragments = new Fragment[]{
                        AnaliticasFragment.newInstance("", ""),
                        MaterialGeneticoFragment.newInstance("", "")
                };
            } else if (action2.equals("act") || action2.equals("trash")) {
                // As with "analy"/"genetic", both values build one pair: position 0 gives
                // ActuacionFragment and 1 gives ResiduosFragment.
                listFragments = new Fragment[]{
                        ActuacionFragment.newInstance("", ""),
                        ResiduosFragment.newInstance("", "")
                };
            } else if (action2.equals("crops")) {
                listFragments = new Fragment[]{
                        DatosCultivosFragment.newInstance("", "")
                };
            } else if (action2.equals("watch")) {
                listFragments = new Fragment[]{
                        VigilanciaZoosanitariaFragment.newInstance("", "")
                };
            } else if (action2.equals("gtr")) {
                listFragments = new Fragment[]{
                        GuiasGTRFragment.newInstance("", "")
                };
            }
        }
    }

    /**
     * With a one-fragment news set, any position other than 0 throws
     * ArrayIndexOutOfBoundsException.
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

    public static Fragment[] getListFragments() {
        return listFragments;
    }

    public static void setListFragments(Fragment[] listFragments) {
        SamplePagerItem2.listFragments = listFragments;
    }
}
