/*
 * Holds a text name, an Integer value and a further text field in a serializable bean with plain
 * accessors that neither validate nor convert.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Tendencia implements Serializable {
    private String nameCategory;
    /**
     * Integer wrapper, so null means unset; unboxing it into an int throws NullPointerException.
     */
    private Integer valueTop;
    private String language;

    public String getNameCategory() {
        return nameCategory;
    }

    public void setNameCategory(String nameCategory) {
        this.nameCategory = nameCategory;
    }

    public Integer getValueTop() {
        return valueTop;
    }

    public void setValueTop(Integer valueTop) {
        this.valueTop = valueTop;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
