/*
 * Key/name pair that extends ObjectDTO. Each getter calls activate with db4o's
 * ActivationPurpose.READ first, and each setter calls it with ActivationPurpose.WRITE before
 * assigning.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class TcCcaa extends ObjectDTO implements Serializable {

	private String ccClave;
	private String ccNombre;

	public String getCcClave() {
		activate(ActivationPurpose.READ);
		return ccClave;
	}

	public void setCcClave(String ccClave) {
		activate(ActivationPurpose.WRITE);
		this.ccClave = ccClave;
	}

	public String getCcNombre() {
		activate(ActivationPurpose.READ);
		return ccNombre;
	}

	public void setCcNombre(String ccNombre) {
		activate(ActivationPurpose.WRITE);
		this.ccNombre = ccNombre;
	}
}
