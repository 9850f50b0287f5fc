/*
 * Holds one record's data as a flat set of private fields, each reached through a getter and
 * setter that first call the inherited activate method with db4o's ActivationPurpose.READ or
 * WRITE. No accessor computes, validates or converts anything: values go in and come out exactly
 * as given, and null is accepted for every object-typed field. One instance gathers a ResFicadiId
 * key object, a list of TimeLine entries and many String, Integer, Long and Double values, which
 * other code fills and reads only through these accessors. Some fields have two accessor pairs
 * that differ only in letter case, and both pairs act on the same field.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;
import java.util.List;

/**
 * Extends ObjectDTO, from which the activate method used by every accessor is inherited. Because
 * the class is Serializable, its non-transient fields are written when an instance is serialized,
 * including the ResFicadiId and each TimeLine in the list, so each of those must be serializable
 * as well or writing fails with NotSerializableException.
 */
public class ResFicadi extends ObjectDTO implements Serializable{
	
	/**
	 * Flag-like values such as this one are Strings, not booleans, so null, empty or any other
	 * text can be stored, and no accessor restricts them.
	 */
	private String ausente;
	private String cRaza;
	private String cSexo;
	private String causaBaja;
	private String cifTrans;
	private String codEspecie;
	/**
	 * codVla1/codVla2, loteVla1/loteVla2 and dataVacinaLinguaAzul1/2 come in numbered pairs that
	 * are stored and set independently; nothing ties slot 1 to slot 2 or requires slot 1 to be
	 * filled before slot 2.
	 */
	private Long codVla1;
	private Long codVla2;
	private String comentarios;
	private String crotalMadre;
	private String crotalPadre;
	private String crotalProvisional;
	/**
	 * Kept as an Integer, not a date type, so whatever encoding callers use is stored unchanged
	 * and null means unset; the same holds for fBaja, fEst, fNacim and fechaVla.
	 */
	private Integer dataVacinaLinguaAzul1;
	private Integer dataVacinaLinguaAzul2;
	private String explDes;
	private String explNacim;
	/**
	 * fBaja, fEst and fNacim each have two accessor pairs (getFBaja and getfBaja, and so on), so a
	 * change made through either spelling is seen through both.
	 */
	private Integer fBaja;
	private Integer fEst;
	private Integer fNacim;
	private Integer fechaVla;
	/**
	 * Holds a reference to a separate ResFicadiId object; setId stores the given object without
	 * copying it, so later changes made through that object show up in this record too.
	 */
	private ResFicadiId id;
	private String idMueteExpl;
	private String indBru;
	private String indLeu;
	private String indOtras;
	private String indTub;
	private String loteVla1;
	private String loteVla2;
	private String obs;
	private String presente;
	private String proce;
	private String tub;
	private Long tubo;
	private String vacinadoLinguaAzul;
	
	private String completo;
	private String apt;
	
	private String path_AltaXeral_or_Memorized;
	
	private String isTernero;
	private String isDestetado; 
	private String estado;
	private Integer numCorral;
	
	private String pais;
	private String usuario;
	
	/**
	 * fnacString is kept apart from fNacim: setting one never updates the other, so callers that
	 * need both in step must set both.
	 */
	private String fnacString;
	
	/**
	 * Stored and returned by reference with no copy and no null check, so adding to the list that
	 * the getter returns changes this record directly; the field stays null until setTimeLineList
	 * is called.
	 */
	private List<TimeLine> timeLineList;
	private String resCubierta;
	private String resAvanzada;
	private String resHaParido;
	/**
	 * Wrapper types (Double here, Integer for aborto and numCorral, Long for codVla1, codVla2 and
	 * tubo) default to null, so unboxing a value that was never set throws NullPointerException.
	 */
	private Double peso;
	
	private Integer aborto;
	private String isCebadero;
	private String microChip;
	private String faltaCrotal;
	private String isCelo;
	/**
	 * Unlike the Integer date-like fields above, fechaCubierta and fechaCelo are plain Strings,
	 * and their format is never checked.
	 */
	private String fechaCubierta;
	private String tipoCubierta;
	private String fechaCelo;
	private String dificultadParto;
	
	private String urlPicture;
	private String padreCubierta;
	
	private String numLote;
	private String documentoSanitario;
	
	/**
	 * A primitive boolean, so a fresh instance reads false rather than null; its accessors are
	 * isInserted and setInserted, not getIsInserted.
	 */
	private boolean isInserted;
	
	private String nombre;
	
