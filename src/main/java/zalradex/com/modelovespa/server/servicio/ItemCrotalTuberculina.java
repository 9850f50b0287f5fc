/*
 * Holds one tuberculin test result for an animal record and keeps it in step with a persisted
 * Tuberculina entity. The ResFicadi constructor looks up a stored test for the record's id through
 * the facade, and attaches a default IDR Simple test type when the stored test has none. If no
 * test is stored, it builds a new one with the same key parts and zero skin thicknesses, then
 * stores and commits it at once. After that, each setter copies its value into a local field and
 * into the entity, except setTbc, which writes to the animal record. The setters change the entity
 * only in memory and do not store it.
 */
package zalradex.com.modelovespa.server.servicio;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;

import java.io.Serializable;
import java.util.List;

public class ItemCrotalTuberculina implements Serializable {

    private ResFicadi res;
    private Tuberculina tuberculina;
    /**
     * Only created and used inside the record constructor; it stays null for items built with the
     * no-argument constructor.
     */
    private FachadaTuberculina fachadaTuberculina;
    /**
     * These measurement and symptom fields start at zero and are filled only by their setters.
     * They are never read back from the entity, so for a loaded test the getters return zero until
     * a value is set through this item.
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
    private long outros_slongomas_b;
    private long  outros_slongomas_a;
    private String comentarios;
    private String tbc;
    private String keyProbaTuberc;

    /**
     * Holds a test type only while the constructor builds one. The constructor clears it before
     * returning, so it stays null until setTcProbaTuberc is called.
     */
    private TcProbaTuberc tcProbaTuberc;

    private String descriptionProbaTuberc;

    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC="IDR Simple";
    /**
     * Paired with the description above; the two are always written together when a default test
     * type is created.
     */
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY="is";

    private List<ResFicadi> resFicadiArrayList;

    /**
     * Leaves tuberculina and res null, so the mirroring setters throw NullPointerException until
     * setTuberculina and setRes are called.
     */
    public ItemCrotalTuberculina(){
        super();
    }

    public ItemCrotalTuberculina(ResFicadi res){
    //Si existe un aprueba ya almacenada en la base de datos
         fachadaTuberculina=new FachadaTuberculinaImp();
         // When a test exists, the lookup runs twice: once for this null test and once to keep the
         // result. The inner null check guards only the second call.
         if(fachadaTuberculina.getObjectTuberculina(res.getId())!=null){
             this.tuberculina=fachadaTuberculina.getObjectTuberculina(res.getId());
             if(tuberculina!=null) {
                 this.setRes(res);
                 // The description and key setters dereference the entity's test type, so a
                 // default is attached here to make sure one exists. The entity is changed in
                 // memory only and is not stored.
                 if(tuberculina.getTcProbaTuberc()==null){
                     //Nueva prueba tuberculosis asociada
                     this.tcProbaTuberc=new TcProbaTuberc();
                     this.tcProbaTuberc.setPrtuDesc(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC);
                     this.tcProbaTuberc.setPrtuClave(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY);
                     tuberculina.setTcProbaTuberc(tcProbaTuberc);
                     // Clearing the field leaves the default only on the entity, so
                     // getTcProbaTuberc returns null afterwards.
                     tcProbaTuberc=null;
                 }
             }

         }else{//Sino creamos una nueva Prueba

             // No stored test, so the new entity copies the four key parts of the record id
             // (crotal, explo, fecha and idFami) and shares the record's key.
             tuberculina=new Tuberculina();
             tcProbaTuberc=new TcProbaTuberc();
             tcProbaTuberc.setPrtuDesc(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_DESC);
             tcProbaTuberc.setPrtuClave(TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY);

             TuberculinaId id=new TuberculinaId();
             id.setCrotal(res.getId().getCrotal());
             id.setExplo(res.getId().getExplo());
             id.setFecha(res.getId().getFecha());
             id.setIdFami(res.getId().getIdFami());
             tuberculina.setTcProbaTuberc(tcProbaTuberc);
             tuberculina.setId(id);
             // The thicknesses start at zero rather than null; the other measurement columns are
             // not set here.
             tuberculina.setGrosorAntesA(Long.valueOf(0));
             tuberculina.setGrosorAntesB(Long.valueOf(0));
             tuberculina.setGrosorDespoisA(Long.valueOf(0));
             tuberculina.setGrosorDespoisB(Long.valueOf(0));
             this.setRes(res);
             tcProbaTuberc=null;
             // Store and commit run straight away, so building an item for a new record writes a
             // row even if no value is ever entered.
             DAOFactory.getInstance().getTuberculinaDAO().store(tuberculina);
             DAOFactory.getInstance().getTuberculinaDAO().commit();
         }


    }

