/*
 * Wraps a single int, next, in an ObjectDTO whose getter and setter call activate with db4o's READ
 * or WRITE purpose first.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Paging   extends ObjectDTO implements Serializable
{
   
	private int next;
	
	public int getNext() {
		activate(ActivationPurpose.READ);
		return next;
	}

	
	public void setNext(int next) {
		activate(ActivationPurpose.WRITE);
		this.next = next;
	}	

		
}
