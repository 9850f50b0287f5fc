/*
 * Reads TcVresObs records from the db4o store through native-query predicates that keep only
 * records whose toClave is in a fixed set of codes. getListFilterProceAP returns the two 2PC947
 * codes M and B in store order. getListFilterObservacionesByFamily runs two whitelist queries,
 * copies each result into an ArrayList and sorts both by toDesc. It then returns one of the two
 * lists according to the family id. Both methods read through accessDb() from Db4oGenericDAOImpl
 * and keep no state of their own.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcVresObsDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcVresObs;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TcVresObsDAOImpl extends Db4oGenericDAOImpl<TcVresObs, TcVresObs> implements TcVresObsDAO {
    @Override
    public List<TcVresObs> getListFilterProceAP() {
        // db4o calls match once per stored TcVresObs and keeps those that return true. Codes are
        // compared exactly and case-sensitively, and a record with a null toClave would make
        // equals throw.
        List<TcVresObs> list = accessDb().query(
                new Predicate<TcVresObs>() {
                    public boolean match(TcVresObs obj) {
                        if (
                                obj.getToClave().equals("2PC947M") || obj.getToClave().equals("2PC947B")) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
        return list;
    }

    @Override
    public List<TcVresObs> getListFilterObservacionesByFamily(String idFami) {
        // The first whitelist holds fifteen shared codes, AU through 2PCEX, plus 1PC911, 2PC911,
        // DC, DI and SD.
        ObjectSet<TcVresObs> list1 = accessDb().query(
                new Predicate<TcVresObs>() {
                    public boolean match(TcVresObs obj) {
                        if (obj.getToClave().equals("AU") || obj.getToClave().equals("0") ||
                                obj.getToClave().equals("PC") || obj.getToClave().equals("N") ||
                                obj.getToClave().equals("F") || obj.getToClave().equals("M") ||
                                obj.getToClave().equals("S") || obj.getToClave().equals("D") ||
                                obj.getToClave().equals("T") || obj.getToClave().equals("V") ||
                                obj.getToClave().equals("C") || obj.getToClave().equals("A") ||
                                obj.getToClave().equals("E") || obj.getToClave().equals("1PCEX") ||
                                 obj.getToClave().equals("2PCEX")|| obj.getToClave().equals("1PC911") ||
                                obj.getToClave().equals("2PC911") ||  obj.getToClave().equals("DC") ||
                                obj.getToClave().equals("DI") ||  obj.getToClave().equals("SD")) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
        // The second whitelist shares those fifteen codes but adds the five 947 codes 1PC947C,
        // 1PC947B, 1PC947M, 2PC947B and 2PC947M instead.
        ObjectSet<TcVresObs> list2 = accessDb().query(
                new Predicate<TcVresObs>() {
                    public boolean match(TcVresObs obj) {
                        if (obj.getToClave().equals("AU") || obj.getToClave().equals("0") ||
                                obj.getToClave().equals("PC") || obj.getToClave().equals("N") ||
                                obj.getToClave().equals("F") || obj.getToClave().equals("M") ||
                                obj.getToClave().equals("S") || obj.getToClave().equals("D") ||
                                obj.getToClave().equals("T") || obj.getToClave().equals("V") ||
                                obj.getToClave().equals("C") || obj.getToClave().equals("A") ||
                                obj.getToClave().equals("E") || obj.getToClave().equals("1PCEX") ||
                                obj.getToClave().equals("2PCEX") || obj.getToClave().equals("1PC947C") ||
                                obj.getToClave().equals("1PC947B") ||  obj.getToClave().equals("1PC947M") ||
                                obj.getToClave().equals("2PC947B") ||  obj.getToClave().equals("2PC947M")) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
        // Copies the query results into ArrayLists so Collections.sort reorders lists owned by
        // this method.
        List<TcVresObs> list1x = new ArrayList<TcVresObs>(list1);
        List<TcVresObs> list2x = new ArrayList<TcVresObs>(list2);
        // Ascending String order on toDesc is case-sensitive, so "Zona" sorts before "alta". A
        // null toDesc would throw.
        Collections.sort(list1x, new Comparator<TcVresObs>() {
            public int compare(TcVresObs v1, TcVresObs v2) {
                return v1.getToDesc().compareTo(v2.getToDesc());
            }
        });
        Collections.sort(list2x, new Comparator<TcVresObs>() {
            public int compare(TcVresObs v1, TcVresObs v2) {
                return v1.getToDesc().compareTo(v2.getToDesc());
            }
        });

        // Both lists are built before this choice. "01" and any unlisted id such as "02" get the
        // first list, while "03" and "04" get the second. A null idFami would throw.
        if (idFami.equals("01")) {
            return list1x;
        }else if( idFami.equals("03")  || idFami.equals("04")){
            return list2x;
        }else{
            return list1x;
        }

    }
}