    /*
     * Getters and Setters
     */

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

    public void setGrosor_antes_bov(long grosor_antes_bov) {
        this.grosor_antes_bov = grosor_antes_bov;
        // The bov fields map to the entity's B columns and the av fields to its A columns; despues
        // maps to Despois.
        tuberculina.setGrosorAntesB(grosor_antes_bov);
    }

    public long getGrosor_despues_bov() {
        return grosor_despues_bov;
    }

    public void setGrosor_despues_bov(long grosor_despues_bov) {
        this.grosor_despues_bov = grosor_despues_bov;
        tuberculina.setGrosorDespoisB(grosor_despues_bov);
    }

    public long getGrosor_antes_av() {
        return grosor_antes_av;
    }

    public void setGrosor_antes_av(long grosor_antes_av) {
        this.grosor_antes_av = grosor_antes_av;
        tuberculina.setGrosorAntesA(grosor_antes_av);
    }

    public long getGrosor_despues_av() {
        return grosor_despues_av;
    }

    public void setGrosor_despues_av(long grosor_despues_av) {
        this.grosor_despues_av = grosor_despues_av;
        tuberculina.setGrosorDespoisA(grosor_despues_av);
    }

    public long getTub_escara_b() {
        return tub_escara_b;
    }

    public void setTub_escara_b(long tub_escara_b) {
        this.tub_escara_b = tub_escara_b;
        // Each lesion field has a b form and an a form, written to the entity's B and A columns
        // respectively.
        tuberculina.setTubEscaraB(tub_escara_b);
    }

    public long getTub_escara_a() {
        return tub_escara_a;
    }

    public void setTub_escara_a(long tub_escara_a) {
        this.tub_escara_a = tub_escara_a;
        tuberculina.setTubEscaraA(tub_escara_a);
    }

    public long getTub_edema_b() {
        return tub_edema_b;
    }

    public void setTub_edema_b(long tub_edema_b) {
        this.tub_edema_b = tub_edema_b;
        tuberculina.setTubEdemaB(tub_edema_b);
    }

    public long getTub_edema_a() {
        return tub_edema_a;
    }

    public void setTub_edema_a(long tub_edema_a) {
        this.tub_edema_a = tub_edema_a;
        tuberculina.setTubEdemaA(tub_edema_a);
    }
    public long getTub_exsudacion_b() {
        return tub_exsudacion_b;
    }

    public void setTub_exsudacion_b(long tub_exsudacion_b) {
        this.tub_exsudacion_b = tub_exsudacion_b;
        tuberculina.setTubExsudacionB(tub_exsudacion_b);
    }

    public long getTub_exsudacion_a() {
        return tub_exsudacion_a;
    }

    public void setTub_exsudacion_a(long tub_exsudacion_a) {
        this.tub_exsudacion_a = tub_exsudacion_a;
        tuberculina.setTubExsudacionA(tub_exsudacion_a);
    }
    public long getTub_infar_b() {
        return tub_infar_b;
    }

    public void setTub_infar_b(long tub_infar_b) {
        this.tub_infar_b = tub_infar_b;
        tuberculina.setTubInfarB(tub_infar_b);
    }

    public long getTub_infar_a() {
        return tub_infar_a;
    }

    public void setTub_infar_a(long tub_infar_a) {
        this.tub_infar_a = tub_infar_a;
        tuberculina.setTubInfarA(tub_infar_a);
    }
    public long getTub_recor_b() {
        return tub_recor_b;
    }

    public void setTub_recor_b(long tub_recor_b) {
        this.tub_recor_b = tub_recor_b;
        tuberculina.setTubRecorB(tub_recor_b);
    }

    public long getTub_recor_a() {
        return tub_recor_a;
    }

    public void setTub_recor_a(long tub_recor_a) {
        this.tub_recor_a = tub_recor_a;
        tuberculina.setTubRecorA(tub_recor_a);
    }

    public long getTub_dor_b() {
        return tub_dor_b;
    }

    public void setTub_dor_b(long tub_dor_b) {
        this.tub_dor_b = tub_dor_b;
        tuberculina.setTubDorB(tub_dor_b);
    }

    public long getTub_dor_a() {
        return tub_dor_a;
    }

    public void setTub_dor_a(long tub_dor_a) {
        this.tub_dor_a = tub_dor_a;
        tuberculina.setTubDorA(tub_dor_a);
    }

