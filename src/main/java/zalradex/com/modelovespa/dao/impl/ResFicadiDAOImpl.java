/*
 * Reads ResFicadi records from the db4o database reached through accessDb(). Each record is keyed
 * by crotal, explo, idFami and fecha. Key lookups use native Predicate queries that compare id
 * fields with equals. The list screens use SODA queries that descend into the usuario, id, estado
 * and flag fields by name, can sort with a QueryComparator, and can cut a page with subList.
 * Several filters read the entradas_estado string array through the Context held by Db4oHelper, so
 * that context must be set before they run. Two report methods flatten age and breed counts into
 * flat lists of strings.
 */
package zalradex.com.modelovespa.dao.impl;

import android.content.Context;
import android.text.TextUtils;

import zalradex.com.modelovespa.R;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.ResFicadiDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadiId;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;
import zalradex.com.modelovespa.util.Util;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 
 *         Implementación del acceso a los datos de Resficadi.
 * 
 *         Permite operaciones comunes de Creación, Consultar, Modificar,
 *         Eliminar (CRUD).
 * 
 */
public class ResFicadiDAOImpl extends Db4oGenericDAOImpl<ResFicadi, ResFicadiId> implements ResFicadiDAO {

    /**
     * Keeps only the records of the given explo and idFami that meet three tests. Their proce must
     * be "A". They must be born more than 42 days before datos' factuacion. They must have a
     * positive fEst no more than 45 days before factuacion. An empty match returns null rather
     * than an empty list, so callers must check for null.
     */
    @Override
    public List<ResFicadi> findByExploIdFamiWithProcedenciaCompra(
            final String explo, final String idFami, final DatosActuacion datos) {

        List<ResFicadi> lista = accessDb().query(new Predicate<ResFicadi>() {
            @Override
            public boolean match(ResFicadi obj) {

                // Records of another explo or family are rejected first, so the date arithmetic
                // below only runs for the requested pair.
                if (!obj.getId().getIdFami().equals(idFami)
                        || !obj.getId().getExplo().equals(explo)) {
                    return false;
                } else {

                    // A null or empty proce is rejected here, which lets the equals call below run
                    // only on a non-empty value.
                    if (obj.getProce() == null
                            || TextUtils.isEmpty(obj.getProce())) {
                        return false;
                    }

                    if (!obj.getProce().equals("A")) {
                        return false;
                    }

                    // Both dates are passed to Util.getNumDiasReses as their string forms.
                    // numdiasreses measures from FNacim to the factuacion of datos.
                    long numdiasreses = Util.getNumDiasReses(
                            String.valueOf(datos.getFactuacion()),
                            String.valueOf(obj.getFNacim()));

                    // The birth test is strict and the fEst test is inclusive. A count of exactly
                    // 42 from FNacim is rejected, while exactly 45 from fEst is accepted. For
                    // example, counts of 50 and 30 keep the record, and a null or zero fEst
                    // rejects it whatever the birth count.
                    if (numdiasreses > 42) {
                        if (obj.getFEst() != null && obj.getFEst().intValue() > 0) {
                            long numdias = Util.getNumDiasReses(
                                    String.valueOf(datos.getFactuacion()),
                                    String.valueOf(obj.getFEst()));
                            if (numdias <= 45) {
                                return true;
                            }
                        }
                    }

                    return false;
                }

            }

        });

        // Null is returned for no match, unlike findByExploIdFami, which returns an empty list.
        if (lista != null && lista.size() > 0) {
            return lista;
        } else {
            return null;
        }

    }

    /**
     * Returns every record of one explo and idFami, sorted by crotal suffix as described in the
     * comparator. An empty match gives an empty list, never null.
     */
    @Override
    public List<ResFicadi> findByExploIdFami(final String explo,
                                             final String idFami) {

        ObjectSet<ResFicadi> autos = accessDb().query(
                new Predicate<ResFicadi>() {
                    @Override
                    public boolean match(ResFicadi obj) {

                        if (!obj.getId().getIdFami().equals(idFami)
                                || !obj.getId().getExplo().equals(explo)) {
                            return false;
                        } else {
                            return true;
                        }

                    }

                });

        // The matches are copied into a new ArrayList and the copy is sorted, so the ObjectSet
        // itself keeps its query order.
        List<ResFicadi> list = new ArrayList<ResFicadi>(autos);
        Collections.sort(list, new Comparator<ResFicadi>() {

            @Override
            public int compare(ResFicadi article1, ResFicadi article2) {

                // Crotals are ordered by their last four characters compared as strings; when either
                // crotal is shorter than four characters, the whole crotals are compared. For
                // example, "ES0123456789" sorts by "6789". Equal suffixes compare as 0, and because
                // Collections.sort is stable, those records keep the query order.
                if (article1.getId().getCrotal().length() < 4
                        || article2.getId().getCrotal().length() < 4) {
                    return article1.getId().getCrotal()
                            .compareTo(article2.getId().getCrotal());
                }
                String cadena1 = article1.getId().getCrotal().substring(
                        article1.getId().getCrotal().length() - 4,
                        article1.getId().getCrotal().length());
                String cadena2 = article2.getId().getCrotal().substring(
                        article2.getId().getCrotal().length() - 4,
                        article2.getId().getCrotal().length());

                return cadena1.compareTo(cadena2);
            }

        });

        return list;

    }

