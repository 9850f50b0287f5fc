/*
 * Holds a VESPA app user's profile: key, login name, personal and address data, device IMEI,
 * Facebook identifiers and app settings. Every accessor calls the activate method inherited from
 * ObjectDTO, with READ before returning a field and with WRITE before assigning one. This follows
 * db4o's activation convention, where READ asks for the stored fields to be loaded and WRITE lets
 * the change be tracked. The all-args constructor assigns fields directly, without activate.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * Data model for a VESPA user.
 *
 */
public class UsuariosVespa extends zalradex.com.modelovespa.server.servicio.ObjectDTO implements Serializable {

    /**
     * The key field has package visibility, so code in this package can read or set it directly,
     * bypassing the activate call its accessors make.
     */
    UsuariosVespaPK usuariosVespaPK;
    private String usuario;
    private String nombre;
    private String perfil;
    private String urlphotoperfil;
    private String domicilio;
    private String provincia;
    private String municipio;
    private String codpostal;
    private String telefono;
    private String imei;
    /**
     * pais and the fields after it are not set by the all-args constructor and stay null until
     * their setters are called.
     */
    private String pais;
    private String idFacebook;
    private String nameFacebook;
    private String modomonte;
    private String versionApp;
    private String typeModule;
    /**
     * A Boolean object rather than boolean, so besides true and false it can be null, which is its
     * value until set.
     */
    private Boolean typeFish;

    /**
     * Leaves every field null; callers fill it through the setters, which activate first.
     */
    public UsuariosVespa() {

    }

    /**
     * Sets the key and the first ten fields by plain assignment, so none of them passes through
     * the activation hooks the setters use; the remaining fields stay null.
     */
    public UsuariosVespa(UsuariosVespaPK usuariosVespaPK, String usuario, String nombre, String perfil, String urlphotoperfil, String domicilio, String provincia, String municipio, String codpostal, String telefono, String imei) {
        this.usuariosVespaPK = usuariosVespaPK;
        this.usuario = usuario;
        this.nombre = nombre;
        this.perfil = perfil;
        this.urlphotoperfil = urlphotoperfil;
        this.domicilio = domicilio;
        this.provincia = provincia;
        this.municipio = municipio;
        this.codpostal = codpostal;
        this.telefono = telefono;
        this.imei = imei;
    }

    /**
     * Read pattern shared by every getter here: activate for READ first, then return the field.
     * Without the call, a stored object that has not been activated could hand back an unloaded
     * value.
     */
    public String getUsuario() {
        activate(ActivationPurpose.READ);
        return usuario;
    }

    /**
     * Write pattern shared by every setter here: activate for WRITE before assigning, so the
     * change goes through the same hook; a setter added without it would skip that step.
     */
    public void setUsuario(String usuario) {
        activate(ActivationPurpose.WRITE);
        this.usuario = usuario;
    }

    public String getNombre() {
        activate(ActivationPurpose.READ);
        return nombre;
    }

    public void setNombre(String nombre) {
        activate(ActivationPurpose.WRITE);
        this.nombre = nombre;
    }

    public String getPerfil() {
        activate(ActivationPurpose.READ);
        return perfil;
    }

    public void setPerfil(String perfil) {
        activate(ActivationPurpose.WRITE);
        this.perfil = perfil;
    }

    public String getUrlphotoperfil() {
        activate(ActivationPurpose.READ);
        return urlphotoperfil;
    }

    public void setUrlphotoperfil(String urlphotoperfil) {
        activate(ActivationPurpose.WRITE);
        this.urlphotoperfil = urlphotoperfil;
    }

    public String getDomicilio() {
        activate(ActivationPurpose.READ);
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        activate(ActivationPurpose.WRITE);
        this.domicilio = domicilio;
    }

    public String getProvincia() {
        activate(ActivationPurpose.READ);
        return provincia;
    }

    public void setProvincia(String provincia) {
        activate(ActivationPurpose.WRITE);
        this.provincia = provincia;
    }

    public String getMunicipio() {
        activate(ActivationPurpose.READ);
        return municipio;
    }

    public void setMunicipio(String municipio) {
        activate(ActivationPurpose.WRITE);
        this.municipio = municipio;
    }

    public String getCodpostal() {
        activate(ActivationPurpose.READ);
        return codpostal;
    }

    public void setCodpostal(String codpostal) {
        activate(ActivationPurpose.WRITE);
        this.codpostal = codpostal;
    }

    public String getTelefono() {
        activate(ActivationPurpose.READ);
        return telefono;
    }

    public void setTelefono(String telefono) {
        activate(ActivationPurpose.WRITE);
        this.telefono = telefono;
    }

    public String getImei() {
        activate(ActivationPurpose.READ);
        return imei;
    }

    public void setImei(String imei) {
        activate(ActivationPurpose.WRITE);
        this.imei = imei;
    }

    public UsuariosVespaPK getUsuariosVespaPK() {
        activate(ActivationPurpose.READ);
        return usuariosVespaPK;
    }

    public void setUsuariosVespaPK(UsuariosVespaPK usuariosVespaPK) {
        activate(ActivationPurpose.WRITE);
        this.usuariosVespaPK = usuariosVespaPK;
    }

    public String getPais() {
        activate(ActivationPurpose.READ);
        return pais;
    }

    public void setPais(String pais) {
        activate(ActivationPurpose.WRITE);
        this.pais = pais;
    }

    public String getIdFacebook() {
        activate(ActivationPurpose.READ);
        return idFacebook;
    }

    public void setIdFacebook(String idFacebook) {
        activate(ActivationPurpose.WRITE);
        this.idFacebook = idFacebook;
    }

    public String getNameFacebook() {
        activate(ActivationPurpose.READ);
        return nameFacebook;
    }

    public void setNameFacebook(String nameFacebook) {
        activate(ActivationPurpose.WRITE);
        this.nameFacebook = nameFacebook;
    }

    public String getModomonte() {
        activate(ActivationPurpose.READ);
        return modomonte;
    }

    public void setModomonte(String modomonte) {
        activate(ActivationPurpose.WRITE);
        this.modomonte = modomonte;
    }

    public String getVersionApp() {
        activate(ActivationPurpose.READ);
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        activate(ActivationPurpose.WRITE);
        this.versionApp = versionApp;
    }

    public String getTypeModule() {
        activate(ActivationPurpose.READ);
        return typeModule;
    }

    public void setTypeModule(String typeModule) {
        activate(ActivationPurpose.WRITE);
        this.typeModule = typeModule;
    }

    /**
     * These accessors call activate before reading or writing the field, like the others.
     */
    public Boolean getTypeFish() {
        activate(ActivationPurpose.READ);
        return typeFish;
    }

    /**
     * Accepts null, which puts the flag back to unset.
     */
    public void setTypeFish(Boolean typeFish) {
        activate(ActivationPurpose.WRITE);
        this.typeFish = typeFish;
    }
}
