/*
 * Runs db4o queries for Residuos: all records of a user sorted by removal date, and a single
 * record found by its idResiduo.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ResiduosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Residuos;

import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class ResiduosDAOImpl extends Db4oGenericDAOImpl<Residuos, Residuos> implements ResiduosDAO {

	@Override
	public List<Residuos> findByUser(String username) {
		Query querry = accessDb().query();
		querry.constrain(Residuos.class);
		querry.descend("usuario").constrain(username);
		// Comparing item2 to item1 puts the latest fechaEliminacion first.
		return querry.sortBy(new QueryComparator<Residuos>() {
			@Override
			public int compare(Residuos item1, Residuos item2) {
				return item2.getFechaEliminacion().compareTo(item1.getFechaEliminacion());
			}
		}).execute();
	}

	/**
	 * Compares id with idResiduo and returns the first match, or null when nothing matches.
	 */
	@Override
	public Residuos findById(final String id) {
		 // A native Predicate query checks every stored Residuos against id.
		 List<Residuos> result = accessDb().query(new Predicate<Residuos>() {
			public boolean match(Residuos residuos) {
				return (residuos.getIdResiduo().equals(id));
			}
		});

		// Only the first match is returned, even if several records share the same id.
		if(result != null && result.size()>0 && result.get(0) != null){
			return result.get(0);

		}else{
			return null;
		}
	}
	
}
