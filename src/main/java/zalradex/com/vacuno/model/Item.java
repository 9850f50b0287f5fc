/*
 * Pairs a name and a checked flag with a list of ItemCrotal entries taken from the servicio
 * package.
 */
package zalradex.com.vacuno.model;

import zalradex.com.modelovespa.server.servicio.ItemCrotal;

import java.io.Serializable;
import java.util.ArrayList;

public class Item implements Serializable {
    public String name;
    public boolean isChecked;
    private ArrayList<ItemCrotal> crotalArrayList = new ArrayList<ItemCrotal>();

    /**
     * Stores the given list reference as it is, replacing the empty list made by the field
     * initialiser; passing null makes getCrotalArrayList return null.
     */
    public Item(String name, ArrayList<ItemCrotal> crotalArrayList) {
        this.name = name; this.crotalArrayList = crotalArrayList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public ArrayList<ItemCrotal> getCrotalArrayList() {
        return crotalArrayList;
    }

    public void setCrotalArrayList(ArrayList<ItemCrotal> crotalArrayList) {
        this.crotalArrayList = crotalArrayList;
    }

}
