/*
 * Wraps one Tuberculina record for editing and ties it to a ResFicadi. The ResFicadi constructor
 * asks FachadaTuberculinaImp for an existing Tuberculina under the ResFicadi's id. If none comes
 * back, it builds a new one keyed by the same crotal, explo, date and family id, with its four
 * thickness values set to zero. Each measurement setter keeps its value in a local field and also
 * writes it to that Tuberculina. setTbc writes to the ResFicadi instead. The two test-type setters
 * fill a separate TcProbaTuberc, which reaches the Tuberculina only when setTcProbaTubercCompleted
 * is called.
 */
package zalradex.com.vacuno.model;

import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcProbaTuberc;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.TuberculinaId;

import java.util.List;

public class ItemCrotalTuberculina {


    private ResFicadi res;


    /**
     * The long fields from here through outros_slongomas_a start at 0 and are not loaded from an
     * existing Tuberculina. Each getter returns 0 until its own setter has run, even when the
     * record already holds a value.
     */
    private long grosor_antes_bov;


    private long grosor_despues_bov;


    private long grosor_antes_av;


    private long grosor_despues_av;


    private long tub_escara_b;


    private long tub_escara_a;


    private long tub_edema_b;


    private long tub_edema_a;


    private long tub_exsudacion_b;


    private long tub_exsudacion_a;


    private long tub_infar_b;


    private long tub_infar_a;


    private long tub_recor_b;


    private long tub_recor_a;


    private long tub_dor_b;


    private long tub_dor_a;


    private long tose;


    private long taquipnea;


    private long ruidos_res;


    private long expectoracion;


    private long perda_apetito;


    private long mal_estado_carnes;


    private long elasticidade_pel;


    /**
     * outros_slongomas_b and outros_slongomas_a are written to the record through
     * setOutrosSintomasB and setOutrosSintomasA.
     */
    private long outros_slongomas_b;


    private long outros_slongomas_a;


    private String comentarios;


    private String tbc;
    /**
     * tuberculina is the record every measurement setter and setComentarios write to. Only the
     * ResFicadi constructor and setTuberculina assign it, so after the no-argument constructor
     * those setters throw NullPointerException.
     */
    private Tuberculina tuberculina;
    /**
     * resFicadiArrayList is only stored and returned; no other member of this class reads it.
     */
    private List<ResFicadi> resFicadiArrayList;
    private String tipoProTuberDescription;
    private String tipoProTuberKey;
    private FachadaTuberculina fachadaTuberculina;
    /**
     * tcProbaTuberc is created fresh by the ResFicadi constructor and filled by the two
     * tipoProTuber setters; only setTcProbaTubercCompleted attaches it to tuberculina.
     */
    private TcProbaTuberc tcProbaTuberc;

    /**
     * Leaves res, tuberculina, fachadaTuberculina and tcProbaTuberc null. The write-through
     * setters throw until res or tuberculina is supplied through setRes or setTuberculina. The
     * test-type setters and setTcProbaTubercCompleted also need tcProbaTuberc, which only the
     * other constructor creates.
     */
    public ItemCrotalTuberculina() {
    }

    public ItemCrotalTuberculina(final ResFicadi res) {
        this.fachadaTuberculina = new FachadaTuberculinaImp();
        this.tcProbaTuberc = new TcProbaTuberc();
        // The lookup key is res.getId(), so res must be non-null and have an id. A non-null result
        // is reused as the record to edit and is linked to res.
        if (fachadaTuberculina.getObjectTuberculina(res.getId())!= null) {
            this.tuberculina = fachadaTuberculina.getObjectTuberculina(res.getId());
            if (tuberculina != null) {
                setRes(res);
            }
        } else {
            // No stored record exists, so a new one is built: its key copies the four parts of the
            // ResFicadi id, and its four thickness values start at 0 instead of null.
            this.tuberculina = new Tuberculina();
            TuberculinaId tuberculinaId = new TuberculinaId();

            tuberculinaId.setCrotal(res.getId().getCrotal());
            tuberculinaId.setExplo(res.getId().getExplo());
            tuberculinaId.setFecha(res.getId().getFecha());
            tuberculinaId.setIdFami(res.getId().getIdFami());
            tuberculina.setGrosorAntesA(Long.valueOf(0));
            tuberculina.setGrosorAntesB(Long.valueOf(0));
            tuberculina.setGrosorDespoisA(Long.valueOf(0));
            tuberculina.setGrosorDespoisB(Long.valueOf(0));

            tuberculina.setId(tuberculinaId);

            setRes(res);
        }
    }

    public ResFicadi getRes() {
        return res;
    }

