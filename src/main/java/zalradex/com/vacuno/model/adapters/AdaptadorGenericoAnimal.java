/*
 * Backs a spinner that shows one of five catalogue lists: razas, sexo, aptitudes, especies or
 * ccaa. getCount and getItem pick the same list by a fixed priority (razas, then sexo, aptitudes,
 * especies and ccaa), so the count and the items come from one list even when several are passed.
 * getView inflates a new row, fetches the item and chooses the label and styling by the item's
 * runtime type. Razas and ccaa rows also take background and text colour from the environment
 * module held by Singleton, while the other three types keep the layout's defaults.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.TcAptitudes;
import zalradex.com.modelovespa.server.servicio.TcCcaa;
import zalradex.com.modelovespa.server.servicio.TcEspecies;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

/**
 * Adaptador genérico para usar en Spinner en el caso de Animal
 */

public class AdaptadorGenericoAnimal extends BaseAdapter {

    /**
     * Only used to obtain the layout inflater for each row.
     */
    private final Activity actividad;
    /**
     * Each list may be null; a non-null list earlier in the priority order hides every later one.
     */
    private final List<TcSexo> listTcSexo;
    private final List<TcRazas> listRaza;
    private final List<TcAptitudes> tcAptitudeslist;
    private final List<TcEspecies> tcEspecieses;
    private final List<TcCcaa> tcCcaaList;

    /**
     * Parameters arrive in the order sexo, razas, aptitudes, especies, ccaa, which is not the
     * priority order used by getCount and getItem.
     */
    public AdaptadorGenericoAnimal(Activity actividad, List<TcSexo> tcSexoList,
                                   List<TcRazas> tcRazasList, List<TcAptitudes> pAptitudesList,
                                   List<TcEspecies> pEspeciesList, List<TcCcaa> pCcaaList) {
        this.actividad = actividad;
        this.listRaza = tcRazasList;
        this.listTcSexo = tcSexoList;
        this.tcAptitudeslist = pAptitudesList;
        this.tcEspecieses = pEspeciesList;
        this.tcCcaaList = pCcaaList;
    }

