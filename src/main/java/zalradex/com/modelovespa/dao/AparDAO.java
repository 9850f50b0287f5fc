/*
 * Apar finders by prov, municipio and parroquia numbers, or by municipio alone, keyed by AparId.
 * findByMunicipio has two overloads: one takes a raw long, the other a TcMunicipio.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.Apar;
import zalradex.com.modelovespa.server.servicio.AparId;
import zalradex.com.modelovespa.server.servicio.TcMunicipio;

import java.util.List;

public interface AparDAO extends FicadiGenericDAO<Apar, AparId> {

    public Apar findByProvMuniParroquia(short prov, int municipio, short parroquia);
    public List<Apar> findByProvMunicipio(short prov, int municipio);
    public List<Apar> findByMunicipio(long l);
    public List<Apar> findByMunicipio(TcMunicipio municipio);
}
