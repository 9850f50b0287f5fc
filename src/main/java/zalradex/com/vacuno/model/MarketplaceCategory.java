/*
 * Describes one category entry with a name, an icon and a visible marker, all plain strings.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class MarketplaceCategory implements Serializable {

    /**
     * These fields have package access, so classes in this package can read and write them
     * directly without going through the setters.
     */
    String nameCategory;
    String iconCategory;
    String visible;

    public String getNameCategory() {
        return nameCategory;
    }

    public void setNameCategory(String nameCategory) {
        this.nameCategory = nameCategory;
    }

    public String getIconCategory() {
        return iconCategory;
    }

    public void setIconCategory(String iconCategory) {
        this.iconCategory = iconCategory;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
