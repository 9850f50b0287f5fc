/*
 * Finds TcRazas breeds in db4o in two ways. Native queries filter on the exploitation type in the
 * composite id and return sorted copies, with null for no match. SODA queries reach into the "id"
 * field by name to fetch one breed by raClave or raId. The SODA paths depend on the stored field
 * names, so renaming those fields breaks them without a compile error.
 */
package zalradex.com.modelovespa.dao.impl;

import android.util.Log;

import zalradex.com.modelovespa.dao.TcRazasDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcRazas;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TcRazasDAOImpl extends Db4oGenericDAOImpl<TcRazas, TcRazas>
		implements TcRazasDAO {

	@Override
	public List<TcRazas> findByTipoFamilyByCrotal(final String tipoFamily) {

		ObjectSet<TcRazas> listTCRazas = null;
		List<TcRazas> listTcRazas_order = null;

		try {
			listTCRazas = accessDb().query(new Predicate<TcRazas>() {
				@Override
				public boolean match(TcRazas tcRazas) {
					// Each stored breed needs a non-null id and raTipoExpl, or match throws for
					// that record.
					return tcRazas.getId().getRaTipoExpl().equals(tipoFamily);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			// A failed query is logged and gives null, the same value as an empty result below.
			return null;
		}

		listTcRazas_order = new ArrayList<TcRazas>(listTCRazas);
		// Family "10" is sorted by breed name and every other family by description. For example,
		// "01" is ordered by getRaDesc.
		if (!tipoFamily.equals("10")) {

			Collections.sort(listTcRazas_order, new Comparator<TcRazas>() {

				@Override
				public int compare(TcRazas tcRazas,
						TcRazas anotherTCRazas) {
					// Ordena en función de la descripcion de la Raza.
					return tcRazas.getRaDesc().compareTo(
							anotherTCRazas.getRaDesc());
				}
			});
		} else {

			Collections.sort(listTcRazas_order, new Comparator<TcRazas>() {

				@Override
				public int compare(TcRazas tcRazas,
						TcRazas anotherTCRazas) {
					// Ordena en función del nombre de la Raza.
					return tcRazas.getRaNombre().compareTo(
							anotherTCRazas.getRaNombre());
				}
			});
		}

		// An empty match list becomes null, so callers must check for null rather than for an
		// empty list.
		if (listTcRazas_order.size() > 0) {

			return listTcRazas_order;

		} else {
			return null;

		}
	}

	/**
	 * Filters the same way as findByTipoFamilyByCrotal, but always sorts by id.raId whatever the
	 * family.
	 */
	@Override
	public List<TcRazas> findByTipoFamilyByHeader(final String tipoFamily) {
		ObjectSet<TcRazas> listTCRazas = null;
		List<TcRazas> listTcRazas_order = null;

		try {

			listTCRazas = accessDb().query(new Predicate<TcRazas>() {

				@Override
				public boolean match(TcRazas tcRazas) {
					// Comprobamos la Familia de la tabla de la BBDD con la que
					// se ha pasado como parametro.
					return tcRazas.getId().getRaTipoExpl().equals(tipoFamily);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		listTcRazas_order = new ArrayList<TcRazas>(listTCRazas);

		Collections.sort(listTcRazas_order, new Comparator<TcRazas>() {

			@Override
			public int compare(TcRazas tcRazas, TcRazas anotherTCRazas) {

				// Ascending by the compareTo of the raId values; a null raId in any match throws.
				return tcRazas.getId().getRaId()
						.compareTo(anotherTCRazas.getId().getRaId());
			}
		});

		if (listTcRazas_order.size() > 0) {

			return listTcRazas_order;

		} else {
			return null;

		}
	}

	@Override
	public TcRazas findByTipoFamilyByCrotalKey(final String crotalKey) {

		// SODA query: constrain picks the class, and each descend names a stored field, not a
		// getter.
		com.db4o.query.Query query = accessDb().query();
		query.constrain(TcRazas.class);
		query.descend("id").descend("raClave").constrain(crotalKey).equal();
		List<TcRazas> listQueryRazas = query.execute();

		// Several breeds with the same raClave give whichever db4o returns first; no match gives
		// null.
		if (listQueryRazas != null && listQueryRazas.size() > 0) {
			if (listQueryRazas.get(0) != null) {
				return listQueryRazas.get(0);
			}else{
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Same SODA lookup as findByTipoFamilyByCrotalKey, but on id.raId instead of id.raClave.
	 */
	@Override
	public TcRazas findByTipoFamilyByCrotalKeyID(final String crotalKeyId) {
		com.db4o.query.Query query = accessDb().query();
		query.constrain(TcRazas.class);
		query.descend("id").descend("raId").constrain(crotalKeyId).equal();
		List<TcRazas> listQueryRazas = query.execute();

		if (listQueryRazas != null && listQueryRazas.size() > 0) {
			if (listQueryRazas.get(0) != null) {
				return listQueryRazas.get(0);
			}else{
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Finds breeds whose top-level raDesc field equals the argument and logs how many there are.
	 * Nothing is sorted despite the name.
	 */
	private List<TcRazas> queryOrderBydescend(String crotalKey) {

		com.db4o.query.Query query = accessDb().query();
		query.constrain(TcRazas.class);
		query.descend("raDesc").constrain(crotalKey).equal();
		List<TcRazas> listQueryRazas = query.execute();
		Log.v("QUERY ", "Valor de listQueryRazas: " + listQueryRazas.size());

		return listQueryRazas;
	}

}
