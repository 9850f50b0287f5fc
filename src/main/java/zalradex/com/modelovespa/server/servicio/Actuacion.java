/*
 * Holds twelve String fields, each reached only through a getter and setter pair that first calls
 * the inherited activate with a db4o ActivationPurpose. READ is passed before a field is returned
 * and WRITE before one is assigned, which is how db4o's transparent activation pattern loads a
 * stored instance's fields before reading and registers a change when one is written. No value is
 * checked, converted or defaulted, so on a new instance every getter returns null until its setter
 * runs.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Actuacion extends ObjectDTO implements Serializable{

	private String idActuacion;
	
	/**
	 * The date is kept as a plain String with no format enforced here, so any ordering or parsing
	 * depends on the text callers store.
	 */
	private String fecha;
	
	private String limpieza;
	
	private String desinfeccion;
	
	private String desinsectacion;
	
	private String desratizacion;
	
	private String producto;
	
	/**
	 * Quantity is also a String, so a value with a comma or a unit is stored exactly as given and
	 * never summed or compared as a number here.
	 */
	private String cantidad;

	private String lugarAplicado;
	
	private String aplicador;
	
	private String observaciones;	
	
	private String usuario;	

	
	/**
	 * Reading goes through activate(READ) first; a new getter that skipped it could see an
	 * unloaded field on an object db4o has not yet activated.
	 */
	public String getIdActuacion() {
		activate(ActivationPurpose.READ);
		return idActuacion;
	}
	public void setIdActuacion(String idActuacion) {
		// WRITE is signalled before the assignment so the change is registered for this object; a
		// setter without it would skip that notice.
		activate(ActivationPurpose.WRITE);
		this.idActuacion = idActuacion;
	}
	public String getFecha() {
		activate(ActivationPurpose.READ);
		return fecha;
	}
	public void setFecha(String fecha) {
		activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}
	public String getLimpieza() {
		activate(ActivationPurpose.READ);
		return limpieza;
	}
	public void setLimpieza(String limpieza) {
		activate(ActivationPurpose.WRITE);
		this.limpieza = limpieza;
	}
	public String getDesinfeccion() {
		activate(ActivationPurpose.READ);
		return desinfeccion;
	}
	public void setDesinfeccion(String desinfeccion) {
		activate(ActivationPurpose.WRITE);
		this.desinfeccion = desinfeccion;
	}
	public String getDesinsectacion() {
		activate(ActivationPurpose.READ);
		return desinsectacion;
	}
	public void setDesinsectacion(String desinsectacion) {
		activate(ActivationPurpose.WRITE);
		this.desinsectacion = desinsectacion;
	}
	public String getDesratizacion() {
		activate(ActivationPurpose.READ);
		return desratizacion;
	}
	public void setDesratizacion(String desratizacion) {
		activate(ActivationPurpose.WRITE);
		this.desratizacion = desratizacion;
	}
	public String getProducto() {
		activate(ActivationPurpose.READ);
		return producto;
	}
	public void setProducto(String producto) {
		activate(ActivationPurpose.WRITE);
		this.producto = producto;
	}
	public String getCantidad() {
		activate(ActivationPurpose.READ);
		return cantidad;
	}
	public void setCantidad(String cantidad) {
		activate(ActivationPurpose.WRITE);
		this.cantidad = cantidad;
	}
	public String getLugarAplicado() {
		activate(ActivationPurpose.READ);
		return lugarAplicado;
	}
	public void setLugarAplicado(String lugarAplicado) {
		activate(ActivationPurpose.WRITE);
		this.lugarAplicado = lugarAplicado;
	}
	public String getAplicador() {
		activate(ActivationPurpose.READ);
		return aplicador;
	}
	public void setAplicador(String aplicador) {
		activate(ActivationPurpose.WRITE);
		this.aplicador = aplicador;
	}
	public String getObservaciones() {
		activate(ActivationPurpose.READ);
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		activate(ActivationPurpose.WRITE);
		this.observaciones = observaciones;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
}