    @Override
    public int getCount() {
        // Example: with razas null, sexo holding 3 entries and ccaa holding 17, the result is 3,
        // because the else-if chain stops at the first non-null list; with all five null it is 0.
        int size = 0;
        if (this.listRaza != null) {
            size = size + listRaza.size();
        } else if (this.listTcSexo != null) {
            size = size + listTcSexo.size();
        } else if (this.tcAptitudeslist != null) {
            size = size + tcAptitudeslist.size();
        } else if (this.tcEspecieses != null) {
            size = size + tcEspecieses.size();
        } else if (this.tcCcaaList != null) {
            size = size + tcCcaaList.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Must follow the same chain as getCount, or positions would index a different list from
        // the one counted.
        Object object = null;
        if (this.listRaza != null) {
            object = listRaza.get(position);
        } else if (this.listTcSexo != null) {
            object = listTcSexo.get(position);
        } else if (this.tcAptitudeslist != null) {
            object = tcAptitudeslist.get(position);
        } else if (this.tcEspecieses != null) {
            object = tcEspecieses.get(position);
        } else if (this.tcCcaaList != null) {
            object = tcCcaaList.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = actividad.getLayoutInflater();
        // A new row is inflated on every call with no parent attached.
        View view = inflater.inflate(R.layout.elemento_spinner_adapter, null, true);

        TextView view_spinner = view.findViewById(R.id.spinnerTarget);

        // Fetched once for the type tests; each branch fetches it again for its cast, which
        // returns the same list element.
        Object object = getItem(position);

        // Sexo, aptitudes and especies rows set only the text, so their background and text colour
        // are those of the layout.
        if (isATcSexo(object)) {
            view_spinner.setText(((TcSexo) getItem(position)).getSxDesc());

        } else if (isTcRazas(object)) {

            TcRazas razas = (TcRazas) getItem(position);

            // The environment decides both the field that labels the breed and the row colours:
            // Pesca, Caza, Equidos, Liquidos and Conejos show getRaNombre, the rest show
            // getRaDesc.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    view_spinner.setText(razas.getRaDesc());
                    view_spinner.setBackgroundResource(R.color.colorMilkaPurple);
                    break;
                case Ovino:
                    view_spinner.setText(razas.getRaDesc());
                    view_spinner.setBackgroundResource(R.color.colorVerdeHierba);
                    break;
                case Caprino:
                    view_spinner.setText(razas.getRaDesc());
                    view_spinner.setBackgroundResource(R.color.colorfondocielo);
                    break;
                case Gallinas:
                    // Builds a label such as "X - mm M:52/mm H:48"; a null getMmM or getMmH
                    // becomes an empty string, giving for example "X - mm M:/mm H:48" instead of
                    // the word null.
                    view_spinner.setText(razas.getRaDesc()
                            + " - " + "mm M:"
                            + (razas.getMmM() != null ? razas.getMmM() : "")
                            + "/" + "mm H:"
                            + (razas.getMmH() != null ? razas.getMmH() : ""));
                    view_spinner.setBackgroundResource(R.color.colorPatasyPico);
                    break;
                case Pesca:
                    view_spinner.setText(razas.getRaNombre());
                    view_spinner.setBackgroundResource(R.color.primary);
                    // Pesca and Caza set black text and Equidos, Liquidos and Conejos set white;
                    // the other cases keep the layout's text colour.
                    view_spinner.setTextColor(Color.BLACK);
                    break;
                case Caza:
                    view_spinner.setText(razas.getRaNombre());
                    view_spinner.setBackgroundResource(R.color.colorCazaVerdeClaro);
                    view_spinner.setTextColor(Color.BLACK);
                    break;
                case Porcino:
                    view_spinner.setText(razas.getRaDesc());
                    // Porcino uses colorRosaPuercoOzicoyOrejas here, not the colorRosaPuerco used
                    // by AdaptadorGenerico.
                    view_spinner.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                    break;
                case Equidos:
                    view_spinner.setText(razas.getRaNombre());
                    view_spinner.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                    view_spinner.setTextColor(Color.WHITE);
                    break;
                case Liquidos:
                    view_spinner.setText(razas.getRaNombre());
                    view_spinner.setBackgroundResource(R.color.colorLiquidBlue);
                    view_spinner.setTextColor(Color.WHITE);
                    break;
                case Conejos:
                    view_spinner.setText(razas.getRaNombre());
                    view_spinner.setBackgroundResource(R.color.second_grey);
                    view_spinner.setTextColor(Color.WHITE);
                    break;
                case Citricos:
                    view_spinner.setText(razas.getRaDesc());
                    view_spinner.setBackgroundResource(R.color.colorCitricosLemonLime);
                    break;
                case Crops:
                    view_spinner.setText(razas.getRaDesc());
                    view_spinner.setBackgroundResource(R.color.colorCropsLombarda);
                    break;
                case Caracoles:
                    view_spinner.setText(razas.getRaDesc());
                    view_spinner.setBackgroundResource(R.color.black);
                    break;
            }
        } else if (isTcAptitutes(object)) {
            view_spinner.setText(((TcAptitudes) getItem(position)).getAptDesc());
        } else if (isTcEspecies(object)) {
            view_spinner.setText(((TcEspecies) getItem(position)).getDescrip());
        } else if (isTcCaaa(object)) {
            TcCcaa tcCcaa = (TcCcaa) getItem(position);

            // Ccaa rows always show getCcNombre; only the colours depend on the environment,
            // matching the razas branch except that Caracoles uses colorOveja instead of black.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorMilkaPurple);
                    break;
                case Ovino:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorVerdeHierba);
                    break;
                case Caprino:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorfondocielo);
                    break;
                case Gallinas:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorPatasyPico);
                    break;
                case Pesca:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.primary);
                    view_spinner.setTextColor(Color.BLACK);
                    break;
                case Caza:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorCazaVerdeClaro);
                    view_spinner.setTextColor(Color.BLACK);
                    break;
                case Porcino:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                    break;
                case Equidos:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                    view_spinner.setTextColor(Color.WHITE);
                    break;
                case Liquidos:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorLiquidBlue);
                    view_spinner.setTextColor(Color.WHITE);
                    break;
                case Conejos:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.second_grey);
                    view_spinner.setTextColor(Color.WHITE);
                    break;
                case Citricos:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorCitricosLemonLime);
                    break;
                case Crops:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorCropsLombarda);
                    break;
                case Caracoles:
                    view_spinner.setText(tcCcaa.getCcNombre());
                    view_spinner.setBackgroundResource(R.color.colorOveja);
                    break;
            }
        }
        // Returned even when no branch matched, in which case the row is blank and unstyled.
        return view;
    }

    /**
     * These type tests drive getView's dispatch; each is false for null, so a null item falls
     * through every branch.
     */
    private boolean isTcRazas(Object object) {
        return object instanceof TcRazas;
    }

    private boolean isATcSexo(Object object) {
        return object instanceof TcSexo;
    }

    private boolean isTcAptitutes(Object object) {
        return object instanceof TcAptitudes;
    }

    private boolean isTcEspecies(Object object) {
        return object instanceof TcEspecies;
    }

    private boolean isTcCaaa(Object object) {
        return object instanceof TcCcaa;
    }
}
