/*
 * Holds one animal record as a plain mutable bean. Each private field has a matching getter and
 * setter, there is no constructor besides the implicit no-argument one, and there is no
 * validation, so every value is exactly what the last setter stored. Most attributes, including
 * yes/no style flags and dates, are kept as String. Weight is a Double, numcorral and aborto are
 * Integer, and the device switch is a primitive boolean. Implementing Serializable lets Java
 * serialization write the whole object, since every field is a String, a boxed number or a
 * primitive.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes earlier serialized copies unreadable.
 */
public class Muestra implements Serializable {
    /**
     * Dates here, like fechaCubierta, fechaBaixa and fechaCelo below, are plain Strings with no
     * format enforced, so comparing or sorting them only works as text.
     */
    private String fecha;
    private String family;
    private String explo;
    private String crotal;
    /**
     * Flag-like fields such as this one, isDestetado, isCebadero, isCelo and isCompleted are
     * Strings rather than booleans. They can be null and their meaning depends on the text callers
     * store, so check for null before comparing.
     */
    private String isTernero;
    private String isDestetado;
    private String estado;
    private String comentarios;
    /**
     * Parent identifiers are only stored text; nothing here checks that they match the crotal of
     * another record.
     */
    private String crotalPadre;
    private String crotalMadre;
    private String explDes;
    private String explNacim;
    private String padreCubierta;
    private String fEst;
    private String fNacim;
    private String cRaza;
    private String cSexo;
    private String codEspecie;
    /**
     * Boxed Double that stays null until set, and unboxing it into a double while null throws
     * NullPointerException. Puntuacion keeps its own peso as a String, so moving a value between
     * the two needs parsing.
     */
    private Double peso;
    private String country;
    private String numLote;
    /**
     * Integer rather than int, so "not set" stays distinguishable as null. The same unboxing
     * caveat applies here and to aborto.
     */
    private Integer numcorral;
    private String cubierta;
    private String avanzada;
    private String tipoCubierta;
    private String haParido;
    private String dificultadParto;
    private Integer aborto;
    private String fechaCubierta;
    private String fechaBaixa;
    private String causaBaixa;
    private String observaciones;
    private String isCebadero;
    private String microChip;
    private String usuario;
    private String faltaCrotal;
    private String urlPicture;
    private String isCompleted;
    private String proce;
    private String nombre;
    private String hasPresent;
    private String hasTub;
    /**
     * Coordinates are text, so numeric use needs Double.parseDouble, which throws
     * NumberFormatException on empty or malformed text and NullPointerException on null.
     */
    private String latitud;
    private String longitud;
    /**
     * temperatura, bateria and humedad are likewise stored as unparsed Strings.
     */
    private String temperatura;
    private String bateria;
    private String ultimaVez;
    private String humedad;
    /**
     * The only primitive field, so it starts as false on a new instance while every other field
     * starts null.
     */
    private boolean isDeviceEnabled;
    private String isCelo;
    private String fechaCelo;
    private String idDevice;
    private String colorTracker;
    private String passwordTracker;

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getCrotal() {
        return crotal;
    }

    public void setCrotal(String crotal) {
        this.crotal = crotal;
    }

    public String getExplo() {
        return explo;
    }

