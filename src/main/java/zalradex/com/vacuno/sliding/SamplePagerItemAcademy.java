/*
 * Describes a single pager tab and, on construction, replaces a static array shared by all
 * instances with one freshly created RecetasFragment. createFragment returns the entry at
 * position, so 0 is the only index that does not throw ArrayIndexOutOfBoundsException.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.level1.RecetasFragment;
import zalradex.com.vacuno.model.Usuario;

/**
 * This class represents an entry in a tab pager
 */
public class SamplePagerItemAcademy {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    private final int position;
    private final String newTabLista;
    private Usuario usuario;

    private static Fragment[] listFragments;

    public SamplePagerItemAcademy(int p, CharSequence title, int indicatorColor, int dividerColor, String abrir, Usuario usuario) {
        mTitle = title;
        position = p;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        newTabLista = abrir;
        this.usuario = usuario;
        initilizeFragments();
    }


    private void initilizeFragments() {
        // Fixed arguments "1" and "2" are passed whatever the constructor received. Each new item
        // replaces any earlier fragment with a new one.
        listFragments = new Fragment[]{
                RecetasFragment.newInstance("1", "2")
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
        SamplePagerItemAcademy.listFragments = listFragments;
    }
}
