/*
 * Retrieves GuiasGTR records from db4o. User listings use SODA queries ordered by matricula
 * descending, and a single record is looked up by idGuia through a native predicate.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.GuiasGTRDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.GuiasGTR;

import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.List;

public class GuiasGTRDAOImpl extends Db4oGenericDAOImpl<GuiasGTR, GuiasGTR> implements GuiasGTRDAO {

    @Override
    public List<GuiasGTR> findByUserAndExplo(String username, String explo) {
	List<GuiasGTR> lista = null;
	Query consult = accessDb().query();
	consult.constrain(GuiasGTR.class);
	// Keeps the given user's records whose explotacionDestino or explotacionOrigen equals explo.
	// The or joins the two explo constraints, and the and ties that pair to usuario, so a record
	// with explo as origin, destination or both qualifies.
	consult.descend("usuario").constrain(username).and(consult.descend("explotacionDestino").constrain(explo)
		.or(consult.descend("explotacionOrigen").constrain(explo)));
	consult.sortBy(new QueryComparator<GuiasGTR>() {
	    @Override
	    public int compare(GuiasGTR y1, GuiasGTR y2) {
		// Descending matricula order, because y2 is compared to y1.
		return y2.getMatricula().compareTo(y1.getMatricula());
	    }
	});
	lista = consult.execute();
	return lista;
    }

    @Override
    public List<GuiasGTR> findByUser(String username) {
	List<GuiasGTR> lista = null;
	Query consult = accessDb().query();
	consult.constrain(GuiasGTR.class);
	// Same ordering as findByUserAndExplo, with no explo filter.
	consult.descend("usuario").constrain(username);
	consult.sortBy(new QueryComparator<GuiasGTR>() {
	    @Override
	    public int compare(GuiasGTR y1, GuiasGTR y2) {
		return y2.getMatricula().compareTo(y1.getMatricula());
	    }
	});
	lista = consult.execute();
	return lista;
    }

    /**
     * Returns the first GuiasGTR whose idGuia equals id, or null when none matches.
     */
    @Override
    public GuiasGTR findById(String id) {
	final String idFinal = id;
	GuiasGTR guia = null;
	List<GuiasGTR> lista = accessDb().query(new Predicate<GuiasGTR>() {
	    @Override
	    public boolean match(GuiasGTR st) {
		return (st.getIdGuia().equals(idFinal));
	    }
	});
	if (lista != null && lista.size() > 0) {
	    if (lista.get(0) != null) {
		guia = lista.get(0);
	    }
	}
	return guia;
    }

}
