/*
 * Wraps a Tuberculina record for editing, keyed by a ResFicadi. The ResFicadi constructor loads
 * the stored record through FachadaTuberculinaImp. If no record exists, it builds one with the
 * same key parts, zero thickness values and a default test type, then stores and commits it. Each
 * measurement setter keeps a local copy and also writes the value into the wrapped Tuberculina, so
 * edits land on the object that was loaded or stored. The test type is handled separately: it can
 * be edited in place, or replaced by setting tcProbaTuberc and then calling setTcProbaModify.
 */
package zalradex.com.modelovespa.server.servicio;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;

import java.io.Serializable;
import java.util.List;

/**
 * Every field setter except setRes and the two list setters dereferences tuberculina, so a
 * Tuberculina must be present before any of them runs.
 */
public class ItemCrotalTuberculinaModifyWithoutResFicadi implements Serializable {

    /**
     * The ResFicadi this item was built from; the ResFicadi constructor sets it on both paths once
     * a Tuberculina is in hand.
     */
    private ResFicadi res;
    private Tuberculina tuberculina;
    /**
     * These fields are local copies of the last value passed to each setter, and their getters
     * return the copy rather than reading tuberculina, so right after construction they read 0 or
     * null even when the loaded record holds other values.
     */
    private String tbc;
    private long grosor_antes_av;
    private long grosor_despues_av;
    private long grosor_antes_bov;
    private long grosor_despues_bov;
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
    private long outros_slongomas_b;
    private long outros_slongomas_a;
    private String comentarios;
    private List<ResFicadi> resFicadiArrayList;
    private FachadaTuberculina fachadaTuberculina;
    private String keyProbaTuberc;
    private String descriptionProbaTuberc;
    /**
     * Scratch test type: the constructor uses it to build a default and then nulls it, and
     * setTcProbaModify later pushes whatever it holds into tuberculina.
     */
    private TcProbaTuberc tcProbaTuberc;
    /**
     * Description and key of the test type assigned when a loaded record has none or a new record
     * is created.
     */
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC = "IDR Simple";
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY = "is";
    List<Tuberculina> tuberculinaList;

    /**
     * Leaves tuberculina null, so setTuberculina must be called before any measurement setter, or
     * that setter throws NullPointerException.
     */
    public ItemCrotalTuberculinaModifyWithoutResFicadi(){}

    public ItemCrotalTuberculinaModifyWithoutResFicadi(Tuberculina tuberculina) {
        this.setTuberculina(tuberculina);
    }

    /**
     * Two paths: reuse the stored record for ficadi's id, or create, store and commit a new one
     * with defaults.
     */
    public ItemCrotalTuberculinaModifyWithoutResFicadi(ResFicadi ficadi) {

        fachadaTuberculina = new FachadaTuberculinaImp();
        // The lookup runs twice: here only to test for null, then again to assign; the second null
        // check guards against the second call returning nothing.
        if(fachadaTuberculina.getObjectTuberculina(ficadi.getId()) != null)
        {
            tuberculina = fachadaTuberculina.getObjectTuberculina(ficadi.getId());

            if(tuberculina != null)
            {
                this.setRes(ficadi);

                // Fills in the default test type in memory only; this path neither stores nor
                // commits, so the default reaches the database only if the record is saved later.
                if(tuberculina.getTcProbaTuberc() == null)
                {

                    tcProbaTuberc = new TcProbaTuberc();
                    tcProbaTuberc.setPrtuDesc(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC);
                    tcProbaTuberc.setPrtuClave(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY);
                    tuberculina.setTcProbaTuberc(tcProbaTuberc);

                    // Cleared so getTcProbaTuberc returns null after construction, and a
                    // setTcProbaModify without a prior setTcProbaTuberc would clear the record's
                    // test type.
                    tcProbaTuberc = null;
                }
            }
        }
        else
        {
            // No stored record yet: create one with the default test type and store it
            tuberculina = new Tuberculina();
            tcProbaTuberc = new TcProbaTuberc();
            tcProbaTuberc.setPrtuDesc(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC);
            tcProbaTuberc.setPrtuClave(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY);

            // The new key copies crotal, explo, fecha and idFami from ficadi's key, one field at a
            // time.
            TuberculinaId id = new TuberculinaId();
            id.setCrotal(ficadi.getId().getCrotal());
            id.setExplo(ficadi.getId().getExplo());
            id.setFecha(ficadi.getId().getFecha());
            id.setIdFami(ficadi.getId().getIdFami());

            tuberculina.setTcProbaTuberc(tcProbaTuberc);
            tuberculina.setId(id);
            // Thickness values start at 0 rather than null; the other measurements are not set
            // here.
            tuberculina.setGrosorAntesA((long) 0);
            tuberculina.setGrosorAntesB((long) 0);
            tuberculina.setGrosorDespoisA((long) 0);
            tuberculina.setGrosorDespoisB((long) 0);

            this.setRes(ficadi);

            tcProbaTuberc = null;

            // Store and commit run inside the constructor, so building an item for a ficadi with
            // no record writes to the database as a side effect.
            DAOFactory.getInstance().getTuberculinaDAO().store(tuberculina);
            DAOFactory.getInstance().getTuberculinaDAO().commit();

        }
    }


