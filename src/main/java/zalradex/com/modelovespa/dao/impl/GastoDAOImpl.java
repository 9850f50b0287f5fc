/*
 * Queries Gasto records in db4o, using SODA queries on usuario, concepto and importe, and a native
 * predicate on idFactura. Listings are sorted newest first by comparing fecha in reverse. The two
 * totals run a filtered query, copy the result into an ArrayList and add up each importe parsed as
 * an int.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.GastoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Gasto;

import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.ArrayList;
import java.util.List;

public class GastoDAOImpl extends Db4oGenericDAOImpl<Gasto, Gasto> implements GastoDAO {

    @Override
    public List<Gasto> findByUser(String username) {
	List<Gasto> lista = null;
	Query consult = accessDb().query();
	consult.constrain(Gasto.class);
	consult.descend("usuario").constrain(username);

	// Compares y2 to y1, so later fecha values come first.
	consult.sortBy(new QueryComparator<Gasto>() {
	    @Override
	    public int compare(Gasto y1, Gasto y2) {
		return y2.getFecha().compareTo(y1.getFecha());
	    }
	});
	lista = consult.execute();
	return lista;
    }

    @Override
    public List<Gasto> findByTagSpinner(String tag) {
	Query consult = accessDb().query();
	consult.constrain(Gasto.class);
	// Filters by concepto alone, across every user.
	consult.descend("concepto").constrain(tag);

	consult.sortBy(new QueryComparator<Gasto>() {
	    @Override
	    public int compare(Gasto y1, Gasto y2) {
		return y2.getFecha().compareTo(y1.getFecha());
	    }
	});
	return consult.execute();
    }

    /**
     * Returns the first Gasto whose idFactura equals id, or null when none matches.
     */
    @Override
    public Gasto findById(String id) {
	final String idFinal = id;
	Gasto gasto = null;
	List<Gasto> lista = accessDb().query(new Predicate<Gasto>() {
	    @Override
	    public boolean match(Gasto st) {
		return (st.getIdFactura().equals(idFinal));
	    }
	});
	if (lista != null && lista.size() > 0) {
	    if (lista.get(0) != null) {
		gasto = lista.get(0);
	    }
	}
	return gasto;
    }

    @Override
    public Integer getTotalGastos(String usuario) {
	int totalGastos = 0;
	Query consult = accessDb().query();
	consult.constrain(Gasto.class);

	// Both constraints must hold: usuario equals the argument, and importe is greater than the
	// constraint "0". Each remaining importe is summed with Integer.parseInt, so a value such as
	// "12.5" throws NumberFormatException. For example, importes "10" and "25" give 35.
	consult.descend("usuario").constrain(usuario).and(consult.descend("importe").constrain("0").greater());

	List<Gasto> lista = consult.execute();

	// The loop runs over a plain copy of the query result.
	List<Gasto> lista2 = new ArrayList<Gasto>(lista);

	for (Gasto gasto_loca : lista2) {
	    totalGastos = totalGastos + Integer.parseInt(gasto_loca.getImporte());

	}
	return totalGastos;
    }

    @Override
    public Integer getTotalGastosByTag(String usuario, String tag) {
	int totalGastos = 0;
	Query consult = accessDb().query();
	consult.constrain(Gasto.class);
	// Adds a concepto-equals-tag condition to the same user and importe conditions used by
	// getTotalGastos.
	consult.descend("usuario").constrain(usuario).and(consult.descend("concepto").constrain(tag))
		.and(consult.descend("importe").constrain("0").greater());

	List<Gasto> lista = consult.execute();

	List<Gasto> lista2 = new ArrayList<Gasto>(lista);

	for (Gasto gasto_loca : lista2) {
	    totalGastos = totalGastos + Integer.parseInt(gasto_loca.getImporte());

	}
	return totalGastos;
    }

}
