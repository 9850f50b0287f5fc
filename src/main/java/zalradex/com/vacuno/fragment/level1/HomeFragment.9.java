package zalradex.com.vacuno.fragment.level1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.AnimalsiOTActivity;
import zalradex.com.vacuno.activitys.ZalraDexBrowserActivityv2;
import zalradex.com.vacuno.activitys.HomeActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    List<Explotacion> explotacionList;

    /**
     * Opens the in-app browser activity with a url extra and a message extra taken from the title
     * string.
     */
    private void launchFarmerBot(Activity activity) {
        Intent intent = new Intent(activity, ZalraDexBrowserActivityv2.class);
        intent.putExtra("url", "https://appmaker.example/farmerbot.php");

        intent.putExtra("message", getString(R.string.title_item_farmerbot));
        activity.startActivity(intent);
    }

    /**
     * Shows a cancelable dialog whose body is a single TextView with the message and a left-hand
     * icon.
     */
    private void showDialog(Context context, String sTitleDialog, String sMessage, int iconDrawableMenu) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(sTitleDialog);
        // set dialog message
        LinearLayout linearLayoutContainer;
        linearLayoutContainer = new LinearLayout(context);
        linearLayoutContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramsContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and padding here are raw pixels, not dp, so they look smaller on dense screens.
        paramsContainer.setMargins(5, 5, 5, 5);
        linearLayoutContainer.setLayoutParams(paramsContainer);
        linearLayoutContainer.setPadding(10, 10, 10, 10);
        TextView tv01 = new TextView(context);
        TextView tv02 = new TextView(context);
        TextView tv03 = new TextView(context);
        TextView tv04 = new TextView(context);
        TextView tv05 = new TextView(context);
        TextView tv06 = new TextView(context);
        TextView tv07 = new TextView(context);
        TextView tv08 = new TextView(context);
        TextView tv09 = new TextView(context);

        tv01.setText(sMessage);
        tv01.setCompoundDrawablePadding(10);
        tv01.setPadding(5, 5, 5, 5);
        tv01.setCompoundDrawablesWithIntrinsicBounds(iconDrawableMenu, 0, 0, 0);
        linearLayoutContainer.addView(tv01);


        // set multi view
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setView(linearLayoutContainer);
        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void showAlertDialogWithListview() {
        // One-element array so the anonymous listeners below can write the chosen id; a captured
        // local must be effectively final.
        final String[] explo = {""};
        String[] names;
        final CharSequence[] finalString;
        ArrayList<String> result = new ArrayList<>();
        // explotacionList must be set before this is called, since iterating a null list throws.
        for (Explotacion explotacion : explotacionList) {
            result.add(explotacion.getId().getExplo());
        }
        names = new String[result.size()];
        names = result.toArray(names);
        finalString = new String[names.length];
        System.arraycopy(names, 0, finalString, 0,
                names.length);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.ic_explonew48);
        builder.setTitle(getString(R.string.alert_message_create_lote_ganado_choose_explo));
        // -1 leaves no item preselected, so the dialog can only close with a pick or a cancel.
        builder.setSingleChoiceItems(finalString, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Picking an item stores its id and dismisses, which triggers the dismiss listener
                // below.
                explo[0] = finalString[item].toString();
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        // A cancel clears the id before the dismiss listener runs, so cancelling only shows the
        // snackbar.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                explo[0] = "";
                Util.snackbar(getView(), getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_not));
            }
        });

        // Runs after both a pick and a cancel, so the empty-id check decides whether anything
        // happens.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(explo[0])) {
                    // With no trackers the map is skipped. The user is sent to pager page 3
                    // instead.
                    List<?> humanInfoList = new ArrayList<>(Singleton.getInstance().getTrackerLists());
                    if (humanInfoList.size() > 0) {
                        Explotacion explotacion = null;
                        // Each module looks the holding up by its own family code. A module with
                        // no case leaves explotacion null, and null is still passed on.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Caza:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "09");
                                break;
                            case Vacuno:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "01");
                                break;
                            case Ovino:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "03");
                                break;
                            case Caprino:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "04");
                                break;
                            case Equidos:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "04");
                                break;
                            case Porcino:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "02");
                                break;
                            case Conejos:
                                explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(explo[0], "1606");
                                break;
                            default:
                        }
                        goToMapsActivity(getActivity(), explotacion);
                    } else{
                        Util.toast(getActivity(), getActivity().getString(R.string.info_popup_consumer_final_user));
                        // The cast assumes the host activity is a HomeActivity; any other host
                        // throws ClassCastException.
                        if(((HomeActivity) getActivity()).getmViewPager() != null){
                            ((HomeActivity) getActivity()).getmViewPager().setCurrentItem(3);
                        }
                    }
                }
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Opens AnimalsiOTActivity for the given holding, which may be null, plus a monitoritationiOT
     * extra.
     */
    private void goToMapsActivity(Activity activity, Explotacion explotacion) {
        Intent intent = new Intent(activity, AnimalsiOTActivity.class);
        intent.putExtra("explotacion", explotacion);

        intent.putExtra("monitoritationiOT", "monitoritationiOT");
        activity.startActivity(intent);
    }

    /**
     * Callback for navigating to another fragment path view.
     */
    public interface OnFragmentInteractionListener {
        void goFragmentPathViews(String messageService);
    }
}
