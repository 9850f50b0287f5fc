/*
 * Holds the data for one module card as plain strings: a name, an icon, two store URLs, a
 * description, a language, a category and the flag-named fields available, isGroup, isNew,
 * isCoomingSoon and isNoGroup. Every accessor reads or writes one field with no checks, conversion
 * or side effects. Callers therefore decide how each value is formatted and interpreted. Since
 * every field is a String, the Serializable marker lets the whole card go through default Java
 * serialization as it is.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class InfoCardModule implements Serializable {

    private String nameModule;
    private String iconModule;
    private String urlVirtualStore;
    private String urlLocalStore;
    private String description;
    /**
     * available and the is-prefixed fields below are Strings, not booleans. Nothing here parses
     * them, so null, an empty string or any other text is accepted, and the code that reads a
     * value decides what it means.
     */
    private String available;
    private String languageModule;
    private String categoryModule;
    private String isGroup;
    private String isNew;
    private String isCoomingSoon;
    private String isNoGroup;


    /**
     * No field has an initialiser, so each getter returns null for a field that was never set, and
     * otherwise returns the stored reference directly.
     */
    public String getNameModule() {
        return nameModule;
    }

    public void setNameModule(String nameModule) {
        this.nameModule = nameModule;
    }

    public String getIconModule() {
        return iconModule;
    }

    public void setIconModule(String iconModule) {
        this.iconModule = iconModule;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrlVirtualStore() {
        return urlVirtualStore;
    }

    public void setUrlVirtualStore(String urlVirtualStore) {
        this.urlVirtualStore = urlVirtualStore;
    }

    public String getUrlLocalStore() {
        return urlLocalStore;
    }

    public void setUrlLocalStore(String urlLocalStore) {
        this.urlLocalStore = urlLocalStore;
    }

    public String getLanguageModule() {
        return languageModule;
    }

    public void setLanguageModule(String languageModule) {
        this.languageModule = languageModule;
    }

    public String getCategoryModule() {
        return categoryModule;
    }

    public void setCategoryModule(String categoryModule) {
        this.categoryModule = categoryModule;
    }


    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsCoomingSoon() {
        return isCoomingSoon;
    }

    public void setIsCoomingSoon(String isCoomingSoon) {
        this.isCoomingSoon = isCoomingSoon;
    }

    public String getIsNoGroup() {
        return isNoGroup;
    }

    public void setIsNoGroup(String isNoGroup) {
        this.isNoGroup = isNoGroup;
    }
}
