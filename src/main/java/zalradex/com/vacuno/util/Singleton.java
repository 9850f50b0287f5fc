/*
 * Keeps one shared, lazily created instance that holds app-wide state: per-module counters, lists
 * loaded from services, login and session values, billing and payment objects, and the selected
 * module. Callers write values through the setters and read them back through the getters. Nothing
 * is computed here except the two-way mapping between the Environment enum and the integer
 * valueEnvironment. A field read before its setter runs returns its initial value: 0, false, null,
 * or an empty list for the few lists created up front. Each setter stores the reference it
 * receives, so lists and objects are shared with whoever passed them in.
 */
package zalradex.com.vacuno.util;

import android.app.Dialog;
import android.content.Context;

import zalradex.com.modelovespa.server.servicio.DiagnosisDone;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ExplotacionVelutina;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.ResponseUserChipFox;
import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TrackerList;
import zalradex.com.vacuno.model.Advertising;
import zalradex.com.vacuno.model.Asentamiento;
import zalradex.com.vacuno.model.Audiencia;
import zalradex.com.vacuno.model.Category;
import zalradex.com.vacuno.model.Comentario;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.Devices;
import zalradex.com.vacuno.model.ErrorsyAdv;
import zalradex.com.vacuno.model.Group;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.model.Interactions;
import zalradex.com.vacuno.model.LimitesTracker;
import zalradex.com.vacuno.model.Marketplace;
import zalradex.com.vacuno.model.MarketplaceCategory;
import zalradex.com.vacuno.model.Movie;
import zalradex.com.vacuno.model.Ocupations;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.model.TaskSuite;
import zalradex.com.vacuno.model.Tendencia;
import zalradex.com.vacuno.model.Versiones;
import zalradex.com.vacuno.model.Weather;
import zalradex.com.vacuno.util.billing.Inventory;
import zalradex.com.vacuno.util.tides.Extremes;

import com.google.android.gms.common.api.GoogleApiClient;
import com.paypal.android.sdk.payments.PayPalPayment;

import java.util.ArrayList;
import java.util.List;

public class Singleton {

    /**
     * The single shared instance. It stays null until the first getInstance call, and setmInstance
     * can replace it or clear it.
     */
    private static Singleton mInstance;

    /**
     * These flags are Boolean wrappers that start at false, so the getters return false rather
     * than null until a setter stores another value, null included.
     */
    private Boolean hasErrorCategorys = false,hasErrorModules = false,hasErrorMovies = false;

    /**
     * Starts as null, not 0.0. Unboxing the getter result into a double before any set throws
     * NullPointerException.
     */
    private Double totalPesoMuestras;
    /**
     * Unlike the flags on the earlier line, this Boolean has no initial value, so
     * getModifiedWeight returns null until setModifiedWeight runs.
     */
    private Boolean modifiedWeight;
    /**
     * Package-private with no initial list, so classes in this package can read or assign it
     * directly and bypass setMovieList. It is null until one of them does.
     */
    List<Movie> movieList;
    private List<Data_Model> dataMoviesList;
    /**
     * Each int counter starts at 0 and only changes through its setter. No method here adds to a
     * counter or derives one counter from another.
     */
    private int totalKM;
    private int totalNacimientos;
    private int totalMuertes;
    private int totalVentas;
    private String moduleName;
    /**
     * All five profile flags start at false. Setting one does not clear the others, so more than
     * one can be true at the same time.
     */
    private Boolean isBigDataVisible = false,isProfileProperty = false, isProfileWorked = false, isProfileVet = false, isProfileScien = false;
    private String typeUser;
    /**
     * One declaration creates fifteen int counters, each starting at 0. Each has its own getter
     * and setter further down the class.
     */
    private int ordeñosByAnimal,totalMadres,totalHaParido,totalAbortos,totalEmbarazos,totalControles,totalALimentaciones,totalCompras,
            totalAnaliticas,totalActuaciones,totalResiduos,totalSaneamientos,totalCebados,totalTratamientos,totalCrotalesPerdidos;

    /**
     * A primitive boolean, so it reads false until setChecekd is called.
     */
    private boolean isChecekd;
    /**
     * email, password and facebookapplicationID are plain Strings held as given. They are null
     * until set, and nothing here checks or transforms them.
     */
    private String email;
    private String password;
    private String facebookapplicationID;
    /**
     * Holds the GoogleApiClient that was passed in. This class neither connects nor disconnects
     * it.
     */
    private GoogleApiClient mGoogleApiClient;

    private int esquilados,puestahuevos,pesasleche;
    private int puntuaciones;
    /**
     * These citrus counters are package-private, so code in this package can change them without
     * the setters. They start at 0.
     */
    int totalCidras,totalLimas,totalLimones,totalMandarinas,totalNaranajas,totalPomelos;
    int totalBrocolis,totalTomates,totalLechugas,totalZanahorias,totalCebollas,totalPepinos,totalBerenjenas;
    private int toros;
    /**
     * Fifteen package-private ints, all starting at 0, including the ganancia/ganacia fields. No
     * method here links these gain values to the matching totals.
     */
    int totalMachos,totalToros,totalNovillos,totalDestetos,totalTerneros,totalMadresNovillas,ganaciaToros,
            gananciaTerneros,gananciaDestetados,ganaciaNovillos, sellMilks,totalLotes,totalCrops,totalWatchs,totalGTR;
    /**
     * Four separate counters starting at 0. No method here keeps them in step with one another.
     */
    private int catchesDeport,catchesCommercial,armas,licencias;
    /**
     * These lists have no initial value and stay null until their setters run. Callers must check
     * for null before iterating them.
     */
    private List<Category> categoryList;
    private List<Group> groupList;
    private List<InfoCardModule> infoCardModules;
    private List<Advertising> advs,advsByModule;
    private List<Tendencia> tendenciaList;
    private List<Devices> devicesList;
    /**
     * Created as an empty list, so getComentarioList returns a non-null list until
     * setComentarioList is given null.
     */
    List<Comentario> comentarioList = new ArrayList<>();
    private List<ErrorsyAdv> erroresList,sugerenciasList;
    private List<TaskSuite> taskSuites;
    private List<Interactions> interactionsList;
    private List<Versiones> versionesList;
    private List<Audiencia> audienciaList;
    private List<Ocupations> ocupationsList;

