/*
 * Plain data for one side-menu row, read directly by NavigationAdapter. The shorter constructors
 * default counter to 0 and isHeader to false.
 */
package zalradex.com.vacuno.model.adapters;

import androidx.annotation.DrawableRes;

/**
 * Item para ser adicionado dentro do adapter do Menu lateral.
 * @class NavigationItemAdapter
 */
public class NavigationItemAdapter {
    public String title;
    /**
     * Zero or less hides the badge.
     */
    public int counter;
    /**
     * 0 means no icon, which also enables checking and larger text.
     */
    public int icon;
    public boolean isHeader;

    public NavigationItemAdapter (String title, @DrawableRes int icon, boolean isHeader, int counter) {
        this.title = title;
        this.icon = icon;
        this.isHeader = isHeader;
        this.counter = counter;
    }

    public NavigationItemAdapter (String title, @DrawableRes int icon, boolean isHeader) {
        this(title, icon, isHeader, 0);
    }

    public NavigationItemAdapter (String title, @DrawableRes int icon) {
        this(title, icon, false);
    }



}
