/*
 * Holds a record keyed by a TuberculinaId in which every accessor calls the inherited activate
 * before touching its field: getters pass db4o's READ purpose, setters pass WRITE, and only then
 * read or assign. Measurements and observations are boxed Long fields, most of them in A/B pairs.
 * Free text and marker values are Strings, with one Integer and one Boolean. The record also links
 * to a TcProbaTuberc and a list of TcOtrasEnfermedades. No method computes or checks anything, and
 * every field starts null and stays null until its setter is called.
 */
package zalradex.com.modelovespa.server.servicio;

import static com.db4o.activation.ActivationPurpose.READ;
import static com.db4o.activation.ActivationPurpose.WRITE;

import java.io.Serializable;
import java.util.List;

public class Tuberculina extends ObjectDTO implements Serializable {

    /**
     * comentarios is free text. The Long fields that follow are boxed, so null means a value was
     * never set, and a caller that unboxes one, as in long x = getTose(), gets a
     * NullPointerException in that case.
     */
    private String comentarios;
    private Long elasticidadePel;
    private Long expectoracion;
    /**
     * The four grosor fields form two A/B pairs, antes and despois. The class stores each one on
     * its own and computes no difference between them, so any comparison is left to callers.
     */
    private Long grosorAntesA;
    private Long grosorAntesB;
    private Long grosorDespoisA;
    private Long grosorDespoisB;
    /**
     * Composite key object. It is itself an ObjectDTO, so its own getters activate it apart from
     * this record.
     */
    private TuberculinaId id;
    private Long malEstadoCarnes;
    private Long outrosSintomasA;
    private Long outrosSintomasB;
    private Long perdaApetito;
    private Long ruidosRes;
    private Long taquipnea;
    /**
     * Reference to a related TcProbaTuberc, stored and returned as given.
     */
    private TcProbaTuberc tcProbaTuberc;
    private Long tose;
    /**
     * Twelve tub fields follow, in six A/B pairs: Dor, Edema, Escara, Exsudacion, Infar and Recor.
     * Each pair is handled like the grosor pairs, as separate values with no cross-checking.
     */
    private Long tubDorA;
    private Long tubDorB;
    private Long tubEdemaA;
    private Long tubEdemaB;
    private Long tubEscaraA;
    private Long tubEscaraB;
    private Long tubExsudacionA;
    private Long tubExsudacionB;
    private Long tubInfarA;
    private Long tubInfarB;
    private Long tubRecorA;
    private Long tubRecorB;
    /**
     * tbc and indTub are plain Strings, and no set of allowed values is enforced here.
     */
    private String tbc;
    private String indTub;

    /**
     * fechaBaixa is an Integer, while TuberculinaId.fecha is a Date and fechaSaneamiento is a
     * String. The class never converts between these forms, so each caller must use the type the
     * field declares.
     */
    private String causaBaixa;
    private Integer fechaBaixa;

    /**
     * The user, veterinarian and fechaSaneamiento fields are free Strings with no format check.
     */
    private String usuario;
    private String nameVet;
    private String comentVet;
    private String fechaSaneamiento;

    /**
     * The list reference is stored as received, not copied, so later changes a caller makes to
     * that list show through getEnfermedadesList.
     */
    private List<TcOtrasEnfermedades> enfermedadesList;

    /**
     * One String per name. They are independent of enfermedadesList and of each other, and the
     * class puts no rule on their contents.
     */
    private String tuberculosis;
    private String brucelosis;
    private String leucosis;
    private String perineumonia;
    private String adsactivo;
    private String acruga;
    private String boaga;
    private String ibr;
    private String maediVisna;
    private String neospora;
    private String planNacional;
    private String otrasEnfermedades;
    /**
     * These two fields start with a capital letter, unlike the rest. Their setters rely on that
     * difference to assign without this.
     */
    private String Hexamitiasis;
    private String VejigaTanatoria;
    /**
     * Boxed Boolean, so it has three states: null before any set call, then true or false.
     */
    private Boolean checkDone;

    /**
     * This is the pattern every getter follows: activate(READ) runs before the field is read, so
     * whatever loading the inherited activate does happens before the value leaves the object.
     * Keep that call first in any new getter.
     */
    public String getComentarios() {
        activate(READ);
        return comentarios;
    }

