/*
 * Looks up one UsuariosVespa user by email with a db4o SODA query on the nested key field.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.UsuariosVespaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.UsuariosVespaPK;

import com.db4o.ObjectSet;
import com.db4o.query.Query;

public class UsuariosVespaDAOImpl extends Db4oGenericDAOImpl<UsuariosVespa, UsuariosVespaPK> implements UsuariosVespaDAO {

    @Override
    public UsuariosVespa getUserbyEmail(String email) {

        Query query = accessDb().query();
        query.constrain(UsuariosVespa.class);

        // Descends the stored field names usuariosVespaPK then email, which must match the fields
        // of those classes.
        query.descend("usuariosVespaPK").descend("email").constrain(email);

        ObjectSet resultados = query.execute();

        // With several matches the first is returned; none gives null.
        if (resultados != null && resultados.size() > 0) {
            return  (UsuariosVespa)resultados.get(0);
        } else {
            return null;
        }
    }
}