    /**
     * Uses the same filter as findByExploIdFami but keeps the query order. It returns null instead
     * of an empty list when nothing matches.
     */
    @Override
    public List<ResFicadi> findByExploIdFamiWithoutSorted(final String explo,
                                                          final String idFami) {

        List<ResFicadi> lista = accessDb().query(new Predicate<ResFicadi>() {
            @Override
            public boolean match(ResFicadi obj) {

                if (!obj.getId().getIdFami().equals(idFami)
                        || !obj.getId().getExplo().equals(explo)) {
                    return false;
                } else {
                    return true;
                }

            }

        });

        if (lista != null && lista.size() > 0) {
            return lista;
        } else {
            return null;
        }

    }

    /**
     * Narrows the explo and family match to one fecha. fecha is compared with equals, so it must
     * match the stored value exactly. The raw query result is returned, so no match gives an empty
     * list rather than null.
     */
    @Override
    public List<ResFicadi> findByExploIdFamiDate(final String explo,
                                                 final String idFami, final Date fecha) {

        List<ResFicadi> list = accessDb().query(new Predicate<ResFicadi>() {
            @Override
            public boolean match(ResFicadi obj) {

                if (!obj.getId().getIdFami().equals(idFami)
                        || !obj.getId().getExplo().equals(explo)) {
                    return false;
                } else {
                    // This branch is reached only when both idFami and explo already match.
                    return obj.getId().getFecha().equals(fecha);
                }

            }

        });

        return list;

    }

    /**
     * Loads the records of one explo and idFami and, on each loaded object, clears completo, apt
     * and path_AltaXeral_or_Memorized. It then copies into tub the tbc of the Tuberculina that
     * shares the same id. No store or commit is issued here, so the changes live only on the
     * returned objects. An empty match returns null.
     */
    @Override
    public List<ResFicadi> findByExploIdFamiWithValues(final String explo,
                                                       final String idFami) {

        List<ResFicadi> lista = accessDb().query(new Predicate<ResFicadi>() {
            @Override
            public boolean match(ResFicadi obj) {

                if (!obj.getId().getIdFami().equals(idFami)
                        || !obj.getId().getExplo().equals(explo)) {
                    return false;
                } else {
                    return true;
                }

            }

        });

        List<ResFicadi> mList = new ArrayList<ResFicadi>();

        // One facade instance serves every record in the loop.
        FachadaTuberculina fachJob = new FachadaTuberculinaImp();
        for (ResFicadi ficadi : lista) {
            // Se limpian los valores que llegan guardados
            ficadi.setCompleto(null);
            ficadi.setApt(null);
            ficadi.setPath_AltaXeral_or_Memorized(null);
            // The Tuberculina is found through the facade with the ResFicadi id. tub is only
            // overwritten when that Tuberculina exists and has a non-empty tbc, so other records
            // keep the tub they were stored with.
            if (fachJob.getObjectTuberculina(ficadi.getId()) != null) {
                Tuberculina objectTb = fachJob.getObjectTuberculina(ficadi
                        .getId());
                if (objectTb != null && objectTb.getTbc() != null && !TextUtils.isEmpty(objectTb.getTbc())) {
                    ficadi.setTub(objectTb.getTbc());
                }

            }
            mList.add(ficadi);
        }

        // mList holds exactly the records of lista, so this tests whether the query found
        // anything.
        if (mList.size() > 0) {
            return mList;
        } else {
            return null;
        }

    }

