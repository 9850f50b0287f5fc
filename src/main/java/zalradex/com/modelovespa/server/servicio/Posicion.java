/*
 * Stores one location sample: a PosicionId, idFami and explo strings, latitude and longitude as
 * doubles, a byte state, a float accuracy and free-text obs. Each field has a plain getter and
 * setter with no activation.
 */
package zalradex.com.modelovespa.server.servicio;

/****************************************************
 * Clase Posicion.java con los Setter & Getter
 * de sus atributos.
 ****************************************************/
public class Posicion implements java.io.Serializable {
	
	 private PosicionId id;   
     private String idFami;
     private String explo;
     /**
      * No range check is made, so latitudes outside -90..90 and longitudes outside -180..180 are
      * kept as given; primitive fields read 0 until set.
      */
     private double latitud;
     private double longitud;
     /**
      * As a byte, estado can only hold values from -128 to 127.
      */
     private byte estado;
     private float exactitud;
     private String obs;
     
     public byte getEstado() {
		return estado;
	}

	public void setEstado(byte estado) {
		this.estado = estado;
	}

	public PosicionId getId() {
		return id;
	}

	public void setId(PosicionId id) {
		this.id = id;
	}

	public String getIdFami() {
		return idFami;
	}

	public void setIdFami(String idFami) {
		this.idFami = idFami;
	}

	public String getExplo() {
		return explo;
	}

	public void setExplo(String explo) {
		this.explo = explo;
	}

	public double getLatitud() {
		return latitud;
	}

	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}

	public double getLongitud() {
		return longitud;
	}

	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public float getExactitud() {
		return exactitud;
	}

	public void setExactitud(float exactitud) {
		this.exactitud = exactitud;
	}

}
