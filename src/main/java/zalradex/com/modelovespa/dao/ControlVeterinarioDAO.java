/*
 * ControlVeterinario finders by user, by user plus explo, or by String id, with ControlVeterinario
 * itself as the generic key type.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.ControlVeterinario;

import java.util.List;

public interface ControlVeterinarioDAO extends FicadiGenericDAO<ControlVeterinario, ControlVeterinario> {

    public List<ControlVeterinario> findByUser(String usuario);
    public List<ControlVeterinario> findByUserExplo(String usuario, String explo);
    public ControlVeterinario findById(String idControl);
}
