/*
 * Maps a family code to the allowed TcTipoExpl keys inside a db4o native query, and returns null
 * when nothing matches.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcTipoExplDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcTipoExpl;

import com.db4o.query.Predicate;

import java.util.List;

public class TcTipoExplDAOImpl extends Db4oGenericDAOImpl<TcTipoExpl, TcTipoExpl> implements TcTipoExplDAO {

	@Override
	public List<TcTipoExpl> getListTipoExplo(final String idFamily) {
		
		List<TcTipoExpl> listTipoExpl = accessDb().query(new Predicate<TcTipoExpl>() {

			@Override
			public boolean match(TcTipoExpl tipoExpl) {
				
				// idFamily is checked again for every stored record. The map is "01" to VA, "02"
				// to PO, "05" to AV, "03" or "04" to OC plus EQ, and any other code to OU; "07",
				// for example, gives OU.
				if(idFamily.equals("01")){
					return tipoExpl.getTeClave().equals("VA");
				} else if (idFamily.equals("02")) {
					return tipoExpl.getTeClave().equals("PO");
				} else if (idFamily.equals("05")) {
					return tipoExpl.getTeClave().equals("AV");
				} else if (idFamily.equals("03") || idFamily.equals("04")) {
					return (tipoExpl.getTeClave().equals("OC") || tipoExpl.getTeClave().equals("EQ"));
				} else{
					return tipoExpl.getTeClave().equals("OU");
				}
			}
		});
		
		// An empty result becomes null, so callers must check for null.
		if(listTipoExpl != null && listTipoExpl.size() > 0){
			return listTipoExpl;
		} else {
			return null;
		}
	}
	
}
