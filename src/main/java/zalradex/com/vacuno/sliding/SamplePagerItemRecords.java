/*
 * Describes one tab of a records pager: its title, indicator and divider colors, a label string
 * and the fragment shown at its position. Each constructor call builds four fresh fragments, all
 * given the same action, into one static array shared by every instance, so createFragment reads
 * whichever array was built or set last.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.levelRecords.ExpenditureFragment;
import zalradex.com.vacuno.fragment.levelRecords.IncomeFragment;
import zalradex.com.vacuno.fragment.levelRecords.MovementsFragment;
import zalradex.com.vacuno.fragment.levelRecords.SummaryFragment;

public class SamplePagerItemRecords {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    /**
     * Static, so it holds the array from the latest construction or setListFragments call, not one
     * array per item.
     */
    private static  Fragment[] listFragments;
    private final int position;
    private final String newTabLista;
    private String action;


    public SamplePagerItemRecords(int pos, CharSequence title, int indicatorColor,
                                  int dividerColor, String newTabLista,String action) {
        mTitle = title;
        position = pos;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        this.newTabLista = newTabLista;
        // Assigned before initilizeFragments runs, since that method passes action to every
        // newInstance call.
        this.action=action;
        initilizeFragments();
    }

    //Crea los fragments
    private void initilizeFragments() {
        listFragments = new Fragment[]{SummaryFragment.newInstance(action),
                                    IncomeFragment.newInstance(action),
                                       ExpenditureFragment.newInstance(action),MovementsFragment.newInstance(action) };


    }

    public Fragment createFragment() {

        // Indexes the shared array: positions 0 to 3 give summary, income, expenditure and
        // movements; any other position throws ArrayIndexOutOfBoundsException.
        return (Fragment) listFragments[position];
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
        SamplePagerItemRecords.listFragments = listFragments;
    }
}
