package zalradex.com.vacuno.fragment.level0Suite;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.InjectView;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.ErrorsyAdv;
import zalradex.com.vacuno.model.Interactions;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.squareup.picasso.Picasso;

/**
 * Fragment that fills three tables with data read from Singleton: user interactions, reported
 * errors and suggestions. Each table is rebuilt from scratch on every call, with a bold header row
 * at index 0 and one data row per list item after it.
 */
public class BigDataView extends Fragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    /**
     * ButterKnife fills these views, so injection must have run before initTableInteracionsLayout
     * writes the new and frequent user counts into them.
     */
    @InjectView(R.id.textUserNew)
    TextView tvUserNew;
    @InjectView(R.id.textUserPro)
    TextView tvUserPro;

    /**
     * Rebuilds the interactions table. Each row shows user, sessions, date, country, device and
     * app version, and is coloured by its session count. An empty or null user is shown as "(not
     * set)". The two counters are written to tvUserNew and tvUserPro once every row has been
     * built.
     */
    private void initTableInteracionsLayout() {
        // getView() only returns a view once the fragment's layout exists, so this method may only
        // run after onCreateView has returned.
        TableLayout tableLayout = getView().findViewById(R.id.TablaDinamicallyInteractions);
        // Clearing the table first means repeated calls replace the rows instead of adding to
        // them.
        tableLayout.removeAllViews();
        // When the list is null or empty, the table stays cleared and the two user count labels
        // keep whatever text they already had.
        if (Singleton.getInstance().getAudienciaList() != null && Singleton.getInstance().getAudienciaList().size() > 0) {
            // Add header row
            TableRow row_t = new TableRow(getActivity());
            TableRow.LayoutParams params_t = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

            // Los TextView de cada una de las celdas de la tabla
            TextView txtUsuario_t = new TextView(getActivity());
            TextView txtSesiones_t = new TextView(getActivity());
            TextView txtFecha_t = new TextView(getActivity());
            TextView txtPais_t = new TextView(getActivity());
            TextView txtDispositivo_t = new TextView(getActivity());
            TextView txtVersionApp_t = new TextView(getActivity());


            row_t.setLayoutParams(params_t);
            row_t.setBackgroundResource(R.color.color_suite_global);

            // Usuario
            txtUsuario_t.setTextSize(10);
            txtUsuario_t.setPadding(5, 5, 5, 5);
            txtUsuario_t.setGravity(Gravity.CENTER);
            txtUsuario_t.setTextColor(getResources().getColor(R.color.black));
            txtUsuario_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtUsuario_t.setText(getString(R.string.info_interactions_prod_users_item));
            txtUsuario_t.setLayoutParams(params_t);
            // Sesiones
            txtSesiones_t.setTextSize(10);
            txtSesiones_t.setPadding(5, 5, 5, 5);
            txtSesiones_t.setGravity(Gravity.CENTER);
            txtSesiones_t.setTextColor(getResources().getColor(R.color.black));
            txtSesiones_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtSesiones_t.setText(getString(R.string.item_audience_sessions));
            txtSesiones_t.setLayoutParams(params_t);
            // Fecha
            txtFecha_t.setTextSize(10);
            txtFecha_t.setPadding(5, 5, 5, 5);
            txtFecha_t.setGravity(Gravity.CENTER);
            txtFecha_t.setTextColor(getResources().getColor(R.color.black));
            txtFecha_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtFecha_t.setText(getString(R.string.item_level_muestra_item_wool_sort_date));
            txtFecha_t.setLayoutParams(params_t);
            // Pais
            txtPais_t.setTextSize(10);
            txtPais_t.setPadding(5, 5, 5, 5);
            txtPais_t.setGravity(Gravity.CENTER);
            txtPais_t.setTextColor(getResources().getColor(R.color.black));
            txtPais_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtPais_t.setText(getString(R.string.info_interactions_prod_users_item_country));
            txtPais_t.setLayoutParams(params_t);
            // Dispositivo
            txtDispositivo_t.setTextSize(10);
            txtDispositivo_t.setPadding(5, 5, 5, 5);
            txtDispositivo_t.setGravity(Gravity.CENTER);
            txtDispositivo_t.setTextColor(getResources().getColor(R.color.black));
            txtDispositivo_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtDispositivo_t.setText(getString(R.string.info_interactions_prod_users_item_device));
            txtDispositivo_t.setLayoutParams(params_t);
            // Version App
            txtVersionApp_t.setTextSize(10);
            txtVersionApp_t.setPadding(5, 5, 5, 5);
            txtVersionApp_t.setGravity(Gravity.CENTER);
            txtVersionApp_t.setTextColor(getResources().getColor(R.color.black));
            txtVersionApp_t.setTypeface(Typeface.DEFAULT_BOLD);
            txtVersionApp_t.setText(getString(R.string.info_interactions_prod_users_item_cvapp));
            txtVersionApp_t.setLayoutParams(params_t);

            //Add to header row
            row_t.addView(txtUsuario_t);
            row_t.addView(txtSesiones_t);
            row_t.addView(txtFecha_t);
            row_t.addView(txtPais_t);
            row_t.addView(txtDispositivo_t);
            row_t.addView(txtVersionApp_t);

            //add row in dynamicallyTable
            tableLayout.addView(row_t, 0);

            // These count rows with exactly one session (new) and rows with five or more sessions
            // (frequent). Rows with two to four sessions are counted in neither.
            int num_filas_prod = 0;
            int num_filas_new = 0;
            for (int i = 0; i < Singleton.getInstance().getInteractionsList().size(); i++) {
                // Every element of the interactions list must be an Interactions object, or this
                // cast throws ClassCastException.
                Interactions item = (Interactions) Singleton.getInstance().getInteractionsList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

                // Los TextView de cada una de las celdas de la tabla

                TextView txtUsuario = new TextView(getActivity());
                TextView txtSesiones = new TextView(getActivity());
                TextView txtFecha = new TextView(getActivity());
                TextView txtPais = new TextView(getActivity());
                TextView txtDispositivo = new TextView(getActivity());
                TextView txtVersionApp = new TextView(getActivity());


                row.setLayoutParams(params);
                // Row ids are the item's list index, starting at 0.
                row.setId(i);

                // Usuario
                txtUsuario.setTextSize(10);
                txtUsuario.setPadding(5, 5, 5, 5);
                txtUsuario.setGravity(Gravity.LEFT);
                txtUsuario.setLayoutParams(params);
                // Sesiones
                txtSesiones.setTextSize(10);
                txtSesiones.setPadding(5, 5, 5, 5);
                txtSesiones.setGravity(Gravity.CENTER);
                txtSesiones.setLayoutParams(params);
                // Fecha
                txtFecha.setTextSize(10);
                txtFecha.setPadding(5, 5, 5, 5);
                txtFecha.setGravity(Gravity.CENTER);
                txtFecha.setLayoutParams(params);
                // Pais
                txtPais.setTextSize(10);
                txtPais.setPadding(5, 5, 5, 5);
                txtPais.setGravity(Gravity.CENTER);
                txtPais.setLayoutParams(params);
                // Dispositivo
                txtDispositivo.setTextSize(10);
                txtDispositivo.setPadding(5, 5, 5, 5);
                txtDispositivo.setGravity(Gravity.CENTER);
                txtDispositivo.setLayoutParams(params);
                // cvApp
                txtVersionApp.setTextSize(10);
                txtVersionApp.setPadding(5, 5, 5, 5);
                txtVersionApp.setGravity(Gravity.CENTER);
                txtVersionApp.setLayoutParams(params);


                //add data to the row
                txtUsuario.setText(!TextUtils.isEmpty(item.getUsuario()) ? item.getUsuario() :
                        "(not set)");
                txtSesiones.setText(item.getSesiones());
                txtFecha.setText(item.getFecha());
                txtPais.setText(item.getPais());
                txtDispositivo.setText(item.getDispositivo());
                txtVersionApp.setText(item.getVersionApp());

                // getSesiones() must hold a decimal integer. Null or non-numeric text makes
                // parseInt throw and stops the whole table. For example, "1" gives a colorOveja
                // row and counts as new, "7" gives a green_light row and counts as frequent, and
                // "3", "0" or "-2" give a white row that is counted in neither.
                if (Integer.parseInt(item.getSesiones()) == 1) {
                    row.setBackgroundResource(R.color.colorOveja);
                    num_filas_new++;
                } else if (Integer.parseInt(item.getSesiones()) >= 5) {
                    row.setBackgroundResource(R.color.green_light);
                    num_filas_prod++;
                } else {
                    row.setBackgroundResource(R.color.white);
                }

                //add row in dynamicallyTable
                row.addView(txtUsuario);
                row.addView(txtSesiones);
                row.addView(txtFecha);
                row.addView(txtPais);
                row.addView(txtDispositivo);
                row.addView(txtVersionApp);
                // Offset by one so the header at index 0 stays first. Rows keep their list order.
                tableLayout.addView(row, i + 1);
            }
            // The counts are formatted into the string resources only after the loop, so they
            // cover every row in the list.
            tvUserNew.setText(getString(R.string.info_interactions_new_users, String.valueOf
                    (num_filas_new)));
            tvUserPro.setText(getString(R.string.info_interactions_prod_users, String.valueOf
                    (num_filas_prod)));

        }
    }

    /**
     * Rebuilds the errors table from the errors list. Each row shows the module name, one
     * read-only check per platform, the date, the description, a thumbnail that opens the
     * attachment, notified and solved checks, and the reporting user. Like the other tables, it
     * stays empty when the list is null or empty.
     */
    private void initTableErrosLayout() {
        TableLayout tableLayout = getView().findViewById(R.id.TablaDinamicallyErrors);
        tableLayout.removeAllViews();
        if (Singleton.getInstance().getErroresList() != null && Singleton.getInstance().getErroresList().size() > 0) {

            // Add header row
            TableRow row_t = new TableRow(getActivity());
            TableRow.LayoutParams params_t = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

            // Los TextView de cada una de las celdas de la tabla
            TextView tv_app_t = new TextView(getActivity());
            TextView tv_fecha_t = new TextView(getActivity());
            TextView tv_problema_t = new TextView(getActivity());
            TextView tv_multimedia_t = new TextView(getActivity());
            TextView tv_notificado_t = new TextView(getActivity());
            TextView tv_resuelto_t = new TextView(getActivity());
            TextView tv_di_t = new TextView(getActivity());
            TextView tv_va_t = new TextView(getActivity());
            TextView tv_vios_t = new TextView(getActivity());
            TextView tv_vweb_t = new TextView(getActivity());


            row_t.setLayoutParams(params_t);
            row_t.setBackgroundResource(R.color.color_suite_global);

            // App
            tv_app_t.setTextSize(10);
            tv_app_t.setPadding(5, 5, 5, 5);
            tv_app_t.setGravity(Gravity.LEFT);
            tv_app_t.setTextColor(getResources().getColor(R.color.black));
            tv_app_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_app_t.setText(getString(R.string.item_version_app));
            tv_app_t.setLayoutParams(params_t);
            // Va
            tv_va_t.setTextSize(10);
            tv_va_t.setPadding(5, 5, 5, 5);
            tv_va_t.setGravity(Gravity.CENTER);
            tv_va_t.setTextColor(getResources().getColor(R.color.black));
            tv_va_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_va_t.setText(getString(R.string.info_optimitation_va));
            tv_va_t.setLayoutParams(params_t);
            // Vios
            tv_vios_t.setTextSize(10);
            tv_vios_t.setPadding(5, 5, 5, 5);
            tv_vios_t.setGravity(Gravity.CENTER);
            tv_vios_t.setTextColor(getResources().getColor(R.color.black));
            tv_vios_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vios_t.setText(getString(R.string.info_optimitation_vios));
            tv_vios_t.setLayoutParams(params_t);
            // Vweb
            tv_vweb_t.setTextSize(10);
            tv_vweb_t.setPadding(5, 5, 5, 5);
            tv_vweb_t.setGravity(Gravity.CENTER);
            tv_vweb_t.setTextColor(getResources().getColor(R.color.black));
            tv_vweb_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vweb_t.setText(getString(R.string.info_optimitation_vweb));
            tv_vweb_t.setLayoutParams(params_t);
            // Fecha
            tv_fecha_t.setTextSize(10);
            tv_fecha_t.setPadding(5, 5, 5, 5);
            tv_fecha_t.setGravity(Gravity.CENTER);
            tv_fecha_t.setTextColor(getResources().getColor(R.color.black));
            tv_fecha_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_fecha_t.setText(getString(R.string.item_level_muestra_item_wool_sort_date));
            tv_fecha_t.setLayoutParams(params_t);
            // Problema
            tv_problema_t.setTextSize(10);
            tv_problema_t.setPadding(5, 5, 5, 5);
            tv_problema_t.setGravity(Gravity.CENTER);
            tv_problema_t.setTextColor(getResources().getColor(R.color.black));
            tv_problema_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_problema_t.setText(getString(R.string.info_optimitation_problem));
            tv_problema_t.setLayoutParams(params_t);
            // Multimedia
            tv_multimedia_t.setTextSize(10);
            tv_multimedia_t.setPadding(5, 5, 5, 5);
            tv_multimedia_t.setGravity(Gravity.CENTER);
            tv_multimedia_t.setTextColor(getResources().getColor(R.color.black));
            tv_multimedia_t.setTypeface(Typeface.DEFAULT_BOLD);
            // The same string resource also serves as a field label elsewhere, so its colon is
            // stripped before it is used as a column title.
            tv_multimedia_t.setText(getString(R.string.alert_multimedia).replace(":", ""));
            tv_multimedia_t.setLayoutParams(params_t);
            // Notificado
            tv_notificado_t.setTextSize(10);
            tv_notificado_t.setPadding(5, 5, 5, 5);
            tv_notificado_t.setGravity(Gravity.CENTER);
            tv_notificado_t.setTextColor(getResources().getColor(R.color.black));
            tv_notificado_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_notificado_t.setText(getString(R.string.info_optimitation_notified));
            tv_notificado_t.setLayoutParams(params_t);
            // Resuelto
            tv_resuelto_t.setTextSize(10);
            tv_resuelto_t.setPadding(5, 5, 5, 5);
            tv_resuelto_t.setGravity(Gravity.CENTER);
            tv_resuelto_t.setTextColor(getResources().getColor(R.color.black));
            tv_resuelto_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_resuelto_t.setText(getString(R.string.info_optimitation_solved));
            tv_resuelto_t.setLayoutParams(params_t);
            // DI
            tv_di_t.setTextSize(10);
            tv_di_t.setPadding(5, 5, 5, 5);
            tv_di_t.setGravity(Gravity.CENTER);
            tv_di_t.setTextColor(getResources().getColor(R.color.black));
            tv_di_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_di_t.setText(getString(R.string.info_optimitation_user));
            tv_di_t.setLayoutParams(params_t);

            //Add to header row
            row_t.addView(tv_app_t);
            // The column order comes from this addView sequence, not from the order in which the
            // header cells were set up above. The data rows below must add their cells in this
            // same order, or values will sit under the wrong titles.
            row_t.addView(tv_va_t);
            row_t.addView(tv_vios_t);
            row_t.addView(tv_vweb_t);
            row_t.addView(tv_fecha_t);
            row_t.addView(tv_problema_t);
            row_t.addView(tv_multimedia_t);
            row_t.addView(tv_notificado_t);
            row_t.addView(tv_resuelto_t);
            row_t.addView(tv_di_t);

            //add row in dynamicallyTable
            tableLayout.addView(row_t, 0);

            for (int i = 0; i < Singleton.getInstance().getErroresList().size(); i++) {
                // Declared final because the click listener on the thumbnail reads it. Every
                // element of the errors list must be an ErrorsyAdv object.
                final ErrorsyAdv item = (ErrorsyAdv) Singleton.getInstance().getErroresList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

                // Los TextView de cada una de las celdas de la tabla
                final TextView tv_app = new TextView(getActivity());
                final TextView tv_fecha = new TextView(getActivity());
                final TextView tv_problema = new TextView(getActivity());
                final TextView tv_user = new TextView(getActivity());
                final CheckBox checkbox_notificado = new CheckBox(getActivity());
                final CheckBox checkbox_resuelto = new CheckBox(getActivity());
                final CheckBox checkbox_va = new CheckBox(getActivity());
                final CheckBox checkbox_vi = new CheckBox(getActivity());
                final CheckBox checkbox_vw = new CheckBox(getActivity());


                // The checks only show flags that came with the item, so taps on them are
                // disabled.
                checkbox_va.setClickable(false);
                checkbox_vi.setClickable(false);
                checkbox_vw.setClickable(false);
                checkbox_notificado.setClickable(false);
                checkbox_resuelto.setClickable(false);


                row.setLayoutParams(params);
                row.setId(i);

                // App
                tv_app.setTextSize(10);
                tv_app.setPadding(5, 5, 5, 5);
                tv_app.setGravity(Gravity.LEFT);
                tv_app.setLayoutParams(params);
                // Fecha
                tv_fecha.setTextSize(10);
                tv_fecha.setPadding(5, 5, 5, 5);
                tv_fecha.setGravity(Gravity.LEFT);
                tv_fecha.setLayoutParams(params);
                // Problema
                tv_problema.setTextSize(10);
                tv_problema.setPadding(5, 5, 5, 5);
                tv_problema.setGravity(Gravity.LEFT);
                tv_problema.setLayoutParams(params);
                // Checkbox notificado
                checkbox_notificado.setPadding(5, 5, 5, 5);
                checkbox_notificado.setGravity(Gravity.CENTER);
                checkbox_notificado.setLayoutParams(params);
                // Checkbox resuelto
                checkbox_resuelto.setPadding(5, 5, 5, 5);
                checkbox_resuelto.setGravity(Gravity.CENTER);
                checkbox_resuelto.setLayoutParams(params);
                // User
                tv_user.setTextSize(10);
                tv_user.setPadding(5, 5, 5, 5);
                tv_user.setGravity(Gravity.CENTER);
                tv_user.setLayoutParams(params);
                // Android
                checkbox_va.setPadding(5, 5, 5, 5);
                checkbox_va.setGravity(Gravity.CENTER);
                checkbox_va.setLayoutParams(params);
                // iOS
                checkbox_vi.setPadding(5, 5, 5, 5);
                checkbox_vi.setGravity(Gravity.CENTER);
                checkbox_vi.setLayoutParams(params);
                // WEB
                checkbox_vw.setPadding(5, 5, 5, 5);
                checkbox_vw.setGravity(Gravity.CENTER);
                checkbox_vw.setLayoutParams(params);

                // A fixed 64 by 64 size gives Picasso's fit() known bounds to scale the picture
                // into.
                LinearLayout.LayoutParams image_params = new LinearLayout.LayoutParams(64, 64);
                final ImageView image_multimedia = new ImageView(getActivity());
                // With a picture address, Picasso shows the placeholder until the download
                // finishes. Without one, the placeholder image is set directly and no load is
                // started.
                if (!TextUtils.isEmpty(item.getPicture_error())) {
                    Picasso.with(getContext()).load(item.getPicture_error()).fit()
                            .placeholder(R.mipmap.imagen_no_disponible).into(image_multimedia);
                } else {
                    image_multimedia.setImageResource(R.mipmap.imagen_no_disponible);
                }

                image_multimedia.setPadding(5, 5, 5, 5);
                image_multimedia.setLayoutParams(image_params);

                // The thumbnail sits inside this layout so the clicked_zone_bg background frames
                // it as a tappable area.
                LinearLayout linearLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout_params.setMargins(5, 5, 5, 5);
                linearLayout.setLayoutParams(params);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setBackground(getResources().getDrawable(R.drawable.clicked_zone_bg));

                // Al pulsar la imagen se abre el diálogo con el adjunto
                image_multimedia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An item with no picture still opens the dialog, using a fixed image
                        // address in place of the attachment.
                        AttachmentUtil.openDialogFollow(getActivity(), R.mipmap.jpg_icon, !TextUtils.isEmpty(item.getPicture_error()) ? item.getPicture_error() : "http://images.example/avisos/imagen_no_disponible.gif");
                    }

                });


                // seteamos los atributos de las columnas
                tv_app.setText(item.getNameModule());
                tv_fecha.setText(item.getDate());
                tv_problema.setText(item.getDescError());
                tv_user.setText(item.getUser());


                // Platform flags count as set only when they equal the string "1". Any other value
                // leaves the check unticked, and a null flag throws NullPointerException.
                if (item.getAndroid().equals("1")) {
                    checkbox_va.setChecked(true);
                }
                if (item.getiOS().equals("1")) {
                    checkbox_vi.setChecked(true);
                }
                if (item.getWEB().equals("1")) {
                    checkbox_vw.setChecked(true);
                }

                // Notified and solved flags count as set only when they equal "S". Any other value
                // leaves the check unticked, and null throws.
                if (item.getNotified().equals("S")) {
                    checkbox_notificado.setChecked(true);
                }
                if (item.getSolved().equals("S")) {
                    checkbox_resuelto.setChecked(true);
                }


                View view_el = new View(getContext());
                linearLayout.addView(image_multimedia);

                //add row in dynamicallyTable
                row.addView(tv_app);
                // The cell order must match the header: app, Android, iOS, web, date, problem,
                // attachment, notified, solved, user.
                row.addView(checkbox_va);
                row.addView(checkbox_vi);
                row.addView(checkbox_vw);
                row.addView(tv_fecha);
                row.addView(tv_problema);
                row.addView(linearLayout);
                row.addView(checkbox_notificado);
                row.addView(checkbox_resuelto);
                row.addView(tv_user);
                // Shifted by one because index 0 holds the header row.
                tableLayout.addView(row, i + 1);
            }
        }
    }

    /**
     * Rebuilds the suggestions table from the suggestions list. It uses the same ErrorsyAdv items
     * as the errors table, but shows the suggestion text and has no attachment, notified or solved
     * columns.
     */
    private void initTableSuggestionsLayout() {
        TableLayout tableLayout = getView().findViewById(R.id.TablaDinamicallyAdvs);
        tableLayout.removeAllViews();
        if (Singleton.getInstance().getSugerenciasList() != null && Singleton.getInstance().getSugerenciasList().size() > 0) {

            // Add header row
            TableRow row_t = new TableRow(getActivity());
            TableRow.LayoutParams params_t = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

            // Los TextView de cada una de las celdas de la tabla
            TextView tv_nameModule_t = new TextView(getActivity());
            TextView tv_va_t = new TextView(getActivity());
            TextView tv_vios_t = new TextView(getActivity());
            TextView tv_vweb_t = new TextView(getActivity());
            TextView tv_fecha_t = new TextView(getActivity());
            TextView tv_sugerencia_t = new TextView(getActivity());
            TextView tv_user_t = new TextView(getActivity());


            row_t.setLayoutParams(params_t);
            row_t.setBackgroundResource(R.color.color_suite_global);

            //app
            tv_nameModule_t.setTextSize(10);
            tv_nameModule_t.setPadding(5, 5, 5, 5);
            tv_nameModule_t.setGravity(Gravity.LEFT);
            tv_nameModule_t.setTextColor(getResources().getColor(R.color.black));
            tv_nameModule_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_nameModule_t.setText(getString(R.string.item_version_app));
            tv_nameModule_t.setLayoutParams(params_t);
            // Fecha
            tv_fecha_t.setTextSize(10);
            tv_fecha_t.setPadding(5, 5, 5, 5);
            tv_fecha_t.setGravity(Gravity.CENTER);
            tv_fecha_t.setTextColor(getResources().getColor(R.color.black));
            tv_fecha_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_fecha_t.setText(getString(R.string.item_level_muestra_item_wool_sort_date));
            tv_fecha_t.setLayoutParams(params_t);
            // Sugerencia
            tv_sugerencia_t.setTextSize(10);
            tv_sugerencia_t.setPadding(5, 5, 5, 5);
            tv_sugerencia_t.setGravity(Gravity.CENTER);
            tv_sugerencia_t.setTextColor(getResources().getColor(R.color.black));
            tv_sugerencia_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_sugerencia_t.setText(getString(R.string.info_optimitation_recomendation));
            tv_sugerencia_t.setLayoutParams(params_t);
            // User
            tv_user_t.setTextSize(10);
            tv_user_t.setPadding(5, 5, 5, 5);
            tv_user_t.setGravity(Gravity.CENTER);
            tv_user_t.setTextColor(getResources().getColor(R.color.black));
            tv_user_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_user_t.setText(getString(R.string.info_optimitation_user));
            tv_user_t.setLayoutParams(params_t);
            // Va
            tv_va_t.setTextSize(10);
            tv_va_t.setPadding(5, 5, 5, 5);
            tv_va_t.setGravity(Gravity.CENTER);
            tv_va_t.setTextColor(getResources().getColor(R.color.black));
            tv_va_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_va_t.setText(getString(R.string.info_optimitation_va));
            tv_va_t.setLayoutParams(params_t);
            // Vios
            tv_vios_t.setTextSize(10);
            tv_vios_t.setPadding(5, 5, 5, 5);
            tv_vios_t.setGravity(Gravity.CENTER);
            tv_vios_t.setTextColor(getResources().getColor(R.color.black));
            tv_vios_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vios_t.setText(getString(R.string.info_optimitation_vios));
            tv_vios_t.setLayoutParams(params_t);
            // Vweb
            tv_vweb_t.setTextSize(10);
            tv_vweb_t.setPadding(5, 5, 5, 5);
            tv_vweb_t.setGravity(Gravity.CENTER);
            tv_vweb_t.setTextColor(getResources().getColor(R.color.black));
            tv_vweb_t.setTypeface(Typeface.DEFAULT_BOLD);
            tv_vweb_t.setText(getString(R.string.info_optimitation_vweb));
            tv_vweb_t.setLayoutParams(params_t);


            //Add to header row
            row_t.addView(tv_nameModule_t);
            // Columns appear in the order they are added here. The data rows below add their cells
            // in this same order.
            row_t.addView(tv_va_t);
            row_t.addView(tv_vios_t);
            row_t.addView(tv_vweb_t);
            row_t.addView(tv_fecha_t);
            row_t.addView(tv_sugerencia_t);
            row_t.addView(tv_user_t);

            //add row in dynamicallyTable
            tableLayout.addView(row_t, 0);

            for (int i = 0; i < Singleton.getInstance().getSugerenciasList().size(); i++) {
                // Every element of the suggestions list must be an ErrorsyAdv object, or this cast
                // throws.
                final ErrorsyAdv item = (ErrorsyAdv) Singleton.getInstance().getSugerenciasList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

                // LOS CHECKS DE CADA LINEA DE LA TABLA
                final CheckBox checkbox_va = new CheckBox(getActivity());
                final CheckBox checkbox_vi = new CheckBox(getActivity());
                final CheckBox checkbox_vw = new CheckBox(getActivity());


                // Los TextView de cada una de las celdas de la tabla
                final TextView tv_nameModule = new TextView(getActivity());
                final TextView tv_fecha = new TextView(getActivity());
                final TextView tv_sugerencia = new TextView(getActivity());
                final TextView tv_user = new TextView(getActivity());


                // DESACTIVAMOS EL CLICK DEL CHECK
                checkbox_va.setClickable(false);
                checkbox_vi.setClickable(false);
                checkbox_vw.setClickable(false);

                row.setLayoutParams(params);
                row.setId(i);

                // tv_nameModule
                tv_nameModule.setTextSize(10);
                tv_nameModule.setPadding(5, 5, 5, 5);
                tv_nameModule.setGravity(Gravity.LEFT);
                tv_nameModule.setLayoutParams(params);

                // Fecha
                tv_fecha.setTextSize(10);
                tv_fecha.setPadding(5, 5, 5, 5);
                tv_fecha.setGravity(Gravity.LEFT);
                tv_fecha.setLayoutParams(params);

                // sugerencia
                tv_sugerencia.setTextSize(10);
                tv_sugerencia.setPadding(5, 5, 5, 5);
                tv_sugerencia.setGravity(Gravity.LEFT);
                tv_sugerencia.setLayoutParams(params);

                // User
                tv_user.setTextSize(10);
                tv_user.setPadding(5, 5, 5, 5);
                tv_user.setGravity(Gravity.CENTER);
                tv_user.setLayoutParams(params);

                // Android
                checkbox_va.setPadding(5, 5, 5, 5);
                checkbox_va.setGravity(Gravity.CENTER);
                checkbox_va.setLayoutParams(params);

                // iOS
                checkbox_vi.setPadding(5, 5, 5, 5);
                checkbox_vi.setGravity(Gravity.CENTER);
                checkbox_vi.setLayoutParams(params);

                // WEB
                checkbox_vw.setPadding(5, 5, 5, 5);
                checkbox_vw.setGravity(Gravity.CENTER);
                checkbox_vw.setLayoutParams(params);


                // seteamos los atributos de las columnas
                tv_nameModule.setText(item.getNameModule());
                tv_fecha.setText(item.getDate());
                tv_sugerencia.setText(item.getSuggestion());
                tv_user.setText(item.getUser());


                // As in the errors table, only "1" ticks a platform check, and a null flag throws
                // NullPointerException.
                if (item.getAndroid().equals("1")) {
                    checkbox_va.setChecked(true);
                }
                if (item.getiOS().equals("1")) {
                    checkbox_vi.setChecked(true);
                }
                if (item.getWEB().equals("1")) {
                    checkbox_vw.setChecked(true);
                }

                //add row in dynamicallyTable
                row.addView(tv_nameModule);
                // Matches the header order: module, Android, iOS, web, date, suggestion, user.
                row.addView(checkbox_va);
                row.addView(checkbox_vi);
                row.addView(checkbox_vw);
                row.addView(tv_fecha);
                row.addView(tv_sugerencia);
                row.addView(tv_user);
                // Shifted by one so the header row stays at index 0.
                tableLayout.addView(row, i + 1);
            }
        }
    }

}
