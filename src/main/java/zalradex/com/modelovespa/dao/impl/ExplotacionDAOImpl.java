/*
 * Queries the db4o store for Explotacion holdings and for two lookup types, TcEspecies and Apar.
 * Key-based finders use native Predicates and return the store's ObjectSet, or null when the query
 * call throws. Per-user listings use SODA queries on the usuario field and differ only in the
 * comparator handed to sortBy. The single-result finders copy the hits, take the first and fall
 * back to null when there is none, and findByNomCif reuses findByExploIdFami once per holder.
 */
package zalradex.com.modelovespa.dao.impl;

import android.text.TextUtils;

import zalradex.com.modelovespa.dao.ExplotacionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Apar;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TcEspecies;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExplotacionDAOImpl extends Db4oGenericDAOImpl<Explotacion, FicadiPK>
        implements ExplotacionDAO {

    public ExplotacionDAOImpl() {
    }

    @Override
    public List<Explotacion> findByCMonte(long monte) {
        return null;
    }

    @Override
    public List<Explotacion> findByCMonteIdFami(final long monte, final String idFami) {
        ObjectSet<Explotacion> result = null;
        try {

            result = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion expl) {
                            return TextUtils.equals(expl.getId().getIdFami(), idFami);
                        }
                    });
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public List<Explotacion> findByCMonteNoExploIdFami(final long monte, final String explo, final String idFami) {
        ObjectSet<Explotacion> result = null;
        try {

            result = accessDb()
                    .query(new Predicate<Explotacion>() {

                        public boolean match(
                                Explotacion expl) {
                            return TextUtils.equals(expl.getId().getIdFami(), idFami) && !TextUtils.equals(expl.getId().getExplo(), explo);
                        }
                    });
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public List<Explotacion> findByCPar(long par) {
        return null;
    }

    @Override
    public List<Explotacion> findByCParIdFami(long par, String idFami) {
        return null;
    }

    @Override
    public List<Explotacion> findByClugar(long lugar) {
        return null;
    }

    @Override
    public List<Explotacion> findByNombreExplo(String nombre) {
        return null;
    }

    @Override
    public List<Explotacion> findByCea(final String cea) {
        ObjectSet<Explotacion> result = null;
        try {

            result = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion expl) {
                            return expl.getId().getExplo().indexOf(cea) > -1;
                        }
                    });
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public List<Explotacion> findByNomCif(List<TitularExplotacion> titEx) {
        Explotacion result = null;
        List<Explotacion> l = new ArrayList<Explotacion>();
        for (TitularExplotacion te : titEx) {
            result = findByExploIdFami(te.getId().getExplo(), te.getId().getIdFami());
            l.add(result);

        }
        return l;
    }

    @Override
    public List<Explotacion> findByIdFami(long monte, String idFami) {
        return null;
    }

    /**
     * Characters 2 to 6 of the explo code are read as a number and compared to muClave. For
     * "AB01234XY" the substring is "01234", which parses as 1234. The code needs at least seven
     * characters with digits in those positions, otherwise parsing throws inside match().
     */
    public List<Explotacion> findByMuClave(final long muClave) {
        ObjectSet<Explotacion> result = null;
        try {

            result = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion expl) {
                            return Long.parseLong(expl.getId().getExplo().substring(2, 7)) == muClave;
                        }
                    });
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Combines the idFami match with the same code-digit test as findByMuClave. idFami is checked
     * first, so the parse runs only on holdings of that family.
     */
    public List<Explotacion> findByMuClaveIdFami(final long muClave, final String idFami) {
        ObjectSet<Explotacion> result = null;
        try {

            result = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion expl) {
                            return TextUtils.equals(expl.getId().getIdFami(), idFami) && Long.parseLong(expl.getId().getExplo().substring(2, 7)) == muClave;
                        }
                    });
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public List<Explotacion> findByClugarIdFami(long lugar, final String idFami) {
        ObjectSet<Explotacion> result = null;
        try {

            result = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion expl) {
                            return TextUtils.equals(expl.getId().getIdFami(), idFami);
                        }
                    });
        } catch (Exception e) {
        }
        return result;
    }


    @Override
    public Explotacion findByExploIdFami(final String explo, final String idFami) {
        Explotacion result = null;

        try {

            List<Explotacion> list = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion arg) {
                            return arg.getId().getIdFami().equals(idFami) && arg.getId().getExplo().equals(explo);
                        }
                    });

            List<Explotacion> l = new ArrayList<Explotacion>();

            for (Explotacion explotacion : list) {

                l.add(explotacion);

            }

            result = l.get(0);

        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public Explotacion findByExploIdFamiRepeat(final String explo, final String idFami, final String user) {
        Explotacion result = null;

        try {

            List<Explotacion> list = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion arg) {
                            return arg.getId().getIdFami().equals(idFami) && arg.getUsuario().equals(user) && arg.getId().getExplo().equals(explo);
                        }
                    });

            List<Explotacion> l = new ArrayList<Explotacion>();

            for (Explotacion explotacion : list) {

                l.add(explotacion);

            }

            result = l.get(0);

        } catch (Exception e) {
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public Explotacion findByIDExplo(final FicadiPK idExplo) {
        List<Explotacion> list = null;
        list = accessDb()
                .query(new Predicate<Explotacion>() {
                    @Override
                    public boolean match(
                            Explotacion ex) {
                        return ex.getId().equals(idExplo);
                    }
                });


        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<Explotacion> getListExploIdFami(final String idExplo, final String idFami) {
        List<Explotacion> list = null;
        List<Explotacion> l = null;

        try {

            list = accessDb()
                    .query(new Predicate<Explotacion>() {
                        public boolean match(
                                Explotacion explotacion) {
                            return explotacion.getId().getExplo().equals(idExplo) && explotacion.getId().getIdFami().equals(idFami);
                        }
                    });
        } catch (Exception e) {
        }

        l = new ArrayList<Explotacion>();

        for (Explotacion explotacion : list) {
            l.add(explotacion);
        }

        return l;
    }

    @Override
    public List<TcEspecies> getListEspeciesFilter() {
        ObjectSet<TcEspecies> result = accessDb()
                .query(new Predicate<TcEspecies>() {
                    @Override
                    public boolean match(TcEspecies te) {
                        return (te.getIdFami().equals("01") || te.getIdFami().equals("02") || te.getIdFami().equals("03") || te.getIdFami().equals("04"));
                    }
                });
        return result;
    }

    @Override
    public List<Apar> getListAparByKeyMunicipio(final int municipio) {
        List<Apar> listApar;

        ObjectSet<Apar> aparcurrent = accessDb().query(new Predicate<Apar>() {
            @Override
            public boolean match(Apar aparcurrent) {
                return aparcurrent.getId().getMunicipio() == municipio;
            }
        });


        // The hits are copied into an ArrayList so Collections.sort can order them, ascending by
        // getNomParroquia().
        listApar = new ArrayList<Apar>(aparcurrent);
        Collections.sort(listApar, new Comparator<Apar>() {
            @Override
            public int compare(Apar a1, Apar a2) {

                return a1.getNomParroquia().compareTo(
                        a2.getNomParroquia());
            }
        });

        return listApar;
    }

    @Override
    public List<Explotacion> getListExploByUser(String user, boolean cargarCNs) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;

        if (cargarCNs) {


            result = query.sortBy(new QueryComparator<Explotacion>() {
                @Override
                public int compare(Explotacion arg0, Explotacion arg1) {

                    return arg1.getEstado().compareTo(arg0.getEstado());
                }
            }).execute();
        } else result = query.execute();

        return result;

    }

    @Override
    public List<Explotacion> getListExploByRega(String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;
        // Orders by the last four characters of the explo code, so "AB0007" sorts before "CD0012"
        // whatever their prefixes. For "ES0001" against "XX0002" the compared strings are "0001"
        // and "0002".
        result = query.sortBy(new QueryComparator<Explotacion>() {
            @Override
            public int compare(Explotacion arg0, Explotacion arg1) {
                String explo0, explo1;
                // Compare by the last four characters when both codes are long enough
                if (arg0.getId().getExplo().length() >= 4 && arg1.getId().getExplo().length() >= 4) {
                    explo0 = arg0.getId().getExplo().substring(arg0.getId().getExplo().length() - 4, arg0.getId().getExplo().length());
                    explo1 = arg1.getId().getExplo().substring(arg1.getId().getExplo().length() - 4, arg1.getId().getExplo().length());

                    return explo0.compareTo(explo1);
                } else
                    return arg0.getId().getExplo().compareTo(arg1.getId().getExplo());
            }
        }).execute();

        return result;
    }

    @Override
    public List<Explotacion> getListExploByTitular(String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;
        // Sorts ascending by name. The per-user listings that follow use the same usuario
        // constraint and differ only in the sort key.
        result = query.sortBy(new QueryComparator<Explotacion>() {
            @Override
            public int compare(Explotacion arg0, Explotacion arg1) {

                return arg0.getName().compareTo(arg1.getName());
            }
        }).execute();
        return result;
    }

    @Override
    public List<Explotacion> getListExploByFechaAsc(String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;
        // Sorts oldest date first. getListExploByFechaDesc swaps the comparator arguments to give
        // newest first.
        result = query.sortBy(new QueryComparator<Explotacion>() {
            @Override
            public int compare(Explotacion arg0, Explotacion arg1) {

                return arg0.getDate().compareTo(arg1.getDate());
            }
        }).execute();

        return result;
    }

    @Override
    public List<Explotacion> getListExploByFechaDesc(String user) {

        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;
        // The arguments are swapped relative to getListExploByFechaAsc, which puts the newest date
        // first.
        result = query.sortBy(new QueryComparator<Explotacion>() {
            @Override
            public int compare(Explotacion arg0, Explotacion arg1) {

                return arg1.getDate().compareTo(arg0.getDate());
            }
        }).execute();

        return result;
    }

    @Override
    public List<Explotacion> getListExploByMinicipio(String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;
        // Sorts ascending by getMunicipy(). The getListExploByPais and getListExploByEstado
        // listings below follow the same pattern with getCountry() and getEstado().
        result = query.sortBy(new QueryComparator<Explotacion>() {
            @Override
            public int compare(Explotacion arg0, Explotacion arg1) {

                return arg0.getMunicipy().compareTo(arg1.getMunicipy());
            }
        }).execute();

        return result;
    }

    @Override
    public List<Explotacion> getListExploByPais(String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;
        result = query.sortBy(new QueryComparator<Explotacion>() {
            @Override
            public int compare(Explotacion arg0, Explotacion arg1) {

                return arg0.getCountry().compareTo(arg1.getCountry());
            }
        }).execute();

        return result;
    }

    @Override
    public List<Explotacion> getListExploByEstado(String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        query.descend("usuario").constrain(user);
        List<Explotacion> result;
        result = query.sortBy(new QueryComparator<Explotacion>() {
            @Override
            public int compare(Explotacion arg0, Explotacion arg1) {

                return arg0.getEstado().compareTo(arg1.getEstado());
            }
        }).execute();

        return result;
    }

    @Override
    public String findByExploDocumentSanitation(String explo, String idFami, String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        // All four constraints must hold: the user, the explo code, the family, and a
        // documentoSanitario other than "".
        query.descend("usuario").constrain(user).and(query.descend("id").descend("explo").constrain(explo)).and(query.descend("id").descend("idFami").constrain(idFami)).and(query.descend("documentoSanitario").constrain("").not());
        List<Explotacion> result;
        result = query.execute();
        Explotacion re = null;
        // The first hit's document is returned. When there is no hit, or TextUtils.isEmpty finds
        // its document null or empty, the result is "" rather than null.
        if (result != null && result.size() > 0) {
            re = result.get(0);
            if (re != null && !TextUtils.isEmpty(re.getDocumentoSanitario()))
                return re.getDocumentoSanitario();
        }
        return "";
    }

    @Override
    public List<Explotacion> getListExploByEstadoMovements(String user) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        // Reads as usuario equals user AND (estado "CO" OR estado "V"). The or() joins the two
        // estado constraints before and() ties them to the user constraint.
        query.descend("usuario").constrain(user).and(query.descend("estado").constrain("CO").or(query.descend("estado").constrain("V")));
        return query.execute();
    }

    @Override
    public List<Explotacion> getListExploByUserNoMovements(String user, boolean cargarCNs) {
        Query query = accessDb().query();
        query.constrain(Explotacion.class);
        // The complement of getListExploByEstadoMovements for the same user: holdings whose estado
        // is neither "CO" nor "V", returned in store order.
        query.descend("usuario").constrain(user).and(query.descend("estado").constrain("CO").not()).and(query.descend("estado").constrain("V").not());
        return query.execute();

    }
}