    /**
     * This is the pattern every setter follows: activate(WRITE) runs before the assignment,
     * telling db4o through the WRITE purpose that the object is about to change. Keep that call
     * first in any new setter.
     */
    public void setComentarios(String comentarios) {
        activate(WRITE);
        this.comentarios = comentarios;
    }

    public Long getElasticidadePel() {
        activate(READ);
        return elasticidadePel;
    }

    public void setElasticidadePel(Long elasticidadePel) {
        activate(WRITE);
        this.elasticidadePel = elasticidadePel;
    }

    public Long getExpectoracion() {
        activate(READ);
        return expectoracion;
    }

    public void setExpectoracion(Long expectoracion) {
        activate(WRITE);
        this.expectoracion = expectoracion;
    }

    public Long getGrosorAntesA() {
        activate(READ);
        return grosorAntesA;
    }

    public void setGrosorAntesA(Long grosorAntesA) {
        activate(WRITE);
        this.grosorAntesA = grosorAntesA;
    }

    public Long getGrosorAntesB() {
        activate(READ);
        return grosorAntesB;
    }

    public void setGrosorAntesB(Long grosorAntesB) {
        activate(WRITE);
        this.grosorAntesB = grosorAntesB;
    }

    public Long getGrosorDespoisA() {
        activate(READ);
        return grosorDespoisA;
    }

    public void setGrosorDespoisA(Long grosorDespoisA) {
        activate(WRITE);
        this.grosorDespoisA = grosorDespoisA;
    }

    public Long getGrosorDespoisB() {
        activate(READ);
        return grosorDespoisB;
    }

    public void setGrosorDespoisB(Long grosorDespoisB) {
        activate(WRITE);
        this.grosorDespoisB = grosorDespoisB;
    }

    /**
     * Returns the key object itself. Reading crotal or fecha from it then goes through
     * TuberculinaId's own activate(READ) calls.
     */
    public TuberculinaId getId() {
        activate(READ);
        return id;
    }

    /**
     * Replaces the key reference only, and the previous TuberculinaId object is left unchanged by
     * this call.
     */
    public void setId(TuberculinaId id) {
        activate(WRITE);
        this.id = id;
    }

    public Long getMalEstadoCarnes() {
        activate(READ);
        return malEstadoCarnes;
    }

    public void setMalEstadoCarnes(Long malEstadoCarnes) {
        activate(WRITE);
        this.malEstadoCarnes = malEstadoCarnes;
    }

    public Long getOutrosSintomasA() {
        activate(READ);
        return outrosSintomasA;
    }

    public void setOutrosSintomasA(Long outrosSintomasA) {
        activate(WRITE);
        this.outrosSintomasA = outrosSintomasA;
    }

    public Long getOutrosSintomasB() {
        activate(READ);
        return outrosSintomasB;
    }

    public void setOutrosSintomasB(Long outrosSintomasB) {
        activate(WRITE);
        this.outrosSintomasB = outrosSintomasB;
    }

    public Long getPerdaApetito() {
        activate(READ);
        return perdaApetito;
    }

    public void setPerdaApetito(Long perdaApetito) {
        activate(WRITE);
        this.perdaApetito = perdaApetito;
    }

    public Long getRuidosRes() {
        activate(READ);
        return ruidosRes;
    }

    public void setRuidosRes(Long ruidosRes) {
        activate(WRITE);
        this.ruidosRes = ruidosRes;
    }

    public Long getTaquipnea() {
        activate(READ);
        return taquipnea;
    }

    public void setTaquipnea(Long taquipnea) {
        activate(WRITE);
        this.taquipnea = taquipnea;
    }

    public TcProbaTuberc getTcProbaTuberc() {
        activate(READ);
        return tcProbaTuberc;
    }

    /**
     * Stores the reference only. The TcProbaTuberc passed in is not activated or validated here.
     */
    public void setTcProbaTuberc(TcProbaTuberc tcProbaTuberc) {
        activate(WRITE);
        this.tcProbaTuberc = tcProbaTuberc;
    }

    public Long getTose() {
        activate(READ);
        return tose;
    }

    public void setTose(Long tose) {
        activate(WRITE);
        this.tose = tose;
    }

