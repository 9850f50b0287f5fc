/*
 * Persistent record keyed by a date and a matricula, holding initial and final kilometre counts,
 * litres, and the creating user, time and user name. Every getter passes ActivationPurpose.READ,
 * and every setter ActivationPurpose.WRITE, to the inherited activate before touching its field,
 * following db4o's transparent activation and persistence.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;
import java.util.Date;

public class KilometrosFc extends ObjectDTO implements Serializable {


	private KilometrosFcId id;
	private Double litros;
	private int kmIniciales;
	private int kmFinales;
	private String uCreacion;
	private Date fCreacion;
	private int vet1;
	private String usuario;

	public KilometrosFc() {
	}

	/**
	 * The fecha argument goes only into the key; fCreacion is always the moment of construction,
	 * and vet1 is not set and stays 0. Example: a call with fecha 3 January creates a record keyed
	 * on 3 January, whose fCreacion is the current time.
	 */
	public KilometrosFc(String uCreacion, Date fecha, String matricula, String usuario,
			 int kmIniciales, int kmFinales, Double litros) {
		
		KilometrosFcId id = new KilometrosFcId();
		
		id.setFecha(fecha);
		id.setMatricula(matricula);
		
		this.setId(id);
		this.setUCreacion(uCreacion);
		this.setUsuario(usuario);
		this.setLitros(litros);
		this.setKmIniciales(kmIniciales);
		this.setKmFinales(kmFinales);
		this.setFCreacion(new Date());
    	
       }

	public Date getFCreacion() {
		// Activates for reading before the field is read, so an instance loaded lazily by db4o
		// returns its stored value rather than an unfilled default.
		this.activate(ActivationPurpose.READ);
		return this.fCreacion;
	}

	public void setFCreacion(Date FCreacion) {
		// Activates for writing before assigning, so db4o can track the change for transparent
		// persistence.
		this.activate(ActivationPurpose.WRITE);
		this.fCreacion = FCreacion;
	}

	public KilometrosFcId getId() {
		this.activate(ActivationPurpose.READ);
		return this.id;
	}

	public void setId(KilometrosFcId id) {
		this.activate(ActivationPurpose.WRITE);
		this.id = id;
	}

	public int getKmFinales() {
		this.activate(ActivationPurpose.READ);
		return this.kmFinales;
	}

	public void setKmFinales(int kmFinales) {
		this.activate(ActivationPurpose.WRITE);
		this.kmFinales = kmFinales;
	}

	public int getKmIniciales() {
		this.activate(ActivationPurpose.READ);
		return this.kmIniciales;
	}

	public void setKmIniciales(int kmIniciales) {
		this.activate(ActivationPurpose.WRITE);
		this.kmIniciales = kmIniciales;
	}

	/**
	 * litros is a boxed Double and may be null, unlike the int kilometre fields, which default to
	 * 0.
	 */
	public Double getLitros() {
		this.activate(ActivationPurpose.READ);
		
		return this.litros;
	}

	public void setLitros(Double litros) {
		this.activate(ActivationPurpose.WRITE);
		this.litros = litros;
	}

	public String getUCreacion() {
		this.activate(ActivationPurpose.READ);
		return this.uCreacion;
	}

	public void setUCreacion(String uCreacion) {
		this.activate(ActivationPurpose.WRITE);
		this.uCreacion = uCreacion;
	}

	public int getVet1() {
		this.activate(ActivationPurpose.READ);
		return this.vet1;
	}

	public void setVet1(int vet1) {
		this.activate(ActivationPurpose.WRITE);
		this.vet1 = vet1;
	}

	public String getUsuario() {
		this.activate(ActivationPurpose.READ);
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}

}
