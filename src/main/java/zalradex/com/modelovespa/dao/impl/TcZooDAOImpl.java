/*
 * Looks up TcZoo records in the db4o store by fields of their TcZooId key, either species plus zoo
 * or family alone. Each method wraps its native query in a catch that discards the exception.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcZooDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcZoo;
import zalradex.com.modelovespa.server.servicio.TcZooId;

import com.db4o.query.Predicate;

import java.util.List;

/**
 * Implementacion de la interfaz tcZooDAO.
 */
public class TcZooDAOImpl extends Db4oGenericDAOImpl<TcZoo, TcZooId> implements TcZooDAO {

    @Override
    public List<TcZoo> findByCoEspecie(final String coEspecie, final String idZoo) {
        // Stays null if the query throws, so callers get null rather than an empty list on failure
        // and must check for both.
        List<TcZoo> list = null;
        try {
            list = accessDb().query(
                    new Predicate<TcZoo>() {
                        public boolean match(TcZoo obj) {
                            // Both key fields must match exactly. A null argument matches nothing,
                            // since equals(null) is false.
                            if (obj.getId().getCoEspecie().equals(coEspecie) && obj.getId().getIdZoo().equals(idZoo)) {
                                return true;
                            } else {
                                return false;
                            }

                        }
                    });
        }catch (Exception e){

        }
        return list;
    }

    @Override
    public List<TcZoo> findByIdFami(final String idFami) {
        // Follows the same null-on-failure rule as findByCoEspecie, and only idFami is compared.
        List<TcZoo> list = null;
        try {
            list = accessDb().query(
                    new Predicate<TcZoo>() {
                        public boolean match(TcZoo obj) {
                            if (obj.getId().getIdFami().equals(idFami)) {
                                return true;
                            } else {
                                return false;
                            }

                        }
                    });
        }catch (Exception e){

        }
        return list;
    }
}
