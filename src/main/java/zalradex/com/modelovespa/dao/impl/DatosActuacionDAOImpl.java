/*
 * Looks up DatosActuacion records in the db4o store through native-query Predicates, where the
 * store keeps each stored object for which match() returns true. The single-result finders keep
 * only the first hit and return null when nothing matches, because the exception from get(0) on an
 * empty list is caught. The list finders return null when the query call throws.
 * findByExplotaciones builds on findByExplotacion and runs one full query per Explotacion.
 */
package zalradex.com.modelovespa.dao.impl;

import android.text.TextUtils;

import zalradex.com.modelovespa.dao.DatosActuacionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;

import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.List;

public class DatosActuacionDAOImpl extends Db4oGenericDAOImpl<DatosActuacion, FicadiPK>
        implements DatosActuacionDAO {

    public DatosActuacionDAOImpl() {
    }

    @Override
    public DatosActuacion findByExploIdFami(final String explo, final String idFami) {
        DatosActuacion datosActuacion = null;
        try {
            List<DatosActuacion> list = accessDb()
                    .query(new Predicate<DatosActuacion>() {
                        public boolean match(
                                DatosActuacion datosActuacion) {
                            return TextUtils.equals(datosActuacion.getId().getIdFami(), idFami) &&
                                    TextUtils.equals(datosActuacion.getId().getExplo(), explo);
                        }
                    });
            datosActuacion = list.get(0);
        } catch (Exception e) {
        }

        return datosActuacion;
    }

    @Override
    public DatosActuacion findByExplotacion(final Explotacion explo) {
        DatosActuacion datosActuacion = null;
        try {
            List<DatosActuacion> list = accessDb()
                    .query(new Predicate<DatosActuacion>() {
                        public boolean match(
                                DatosActuacion datosActuacion) {
                            return TextUtils.equals(datosActuacion.getId().getIdFami(), explo.getId().getIdFami()) &&
                                    TextUtils.equals(datosActuacion.getId().getExplo(), explo.getId().getExplo());
                        }
                    });
            datosActuacion = list.get(0);
        } catch (Exception e) {
        }

        return datosActuacion;
    }

    @Override
    public DatosActuacion findByExploIdFamiCampa(final String explo, final String idFami, final Integer campa) {
        DatosActuacion datosActuacion = null;
        try {
            List<DatosActuacion> list = accessDb()
                    .query(new Predicate<DatosActuacion>() {
                        public boolean match(
                                DatosActuacion datosActuacion) {
                            return TextUtils.equals(datosActuacion.getId().getIdFami(), idFami) &&
                                    TextUtils.equals(datosActuacion.getId().getExplo(), explo) &&
                                    datosActuacion.getCampa() == campa;
                        }
                    });
            datosActuacion = list.get(0);
        } catch (Exception e) {
        }

        return datosActuacion;
    }

    @Override
    public List<DatosActuacion> findByEstadoAct(final String estadoAct) {
        List<DatosActuacion> listDatosActuacion = null;
        try {
            listDatosActuacion = accessDb()
                    .query(new Predicate<DatosActuacion>() {
                        public boolean match(DatosActuacion datosActuacion) {
                            return datosActuacion.getEstadoAct().equals(estadoAct);
                        }
                    });
        } catch (Exception e) {
        }
        if (listDatosActuacion != null && listDatosActuacion.size() > 0) {
        }
        return listDatosActuacion;
    }

    @Override
    public List<DatosActuacion> findByExplotaciones(List<Explotacion> listExplotacion) {
        List<DatosActuacion> result = null;
        try {
            result = new ArrayList<DatosActuacion>();
            for (Explotacion explotacion : listExplotacion) {
                DatosActuacion datosActuacion = findByExplotacion(explotacion);
                result.add(datosActuacion);
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public List<DatosActuacion> findEstadoActCorE() {
        List<DatosActuacion> result = null;
        try {
            result = accessDb()
                    .query(new Predicate<DatosActuacion>() {
                        public boolean match(DatosActuacion da) {
                            return ("E".equals(da.getEstadoAct()) || "C".equals(da.getEstadoAct()));
                        }
                    });
        } catch (Exception e) {
        }
        return result;
    }


    @SuppressWarnings("unchecked")
    @Override
    public DatosActuacion findbyIdDatosActuacion(final FicadiPK id) {
        final List<DatosActuacion> list = accessDb()
                .query(new Predicate<DatosActuacion>() {
                    @Override
                    public boolean match(
                            DatosActuacion datosActuacion) {
                        return datosActuacion.getId().equals(id);
                    }
                });
        if (list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;
    }

}
