/*
 * Stores a wool quantity keyed by a WoolPK, calling ObjectDTO's activate with READ or WRITE around
 * each accessor in the db4o style.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Wool extends zalradex.com.modelovespa.server.servicio.ObjectDTO implements Serializable {

    private WoolPK woolPK;

    /**
     * Cantidad de lana del ganado
     */
    private String quantity;


    public WoolPK getWoolPK() {
        activate(ActivationPurpose.READ);
        return woolPK;
    }

    public void setWoolPK(WoolPK woolPK) {
        activate(ActivationPurpose.WRITE);
        this.woolPK = woolPK;
    }

    /**
     * The quantity is text, so its unit and number format are whatever the caller stores.
     */
    public String getQuantity() {
        activate(ActivationPurpose.READ);
        return quantity;
    }

    public void setQuantity(String quantity) {
        activate(ActivationPurpose.WRITE);
        this.quantity = quantity;
    }

    public Wool() {
    }

}
