/*
 * Stores one record mixing typed values (a Date, int counts and ids, a boolean and two Vectors),
 * with every accessor calling the inherited activate with READ or WRITE first, as db4o's
 * transparent activation pattern expects. Most fields start with explicit defaults, so a new
 * instance reads 0, empty text, false or an empty list instead of null. fecha, usuario, idFami,
 * tecnica, cebo, crotal and explo have no initializer and read null until set.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class Captura extends ObjectDTO implements Serializable {
	
	private Date fecha;
	
	private String usuario;
	
	private String idFami;
	
	private String tecnica;
	
	private String cebo;
	
	private int cantidad = 0;
	
	/**
	 * Starts as "" rather than null, so callers can display or append it without a null check
	 * unless someone sets it to null.
	 */
	private String comentario = "";
	
	private boolean favorito = false;
	
	private int id = 0;
	
	/**
	 * Starts at -1 while id, id_marca and id_attachment start at 0, so a fresh object can be told
	 * apart by id_pez < 0 but not by those other ids.
	 */
	private int id_pez = -1;

	/**
	 * Created with the object so getImagenes never returns null unless setImagenes is given null.
	 */
	private Vector<String> imagenes = new Vector<String>();
	
	private int longitud = 0;
	
	private int peso = 0;
	
	/**
	 * Also built eagerly, so a new record has an empty list of marks rather than null.
	 */
	private Vector<Marca> marcas = new Vector<Marca>();
	
	private String crotal;
	
	private String explo;
	
	/**
	 * No initializer; as an int it starts at 0, like id.
	 */
	private int id_marca;
	
	private int id_attachment;

	
	public int getId() {
		activate(ActivationPurpose.READ);
		return id;
	}

	public void setId(int id) {
		activate(ActivationPurpose.WRITE);
		this.id = id;
	}

	public int getId_pez() {
		activate(ActivationPurpose.READ);
		return id_pez;
	}

	public void setId_pez(int id_pez) {
		activate(ActivationPurpose.WRITE);
		this.id_pez = id_pez;
	}

	public int getLongitud() {
		activate(ActivationPurpose.READ);
		return longitud;
	}

	public void setLongitud(int longitud) {
		activate(ActivationPurpose.WRITE);
		this.longitud = longitud;
	}

	public int getPeso() {
		activate(ActivationPurpose.READ);
		return peso;
	}

	public void setPeso(int peso) {
		activate(ActivationPurpose.WRITE);
		this.peso = peso;
	}

	public String getComentario() {
		activate(ActivationPurpose.READ);
		return comentario;
	}

	public void setComentario(String comentario) {
		activate(ActivationPurpose.WRITE);
		this.comentario = comentario;
	}

	public int getCantidad() {
		activate(ActivationPurpose.READ);
		return cantidad;
	}

	public void setCantidad(int cantidad) {
		activate(ActivationPurpose.WRITE);
		this.cantidad = cantidad;
	}

	public boolean isFavorito() {
		activate(ActivationPurpose.READ);
		return favorito;
	}

	public void setFavorito(boolean favorito) {
		activate(ActivationPurpose.WRITE);
		this.favorito = favorito;
	}

	/**
	 * Returns the stored Vector itself, not a copy, so adding to or removing from it changes this
	 * object without passing through activate(WRITE).
	 */
	public Vector<String> getImagenes() {
		activate(ActivationPurpose.READ);
		return imagenes;
	}

	/**
	 * Replaces the reference, so the caller's Vector becomes the one held here and the caller's
	 * later edits show up in this record.
	 */
	public void setImagenes(Vector<String> imagenes) {
		activate(ActivationPurpose.WRITE);
		this.imagenes = imagenes;
	}

	public Vector<Marca> getMarcas() {
		activate(ActivationPurpose.READ);
		return marcas;
	}

	public void setMarcas(Vector<Marca> marcas) {
		activate(ActivationPurpose.WRITE);
		this.marcas = marcas;
	}

	public String getCrotal() {
		activate(ActivationPurpose.READ);
		return crotal;
	}

	public void setCrotal(String crotal) {
		activate(ActivationPurpose.WRITE);
		this.crotal = crotal;
	}

	public String getExplo() {
		activate(ActivationPurpose.READ);
		return explo;
	}

	public void setExplo(String explo) {
		activate(ActivationPurpose.WRITE);
		this.explo = explo;
	}

	/**
	 * Unlike most records in this package the date is a java.util.Date, which is mutable, and the
	 * reference is kept as passed.
	 */
	public void setFecha(Date fecha) {
		activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}

	public String getIdFami() {
		activate(ActivationPurpose.READ);
		return idFami;
	}

	public void setIdFami(String idFami) {
		activate(ActivationPurpose.WRITE);
		this.idFami = idFami;
	}

	public String getTecnica() {
		activate(ActivationPurpose.READ);
		return tecnica;
	}

	public void setTecnica(String tecnica) {
		activate(ActivationPurpose.WRITE);
		this.tecnica = tecnica;
	}

	public String getCebo() {
		activate(ActivationPurpose.READ);
		return cebo;
	}

	public void setCebo(String cebo) {
		activate(ActivationPurpose.WRITE);
		this.cebo = cebo;
	}

	/**
	 * Returns the same Date instance, so calling setTime on it alters this record without a WRITE
	 * activation.
	 */
	public Date getFecha() {
		activate(ActivationPurpose.READ);
		return fecha;
	}

	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}

	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}

	public int getId_marca() {
		activate(ActivationPurpose.READ);
		return id_marca;
	}

	public void setId_marca(int id_marca) {
		activate(ActivationPurpose.WRITE);
		this.id_marca = id_marca;
	}

	public int getId_attachment() {
		activate(ActivationPurpose.READ);
		return id_attachment;
	}

	public void setId_attachment(int id_attachment) {
		activate(ActivationPurpose.WRITE);
		this.id_attachment = id_attachment;
	}
	
}
