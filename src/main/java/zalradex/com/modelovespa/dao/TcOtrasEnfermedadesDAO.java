/*
 * Interface binding FicadiGenericDAO to TcOtrasEnfermedades, with the separate
 * TcOtrasEnfermedadesId as second type argument, and adding a delete over a whole list plus one
 * list query with no arguments.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedades;
import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedadesId;

import java.util.List;

public interface TcOtrasEnfermedadesDAO extends FicadiGenericDAO<TcOtrasEnfermedades, TcOtrasEnfermedadesId> {

    void deleteAllElements(List<TcOtrasEnfermedades> otrasEnfermedades);

    List<TcOtrasEnfermedades> getListOtrasEnfermedades();
}
