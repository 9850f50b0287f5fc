/*
 * Describes one tab of a diagnosis pager. Each constructor call stores the action string and
 * rebuilds a static array of four fragments shared by every instance, each created with that
 * action. createFragment returns the entry at this item's position from the latest array. Because
 * the array is shared, building items for all four tabs with different actions leaves every item
 * reading fragments made with the last action.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.levelDiagnosis.DiagnosisFragment;
import zalradex.com.vacuno.fragment.levelDiagnosis.InfectionsFragment;
import zalradex.com.vacuno.fragment.levelDiagnosis.ManagementPlanFragment;
import zalradex.com.vacuno.fragment.levelDiagnosis.MyDiagnosisDoneFragment;

/**
 * This class represents an entry in a tab pager
 */
public class SamplePagerItemDiagnosis {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    private final int position;
    private final String newTabLista;
    private String action;

    private static Fragment[] listFragments;

    public SamplePagerItemDiagnosis(int p, CharSequence title, int indicatorColor, int dividerColor, String abrir, String action) {
        mTitle = title;
        position = p;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        newTabLista = abrir;
        this.action = action;
        initilizeFragments();
    }


    private void initilizeFragments() {
        // Index 0 is InfectionsFragment, 1 DiagnosisFragment, 2 ManagementPlanFragment and 3
        // MyDiagnosisDoneFragment. A position outside 0 to 3 makes createFragment throw
        // ArrayIndexOutOfBoundsException.
        listFragments = new Fragment[]{
                InfectionsFragment.newInstance(action),
                DiagnosisFragment.newInstance(action),
                ManagementPlanFragment.newInstance(action),
                MyDiagnosisDoneFragment.newInstance(action)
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
        SamplePagerItemDiagnosis.listFragments = listFragments;
    }
}
