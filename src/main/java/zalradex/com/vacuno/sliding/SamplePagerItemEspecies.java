/*
 * Describes one tab of a pager built around a Pez. Each construction stores the Pez and rebuilds a
 * static array of three fragments made from it, shared by every instance. createFragment returns
 * the entry at this item's position. Items built for different Pez objects therefore all read the
 * array built last.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.levelEspecies.CommentsEspecieFragment;
import zalradex.com.vacuno.fragment.levelEspecies.DetailEspecieFragment;
import zalradex.com.vacuno.fragment.levelEspecies.UbicationsFragment;
import zalradex.com.vacuno.model.Pez;

/**
 * This class represents an entry in a tab pager
 */
public class SamplePagerItemEspecies {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    private final int position;
    private final String newTabLista;
    private Pez pez;

    private static Fragment[] listFragments;

    public SamplePagerItemEspecies(int p, CharSequence title, int indicatorColor, int dividerColor, String abrir, Pez pez) {
        mTitle = title;
        position = p;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        newTabLista = abrir;
        this.pez = pez;
        initilizeFragments();
    }


    private void initilizeFragments() {
        // Positions 0, 1 and 2 map to DetailEspecieFragment, UbicationsFragment and
        // CommentsEspecieFragment, all given the same Pez. Any other position throws
        // ArrayIndexOutOfBoundsException in createFragment.
        listFragments = new Fragment[]{
                DetailEspecieFragment.newInstance(pez),
                UbicationsFragment.newInstance(pez),
                CommentsEspecieFragment.newInstance(pez)
        };
    }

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
        SamplePagerItemEspecies.listFragments = listFragments;
    }
}
