/*
 * Runs db4o queries for Puntuacion records by user, where usuario is a field of the record itself,
 * and by the explo or crotal fields inside its puntuacionPK key.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.PuntuacionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.PuntuacionPK;

import com.db4o.query.Query;

import java.util.List;

public class PuntuacionDAOImpl extends Db4oGenericDAOImpl<Puntuacion, PuntuacionPK> implements PuntuacionDAO {

	@Override
	public List<Puntuacion> findByUser(String user) {
		Query querry = accessDb().query();
		querry.constrain(Puntuacion.class);
		querry.descend("usuario").constrain(user);
		return querry.execute();
	}

	@Override
	public List<Puntuacion> findByUserAndExplo(String user, String idExplo) {
		Query querry = accessDb().query();
		querry.constrain(Puntuacion.class);
		// Both constraints must hold, on the record's usuario and on puntuacionPK.explo.
		querry.descend("usuario").constrain(user).and(querry.descend("puntuacionPK").descend("explo").constrain(idExplo));
		return querry.execute();
	}

	@Override
	public List<Puntuacion> findByUserAndExploAndAnilla(String user, String anilla) {
		Query querry = accessDb().query();
		querry.constrain(Puntuacion.class);
		// Matches only user and puntuacionPK.crotal, with crotal taking the anilla argument. explo
		// plays no part in this query.
		querry.descend("usuario").constrain(user).and(querry.descend("puntuacionPK").descend("crotal").constrain(anilla));
		return querry.execute();
	}
}
