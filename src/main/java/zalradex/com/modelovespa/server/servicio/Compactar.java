/*
 * Wraps a single CompactarPK, with the same activate calls before each read and write as the other
 * db4o entities here.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * Record of a compaction of the database, keyed by CompactarPK.
 */
public class Compactar extends ObjectDTO implements Serializable {

    private CompactarPK compactarPK;

    public CompactarPK getCompactarPK() {
        activate(ActivationPurpose.READ);
        return compactarPK;
    }

    public void setCompactarPK(CompactarPK compactarPK) {
        activate(ActivationPurpose.WRITE);
        this.compactarPK = compactarPK;
    }
}
