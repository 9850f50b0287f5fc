/*
 * Adds a lookup of a single TcMunicipio by its key to the generic db4o DAO. It uses a native query
 * and takes the first match.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcMunicipioDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcMunicipio;

import com.db4o.query.Predicate;

import java.util.List;

public class TcMunicipioDAOImpl extends
		Db4oGenericDAOImpl<TcMunicipio, TcMunicipio>
		implements TcMunicipioDAO {

	@Override
	public TcMunicipio findByMuClave(final Long muClave) {
		
		List<TcMunicipio> listMunicipios = null;
		TcMunicipio result = null;
		try {
			listMunicipios = accessDb().query(new Predicate<TcMunicipio>() {
				@Override
				public boolean match(TcMunicipio tcMunicipio) {
					// Long.equals compares values, so boxed keys with equal numbers match; a
					// record with a null getMuClave throws here.
					return tcMunicipio.getMuClave().equals(muClave);
				}
			});
			
			// If several municipalities share the key, the first in db4o's order is returned.
			result = listMunicipios.get(0);
			
		} catch (Exception e) {
			// Any failure, including get(0) on an empty result, makes the method return null.
			result = null;
		}
		
		return result;
	}

}