    /**
     * Replaces only the linked ResFicadi. tuberculina keeps the key copied from the earlier res,
     * so after this call the two can hold different ids.
     */
    public void setRes(ResFicadi res) {
        this.res = res;
    }

    public Tuberculina getTuberculina() {
        return tuberculina;
    }

    /**
     * Replaces the edited record without reloading the local fields, so the getters keep returning
     * values from earlier setter calls.
     */
    public void setTuberculina(Tuberculina tuberculina) {
        this.tuberculina = tuberculina;
    }

    public long getGrosor_antes_bov() {
        return grosor_antes_bov;
    }

    public void setGrosor_antes_bov(long grosor_antes_bov) {
        this.grosor_antes_bov = grosor_antes_bov;
        // The local copy and the record are updated together, so the getter and the record agree
        // after this call; every measurement setter below follows the same pattern.
        this.tuberculina.setGrosorAntesB(grosor_antes_bov);
    }

    public long getGrosor_despues_bov() {
        return grosor_despues_bov;
    }

    /**
     * despues values go to the record's GrosorDespois setters: bov to the B variant, av to the A
     * variant.
     */
    public void setGrosor_despues_bov(long grosor_despues_bov) {
        this.grosor_despues_bov = grosor_despues_bov;
        this.tuberculina.setGrosorDespoisB(grosor_despues_bov);
    }

    public long getGrosor_antes_av() {
        return grosor_antes_av;
    }

    public void setGrosor_antes_av(long grosor_antes_av) {
        this.grosor_antes_av = grosor_antes_av;
        this.tuberculina.setGrosorAntesA(grosor_antes_av);
    }

    public long getGrosor_despues_av() {
        return grosor_despues_av;
    }

    public void setGrosor_despues_av(long grosor_despues_av) {
        this.grosor_despues_av = grosor_despues_av;
        this.tuberculina.setGrosorDespoisA(grosor_despues_av);
    }

    public long getTub_escara_b() {
        return tub_escara_b;
    }

    /**
     * Each _b value goes to the record's B setter and each _a value to its A setter; the escara,
     * edema, exsudacion, infar, recor and dor pairs all split this way.
     */
    public void setTub_escara_b(long tub_escara_b) {
        this.tub_escara_b = tub_escara_b;
        this.tuberculina.setTubEscaraB(tub_escara_b);
    }

    public long getTub_escara_a() {
        return tub_escara_a;
    }

    public void setTub_escara_a(long tub_escara_a) {
        this.tub_escara_a = tub_escara_a;
        this.tuberculina.setTubEscaraA(tub_escara_a);
    }

    public long getTub_edema_b() {
        return tub_edema_b;
    }

    public void setTub_edema_b(long tub_edema_b) {
        this.tub_edema_b = tub_edema_b;
        this.tuberculina.setTubEdemaB(tub_edema_b);
    }

    public long getTub_edema_a() {
        return tub_edema_a;
    }

    public void setTub_edema_a(long tub_edema_a) {
        this.tub_edema_a = tub_edema_a;
        this.tuberculina.setTubEdemaA(tub_edema_a);
    }

    public long getTub_exsudacion_b() {
        return tub_exsudacion_b;
    }

    public void setTub_exsudacion_b(long tub_exsudacion_b) {
        this.tub_exsudacion_b = tub_exsudacion_b;
        this.tuberculina.setTubExsudacionB(tub_exsudacion_b);
    }

    public long getTub_exsudacion_a() {
        return tub_exsudacion_a;
    }

    public void setTub_exsudacion_a(long tub_exsudacion_a) {
        this.tub_exsudacion_a = tub_exsudacion_a;
        this.tuberculina.setTubExsudacionA(tub_exsudacion_a);
    }

    public long getTub_infar_b() {
        return tub_infar_b;
    }

    public void setTub_infar_b(long tub_infar_b) {
        this.tub_infar_b = tub_infar_b;
        this.tuberculina.setTubInfarB(tub_infar_b);
    }

    public long getTub_infar_a() {
        return tub_infar_a;
    }

    public void setTub_infar_a(long tub_infar_a) {
        this.tub_infar_a = tub_infar_a;
        this.tuberculina.setTubInfarA(tub_infar_a);
    }

    public long getTub_recor_b() {
        return tub_recor_b;
    }

    public void setTub_recor_b(long tub_recor_b) {
        this.tub_recor_b = tub_recor_b;
        this.tuberculina.setTubRecorB(tub_recor_b);
    }

    public long getTub_recor_a() {
        return tub_recor_a;
    }

    public void setTub_recor_a(long tub_recor_a) {
        this.tub_recor_a = tub_recor_a;
        this.tuberculina.setTubRecorA(tub_recor_a);
    }

    public long getTub_dor_b() {
        return tub_dor_b;
    }

