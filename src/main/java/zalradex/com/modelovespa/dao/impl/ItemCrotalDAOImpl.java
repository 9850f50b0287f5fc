/*
 * Maps ItemCrotal lists to their ResFicadi values, and queries stored ResFicadi records by a
 * presence flag and by their composite id.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ItemCrotalDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.ItemCrotal;
import zalradex.com.modelovespa.server.servicio.ResFicadi;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ItemCrotalDAOImpl extends Db4oGenericDAOImpl<ItemCrotal, ResFicadi> implements ItemCrotalDAO {

    /**
     * Reads no database: it collects getRes() of each item in input order, so the result has the
     * same size and order as the list passed in.
     */
    @Override
    public List<ResFicadi> findByItemCrotal(List<ItemCrotal> itemcrotallist) {
	List<ResFicadi> resFicadi = new ArrayList<ResFicadi>();

	for (int i = 0; i < itemcrotallist.size(); i++) {

	    resFicadi.add(itemcrotallist.get(i).getRes());
	}

	return resFicadi;

    }

    @Override
    public List<ResFicadi> findByCheckPresent(final String explo, final String crotal, final String family,
	    final String checked) {
	// Native query over ResFicadi where all four conditions must hold: presente equals checked,
	// and the id's explo, crotal and idFami equal the arguments. The ObjectSet is returned as the
	// List.
	ObjectSet os = accessDb().query(new Predicate<ResFicadi>() {
	    @Override
	    public boolean match(ResFicadi st) {
		return (st.getPresente().equals(checked) && st.getId().getExplo().equals(explo)
			&& st.getId().getCrotal().equals(crotal) && st.getId().getIdFami().equals(family));
	    }
	});
	return os;
    }
}