    public Long getTubDorA() {
        activate(READ);
        return tubDorA;
    }

    public void setTubDorA(Long tubDorA) {
        activate(WRITE);
        this.tubDorA = tubDorA;
    }

    public Long getTubDorB() {
        activate(READ);
        return tubDorB;
    }

    public void setTubDorB(Long tubDorB) {
        activate(WRITE);
        this.tubDorB = tubDorB;
    }

    public Long getTubEdemaA() {
        activate(READ);
        return tubEdemaA;
    }

    public void setTubEdemaA(Long tubEdemaA) {
        activate(WRITE);
        this.tubEdemaA = tubEdemaA;
    }

    public Long getTubEdemaB() {
        activate(READ);
        return tubEdemaB;
    }

    public void setTubEdemaB(Long tubEdemaB) {
        activate(WRITE);
        this.tubEdemaB = tubEdemaB;
    }

    public Long getTubEscaraA() {
        activate(READ);
        return tubEscaraA;
    }

    public void setTubEscaraA(Long tubEscaraA) {
        activate(WRITE);
        this.tubEscaraA = tubEscaraA;
    }

    public Long getTubEscaraB() {
        activate(READ);
        return tubEscaraB;
    }

    public void setTubEscaraB(Long tubEscaraB) {
        activate(WRITE);
        this.tubEscaraB = tubEscaraB;
    }

    public Long getTubExsudacionA() {
        activate(READ);
        return tubExsudacionA;
    }

    public void setTubExsudacionA(Long tubExsudacionA) {
        activate(WRITE);
        this.tubExsudacionA = tubExsudacionA;
    }

    public Long getTubExsudacionB() {
        activate(READ);
        return tubExsudacionB;
    }

    public void setTubExsudacionB(Long tubExsudacionB) {
        activate(WRITE);
        this.tubExsudacionB = tubExsudacionB;
    }

    public Long getTubInfarA() {
        activate(READ);
        return tubInfarA;
    }

    public void setTubInfarA(Long tubInfarA) {
        activate(WRITE);
        this.tubInfarA = tubInfarA;
    }

    public Long getTubInfarB() {
        activate(READ);
        return tubInfarB;
    }

    public void setTubInfarB(Long tubInfarB) {
        activate(WRITE);
        this.tubInfarB = tubInfarB;
    }

    public Long getTubRecorA() {
        activate(READ);
        return tubRecorA;
    }

    public void setTubRecorA(Long tubRecorA) {
        activate(WRITE);
        this.tubRecorA = tubRecorA;
    }

    public Long getTubRecorB() {
        activate(READ);
        return tubRecorB;
    }

    public void setTubRecorB(Long tubRecorB) {
        activate(WRITE);
        this.tubRecorB = tubRecorB;
    }

    public String getTbc() {
        activate(READ);
        return tbc;
    }

    public void setTbc(String tbc) {
        activate(WRITE);
        this.tbc = tbc;
    }

    public String getIndTub() {
        activate(READ);
        return indTub;
    }

    public void setIndTub(String indTub) {
        activate(WRITE);
        this.indTub = indTub;
    }

    public String getCausaBaixa() {
        activate(READ);
        return causaBaixa;
    }

    public void setCausaBaixa(String causaBaixa) {
        activate(WRITE);
        this.causaBaixa = causaBaixa;
    }

    /**
     * Returns the boxed Integer unchanged, or null if it was never set.
     */
    public Integer getFechaBaixa() {
        activate(READ);
        return fechaBaixa;
    }

    public void setFechaBaixa(Integer fechaBaixa) {
        activate(WRITE);
        this.fechaBaixa = fechaBaixa;
    }

    public String getUsuario() {
        activate(READ);
        return usuario;
    }

    public void setUsuario(String usuario) {
        activate(WRITE);
        this.usuario = usuario;
    }

    public String getNameVet() {
        activate(READ);
        return nameVet;
    }

    public void setNameVet(String nameVet) {
        activate(WRITE);
        this.nameVet = nameVet;
    }

    public String getComentVet() {
        activate(READ);
        return comentVet;
    }

    public void setComentVet(String comentVet) {
        activate(WRITE);
        this.comentVet = comentVet;
    }

