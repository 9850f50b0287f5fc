/*
 * Mutable two-field key filled through setters after the no-argument constructor; values are
 * stored and returned as given, with no trimming, case folding or null checks.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Key of a UsuariosVespa: email and password.
 */
public class UsuariosVespaPK implements Serializable {

    private String email;
    private String password;

    public UsuariosVespaPK() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
