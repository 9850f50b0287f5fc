/*
 * Holds one expense entry: invoice id, date, concept, amount, supplier and supplier tax id, user,
 * comment and expense type, all stored as Strings. Each accessor calls the inherited activate with
 * READ before a read or WRITE before a write. The six-argument constructor assigns its fields
 * directly, without those calls.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Gasto extends ObjectDTO implements Serializable {
	
		   private String idFactura;
		   private String fecha;
		   private String concepto;
		   /**
		    * The amount is text, not a number, so callers must parse it to total or compare
		    * amounts, and the accepted format is whatever was stored.
		    */
		   private String importe;
		   private String proveedor;
		   private String cif_proveedor;
		   private String usuario;
		   private String comentario;
		   private String tipoGasto;
		   
		   /**
		    * Leaves every field null; callers then fill the fields through the setters.
		    */
		   public Gasto()
		   {}
		   
		   /**
		    * Sets the six invoice fields directly; usuario, comentario and tipoGasto stay null
		    * until their setters run.
		    */
		   public Gasto(String idFactura, String fecha, String concepto, String importe, String proveedor, String cif_proveedor)
		   {
			   this.idFactura=idFactura;
			   this.fecha=fecha;
			   this.concepto=concepto;
			   this.importe=importe;
			   this.proveedor=proveedor;
			   this.cif_proveedor=cif_proveedor;
			   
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
			public String getProveedor() {
				activate(ActivationPurpose.READ);
				return proveedor;
			}
			public void setProveedor(String proveedor) {
				activate(ActivationPurpose.WRITE);
				this.proveedor = proveedor;
			}
			public String getCif_proveedor() {
				activate(ActivationPurpose.READ);
				return cif_proveedor;
			}
			public void setCif_proveedor(String cif_proveedor) {
				activate(ActivationPurpose.WRITE);
				this.cif_proveedor = cif_proveedor;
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
			/**
			 * Expense type is free text, so any grouping by type relies on callers storing the
			 * same spelling each time.
			 */
			public String getTipoGasto() {
				activate(ActivationPurpose.READ);
				return tipoGasto;
			}
			public void setTipoGasto(String tipoGasto) {
				activate(ActivationPurpose.WRITE);
				this.tipoGasto = tipoGasto;
			}
		   
		   

}