    public String getFechaSaneamiento() {
        activate(READ);
        return fechaSaneamiento;
    }

    public void setFechaSaneamiento(String fechaSaneamiento) {
        activate(WRITE);
        this.fechaSaneamiento = fechaSaneamiento;
    }

    /**
     * Returns the live list, or null when no list was ever set. The getter does not create an
     * empty list.
     */
    public List<TcOtrasEnfermedades> getEnfermedadesList() {
        activate(READ);
        return enfermedadesList;
    }

    public void setEnfermedadesList(List<TcOtrasEnfermedades> enfermedadesList) {
        activate(WRITE);
        this.enfermedadesList = enfermedadesList;
    }

    public String getTuberculosis() {
        activate(READ);
        return tuberculosis;
    }

    public void setTuberculosis(String tuberculosis) {
        activate(WRITE);
        this.tuberculosis = tuberculosis;
    }

    public String getBrucelosis() {
        activate(READ);
        return brucelosis;
    }

    public void setBrucelosis(String brucelosis) {
        activate(WRITE);
        this.brucelosis = brucelosis;
    }

    public String getLeucosis() {
        activate(READ);
        return leucosis;
    }

    public void setLeucosis(String leucosis) {
        activate(WRITE);
        this.leucosis = leucosis;
    }

    public String getPerineumonia() {
        activate(READ);
        return perineumonia;
    }

    public void setPerineumonia(String perineumonia) {
        activate(WRITE);
        this.perineumonia = perineumonia;
    }

    public String getAdsactivo() {
        activate(READ);
        return adsactivo;
    }

    public void setAdsactivo(String adsactivo) {
        activate(WRITE);
        this.adsactivo = adsactivo;
    }

    public String getAcruga() {
        activate(READ);
        return acruga;
    }

    public void setAcruga(String acruga) {
        activate(WRITE);
        this.acruga = acruga;
    }

    public String getBoaga() {
        activate(READ);
        return boaga;
    }

    public void setBoaga(String boaga) {
        activate(WRITE);
        this.boaga = boaga;
    }

    public String getIbr() {
        activate(READ);
        return ibr;
    }

    public void setIbr(String ibr) {
        activate(WRITE);
        this.ibr = ibr;
    }

    public String getMaediVisna() {
        activate(READ);
        return maediVisna;
    }

    public void setMaediVisna(String maediVisna) {
        activate(WRITE);
        this.maediVisna = maediVisna;
    }

    public String getNeospora() {
        activate(READ);
        return neospora;
    }

    public void setNeospora(String neospora) {
        activate(WRITE);
        this.neospora = neospora;
    }

    public String getPlanNacional() {
        activate(READ);
        return planNacional;
    }

    public void setPlanNacional(String planNacional) {
        activate(WRITE);
        this.planNacional = planNacional;
    }

    public String getOtrasEnfermedades() {
        activate(READ);
        return otrasEnfermedades;
    }

    public void setOtrasEnfermedades(String otrasEnfermedades) {
        activate(WRITE);
        this.otrasEnfermedades = otrasEnfermedades;
    }

    /**
     * Returns null, not false, when the flag was never set, so a test such as if (getCheckDone())
     * throws NullPointerException on a new record.
     */
    public Boolean getCheckDone() {
        activate(READ);
        return checkDone;
    }

    public void setCheckDone(Boolean checkDone) {
        activate(WRITE);
        this.checkDone = checkDone;
    }

    public String getHexamitiasis() {
        activate(READ);
        return Hexamitiasis;
    }

    /**
     * The parameter hexamitiasis differs from the field Hexamitiasis only in case, so the bare
     * name on the left already means the field and no this. is needed.
     */
    public void setHexamitiasis(String hexamitiasis) {
        activate(WRITE);
        Hexamitiasis = hexamitiasis;
    }

    public String getVejigaTanatoria() {
        activate(READ);
        return VejigaTanatoria;
    }

    /**
     * Uses the same case difference as setHexamitiasis: VejigaTanatoria is the field and
     * vejigaTanatoria is the parameter.
     */
    public void setVejigaTanatoria(String vejigaTanatoria) {
        activate(WRITE);
        VejigaTanatoria = vejigaTanatoria;
    }
}
