/*
 * Describes one payment option as a serializable bean pairing an int drawable value and a display
 * name, with a product id and a price kept as text.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Payment implements Serializable {
    private int resourceDrawable;
    private String namePayment;
    private String idProduct;
    private String pvpPaypal;

    public Payment(){
        //Constructor vacio
    }

    /**
     * Sets only the drawable and name, so idProduct and pvpPaypal stay null until their setters
     * run. The no-argument constructor additionally leaves resourceDrawable at 0.
     */
    public Payment(int resourceDrawable, String namePayment){
        this.resourceDrawable = resourceDrawable;
        this.namePayment = namePayment;
    }

    public int getResourceDrawable() {
        return resourceDrawable;
    }

    public void setResourceDrawable(int resourceDrawable) {
        this.resourceDrawable = resourceDrawable;
    }

    public String getNamePayment() {
        return namePayment;
    }

    public void setNamePayment(String namePayment) {
        this.namePayment = namePayment;
    }

    public String getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(String idProduct) {
        this.idProduct = idProduct;
    }

    public String getPvpPaypal() {
        return pvpPaypal;
    }

    public void setPvpPaypal(String pvpPaypal) {
        this.pvpPaypal = pvpPaypal;
    }
}
