package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

/**
 * Profile of a user, kept inside the stored Usuarios.
 */
public class Perfil implements Serializable {

    private String idperfil;
    private String usuarioAlta;
    private String fechaAlta;

    public Perfil(String idperfil, String usuarioAlta, String fechaAlta) {
        this.idperfil = idperfil;
        this.usuarioAlta = usuarioAlta;
        this.fechaAlta = fechaAlta;
    }
}