	/**
	 * Values from latitud to humedad are all Strings; nothing here parses them or checks a range,
	 * so any numeric use needs a conversion by the caller, which must handle null and non-numeric
	 * text.
	 */
	private String latitud;
	private String longitud;
	private String temperatura;
	private String bateria;
	private String ultimaVez;
	private String humedad;
	/**
	 * Like isInserted, a primitive boolean that starts as false, reached through isDeviceEnabled
	 * and setDeviceEnabled.
	 */
	private boolean isDeviceEnabled;
	private String idDevice;
	
	private String colorTracker;
	private String passwordTracker;
	
	
	/**
	 * Every getter here has this shape: activate with ActivationPurpose.READ first, so db4o can
	 * load the object's stored state before the field is read, then return the field as it is.
	 */
	public String getAusente() {
		activate(ActivationPurpose.READ);
		return ausente;
	}
	/**
	 * Every setter calls activate with ActivationPurpose.WRITE before assigning, the db4o signal
	 * that the object is about to change; if the assignment came first, the field would change
	 * before that signal.
	 */
	public void setAusente(String ausente) {
		activate(ActivationPurpose.WRITE);
		this.ausente = ausente;
	}
	/**
	 * getCRaza/setCRaza and getcRaza/setcRaza further down share the cRaza field, and the same
	 * holds for the two cSexo pairs.
	 */
	public String getCRaza() {
		activate(ActivationPurpose.READ);
		return cRaza;
	}
	public void setCRaza(String cRaza) {
		activate(ActivationPurpose.WRITE);
		this.cRaza = cRaza;
	}
	public String getCSexo() {
		activate(ActivationPurpose.READ);
		return cSexo;
	}
	public void setCSexo(String cSexo) {
		activate(ActivationPurpose.WRITE);
		this.cSexo = cSexo;
	}
	public String getCausaBaja() {
		activate(ActivationPurpose.READ);
		return causaBaja;
	}
	public void setCausaBaja(String causaBaja) {
		activate(ActivationPurpose.WRITE);
		this.causaBaja = causaBaja;
	}
	public String getCifTrans() {
		activate(ActivationPurpose.READ);
		return cifTrans;
	}
	public void setCifTrans(String cifTrans) {
		activate(ActivationPurpose.WRITE);
		this.cifTrans = cifTrans;
	}
	public String getCodEspecie() {
		activate(ActivationPurpose.READ);
		return codEspecie;
	}
	public void setCodEspecie(String codEspecie) {
		activate(ActivationPurpose.WRITE);
		this.codEspecie = codEspecie;
	}
	/**
	 * Returns the stored Long unchanged, or null when codVla1 was never set.
	 */
	public Long getCodVla1() {
		activate(ActivationPurpose.READ);
		return codVla1;
	}
	public void setCodVla1(Long codVla1) {
		activate(ActivationPurpose.WRITE);
		this.codVla1 = codVla1;
	}
	public Long getCodVla2() {
		activate(ActivationPurpose.READ);
		return codVla2;
	}
	public void setCodVla2(Long codVla2) {
		activate(ActivationPurpose.WRITE);
		this.codVla2 = codVla2;
	}
	public String getComentarios() {
		activate(ActivationPurpose.READ);
		return comentarios;
	}
	public void setComentarios(String comentarios) {
		activate(ActivationPurpose.WRITE);
		this.comentarios = comentarios;
	}
	/**
	 * crotalMadre and crotalPadre are free text; no accessor checks that they refer to any
	 * existing record.
	 */
	public String getCrotalMadre() {
		activate(ActivationPurpose.READ);
		return crotalMadre;
	}
	public void setCrotalMadre(String crotalMadre) {
		activate(ActivationPurpose.WRITE);
		this.crotalMadre = crotalMadre;
	}
	public String getCrotalProvisional() {
		activate(ActivationPurpose.READ);
		return crotalProvisional;
	}
	public void setCrotalProvisional(String crotalProvisional) {
		activate(ActivationPurpose.WRITE);
		this.crotalProvisional = crotalProvisional;
	}
	public Integer getDataVacinaLinguaAzul1() {
		activate(ActivationPurpose.READ);
		return dataVacinaLinguaAzul1;
	}
	public void setDataVacinaLinguaAzul1(Integer dataVacinaLinguaAzul1) {
		activate(ActivationPurpose.WRITE);
		this.dataVacinaLinguaAzul1 = dataVacinaLinguaAzul1;
	}
	public Integer getDataVacinaLinguaAzul2() {
		activate(ActivationPurpose.READ);
		return dataVacinaLinguaAzul2;
	}
	public void setDataVacinaLinguaAzul2(Integer dataVacinaLinguaAzul2) {
		activate(ActivationPurpose.WRITE);
		this.dataVacinaLinguaAzul2 = dataVacinaLinguaAzul2;
	}
	public String getExplDes() {
		activate(ActivationPurpose.READ);
		return explDes;
	}
	public void setExplDes(String explDes) {
		activate(ActivationPurpose.WRITE);
		this.explDes = explDes;
	}
	public String getExplNacim() {
		activate(ActivationPurpose.READ);
		return explNacim;
	}
	public void setExplNacim(String explNacim) {
		activate(ActivationPurpose.WRITE);
		this.explNacim = explNacim;
	}
	public Integer getFBaja() {
		activate(ActivationPurpose.READ);
		return fBaja;
	}
	public void setFBaja(Integer fBaja) {
		activate(ActivationPurpose.WRITE);
		this.fBaja = fBaja;
	}
	public Integer getFEst() {
		activate(ActivationPurpose.READ);
		return fEst;
	}
	public void setFEst(Integer fEst) {
		activate(ActivationPurpose.WRITE);
		this.fEst = fEst;
	}
	public Integer getFNacim() {
		activate(ActivationPurpose.READ);
		return fNacim;
	}
	public void setFNacim(Integer fNacim) {
		activate(ActivationPurpose.WRITE);
		this.fNacim = fNacim;
	}
	public Integer getFechaVla() {
		activate(ActivationPurpose.READ);
		return fechaVla;
	}
	public void setFechaVla(Integer fechaVla) {
		activate(ActivationPurpose.WRITE);
		this.fechaVla = fechaVla;
	}
	/**
	 * Returns the ResFicadiId reference itself; that object's accessors call activate on it
	 * separately, so they read its own fields independently of this record's activation.
	 */
	public ResFicadiId getId() {
		activate(ActivationPurpose.READ);
		return id;
	}
	public void setId(ResFicadiId id) {
		activate(ActivationPurpose.WRITE);
		this.id = id;
	}
	public String getIdMueteExpl() {
		activate(ActivationPurpose.READ);
		return idMueteExpl;
	}
	public void setIdMueteExpl(String idMueteExpl) {
		activate(ActivationPurpose.WRITE);
		this.idMueteExpl = idMueteExpl;
	}
	public String getIndBru() {
		activate(ActivationPurpose.READ);
		return indBru;
	}
	public void setIndBru(String indBru) {
		activate(ActivationPurpose.WRITE);
		this.indBru = indBru;
	}
	public String getIndLeu() {
		activate(ActivationPurpose.READ);
		return indLeu;
	}
	public void setIndLeu(String indLeu) {
		activate(ActivationPurpose.WRITE);
		this.indLeu = indLeu;
	}
	public String getIndOtras() {
		activate(ActivationPurpose.READ);
		return indOtras;
	}
	public void setIndOtras(String indOtras) {
		activate(ActivationPurpose.WRITE);
		this.indOtras = indOtras;
	}
	public String getIndTub() {
		activate(ActivationPurpose.READ);
		return indTub;
	}
	public void setIndTub(String indTub) {
		activate(ActivationPurpose.WRITE);
		this.indTub = indTub;
	}
	public String getLoteVla1() {
		activate(ActivationPurpose.READ);
		return loteVla1;
	}
	public void setLoteVla1(String loteVla1) {
		activate(ActivationPurpose.WRITE);
		this.loteVla1 = loteVla1;
	}
	public String getLoteVla2() {
		activate(ActivationPurpose.READ);
		return loteVla2;
	}
	public void setLoteVla2(String loteVla2) {
		activate(ActivationPurpose.WRITE);
		this.loteVla2 = loteVla2;
	}
	public String getObs() {
		activate(ActivationPurpose.READ);
		return obs;
	}
	public void setObs(String obs) {
		activate(ActivationPurpose.WRITE);
		this.obs = obs;
	}
	/**
	 * presente and ausente are separate fields, so nothing stops both from being set at once, or
	 * neither.
	 */
	public String getPresente() {
		activate(ActivationPurpose.READ);
		return presente;
	}
	public void setPresente(String presente) {
		activate(ActivationPurpose.WRITE);
		this.presente = presente;
	}
	public String getProce() {
		activate(ActivationPurpose.READ);
		return proce;
	}
	public void setProce(String proce) {
		activate(ActivationPurpose.WRITE);
		this.proce = proce;
	}
	public String getTub() {
		activate(ActivationPurpose.READ);
		return tub;
	}
	public void setTub(String tub) {
		activate(ActivationPurpose.WRITE);
		this.tub = tub;
	}
	public Long getTubo() {
		activate(ActivationPurpose.READ);
		return tubo;
	}
	public void setTubo(Long tubo) {
		activate(ActivationPurpose.WRITE);
		this.tubo = tubo;
	}
	public String getVacinadoLinguaAzul() {
		activate(ActivationPurpose.READ);
		return vacinadoLinguaAzul;
	}
	public void setVacinadoLinguaAzul(String vacinadoLinguaAzul) {
		activate(ActivationPurpose.WRITE);
		this.vacinadoLinguaAzul = vacinadoLinguaAzul;
	}
	public String getCompleto() {
		activate(ActivationPurpose.READ);
		return completo;
	}
	public void setCompleto(String completo) {
		activate(ActivationPurpose.WRITE);
		this.completo = completo;
	}
	public String getApt() {
		activate(ActivationPurpose.READ);
		return apt;
	}
	public void setApt(String apt) {
		activate(ActivationPurpose.WRITE);
		this.apt = apt;
	}
	/**
	 * The accessor names keep the field's underscores, so code that finds properties by name must
	 * use getPath_AltaXeral_or_Memorized and setPath_AltaXeral_or_Memorized in exactly that form.
	 */
	public String getPath_AltaXeral_or_Memorized() {
		activate(ActivationPurpose.READ);
		return path_AltaXeral_or_Memorized;
	}
	public void setPath_AltaXeral_or_Memorized(String path_AltaXeral_or_Memorized) {
		activate(ActivationPurpose.WRITE);
		this.path_AltaXeral_or_Memorized = path_AltaXeral_or_Memorized;
	}
	/**
	 * Lower-case duplicate of getCRaza: both read cRaza, so either name works, and a value set
	 * through one pair is seen through the other.
	 */
	public String getcRaza() {
		activate(ActivationPurpose.READ);
		return cRaza;
	}
	public void setcRaza(String cRaza) {
		activate(ActivationPurpose.WRITE);
		this.cRaza = cRaza;
	}
	public String getcSexo() {
		activate(ActivationPurpose.READ);
		return cSexo;
	}
	public void setcSexo(String cSexo) {
		activate(ActivationPurpose.WRITE);
		this.cSexo = cSexo;
	}
	/**
	 * getfBaja, getfEst, getfNacim and their setters duplicate the upper-case accessors above and
	 * work on the same fields.
	 */
	public Integer getfBaja() {
		activate(ActivationPurpose.READ);
		return fBaja;
	}
	public void setfBaja(Integer fBaja) {
		activate(ActivationPurpose.WRITE);
		this.fBaja = fBaja;
	}
	public Integer getfEst() {
		activate(ActivationPurpose.READ);
		return fEst;
	}
	public void setfEst(Integer fEst) {
		activate(ActivationPurpose.WRITE);
		this.fEst = fEst;
	}
	public Integer getfNacim() {
		activate(ActivationPurpose.READ);
		return fNacim;
	}
	public void setfNacim(Integer fNacim) {
		activate(ActivationPurpose.WRITE);
		this.fNacim = fNacim;
	}
	/**
	 * isTernero and isDestetado are independent Strings; setting one never changes the other or
	 * estado.
	 */
	public String getIsTernero() {
		activate(ActivationPurpose.READ);
		return isTernero;
	}
	public void setIsTernero(String isTernero) {
		activate(ActivationPurpose.WRITE);
		this.isTernero = isTernero;
	}
	public String getIsDestetado() {
		activate(ActivationPurpose.READ);
		return isDestetado;
	}
	public void setIsDestetado(String isDestetado) {
		activate(ActivationPurpose.WRITE);
		this.isDestetado = isDestetado;
	}
	public String getEstado() {
		activate(ActivationPurpose.READ);
		return estado;
	}
	public void setEstado(String estado) {
		activate(ActivationPurpose.WRITE);
		this.estado = estado;
	}
	/**
	 * Integer and not int, so a record with no value set returns null here rather than 0.
	 */
	public Integer getNumCorral() {
		activate(ActivationPurpose.READ);
		return numCorral;
	}
	public void setNumCorral(Integer numCorral) {
		activate(ActivationPurpose.WRITE);
		this.numCorral = numCorral;
	}
	public String getCrotalPadre() {
		activate(ActivationPurpose.READ);
		return crotalPadre;
	}
	public void setCrotalPadre(String crotalPadre) {
		activate(ActivationPurpose.WRITE);
		this.crotalPadre = crotalPadre;
	}
	public String getPais() {
		activate(ActivationPurpose.READ);
		return pais;
	}
	public void setPais(String pais) {
		activate(ActivationPurpose.WRITE);
		this.pais = pais;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
	public String getFnacString() {
		activate(ActivationPurpose.READ);
		return fnacString;
	}
	public void setFnacString(String fnacString) {
		activate(ActivationPurpose.WRITE);
		this.fnacString = fnacString;
	}
	public List<TimeLine> getTimeLineList() {
		activate(ActivationPurpose.READ);
		return timeLineList;
	}
	/**
	 * Replaces the whole list reference: earlier entries are not merged in, and passing null
	 * clears the timeline.
	 */
	public void setTimeLineList(List<TimeLine> timeLineList) {
		activate(ActivationPurpose.WRITE);
		this.timeLineList = timeLineList;
	}
	/**
	 * resCubierta, resAvanzada and resHaParido are stored apart from fechaCubierta and
	 * tipoCubierta; no accessor keeps them consistent with one another.
	 */
	public String getResCubierta() {
		activate(ActivationPurpose.READ);
		return resCubierta;
	}
	public void setResCubierta(String resCubierta) {
		activate(ActivationPurpose.WRITE);
		this.resCubierta = resCubierta;
	}
	public String getResAvanzada() {
		activate(ActivationPurpose.READ);
		return resAvanzada;
	}
	public void setResAvanzada(String resAvanzada) {
		activate(ActivationPurpose.WRITE);
		this.resAvanzada = resAvanzada;
	}
	public String getResHaParido() {
		activate(ActivationPurpose.READ);
		return resHaParido;
	}
	public void setResHaParido(String resHaParido) {
		activate(ActivationPurpose.WRITE);
		this.resHaParido = resHaParido;
	}
	
	public Double getPeso() {
		activate(ActivationPurpose.READ);
		return peso;
	}
	public void setPeso(Double peso) {
		activate(ActivationPurpose.WRITE);
		this.peso = peso;
	}
	/**
	 * Returns null when aborto was never set, so callers unboxing it to int must check for null
	 * first.
	 */
	public Integer getAborto() {
		activate(ActivationPurpose.READ);
		return aborto;
	}
	public void setAborto(Integer aborto) {
		activate(ActivationPurpose.WRITE);
		this.aborto = aborto;
	}
	public String getIsCebadero() {
		activate(ActivationPurpose.READ);
		return isCebadero;
	}
	public void setIsCebadero(String isCebadero) {
		activate(ActivationPurpose.WRITE);
		this.isCebadero = isCebadero;
	}
	public String getMicroChip() {
		activate(ActivationPurpose.READ);
		return microChip;
	}
	public void setMicroChip(String microChip) {
		activate(ActivationPurpose.WRITE);
		this.microChip = microChip;
	}
	public String getFaltaCrotal() {
		activate(ActivationPurpose.READ);
		return faltaCrotal;
	}
	public void setFaltaCrotal(String faltaCrotal) {
		activate(ActivationPurpose.WRITE);
		this.faltaCrotal = faltaCrotal;
	}
	public String getIsCelo() {
		activate(ActivationPurpose.READ);
		return isCelo;
	}
	public void setIsCelo(String isCelo) {
		activate(ActivationPurpose.WRITE);
		this.isCelo = isCelo;
	}
	public String getFechaCubierta() {
		activate(ActivationPurpose.READ);
		return fechaCubierta;
	}
	public void setFechaCubierta(String fechaCubierta) {
		activate(ActivationPurpose.WRITE);
		this.fechaCubierta = fechaCubierta;
	}
	public String getTipoCubierta() {
		activate(ActivationPurpose.READ);
		return tipoCubierta;
	}
	public void setTipoCubierta(String tipoCubierta) {
		activate(ActivationPurpose.WRITE);
		this.tipoCubierta = tipoCubierta;
	}
	public String getFechaCelo() {
		activate(ActivationPurpose.READ);
		return fechaCelo;
	}
	public void setFechaCelo(String fechaCelo) {
		activate(ActivationPurpose.WRITE);
		this.fechaCelo = fechaCelo;
	}
	public String getDificultadParto() {
		activate(ActivationPurpose.READ);
		return dificultadParto;
	}
	public void setDificultadParto(String dificultadParto) {
		activate(ActivationPurpose.WRITE);
		this.dificultadParto = dificultadParto;
	}
	
	/**
	 * Stored exactly as given; the text is never checked to be a well-formed URL.
	 */
	public String getUrlPicture() {
		activate(ActivationPurpose.READ);
		return urlPicture;
	}
	public void setUrlPicture(String urlPicture) {
		activate(ActivationPurpose.WRITE);
		this.urlPicture = urlPicture;
	}
	public String getPadreCubierta() {
		activate(ActivationPurpose.READ);
		return padreCubierta;
	}
	public void setPadreCubierta(String padreCubierta) {
		activate(ActivationPurpose.WRITE);
		this.padreCubierta = padreCubierta;
	}
	/**
	 * Held as a String, so a value such as 007 keeps its leading zeros, and two lot values compare
	 * as text.
	 */
	public String getNumLote() {
		activate(ActivationPurpose.READ);
		return numLote;
	}
	public void setNumLote(String numLote) {
		activate(ActivationPurpose.WRITE);
		this.numLote = numLote;
	}
	
	public String getDocumentoSanitario() {
		activate(ActivationPurpose.READ);
		return documentoSanitario;
	}
	public void setDocumentoSanitario(String documentoSanitario) {
		activate(ActivationPurpose.WRITE);
		this.documentoSanitario = documentoSanitario;
	}
	/**
	 * Following the JavaBeans rule for booleans, isInserted and setInserted together expose a
	 * property named inserted.
	 */
	public boolean isInserted() {
		activate(ActivationPurpose.READ);
		return isInserted;
	}
	public void setInserted(boolean isInserted) {
		activate(ActivationPurpose.WRITE);
		this.isInserted = isInserted;
	}
	public String getNombre() {
		activate(ActivationPurpose.READ);
		return nombre;
	}
	public void setNombre(String nombre) {
		activate(ActivationPurpose.WRITE);
		this.nombre = nombre;
	}
	public String getLatitud() {
		activate(ActivationPurpose.READ);
		return latitud;
	}
	public void setLatitud(String latitud) {
		activate(ActivationPurpose.WRITE);
		this.latitud = latitud;
	}
	public String getLongitud() {
		activate(ActivationPurpose.READ);
		return longitud;
	}
	public void setLongitud(String longitud) {
		activate(ActivationPurpose.WRITE);
		this.longitud = longitud;
	}
	public String getTemperatura() {
		activate(ActivationPurpose.READ);
		return temperatura;
	}
	public void setTemperatura(String temperatura) {
		activate(ActivationPurpose.WRITE);
		this.temperatura = temperatura;
	}
	public String getBateria() {
		activate(ActivationPurpose.READ);
		return bateria;
	}
	public void setBateria(String bateria) {
		activate(ActivationPurpose.WRITE);
		this.bateria = bateria;
	}
	public String getUltimaVez() {
		activate(ActivationPurpose.READ);
		return ultimaVez;
	}
	public void setUltimaVez(String ultimaVez) {
		activate(ActivationPurpose.WRITE);
		this.ultimaVez = ultimaVez;
	}
	public String getHumedad() {
		activate(ActivationPurpose.READ);
		return humedad;
	}
	public void setHumedad(String humedad) {
		activate(ActivationPurpose.WRITE);
		this.humedad = humedad;
	}
	
	/**
	 * isDeviceEnabled and setDeviceEnabled expose a boolean bean property named deviceEnabled.
	 */
	public boolean isDeviceEnabled() {
		activate(ActivationPurpose.READ);
		return isDeviceEnabled;
	}
	public void setDeviceEnabled(boolean isDeviceEnabled) {
		activate(ActivationPurpose.WRITE);
		this.isDeviceEnabled = isDeviceEnabled;
	}
	
	public String getIdDevice() {
		activate(ActivationPurpose.READ);
		return idDevice;
	}
	public void setIdDevice(String idDevice) {
		activate(ActivationPurpose.WRITE);
		this.idDevice = idDevice;
	}
	public String getColorTracker() {
		activate(ActivationPurpose.READ);
		return colorTracker;
	}
	public void setColorTracker(String colorTracker) {
		activate(ActivationPurpose.WRITE);
		this.colorTracker = colorTracker;
	}
	public String getPasswordTracker() {
		activate(ActivationPurpose.READ);
		return passwordTracker;
	}
	public void setPasswordTracker(String passwordTracker) {
		activate(ActivationPurpose.WRITE);
		this.passwordTracker = passwordTracker;
	}
	
	
}