    public void setTub_dor_b(long tub_dor_b) {
        this.tub_dor_b = tub_dor_b;
        this.tuberculina.setTubDorB(tub_dor_b);
    }

    public long getTub_dor_a() {
        return tub_dor_a;
    }

    public void setTub_dor_a(long tub_dor_a) {
        this.tub_dor_a = tub_dor_a;
        this.tuberculina.setTubDorA(tub_dor_a);
    }

    public long getTose() {
        return tose;
    }

    /**
     * From here on the single signs map one-to-one onto the record setter with the same name,
     * underscores dropped and camel-cased, for example ruidos_res to setRuidosRes.
     */
    public void setTose(long tose) {
        this.tose = tose;
        this.tuberculina.setTose(tose);
    }

    public long getTaquipnea() {
        return taquipnea;
    }

    public void setTaquipnea(long taquipnea) {
        this.taquipnea = taquipnea;
        this.tuberculina.setTaquipnea(taquipnea);
    }

    public long getRuidos_res() {
        return ruidos_res;
    }

    public void setRuidos_res(long ruidos_res) {
        this.ruidos_res = ruidos_res;
        this.tuberculina.setRuidosRes(ruidos_res);
    }

    public long getExpectoracion() {
        return expectoracion;
    }

    public void setExpectoracion(long expectoracion) {
        this.expectoracion = expectoracion;
        this.tuberculina.setExpectoracion(expectoracion);
    }

    public long getPerda_apetito() {
        return perda_apetito;
    }

    public void setPerda_apetito(long perda_apetito) {
        this.perda_apetito = perda_apetito;
        this.tuberculina.setPerdaApetito(perda_apetito);
    }

    public long getMal_estado_carnes() {
        return mal_estado_carnes;
    }

    public void setMal_estado_carnes(long mal_estado_carnes) {
        this.mal_estado_carnes = mal_estado_carnes;
        this.tuberculina.setMalEstadoCarnes(mal_estado_carnes);
    }

    public long getElasticidade_pel() {
        return elasticidade_pel;
    }

    public void setElasticidade_pel(long elasticidade_pel) {
        this.elasticidade_pel = elasticidade_pel;
        this.tuberculina.setElasticidadePel(elasticidade_pel);
    }

    public long getOutros_slongomas_b() {
        return outros_slongomas_b;
    }

    public void setOutros_slongomas_b(long outros_slongomas_b) {
        this.outros_slongomas_b = outros_slongomas_b;
        this.tuberculina.setOutrosSintomasB(outros_slongomas_b);
    }

    public long getOutros_slongomas_a() {
        return outros_slongomas_a;
    }

    public void setOutros_slongomas_a(long outros_slongomas_a) {
        this.outros_slongomas_a = outros_slongomas_a;
        this.tuberculina.setOutrosSintomasA(outros_slongomas_a);
    }

    public String getComentarios() {
        return comentarios;
    }

    /**
     * Comments go to the Tuberculina only; the ResFicadi's own comments are not touched here.
     */
    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
        this.tuberculina.setComentarios(comentarios);
    }

    public String getTbc() {
        return tbc;
    }

    /**
     * Unlike the other value setters, this one writes to the ResFicadi rather than the
     * Tuberculina, so it needs res set.
     */
    public void setTbc(String tbc) {
        this.tbc = tbc;
        res.setTub(tbc);
    }

    public List<ResFicadi> getResFicadiArrayList() {
        return resFicadiArrayList;
    }

    public void setResFicadiArrayList(List<ResFicadi> resFicadiArrayList) {
        this.resFicadiArrayList = resFicadiArrayList;
    }

    public String getTipoProTuberKey() {
        return tipoProTuberKey;
    }

    /**
     * Only fills tcProbaTuberc; tuberculina receives the key through setTcProbaTubercCompleted.
     */
    public void setTipoProTuberKey(String tipoProTuberKey) {
        this.tipoProTuberKey = tipoProTuberKey;
        this.tcProbaTuberc.setPrtuClave(tipoProTuberKey);
    }

    public String getTipoProTuberDescription() {
        return tipoProTuberDescription;
    }

    public void setTipoProTuberDescription(String tipoProTuberDescription) {
        this.tipoProTuberDescription = tipoProTuberDescription;
        this.tcProbaTuberc.setPrtuDesc(tipoProTuberDescription);
    }

    /**
     * Call this after setTipoProTuberKey and setTipoProTuberDescription, so the TcProbaTuberc
     * handed to the record already holds both values. It throws NullPointerException when
     * tuberculina or the facade-built objects are missing.
     */
    public void setTcProbaTubercCompleted() {
        this.tuberculina.setTcProbaTuberc(this.tcProbaTuberc);
    }


}
