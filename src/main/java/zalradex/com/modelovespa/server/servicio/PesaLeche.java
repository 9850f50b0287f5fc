/*
 * Records one milk-weighing entry keyed by a PesaLechePK, with measurement, sale and consumption
 * fields that are all strings. Every accessor calls the inherited activate first: READ before
 * returning a field and WRITE before assigning one, using db4o's ActivationPurpose.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class PesaLeche extends ObjectDTO implements Serializable  {

	
	/**
	 * The setter stores the caller's own PesaLechePK instance, so changing that object later also
	 * alters this record's key.
	 */
	private PesaLechePK pesaLechePK;
	/**
	 * No numeric check or conversion happens in this class; a value such as "12,5" is stored and
	 * returned exactly as given, and empty or null text is accepted.
	 */
	private String descripcion;
	private String condicion;
	private String pesoAnimal;
	private String jornada;
	private String pesoLeche;
	private String racionConcentrado;
	private String grasa;
	private String solidos;
	private String proteina;
	private String conteoCelular;
	private String usuario;
	
	/**
	 * The sale fields sit in the same object as the weighing data, so one record can carry
	 * weighing values, sale values or both; nothing here requires either group to be filled.
	 */
	private String fechaVenta;
	private String numPotrero;
	private String comprador;
	private String litrosVendidos;
	
	/**
	 * The two consumption fields are independent strings; the class computes no total from them or
	 * from litrosVendidos.
	 */
	private String consumoTernerosLitros;
	private String consumoCasaLitros;
	
	/**
	 * No constructor or initializer assigns any field, so on a fresh instance every getter returns
	 * null until its setter has run.
	 */
	public PesaLechePK getPesaLechePK() {
		activate(ActivationPurpose.READ);
		return pesaLechePK;
	}
	/**
	 * Every setter here calls activate with WRITE before the assignment, and every getter calls it
	 * with READ before the return; accessors for new fields should follow the same pattern.
	 */
	public void setPesaLechePK(PesaLechePK pesaLechePK) {
		activate(ActivationPurpose.WRITE);
		this.pesaLechePK = pesaLechePK;
	}
	public String getDescripcion() {
		activate(ActivationPurpose.READ);
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		activate(ActivationPurpose.WRITE);
		this.descripcion = descripcion;
	}
	public String getCondicion() {
		activate(ActivationPurpose.READ);
		return condicion;
	}
	public void setCondicion(String condicion) {
		activate(ActivationPurpose.WRITE);
		this.condicion = condicion;
	}
	public String getPesoAnimal() {
		activate(ActivationPurpose.READ);
		return pesoAnimal;
	}
	public void setPesoAnimal(String pesoAnimal) {
		activate(ActivationPurpose.WRITE);
		this.pesoAnimal = pesoAnimal;
	}
	public String getJornada() {
		activate(ActivationPurpose.READ);
		return jornada;
	}
	
	public void setJornada(String jornada) {
		activate(ActivationPurpose.WRITE);
		this.jornada = jornada;
	}
	
	public String getPesoLeche() {
		activate(ActivationPurpose.READ);
		return pesoLeche;
	}
	public void setPesoLeche(String pesoLeche) {
		activate(ActivationPurpose.WRITE);
		this.pesoLeche = pesoLeche;
	}
	public String getRacionConcentrado() {
		activate(ActivationPurpose.READ);
		return racionConcentrado;
	}
	
	public void setRacionConcentrado(String racionConcentrado) {
		activate(ActivationPurpose.WRITE);
		this.racionConcentrado = racionConcentrado;
	}
	public String getGrasa() {
		activate(ActivationPurpose.READ);
		return grasa;
	}
	public void setGrasa(String grasa) {
		activate(ActivationPurpose.WRITE);
		this.grasa = grasa;
	}
	public String getSolidos() {
		activate(ActivationPurpose.READ);
		return solidos;
	}
	public void setSolidos(String solidos) {
		activate(ActivationPurpose.WRITE);
		this.solidos = solidos;
	}
	public String getProteina() {
		activate(ActivationPurpose.READ);
		return proteina;
	}
	public void setProteina(String proteina) {
		activate(ActivationPurpose.WRITE);
		this.proteina = proteina;
	}
	public String getConteoCelular() {
		activate(ActivationPurpose.READ);
		return conteoCelular;
	}
	public void setConteoCelular(String conteoCelular) {
		activate(ActivationPurpose.WRITE);
		this.conteoCelular = conteoCelular;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
	
	public String getFechaVenta() {
		activate(ActivationPurpose.READ);
		return fechaVenta;
	}
	public void setFechaVenta(String fechaVenta) {
		activate(ActivationPurpose.WRITE);
		this.fechaVenta = fechaVenta;
	}
	public String getNumPotrero() {
		activate(ActivationPurpose.READ);
		return numPotrero;
	}
	
	public void setNumPotrero(String numPotrero) {
		activate(ActivationPurpose.WRITE);
		this.numPotrero = numPotrero;
	}
	
	public String getComprador() {
		activate(ActivationPurpose.READ);
		return comprador;
	}
	public void setComprador(String comprador) {
		activate(ActivationPurpose.WRITE);
		this.comprador = comprador;
	}
	public String getLitrosVendidos() {
		activate(ActivationPurpose.READ);
		return litrosVendidos;
	}
	public void setLitrosVendidos(String litrosVendidos) {
		activate(ActivationPurpose.WRITE);
		this.litrosVendidos = litrosVendidos;
	}
	public String getConsumoTernerosLitros() {
		activate(ActivationPurpose.READ);
		return consumoTernerosLitros;
	}
	public void setConsumoTernerosLitros(String consumoTernerosLitros) {
		activate(ActivationPurpose.WRITE);
		this.consumoTernerosLitros = consumoTernerosLitros;
	}
	public String getConsumoCasaLitros() {
		activate(ActivationPurpose.READ);
		return consumoCasaLitros;
	}
	public void setConsumoCasaLitros(String consumoCasaLitros) {
		activate(ActivationPurpose.WRITE);
		this.consumoCasaLitros = consumoCasaLitros;
	}
	
}
