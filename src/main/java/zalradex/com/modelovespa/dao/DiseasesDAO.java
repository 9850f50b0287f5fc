/*
 * Diseases access keyed by DiseasesPK. Its four queries return DRecord lists rather than Diseases,
 * filtered by bodypart, by sid, or not at all.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.DRecord;
import zalradex.com.modelovespa.server.servicio.Diseases;
import zalradex.com.modelovespa.server.servicio.DiseasesPK;

import java.util.List;

public interface DiseasesDAO extends FicadiGenericDAO<Diseases, DiseasesPK> {

    public List<DRecord> getDiseaseSymptoms(String bodypart);
    public List<DRecord> getAllDiseases();
    public List<DRecord> getDiseases(String sid);
    public List<DRecord> getAllPart();
}
