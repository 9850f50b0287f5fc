/*
 * Reads a user's PesaLeche records from db4o and either returns them, filtered by explo, animal
 * key or sale date, or folds them into totals. The list methods use SODA queries on stored field
 * names, descending into the embedded pesaLechePK key, or native predicates that call getters on
 * every stored record. The totals methods run one query per call and add up quantities held as
 * text, skipping empty strings before parsing.
 */
package zalradex.com.modelovespa.dao.impl;

import android.text.TextUtils;

import zalradex.com.modelovespa.dao.PesaLecheDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PesaLecheDAOImpl extends Db4oGenericDAOImpl<PesaLeche, PesaLechePK> implements PesaLecheDAO {

    @Override
    public List<PesaLeche> findByCrotal(String usuario, final String crotal, final String explo) {
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        // The three constraints are chained with and, so a record must belong to the user and
        // carry both the crotal and the explo inside its pesaLechePK; descend walks from the
        // record into that embedded key.
        query.descend("usuario").constrain(usuario).and((query.descend("pesaLechePK").descend("crotal").constrain(crotal))).and((query.descend("pesaLechePK").descend("explo").constrain(explo)));
        return query.sortBy(new QueryComparator<PesaLeche>() {
            @Override
            public int compare(PesaLeche t1, PesaLeche t2) {
                // Newest first. fecha is the typed day-first date, so it is compared as a date; one
                // that can't be read sorts last.
                return Long.compare(dia(t2), dia(t1));
            }

        }).execute();
    }

    /**
     * Turns the key's fecha text into milliseconds, e.g. "05/03/2021" gives 5 March 2021 at
     * midnight in the default time zone. A new SimpleDateFormat is built on each call, and its
     * default lenient mode rolls impossible dates forward, so "31/02/2021" reads as 3 March. Text
     * that can't be parsed yields Long.MIN_VALUE, the smallest long.
     */
    private static long dia(PesaLeche pesa) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(pesa.getPesaLechePK().getFecha()).getTime();
        } catch (ParseException e) {
            return Long.MIN_VALUE;
        }
    }

    @Override
    public List<PesaLeche> findByUser(String user) {
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        query.descend("usuario").constrain(user);
        return query.execute();
    }

    @Override
    public List<PesaLeche> findByUserAndExplo(String user, String explo) {
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        // Matches on usuario and on the explo inside pesaLechePK; the result is not sorted.
        query.descend("usuario").constrain(user).and(query.descend("pesaLechePK").descend("explo").constrain(explo));
        return query.execute();
    }

    @Override
    public List<PesaLeche> findByUserAndExploAndSell(final String user) {
        List<PesaLeche> listFilter = accessDb().query(new Predicate<PesaLeche>() {
            @Override
            public boolean match(PesaLeche pesa) {
                // Keeps the user's records whose fechaVenta is non-empty.
                return (pesa.getUsuario().equals(user) && !TextUtils.isEmpty(pesa.getFechaVenta()));
            }
        });
        // A null or empty result is replaced by a new empty ArrayList, so callers never get null
        // from this method.
        if (listFilter != null && listFilter.size() > 0) {
            return listFilter;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public List<PesaLeche> findByCrotalbyAnimal(String user, String crotal, String explo, String family) {

        List<PesaLeche> listFilter = accessDb().query(new Predicate<PesaLeche>() {
            @Override
            public boolean match(PesaLeche pesa) {
                // A record counts only if family, explo, crotal and user all match and pesoLeche
                // is neither empty nor the exact text "0", so zero weighings are left out.
                return (pesa.getPesaLechePK().getFamily().equals(family) && pesa.getPesaLechePK().getExplo().equals(explo) && pesa.getPesaLechePK().getCrotal().equals(crotal) && pesa.getUsuario().equals(user) && !TextUtils.isEmpty(pesa.getPesoLeche()) && !pesa.getPesoLeche().equals("0"));
            }
        });
        if (listFilter != null && listFilter.size() > 0) {
            return listFilter;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public List<PesaLeche> findByUserAndExploAndSellBook(final String user, final String explo) {

        List<PesaLeche> listFilter = accessDb().query(new Predicate<PesaLeche>() {
            @Override
            public boolean match(PesaLeche pesa) {
                return (pesa.getUsuario().equals(user) && !TextUtils.isEmpty(pesa.getFechaVenta()) && pesa.getPesaLechePK().getExplo().equals(explo));
            }
        });
        if (listFilter != null && listFilter.size() > 0) {
            return listFilter;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public int getTotalLitros(String user) {
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        query.descend("usuario").constrain(user);
        ObjectSet<PesaLeche> listPesa = query.execute();
        int litros = 0;
        List<PesaLeche> result = new ArrayList<>(listPesa);
        if (result.size() > 0) {
            for (PesaLeche pesa : result) {
                if (!TextUtils.isEmpty(pesa.getPesoLeche())) {
                    // Each non-empty pesoLeche must be a whole number for parseInt; "12.5" would
                    // throw NumberFormatException out of the method. Values "10", "" and "7" give
                    // 17.
                    litros += Integer.parseInt(pesa.getPesoLeche());
                }
            }
        }
        return litros;
    }

    @Override
    public int getVentaLeche(String user) {
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        query.descend("usuario").constrain(user);
        ObjectSet<PesaLeche> listPesa = query.execute();
        int total = 0;
        List<PesaLeche> result = new ArrayList<>(listPesa);
        if (result.size() > 0) {
            for (PesaLeche pesa : result) {
                if (!TextUtils.isEmpty(pesa.getLitrosVendidos())) {
                    // Same rule over litrosVendidos: empty values count as nothing, others are
                    // parsed as ints and added.
                    total += Integer.parseInt(pesa.getLitrosVendidos());
                }
            }
        }
        return total;
    }

    @Override
    public double getAvgDiary(String user) {
        List<String> diarios = new ArrayList<>();
        List<String> fechas = new ArrayList<>();
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        query.descend("usuario").constrain(user);
        ObjectSet<PesaLeche> listPesa = query.execute();
        double suma = 0;
        int i = 0;
        List<PesaLeche> result = new ArrayList<>(listPesa);
        if (result.size() > 0) {
            for (PesaLeche pesa : result) {
                fechas.add(pesa.getPesaLechePK().getFecha());
                if ((pesa != null && pesa.getPesaLechePK() != null && !TextUtils.isEmpty(pesa.getPesoLeche()))) {
                    diarios.add(pesa.getPesoLeche());
                    // parseDouble accepts decimal text, so "10.5" and "8" add up to 18.5; the
                    // returned value is this running sum.
                    suma = suma + Double.parseDouble(pesa.getPesoLeche());

                    if ((i < new BigDecimal(pesa.getPesoLeche()).intValue())) {
                        i = new BigDecimal(pesa.getPesoLeche()).intValue();
                        int sR = TextUtils.isEmpty(pesa.getRacionConcentrado()) ? 0 : new BigDecimal(pesa.getRacionConcentrado()).intValue();
                    }
                }
            }
        }
        return suma;
    }

    @Override
    public int getConsumoTerneros(String user) {
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        query.descend("usuario").constrain(user);
        ObjectSet<PesaLeche> listPesa = query.execute();
        int totalLitrosTerneros = 0;
        List<PesaLeche> result = new ArrayList<>(listPesa);
        if (result.size() > 0) {
            for (PesaLeche pesa : result) {
                if (!TextUtils.isEmpty(pesa.getConsumoTernerosLitros())) {
                    // Sums consumoTernerosLitros under the same rule as the other totals.
                    totalLitrosTerneros += Integer.parseInt(pesa.getConsumoTernerosLitros());
                }
            }
        }
        return totalLitrosTerneros;
    }

    @Override
    public int getConsumoCasa(String user) {
        Query query = accessDb().query();
        query.constrain(PesaLeche.class);
        query.descend("usuario").constrain(user);
        ObjectSet<PesaLeche> listPesa = query.execute();
        int totalLitrosCasa = 0;
        List<PesaLeche> result = new ArrayList<>(listPesa);
        if (result.size() > 0) {
            for (PesaLeche pesa : result) {
                if (!TextUtils.isEmpty(pesa.getConsumoCasaLitros())) {
                    // Sums consumoCasaLitros the same way; with no records for the user the loop
                    // is skipped and 0 is returned.
                    totalLitrosCasa += Integer.parseInt(pesa.getConsumoCasaLitros());
                }
            }
        }
        return totalLitrosCasa;
    }

    @Override
    public int getNumberResByOrdeño(String user, ResFicadi resficadi) {
        return 0;
    }
}
