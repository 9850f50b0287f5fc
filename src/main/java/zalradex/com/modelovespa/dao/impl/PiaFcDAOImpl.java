/*
 * Reads and builds PiaFc records, whose PiaFcId key combines explo, idFami, fecha and an mpClave.
 * Lookups are db4o native predicates comparing those key parts with equals. The two add methods
 * create one in-memory PiaFc per TcMotivoPia from a source record's key and return them without
 * writing anything to the database. Single-record lookups return the first match or null.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.PiaFcDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.PiaFc;
import zalradex.com.modelovespa.server.servicio.PiaFcId;
import zalradex.com.modelovespa.server.servicio.TcMotivoPia;

import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class PiaFcDAOImpl extends Db4oGenericDAOImpl<PiaFc, PiaFcId> implements PiaFcDAO {

    @Override
    public List<PiaFc> findByExploIdFami(final String explo, final String idFami) {
        List<PiaFc> listpifc = null;
        try {
            listpifc = accessDb().query(new Predicate<PiaFc>() {

                @Override
                public boolean match(PiaFc pifcd) {
                    return (pifcd.getId().getIdFami().equals(idFami) && pifcd.getId().getExplo().equals(explo));
                }

            });
        } catch (Exception e) {
        }
        // If anything in the query throws, the exception is dropped and null is returned.
        return listpifc;
    }

    @Override
    public List<PiaFc> addByDatosActuacion(DatosActuacion data, List<TcMotivoPia> list) {
        List<PiaFc> listpiafc = new ArrayList<>();
        try {
            // Each motivo gives one PiaFc whose key copies fecha, explo and idFami from data and
            // takes that motivo's mpClave; three motivos give three objects sharing fecha, explo
            // and idFami. If a step throws, the list built so far is returned.
            for (TcMotivoPia motivoPia : list) {
                PiaFc piaFc = new PiaFc();
                PiaFcId id = new PiaFcId();
                id.setMpClave(motivoPia.getMpClave());
                id.setFecha(data.getId().getFecha());
                id.setExplo(data.getId().getExplo());
                id.setIdFami(data.getId().getIdFami());
                piaFc.setId(id);
                listpiafc.add(piaFc);
            }
        } catch (Exception e) {
        }
        return listpiafc;
    }

    @Override
    public List<PiaFc> addByExplotacion(Explotacion explotacion, List<TcMotivoPia> list) {
        List<PiaFc> listpia = new ArrayList<>();
        try {
            // Same construction as addByDatosActuacion, with the key parts taken from the
            // Explotacion's id.
            for (TcMotivoPia motivoPia : list) {
                PiaFc piaFc = new PiaFc();
                PiaFcId id = new PiaFcId();
                id.setMpClave(motivoPia.getMpClave());
                id.setFecha(explotacion.getId().getFecha());
                id.setExplo(explotacion.getId().getExplo());
                id.setIdFami(explotacion.getId().getIdFami());
                piaFc.setId(id);
                listpia.add(piaFc);
            }
        } catch (Exception e) {
        }
        return listpia;
    }

    @Override
    public PiaFc getPIAFC(final FicadiPK pk, final String keySing) {

        List<PiaFc> listPiaFc = accessDb().query(new Predicate<PiaFc>() {

            @Override
            public boolean match(PiaFc pifcd) {
                // Both mpClave and keySing are turned into text before comparing, so whatever type
                // mpClave has, a key whose text is "3" matches keySing "3"; a null keySing becomes
                // "null".
                return (pifcd.getId().getExplo().equals(pk.getExplo()) && pifcd.getId().getIdFami().equals(pk.getIdFami())
                        && pifcd.getId().getFecha().equals(pk.getFecha()) && String.valueOf(pifcd.getId().getMpClave()).equals(String.valueOf(keySing)));
            }

        });
        if (listPiaFc != null && listPiaFc.size() > 0) {
            return listPiaFc.get(0);
        } else {
            return null;
        }
    }

    @Override
    public PiaFc getObjectPiaFcCheckExplo(final String idExplo, final String idFamily, final Date date) {
        List<PiaFc> list = accessDb().query(new Predicate<PiaFc>() {
            @Override
            public boolean match(PiaFc pifcd) {
                // Equality is by equals against the given Date; for java.util.Date values that
                // means the same millisecond, so a date differing only in time of day does not
                // match.
                return (pifcd.getId().getExplo().equals(idExplo) && pifcd.getId().getIdFami().equals(idFamily)
                        && pifcd.getId().getFecha().equals(date));
            }
        });
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<PiaFc> getListPiaFcActivate(final String idExplo, final String idFamily, final Date date) {
        List<PiaFc> list = accessDb().query(new Predicate<PiaFc>() {
            @Override
            public boolean match(PiaFc pifcd) {
                return (pifcd.getId().getExplo().equals(idExplo) && pifcd.getId().getIdFami().equals(idFamily)
                        && pifcd.getId().getFecha().equals(date));
            }
        });
        if (list != null && list.size() > 0) {
            // Returns every matching record for the explo, family id and date, but null rather
            // than an empty list when there are none.
            return list;
        } else {
            return null;
        }
    }

}
