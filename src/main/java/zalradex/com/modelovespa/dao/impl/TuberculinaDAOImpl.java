/*
 * Stores and queries Tuberculina records in a db4o database, each identified by a composite id of
 * crotal, idFami, explo and fecha. Single-record lookups and counts run native Predicate queries
 * that compare the id parts one by one. The per-user list methods build SODA queries on stored
 * field names, optionally sort them with a QueryComparator and cut a page with subList. Several
 * results are ordered by the last four characters of the crotal. clearById and copyById fetch live
 * records through findByIdTuberculina and change them in memory, while guardarDatosWithConstraint
 * stores and commits through the DAO from DAOFactory and rolls back when a unique-field constraint
 * fails.
 */
package zalradex.com.modelovespa.dao.impl;

import android.text.TextUtils;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.TuberculinaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import com.db4o.ObjectSet;
import com.db4o.activation.ActivationPurpose;
import com.db4o.constraints.UniqueFieldValueConstraintViolationException;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Records are identified by the four id parts crotal, idFami, explo and fecha, and most lookups
 * here match all four.
 */
public class TuberculinaDAOImpl extends Db4oGenericDAOImpl<Tuberculina, TuberculinaId> implements TuberculinaDAO {

    @Override
    public Tuberculina findByIDOnlyObjectTuberculina(final ResFicadiId data) {
        // Native query: match runs on each stored Tuberculina and calls equals on the stored id
        // parts, so every stored record needs a non-null id with non-null crotal, idFami, explo
        // and fecha.
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                return th.getId().getCrotal().equals(data.getCrotal())
                        && th.getId().getIdFami().equals(data.getIdFami())
                        && th.getId().getExplo().equals(data.getExplo())
                        && th.getId().getFecha().equals(data.getFecha());
            }
        });

        // When several records share the four parts, the first in query-result order is returned;
        // no match gives null.
        return lista != null && lista.size() > 0 ? lista.get(0) : null;

    }

    @Override
    public Tuberculina findByIDOnlyObjectTubreculinaWithIdTuber(final TuberculinaId data) {
        // Same four-part match as findByIdTuberculina, but an absent record yields null instead of
        // an exception.
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                return th.getId().getCrotal().equals(data.getCrotal())
                        && th.getId().getIdFami().equals(data.getIdFami())
                        && th.getId().getExplo().equals(data.getExplo())
                        && th.getId().getFecha().equals(data.getFecha());
            }
        });

        return lista != null && lista.size() > 0 ? lista.get(0) : null;
    }

    /**
     * Returns the crotals of matching records that have no readings yet: for test key "is" only
     * the two B thicknesses are checked, for "ic" all four must be zero, and a missing test or any
     * other key is skipped.
     */
    @Override
    public List<String> getListTuberculinaWihoutMeasure(final ResFicadiId data) {

        List<String> resultList = new ArrayList<>();

        List<Tuberculina> tuberculinas = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                return th.getId().getCrotal().equals(data.getCrotal())
                        && th.getId().getIdFami().equals(data.getIdFami())
                        && th.getId().getExplo().equals(data.getExplo())
                        && th.getId().getFecha().equals(data.getFecha());
            }
        });

        if (tuberculinas != null && tuberculinas.size() > 0) {

            for (Tuberculina tb : tuberculinas) {
                if (tb.getTcProbaTuberc() != null && tb.getTcProbaTuberc().getPrtuClave() != null && !TextUtils.isEmpty(tb.getTcProbaTuberc().getPrtuClave()) &&
                        tb.getTcProbaTuberc().getPrtuClave().equals("is") ) {

                    // Example: key "is" with grosorAntesA 5 and both B values 0 is still reported,
                    // because the A values are not read for this key.
                    if (tb.getGrosorAntesB() == 0 && tb.getGrosorDespoisB() == 0) {
                        resultList.add(tb.getId().getCrotal());
                    }

                } else if (tb.getTcProbaTuberc() != null && tb.getTcProbaTuberc().getPrtuClave() != null && !TextUtils.isEmpty(tb.getTcProbaTuberc().getPrtuClave()) &&
                            tb.getTcProbaTuberc().getPrtuClave().equals("ic")) {

                    // Example: key "ic" with grosorAntesA 5 and the other three at 0 is not
                    // reported.
                    if (tb.getGrosorAntesA() == 0 && tb.getGrosorAntesB() == 0 && tb.getGrosorDespoisA() == 0 && tb.getGrosorDespoisB() == 0) {
                        resultList.add(tb.getId().getCrotal());
                    }

                }
            }


            return resultList;
        }
        // When nothing matches, an empty list is returned, never null.
        return resultList;

    }

    /**
     * The four fields are cleared on copies of the matched records, so the stored records keep
     * them. Returns null rather than an empty list when nothing matches.
     */
    @Override
    public List<Tuberculina> findByExploIdFamiWithoutTBC_and_Unsorted(final String explo, final String idFami) {
        // Matches on explo and idFami only, so every crotal and date of that farm and family is
        // returned.
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                return th.getId().getIdFami().equals(idFami) && th.getId().getExplo().equals(explo);
            }
        });

        List<Tuberculina> listaTuberculina = new ArrayList<>();

        if (lista != null && lista.size() > 0) {

            for (Tuberculina guardada : lista) {

                Tuberculina tu = new Tuberculina();
                // Activates the stored object for reading so its fields hold their values before
                // they are read by reflection, which does not go through the getters.
                guardada.activate(ActivationPurpose.READ);
                // Only fields declared by Tuberculina itself are copied, and each value is
                // assigned by reference, so nested objects such as the id are shared with the
                // stored record.
                for (Field campo : Tuberculina.class.getDeclaredFields()) {
                    try {
                        campo.setAccessible(true);
                        // If set throws IllegalAccessException, the field keeps the value it got
                        // from new Tuberculina().
                        campo.set(tu, campo.get(guardada));
                    } catch (IllegalAccessException e) {
                    }
                }
                tu.setTbc(null);
                tu.setCausaBaixa(null);
                tu.setFechaBaixa(null);
                tu.setIndTub(null);
                listaTuberculina.add(tu);
            }

        }

        return listaTuberculina.size() > 0 ? listaTuberculina : null;
    }

    @Override
    public List<Tuberculina> findByExploIdFami(final String explo, final String idFami) {
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                return th.getId().getIdFami().equals(idFami) && th.getId().getExplo().equals(explo);
            }
        });

        List<Tuberculina> listaTuberculina = new ArrayList<>();
        // Copied into an ArrayList that Collections.sort can reorder in place.
        listaTuberculina.addAll(lista);

        // Orders by the last four characters of the crotal, compared as strings: "AB0123456789"
        // gives "6789" and "AB0000001234" gives "1234", so the second comes first. Every crotal
        // here needs at least four characters, because a shorter one makes substring throw
        // StringIndexOutOfBoundsException; the query-sorted methods below fall back to the whole
        // crotal instead.
        Collections.sort(listaTuberculina, new Comparator<Tuberculina>() {
            @Override
            public int compare(Tuberculina o1, Tuberculina o2) {

                String crotalFilterA = o1.getId().getCrotal()
                        .substring(o1.getId().getCrotal().length()-4, o1.getId().getCrotal().length());

                String crotalFilterB = o2.getId().getCrotal()
                        .substring(o2.getId().getCrotal().length()-4, o2.getId().getCrotal().length());

                return crotalFilterA.compareTo(crotalFilterB);
            }
        });

        return listaTuberculina;
    }

    @Override
    public List<Tuberculina> findByExplotaciones(List<Explotacion> listaExpl) {

        List<Tuberculina> tuberculinas = new ArrayList<>();

        // Results are appended in the order of listaExpl and each farm's block is sorted on its
        // own, so the combined list is not sorted as a whole; an empty listaExpl gives an empty
        // list.
        for (Explotacion e : listaExpl) {
            tuberculinas.addAll(findByExploIdFami(e.getId().getExplo(), e.getId().getIdFami()));
        }

        return tuberculinas;
    }

    @Override
    public List<Tuberculina> findByCrotalExploIdFami(final String crotal, final String explo, final String idFami) {

        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                return th.getId().getIdFami().equals(idFami)
                        && th.getId().getExplo().equals(explo)
                        && th.getId().getCrotal().equals(crotal);
            }
        });

        // The query result is returned as is, unsorted.
        return lista;
    }

    @Override
    public List<Tuberculina> findById(final TuberculinaId idTuberculina) {

        // Returns every record with this four-part id, which may be an empty list.
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                // Matches on the crotal, idFami, explo and fecha parts of the id.
                return th.getId().getCrotal().equals(idTuberculina.getCrotal())
                        && th.getId().getIdFami().equals(idTuberculina.getIdFami())
                        && th.getId().getExplo().equals(idTuberculina.getExplo())
                        && th.getId().getFecha().equals(idTuberculina.getFecha());
            }
        });
        return lista;
    }

    @Override
    public Tuberculina findByIdTuberculina(final TuberculinaId idTuberculina) {

        // clearById and copyById rely on this lookup, so they throw the same exception for an
        // unknown id.
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                return th.getId().getCrotal().equals(idTuberculina.getCrotal())
                        && th.getId().getIdFami().equals(idTuberculina.getIdFami())
                        && th.getId().getExplo().equals(idTuberculina.getExplo())
                        && th.getId().getFecha().equals(idTuberculina.getFecha());
            }
        });
        // Throws IndexOutOfBoundsException when no record has this id.
        return lista.get(0);
    }

    @Override
    public int getCountResFicadiLeidosSimple(final String id_explo, final String id_family, final Date date) {
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                // Counts records of this farm, family and date with at least one grosorAntes
                // reading above zero; for example grosorAntesA 0 with grosorAntesB 3 is counted.
                return th.getId().getExplo().equals(id_explo) && th.getId().getIdFami().equals(
                        id_family) && th.getId().getFecha().equals(date) &&
                        (th.getGrosorAntesB() > 0  || th.getGrosorAntesA() > 0);
            }
        });

        return lista.size();
    }

    @Override
    public int getCountResFicadiLeidosComparada() {
        List<Tuberculina> lista = accessDb().query(new Predicate<Tuberculina>() {
            public boolean match(Tuberculina th) {
                // No farm, family or date filter applies: every stored record is counted when both
                // grosorDespois values are positive, so grosorDespoisA 4 with grosorDespoisB 0 is
                // not counted.
                return th.getGrosorDespoisB() > 0 && th.getGrosorDespoisA() > 0;
            }
        });

        return lista.size();
    }

    @Override
    public void clearById(TuberculinaId id) {

        // Changes the object returned by the database and neither stores nor commits it here;
        // tcProbaTuberc and the id are left as they are.
        Tuberculina tb = findByIdTuberculina(id);
        tb.setComentarios("");
        tb.setElasticidadePel(0L);
        tb.setExpectoracion(0L);
        tb.setGrosorAntesA(0L);
        tb.setGrosorAntesB(0L);
        tb.setGrosorDespoisA(0L);
        tb.setGrosorDespoisB(0L);
        tb.setMalEstadoCarnes(0L);
        tb.setOutrosSintomasA(0L);
        tb.setOutrosSintomasB(0L);
        tb.setPerdaApetito(0L);
        tb.setRuidosRes(0L);
        tb.setTaquipnea(0L);
        tb.setTose(0L);
        tb.setTubDorA(0L);
        tb.setTubDorB(0L);
        tb.setTubEdemaA(0L);
        tb.setTubEdemaB(0L);
        tb.setTubEscaraA(0L);
        tb.setTubEscaraB(0L);
        tb.setTubExsudacionA(0L);
        tb.setTubExsudacionB(0L);
        tb.setTubInfarA(0L);
        tb.setTubInfarB(0L);
        tb.setTubRecorA(0L);
        tb.setTubRecorB(0L);
    }

    @Override
    public void copyById(TuberculinaId idFrom, TuberculinaId idTo) {

        // Both ids must exist, since findByIdTuberculina throws otherwise; tbTo is changed in
        // memory only and is not stored or committed here.
        Tuberculina tbFrom = findByIdTuberculina(idFrom);
        Tuberculina tbTo = findByIdTuberculina(idTo);

        tbTo.setComentarios(tbFrom.getComentarios());
        // The test type object is assigned by reference, so both records then point to the same
        // instance; the id of tbTo is not touched.
        tbTo.setTcProbaTuberc(tbFrom.getTcProbaTuberc());
        tbTo.setElasticidadePel(tbFrom.getElasticidadePel());
        tbTo.setExpectoracion(tbFrom.getExpectoracion());
        tbTo.setGrosorAntesA(tbFrom.getGrosorAntesA());
        tbTo.setGrosorAntesB(tbFrom.getGrosorAntesB());
        tbTo.setGrosorDespoisA(tbFrom.getGrosorDespoisA());
        tbTo.setGrosorDespoisB(tbFrom.getGrosorDespoisB());
        tbTo.setMalEstadoCarnes(tbFrom.getMalEstadoCarnes());

        tbTo.setOutrosSintomasA(tbFrom.getOutrosSintomasA());
        tbTo.setOutrosSintomasB(tbFrom.getOutrosSintomasB());
        tbTo.setPerdaApetito(tbFrom.getPerdaApetito());
        tbTo.setRuidosRes(tbFrom.getRuidosRes());
        tbTo.setTaquipnea(tbFrom.getTaquipnea());
        tbTo.setTose(tbFrom.getTose());
        tbTo.setTubDorA(tbFrom.getTubDorA());
        tbTo.setTubDorB(tbFrom.getTubDorB());
        tbTo.setTubEdemaA(tbFrom.getTubEdemaA());
        tbTo.setTubEdemaB(tbFrom.getTubEdemaB());
        tbTo.setTubEscaraA(tbFrom.getTubEscaraA());
        tbTo.setTubEscaraB(tbFrom.getTubEscaraB());
        tbTo.setTubExsudacionA(tbFrom.getTubExsudacionA());
        tbTo.setTubExsudacionB(tbFrom.getTubExsudacionB());
        tbTo.setTubInfarA(tbFrom.getTubInfarA());
        tbTo.setTubInfarB(tbFrom.getTubInfarB());
        tbTo.setTubRecorA(tbFrom.getTubRecorA());
        tbTo.setTubRecorB(tbFrom.getTubRecorB());
    }

    @Override
    public void guardarDatosWithConstraint(Tuberculina tuberculina) {
        try {
            // Stores through the DAO handed out by DAOFactory rather than through this instance,
            // then commits; a unique-field constraint violation raised in either call leads to the
            // helper's rollback, while any other exception propagates.
            DAOFactory.getInstance().getTuberculinaDAO().store(tuberculina);
            DAOFactory.getInstance().getTuberculinaDAO().commit();
        } catch (UniqueFieldValueConstraintViolationException e) {

            Db4oHelper.RollbackStrategyNormal();

        }
    }

    @Override
    public List<Tuberculina> getListTuberculinaByExploFamilyFilters(String user,String explotacion,
                                                                    String idFami, boolean isSort, int from, int to) {

        // SODA query: constraints refer to stored fields by their names as strings, so these must
        // match the field names in Tuberculina.
        Query q = accessDb().query();

        q.constrain(Tuberculina.class);

        // Filters on the stored usuario field alone.
        q.descend("usuario").constrain(user);

        ObjectSet<Tuberculina> res;

        if (isSort) {

             res = q.sortBy(new QueryComparator<Tuberculina>() {
                 @Override
                 public int compare(Tuberculina o1, Tuberculina o2) {

                     // Compares the last four characters when both crotals have at least four,
                     // otherwise the whole crotals: "123" against "AB9999" is compared in full,
                     // and "1" sorts before "A".
                     if (o1.getId().getCrotal().length() >= 4 && o2.getId().getCrotal().length() >= 4) {
                         String crotalFilterA = o1.getId().getCrotal()
                                 .substring(o1.getId().getCrotal().length()-4, o1.getId().getCrotal().length());

                         String crotalFilterB = o2.getId().getCrotal()
                                 .substring(o2.getId().getCrotal().length()-4, o2.getId().getCrotal().length());

                         return crotalFilterA.compareTo(crotalFilterB);
                     } else {
                         return o1.getId().getCrotal().compareTo(o2.getId().getCrotal());
                     }
                 }
             }).execute();

         } else  {
            res = q.execute();
        }

        // Paging applies only when both bounds differ from -1; from is inclusive and to exclusive,
        // so 0 and 20 give the first 20 records, and bounds outside the result size throw
        // IndexOutOfBoundsException.
        if(from != -1 && to != -1){

            return res.subList(from, to);

        }

        return res;
    }

    @Override
    public List<Tuberculina> getListTuberculinaByExploFamilyFiltersSortDataNac(String user, String explotacion, String idFami, boolean isSort, boolean isAsc, int from, int to) {

        // One-element array so the anonymous comparator can set the flag: a captured local must be
        // effectively final, but its element can still change.
        boolean isSorted [] = {false};

        Query q = accessDb().query();

        q.constrain(Tuberculina.class);

        // Shared by the comparator to parse fechaSaneamiento strings in day/month/year form.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        q.descend("usuario").constrain(user);

        ObjectSet<Tuberculina> res;

        if (isSort) {

            res = q.sortBy(new QueryComparator<Tuberculina>() {
                @Override
                public int compare(Tuberculina o1, Tuberculina o2) {

                    String a = o1.getFechaSaneamiento();
                    String b = o2.getFechaSaneamiento();

                    try {

                        // A pair where either date is empty, or where parsing fails, compares as
                        // equal (0) and leaves the flag unset.
                        if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {

                            Date dA = null;
                            Date dB = null;

                            dA = sdf.parse(a);
                            dB = sdf.parse(b);
                            isSorted[0] = true;

                            // isAsc picks the direction: ascending compares dA to dB, descending
                            // swaps them.
                            return isAsc ? dA.compareTo(dB) : dB.compareTo(dA);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    return 0;
                }
            }).execute();

        } else  {
            res = q.execute();
        }

        if(from != -1 && to != -1){

            return res.subList(from, to);

        }

        // Without paging, a sorted request over two or more records gives an empty list unless
        // at least one comparison parsed two dates.
        if (isSort && res.size() > 1 && !isSorted[0]) {
            return new ArrayList<>();
        }

        return res;
    }

    @Override
    public List<Tuberculina> getListTuberculinaByExploFamilyFiltersBook(String user, final String explotacion,
                                                                        String idFami, boolean isSort, int from, int to) {

        Query q = accessDb().query();

        q.constrain(Tuberculina.class);

        // Unlike the method above, this also filters on the explo field inside the stored id.
        q.descend("usuario").constrain(user)
                .and(q.descend("id").descend("explo").constrain(explotacion));


        ObjectSet<Tuberculina> res;

        if (isSort) {

            // Same order as getListTuberculinaByExploFamilyFilters: last four crotal characters,
            // or the whole crotal when either one is shorter.
            res = q.sortBy(new QueryComparator<Tuberculina>() {
                @Override
                public int compare(Tuberculina o1, Tuberculina o2) {

                    if (o1.getId().getCrotal().length() >= 4 && o2.getId().getCrotal().length() >= 4) {
                        String crotalFilterA = o1.getId().getCrotal()
                                .substring(o1.getId().getCrotal().length()-4, o1.getId().getCrotal().length());

                        String crotalFilterB = o2.getId().getCrotal()
                                .substring(o2.getId().getCrotal().length()-4, o2.getId().getCrotal().length());

                        return crotalFilterA.compareTo(crotalFilterB);
                    } else {
                        return o1.getId().getCrotal().compareTo(o2.getId().getCrotal());
                    }
                }
            }).execute();

        } else  {
            res = q.execute();
        }

        // Same paging rule: both bounds must differ from -1, with from inclusive and to exclusive.
        if(from != -1 && to != -1){

            return res.subList(from, to);

        }

        return res;
    }
}
