/*
 * Reads FichaCorte records from db4o through the inherited accessDb() and findAll(). It offers an
 * exact-id lookup, a SODA listing filtered on the id's explo field, and a split of all records by
 * the estadoAct value of their actuation data.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.FichaCorteDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.FichaCorte;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;
import com.db4o.query.Query;

import java.util.ArrayList;
import java.util.List;

public class FichaCorteDAOImpl extends Db4oGenericDAOImpl<FichaCorte, FicadiPK> implements FichaCorteDAO {

    @Override
    public FichaCorte findByIdFichaCorte(final FicadiPK idFicha) {
	ObjectSet<FichaCorte> os = accessDb().query(new Predicate<FichaCorte>() {
	    @Override
	    public boolean match(FichaCorte st) {
		return (st.getId().equals(idFicha));
	    }
	});
	// Returns the first record whose FicadiPK equals idFicha, or null when there is none.
	return os.isEmpty() ? null : os.get(0);
    }

    @Override
    public List<FichaCorte> getListFichaCorteByUser(String usuario) {
	Query consult = accessDb().query();
	consult.constrain(FichaCorte.class);
	// Filters on id.explo being equal to the argument passed in as usuario.
	consult.descend("id").descend("explo").constrain(usuario);
	return consult.execute();
    }

    @Override
    public List<FichaCorte> getFichaCortebyStateActuacion() {

	List<FichaCorte> fichaList = new ArrayList<FichaCorte>();
	List<FichaCorte> fichaListFinal = new ArrayList<FichaCorte>();
	boolean exist = false;

	List<FichaCorte> fichaListAll = findAll();

	// Records whose estadoAct is "C" or "E" go into fichaList, and the rest go into
	// fichaListFinal. If any record matched, only the matching ones are returned; otherwise all
	// the others are. For example, states C, X, Y yield [C], while X, Y alone yield [X, Y].
	for (FichaCorte fichaCorte : fichaListAll) {
	    if ((fichaCorte.getDatosActuacion().getEstadoAct().equals("C"))
		    || (fichaCorte.getDatosActuacion().getEstadoAct().equals("E"))
		    || (fichaCorte.getDatosActuacion().getEstadoAct().equals("E"))) {
		fichaList.add(fichaCorte);
		exist = true;
	    } else {
		fichaListFinal.add(fichaCorte);
	    }
	}

	if (exist == true && fichaList.size() > 0) {
	    return fichaList;
	} else {
	    return fichaListFinal;
	}

    }
}
