/*
 * Interface binding FicadiGenericDAO to Tubo and adding queries keyed by explo, family and
 * categoria id. Most return Tubo lists or one Tubo; two return a long instead.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Tubo;

import java.util.List;

public interface TuboDAO extends FicadiGenericDAO<Tubo,Tubo> {

    List<Tubo> findSortedByCategoriaId(String explotacionId);
    List<Tubo> getListTubosByExplo(String explo);
    List<Tubo> getListTubosByExploAndFamily(String explo, String family);
    List<Tubo> findByTuboidWithoutRepeats();
    /**
     * Takes a DatosActuacion alongside the categoria id String and returns a long rather than
     * entities.
     */
    long findByCategoriaId(String categoriaId, DatosActuacion datosActuacion);
    /**
     * tuboId is an int here, while the other keys in this interface are Strings.
     */
    Tubo findByCategoriaIdTuboId(String categoriaId, int tuboId);
    long findMaxByCategoriaId(String categoriaId);
}