    /**
     * Concatenates findByExploIdFami for each Explotacion in the order given. Each group is sorted
     * by crotal suffix on its own; the combined list is not re-sorted. An empty input list gives
     * an empty result.
     */
    @Override
    public List<ResFicadi> findByExplotaciones(List<Explotacion> explotaciones) {

        List<ResFicadi> listado = new ArrayList<ResFicadi>();
        for (Explotacion explotacion : explotaciones) {

            listado.addAll(findByExploIdFami(explotacion.getId().getExplo(),
                    explotacion.getId().getIdFami()));
        }
        return listado;

    }

    /**
     * Returns every stored record for one crotal in an explo and family, across all fecha values.
     * The list is empty when nothing matches.
     */
    @Override
    public List<ResFicadi> findByCrotalExploIdFami(final String crotal,
                                                   final String explo, final String idFami) {

        List<ResFicadi> list = accessDb().query(new Predicate<ResFicadi>() {
            public boolean match(ResFicadi f) {
                return f.getId().getIdFami().equals(idFami)
                        && f.getId().getExplo().equals(explo)
                        && f.getId().getCrotal().equals(crotal);
            }
        });

        return list;

    }

    /**
     * Matches all four key fields of idResFicadi. Normally at most one record matches, but the
     * result is still a list, possibly empty.
     */
    @Override
    public List<ResFicadi> findById(final ResFicadiId idResFicadi) {

        List<ResFicadi> list = accessDb().query(new Predicate<ResFicadi>() {
            public boolean match(ResFicadi f) {
                return f.getId().getIdFami().equals(idResFicadi.getIdFami())
                        && f.getId().getCrotal().equals(idResFicadi.getCrotal())
                        && f.getId().getExplo().equals(idResFicadi.getExplo())
                        && f.getId().getFecha().equals(idResFicadi.getFecha());
            }
        });

        return list;

    }

