/*
 * Holds one Captura record as a Serializable bean of int and String fields, created empty and
 * filled through setters. Some fields get explicit defaults declared partway down the class. Java
 * still applies these on construction, in declaration order, before the constructor body runs.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Captura implements Serializable {
    /**
     * id_attachment and id_marca have no initializer, so they start at 0, unlike id_captura and
     * id_pez, which start at -1.
     */
    private int id_attachment;
    private String crotal;
    private String explo;
    private String idFami;
    private String tecnica;
    private String cebo;
    private String usuario;
    private int id_marca;
    private String fecha;

    /**
     * Stored as a String, not a boolean, so any text is accepted.
     */
    private String favorito;

    /**
     * Leaves the String fields declared above null, while comentario becomes "" and the int fields
     * take their initial values from the declarations further down.
     */
    public Captura(){
    }

    public int getId_captura() {
        return id_captura;
    }

    public void setId_captura(int id_captura) {
        this.id_captura = id_captura;
    }

    public int getId_attachment() {
        return id_attachment;
    }

    public void setId_attachment(int id_attachment) {
        this.id_attachment = id_attachment;
    }

    public int getId_pez() {
        return id_pez;
    }

    public void setId_pez(int id_pez) {
        this.id_pez = id_pez;
    }

    public int getLongitud() {
        return longitud;
    }

    public void setLongitud(int longitud) {
        this.longitud = longitud;
    }

    public int getPeso() {
        return peso;
    }

    public void setPeso(int peso) {
        this.peso = peso;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    /**
     * cantidad, longitud and peso start at 0, and comentario starts at "" rather than null.
     * getComentario therefore returns null only after setComentario(null) is called.
     */
    private int cantidad=0;
    private String comentario="";
    private int id_captura=-1;
    private int id_pez=-1;
    private int longitud=0;
    private int peso=0;

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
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

    public String getIdFami() {
        return idFami;
    }

    public void setIdFami(String idFami) {
        this.idFami = idFami;
    }

    public String getTecnica() {
        return tecnica;
    }

    public void setTecnica(String tecnica) {
        this.tecnica = tecnica;
    }

    public String getCebo() {
        return cebo;
    }

    public void setCebo(String cebo) {
        this.cebo = cebo;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public int getId_marca() {
        return id_marca;
    }

    public void setId_marca(int id_marca) {
        this.id_marca = id_marca;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }


    public String getFavorito() {
        return favorito;
    }

    public void setFavorito(String favorito) {
        this.favorito = favorito;
    }
}