    /*
     * Sinotomas
     */

    public long getTose() {
        return tose;
    }

    public void setTose(long tose) {
        this.tose = tose;
        // The symptom setters follow the same pattern, one entity column each, with the b and a
        // pair for other symptoms last.
        tuberculina.setTose(tose);
    }

    public long getTaquipnea() {
        return taquipnea;
    }

    public void setTaquipnea(long taquipnea) {
        this.taquipnea = taquipnea;
        tuberculina.setTaquipnea(taquipnea);
    }

    public long getRuidos_res() {
        return ruidos_res;
    }

    public void setRuidos_res(long ruidos_res) {
        this.ruidos_res = ruidos_res;
        tuberculina.setRuidosRes(ruidos_res);
    }

    public long getExpectoracion() {
        return expectoracion;
    }

    public void setExpectoracion(long expectoracion) {
        this.expectoracion = expectoracion;
        tuberculina.setExpectoracion(expectoracion);
    }

    public long getPerda_apetito() {
        return perda_apetito;
    }

    public void setPerda_apetito(long perda_apetito) {
        this.perda_apetito = perda_apetito;
        tuberculina.setPerdaApetito(perda_apetito);
    }

    public long getMal_estado_carnes() {
        return mal_estado_carnes;
    }

    public void setMal_estado_carnes(long mal_estado_carnes) {
        this.mal_estado_carnes=mal_estado_carnes;
        tuberculina.setMalEstadoCarnes(mal_estado_carnes);
    }

    public long getElasticidade_pel() {
        return elasticidade_pel;
    }

    public void setElasticidade_pel(long elasticidade_pel) {
        this.elasticidade_pel = elasticidade_pel;
        tuberculina.setElasticidadePel(elasticidade_pel);
    }

    public long getOutros_slongomas_b() {
        return outros_slongomas_b;
    }

    public void setOutros_slongomas_b(long outros_slongomas_b) {
        this.outros_slongomas_b = outros_slongomas_b;
        tuberculina.setOutrosSintomasB(outros_slongomas_b);
    }

    public long getOutros_slongomas_a() {
        return outros_slongomas_a;
    }

    public void setOutros_slongomas_a(long outros_slongomas_a) {
        this.outros_slongomas_a = outros_slongomas_a;
        tuberculina.setOutrosSintomasA(outros_slongomas_a);
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
        tuberculina.setComentarios(comentarios);
    }

    public String getTbc() {
        return tbc;
    }

    public void setTbc(String tbc) {
        this.tbc = tbc;
        // Unlike the other setters, this writes to the animal record's tub column, not to the test
        // entity.
        res.setTub(tbc);
    }

    public List<ResFicadi> getResFicadiArrayList() {
        return resFicadiArrayList;
    }

    public void setResFicadiArrayList(List<ResFicadi> resFicadiArrayList) {
        // Only stored for callers; nothing in this class reads the list.
        this.resFicadiArrayList = resFicadiArrayList;
    }

    public String getDescriptionProbaTuberc() {
        return descriptionProbaTuberc;
    }

    public void setDescriptionProbaTuberc(String descriptionProbaTuberc) {
        this.descriptionProbaTuberc = descriptionProbaTuberc;
        // Changes the test type already on the entity in place, so it needs the stored or default
        // type attached by the record constructor. With the no-argument constructor this throws
        // NullPointerException.
        tuberculina.getTcProbaTuberc().setPrtuDesc(descriptionProbaTuberc);
    }

    public String getKeyProbaTuberc() {
        return keyProbaTuberc;
    }

    public void setKeyProbaTuberc(String keyProbaTuberc) {
        this.keyProbaTuberc = keyProbaTuberc;
        // Like the description, the key is written in place on the entity's current test type.
        tuberculina.getTcProbaTuberc().setPrtuClave(keyProbaTuberc);
    }

    /*
     * Asigna a la tuberculina el tipo de prueba guardado en este item
     */
    public void setTcProbaModify(){
       // Replaces the entity's test type with the one held here, which is null unless
       // setTcProbaTuberc was called after construction.
       tuberculina.setTcProbaTuberc(tcProbaTuberc);
    }
    public TcProbaTuberc getTcProbaTuberc() {
        return tcProbaTuberc;
    }

    public void setTcProbaTuberc(TcProbaTuberc tcProbaTuberc) {
        // Sets only the local field; the entity gets this value when setTcProbaModify is called.
        this.tcProbaTuberc = tcProbaTuberc;
    }
}