    /**
     * Finds the ResFicadi that shares crotal, idFami, explo and fecha with a TuberculinaId. This
     * is the reverse of the Tuberculina lookup used in findByExploIdFamiWithValues. It returns the
     * first match, or null when none exists.
     */
    @Override
    public ResFicadi findByResFicadiFromTuberculinaId(
            final TuberculinaId objTuber) {

        List<ResFicadi> list = accessDb().query(new Predicate<ResFicadi>() {
            public boolean match(ResFicadi obj) {
                if (obj.getId().getCrotal().equals(objTuber.getCrotal())
                        && obj.getId().getIdFami()
                        .equals(objTuber.getIdFami())
                        && obj.getId().getExplo()
                        .equals(objTuber.getExplo())
                        && obj.getId().getFecha().equals(objTuber.getFecha())) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }

    }

    /**
     * Matches the same four fields as findById but returns a single record: the first match, or
     * null when there is none.
     */
    @Override
    public ResFicadi findByResFicadiBDD(final ResFicadiId objBdd) {

        List<ResFicadi> list = accessDb().query(new Predicate<ResFicadi>() {
            public boolean match(ResFicadi obj) {
                if (obj.getId().getIdFami().equals(objBdd.getIdFami())
                        && obj.getId().getCrotal().equals(objBdd.getCrotal())
                        && obj.getId().getExplo().equals(objBdd.getExplo())
                        && obj.getId().getFecha().equals(objBdd.getFecha())) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        if (list != null && list.size() > 0) {
            if (list.get(0) != null) {
                return list.get(0);
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Matches explo, crotal and family without fecha, so several dated records of one animal can
     * match. Only the first in query order is returned, and null means no match.
     */
    @Override
    public ResFicadi findByResFicadiBDDWithParams(final String codExplo, final String codCrotal, final String codFamily) {

        List<ResFicadi> list = accessDb().query(new Predicate<ResFicadi>() {
            public boolean match(ResFicadi obj) {

                if (obj.getId().getIdFami().equals(codFamily) && obj.getId().getCrotal().equals(codCrotal) && obj.getId().getExplo().equals(codExplo)) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        if (list != null && list.size() > 0) {
            if (list.get(0) != null) {
                return list.get(0);
            } else {
                return null;
            }
        } else {
            return null;
        }

    }


    /**
     * Compruebo si hay algún animal modificado en el resFicadi de la
     * explotación y familia indicadas
     */
    @Override
    public boolean getAnimalModificadoToListResFicadi(final String idExplo, final String idFamily) {
        // Loads every record of the given explo and family, without a usuario filter.
        List<ResFicadi> resficadi = accessDb().query(new Predicate<ResFicadi>() {
            @Override
            public boolean match(ResFicadi obj) {
                return obj.getId().getExplo().equals(idExplo) &&
                        obj.getId().getIdFami().equals(idFamily);
            }
        });

        boolean flag = false;

        // A record counts as modified when any one of these holds: completo is "X", tubo is
        // positive, indTub is "X", fBaja is positive, or causaBaja is non-empty. The loop stops at
        // the first such record. No records, or none modified, gives false.
        for (ResFicadi autoMod : resficadi) {
            if ((autoMod.getCompleto() != null && !TextUtils.isEmpty(autoMod.getCompleto()) &&
                    autoMod.getCompleto().equals("X")) || (autoMod.getTubo() != null && autoMod.getTubo() > 0)
                    || (autoMod.getIndTub() != null && !TextUtils.isEmpty(autoMod.getIndTub()) &&
                    autoMod.getIndTub().equals("X")) || (autoMod.getFBaja() != null && autoMod.getFBaja().intValue() > 0)
                    || (autoMod.getCausaBaja() != null && !TextUtils.isEmpty(autoMod.getCausaBaja()))) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }

        if (flag)
            return flag;
        else
            return false;
    }

    /**
     * Stores the record through the ResFicadiDAO obtained from DAOFactory, then commits straight
     * away. A caller gets the change written without a separate commit call.
     */
    @Override
    public void guardarDatosWithConstraint(ResFicadi objectResFicadi) {

        DAOFactory.getInstance().getResFicadiDAO().store(objectResFicadi);
        DAOFactory.getInstance().getResFicadiDAO().commit();

    }


    /**
     * SODA descend works on field names, so "usuario" must match the ResFicadi field name exactly.
     * The ObjectSet is returned as the list, unsorted.
     */
    @Override
    public List<ResFicadi> getListResFicadiByUser(String user) {

        Query query = accessDb().query();
        query.constrain(ResFicadi.class);
        query.descend("usuario").constrain(user);

        return query.execute();

    }

    /**
     * Filters on usuario and on id.explo. When flagClicked is set, results are sorted by the last
     * four characters of crotal; otherwise they stay in query order. When both desde and hasta
     * differ from -1, a page runs from desde inclusive to hasta exclusive. For example, 20 and 40
     * give the 21st to 40th results.
     */
    @Override
    public List<ResFicadi> getListResFicadiByExploFamilyFiltersByCodExpo(String usuario, String codExplo, String family, boolean flagClicked, int desde, int hasta) {

        Query query = accessDb().query();
        query.constrain(ResFicadi.class);

        // This comparator uses the same rule as the one in findByExploIdFami, with the length test
        // inverted. A crotal shorter than four characters makes the whole strings be compared.
        QueryComparator<ResFicadi> comp = new QueryComparator<ResFicadi>() {

            @Override
            public int compare(ResFicadi first, ResFicadi second) {
                if (first.getId().getCrotal().length() >= 4
                        && second.getId().getCrotal().length() >= 4) {
                    String cadena1 = first.getId().getCrotal().substring(
                            first.getId().getCrotal().length() - 4,
                            first.getId().getCrotal().length());
                    String cadena2 = second.getId().getCrotal().substring(
                            second.getId().getCrotal().length() - 4,
                            second.getId().getCrotal().length());
                    return cadena1.compareTo(cadena2);
                } else {
                    return first.getId().getCrotal()
                            .compareTo(second.getId().getCrotal());
                }
            }
        };

        // The usuario and id.explo constraints are joined with and, so both must hold.
        query.descend("usuario").constrain(usuario)
                .and(query.descend("id").descend("explo").constrain(codExplo));

        ObjectSet<ResFicadi> result;
        if (flagClicked) {
            result = query.sortBy(comp).execute();
        } else {
            result = query.execute();
        }

        // Passing -1 for either bound returns the full result without paging.
        if (desde != -1 && hasta != -1) {
            return result.subList(desde, hasta);
        } else {
            return result;
        }
    }


    /**
     * Only usuario constrains this query. The sort and paging work exactly as in
     * getListResFicadiByExploFamilyFiltersByCodExpo.
     */
    @Override
    public List<ResFicadi> getListResFicadiByExploFamilyFilters(String usuario, String codExplo, String family, boolean flagClicked, int desde, int hasta) {

        Query query = accessDb().query();
        query.constrain(ResFicadi.class);


        QueryComparator<ResFicadi> comp = new QueryComparator<ResFicadi>() {

            @Override
            public int compare(ResFicadi first, ResFicadi second) {
                if (first.getId().getCrotal().length() >= 4
                        && second.getId().getCrotal().length() >= 4) {
                    String cadena1 = first.getId().getCrotal().substring(
                            first.getId().getCrotal().length() - 4,
                            first.getId().getCrotal().length());
                    String cadena2 = second.getId().getCrotal().substring(
                            second.getId().getCrotal().length() - 4,
                            second.getId().getCrotal().length());
                    return cadena1.compareTo(cadena2);
                } else {
                    return first.getId().getCrotal()
                            .compareTo(second.getId().getCrotal());
                }
            }
        };

        query.descend("usuario").constrain(usuario);


        ObjectSet<ResFicadi> result;
        if (flagClicked) {
            result = query.sortBy(comp).execute();
        } else {
            result = query.execute();
        }

        if (desde != -1 && hasta != -1) {
            return result.subList(desde, hasta);
        } else {
            return result;
        }
    }

    /**
     * Filters on usuario and on a cSexo code equal to sexo. Sorting by crotal suffix and paging
     * follow the same rules as the methods above.
     */
    @Override
    public List<ResFicadi> getListResFicadiBySexoFilters(String usuario, String codExplo, String sexo, boolean flagClicked, int desde, int hasta) {

        Query query = accessDb().query();
        query.constrain(ResFicadi.class);


        QueryComparator<ResFicadi> comp = new QueryComparator<ResFicadi>() {

            @Override
            public int compare(ResFicadi first, ResFicadi second) {
                if (first.getId().getCrotal().length() >= 4
                        && second.getId().getCrotal().length() >= 4) {
                    String cadena1 = first.getId().getCrotal().substring(
                            first.getId().getCrotal().length() - 4,
                            first.getId().getCrotal().length());
                    String cadena2 = second.getId().getCrotal().substring(
                            second.getId().getCrotal().length() - 4,
                            second.getId().getCrotal().length());
                    return cadena1.compareTo(cadena2);
                } else {
                    return first.getId().getCrotal()
                            .compareTo(second.getId().getCrotal());
                }
            }
        };

        // cSexo is matched by equality with the given string, for example "02".
        query.descend("usuario").constrain(usuario)
                .and(query.descend("cSexo").constrain(sexo));

        ObjectSet<ResFicadi> result;
        if (flagClicked) {
            result = query.sortBy(comp).execute();
        } else {
            result = query.execute();
        }

        if (desde != -1 && hasta != -1) {
            return result.subList(desde, hasta);
        } else {
            return result;
        }
    }

    /**
     * Builds one of a fixed set of filters on the user's records, chosen by filtro. It can sort by
     * birth date and can return a page selected by desde and hasta. flagDefaultSort turns the
     * birth-date sort on, and flagClicked chooses ascending over descending order.
     */
    @Override
    public List<ResFicadi> getListResFicadiByExploFamilyFiltersSortDataNac(
            String filtro, String usuario, String codExplo, String family, boolean flagDefaultSort, boolean flagClicked, int desde, int hasta) {

        Query query = accessDb().query();
        query.constrain(ResFicadi.class);
        // Reading entradas_estado needs the Context held by Db4oHelper. Entry 0 is the estado that
        // the active filters require, and "history" takes every estado except it. Entries 1 and 2
        // are also accepted as filtro values that select their own estado.
        final Context mCtx = Db4oHelper.getCtx();
        final String[] array_spinner = mCtx.getResources().getStringArray(R.array.entradas_estado);

        // This format is created per call and used only by this query's comparator. Birth dates are
        // kept as the forms and the spreadsheet import write them, dd/MM/yyyy.
        final SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");


        // "haparido" keeps the user's records whose resHaParido is "1", with no estado constraint.
        if (filtro.equals("haparido")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("resHaParido").constrain("1"));

        } else if (filtro.equals("FaltaCrotal")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("faltaCrotal").constrain("PC"));

        } else if (filtro.equals("all")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[0]));

        } else if (filtro.equals("vaca")) {
            // "vaca" takes cSexo "02" that is not a ternero, in estado entry 0. "toro" below takes
            // cSexo "01" that is not a ternero, with no estado constraint.
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("02"))
                    .and(query.descend("isTernero").constrain("0"))
                    .and(query.descend("estado").constrain(array_spinner[0]));

        } else if (filtro.equals("toro")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("01"))
                    .and(query.descend("isTernero").constrain("0"));

        } else if (filtro.equals("ternero")) {
            // "ternero", "destetado" and "cebado" all require isTernero "1" and estado entry 0.
            // They differ only in the isDestetado and isCebadero pair: 0/0, 1/0 and 0/1
            // respectively.
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("isTernero").constrain("1"))
                    .and(query.descend("estado").constrain(array_spinner[0]))
                    .and(query.descend("isDestetado").constrain("0"))
                    .and(query.descend("isCebadero").constrain("0"));

        } else if (filtro.equals("destetado")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("isTernero").constrain("1"))
                    .and(query.descend("estado").constrain(array_spinner[0]))
                    .and(query.descend("isDestetado").constrain("1"))
                    .and(query.descend("isCebadero").constrain("0"));

        } else if (filtro.equals("history")) {
            // not() inverts the estado constraint, so "history" keeps records in any estado other
            // than entry 0.
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[0]).not());
        } else if (filtro.equals("cebado")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("isTernero").constrain("1"))
                    .and(query.descend("estado").constrain(array_spinner[0]))
                    .and(query.descend("isDestetado").constrain("0"))
                    .and(query.descend("isCebadero").constrain("1"));

        } else if (filtro.equals(array_spinner[1])) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[1]));

        } else if (filtro.equals(array_spinner[2])) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[2]));

        }

        ObjectSet<ResFicadi> result = null;
        // Without flagDefaultSort, the records stay in query order and flagClicked has no effect.
        if (flagDefaultSort) {
            QueryComparator<ResFicadi> comp = new QueryComparator<ResFicadi>() {

                @Override
                public int compare(ResFicadi arg0, ResFicadi arg1) {
                    String fnacString0 = arg0.getFnacString();
                    String fnacString1 = arg1.getFnacString();

                    try {
                        // Records with an empty birth string, or one that does not parse as
                        // dd/MM/yyyy, compare as equal to everything. Their position is then left
                        // to the sort.
                        if (!TextUtils.isEmpty(fnacString0) && !TextUtils.isEmpty(fnacString1)) {
                            Date fecha1 = df.parse(fnacString0);
                            Date fecha2 = df.parse(fnacString1);

                            // The comparator captures flagClicked, so the sort direction is fixed
                            // when the query is built.
                            if (flagClicked)
                                return fecha1.compareTo(fecha2);// Ascending
                            else
                                return fecha2.compareTo(fecha1);// Descending
                        } else
                            return 0;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return 0;
                    }

                }
            };
            result = query.sortBy(comp).execute();
        } else
            result = query.execute();

        // Both bounds must differ from -1 for a page to be cut; -1 in either returns everything.
        if (desde != -1 && hasta != -1)
            return result.subList(desde, hasta);
        else
            return result;

    }

    /**
     * Loads the records of one explo, idFami and usuario. It counts them into 31-day age buckets,
     * and the sex of each record fills the flat string list described below. Records aged 341 days
     * or more fall outside the last bucket and add nothing.
     */
    @Override
    public List<String> getListResFicadiByAgeAndSex(String usuario, String explo, String idFamily, boolean ascendingOrDescending, boolean isSortByName, int desde, int hasta) {

        List<String> lista = new ArrayList<String>();

        List<ResFicadi> listCebo = accessDb().query(new Predicate<ResFicadi>() {
            @Override
            public boolean match(ResFicadi obj) {

                if (!obj.getId().getExplo().equals(explo)
                        || !obj.getId().getIdFami()
                        .equals(idFamily)
                        || !obj.getUsuario().equals(usuario)) {
                    return false;
                } else {
                    return true;
                }

            }


        });

        // Today is formatted as yyyyMMdd. Dashes are stripped from each fnacString so that both
        // strings reach Util.getNumDiasResesReport in the same digit form.
        String todaydate = new SimpleDateFormat("yyyyMMdd").format(Calendar
                .getInstance().getTime());
        // Each pass of i from 1 to 11 is one bucket of age in 31-day months, labelled "[0-1)"
        // through "[10-11)", and cuenta restarts at 0 for each bucket.
        for (int i = 1; i < 12; i++) {
            int cuenta = 0;
            for (ResFicadi objCebo : listCebo) {

                // The day count is made non-negative with Math.abs, so a birth string after today
                // is bucketed by its distance from today.
                int edadReport = Math.abs(Integer.parseInt(String
                        .valueOf(Util.getNumDiasResesReport(
                                todaydate,
                                objCebo.getFnacString().replaceAll("-", "")))));

                // Bucket i covers ages from 31*(i-1) inclusive to 31*i exclusive. For example, 62
                // days falls in i=3, labelled "[2-3)", and 341 days fails every i from 1 to 11.
                if (edadReport >= 31 * (i - 1) && edadReport < 31 * i) {
                    // The result is a flat list with entries appended per record in its bucket:
                    // the label, then "0" for sex "03" or "1" for "02" (nothing for other codes),
                    // then the raw sex code, then the running count. For example, a single "02"
                    // record 40 days old gives "[1-2)", "1", "02", "1".
                    lista.add("[" + String.valueOf(i - 1) + "-"
                            + String.valueOf(i) + ")");
                    // Compruebo el sexo de los autos...
                    if (objCebo.getCSexo().equals("03")) {
                        lista.add("0");
                    } else if (objCebo.getcSexo().equals("02")) {
                        lista.add("1");
                    }

                    lista.add(objCebo.getCSexo());
                    cuenta++;
                    lista.add(String.valueOf(cuenta));

                }

            }
        }


        return lista;
    }

    /**
     * Loads the records of one explo, idFami and usuario and appends up to three strings per
     * record. The first is the breed description, when TcRazasDAO finds one for cRaza. Then comes
     * "1" for sex "02" or "0" for any other code, followed by a running count across all records.
     * For example, a found-breed "02" record followed by an "01" record with no breed gives the
     * description, "1", "1", "0", "2".
     */
    @Override
    public List<String> getListResFicadiByBreedAndSex(String usuario, String explo, String idFamily, boolean ascendingOrDescending, boolean isSortByName, int desde, int hasta) {

        List<String> lista = new ArrayList<String>();

        List<ResFicadi> listCebo = accessDb().query(new Predicate<ResFicadi>() {
            @Override
            public boolean match(ResFicadi obj) {

                if (!obj.getId().getExplo().equals(explo)
                        || !obj.getId().getIdFami()
                        .equals(idFamily)
                        || !obj.getUsuario().equals(usuario)) {
                    return false;
                } else {
                    return true;
                }

            }


        });

        // cuenta is never reset, so it ends equal to the number of records read.
        int cuenta = 0;
        for (ResFicadi objCebo : listCebo) {
            TcRazas objRaza = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(objCebo.getCRaza());
            // When no breed is found, that record adds only two entries, so entries per record
            // vary between two and three.
            if (objRaza != null)
                lista.add(objRaza.getRaDesc());

            if (objCebo.getCSexo().equals("02")) {//Sexo hembra, entonces significa que su código es 02
                lista.add("1");
                cuenta++;
                lista.add(String.valueOf(cuenta));
            } else {
                lista.add("0");
                cuenta++;
                lista.add(String.valueOf(cuenta));

            }
        }


        return lista;
    }


    /**
     * Applies the same filtro values as getListResFicadiByExploFamilyFiltersSortDataNac except
     * "haparido". The result comes back in query order, with no sort and no paging.
     */
    @Override
    public List<ResFicadi> getListResFicadiByExploFamilyKeyHome(String usuario, String filtro) {

        Query query = accessDb().query();
        query.constrain(ResFicadi.class);
        final Context mCtx = Db4oHelper.getCtx();
        // entradas_estado is read from resources on every call. Entry 0 marks the active estado,
        // as in the method above.
        final String[] array_spinner = mCtx.getResources().getStringArray(R.array.entradas_estado);

        // filtro selects the filter on the user's records. As in the method
        // above, an unrecognised value leaves the query unconstrained across all users.
        if (filtro.equals("FaltaCrotal")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("faltaCrotal").constrain("PC"));

        } else if (filtro.equals("all")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[0]));

        } else if (filtro.equals("vaca")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("02"))
                    .and(query.descend("isTernero").constrain("0"))
                    .and(query.descend("estado").constrain(array_spinner[0]));

        } else if (filtro.equals("toro")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("01"))
                    .and(query.descend("isTernero").constrain("0"));

        } else if (filtro.equals("ternero")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("isTernero").constrain("1"))
                    .and(query.descend("estado").constrain(array_spinner[0]))
                    .and(query.descend("isDestetado").constrain("0"))
                    .and(query.descend("isCebadero").constrain("0"));

        } else if (filtro.equals("destetado")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("isTernero").constrain("1"))
                    .and(query.descend("estado").constrain(array_spinner[0]))
                    .and(query.descend("isDestetado").constrain("1"))
                    .and(query.descend("isCebadero").constrain("0"));

        } else if (filtro.equals("history")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[0]).not());
        } else if (filtro.equals("cebado")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("isTernero").constrain("1"))
                    .and(query.descend("estado").constrain(array_spinner[0]))
                    .and(query.descend("isDestetado").constrain("0"))
                    .and(query.descend("isCebadero").constrain("1"));

        } else if (filtro.equals(array_spinner[1])) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[1]));

        } else if (filtro.equals(array_spinner[2])) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("estado").constrain(array_spinner[2]));

        }


        return query.execute();
    }

    /**
     * Every filter here requires cSexo "02", isTernero "0" and estado entry 0, plus one flag set
     * to "1". Those flags are resHaParido for "alimentando", resAvanzada for "avanzada",
     * resCubierta for "parto" and isCelo for "celo". Any other filtro leaves only the class
     * constraint, so every ResFicadi of every user is returned.
     */
    @Override
    public List<ResFicadi> getListResFicadiByExploFamilyKeyPregnant(String usuario, String filtro) {
        Query query = accessDb().query();
        query.constrain(ResFicadi.class);
        final Context mCtx = Db4oHelper.getCtx();
        final String[] array_spinner = mCtx.getResources().getStringArray(R.array.entradas_estado);

        if (filtro.equals("alimentando")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("02"))
                    .and(query.descend("resHaParido").constrain("1"))
                    .and(query.descend("isTernero").constrain("0"))
                    .and(query.descend("estado").constrain(array_spinner[0]));

        } else if (filtro.equals("avanzada")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("02"))
                    .and(query.descend("resAvanzada").constrain("1"))
                    .and(query.descend("isTernero").constrain("0"))
                    .and(query.descend("estado").constrain(array_spinner[0]));

        } else if (filtro.equals("parto")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("02"))
                    .and(query.descend("resCubierta").constrain("1"))
                    .and(query.descend("isTernero").constrain("0"))
                    .and(query.descend("estado").constrain(array_spinner[0]));

        } else if (filtro.equals("celo")) {
            query.descend("usuario").constrain(usuario)
                    .and(query.descend("cSexo").constrain("02"))
                    .and(query.descend("isCelo").constrain("1"))
                    .and(query.descend("isTernero").constrain("0"))
                    .and(query.descend("estado").constrain(array_spinner[0]));

        }

        return query.execute();
    }

    /**
     * Returns the user's records whose proce is "A", "V" or "T", in query order.
     */
    @Override
    public List<ResFicadi> findByProcedenciaOrExploDestiny(String usuario) {

        Query query = accessDb().query();
        query.constrain(ResFicadi.class);


        // The three proce values are chained with or, and that group is joined to the usuario
        // constraint with and.
        query.descend("usuario").constrain(usuario).and(query.descend("proce").constrain("A").or(query.descend("proce").constrain("V")).or(query.descend("proce").constrain("T")));

        return query.execute();
    }

    /**
     * Finds the user's record for a crotal, but only among those in estado entry 0 of
     * entradas_estado. It returns the first match in query order, or null.
     */
    @Override
    public ResFicadi findByCrotalAndUser(String usuario, String crotal) {
        Query query = accessDb().query();
        query.constrain(ResFicadi.class);

        final Context mCtx = Db4oHelper.getCtx();
        final String[] array_spinner = mCtx.getResources().getStringArray(R.array.entradas_estado);

        query.descend("usuario").constrain(usuario).and(query.descend("id").descend("crotal").constrain(crotal)).and(query.descend("estado").constrain(array_spinner[0]));

        ObjectSet<ResFicadi> result;
        result = query.execute();
        if (result != null && result.size() > 0)
            return result.get(0);
        else
            return null;
    }

    /**
     * Matches usuario and crotal with no estado constraint, so records in any estado can be
     * returned. It returns the first in query order.
     */
    @Override
    public ResFicadi findByCrotalAndUserAllCalved(String usuario, String crotal) {
        Query query = accessDb().query();
        query.constrain(ResFicadi.class);

        query.descend("usuario").constrain(usuario).and(query.descend("id").descend("crotal").constrain(crotal));

        ObjectSet<ResFicadi> result;
        result = query.execute();

        // With no match this returns null, as findByCrotalAndUser does.
        if (result != null && result.size() > 0)
            return result.get(0);
        else
            return null;
    }

}
