/*
 * A Serializable record of a group name, shop name, icon URL and web URL, all Strings with plain
 * accessors and no validation.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Group implements Serializable {
    private String nameGroup;
    private String nameShop;
    /**
     * Both URLs are raw Strings; nothing here parses or checks them, and they are null until set.
     */
    private String urlIconGroup;
    private String urlWeb;

    public String getNameGroup() {
        return nameGroup;
    }

    public void setNameGroup(String nameGroup) {
        this.nameGroup = nameGroup;
    }

    public String getNameShop() {
        return nameShop;
    }

    public void setNameShop(String nameShop) {
        this.nameShop = nameShop;
    }

    public String getUrlIconGroup() {
        return urlIconGroup;
    }

    public void setUrlIconGroup(String urlIconGroup) {
        this.urlIconGroup = urlIconGroup;
    }

    public String getUrlWeb() {
        return urlWeb;
    }

    public void setUrlWeb(String urlWeb) {
        this.urlWeb = urlWeb;
    }
}
