package zalradex.com.vacuno.fragment.level1;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.DisplaySupport;
import zalradex.com.vacuno.util.Util;
import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;

public class HomeFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener,
        View.OnClickListener {
    private OnFragmentInteractionListener mListener;
    List<ResFicadi> resFicadiListOriginal;
    List<Tuberculina> tuberculinaListOriginal;
    List<ResFicadi> resFicadiList;
    List<Tuberculina> tuberculinaList;
    private String idFamily = "";
    private UsuariosVespa usuariosVespa;

    public interface OnFragmentInteractionListener {
        void goFragmentPathViews(String fragmentPath);
    }

    public OnFragmentInteractionListener getmListener() {
        return mListener;
    }

    public void setmListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * With an empty or null query the full original lists are restored as they are, not copied;
     * otherwise both lists are rebuilt from the matches that mySwitch collects.
     */
    public List<ResFicadi> getResFicadiList(String query) {
        // One-element arrays let the lambda below fill the results, since captured locals must be
        // effectively final.
        final List<Tuberculina>[] listTuberculina = new List[]{new ArrayList<Tuberculina>()};
        final List<ResFicadi>[] listResFicadi = new List[]{new ArrayList<ResFicadi>()};
        final Tuberculina[] tuberculina = new Tuberculina[1];
        if (!TextUtils.isEmpty(query)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Iterable.forEach requiere API 24
                resFicadiListOriginal.forEach(ficadi -> mySwitch(query, ficadi,
                        listTuberculina, listResFicadi, tuberculina));
            } else {
                for (ResFicadi toBeFiltered : resFicadiListOriginal) {
                    mySwitch(query, toBeFiltered, listTuberculina, listResFicadi, tuberculina);
                }
            }


            // The tuberculina list is replaced together with the ficadi list so the two filtered
            // views stay in step.
            setResFicadiList(listResFicadi[0]);
            setTuberculinaList(listTuberculina[0]);
        } else {
            setResFicadiList(resFicadiListOriginal);
            setTuberculinaList(tuberculinaListOriginal);

        }
        // Returns the field just assigned, so callers get the same list the fragment now holds.
        return resFicadiList;
    }

    public void setResFicadiList(List<ResFicadi> resFicadiList) {
        this.resFicadiList = resFicadiList;
    }

    public List<Tuberculina> getTuberculinaList() {
        return tuberculinaList;
    }

    public void setTuberculinaList(List<Tuberculina> tuberculinaList) {
        this.tuberculinaList = tuberculinaList;
    }

    private void showSelectedTypeFish(final Activity activity) {

        final String[] options = {activity.getString(R.string.option_deport_fish), activity.getString(R.string.option_comercial_fish)};
        final String[] chooseOption = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String info1 = "";
        String info2 = "";
        // Only family "10" or "09" sets an icon, a title and the info texts; any other value shows
        // the dialog without them and with empty info.
        if (!TextUtils.isEmpty(idFamily)) {
            if (idFamily.equals("10")) {
                builder.setIcon(R.mipmap.ic_typefish3);
                builder.setTitle(activity.getString(R.string.option_choose_fishing));
                info1 = getString(R.string.home_item_header_header_fish_info_sport);
                info2 = getString(R.string.home_item_header_header_fish_info_commercial);
            } else if (idFamily.equals("09")) {
                builder.setIcon(R.mipmap.ic_patos48black);
                builder.setTitle(activity.getString(R.string.option_choose_hunting));
                info1 = getString(R.string.home_item_header_header_fish_info_sport_hunter);
                info2 = getString(R.string.home_item_header_header_fish_info_commercial_hunter);
            }
        }
        // Not cancelable, so the dialog only closes through its buttons.
        builder.setCancelable(false);

        // Copied into finals because the anonymous listeners can only capture effectively final
        // locals.
        final String finalInfo = info1;
        final String finalInfo1 = info2;
        // Index -1 leaves no option preselected, so chooseOption stays null until the user taps
        // one.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The choice is matched by its label text, so both listeners compare against the
                // same string resources used to build options.
                chooseOption[0] = options[which];
                if (chooseOption[0].equals(activity.getString(R.string.option_deport_fish))) {
                    Util.alert(getActivity(), getString(R.string.option_deport_fish), finalInfo);
                } else if (chooseOption[0].equals(activity.getString(R.string.option_comercial_fish))) {
                    Util.alert(getActivity(), getString(R.string.option_comercial_fish), finalInfo1);

                }
            }

        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no option tapped, nothing is stored and only a toast is shown.
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    if (chooseOption[0].equals(activity.getString(R.string.option_deport_fish))) {
                        // True means the first (sport) option and false the second (commercial). A
                        // null user skips the change, but the commit below still runs.
                        if (usuariosVespa != null) {
                            usuariosVespa.setTypeFish(true);
                        }

                    } else if (chooseOption[0].equals(activity.getString(R.string.option_comercial_fish))) {
                        if (usuariosVespa != null) {
                            usuariosVespa.setTypeFish(false);
                        }
                    }
                    DAOFactory.getInstance().getUsuariosVespaDAO().commit();

                    dialog.dismiss();
                    // The help tour is shown only after the choice has been committed and the
                    // dialog dismissed.
                    showToolFocusShowCaseHelp(getView());
                    // Notificar a ListaExplotacionesFragment para que refresque la lista.

                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                        for (Fragment fragment : SamplePagerItem.getListFragments()) {

                            // Only the first ListaExplotacionesFragment in the pager is refreshed.
                            if (fragment instanceof ListaExplotacionesFragment) {
                                ((ListaExplotacionesFragment) fragment).updateList();
                                break;
                            }
                        }
                    }


                } else {
                    Util.toast(getContext(), getString(R.string.fragment_detail_deteleanimal));
                }
            }


        });
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();


    }

    private void showToolFocusShowCaseTypeOnlyFish(View view, String help) {
        if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
            // The hint appears only while no type has been chosen, meaning getTypeFish() is still
            // null.
            if (usuariosVespa != null && usuariosVespa.getTypeFish() == null) {

                // Focus x is half the screen width plus 30; for example, on a 1080 px wide screen
                // it is 570.
                new FancyShowCaseView.Builder(getActivity())
                        .focusOn(view.findViewById(R.id.action_choose_type_fish))
                        .title(help)
                        .focusRectAtPosition((DisplaySupport.getScreenSizeW(getContext()) / 2) + 30, 100, 180, 130)
                        .roundRectRadius(100)
                        .build()
                        .show();

            }
        }
    }

    private void showToolFocusShowCaseType(View view, String help, int color) {
        if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {
            // This is the same rule as the uncolored variant, with the given color used for both
            // the border and the background.
            if (usuariosVespa != null && usuariosVespa.getTypeFish() == null) {

                new FancyShowCaseView.Builder(getActivity())
                        .focusOn(view.findViewById(R.id.action_choose_type_fish))
                        .title(help).focusBorderColor(color)
                        .backgroundColor(color)
                        .focusRectAtPosition((DisplaySupport.getScreenSizeW(getContext()) / 2) + 30, 100, 180, 130)
                        .roundRectRadius(100)
                        .build()
                        .show();

            }
        }
    }

    private void showToolFocusShowCaseHelp(View view) {

        String help = "";
        if (idFamily.equals("10")) {
            help = getString(R.string.lblfocustoolhelp);
        } else if (idFamily.equals("09")) {
            help = getString(R.string.lblfocustoolhelphunter);
        }
        if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))) {

            // Here x is half the width plus 600; for example, 1080 px gives 1140, placing the
            // focus to the right of the screen centre.
            new FancyShowCaseView.Builder(getActivity())
                    .focusOn(view.findViewById(R.id.action_choose_type_fish))
                    .title(help)
                    .focusRectAtPosition((DisplaySupport.getScreenSizeW(getContext()) / 2) + 600, 100, 160, 130)
                    .roundRectRadius(100)
                    .build()
                    .show();

        }
    }


}
