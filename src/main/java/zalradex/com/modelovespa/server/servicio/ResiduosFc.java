/*
 * Serializable bean pairing a ResiduosFcId key with two BigDecimal amounts, two string fields and
 * a Date. Every accessor reads or writes its field directly with no checks, so null is accepted
 * and stored for any field.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ResiduosFc implements Serializable{

	/**
	 * Composite key held by reference, so changing the ResiduosFcId's fields after setId also
	 * changes the key this bean carries.
	 */
	private ResiduosFcId id;
	private BigDecimal vet1;
	private BigDecimal vet2;
	private String veterinario1;
	private String veterinario2;
	private Date fresiduos;
	
	public Date getFresiduos() {
		return fresiduos;
	}
	public void setFresiduos(Date fresiduos) {
		this.fresiduos = fresiduos;
	}
	public ResiduosFcId getId() {
		return id;
	}
	public void setId(ResiduosFcId id) {
		this.id = id;
	}
	public BigDecimal getVet1() {
		return vet1;
	}
	public void setVet1(BigDecimal vet1) {
		this.vet1 = vet1;
	}
	public BigDecimal getVet2() {
		return vet2;
	}
	public void setVet2(BigDecimal vet2) {
		this.vet2 = vet2;
	}
	public String getVeterinario1() {
		return veterinario1;
	}
	public void setVeterinario1(String veterinario1) {
		this.veterinario1 = veterinario1;
	}
	public String getVeterinario2() {
		return veterinario2;
	}
	public void setVeterinario2(String veterinario2) {
		this.veterinario2 = veterinario2;
	}
	
}
