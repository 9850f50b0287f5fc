/*
 * Keeps a record with cif, nomCif, address and postal fields, two long codes, a date held as text
 * and a TitularExplotacionId key. Every accessor first calls the activate method inherited from
 * ObjectDTO: READ before returning a field and WRITE before assigning one. This follows db4o's
 * transparent activation convention, which loads the object before use and marks it as changed
 * before an update. Both convertResultToString and toString expose only nomCif.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;
import java.util.List;

public class TitularExplotacion extends ObjectDTO implements Serializable {
	private String cif;
	/**
	 * codMun and codProv are long primitives, so they read as 0 rather than null when never set.
	 */
	private long codMun;
	private String codPostal;
	private long codProv;
	private String direccion;
	private String nomCif;
	private String poblacion;
	private String fecha;
	

	private TitularExplotacionId id;

	public String getCif() {
		activate(ActivationPurpose.READ);
		return cif;
	}

	public void setCif(String cif) {
		activate(ActivationPurpose.WRITE);
		this.cif = cif;
	}

	public long getCodMun() {
		activate(ActivationPurpose.READ);
		return codMun;
	}

	public void setCodMun(long codMun) {
		activate(ActivationPurpose.WRITE);
		this.codMun = codMun;
	}

	public String getCodPostal() {
		activate(ActivationPurpose.READ);
		return codPostal;
	}

	public void setCodPostal(String codPostal) {
		activate(ActivationPurpose.WRITE);
		this.codPostal = codPostal;
	}

	public long getCodProv() {
		activate(ActivationPurpose.READ);
		return codProv;
	}

	public void setCodProv(long codProv) {
		activate(ActivationPurpose.WRITE);
		this.codProv = codProv;
	}

	public String getDireccion() {
		activate(ActivationPurpose.READ);
		return direccion;
	}

	public void setDireccion(String direccion) {
		activate(ActivationPurpose.WRITE);
		this.direccion = direccion;
	}

	public TitularExplotacionId getId() {
		activate(ActivationPurpose.READ);
		return id;
	}

	public void setId(TitularExplotacionId id) {
		activate(ActivationPurpose.WRITE);
		this.id = id;
	}

	public String getNomCif() {
		activate(ActivationPurpose.READ);
		return nomCif;
	}

	public void setNomCif(String nomCif) {
		activate(ActivationPurpose.WRITE);
		this.nomCif = nomCif;
	}

	public String getPoblacion() {
		activate(ActivationPurpose.READ);
		return poblacion;
	}

	public void setPoblacion(String poblacion) {
		activate(ActivationPurpose.WRITE);
		this.poblacion = poblacion;
	}

	public String getFecha() {
		activate(ActivationPurpose.READ);
		return fecha;
	}

	public void setFecha(String fecha) {
		activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}



	 /**
	  * Builds a new list holding the nomCif of the argument, not of this object, when the argument
	  * is a TitularExplotacion. Any other object gives an empty list, and so does null, because
	  * instanceof is false for it. Passing an instance whose nomCif is "X" returns the one-element
	  * list ["X"].
	  */
	 public List<String> convertResultToString(Object result) {
		 List<String> l = new java.util.ArrayList<String>();
		 if (result instanceof TitularExplotacion)
		 l.add(((TitularExplotacion) result).getNomCif()); 
		 return l;
	 }
	
	 
	 
	 /**
	  * Returns nomCif through its activating getter, so the result is null until setNomCif has
	  * run.
	  */
	 public String toString() {
		 return getNomCif(); 
	 }

}
