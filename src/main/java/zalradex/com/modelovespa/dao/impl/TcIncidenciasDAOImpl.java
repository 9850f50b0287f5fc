/*
 * Picks one of two fixed sets of TcIncidencias by family code. Each set is found with a db4o
 * native query on the incidence key.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcIncidenciasDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcIncidencias;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;

import java.util.List;

public class TcIncidenciasDAOImpl extends Db4oGenericDAOImpl<TcIncidencias, TcIncidencias> implements TcIncidenciasDAO{

	@Override
	public List<TcIncidencias> getListIncidencias(final String tipoFamily) {
		
		ObjectSet<TcIncidencias> listIncidenciaPIA;
		
		// Both queries always run before tipoFamily is checked, so each call scans the stored
		// incidences twice.
		listIncidenciaPIA =  accessDb().query(new Predicate<TcIncidencias>() {
			@Override
			public boolean match(TcIncidencias tcIncidencias) {
				return tcIncidencias.getInClave().equals("PIA") ||
					   tcIncidencias.getInClave().equals("PAB") ||
					   tcIncidencias.getInClave().equals("PIB");
			}
		});	
		
		
		ObjectSet<TcIncidencias> listIncidenciaPIAOTRA;

		// Shares only the "PIA" key with the first set. For example, a record keyed "PAO" appears
		// here but not in the "01" list.
		listIncidenciaPIAOTRA = accessDb().query(new Predicate<TcIncidencias>() {
			@Override
			public boolean match(TcIncidencias tcIncidencias) {
				return tcIncidencias.getInClave().equals("PIA") ||
					   tcIncidencias.getInClave().equals("PAO") ||
					   tcIncidencias.getInClave().equals("PIO");
			}
		});
		
	       // Se seleccina en función del tipo de Familia (se muestran una lista u otra de incidencias).
        if (tipoFamily.equals("01")){
        	
        	return listIncidenciaPIA;

        	
        } else if (tipoFamily.equals("03") || tipoFamily.equals("04")) {
        	
        	return listIncidenciaPIAOTRA;
        	
        }
        
        // Any family other than "01", "03" or "04" gives null. tipoFamily must not be null, or the
        // equals calls above throw.
        return null;
	}
	
}
