/*
 * Adds a lookup of one TcResiduos by its residue code to the generic db4o DAO.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcResiduosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcResiduos;

import com.db4o.query.Predicate;

import java.util.List;

public class TcResiduosDAOImpl extends Db4oGenericDAOImpl<TcResiduos, TcResiduos> implements TcResiduosDAO{

	@Override
	public TcResiduos findByIdKey(final String idKey) {

		// Scans every stored residue; a record with a null getCodResiduo throws inside match.
		List<TcResiduos> listResiduos = accessDb().query(new Predicate<TcResiduos>() {
			@Override
			public boolean match(TcResiduos residuos) {
				return residuos.getCodResiduo().equals(idKey);
			}
		});
		
		// With no match, get(0) on the empty result throws rather than returning null; with
		// several, the first in db4o's order wins.
		return listResiduos.get(0);
	}	
}
