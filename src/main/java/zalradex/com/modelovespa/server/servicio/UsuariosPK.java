/*
 * Composite key for a user, made of user id, password and codVet strings, with value-based equals
 * and hashCode so keys can be compared and hashed.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Data model for a User's identifier
 */
public class UsuariosPK implements Serializable {


    private String idUser;
    private String passwdUser;
    private String codVet;

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getPasswdUser() {
        return passwdUser;
    }

    public void setPasswdUser(String passwdUser) {
        this.passwdUser = passwdUser;
    }

    public String getCodVet() {
        return codVet;
    }


    public void setCodVet(String codVet) {
        this.codVet = codVet;
    }

    /**
     * Compares all three fields by calling equals on this object's own values, so this key's
     * fields must be non-null; a null field in the argument simply compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsuariosPK)) {
            return false;
        }

        UsuariosPK fk = (UsuariosPK) obj;

        if (!this.idUser.equals(fk.getIdUser())) {
            return false;
        }
        if (!this.passwdUser.equals(fk.getPasswdUser())){
            return false;
        }
        if (!this.codVet.equals(fk.getCodVet())){
            return false;
        }


        return true;
    }

    /**
     * Combines the three hashes with the usual 31 multiplier and treats null as 0, so keys that
     * are equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        int result = idUser != null ? idUser.hashCode() : 0;
        result = 31 * result + (passwdUser != null ? passwdUser.hashCode() : 0);
        result = 31 * result + (codVet != null ? codVet.hashCode() : 0);
        return result;
    }


}
