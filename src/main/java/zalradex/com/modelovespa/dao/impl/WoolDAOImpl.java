/*
 * Queries stored Wool records through the shared db4o container, always filtering on the usuario
 * field inside woolPK and, in most methods, also on explo. The find methods return the db4o result
 * list directly, some ordered by a comparator built on two private helpers for numeric and
 * day/month/year ordering. The other methods copy the matches into a list and split each
 * dd/mm/yyyy date with a StringTokenizer. They then either collect distinct month or year parts or
 * add up the quantity text as an int. Every method builds its own query, so no call order is
 * needed between them.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.WoolDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.modelovespa.server.servicio.WoolPK;

import com.db4o.ObjectSet;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class WoolDAOImpl extends Db4oGenericDAOImpl<Wool, WoolPK> implements WoolDAO {

    @Override
    public List<Wool> findByUser(String user) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        // descend walks into the woolPK object and then its usuario field, so the constraint
        // applies to the embedded key; no sort is applied, so the order is whatever db4o returns.
        query.descend("woolPK").descend("usuario").constrain(user);
        return query.execute();
    }

    @Override
    public List<Wool> findByDate(String user) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user);
        // The second argument is compared against the first, so the order is descending. Dates
        // compare by year, then month, then day, so "01/12/2021" comes before "31/01/2020".
        query = query.sortBy(new QueryComparator<Wool>() {
            public int compare(Wool wool1, Wool wool2) {
                return compareDates(wool2.getWoolPK().getDate(), wool1.getWoolPK().getDate());
            }
        });
        return query.execute();
    }

    @Override
    public List<Wool> findByCantidad(String user) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user);
        // Quantity is compared as a number in descending order, so "10" comes before "9".
        query = query.sortBy(new QueryComparator<Wool>() {
            public int compare(Wool wool1, Wool wool2) {
                return compareNumberText(wool2.getQuantity(), wool1.getQuantity());
            }
        });
        return query.execute();
    }

    /**
     * Compares as numbers when both strings parse as long: "9" against "10" gives Long.compare(9,
     * 10) < 0, whereas text order would put "10" first. If either side fails to parse, as with "9"
     * against "n/a", that pair falls back to String.compareTo, so a mixed list orders such pairs
     * by text.
     */
    private static int compareNumberText(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /**
     * Only when both strings split into exactly three parts are they compared part by part with
     * compareNumberText, and the first unequal part decides. Because parts are parsed as numbers,
     * "5/3/x" and "05/03/x" parts compare equal. Any other shape falls back to a text comparison
     * of the whole strings. split keeps empty parts, so "a//b" still has three parts, and its
     * empty middle part is compared as text.
     */
    private static int compareDates(String a, String b) {
        String[] x = a.split("/");
        String[] y = b.split("/");
        if (x.length != 3 || y.length != 3) {
            return a.compareTo(b);
        }
        for (int i = 2; i >= 0; i--) {
            int c = compareNumberText(x[i], y[i]);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public List<Wool> findByExplo(String user) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user);
        // Orders by explo text in descending String order, with no numeric parsing, so "9" sorts
        // before "10" and "b" before "a".
        query = query.sortBy(new QueryComparator<Wool>() {
            public int compare(Wool wool1, Wool wool2) {
                return wool2.getWoolPK().getExplo().compareTo(wool1.getWoolPK().getExplo());
            }
        });
        return query.execute();
    }

    @Override
    public List<Wool> findByUserAndExplo(String user, String explo) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        // and() joins both field constraints, so a Wool must match user and explo exactly.
        query.descend("woolPK").descend("usuario").constrain(user).and(query.descend("woolPK").descend("explo").constrain(explo));
        return query.execute();
    }

    @Override
    public List<String> findByUserAndExploAnos(String user, String explo) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user).and(query.descend("woolPK").descend("explo").constrain(explo));
        ObjectSet factura = query.execute();

        // The matches are copied into a plain ArrayList before the loop walks them.
        List<Wool> factu = new ArrayList<Wool>(factura);

        List<String> ano = new ArrayList<String>();
        for (Iterator<Wool> iterator = factu.iterator(); iterator.hasNext(); ) {
            Wool wool = iterator.next();
            StringTokenizer tokens = null;
            String fecha1 = wool.getWoolPK().getDate();
            tokens = new StringTokenizer(fecha1, "/");
            // countTokens reports the tokens not yet read, so both the array size and numTokens
            // are taken before nextToken consumes any. StringTokenizer also skips empty fields, so
            // "a//b" counts as two tokens and is ignored below.
            String mes[] = new String[tokens.countTokens()];
            int numTokens = tokens.countTokens();
            int i = 0;
            while (tokens.hasMoreTokens()) {
                mes[i] = tokens.nextToken();
                i++;
            }
            // Strings that don't split into exactly three parts are skipped. Years are added in
            // the order their first record appears in the result, so the list is not sorted.
            if ((numTokens == 3)) {
                // Fecha dd/mm/aaaa: se guarda cada año una sola vez
                if (!ano.contains(mes[2])) {
                    ano.add(mes[2]);
                }
            }
        }
        return ano;
    }

    @Override
    public List<String> findByUserAndExplomeses(String user, String explo) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user).and(query.descend("woolPK").descend("explo").constrain(explo));
        ObjectSet factura = query.execute();

        List<Wool> factu = new ArrayList<Wool>(factura);

        List<String> mesototal = new ArrayList<String>();
        for (Iterator<Wool> iterator = factu.iterator(); iterator.hasNext(); ) {
            Wool wool = iterator.next();
            StringTokenizer tokens = null;
            String fecha1 = wool.getWoolPK().getDate();
            tokens = new StringTokenizer(fecha1, "/");
            String mes[] = new String[tokens.countTokens()];
            int numTokens = tokens.countTokens();
            int i = 0;
            while (tokens.hasMoreTokens()) {
                mes[i] = tokens.nextToken();
                i++;
            }
            if ((numTokens == 3)) {
                // Fecha dd/mm/aaaa: se guarda cada mes una sola vez
                if (!mesototal.contains(mes[1])) {
                    mesototal.add(mes[1]);
                }
            }
        }
        return mesototal;
    }

    @Override
    public int getTottalyQuantityToMonth(String user, String explo, String month) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user).and(query.descend("woolPK").descend("explo").constrain(explo));
        ObjectSet factura = query.execute();

        List<Wool> factu = new ArrayList<Wool>(factura);

        int total = 0;
        for (Iterator<Wool> iterator = factu.iterator(); iterator.hasNext(); ) {
            Wool wool = iterator.next();

            StringTokenizer tokens = null;
            String fecha1 = wool.getWoolPK().getDate();
            tokens = new StringTokenizer(fecha1, "/");
            String mes[] = new String[tokens.countTokens()];
            int numTokens = tokens.countTokens();
            int i = 0;
            while (tokens.hasMoreTokens()) {
                mes[i] = tokens.nextToken();
                i++;
            }
            // month is matched as text against the middle part across every year, so "3" misses
            // records stored as "03". Integer.parseInt throws NumberFormatException for a
            // non-numeric quantity, which ends the whole sum.
            if ((numTokens == 3) && (month.equals(mes[1]))) {
                int cantidad = Integer.parseInt(wool.getQuantity());
                total = total + cantidad;
            }
        }
        return total;
    }

    @Override
    public int getTottalyQuantityToYear(String user, String explo, String year) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user).and(query.descend("woolPK").descend("explo").constrain(explo));
        ObjectSet factura = query.execute();

        List<Wool> factu = new ArrayList<Wool>(factura);

        int total = 0;
        for (Iterator<Wool> iterator = factu.iterator(); iterator.hasNext(); ) {
            Wool wool = iterator.next();

            StringTokenizer tokens = null;
            String fecha1 = wool.getWoolPK().getDate();
            tokens = new StringTokenizer(fecha1, "/");
            String mes[] = new String[tokens.countTokens()];
            int numTokens = tokens.countTokens();
            int i = 0;
            while (tokens.hasMoreTokens()) {
                mes[i] = tokens.nextToken();
                i++;
            }
            // Like the month total but keyed on the third part. Records with another shape are
            // skipped before their quantity is parsed.
            if ((numTokens == 3) && (year.equals(mes[2]))) {
                int cantidad = Integer.parseInt(wool.getQuantity());
                total = total + cantidad;
            }
        }
        return total;
    }

    @Override
    public int getTottalyQuantityByExplo(String user, String explo) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user).and(query.descend("woolPK").descend("explo").constrain(explo));
        ObjectSet factura = query.execute();

        List<Wool> factu = new ArrayList<Wool>(factura);

        int total = 0;
        for (Iterator<Wool> iterator = factu.iterator(); iterator.hasNext(); ) {
            Wool wool = iterator.next();

            // Every matching record counts, with no date check; an empty result gives 0.
            int cantidad = Integer.parseInt(wool.getQuantity());
            total = total + cantidad;

        }
        return total;
    }

    @Override
    public int getTottalyQuantityToSemanally(String user, String expl) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user).and(query.descend("woolPK").descend("explo").constrain(expl));
        ObjectSet factura = query.execute();

        List<Wool> factu = new ArrayList<Wool>(factura);

        int total = 0;
        // Read once before the loop, so every record is checked against the same current date in
        // the default time zone. Calendar.MONTH is zero-based, hence the +1 in the test below.
        Calendar hoy = Calendar.getInstance();
        for (Iterator<Wool> iterator = factu.iterator(); iterator.hasNext(); ) {
            Wool wool = iterator.next();

            StringTokenizer tokens = null;
            String fecha1 = wool.getWoolPK().getDate();
            tokens = new StringTokenizer(fecha1, "/");
            String mes[] = new String[tokens.countTokens()];
            int numTokens = tokens.countTokens();
            int i = 0;
            while (tokens.hasMoreTokens()) {
                mes[i] = tokens.nextToken();
                i++;
            }
            if (numTokens == 3) {
                // Here the day, month and year parts are parsed as ints, so unlike the month and
                // year totals "03" and "3" match alike. For example, in month 3 of the current
                // year, day 25 with month 03 counts, but day 20, or day 25 with month 02, does
                // not.
                int dia = Integer.parseInt(mes[0]);
                // The last week of the current month: the day in dd/mm/yyyy must be between 21
                // and 31 inclusive, in this month of this year. A non-numeric date field throws
                // NumberFormatException.
                if (dia >= 21 && dia <= 31 && Integer.parseInt(mes[1]) == hoy.get(Calendar.MONTH) + 1 && Integer.parseInt(mes[2]) == hoy.get(Calendar.YEAR)) {
                    int cantidad = Integer.parseInt(wool.getQuantity());
                    total = total + cantidad;
                }
            }
        }
        return total;
    }

    @Override
    public int getTottalyQuantityByUser(String user) {
        Query query;
        query = accessDb().query();
        query.constrain(Wool.class);
        query.descend("woolPK").descend("usuario").constrain(user);
        ObjectSet factura = query.execute();

        List<Wool> factu = new ArrayList<Wool>(factura);

        int total = 0;
        for (Iterator<Wool> iterator = factu.iterator(); iterator.hasNext(); ) {
            Wool wool = iterator.next();

            // Sums across every explo of the user; an empty result gives 0.
            int cantidad = Integer.parseInt(wool.getQuantity());
            total = total + cantidad;

        }
        return total;
    }
}
