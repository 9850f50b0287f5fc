/*
 * Looks up TcEspecies records by family through db4o native queries on top of the generic DAO. One
 * lookup returns the raw query result. The other copies the matches, sorts them by description and
 * turns an empty result into null.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcEspeciesDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcEspecies;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TcEspeciesDAOImpl extends Db4oGenericDAOImpl<TcEspecies, TcEspecies> implements TcEspeciesDAO{

	/**
	 * Matches are in db4o's own order, and an empty family gives an empty list, not null. idFami
	 * may be null, but every stored record needs a non-null getIdFami or match throws.
	 */
	@Override
	public List<TcEspecies> findByIdFami(final String idFami) {

		return accessDb().query(new Predicate<TcEspecies>() {
			@Override
			public boolean match(TcEspecies especies) {
				return especies.getIdFami().equals(idFami);
			}
		});

	}

	@Override
	public List<TcEspecies> findByIdFamilySort(final String idFamily) {

		// Primero buscamos por Familia
		ObjectSet<TcEspecies> listESPSetFAMI = null;
		// Holds a copy of the query result, so the sort below works on a list this method owns.
		List<TcEspecies> listESPList;

		try {

			// db4o calls match once per stored TcEspecies, and the final idFamily is captured by
			// the anonymous predicate.
			listESPSetFAMI = accessDb().query(new Predicate<TcEspecies>() {

				@Override
				public boolean match(TcEspecies especies) {
					return especies.getIdFami().equals(idFamily);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			// Query failures reach the caller wrapped as RuntimeException, after the stack trace
			// is printed.
			throw new RuntimeException(e);
		}

		listESPList = new ArrayList<TcEspecies>(listESPSetFAMI);
		// Sorts by the compareTo of getDescrip, ascending; a null description in any record makes
		// the sort throw.
		Collections.sort(listESPList, new Comparator<TcEspecies>() {

			@Override
			public int compare(TcEspecies esp1, TcEspecies esp2) {

				return esp1.getDescrip().compareTo(esp2.getDescrip());
			}
		});

		// Callers get null rather than an empty list when the family has no species.
		if (listESPList.size() > 0) {

			return listESPList;

		} else {
			return null;

		}
	}

}