    public ResFicadi getRes() {
        return res;
    }

    public void setRes(ResFicadi res) {
        this.res = res;
    }

    public Tuberculina getTuberculina() {
        return tuberculina;
    }

    public void setTuberculina(Tuberculina tuberculina) {
        this.tuberculina = tuberculina;
    }

    public long getGrosor_antes_bov() {
        return grosor_antes_bov;
    }

    /**
     * The "_bov" setters write the B-suffixed Tuberculina fields and the "_av" ones the A-suffixed
     * fields: setGrosor_antes_bov(12) stores 12 here and calls setGrosorAntesB(12).
     */
    public void setGrosor_antes_bov(long grosor_antes_bov) {
        this.grosor_antes_bov = grosor_antes_bov;
        this.tuberculina.setGrosorAntesB(grosor_antes_bov);
    }

    public long getGrosor_despues_bov() {
        return grosor_despues_bov;
    }

    /**
     * "despues" in this class's names maps to "Despois" on Tuberculina.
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

    /**
     * The local name outros_slongomas_b maps to setOutrosSintomasB, and the "_a" twin maps to
     * setOutrosSintomasA.
     */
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

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
        this.tuberculina.setComentarios(comentarios);
    }

    public String getTbc() {
        return tbc;
    }

    public void setTbc(String tbc) {
        this.tbc = tbc;
        this.tuberculina.setTbc(tbc);
    }

    public List<ResFicadi> getResFicadiArrayList() {
        return resFicadiArrayList;
    }

    public void setResFicadiArrayList(List<ResFicadi> resFicadiArrayList) {
        this.resFicadiArrayList = resFicadiArrayList;
    }


    public String getDescriptionProbaTuberc() {
        return descriptionProbaTuberc;
    }

    /**
     * Edits the test-type object already attached to tuberculina in place. The ResFicadi
     * constructor always attaches one, but an item built from a bare Tuberculina without a test
     * type throws NullPointerException here.
     */
    public void setDescriptionProbaTuberc(String descriptionProbaTuberc) {
        this.descriptionProbaTuberc = descriptionProbaTuberc;
        this.tuberculina.getTcProbaTuberc().setPrtuDesc(descriptionProbaTuberc);
    }

    public String getKeyProbaTuberc() {
        return keyProbaTuberc;
    }

    /**
     * Same in-place edit as the description setter, applied to the key.
     */
    public void setKeyProbaTuberc(String keyProbaTuberc) {
        this.keyProbaTuberc = keyProbaTuberc;
        this.tuberculina.getTcProbaTuberc().setPrtuClave(keyProbaTuberc);
    }

    /**
     * Replaces the record's test type with the scratch field; call setTcProbaTuberc first,
     * otherwise a null is written after the ResFicadi constructor.
     */
    public void setTcProbaModify()
    {
        this.tuberculina.setTcProbaTuberc(tcProbaTuberc);
    }

    public TcProbaTuberc getTcProbaTuberc() {
        return tcProbaTuberc;
    }

    public void setTcProbaTuberc(TcProbaTuberc tcProbaTuberc) {
        this.tcProbaTuberc = tcProbaTuberc;
    }

    public List<Tuberculina> getTuberculinaList() {

        return tuberculinaList;
    }

    public void setTuberculinaList(List<Tuberculina> tuberculinaList) {
        this.tuberculinaList = tuberculinaList;
    }

    /**
     * Commits the DAO without calling store first.
     */
    private void commitTuberculidaDAO() {
        DAOFactory.getInstance().getTuberculinaDAO().commit();
    }

}
