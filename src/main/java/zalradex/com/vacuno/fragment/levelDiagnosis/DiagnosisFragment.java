/*
 * Builds a symptom-based diagnosis screen whose layout, records and disease data depend on the
 * environment module held by Singleton. onCreateView inflates the layout for the module, binds the
 * views with ButterKnife, and then initViews fills two things: the record spinner, from the
 * ResFicadi entries of the session user, and the RecyclerView adapter, with one row of symptom
 * choices per part read through the diseases DAO. loadArray supplies the selected entries and
 * makes the diagnose button visible. A click turns the selected entries into a weighted, sorted
 * list of candidate diseases. It stores the labelled names and the chosen spinner text in
 * Singleton and then opens PossibleDiseaseActivity.
 */
package zalradex.com.vacuno.fragment.levelDiagnosis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.PossibleDiseaseActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.listener.SelectedSymptomListener;
import zalradex.com.vacuno.model.DRecord;
import zalradex.com.vacuno.model.Diseases;
import zalradex.com.vacuno.model.adapters.AdaptadorDiagnosis;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Handles the clicks of its own diagnose button. onAttach casts the host activity to both
 * OnFragmentInteractionListener and SelectedSymptomListener, so any activity hosting this fragment
 * must implement both.
 */
public class DiagnosisFragment extends BioCrotalFragment implements View.OnClickListener {
    Context context;
    //The fragment argument representing the action for the fragment.
    private static final String ARG_PARAM = "action";
    /**
     * Read from the arguments in onCreate; it stays null when the Bundle has no ARG_PARAM entry.
     */
    private String action;
    @InjectView(R.id.diagnose)
    Button diagnose;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.select_symptom)
    Spinner spCrotales;
    /**
     * Set only by loadArray. algorithmToCalculateDiagnosis reads its length, so it must be
     * non-null before a diagnose click reaches the calculation. Entries that are null or "Normal"
     * are skipped there.
     */
    String[] SELECTED = null;
    private int resourceMipmap;
    private String selectedCrotal;
    /**
     * Rebuilt in each module branch of initViews from the localized disease JSON, with one DRecord
     * per JSON entry.
     */
    List<DRecord> mRecords;
    Diseases[] diseasesList;
    /**
     * Records of the session user. Its size decides both what the spinner lists and whether
     * onClick runs the calculation or shows infoBntDiag.
     */
    List<ResFicadi> resFicadiList;
    /**
     * Result of the last diagnosis: one map per disease id with the keys DID, DISEASE, SID, PREV,
     * DESC, IMGURL and WIEGHT, every value stored as a string. A new list replaces it on each
     * calculation.
     */
    ArrayList<HashMap<String, String>> diseaseList;
    AdaptadorDiagnosis adapter = null;
    /**
     * Part names handed to the adapter. initViews clears it first, so a second call does not
     * append duplicates.
     */
    ArrayList<String> parts = new ArrayList<>();
    /**
     * Parallel to symptomsId: for each part, the label at index k pairs with the id string at the
     * same index in symptomsId, and index 0 is always "Normal".
     */
    ArrayList<ArrayList<String>> symptoms = new ArrayList<>();
    ArrayList<ArrayList<String>> symptomsId = new ArrayList<>();
    /**
     * Scratch buffers reused for every part in initViews. Each is copied before being stored,
     * because the next iteration clears them.
     */
    ArrayList<String> temp = new ArrayList<>();
    ArrayList<String> tempid = new ArrayList<>();
    /**
     * Message that onClick shows when the user has no records; initViews chooses it per module.
     */
    private String infoBntDiag;
    private OnFragmentInteractionListener mListener;
    /**
     * Shared Gson instance that parses each disease JSON resource into a Diseases array.
     */
    Gson gson = new Gson();

    //Use this factory method to create a new instance of
    //this fragment using the provided parameters.

    //@param action Parameter 1.
    //@return A new instance of fragment DiagnosisFragment.

    public static DiagnosisFragment newInstance(String action) {
        // Passing the action through the arguments Bundle rather than a field lets Android restore
        // it when it re-creates the fragment, because arguments are kept with the fragment's saved
        // state.
        DiagnosisFragment fragment = new DiagnosisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    public DiagnosisFragment() {
        //Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance: getArguments() is dereferenced
        // directly, and it returns null when no Bundle was ever set.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //Loading layout
        View referenceProvider = null;
        // Chooses the layout from the module in Singleton; Crops reuses the citricos layout. Only
        // these six module values inflate a view.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Porcino:
                referenceProvider = inflater.inflate(R.layout.fragment_diagnosis, container, false);
                break;
            case Equidos:
                referenceProvider = inflater.inflate(R.layout.fragment_diagnosis_equidos, container,
                        false);
                break;
            case Liquidos:
                referenceProvider = inflater.inflate(R.layout.fragment_diagnosis_liquidos, container,
                        false);
                break;
            case Conejos:
                referenceProvider = inflater.inflate(R.layout.fragment_diagnosis_conejos, container,
                        false);
                break;
            case Citricos:
                referenceProvider = inflater.inflate(R.layout.fragment_diagnosis_citricos, container,
                        false);
                break;
            case Crops:
                referenceProvider = inflater.inflate(R.layout.fragment_diagnosis_citricos, container,
                        false);
                break;
        }

        // Binding must come before initViews and registerListener, because both read the injected
        // fields.
        ButterKnife.inject(this, referenceProvider);

        initViews();
        registerListener();
        return referenceProvider;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * Every module branch follows the same order. It sets infoBntDiag, loads the user's records
     * into the spinner, and parses the localized disease JSON into mRecords. It then collects the
     * part names, rebuilds symptoms and symptomsId from the diseases DAO, and attaches the
     * adapter.
     */
    private void initViews() {
        ArrayList<String> b1 = new ArrayList<>();
        ArrayList<String> b2 = new ArrayList<>();
        ArrayList<String> b3 = new ArrayList<>();
        ArrayList<String> b4 = new ArrayList<>();
        ArrayList<String> b5 = new ArrayList<>();
        ArrayList<String> b6 = new ArrayList<>();
        ArrayList<String> b7 = new ArrayList<>();
        ArrayList<String> b8 = new ArrayList<>();
        ArrayList<String> b9 = new ArrayList<>();
        ArrayList<String> l1 = new ArrayList<>();
        ArrayList<String> l2 = new ArrayList<>();
        ArrayList<String> l3 = new ArrayList<>();
        ArrayList<String> l4 = new ArrayList<>();
        ArrayList<String> l5 = new ArrayList<>();
        ArrayList<String> l6 = new ArrayList<>();
        ArrayList<String> l7 = new ArrayList<>();
        ArrayList<String> l8 = new ArrayList<>();
        ArrayList<String> l9 = new ArrayList<>();
        ArrayList<String> l10 = new ArrayList<>();
        ArrayList<String> l11 = new ArrayList<>();
        // parts is a field, so it is emptied here; symptoms and symptomsId are cleared inside each
        // branch instead.
        parts.clear();
        // The list's size does not depend on its contents, so the RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ArrayList<String> r1 = new ArrayList<>();
        ArrayList<String> r2 = new ArrayList<>();
        ArrayList<String> r3 = new ArrayList<>();
        ArrayList<String> r4 = new ArrayList<>();
        ArrayList<String> r5 = new ArrayList<>();
        ArrayList<String> r6 = new ArrayList<>();
        ArrayList<String> r7 = new ArrayList<>();
        ArrayList<String> r8 = new ArrayList<>();
        ArrayList<String> r9 = new ArrayList<>();
        ArrayList<String> r10 = new ArrayList<>();
        ArrayList<String> r11 = new ArrayList<>();
        // Same module switch as onCreateView, so the data loaded here matches the layout that was
        // inflated.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Porcino:
                infoBntDiag = getString(R.string.alert_diagnostico_empty_res);
                //Define array values
                resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                // mapTemp holds the spinner labels: one crotal per record, or a single placeholder
                // message when the user has none, so the spinner never ends up empty.
                List<String> mapTemp = new ArrayList<>();
                if (resFicadiList != null && resFicadiList.size() > 0) {
                    //Read ArrayList ResFicadi
                    for (ResFicadi obj : resFicadiList) {
                        // Each label is the crotal of the record's id, in the order the DAO
                        // returned the records.
                        mapTemp.add(obj.getId().getCrotal());
                    }
                } else {
                    // The placeholder is a real spinner item, so getSelectedItem would return it,
                    // but onClick stops before the calculation when resFicadiList is empty.
                    mapTemp.add(getString(R.string.alert_diagnostico_empty_res));
                }
                //Creating spinner adapter
                ArrayAdapter ad = new ArrayAdapter(getContext(),
                        android.R.layout.simple_spinner_item, mapTemp);
                //Sets the layout file for displaying the list of choices when the spinner is activated
                ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Sets the adapter to the Spinner
                spCrotales.setAdapter(ad);

                //Loading informacion about diseases
                mRecords = new ArrayList<>();
                // Picks the disease JSON by device country. ES loads the Spanish file, US or GB
                // loads the English one, and any other country, FR for example, reaches the final
                // else and also gets the Spanish file.
                if (java.util.Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_es), Diseases[].class);
                } else {
                    if (java.util.Locale.getDefault().getCountry().equals("US") || java.util.Locale.getDefault().getCountry().equals("GB")) {
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_en_gb), Diseases[].class);
                    } else {
                        //Loading Spain if no sets location
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_es), Diseases[].class);
                    }
                }
                // Copies each JSON entry into a DRecord. id and sympid go through
                // Integer.parseInt, so a non-numeric value in either throws NumberFormatException
                // and aborts initViews.
                for (Diseases jt : diseasesList) {
                    DRecord temp = new DRecord();
                    temp.setDId(Integer.parseInt(jt.getId()));
                    temp.setDisease(jt.getDisease());
                    temp.setSId(Integer.parseInt(jt.getSympid()));
                    temp.setWeight(jt.getWeight());
                    temp.setImgurl(jt.getImage());
                    temp.setDDesc(jt.getDisease_desc());
                    temp.setPrevention(jt.getPrevention());
                    mRecords.add(temp);
                }

                //Define array values
                List<String> body = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_cuerpo));
                // Each symptom group comes from its own string array resource for this module.
                List<String> death = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_mortalidad));
                List<String> skin = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_piel));
                List<String> eyes = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_ojos));
                List<String> mouth = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_boca));
                List<String> movements = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_movimiento));
                List<String> behavior = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_comportamiento));
                List<String> excrements = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_excrementos));
                List<String> uber = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_uber));
                // Part names come from the entradas_partes_diagnosis array and are sorted
                // alphabetically before the adapter receives them.
                for (String aSt : getResources().getStringArray(R.array.entradas_partes_diagnosis)) {
                    parts.add(aSt);
                }
                Collections.sort(parts);
                // Mutable copies of the fixed-size Arrays.asList views, one per symptom group.
                r1 = new ArrayList<>(body);
                r2 = new ArrayList<>(death);
                r3 = new ArrayList<>(skin);
                r4 = new ArrayList<>(eyes);
                r5 = new ArrayList<>(mouth);
                r6 = new ArrayList<>(movements);
                r7 = new ArrayList<>(behavior);
                r8 = new ArrayList<>(excrements);
                r9 = new ArrayList<>(uber);
                // Adds the string-array groups in this fixed order; the clear below removes them
                // again before the database rows go in.
                symptoms.add(r1);
                symptoms.add(r2);
                symptoms.add(r3);
                symptoms.add(r4);
                symptoms.add(r5);
                symptoms.add(r6);
                symptoms.add(r7);
                symptoms.add(r8);
                symptoms.add(r9);

                // From here on, symptoms and symptomsId are rebuilt from the database. The adapter
                // therefore shows only DAO rows, one per part returned by getAllPart, in that
                // order, while parts keeps its sorted resource order.
                symptoms.clear();
                symptomsId.clear();
                //load situaciones leidas de bd
                List<zalradex.com.modelovespa.server.servicio.DRecord> mList = DAOFactory.getInstance().getDiseasesDAO().getAllPart();
                // For each part, getDiseaseSymptoms returns its symptoms. Labels go into temp and
                // sId strings into tempid, so both lists always have the same length.
                for (zalradex.com.modelovespa.server.servicio.DRecord start : mList) {
                    Log.i("PART:", start.getPart());
                    temp.clear();
                    tempid.clear();
                    //Se agrega opcion normal
                    temp.add(new String("Normal"));
                    tempid.add(new String("Normal"));
                    List<zalradex.com.modelovespa.server.servicio.DRecord> mListSymptoms = DAOFactory.getInstance().getDiseasesDAO().getDiseaseSymptoms(start.getPart());
                    for (zalradex.com.modelovespa.server.servicio.DRecord start2 : mListSymptoms) {
                        temp.add(new String(start2.getSymptom()));
                        // The id is stored as the decimal text of getSId, and
                        // algorithmToCalculateDiagnosis later passes such strings to getDiseases.
                        // An sId of 12, for example, is stored as "12".
                        tempid.add(new String("" + start2.getSId()));
                        Log.i("SYMPTOM:", start2.getSymptom());
                    }
                    // The copies are required: temp and tempid are cleared at the start of the
                    // next part, which would otherwise empty the rows already stored.
                    symptoms.add(new ArrayList(temp));
                    symptomsId.add(new ArrayList(tempid));
                }
                // The adapter gets this fragment, the context, the part names and the two parallel
                // symptom lists.
                adapter = new AdaptadorDiagnosis(this, getContext(), parts, symptoms, symptomsId);
                recyclerView.setAdapter(adapter);
                break;
            case Equidos:
                // Equidos repeats the Porcino steps with the equidos JSON files and string arrays.
                infoBntDiag = getString(R.string.alert_diagnostico_empty_res);
                //Define array values
                resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                // mapTemp was declared in the Porcino case, and a switch shares one scope, so it
                // is reassigned to a fresh list here rather than declared again.
                mapTemp = new ArrayList<>();
                if (resFicadiList != null && resFicadiList.size() > 0) {
                    //Read ArrayList ResFicadi
                    for (ResFicadi obj : resFicadiList) {
                        mapTemp.add(obj.getId().getCrotal());
                    }
                } else {
                    mapTemp.add(getString(R.string.alert_diagnostico_empty_res));
                }
                //Creating spinner adapter
                ArrayAdapter adEqui = new ArrayAdapter(getContext(),
                        android.R.layout.simple_spinner_item, mapTemp);
                //Sets the layout file for displaying the list of choices when the spinner is activated
                adEqui.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Sets the adapter to the Spinner
                spCrotales.setAdapter(adEqui);

                //Loading informacion about diseases
                mRecords = new ArrayList<>();
                // Same country rule: ES and any unlisted country load the Spanish equidos file,
                // while US and GB load the English one.
                if (java.util.Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_es_equidos), Diseases[].class);
                } else {
                    if (java.util.Locale.getDefault().getCountry().equals("US") || java.util.Locale.getDefault().getCountry().equals("GB")) {
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_en_gb_equidos), Diseases[].class);
                    } else {
                        //Loading Spain if no sets location
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_es_equidos), Diseases[].class);
                    }
                }
                // Same conversion as in Porcino, including the parseInt on id and sympid.
                for (Diseases jt : diseasesList) {
                    DRecord temp = new DRecord();
                    temp.setDId(Integer.parseInt(jt.getId()));
                    temp.setDisease(jt.getDisease());
                    temp.setSId(Integer.parseInt(jt.getSympid()));
                    temp.setWeight(jt.getWeight());
                    temp.setImgurl(jt.getImage());
                    temp.setDDesc(jt.getDisease_desc());
                    temp.setPrevention(jt.getPrevention());
                    mRecords.add(temp);
                }

                //Define array values
                List<String> body2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_cuerpo_equidos));
                List<String> death2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_mortalidad_equidos));
                List<String> skin2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_piel_equidos));
                List<String> eyes2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_ojos_equidos));
                List<String> mouth2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_boca_equidos));
                List<String> movements2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_movimiento_equidos));
                List<String> behavior2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_comportamiento_equidos));
                List<String> excrements2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_excrementos_equidos));
                List<String> uber2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_uber_equidos));
                List<String> hoof2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_casco_equidos));
                List<String> leg2 = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_pies_equidos));
                // Part names for this module come from entradas_partes_diagnosis_equidos and are
                // also sorted.
                for (String aSt : getResources().getStringArray(R.array.entradas_partes_diagnosis_equidos)) {
                    parts.add(aSt);
                }
                Collections.sort(parts);
                ArrayList<String> e1 = new ArrayList<>(body2);
                ArrayList<String> e2 = new ArrayList<>(death2);
                ArrayList<String> e3 = new ArrayList<>(skin2);
                ArrayList<String> e4 = new ArrayList<>(eyes2);
                ArrayList<String> e5 = new ArrayList<>(mouth2);
                ArrayList<String> e6 = new ArrayList<>(movements2);
                ArrayList<String> e7 = new ArrayList<>(behavior2);
                ArrayList<String> e8 = new ArrayList<>(excrements2);
                ArrayList<String> e9 = new ArrayList<>(uber2);
                ArrayList<String> e10 = new ArrayList<>(hoof2);
                ArrayList<String> e11 = new ArrayList<>(leg2);
                // The hoof group goes first in this module; as in Porcino, the clear below
                // discards these groups.
                symptoms.add(e10);
                symptoms.add(e1);
                symptoms.add(e2);
                symptoms.add(e3);
                symptoms.add(e4);
                symptoms.add(e5);
                symptoms.add(e6);
                symptoms.add(e7);
                symptoms.add(e8);
                symptoms.add(e9);

                symptoms.clear();
                symptomsId.clear();
                //load situaciones leidas de bd
                List<zalradex.com.modelovespa.server.servicio.DRecord> mListEq = DAOFactory.getInstance().getDiseasesDAO().getAllPart();
                // Rows are rebuilt from getAllPart exactly as in Porcino, each starting with
                // "Normal".
                for (zalradex.com.modelovespa.server.servicio.DRecord start : mListEq) {
                    Log.i("PART:", start.getPart());
                    temp.clear();
                    tempid.clear();
                    //Se agrega opcion normal
                    temp.add(new String("Normal"));
                    tempid.add(new String("Normal"));
                    List<zalradex.com.modelovespa.server.servicio.DRecord> mListSymptoms = DAOFactory.getInstance().getDiseasesDAO().getDiseaseSymptoms(start.getPart());
                    for (zalradex.com.modelovespa.server.servicio.DRecord start2 : mListSymptoms) {
                        temp.add(new String(start2.getSymptom()));
                        tempid.add(new String("" + start2.getSId()));
                        Log.i("SYMPTOM:", start2.getSymptom());
                    }
                    symptoms.add(new ArrayList(temp));
                    symptomsId.add(new ArrayList(tempid));
                }
                // Same adapter setup as in Porcino, over the rows just read.
                adapter = new AdaptadorDiagnosis(this, getContext(), parts, symptoms, symptomsId);
                recyclerView.setAdapter(adapter);
                break;
            case Liquidos:
                // Liquidos uses its own empty-records message, both for infoBntDiag and for the
                // spinner placeholder.
                infoBntDiag = getString(R.string.alert_diagnostico_empty_liquid);
                //Define array values
                resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                // Same spinner filling as the other branches, reusing the mapTemp and ad variables
                // declared in the Porcino case.
                mapTemp = new ArrayList<>();
                if (resFicadiList != null && resFicadiList.size() > 0) {
                    //Read ArrayList ResFicadi
                    for (ResFicadi obj : resFicadiList) {
                        mapTemp.add(obj.getId().getCrotal());
                    }
                } else {
                    mapTemp.add(getString(R.string.alert_diagnostico_empty_liquid));
                }
                //Creating spinner adapter
                ad = new ArrayAdapter(getContext(),
                        android.R.layout.simple_spinner_item, mapTemp);
                //Sets the layout file for displaying the list of choices when the spinner is activated
                ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Sets the adapter to the Spinner
                spCrotales.setAdapter(ad);

                //Loading informacion about diseases
                mRecords = new ArrayList<>();
                // Loads the liquidos disease file, using the same country rule.
                if (java.util.Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_es_liquidos), Diseases[].class);
                } else {
                    if (java.util.Locale.getDefault().getCountry().equals("US") || java.util.Locale.getDefault().getCountry().equals("GB")) {
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_en_gb_liquidos), Diseases[].class);
                    } else {
                        //Loading Spain if no sets location
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_es_liquidos), Diseases[].class);
                    }
                }
                for (Diseases jt : diseasesList) {
                    DRecord temp = new DRecord();
                    temp.setDId(Integer.parseInt(jt.getId()));
                    temp.setDisease(jt.getDisease());
                    temp.setSId(Integer.parseInt(jt.getSympid()));
                    temp.setWeight(jt.getWeight());
                    temp.setImgurl(jt.getImage());
                    temp.setDDesc(jt.getDisease_desc());
                    temp.setPrevention(jt.getPrevention());
                    mRecords.add(temp);
                }

                //Define array values
                List<String> bodyL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_cuerpo_liquidos));
                List<String> deathL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_mortalidad_liquidos));
                List<String> skinL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_piel_liquidos));
                List<String> eyesL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_ojos_liquidos));
                List<String> mouthL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_boca_liquidos));
                List<String> movementsL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_movimiento_liquidos));
                List<String> behaviorL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_comportamiento_liquidos));
                List<String> excrementsL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_excrementos_liquidos));
                List<String> uberL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_uber_liquidos));
                List<String> hoofL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_casco_liquidos));
                List<String> legL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_pies_liquidos));
                List<String> neckL = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_cuello_liquidos));
                // Part names come from entradas_partes_diagnosis_liquidos and are sorted.
                for (String aSt : getResources().getStringArray(R.array.entradas_partes_diagnosis_liquidos)) {
                    parts.add(aSt);
                }
                Collections.sort(parts);
                r1 = new ArrayList<>(bodyL);
                r2 = new ArrayList<>(deathL);
                r3 = new ArrayList<>(skinL);
                r4 = new ArrayList<>(eyesL);
                r5 = new ArrayList<>(mouthL);
                r6 = new ArrayList<>(movementsL);
                r7 = new ArrayList<>(behaviorL);
                r8 = new ArrayList<>(excrementsL);
                r9 = new ArrayList<>(uberL);
                r10 = new ArrayList<>(hoofL);
                r11 = new ArrayList<>(legL);
                // r2 is reassigned to the neck group, so the mortality copy made above is not what
                // gets added to symptoms.
                r2 = new ArrayList<>(neckL);
                symptoms.add(r10);
                symptoms.add(r2);
                symptoms.add(r1);
                symptoms.add(r3);
                symptoms.add(r4);
                symptoms.add(r5);
                symptoms.add(r6);
                symptoms.add(r7);
                symptoms.add(r8);
                symptoms.add(r9);
                symptoms.add(r11);

                // As in the other branches, the database rows below replace everything added to
                // symptoms so far.
                symptoms.clear();
                symptomsId.clear();
                //load situaciones leidas de bd
                List<zalradex.com.modelovespa.server.servicio.DRecord> mListLL = DAOFactory.getInstance().getDiseasesDAO().getAllPart();
                for (zalradex.com.modelovespa.server.servicio.DRecord start : mListLL) {
                    Log.i("PART:", start.getPart());
                    temp.clear();
                    tempid.clear();
                    //Se agrega opcion normal
                    temp.add(new String("Normal"));
                    tempid.add(new String("Normal"));
                    List<zalradex.com.modelovespa.server.servicio.DRecord> mListSymptoms = DAOFactory.getInstance().getDiseasesDAO().getDiseaseSymptoms(start.getPart());
                    for (zalradex.com.modelovespa.server.servicio.DRecord start2 : mListSymptoms) {
                        temp.add(new String(start2.getSymptom()));
                        // String.valueOf yields the same text as the concatenation used in the
                        // other branches.
                        tempid.add(new String(String.valueOf(start2.getSId())));
                        Log.i("SYMPTOM:", start2.getSymptom());
                        Log.i("SYMPTOM ID:", String.valueOf(start2.getSId()));
                    }
                    symptoms.add(new ArrayList(temp));
                    symptomsId.add(new ArrayList(tempid));
                }

                adapter = new AdaptadorDiagnosis(this, getContext(), parts, symptoms, symptomsId);
                // Only here is the adapter attached conditionally: it must report at least one
                // item, otherwise setAdapter is not called at all.
                if(adapter!=null && adapter.getItemCount()>0) {
                    recyclerView.setAdapter(adapter);
                }
                break;
            case Conejos:
                // Conejos follows the Porcino pattern, using the rabbits JSON files and the
                // conejos string arrays.
                infoBntDiag = getString(R.string.alert_diagnostico_empty_res);
                //Define array values
                resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                mapTemp = new ArrayList<>();
                if(resFicadiList!=null && resFicadiList.size()>0){
                    //Read ArrayList ResFicadi
                    for(ResFicadi obj: resFicadiList){
                        mapTemp.add(obj.getId().getCrotal());
                    }
                }else{
                    mapTemp.add(getString(R.string.alert_diagnostico_empty_res));
                }
                //Creating spinner adapter
                ad = new ArrayAdapter(getContext(),
                        android.R.layout.simple_spinner_item, mapTemp);
                //Sets the layout file for displaying the list of choices when the spinner is activated
                ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Sets the adapter to the Spinner
                spCrotales.setAdapter(ad);

                //Loading informacion about diseases
                mRecords = new ArrayList<>();
                // Loads the rabbits disease file, using the same country rule.
                if (java.util.Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(),
                            R.raw.diseases_es_rabbits), Diseases[].class);
                } else {
                    if(java.util.Locale.getDefault().getCountry().equals("US") || java.util.Locale.getDefault().getCountry().equals("GB")){
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(),
                                R.raw.diseases_en_gb_rabbits), Diseases[].class);
                    }else {
                        //Loading Spain if no sets location
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(),
                                R.raw.diseases_es_rabbits), Diseases[].class);
                    }
                }
                for (Diseases jt : diseasesList) {
                    DRecord temp = new DRecord();
                    temp.setDId(Integer.parseInt(jt.getId()));
                    temp.setDisease(jt.getDisease());
                    temp.setSId(Integer.parseInt(jt.getSympid()));
                    temp.setWeight(jt.getWeight());
                    temp.setImgurl(jt.getImage());
                    temp.setDDesc(jt.getDisease_desc());
                    temp.setPrevention(jt.getPrevention());
                    mRecords.add(temp);
                }

                //Define array values
                List<String> bodyRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_cuerpo_conejos));
                List<String> deathRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_mortalidad_conejos));
                List<String> skinRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_piel_conejos));
                List<String> eyesRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_ojos_conejos));
                List<String> mouthRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_boca_conejos));
                List<String> movementsRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_movimiento_conejos));
                List<String> behaviorRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_comportamiento_conejos));
                List<String> excrementsRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_excrementos_conejos));
                List<String> uberRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_uber_conejos));
                List<String> hoofRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_casco_conejos));
                List<String> legRabbit = Arrays.asList(getResources().getStringArray(R.array.entradas_partes_simtomas_pies_conejos));
                // Part names come from entradas_partes_diagnosis_rabbits and are sorted.
                for (String aSt : getResources().getStringArray(R.array.entradas_partes_diagnosis_rabbits)) {
                    parts.add(aSt);
                }
                Collections.sort(parts);
                r1 = new ArrayList<>(bodyRabbit);
                r2 = new ArrayList<>(deathRabbit);
                r3 = new ArrayList<>(skinRabbit);
                r4 = new ArrayList<>(eyesRabbit);
                r5 = new ArrayList<>(mouthRabbit);
                r6 = new ArrayList<>(movementsRabbit);
                r7 = new ArrayList<>(behaviorRabbit);
                r8 = new ArrayList<>(excrementsRabbit);
                r9 = new ArrayList<>(uberRabbit);
                r10 = new ArrayList<>(hoofRabbit);
                r11 = new ArrayList<>(legRabbit);
                // The hoof and leg groups are added first in this module before the clear discards
                // them.
                symptoms.add(r10);
                symptoms.add(r11);
                symptoms.add(r1);
                symptoms.add(r2);
                symptoms.add(r3);
                symptoms.add(r4);
                symptoms.add(r5);
                symptoms.add(r6);
                symptoms.add(r7);
                symptoms.add(r8);
                symptoms.add(r9);

                symptoms.clear();
                symptomsId.clear();
                //load situaciones leidas de bd
                List<zalradex.com.modelovespa.server.servicio.DRecord> mListRabbit = DAOFactory.getInstance().getDiseasesDAO().getAllPart();
                for (zalradex.com.modelovespa.server.servicio.DRecord start : mListRabbit) {
                    Log.i("PART:", start.getPart());
                    temp.clear();
                    tempid.clear();
                    //Se agrega opcion normal
                    temp.add(new String("Normal"));
                    tempid.add(new String("Normal"));
                    List<zalradex.com.modelovespa.server.servicio.DRecord> mListSymptoms = DAOFactory.getInstance().getDiseasesDAO().getDiseaseSymptoms(start.getPart());
                    for (zalradex.com.modelovespa.server.servicio.DRecord start2 : mListSymptoms) {
                        temp.add(new String(start2.getSymptom()));
                        tempid.add(new String(""+start2.getSId()));
                        Log.i("SYMPTOM:", start2.getSymptom());
                    }
                    symptoms.add(new ArrayList(temp));
                    symptomsId.add(new ArrayList(tempid));
                }
                // Same adapter setup, over rows read from the database.
                adapter = new AdaptadorDiagnosis(this, getContext(), parts, symptoms, symptomsId);
                recyclerView.setAdapter(adapter);
                break;
            case Citricos:
                // Citricos uses its own empty-records message, and its spinner labels also carry a
                // name looked up per record.
                infoBntDiag = getString(R.string.alert_diagnostico_empty_citrico);
                //Define array values
                resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                mapTemp = new ArrayList<>();
                if(resFicadiList!=null && resFicadiList.size()>0){
                    //Read ArrayList ResFicadi
                    for(ResFicadi obj: resFicadiList){
                        // Looks up the TcRazas entry for each record's cRaza, which means one DAO
                        // call per record, then joins the crotal and getRaNombre with " - ".
                        TcRazas mTypTemp = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(obj.getcRaza());
                        mapTemp.add(obj.getId().getCrotal()+" - "+mTypTemp.getRaNombre());
                    }
                }else{
                    mapTemp.add(getString(R.string.alert_diagnostico_empty_citrico));
                }
                //Creating spinner adapter
                ad = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, mapTemp);
                //Sets the layout file for displaying the list of choices when the spinner is activated
                ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Sets the adapter to the Spinner
                spCrotales.setAdapter(ad);

                //Loading informacion about diseases
                mRecords = new ArrayList<>();
                // Loads the citricos disease file, using the same country rule.
                if (java.util.Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_citricos_es), Diseases[].class);
                } else {
                    if (java.util.Locale.getDefault().getCountry().equals("US") || java.util.Locale.getDefault().getCountry().equals("GB")) {
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_citricos_en_gb), Diseases[].class);
                    } else {
                        //Loading Spain if no sets location
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_citricos_es), Diseases[].class);
                    }
                }
                for (Diseases jt : diseasesList) {
                    DRecord temp = new DRecord();
                    temp.setDId(Integer.parseInt(jt.getId()));
                    temp.setDisease(jt.getDisease());
                    temp.setSId(Integer.parseInt(jt.getSympid()));
                    temp.setWeight(jt.getWeight());
                    temp.setImgurl(jt.getImage());
                    temp.setDDesc(jt.getDisease_desc());
                    temp.setPrevention(jt.getPrevention());
                    mRecords.add(temp);
                }

                //Define array values
                List<String> hojas = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_hojas));
                List<String> frutas = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_fruta));
                List<String> frutasHojas = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_fruta_hoja));
                List<String> tallo = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_rama));
                // Part names for this module are not sorted, so they keep the resource order of
                // entradas_partes_citricos.
                for (String aSt : getResources().getStringArray(R.array.entradas_partes_citricos)) {
                    parts.add(aSt);
                }
                ArrayList<String> cit1 = new ArrayList<>(hojas);
                ArrayList<String> cit2 = new ArrayList<>(frutas);
                ArrayList<String> cit3 = new ArrayList<>(frutasHojas);
                ArrayList<String> cit4 = new ArrayList<>(tallo);
                // Four groups only: leaves, fruit, fruit and leaf, and branch, which the clear
                // below discards as in the other branches.
                symptoms.add(cit1);
                symptoms.add(cit2);
                symptoms.add(cit3);
                symptoms.add(cit4);

                symptoms.clear();
                symptomsId.clear();
                //load situaciones leidas de bd
                List<zalradex.com.modelovespa.server.servicio.DRecord> citricosList = DAOFactory.getInstance().getDiseasesDAO().getAllPart();
                // Rows come from getAllPart and getDiseaseSymptoms, each starting with "Normal".
                for (zalradex.com.modelovespa.server.servicio.DRecord start : citricosList) {
                    Log.i("PART:", start.getPart());
                    temp.clear();
                    tempid.clear();
                    //Se agrega opcion normal
                    temp.add(new String("Normal"));
                    tempid.add(new String("Normal"));
                    List<zalradex.com.modelovespa.server.servicio.DRecord> mListSymptomsCitricos = DAOFactory.getInstance().getDiseasesDAO().getDiseaseSymptoms(start.getPart());
                    for (zalradex.com.modelovespa.server.servicio.DRecord start2 : mListSymptomsCitricos) {
                        temp.add(new String(start2.getSymptom()));
                        tempid.add(new String(""+start2.getSId()));
                        Log.i("SYMPTOM:", start2.getSymptom());
                    }
                    symptoms.add(new ArrayList(temp));
                    symptomsId.add(new ArrayList(tempid));
                }
                adapter = new AdaptadorDiagnosis(this, getContext(), parts, symptoms, symptomsId);
                recyclerView.setAdapter(adapter);
                break;
            case Crops:
                // Crops reuses the citricos JSON files and symptom arrays, but its infoBntDiag
                // uses the crops message.
                infoBntDiag = getString(R.string.alert_diagnostico_empty_crops);
                //Define array values
                resFicadiList = new ActivatableArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                mapTemp = new ArrayList<>();
                if(resFicadiList!=null && resFicadiList.size()>0){
                    //Read ArrayList ResFicadi
                    for(ResFicadi obj: resFicadiList){
                        // Same per-record TcRazas lookup and " - " label as in Citricos.
                        TcRazas mTypTemp = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(obj.getcRaza());
                        mapTemp.add(obj.getId().getCrotal()+" - "+mTypTemp.getRaNombre());
                    }
                }else{
                    // The placeholder text here is the citricos message, while infoBntDiag above
                    // holds the crops one.
                    mapTemp.add(getString(R.string.alert_diagnostico_empty_citrico));
                }
                //Creating spinner adapter
                ad = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, mapTemp);
                //Sets the layout file for displaying the list of choices when the spinner is activated
                ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Sets the adapter to the Spinner
                spCrotales.setAdapter(ad);

                //Loading informacion about diseases
                mRecords = new ArrayList<>();
                // Loads the same citricos disease files as the Citricos branch.
                if (java.util.Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_citricos_es), Diseases[].class);
                } else {
                    if (java.util.Locale.getDefault().getCountry().equals("US") || java.util.Locale.getDefault().getCountry().equals("GB")) {
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_citricos_en_gb), Diseases[].class);
                    } else {
                        //Loading Spain if no sets location
                        diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(getActivity(), R.raw.diseases_citricos_es), Diseases[].class);
                    }
                }
                for (Diseases jt : diseasesList) {
                    DRecord temp = new DRecord();
                    temp.setDId(Integer.parseInt(jt.getId()));
                    temp.setDisease(jt.getDisease());
                    temp.setSId(Integer.parseInt(jt.getSympid()));
                    temp.setWeight(jt.getWeight());
                    temp.setImgurl(jt.getImage());
                    temp.setDDesc(jt.getDisease_desc());
                    temp.setPrevention(jt.getPrevention());
                    mRecords.add(temp);
                }

                //Define array values
                List<String> hojasCrops = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_hojas));
                List<String> frutasCrops = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_fruta));
                List<String> frutasHojasCrops = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_fruta_hoja));
                List<String> talloCrops = Arrays.asList(getResources().getStringArray(R.array.entradas_sintomas_rama));
                // Part names come from the citricos array and stay unsorted.
                for (String aSt : getResources().getStringArray(R.array.entradas_partes_citricos)) {
                    parts.add(aSt);
                }
                ArrayList<String> cropsC1 = new ArrayList<>(hojasCrops);
                ArrayList<String> cropsC2 = new ArrayList<>(frutasCrops);
                ArrayList<String> cropsC3 = new ArrayList<>(frutasHojasCrops);
                ArrayList<String> cropsC4 = new ArrayList<>(talloCrops);
                symptoms.add(cropsC1);
                symptoms.add(cropsC2);
                symptoms.add(cropsC3);
                symptoms.add(cropsC4);

                symptoms.clear();
                symptomsId.clear();
                //load situaciones leidas de bd
                List<zalradex.com.modelovespa.server.servicio.DRecord> cropspList = DAOFactory.getInstance().getDiseasesDAO().getAllPart();
                // Rows are rebuilt from the database exactly as in Citricos.
                for (zalradex.com.modelovespa.server.servicio.DRecord start : cropspList) {
                    Log.i("PART:", start.getPart());
                    temp.clear();
                    tempid.clear();
                    //Se agrega opcion normal
                    temp.add(new String("Normal"));
                    tempid.add(new String("Normal"));
                    List<zalradex.com.modelovespa.server.servicio.DRecord> mListSymptomsCitricos = DAOFactory.getInstance().getDiseasesDAO().getDiseaseSymptoms(start.getPart());
                    for (zalradex.com.modelovespa.server.servicio.DRecord start2 : mListSymptomsCitricos) {
                        temp.add(new String(start2.getSymptom()));
                        tempid.add(new String(""+start2.getSId()));
                        Log.i("SYMPTOM:", start2.getSymptom());
                    }
                    symptoms.add(new ArrayList(temp));
                    symptomsId.add(new ArrayList(tempid));
                }
                // Same adapter setup as in the other branches.
                adapter = new AdaptadorDiagnosis(this, getContext(), parts, symptoms, symptomsId);
                recyclerView.setAdapter(adapter);
                break;
        }
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        // Forwards the Uri only while a listener is attached; after onDetach the call does
        // nothing.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Both casts must succeed. A host missing either interface throws ClassCastException,
            // and the message names only OnFragmentInteractionListener.
            mListener = (OnFragmentInteractionListener) activity;
            mCallback = (SelectedSymptomListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only mListener is released here; mCallback keeps its reference.
        mListener = null;
    }

    /**
     * Assigned in onAttach from the host activity.
     */
    SelectedSymptomListener mCallback;

    @Override
    public void onClick(View v) {
        // Only the diagnose button is registered with this listener, through registerListener.
        if(v.getId()== R.id.diagnose){
            // Runs the calculation only when the user has records. Otherwise infoBntDiag, the
            // module's message, is shown in a snackbar anchored to the clicked view.
            if(resFicadiList!=null && resFicadiList.size()>0) {
                algorithmToCalculateDiagnosis();
            }else {
                Util.snackbar(v, getContext(), infoBntDiag);
            }
        }
    }

    /**
     * Each disease linked to a selected entry adds its score both to its own total and to
     * wiegthCount. The totals in diseaseList therefore always sum to wiegthCount, and the
     * percentages shown add up to 100 before rounding.
     */
    private void algorithmToCalculateDiagnosis(){
        // Starts a fresh result list on every call, so earlier diagnoses do not accumulate.
        diseaseList = new ArrayList<>();
        // Sum of every score added over all matches; it is the denominator of the percentages.
        double wiegthCount = 0.0;
        int dIdNumber = 0;
        int disWNumber = 0;
        // Reads SELECTED.length, so loadArray must have supplied the array before this runs.
        for(int i=0; i < SELECTED.length; i++) {
            String SIdXT = null;
            try {
                // String concatenation turns a null entry into the text "null", which the check
                // below treats the same as "Normal".
                SIdXT = "" + SELECTED[i];
                Log.i("T" + i, " " + SIdXT);
            } catch (Exception e) {
                SIdXT = "Normal";
                Log.i("T" + i, " " + SIdXT);
            }
            if (SIdXT.equals("null")) {
                Log.i("T" + i, "true");
            }
            // Only real entries reach the DAO; "null" and "Normal" entries contribute nothing to
            // the scores.
            if (!SIdXT.equals("null") && !SIdXT.equals("Normal")) {
                // getDiseases receives the original array entry, not SIdXT, and returns the
                // disease records linked to that value.
                List<zalradex.com.modelovespa.server.servicio.DRecord> dL = DAOFactory.getInstance().getDiseasesDAO().getDiseases(SELECTED[i]);
                for(zalradex.com.modelovespa.server.servicio.DRecord d : dL) {
                    HashMap<String, String> diseaseDetail;
                    diseaseDetail = new HashMap<>();
                    dIdNumber = d.getDId();
                    // All values are stored as strings; DID is later compared as text to merge
                    // repeats of the same disease.
                    diseaseDetail.put("DID", "" + dIdNumber);
                    diseaseDetail.put("DISEASE", d.getDisease());
                    diseaseDetail.put("SID", "" + d.getSId());
                    diseaseDetail.put("PREV", "" + d.getPrevention());
                    diseaseDetail.put("DESC", "" + d.getDDesc());
                    diseaseDetail.put("IMGURL", "" + d.getImgurl());
                    //Set value weight
                    disWNumber = -1;
                    String diseaseW = "" + d.getWeight();
                    // First step: VeryLow maps to 4, Low to 3, Medium to 2 and High to 1. VeryHigh
                    // and any other text, including "null" from a missing weight, map to -1.
                    switch (diseaseW) {
                        case "VeryLow":
                            disWNumber = 4;
                            break;
                        case "Low":
                            disWNumber = 3;
                            break;
                        case "Medium":
                            disWNumber = 2;
                            break;
                        case "High":
                            disWNumber = 1;
                            break;
                        case "VeryHigh":
                            disWNumber = -1;
                            break;
                        default:
                            disWNumber = -1;
                            break;
                    }
                    // Second step reverses the scale, so the final score is VeryLow 1, Low 2,
                    // Medium 3, High 4, and VeryHigh or unknown 5. Medium, for example, goes 2
                    // then 3. Every value from the first switch hits a case here, so diseaseW
                    // always ends as a digit string.
                    switch (disWNumber) {
                        case -1:
                            disWNumber = 5;
                            diseaseW = "" + disWNumber;
                            break;
                        case 1:
                            disWNumber = 4;
                            diseaseW = "" + disWNumber;
                            break;
                        case 2:
                            disWNumber = 3;
                            diseaseW = "" + disWNumber;
                            break;
                        case 3:
                            disWNumber = 2;
                            diseaseW = "" + disWNumber;
                            break;
                        case 4:
                            disWNumber = 1;
                            diseaseW = "" + disWNumber;
                            break;
                        default:
                            break;
                    }
                    // WIEGHT starts as this match's score; if the disease is already listed, the
                    // summed value below replaces it.
                    diseaseDetail.put("WIEGHT", "" + disWNumber);
                    // Every match adds to the total, including repeats of a disease that is
                    // already in the list.
                    wiegthCount += Double.parseDouble(diseaseW);

                    //Verificamos si viene en la lista
                    boolean contains = false;
                    int numberContains = 0;
                    // Searches the whole list for an entry with the same DID. On a match, the new
                    // map carrying the summed weight replaces the old one. Each DID therefore
                    // appears once, and its other fields come from its latest record.
                    if (diseaseList.size() > 0) {
                        int temp = 0;
                        while (temp < diseaseList.size()) {
                            Map<String, String> mMap = new HashMap<>();
                            mMap = diseaseList.get(temp);
                            if (mMap.get("DID").equals("" + d.getDId())) {
                                // Example: disease 7 found first with High (4) and again with
                                // Medium (3) ends with WIEGHT 7, and wiegthCount has grown by 7 as
                                // well.
                                int wSum = Integer.parseInt(mMap.get("WIEGHT")) + Integer.parseInt(diseaseW);
                                diseaseDetail.put("WIEGHT", "" + wSum);
                                diseaseList.set(temp, diseaseDetail);
                                contains = true;
                                numberContains = numberContains + 1;
                            }
                            // temp advances in both branches, so the scan always runs to the end
                            // of the list, even after a match.
                            if (!contains) {
                                temp++;
                            }
                            //Once found, move on to the next entry
                            if (contains) {
                                temp++;
                            }
                        }
                        // A disease not yet listed is appended with its single score.
                        if (!contains) {
                            diseaseList.add(diseaseDetail);
                        }
                    } else {
                        diseaseList.add(diseaseDetail);
                    }
                }
            }
        }

        //Ordenamos la lista de acuerdo al peso acumulado
        Collections.sort(diseaseList, new HashMapComparator());
        // The list was sorted by descending WIEGHT just above. Collections.sort is stable, so
        // equal weights keep their list order. The LinkedHashSet then drops maps equal in content
        // while keeping that order, and the list is rebuilt from it.
        LinkedHashSet<HashMap<String,String>> hashSet = new LinkedHashSet<>(diseaseList);
        diseaseList = new ArrayList<>(hashSet);

        //Create arrayList Main
        ArrayList<String> arrayUse = new ArrayList<>();
        // Each list gets one element per diseaseList entry, in the same sorted order, so a given
        // index refers to the same disease in all of them.
        ArrayList<String> arrayUseID = new ArrayList<>();
        ArrayList<String> arrayUsePreventions = new ArrayList<>();
        ArrayList<String> arrayUseDescs = new ArrayList<>();
        ArrayList<String> arrayUseURLIMG = new ArrayList<>();
        ArrayList<String> arrayUseName = new ArrayList<>();
        ArrayList<String> arrayUseWeight = new ArrayList<>();
        ArrayList<String> arrayUseNameOri = new ArrayList<>();
        //Conteo de los registros
        for(HashMap<String, String> tempc : diseaseList){
            //Logic para sacar porcentaje
            double percentage = (Double.parseDouble(tempc.get("WIEGHT")) / wiegthCount) * 100;
            // A disease's percentage is its share of wiegthCount. With totals 7 and 5, wiegthCount
            // is 12, giving 58 and 42 after rounding. wiegthCount cannot be zero here, because any
            // entry adds at least 1 to it.
            arrayUseID.add(tempc.get("DID"));
            arrayUsePreventions.add(tempc.get("PREV"));
            arrayUseDescs.add(tempc.get("DESC"));
            arrayUseURLIMG.add(tempc.get("IMGURL"));
            arrayUseName.add(tempc.get("DISEASE"));
            arrayUseNameOri.add(tempc.get("DISEASE"));
            // The displayed label is the name followed by the rounded share, in the form "name [
            // 58 % ] ".
            arrayUse.add(tempc.get("DISEASE") + " [ " + Math.round(percentage) + " % ] ");
            arrayUseWeight.add(tempc.get("WIEGHT"));
        }
        // Without any disease the user gets a toast instead of navigation. This happens when every
        // selection was null or "Normal", or had no linked diseases.
        if(diseaseList.size()>0){
            // Results reach the next screen through the Singleton rather than the Intent: the
            // labelled names, the plain names and the spinner text.
            Singleton.getInstance().setDiseases(new ArrayList<String>(arrayUse));
            Singleton.getInstance().setDiseasesOriginal(new ArrayList<String>(arrayUseNameOri));
            // The spinner text is the crotal, or the crotal plus the looked-up name for Citricos
            // and Crops.
            Singleton.getInstance().setCrotalSelected(spCrotales.getSelectedItem().toString());
            launchPosibleDiseaseActivity(getActivity());
        }else{
            Util.toast(getContext(), getString(R.string.title_diagnosis_possibly_activity_toouch_infection_no_option));
        }
    }

    /**
     * Load PossibleDiseaseActivity activity
     *
     * @param activity activity that launches it
     */
    private void launchPosibleDiseaseActivity(Activity activity) {
        // The activity argument only serves as the Intent's context; the fragment's own
        // startActivity launches the screen.
        Intent intent = new Intent(activity, PossibleDiseaseActivity.class);
        startActivity(intent);
    }


    /**
     * Register listener
     */
    private void registerListener() {
        // The fragment itself handles the click, dispatching on the view id in onClick.
        diagnose.setOnClickListener(this);
    }

    /**
     * Sorts by WIEGHT in descending order. Equal weights compare as equal.
     */
    class HashMapComparator implements Comparator<HashMap<String, String>> {
        @Override
        public int compare(HashMap<String, String> left, HashMap<String, String> right) {
            // Swapping the arguments inverts the natural order: for left 3 and right 7 the result
            // is positive, so 7 sorts first. Every map must hold an integer string under WIEGHT,
            // because parseInt throws otherwise.
            return Integer.compare(Integer.parseInt(right.get("WIEGHT")), Integer.parseInt(left.get("WIEGHT")));
        }
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, so later changes to it are seen
     * by the calculation. parr must be non-null, since its length is read.
     */
    public void loadArray(String[] parr) {
        SELECTED = parr;
        // Only a non-empty array makes the diagnose button visible, and nothing here hides it
        // again.
        if(SELECTED.length>0){
            diagnose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson Communicating with Other Fragments for more information.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        public void onFragmentInteraction(Uri uri);
    }

}
