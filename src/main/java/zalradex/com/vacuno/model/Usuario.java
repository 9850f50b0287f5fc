/*
 * Mutable session-user record of nineteen string fields; most have a getter and setter, but fecha
 * and typeModule have setters and no getters. Values pass through unchecked, so any field absent
 * from the source reads as null.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Usuario de la sesion. Gson lo rellena desde la respuesta "usuarios" del login, asi que los
 * nombres de los campos son las claves del JSON. Viaja como Serializable en los extras "usuario".
 */
public class Usuario implements Serializable {

    private String usuario;
    /**
     * A plain non-transient String, so Java serialization of an instance writes it out with every
     * other field.
     */
    private String password;
    private String nombre;
    private String email;
    private String perfil;
    private String imei;
    private String urlphotoperfil;
    /**
     * Has only a setter, so a value set here cannot be read back through this class, though it
     * still travels in serialized copies.
     */
    private String fecha;
    /**
     * Compared as text, versions misorder: "1.10" sorts before "1.9".
     */
    private String versionApp;
    /**
     * Kept as text, which keeps leading zeros that a numeric type would drop for a code starting
     * with 0.
     */
    private String codpostal;
    private String domicilio;
    private String idFacebook;
    private String nameFacebook;
    /**
     * A string, not a boolean, so callers must compare text values, and null matches none of them.
     */
    private String modo_monte;
    private String municipio;
    private String provincia;
    /**
     * pais, provincia and municipio are set independently; nothing here keeps them consistent with
     * each other.
     */
    private String pais;
    private String typeModule;
    private String telefono;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPerfil() {
        return perfil;
    }

    public void setPerfil(String perfil) {
        this.perfil = perfil;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUrlphotoperfil() {
        return urlphotoperfil;
    }

    public void setUrlphotoperfil(String urlphotoperfil) {
        this.urlphotoperfil = urlphotoperfil;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public String getCodpostal() {
        return codpostal;
    }

    public void setCodpostal(String codpostal) {
        this.codpostal = codpostal;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public String getIdFacebook() {
        return idFacebook;
    }

    public void setIdFacebook(String idFacebook) {
        this.idFacebook = idFacebook;
    }

    public String getNameFacebook() {
        return nameFacebook;
    }

    public void setNameFacebook(String nameFacebook) {
        this.nameFacebook = nameFacebook;
    }

    public String getModo_monte() {
        return modo_monte;
    }

    public void setModo_monte(String modo_monte) {
        this.modo_monte = modo_monte;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public void setTypeModule(String typeModule) {
        this.typeModule = typeModule;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
