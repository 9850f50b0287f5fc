/*
 * Inherits TcProbaTuberc data access from the generic db4o DAO and overrides one list method.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcProbaTubercDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;

import java.util.List;

public class TcProbaTubercDAOImpl extends
		Db4oGenericDAOImpl<TcProbaTuberc, TcProbaTuberc> implements
		TcProbaTubercDAO {

	/**
	 * Returns null for every call, without reading the database.
	 */
	@Override
	public List<TcProbaTuberc> getListProbaWithoutRepeats() {
		
		return null;
	}

}