    public void setExplo(String explo) {
        this.explo = explo;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getIsTernero() {
        return isTernero;
    }

    public void setIsTernero(String isTernero) {
        this.isTernero = isTernero;
    }

    public String getIsDestetado() {
        return isDestetado;
    }

    public void setIsDestetado(String isDestetado) {
        this.isDestetado = isDestetado;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Integer getNumcorral() {
        return numcorral;
    }

    public void setNumcorral(Integer numcorral) {
        this.numcorral = numcorral;
    }

    public String getCrotalPadre() {
        return crotalPadre;
    }

    public void setCrotalPadre(String crotalPadre) {
        this.crotalPadre = crotalPadre;
    }

    /**
     * Under JavaBeans naming, getfNacim yields the property name fNacim, while the capitalised
     * getFNacim would yield FNacim. Renaming this accessor, or getcRaza, getcSexo and getfEst,
     * changes the property name that introspection-based tools see.
     */
    public String getfNacim() {
        return fNacim;
    }

    public void setfNacim(String fNacim) {
        this.fNacim = fNacim;
    }

    public String getcRaza() {
        return cRaza;
    }

    public void setcRaza(String cRaza) {
        this.cRaza = cRaza;
    }

    public String getcSexo() {
        return cSexo;
    }

    public void setcSexo(String cSexo) {
        this.cSexo = cSexo;
    }

    public String getCodEspecie() {
        return codEspecie;
    }

    public void setCodEspecie(String codEspecie) {
        this.codEspecie = codEspecie;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    public String getCrotalMadre() {
        return crotalMadre;
    }

    public void setCrotalMadre(String crotalMadre) {
        this.crotalMadre = crotalMadre;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHasPresent() {
        return hasPresent;
    }

    public void setHasPresent(String hasPresent) {
        this.hasPresent = hasPresent;
    }

    public String getHasTub() {
        return hasTub;
    }

    public void setHasTub(String hasTub) {
        this.hasTub = hasTub;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getCubierta() {
        return cubierta;
    }

    public void setCubierta(String cubierta) {
        this.cubierta = cubierta;
    }

    public String getAvanzada() {
        return avanzada;
    }

    public void setAvanzada(String avanzada) {
        this.avanzada = avanzada;
    }

    public String getHaParido() {
        return haParido;
    }

    public void setHaParido(String haParido) {
        this.haParido = haParido;
    }

    public Double getPeso() {
        return peso;
    }

    public void setPeso(Double peso) {
        this.peso = peso;
    }

    public Integer getAborto() {
        return aborto;
    }

    public void setAborto(Integer aborto) {
        this.aborto = aborto;
    }

    public String getFechaBaixa() {
        return fechaBaixa;
    }

    public void setFechaBaixa(String fechaBaixa) {
        this.fechaBaixa = fechaBaixa;
    }

    public String getCausaBaixa() {
        return causaBaixa;
    }

    public void setCausaBaixa(String causaBaixa) {
        this.causaBaixa = causaBaixa;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getIsCebadero() {
        return isCebadero;
    }

    public void setIsCebadero(String isCebadero) {
        this.isCebadero = isCebadero;
    }

    public String getMicroChip() {
        return microChip;
    }

    public void setMicroChip(String microChip) {
        this.microChip = microChip;
    }

    public String getFaltaCrotal() {
        return faltaCrotal;
    }

    public void setFaltaCrotal(String faltaCrotal) {
        this.faltaCrotal = faltaCrotal;
    }

    public String getIsCelo() {
        return isCelo;
    }

    public void setIsCelo(String isCelo) {
        this.isCelo = isCelo;
    }

    public String getFechaCubierta() {
        return fechaCubierta;
    }

    public void setFechaCubierta(String fechaCubierta) {
        this.fechaCubierta = fechaCubierta;
    }

    public String getTipoCubierta() {
        return tipoCubierta;
    }

    public void setTipoCubierta(String tipoCubierta) {
        this.tipoCubierta = tipoCubierta;
    }

    public String getFechaCelo() {
        return fechaCelo;
    }

    public void setFechaCelo(String fechaCelo) {
        this.fechaCelo = fechaCelo;
    }

    public String getDificultadParto() {
        return dificultadParto;
    }

    public void setDificultadParto(String dificultadParto) {
        this.dificultadParto = dificultadParto;
    }

    public String getUrlPicture() {
        return urlPicture;
    }

    public void setUrlPicture(String urlPicture) {
        this.urlPicture = urlPicture;
    }

    public String getPadreCubierta() {
        return padreCubierta;
    }

    public void setPadreCubierta(String padreCubierta) {
        this.padreCubierta = padreCubierta;
    }

    public String getExplDes() {
        return explDes;
    }

    public void setExplDes(String explDes) {
        this.explDes = explDes;
    }

    public String getExplNacim() {
        return explNacim;
    }

    public void setExplNacim(String explNacim) {
        this.explNacim = explNacim;
    }

    public String getfEst() {
        return fEst;
    }

    public void setfEst(String fEst) {
        this.fEst = fEst;
    }

    public String getProce() {
        return proce;
    }

    public void setProce(String proce) {
        this.proce = proce;
    }

    public String getNumLote() {
        return numLote;
    }

    public void setNumLote(String numLote) {
        this.numLote = numLote;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public String getTemperatura() {
        return temperatura;
    }

    public void setTemperatura(String temperatura) {
        this.temperatura = temperatura;
    }

    public String getBateria() {
        return bateria;
    }

    public void setBateria(String bateria) {
        this.bateria = bateria;
    }

    public String getUltimaVez() {
        return ultimaVez;
    }

    public void setUltimaVez(String ultimaVez) {
        this.ultimaVez = ultimaVez;
    }

    public String getHumedad() {
        return humedad;
    }

    public void setHumedad(String humedad) {
        this.humedad = humedad;
    }

    /**
     * The getter reuses the field's name while the setter drops the is prefix, so JavaBeans
     * introspection reports a property named deviceEnabled. That differs from the field name
     * isDeviceEnabled, which matters to anything that maps fields directly rather than accessors.
     */
    public boolean isDeviceEnabled() {
        return isDeviceEnabled;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     * Renaming the parameter to isDeviceEnabled without adding this would make it assign to itself
     * and leave the field unchanged.
     */
    public void setDeviceEnabled(boolean deviceEnabled) {
        isDeviceEnabled = deviceEnabled;
    }

    public String getIdDevice() {
        return idDevice;
    }

    public void setIdDevice(String idDevice) {
        this.idDevice = idDevice;
    }

    public String getColorTracker() {
        return colorTracker;
    }

    public void setColorTracker(String colorTracker) {
        this.colorTracker = colorTracker;
    }

    public String getPasswordTracker() {
        return passwordTracker;
    }

    public void setPasswordTracker(String passwordTracker) {
        this.passwordTracker = passwordTracker;
    }
}
