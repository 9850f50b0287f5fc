/*
 * Holds one income entry with the same shape as the expense record: invoice id, date, concept,
 * amount, client and client tax id, user and comment, all as Strings. Each accessor passes READ or
 * WRITE to the inherited activate before touching its field. The six-argument constructor writes
 * its fields directly, without those calls.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Ingreso extends ObjectDTO implements Serializable {
	
	   private String idFactura;
	   private String fecha;
	   private String concepto;
	   /**
	    * The amount is stored as text, so callers must parse it to compute sums, and the format is
	    * whatever was stored.
	    */
	   private String importe;
	   private String cliente;
	   private String cif_cliente;
	   private String usuario;
	   private String comentario;
	   
	   
	   
	   /**
	    * Leaves all fields null, to be filled through the setters.
	    */
	   public Ingreso()
	   {}
	   
	   /**
	    * Fills the six invoice fields directly; usuario and comentario remain null until their
	    * setters run.
	    */
	   public Ingreso(String idFactura, String fecha, String concepto, String importe, String cliente, String cif_cliente)
	   {
		   this.idFactura=idFactura;
		   this.fecha=fecha;
		   this.concepto=concepto;
		   this.importe=importe;
		   this.cliente=cliente;
		   this.cif_cliente=cif_cliente;
		   
	   }
	   
	   
	   public String getIdFactura() {
		activate(ActivationPurpose.READ);
		return idFactura;
	}
	public void setIdFactura(String idFactura) {
		activate(ActivationPurpose.WRITE);
		this.idFactura = idFactura;
	}
	public String getFecha() {
		activate(ActivationPurpose.READ);
		return fecha;
	}
	public void setFecha(String fecha) {
		activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}
	public String getConcepto() {
		activate(ActivationPurpose.READ);
		return concepto;
	}
	public void setConcepto(String concepto) {
		activate(ActivationPurpose.WRITE);
		this.concepto = concepto;
	}
	public String getImporte() {
		activate(ActivationPurpose.READ);
		return importe;
	}
	public void setImporte(String importe) {
		activate(ActivationPurpose.WRITE);
		this.importe = importe;
	}
	public String getCliente() {
		activate(ActivationPurpose.READ);
		return cliente;
	}
	public void setCliente(String cliente) {
		activate(ActivationPurpose.WRITE);
		this.cliente = cliente;
	}
	public String getCif_cliente() {
		activate(ActivationPurpose.READ);
		return cif_cliente;
	}
	public void setCif_cliente(String cif_cliente) {
		activate(ActivationPurpose.WRITE);
		this.cif_cliente = cif_cliente;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
	public String getComentario() {
		activate(ActivationPurpose.READ);
		return comentario;
	}
	public void setComentario(String comentario) {
		activate(ActivationPurpose.WRITE);
		this.comentario = comentario;
	}



	
	   
	   

}
