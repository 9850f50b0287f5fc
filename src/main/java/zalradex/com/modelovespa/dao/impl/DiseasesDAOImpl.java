/*
 * Turns stored Diseases rows into DRecord objects, querying db4o by body part, by symptom id or
 * across all rows. Two of the lookups pass the rows through a TreeSet keyed on one text field. The
 * set both sorts them and drops rows that share that field, so one DRecord comes out per distinct
 * symptom or body part.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.DiseasesDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.DRecord;
import zalradex.com.modelovespa.server.servicio.Diseases;
import zalradex.com.modelovespa.server.servicio.DiseasesPK;

import com.db4o.ObjectSet;
import com.db4o.query.Query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DiseasesDAOImpl extends Db4oGenericDAOImpl<Diseases, DiseasesPK>
        implements DiseasesDAO {

    @Override
    public List<DRecord> getDiseaseSymptoms(String bodypart) {
        List<DRecord> list = new ArrayList<>();
        Query query = accessDb().query();
        query.constrain(Diseases.class);
        query.descend("bodypart").constrain(bodypart);
        List<Diseases> result = query.execute();

        // The comparator decides set membership as well as order. Rows with the same symptom count
        // as duplicates, and only the first one added is kept. For symptoms "Wilt", "Spot", "Wilt"
        // the output is two records, Spot then Wilt.
        Set<Diseases> orderedSet = new TreeSet<>(new Comparator<Diseases>() {
            public int compare(Diseases o1, Diseases o2) {
                return o1.getSymptom().compareTo(o2.getSymptom());
            }
        });
        orderedSet.addAll(result);

        for (Diseases diseases : orderedSet) {
            DRecord dr = new DRecord();
            // sympid is stored as text and parsed here. A non-numeric value throws
            // NumberFormatException out of the method, because nothing catches it.
            dr.setSId(Integer.parseInt(diseases.getDiseasesPK().getSympid()));
            dr.setSymptom(diseases.getSymptom());
            dr.setPart(diseases.getBodypart());
            dr.setSDesc(diseases.getSymp_desc());
            dr.setWeight(diseases.getWeight());
            list.add(dr);
        }
        return list;
    }

    @Override
    public List<DRecord> getAllDiseases() {
        return null;
    }

    @Override
    public List<DRecord> getDiseases(String sid) {

        List<DRecord> list = new ArrayList<>();
        Query query = accessDb().query();
        query.constrain(Diseases.class);
        // Descends into the embedded key to match its sympid field, so sid is compared as a
        // string. The rows are returned in store order, with no sorting or de-duplication.
        query.descend("diseasesPK").descend("sympid").constrain(sid);
        List<Diseases> result = query.execute();
        for (Diseases diseases : result) {
            DRecord dr = new DRecord();
            dr.setDId(Integer.parseInt(diseases.getDiseasesPK().getId()));
            dr.setDisease(diseases.getDisease());
            dr.setSId(Integer.parseInt(diseases.getDiseasesPK().getSympid()));
            dr.setWeight(diseases.getWeight());
            dr.setImgurl(diseases.getImage());
            dr.setDDesc(diseases.getDisease_desc());
            dr.setPrevention(diseases.getPrevention());
            list.add(dr);
        }
        return list;
    }

    @Override
    public List<DRecord> getAllPart() {
        List<DRecord> list = new ArrayList<>();
        ObjectSet<Diseases> result = accessDb().query(Diseases.class);
        // Keyed on bodypart, so the set holds one row per distinct body part in ascending order.
        // Each DRecord carries only the part name.
        Set<Diseases> orderedSet = new TreeSet<>(new Comparator<Diseases>() {
            public int compare(Diseases o1, Diseases o2) {
                return o1.getBodypart().compareTo(o2.getBodypart());
            }
        });
        orderedSet.addAll(result);
        for (Diseases diseases : orderedSet) {
            DRecord dr = new DRecord();
            dr.setPart(diseases.getBodypart());
            list.add(dr);
        }
        return list;
    }

}
