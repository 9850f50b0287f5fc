/*
 * Holds the two Strings, explo and idFami, that form the key stored in TitularExplotacion's id
 * field. Like its owner, it extends ObjectDTO and calls activate with READ before each read and
 * with WRITE before each write.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class TitularExplotacionId extends ObjectDTO implements Serializable {
	private String explo;
	private String idFami;

	public String getExplo() {
		activate(ActivationPurpose.READ);
		return explo;
	}

	public void setExplo(String explo) {
		activate(ActivationPurpose.WRITE);
		this.explo = explo;
	}

	public String getIdFami() {
		activate(ActivationPurpose.READ);
		return idFami;
	}

	public void setIdFami(String idFami) {
		activate(ActivationPurpose.WRITE);
		this.idFami = idFami;
	}
}
