/*
 * Interface binding both FicadiGenericDAO type arguments to VigilanciaZoosanitaria. It adds a
 * single-result lookup by a String id and two list finders: one by user and one by user and explo.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.VigilanciaZoosanitaria;

import java.util.List;

public interface VigilanciaZoosanitariaDAO extends FicadiGenericDAO<VigilanciaZoosanitaria,VigilanciaZoosanitaria> {

    public VigilanciaZoosanitaria findById(String vigilanciaId);
    public List<VigilanciaZoosanitaria> findByUser(String user);
    public List<VigilanciaZoosanitaria> findByUserAndExplo(String user,String explo);
}
