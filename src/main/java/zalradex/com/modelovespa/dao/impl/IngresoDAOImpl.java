/*
 * Queries Ingreso records in db4o, in the same way GastoDAOImpl handles Gasto. There are per-user
 * and per-concepto listings sorted newest first on fecha, a lookup by idFactura, and two totals.
 * The totals constrain usuario, optionally concepto, and importe greater than "0", then sum each
 * importe parsed as an int.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.IngresoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Ingreso;

import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.ArrayList;
import java.util.List;

public class IngresoDAOImpl extends Db4oGenericDAOImpl<Ingreso, Ingreso> implements IngresoDAO {

    @Override
    public List<Ingreso> findByUser(String username) {
	List<Ingreso> lista = null;
	Query consult = accessDb().query();
	consult.constrain(Ingreso.class);
	consult.descend("usuario").constrain(username);

	// Compares y2 to y1 on fecha, so the most recent Ingreso comes first.
	consult.sortBy(new QueryComparator<Ingreso>() {
	    @Override
	    public int compare(Ingreso y1, Ingreso y2) {
		return y2.getFecha().compareTo(y1.getFecha());
	    }
	});
	lista = consult.execute();
	return lista;
    }

    /**
     * Returns the first Ingreso whose idFactura equals id, or null when the result is empty.
     */
    @Override
    public Ingreso findById(String id) {
	final String idFinal = id;
	Ingreso ingreso = null;
	List<Ingreso> lista = accessDb().query(new Predicate<Ingreso>() {
	    @Override
	    public boolean match(Ingreso st) {
		return (st.getIdFactura().equals(idFinal));
	    }
	});
	if (lista != null && lista.size() > 0) {
	    if (lista.get(0) != null) {
		ingreso = lista.get(0);
	    }
	}
	return ingreso;
    }

    @Override
    public Integer getTotalIngresos(String usuario) {
	int totalIngresos = 0;
	Query consult = accessDb().query();
	consult.constrain(Ingreso.class);

	// Both conditions must hold: usuario matches and importe is greater than the constraint "0".
	// Each importe is then summed with Integer.parseInt, so a non-integer string throws
	// NumberFormatException. For example, "40" and "60" give 100.
	consult.descend("usuario").constrain(usuario).and(consult.descend("importe").constrain("0").greater());

	List<Ingreso> lista = consult.execute();
	// The loop sums over a plain ArrayList copy of the result.
	List<Ingreso> lista2 = new ArrayList<Ingreso>(lista);

	for (Ingreso ingreso_loca : lista2) {
	    totalIngresos = totalIngresos + Integer.parseInt(ingreso_loca.getImporte());

	}
	return totalIngresos;
    }

    @Override
    public List<Ingreso> findByTagSpinner(String tag) {
	Query consult = accessDb().query();
	consult.constrain(Ingreso.class);
	// Filters by concepto only, so incomes of every user with that tag are returned.
	consult.descend("concepto").constrain(tag);
	consult.sortBy(new QueryComparator<Ingreso>() {
	    @Override
	    public int compare(Ingreso y1, Ingreso y2) {
		return y2.getFecha().compareTo(y1.getFecha());
	    }
	});
	return consult.execute();
    }

    @Override
    public Integer getTotalIngresosByTag(String usuario, String tag) {
	int totalIngresos = 0;
	Query consult = accessDb().query();
	consult.constrain(Ingreso.class);

	// Same as getTotalIngresos, with an added condition that concepto equals tag.
	consult.descend("usuario").constrain(usuario).and(consult.descend("concepto").constrain(tag))
		.and(consult.descend("importe").constrain("0").greater());

	List<Ingreso> lista = consult.execute();
	List<Ingreso> lista2 = new ArrayList<Ingreso>(lista);

	for (Ingreso ingreso_loca : lista2) {
	    totalIngresos = totalIngresos + Integer.parseInt(ingreso_loca.getImporte());

	}
	return totalIngresos;
    }
}
