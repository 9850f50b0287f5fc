/*
 * Holds one Category entry as five fields with plain accessors and no validation.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Category implements Serializable {
    private String nameCategory;
    private String iconCategory;
    /**
     * Declared as Integer rather than int, so it may be null. Unboxing a null getNotifCategory
     * result into an int throws NullPointerException.
     */
    private Integer notifCategory;
    private String languageCategory;
    /**
     * A String, not a boolean, so any check on it depends on the exact text the caller stores.
     */
    private String isVisible;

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

    public Integer getNotifCategory() {
        return notifCategory;
    }

    public void setNotifCategory(Integer notifCategory) {
        this.notifCategory = notifCategory;
    }

    public String getLanguageCategory() {
        return languageCategory;
    }

    public void setLanguageCategory(String languageCategory) {
        this.languageCategory = languageCategory;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }
}
