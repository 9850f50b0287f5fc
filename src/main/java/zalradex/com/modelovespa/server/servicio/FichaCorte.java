/*
 * Aggregates one inspection sheet: the holding, its holder, action data, a key, three census
 * counts and many lists of child records. Some accessors call the inherited activate with
 * ActivationPurpose.READ or WRITE before touching their field, and some do not. Which fields are
 * announced to the persistence layer therefore differs from member to member, and this must be
 * kept in mind when adding or moving fields. Five list getters create and store an empty ArrayList
 * when their field is null. The remaining list getters return null until a setter has run.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FichaCorte extends ObjectDTO implements Serializable   {
		
		
		private Explotacion explotacion;
		private TitularExplotacion titularExplotacion;
		private DatosActuacion datosActuacion; 
		private List<Tuberculina> tuberculinas;
		private FicadiPK id;
		private List<ResFicadi> resFicadis;
		private List<ResiduosFc> residuosFcs;
		private List<TimeLine> timeLines;
		private List<Tratamiento> tratamientolist;
		/**
		 * The three counts are boxed Long, so null means the count was never set rather than zero.
		 * None of their accessors calls activate.
		 */
		private Long censoMenos12;
		private Long censoMas12;
		private Long animaisVacinadosLinguaAzul;
		private List<PdaFichaCorte> pdaFichaCortes;
		private List<PiaFc> piaFcs;
		private List<Explotacion> explotacionList;
		private List<KilometrosFc> kilometrosFcList;
		private List<PesaLeche> pesaLecheList;
		private List<PuestaHuevos> puestaHuevosList;
		private List<Puntuacion> puntuacionList;		
		
		
		
	

		/**
		 * Reads the field with no activate call, unlike id or datosActuacion. If the caller
		 * auto-unboxes a null value into a long, a NullPointerException is thrown.
		 */
		public Long getAnimaisVacinadosLinguaAzul() {
			return animaisVacinadosLinguaAzul;
		}

		public void setAnimaisVacinadosLinguaAzul(Long animaisVacinadosLinguaAzul) {
			this.animaisVacinadosLinguaAzul = animaisVacinadosLinguaAzul;
		}

		public Long getCensoMas12() {
			return censoMas12;
		}

		public void setCensoMas12(Long censoMas12) {
			this.censoMas12 = censoMas12;
		}

		public Long getCensoMenos12() {
			return censoMenos12;
		}

		public void setCensoMenos12(Long censoMenos12) {
			this.censoMenos12 = censoMenos12;
		}

		public DatosActuacion getDatosActuacion() {
			activate(ActivationPurpose.READ);
			return datosActuacion;
		}

		public void setDatosActuacion(DatosActuacion datosActuacion) {
			activate(ActivationPurpose.WRITE);
			this.datosActuacion = datosActuacion;
		}

		public Explotacion getExplotacion() {
			activate(ActivationPurpose.READ);
			return explotacion;
		}

		public void setExplotacion(Explotacion explotacion) {
			activate(ActivationPurpose.WRITE);
			this.explotacion = explotacion;
		}

		public FicadiPK getId() {
			activate(ActivationPurpose.READ);
			return id;
		}

		public void setId(FicadiPK id) {
			activate(ActivationPurpose.WRITE);
			this.id = id;
		}

		/**
		 * Replaces a null list with an empty ArrayList stored in the field, so later calls return
		 * that same list and elements added to it stay with this sheet. No activate call is made
		 * here.
		 */
		public List<PdaFichaCorte> getPdaFichaCortes() {			
			if (pdaFichaCortes==null)
			{
				pdaFichaCortes= new ArrayList<PdaFichaCorte>();
			}
			return pdaFichaCortes;
		}

		/**
		 * Stores the caller's list by reference, including null; a null is replaced by a fresh
		 * empty list on the next get.
		 */
		public void setPdaFichaCortes(List<PdaFichaCorte> pdaFichaCortes) {
			this.pdaFichaCortes = pdaFichaCortes;
		}
		
		

		public List<PiaFc> getPiaFcs() {
			if (piaFcs==null)
			{
				piaFcs= new ArrayList<PiaFc>();
			}
			return piaFcs;
		}

		public void setPiaFcs(List<PiaFc> piaFcs) {
			this.piaFcs = piaFcs;
		}

		/**
		 * The READ activation runs before the null check, so the check sees the field as made
		 * available by the persistence layer. If the field is still null, an empty list is created
		 * and kept, so a sheet with no results returns an empty list, not null.
		 */
		public List<ResFicadi> getResFicadis() {
			activate(ActivationPurpose.READ);
			if (resFicadis==null)
			{
				resFicadis= new ArrayList<ResFicadi>();
			}
			return resFicadis;
		}

		public void setResFicadis(List<ResFicadi> resFicadis) {
			activate(ActivationPurpose.WRITE);
			this.resFicadis = resFicadis;
		}

		public List<ResiduosFc> getResiduosFcs() {
			activate(ActivationPurpose.READ);
			if (residuosFcs==null)
			{
				residuosFcs= new ArrayList<ResiduosFc>();
			}
			return residuosFcs;
		}

		public void setResiduosFcs(List<ResiduosFc> residuosFcs) {
			activate(ActivationPurpose.WRITE);
			this.residuosFcs = residuosFcs;
		}

		/**
		 * Neither accessor for the holder calls activate, unlike the other single-object fields
		 * datosActuacion, explotacion and id.
		 */
		public TitularExplotacion getTitularExplotacion() {
			return titularExplotacion;
		}

		public void setTitularExplotacion(TitularExplotacion titularExplotacion) {
			this.titularExplotacion = titularExplotacion;
		}

		public List<Tuberculina> getTuberculinas() {
			activate(ActivationPurpose.READ);
			if (tuberculinas==null)
			{
				tuberculinas= new ArrayList<Tuberculina>();
			}
			return tuberculinas;
		}

		public void setTuberculinas(List<Tuberculina> tuberculinas) {
			activate(ActivationPurpose.WRITE);
			this.tuberculinas = tuberculinas;
		}

		/**
		 * Unlike the five lazily filled lists, this returns null when nothing was set, so callers
		 * must check before iterating.
		 */
		public List<TimeLine> getTimeLines() {
			activate(ActivationPurpose.READ);
			return timeLines;
		}

		public void setTimeLines(List<TimeLine> timeLines) {
			activate(ActivationPurpose.WRITE);
			this.timeLines = timeLines;
		}

		/**
		 * This getter makes no activate call, while its setter does call activate with WRITE.
		 */
		public List<Explotacion> getExplotacionList() {
			return explotacionList;
		}

		public void setExplotacionList(List<Explotacion> explotacionList) {
			activate(ActivationPurpose.WRITE);
			this.explotacionList = explotacionList;
		}

		public List<KilometrosFc> getKilometrosFcList() {
			activate(ActivationPurpose.READ);
			return kilometrosFcList;
		}

		public void setKilometrosFcList(List<KilometrosFc> kilometrosFcList) {
			activate(ActivationPurpose.WRITE);
			this.kilometrosFcList = kilometrosFcList;
		}

		public List<PesaLeche> getPesaLecheList() {
			activate(ActivationPurpose.READ);
			return pesaLecheList;
		}

		public void setPesaLecheList(List<PesaLeche> pesaLecheList) {
			activate(ActivationPurpose.WRITE);
			this.pesaLecheList = pesaLecheList;
		}

		public List<PuestaHuevos> getPuestaHuevosList() {
			activate(ActivationPurpose.READ);
			return puestaHuevosList;
		}

		public void setPuestaHuevosList(List<PuestaHuevos> puestaHuevosList) {
			activate(ActivationPurpose.WRITE);
			this.puestaHuevosList = puestaHuevosList;
		}

		public List<Puntuacion> getPuntuacionList() {
			activate(ActivationPurpose.READ);
			return puntuacionList;
		}

		public void setPuntuacionList(List<Puntuacion> puntuacionList) {
			activate(ActivationPurpose.WRITE);
			this.puntuacionList = puntuacionList;
		}

		/**
		 * Returns null until set, like every list getter from getTimeLines onward, because none of
		 * them supplies an empty default.
		 */
		public List<Tratamiento> getTratamientolist() {
			activate(ActivationPurpose.READ);
			return tratamientolist;
		}

		public void setTratamientolist(List<Tratamiento> tratamientolist) {
			activate(ActivationPurpose.WRITE);
			this.tratamientolist = tratamientolist;
		}

	
	}
