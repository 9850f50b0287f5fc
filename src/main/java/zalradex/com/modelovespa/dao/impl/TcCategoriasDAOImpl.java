/*
 * Looks up TcCategorias through native db4o Predicate queries: by the two parts of its composite
 * id, by a whole TcCategoriasId, or by species code.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcCategoriasDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcCategorias;
import zalradex.com.modelovespa.server.servicio.TcCategoriasId;

import com.db4o.query.Predicate;

import java.util.List;

public class TcCategoriasDAOImpl extends Db4oGenericDAOImpl<TcCategorias, TcCategoriasId> implements TcCategoriasDAO {

	@Override
	public TcCategorias findByIdCateCoEspecie(final String idCate,final String coEspecie) {
		List<TcCategorias> tcCategoriasList = accessDb().query(
        		new Predicate<TcCategorias>() {
                    public boolean match(TcCategorias tcCategorias) {
                        // Both idCate and coEspecie must match.
                        return (tcCategorias.getId().getIdCate().equals(idCate)&& tcCategorias.getId().getCoEspecie().equals(coEspecie));
                    }
                }
                );
		// There is no empty check, so when nothing matches, get(0) on the empty list throws
		// IndexOutOfBoundsException.
		return tcCategoriasList.get(0);
	}

	@Override
	public TcCategorias findById(final TcCategoriasId tcCategoriasId) {
		List<TcCategorias> tcCategoriasList = accessDb().query(
        		new Predicate<TcCategorias>() {
                    public boolean match(TcCategorias tcCategorias) {
                        // Matching depends on how TcCategoriasId defines equals. As above, a
                        // missing id makes get(0) throw.
                        return (tcCategorias.getId().equals(tcCategoriasId));
                    }
                }
                );
		return tcCategoriasList.get(0);
	}

	@Override
	public List<TcCategorias> getCategorysFilterByEspecie(final String codEsp){
		List<TcCategorias> result = accessDb().query(
        		new Predicate<TcCategorias>() {
                    public boolean match(TcCategorias tcCategorias) {
                        return (tcCategorias.getId().getCoEspecie().equals(codEsp));
                    }
                });
		
		// With no categories for the species, this returns null rather than an empty list, so
		// callers must check for null.
		if(result != null && result.size() > 0){
			return result;
		}else{
			return null;
		}
	}
}