    /**
     * The constructor is private, so code outside this class reaches the shared state through
     * getInstance. It is empty, so every field keeps its declared initial value.
     */
    private Singleton() {
    }

    /**
     * On the first call this creates the instance, and on later calls it returns the same one.
     * After setmInstance(null), the next call builds a fresh instance with every field back at its
     * initial value.
     */
    public static Singleton getInstance() {
        // The check-then-create runs without synchronization or any other locking.
        if (mInstance == null) {
            mInstance = new Singleton();
        }
        return mInstance;
    }

    public int getTotalKM() {
        return totalKM;
    }

    public void setTotalKM(int totalKM) {
        this.totalKM = totalKM;
    }

    public int getTotalMuertes() {
        return totalMuertes;
    }

    public void setTotalMuertes(int totalMuertes) {
        this.totalMuertes = totalMuertes;
    }

    public int getTotalVentas() {
        return totalVentas;
    }

    public void setTotalVentas(int totalVentas) {
        this.totalVentas = totalVentas;
    }

    public int getTotalNacimientos() {
        return totalNacimientos;
    }

    public void setTotalNacimientos(int totalNacimientos) {
        this.totalNacimientos = totalNacimientos;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are seen by
     * every other reader.
     */
    public List<Data_Model> getDataMoviesList() {
        return dataMoviesList;
    }

    public void setDataMoviesList(List<Data_Model> dataMoviesList) {
        this.dataMoviesList = dataMoviesList;
    }

    /**
     * Reads itemProduct, which is declared further down alongside itemProductiOT. It is null until
     * setItemProduct runs.
     */
    public String getItemProduct() {
        return itemProduct;
    }

    public void setItemProduct(String itemProduct) {
        this.itemProduct = itemProduct;
    }

    /**
     * Returns a boxed Double that can be null. See the field for when that happens.
     */
    public Double getTotalPesoMuestras() {
        return totalPesoMuestras;
    }

    public void setTotalPesoMuestras(Double totalPesoMuestras) {
        this.totalPesoMuestras = totalPesoMuestras;
    }

    public Boolean getModifiedWeight() {
        return modifiedWeight;
    }

    public void setModifiedWeight(Boolean modifiedWeight) {
        this.modifiedWeight = modifiedWeight;
    }

    public int getPesasleche() {
        return pesasleche;
    }

    public void setPesasleche(int pesasleche) {
        this.pesasleche = pesasleche;
    }

    /**
     * Returns whatever client was last stored, or null if none was.
     */
    public GoogleApiClient getmGoogleApiClient() {
        return mGoogleApiClient;
    }

    public void setmGoogleApiClient(GoogleApiClient mGoogleApiClient) {
        this.mGoogleApiClient = mGoogleApiClient;
    }

    /**
     * Reads the primitive field of the same name, so the result is never null.
     */
    public boolean isChecekd() {
        return isChecekd;
    }

    public void setChecekd(boolean isChecekd) {
        this.isChecekd = isChecekd;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFacebookapplicationID() {
        return facebookapplicationID;
    }

    public void setFacebookapplicationID(String facebookapplicationID) {
        this.facebookapplicationID = facebookapplicationID;
    }

    /**
     * Reads extremesList, which is declared later and starts as an empty list. The getter returns
     * non-null until setExtremesList(null) is called.
     */
    public List<Extremes> getExtremesList() {
        return extremesList;
    }

    public void setExtremesList(List<Extremes> extremesList) {
        this.extremesList = extremesList;
    }

    public int getTotalCebados() {
        return totalCebados;
    }

    public void setTotalCebados(int totalCebados) {
        this.totalCebados = totalCebados;
    }

    // Maps the stored numeric value to its module; unknown values fall back to Vacuno.
    public Environment getPreferencesEnvironmentModule() {
        // Vacuno is only the starting value. Any case below overwrites it, so it survives only
        // when the stored number matches no case.
        Environment environment = Environment.Vacuno;
        // The switch reads the int valueEnvironment, not the preferencesEnvironmentModule field.
        // Code that calls setValueEnvironment directly therefore still changes what this getter
        // returns.
        switch (getValueEnvironment()){
            // valueEnvironment starts at 0, so before any setter runs this case applies and the
            // getter returns Suite, not the Vacuno fallback.
            case 0: environment = Environment.Suite; break;
            case 1: environment = Environment.Vacuno; break;
            case 2: environment = Environment.Caprino; break;
            case 3: environment = Environment.Ovino; break;
            case 4: environment = Environment.Gallinas; break;
            case 5: environment = Environment.Porcino; break;
            case 6: environment = Environment.Pesca; break;
            // Example: setPreferencesEnvironmentModule(Caza) stores 7, and this case turns 7 back
            // into Caza.
            case 7: environment = Environment.Caza; break;
            case 8: environment = Environment.Equidos; break;
            case 9: environment = Environment.Citricos; break;
            case 10: environment = Environment.Liquidos; break;
            case 11: environment = Environment.Conejos; break;
            case 12: environment = Environment.Hamster; break;
            case 13: environment = Environment.Crops; break;
            case 14: environment = Environment.Caracoles; break;
        }
        // The cases cover 0 through 14. Any other stored value, such as 15 or -1, returns the
        // initial Vacuno.
        return environment;
    }

    /**
     * Stores the enum and also writes its number through setValueEnvironment, which is what the
     * getter reads. This switch and the one in the getter must give the same number for each
     * module, or a module will not read back as itself.
     */
    public void setPreferencesEnvironmentModule(Environment preferencesEnvironmentModule) {
        // The enum field is assigned before the switch runs. A null argument is therefore stored
        // here, and then the switch on null throws NullPointerException, leaving valueEnvironment
        // unchanged.
        this.preferencesEnvironmentModule = preferencesEnvironmentModule;
        // Stays 0 for any enum constant without a case below, and 0 reads back as Suite.
        int valueEnvironment = 0;
        switch (preferencesEnvironmentModule){
            case Suite: valueEnvironment = 0; break;
            case Vacuno: valueEnvironment = 1; break;
            case Caprino: valueEnvironment = 2; break;
            case Ovino: valueEnvironment = 3; break;
            case Gallinas: valueEnvironment = 4; break;
            case Porcino: valueEnvironment = 5; break;
            case Pesca: valueEnvironment = 6; break;
            case Caza: valueEnvironment = 7; break;
            case Equidos: valueEnvironment = 8; break;
            case Citricos: valueEnvironment = 9; break;
            case Liquidos: valueEnvironment = 10; break;
            case Conejos: valueEnvironment = 11; break;
            case Hamster: valueEnvironment = 12; break;
            case Crops: valueEnvironment = 13; break;
            case Caracoles: valueEnvironment = 14; break;
        }
        // Calls the public setter rather than assigning the field, so both setters end up writing
        // the same field.
        setValueEnvironment(valueEnvironment);
    }

    /**
     * Holds the PayPalPayment object passed to setPayPalPayment. Nothing in this class builds or
     * sends it.
     */
    private PayPalPayment payPalPayment;

    /**
     * Returns the raw 0 to 14 code that the module getter translates. Other stored values are
     * returned as they are.
     */
    public int getValueEnvironment() {
        return valueEnvironment;
    }

    /**
     * Changes only the int. The preferencesEnvironmentModule field keeps its old value, but the
     * module getter follows the new number.
     */
    public void setValueEnvironment(int valueEnvironment) {
        this.valueEnvironment = valueEnvironment;
    }

    private int valueEnvironment;
    /**
     * Written by setPreferencesEnvironmentModule but never read by any getter shown here. The
     * module getter relies on valueEnvironment instead.
     */
    private Environment preferencesEnvironmentModule;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getPuntuaciones() {
        return puntuaciones;
    }

    public void setPuntuaciones(int puntuaciones) {
        this.puntuaciones = puntuaciones;
    }

    public int getPuestahuevos() {
        return puestahuevos;
    }

    public void setPuestahuevos(int puestahuevos) {
        this.puestahuevos = puestahuevos;
    }

    /**
     * Returns the package-private list, or null if no list has been stored.
     */
    public List<Movie> getMovieList() {
        return movieList;
    }

    public void setMovieList(List<Movie> movieList) {
        this.movieList = movieList;
    }

    public int getEsquilados() {
        return esquilados;
    }

    public void setEsquilados(int esquilados) {
        this.esquilados = esquilados;
    }

    /**
     * Returns the live list rather than a copy. It starts empty, so it is not null until
     * setDiseases(null) is called.
     */
    public ArrayList<String> getDiseases() {
        return diseases;
    }

    /**
     * Replaces the whole list. The previous list object is no longer referenced here, and the
     * sibling string lists are not touched.
     */
    public void setDiseases(ArrayList<String> diseases) {
        this.diseases = diseases;
    }

    public ArrayList<String> getDiseasesid() {
        return diseasesid;
    }

    public void setDiseasesid(ArrayList<String> diseasesid) {
        this.diseasesid = diseasesid;
    }

    public ArrayList<String> getPrev() {
        return prev;
    }

    public void setPrev(ArrayList<String> prev) {
        this.prev = prev;
    }

    public ArrayList<String> getDesc() {
        return desc;
    }

    public void setDesc(ArrayList<String> desc) {
        this.desc = desc;
    }

    public ArrayList<String> getUrl() {
        return url;
    }

    public void setUrl(ArrayList<String> url) {
        this.url = url;
    }

    public ArrayList<String> getDiseasesp() {
        return diseasesp;
    }

    public void setDiseasesp(ArrayList<String> diseasesp) {
        this.diseasesp = diseasesp;
    }

    public ArrayList<String> getDiseasesw() {
        return diseasesw;
    }

    public void setDiseasesw(ArrayList<String> diseasesw) {
        this.diseasesw = diseasesw;
    }

    /**
     * These eight string lists each start as a separate empty ArrayList. Nothing here keeps their
     * sizes or order in step.
     */
    ArrayList<String> diseases = new ArrayList<String>();
    ArrayList<String> diseasesid = new ArrayList<String>();
    ArrayList<String> prev = new ArrayList<String>();
    ArrayList<String> desc = new ArrayList<String>();
    ArrayList<String> url = new ArrayList<String>();
    ArrayList<String> diseasesp = new ArrayList<String>();
    ArrayList<String> diseasesw = new ArrayList<String>();
    /**
     * Created empty like the lists above it. Its getter and setter appear after getmInstance.
     */
    ArrayList<String> diseasesOriginal = new ArrayList<String>();
    /**
     * Both product strings are null until set, and getItemProduct reads the first one.
     */
    private String itemProduct,itemProductiOT;

    /**
     * A String rather than a number, so any arithmetic on it is left to the caller.
     */
    String totalProduct;
    /**
     * Holds a Dialog reference set by a caller. This class never shows or dismisses it.
     */
    Dialog dialogExtPurchased;
    /**
     * The billing Inventory object as given to setInventory, or null before that.
     */
    Inventory inventory;
    // Empty until the ChipFox login (ApiRestCallManager.sendPost) fills it; the iot tile and the devices screen copy it
    List<TrackerList> trackerLists = new ArrayList<>();
    /**
     * Null until setResponseUserChipFox runs. Nothing here derives it from the tracker list or the
     * reverse.
     */
    private ResponseUserChipFox responseUserChipFox;
    /**
     * Two package-private Strings that start null. Each is replaced only by its own setter.
     */
    String session_id,authorization;
    /**
     * Unlike trackerLists above, this list is not created up front, so getLimitesTrackers returns
     * null until it is set.
     */
    List<LimitesTracker> limitesTrackers;


    /**
     * Unlike getInstance, this never creates an instance. It returns null if getInstance has not
     * run yet or setmInstance(null) was called.
     */
    public static Singleton getmInstance() {
        return mInstance;
    }

    /**
     * Replaces the shared instance outright. Anything that still holds the old reference keeps
     * reading the old values.
     */
    public static void setmInstance(Singleton mInstance) {
        Singleton.mInstance = mInstance;
    }

    public ArrayList<String> getDiseasesOriginal() {
        return diseasesOriginal;
    }

    public void setDiseasesOriginal(ArrayList<String> diseasesOriginal) {
        this.diseasesOriginal = diseasesOriginal;
    }

    /**
     * A String that is null until set. Nothing here checks it against any list.
     */
    String crotalSelected;
    /**
     * Null until setDiagnosisDoneList runs. Its element type comes from the server service
     * package.
     */
    List<DiagnosisDone> diagnosisDoneList;

    public String getCrotalSelected() {
        return crotalSelected;
    }

    public void setCrotalSelected(String crotalSelected) {
        this.crotalSelected = crotalSelected;
    }

    public List<DiagnosisDone> getDiagnosisDoneList() {
        return diagnosisDoneList;
    }

    public void setDiagnosisDoneList(List<DiagnosisDone> diagnosisDoneList) {
        this.diagnosisDoneList = diagnosisDoneList;
    }

    /**
     * Starts as an empty list, so callers can iterate it before any set.
     */
    List<Pez> pezList = new ArrayList<Pez>();

    public List<Pez> getPezList() {
        return pezList;
    }

    public void setPezList(List<Pez> pezList) {
        this.pezList = pezList;
    }

    /**
     * Returns the shared list, which starts empty, so additions made through this reference
     * persist in the singleton.
     */
    public List<Comentario> getComentarioList() {
        return comentarioList;
    }

    public void setComentarioList(List<Comentario> comentarioList) {
        this.comentarioList = comentarioList;
    }

    public int getCatchesDeport() {
        return catchesDeport;
    }

    public void setCatchesDeport(int catchesDeport) {
        this.catchesDeport = catchesDeport;
    }

    public int getCatchesCommercial() {
        return catchesCommercial;
    }

    public void setCatchesCommercial(int catchesCommercial) {
        this.catchesCommercial = catchesCommercial;
    }

    public int getArmas() {
        return armas;
    }

    public void setArmas(int armas) {
        this.armas = armas;
    }

    public int getLicencias() {
        return licencias;
    }

    public void setLicencias(int licencias) {
        this.licencias = licencias;
    }

    /**
     * Starts empty. getExtremesList near the top of the class reads this field.
     */
    List<Extremes> extremesList = new ArrayList<>();

    public int getTotalAguaMineral() {
        return totalAguaMineral;
    }

    public void setTotalAguaMineral(int totalAguaMineral) {
        this.totalAguaMineral = totalAguaMineral;
    }

    public int getTotalAguaAlcalina() {
        return totalAguaAlcalina;
    }

    public void setTotalAguaAlcalina(int totalAguaAlcalina) {
        this.totalAguaAlcalina = totalAguaAlcalina;
    }

    public int getTotalAguaCoco() {
        return totalAguaCoco;
    }

    public void setTotalAguaCoco(int totalAguaCoco) {
        this.totalAguaCoco = totalAguaCoco;
    }

    public int getTotalAguaDeportiva() {
        return totalAguaDeportiva;
    }

    public void setTotalAguaDeportiva(int totalAguaDeportiva) {
        this.totalAguaDeportiva = totalAguaDeportiva;
    }

    public int getTotalAguaMar() {
        return totalAguaMar;
    }

    public void setTotalAguaMar(int totalAguaMar) {
        this.totalAguaMar = totalAguaMar;
    }

    /**
     * These seven counters are set to 0 explicitly, which matches the default for int fields. They
     * change only through their setters.
     */
    int totalAguaMineral = 0;
    int totalGarrafasM = 0;
    int totalBotellasM = 0;
    int totalAguaAlcalina = 0;
    int totalAguaCoco = 0;
    int totalAguaDeportiva = 0;
    int totalAguaMar = 0;

    /**
     * Returns the Context last given to setContext, or null before that.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A single Context slot. Each setContext call overwrites the previous one.
     */
    private Context context;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<InfoCardModule> getInfoCardModules() {
        return infoCardModules;
    }

    public void setInfoCardModules(List<InfoCardModule> infoCardModules) {
        this.infoCardModules = infoCardModules;
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    /**
     * Returns false until setHasErrorCategorys changes it, because the field starts at false.
     */
    public Boolean getHasErrorCategorys() {
        return hasErrorCategorys;
    }

    public void setHasErrorCategorys(Boolean hasErrorCategorys) {
        this.hasErrorCategorys = hasErrorCategorys;
    }

    public Boolean getHasErrorModules() {
        return hasErrorModules;
    }

    public void setHasErrorModules(Boolean hasErrorModules) {
        this.hasErrorModules = hasErrorModules;
    }

    public Boolean getHasErrorMovies() {
        return hasErrorMovies;
    }

    public void setHasErrorMovies(Boolean hasErrorMovies) {
        this.hasErrorMovies = hasErrorMovies;
    }

    public int getTotalCidras() {
        return totalCidras;
    }

    public void setTotalCidras(int totalCidras) {
        this.totalCidras = totalCidras;
    }

    public int getTotalLimas() {
        return totalLimas;
    }

    public void setTotalLimas(int totalLimas) {
        this.totalLimas = totalLimas;
    }

    public int getTotalLimones() {
        return totalLimones;
    }

    public void setTotalLimones(int totalLimones) {
        this.totalLimones = totalLimones;
    }

    public int getTotalMandarinas() {
        return totalMandarinas;
    }

    public void setTotalMandarinas(int totalMandarinas) {
        this.totalMandarinas = totalMandarinas;
    }

    public int getTotalNaranajas() {
        return totalNaranajas;
    }

    public void setTotalNaranajas(int totalNaranajas) {
        this.totalNaranajas = totalNaranajas;
    }

    public int getTotalPomelos() {
        return totalPomelos;
    }

    public void setTotalPomelos(int totalPomelos) {
        this.totalPomelos = totalPomelos;
    }

    public List<Tendencia> getTendenciaList() {
        return tendenciaList;
    }

    public void setTendenciaList(List<Tendencia> tendenciaList) {
        this.tendenciaList = tendenciaList;
    }

    public List<Devices> getDevicesList() {
        return devicesList;
    }

    public void setDevicesList(List<Devices> devicesList) {
        this.devicesList = devicesList;
    }

    public List<Versiones> getVersionesList() {
        return versionesList;
    }

    public void setVersionesList(List<Versiones> versionesList) {
        this.versionesList = versionesList;
    }

    public List<Audiencia> getAudienciaList() {
        return audienciaList;
    }

    public void setAudienciaList(List<Audiencia> audienciaList) {
        this.audienciaList = audienciaList;
    }

    public List<TaskSuite> getTaskSuites() {
        return taskSuites;
    }

    public void setTaskSuites(List<TaskSuite> taskSuites) {
        this.taskSuites = taskSuites;
    }

    public List<Interactions> getInteractionsList() {
        return interactionsList;
    }

    public void setInteractionsList(List<Interactions> interactionsList) {
        this.interactionsList = interactionsList;
    }

    public List<ErrorsyAdv> getErroresList() {
        return erroresList;
    }

    public void setErroresList(List<ErrorsyAdv> erroresList) {
        this.erroresList = erroresList;
    }

    public List<ErrorsyAdv> getSugerenciasList() {
        return sugerenciasList;
    }

    public void setSugerenciasList(List<ErrorsyAdv> sugerenciasList) {
        this.sugerenciasList = sugerenciasList;
    }

    public List<Ocupations> getOcupationsList() {
        return ocupationsList;
    }

    public void setOcupationsList(List<Ocupations> ocupationsList) {
        this.ocupationsList = ocupationsList;
    }

    public List<Advertising> getAdvs() {
        return advs;
    }

    public void setAdvs(List<Advertising> advs) {
        this.advs = advs;
    }

    /**
     * Reads isBigDataVisible, which starts at false.
     */
    public Boolean getBigDataVisible() {
        return isBigDataVisible;
    }

    public void setBigDataVisible(Boolean bigDataVisible) {
        isBigDataVisible = bigDataVisible;
    }

    public String getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(String typeUser) {
        this.typeUser = typeUser;
    }

    public Boolean getProfileProperty() {
        return isProfileProperty;
    }

    public void setProfileProperty(Boolean profileProperty) {
        isProfileProperty = profileProperty;
    }

    public Boolean getProfileWorked() {
        return isProfileWorked;
    }

    public void setProfileWorked(Boolean profileWorked) {
        isProfileWorked = profileWorked;
    }

    public Boolean getProfileVet() {
        return isProfileVet;
    }

    public void setProfileVet(Boolean profileVet) {
        isProfileVet = profileVet;
    }

    /**
     * A plain String, null until set. It is separate from categoryList.
     */
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The suite session list, null until setSesionsSuite runs.
     */
    private List<Sesion> sesionsSuite;

    public List<Sesion> getSesionsSuite() {
        return sesionsSuite;
    }

    public void setSesionsSuite(List<Sesion> sesionsSuite) {
        this.sesionsSuite = sesionsSuite;
    }

    /**
     * Stores the String exactly as given. Nothing in this class encrypts or decrypts it.
     */
    private String encriptedKey;

    public String getEncriptedKey() {
        return encriptedKey;
    }

    public void setEncriptedKey(String encriptedKey) {
        this.encriptedKey = encriptedKey;
    }

    public Boolean getProfileScien() {
        return isProfileScien;
    }

    public void setProfileScien(Boolean profileScien) {
        isProfileScien = profileScien;
    }

    public int getValueParentSuite() {
        return valueParentSuite;
    }

    public void setValueParentSuite(int valueParentSuite) {
        this.valueParentSuite = valueParentSuite;
    }

    /**
     * valueParentSuite is an int starting at 0. It is separate from valueEnvironment and plays no
     * part in the module mapping.
     */
    int valueParentSuite;
    /**
     * A String that is null until set. It is independent of moduleName and chooseModule, and none
     * of the three is derived from another.
     */
    String changeModule;

    public String getChangeModule() {
        return changeModule;
    }

    public void setChangeModule(String changeModule) {
        this.changeModule = changeModule;
    }

    public String getOcupacion() {
        return ocupacion;
    }

    public void setOcupacion(String ocupacion) {
        this.ocupacion = ocupacion;
    }

    public List<Advertising> getAdvsByModule() {
        return advsByModule;
    }

    public void setAdvsByModule(List<Advertising> advsByModule) {
        this.advsByModule = advsByModule;
    }

    /**
     * A single String that is null until set. It is separate from ocupationsList, and setting one
     * does not change the other.
     */
    private String ocupacion;

    public int getTotalCrotalesPerdidos() {
        return totalCrotalesPerdidos;
    }

    public void setTotalCrotalesPerdidos(int totalCrotalesPerdidos) {
        this.totalCrotalesPerdidos = totalCrotalesPerdidos;
    }

    public int getTotalTratamientos() {
        return totalTratamientos;
    }

    public void setTotalTratamientos(int totalTratamientos) {
        this.totalTratamientos = totalTratamientos;
    }

    public int getTotalHaParido() {
        return totalHaParido;
    }

    public void setTotalHaParido(int totalHaParido) {
        this.totalHaParido = totalHaParido;
    }

    public int getTotalAbortos() {
        return totalAbortos;
    }

    public void setTotalAbortos(int totalAbortos) {
        this.totalAbortos = totalAbortos;
    }

    public int getTotalEmbarazos() {
        return totalEmbarazos;
    }

    public void setTotalEmbarazos(int totalEmbarazos) {
        this.totalEmbarazos = totalEmbarazos;
    }

    public int getTotalControles() {
        return totalControles;
    }

    public void setTotalControles(int totalControles) {
        this.totalControles = totalControles;
    }

    public int getTotalALimentaciones() {
        return totalALimentaciones;
    }

    public void setTotalALimentaciones(int totalALimentaciones) {
        this.totalALimentaciones = totalALimentaciones;
    }

    public int getTotalCompras() {
        return totalCompras;
    }

    public void setTotalCompras(int totalCompras) {
        this.totalCompras = totalCompras;
    }

    public int getTotalAnaliticas() {
        return totalAnaliticas;
    }

    public void setTotalAnaliticas(int totalAnaliticas) {
        this.totalAnaliticas = totalAnaliticas;
    }

    public int getTotalActuaciones() {
        return totalActuaciones;
    }

    public void setTotalActuaciones(int totalActuaciones) {
        this.totalActuaciones = totalActuaciones;
    }

    public int getTotalResiduos() {
        return totalResiduos;
    }

    public void setTotalResiduos(int totalResiduos) {
        this.totalResiduos = totalResiduos;
    }

    public int getTotalSaneamientos() {
        return totalSaneamientos;
    }

    public void setTotalSaneamientos(int totalSaneamientos) {
        this.totalSaneamientos = totalSaneamientos;
    }

    public int getTotalMadres() {
        return totalMadres;
    }

    public void setTotalMadres(int totalMadres) {
        this.totalMadres = totalMadres;
    }

    /**
     * The ñ in this identifier is a legal Java character, so callers must use the exact name, ñ
     * included.
     */
    public int getOrdeñosByAnimal() {
        return ordeñosByAnimal;
    }

    public void setOrdeñosByAnimal(int ordeñosByAnimal) {
        this.ordeñosByAnimal = ordeñosByAnimal;
    }

    public int getToros() {
        return toros;
    }

    public void setToros(int toros) {
        this.toros = toros;
    }

    public int getTotalMachos() {
        return totalMachos;
    }

    public void setTotalMachos(int totalMachos) {
        this.totalMachos = totalMachos;
    }

    public int getTotalToros() {
        return totalToros;
    }

    public void setTotalToros(int totalToros) {
        this.totalToros = totalToros;
    }

    public int getTotalNovillos() {
        return totalNovillos;
    }

    public void setTotalNovillos(int totalNovillos) {
        this.totalNovillos = totalNovillos;
    }

    public int getTotalDestetos() {
        return totalDestetos;
    }

    public void setTotalDestetos(int totalDestetos) {
        this.totalDestetos = totalDestetos;
    }

    public int getTotalTerneros() {
        return totalTerneros;
    }

    public void setTotalTerneros(int totalTerneros) {
        this.totalTerneros = totalTerneros;
    }

    public int getTotalMadresNovillas() {
        return totalMadresNovillas;
    }

    public void setTotalMadresNovillas(int totalMadresNovillas) {
        this.totalMadresNovillas = totalMadresNovillas;
    }

    public int getGanaciaToros() {
        return ganaciaToros;
    }

    public void setGanaciaToros(int ganaciaToros) {
        this.ganaciaToros = ganaciaToros;
    }

    public int getGananciaTerneros() {
        return gananciaTerneros;
    }

    public void setGananciaTerneros(int gananciaTerneros) {
        this.gananciaTerneros = gananciaTerneros;
    }

    public int getGananciaDestetados() {
        return gananciaDestetados;
    }

    public void setGananciaDestetados(int gananciaDestetados) {
        this.gananciaDestetados = gananciaDestetados;
    }

    public int getGanaciaNovillos() {
        return ganaciaNovillos;
    }

    public void setGanaciaNovillos(int ganaciaNovillos) {
        this.ganaciaNovillos = ganaciaNovillos;
    }

    public int getSellMilks() {
        return sellMilks;
    }

    public void setSellMilks(int sellMilks) {
        this.sellMilks = sellMilks;
    }

    /**
     * Five package-private lists with no initial value. Each getter returns null until its own
     * setter has run.
     */
    List<ResFicadi> mothersList,youngersList,bornsList,deadList,sellList;

    public int getTotalLotes() {
        return totalLotes;
    }

    public void setTotalLotes(int totalLotes) {
        this.totalLotes = totalLotes;
    }

    public List<ResFicadi> getMothersList() {
        return mothersList;
    }

    public void setMothersList(List<ResFicadi> mothersList) {
        this.mothersList = mothersList;
    }

    public List<ResFicadi> getYoungersList() {
        return youngersList;
    }

    public void setYoungersList(List<ResFicadi> youngersList) {
        this.youngersList = youngersList;
    }

    public List<ResFicadi> getBornsList() {
        return bornsList;
    }

    public void setBornsList(List<ResFicadi> bornsList) {
        this.bornsList = bornsList;
    }

    public List<ResFicadi> getDeadList() {
        return deadList;
    }

    public void setDeadList(List<ResFicadi> deadList) {
        this.deadList = deadList;
    }

    public List<ResFicadi> getSellList() {
        return sellList;
    }

    public void setSellList(List<ResFicadi> sellList) {
        this.sellList = sellList;
    }

    public int getTotalCrops() {
        return totalCrops;
    }

    public void setTotalCrops(int totalCrops) {
        this.totalCrops = totalCrops;
    }

    public int getTotalWatchs() {
        return totalWatchs;
    }

    public void setTotalWatchs(int totalWatchs) {
        this.totalWatchs = totalWatchs;
    }

    public int getTotalGTR() {
        return totalGTR;
    }

    public void setTotalGTR(int totalGTR) {
        this.totalGTR = totalGTR;
    }

    public int getTotalGarrafasM() {
        return totalGarrafasM;
    }

    public void setTotalGarrafasM(int totalGarrafasM) {
        this.totalGarrafasM = totalGarrafasM;
    }

    public int getTotalBotellasM() {
        return totalBotellasM;
    }

    public void setTotalBotellasM(int totalBotellasM) {
        this.totalBotellasM = totalBotellasM;
    }

    /**
     * Both marketplace lists are null until set. Nothing here filters marketplaces by category.
     */
    private List<MarketplaceCategory> marketplaceCategoryList;
    private List<Marketplace> marketplaces;

    public List<MarketplaceCategory> getMarketplaceCategoryList() {
        return marketplaceCategoryList;
    }

    public void setMarketplaceCategoryList(List<MarketplaceCategory> marketplaceCategoryList) {
        this.marketplaceCategoryList = marketplaceCategoryList;
    }

    public List<Marketplace> getMarketplaces() {
        return marketplaces;
    }

    public void setMarketplaces(List<Marketplace> marketplaces) {
        this.marketplaces = marketplaces;
    }

    /**
     * singleDataUser and hasDataUser are set separately. Storing a String does not flip
     * hasDataUser, which stays false until setHasDataUser(true).
     */
    private String singleDataUser;
    private boolean hasDataUser;

    public String getSingleDataUser() {
        return singleDataUser;
    }

    public void setSingleDataUser(String singleDataUser) {
        this.singleDataUser = singleDataUser;
    }

    public boolean isHasDataUser() {
        return hasDataUser;
    }

    public void setHasDataUser(boolean hasDataUser) {
        this.hasDataUser = hasDataUser;
    }

    /**
     * Both suite lists start as null, and each is replaced as a whole by its own setter.
     */
    private List<Explotacion> explotacionListSuite;
    private List<Asentamiento> asentamientoListSuite;

    public List<Explotacion> getExplotacionListSuite() {
        return explotacionListSuite;
    }

    public void setExplotacionListSuite(List<Explotacion> explotacionListSuite) {
        this.explotacionListSuite = explotacionListSuite;
    }

    public List<Asentamiento> getAsentamientoListSuite() {
        return asentamientoListSuite;
    }

    public void setAsentamientoListSuite(List<Asentamiento> asentamientoListSuite) {
        this.asentamientoListSuite = asentamientoListSuite;
    }

    /**
     * Null until setPlantaList runs.
     */
    private List<Planta> plantaList;

    public List<Planta> getPlantaList() {
        return plantaList;
    }

    public void setPlantaList(List<Planta> plantaList) {
        this.plantaList = plantaList;
    }

    /**
     * Returns the stored PayPalPayment, or null if none was set.
     */
    public PayPalPayment getPayPalPayment() {
        return payPalPayment;
    }

    public void setPayPalPayment(PayPalPayment payPalPayment) {
        this.payPalPayment = payPalPayment;
    }

    public int getTotalBrocolis() {
        return totalBrocolis;
    }

    public void setTotalBrocolis(int totalBrocolis) {
        this.totalBrocolis = totalBrocolis;
    }

    public int getTotalTomates() {
        return totalTomates;
    }

    public void setTotalTomates(int totalTomates) {
        this.totalTomates = totalTomates;
    }

    public int getTotalLechugas() {
        return totalLechugas;
    }

    public void setTotalLechugas(int totalLechugas) {
        this.totalLechugas = totalLechugas;
    }

    public int getTotalZanahorias() {
        return totalZanahorias;
    }

    public void setTotalZanahorias(int totalZanahorias) {
        this.totalZanahorias = totalZanahorias;
    }

    public int getTotalCebollas() {
        return totalCebollas;
    }

    public void setTotalCebollas(int totalCebollas) {
        this.totalCebollas = totalCebollas;
    }

    public int getTotalPepinos() {
        return totalPepinos;
    }

    public void setTotalPepinos(int totalPepinos) {
        this.totalPepinos = totalPepinos;
    }

    public int getTotalBerenjenas() {
        return totalBerenjenas;
    }

    public void setTotalBerenjenas(int totalBerenjenas) {
        this.totalBerenjenas = totalBerenjenas;
    }

    /**
     * Reads the package-private primitive declared just below, so it returns false until set.
     */
    public boolean isActivatedMarket() {
        return isActivatedMarket;
    }

    public void setActivatedMarket(boolean activatedMarket) {
        isActivatedMarket = activatedMarket;
    }

    boolean isActivatedMarket;

    public String getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(String totalProduct) {
        this.totalProduct = totalProduct;
    }

    public Dialog getDialogExtPurchased() {
        return dialogExtPurchased;
    }

    public void setDialogExtPurchased(Dialog dialogExtPurchased) {
        this.dialogExtPurchased = dialogExtPurchased;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public String getItemProductiOT() {
        return itemProductiOT;
    }

    public void setItemProductiOT(String itemProductiOT) {
        this.itemProductiOT = itemProductiOT;
    }

    /**
     * Returns the live list, which starts empty rather than null.
     */
    public List<TrackerList> getTrackerLists() {
        return trackerLists;
    }

    /**
     * Replaces the list reference. Code that copied the old list keeps its copy, and setting null
     * makes the getter return null.
     */
    public void setTrackerLists(List<TrackerList> trackerLists) {
        this.trackerLists = trackerLists;
    }

    /**
     * Returns null until setResponseUserChipFox has run.
     */
    public ResponseUserChipFox getResponseUserChipFox() {
        return responseUserChipFox;
    }

    public void setResponseUserChipFox(ResponseUserChipFox responseUserChipFox) {
        this.responseUserChipFox = responseUserChipFox;
    }

    /**
     * Returns the session id as stored. It is null until set, and nothing here clears it.
     */
    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    /**
     * An int starting at 0. It is never incremented here, so callers must store the full count.
     */
    public int getUnreaded_notifications() {
        return unreaded_notifications;
    }

    public void setUnreaded_notifications(int unreaded_notifications) {
        this.unreaded_notifications = unreaded_notifications;
    }

    int unreaded_notifications;

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    /**
     * The last Weather object stored, or null before that.
     */
    Weather weather;
    /**
     * Coordinates are kept as Strings, null until set. Any parsing to numbers happens in the
     * caller.
     */
    String latitiude,longitude;

    public String getLatitiude() {
        return latitiude;
    }

    public void setLatitiude(String latitiude) {
        this.latitiude = latitiude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Four separate counters starting at 0. totalCaracoles is not computed from the M, H and Crias
     * values.
     */
    int totalCaracoles,totalCaracolesM,totalCaracolesH,totalCaracolesCrias;

    public int getTotalCaracoles() {
        return totalCaracoles;
    }

    public void setTotalCaracoles(int totalCaracoles) {
        this.totalCaracoles = totalCaracoles;
    }

    public int getTotalCaracolesM() {
        return totalCaracolesM;
    }

    public void setTotalCaracolesM(int totalCaracolesM) {
        this.totalCaracolesM = totalCaracolesM;
    }

    public int getTotalCaracolesH() {
        return totalCaracolesH;
    }

    public void setTotalCaracolesH(int totalCaracolesH) {
        this.totalCaracolesH = totalCaracolesH;
    }

    public int getTotalCaracolesCrias() {
        return totalCaracolesCrias;
    }

    public void setTotalCaracolesCrias(int totalCaracolesCrias) {
        this.totalCaracolesCrias = totalCaracolesCrias;
    }

    /**
     * Null until setChooseModule runs. It does not affect valueEnvironment or the module getter.
     */
    String chooseModule;

    public String getChooseModule() {
        return chooseModule;
    }

    public void setChooseModule(String chooseModule) {
        this.chooseModule = chooseModule;
    }

    /**
     * Null until set. Its element type comes from the server service package.
     */
    List<ExplotacionVelutina> explotacionVelutinaList;

    public List<ExplotacionVelutina> getExplotacionVelutinaList() {
        return explotacionVelutinaList;
    }

    public void setExplotacionVelutinaList(List<ExplotacionVelutina> explotacionVelutinaList) {
        this.explotacionVelutinaList = explotacionVelutinaList;
    }

    /**
     * The suite timeline list, null until setTimeLineListSuite runs.
     */
    List<TimeLine> timeLineListSuite;

    public List<TimeLine> getTimeLineListSuite() {
        return timeLineListSuite;
    }

    public void setTimeLineListSuite(List<TimeLine> timeLineListSuite) {
        this.timeLineListSuite = timeLineListSuite;
    }

    /**
     * Returns null until setLimitesTrackers runs, because this list is not created up front.
     */
    public List<LimitesTracker> getLimitesTrackers() {
        return limitesTrackers;
    }

    public void setLimitesTrackers(List<LimitesTracker> limitesTrackers) {
        this.limitesTrackers = limitesTrackers;
    }

}
