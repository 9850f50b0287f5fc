package zalradex.com.vacuno.fragment.level0Suite;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.InjectView;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

/**
 * Fragment that shows a horizontal strip of module thumbnails above two vertical lists. Tapping a
 * thumbnail highlights it, records the choice, picks that module's set of endpoint URLs and starts
 * the loads for its statistics.
 */
public class BigDataView extends Fragment implements
        SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Endpoint URLs for the module picked last. Every recognised tap overwrites all seven
     * together; they stay null until the first recognised module is tapped.
     */
    String pathModule, pathDevices, pathAudiences, pathTasks, pathModuleTimeLine, pathInteractions, pathOcupations;

    @InjectView(R.id.tvSubtitleCategory)
    TextView choosed_module;

    @InjectView(R.id.hs)
    HorizontalScrollView _hs;

    @InjectView(R.id.thumbnails)
    LinearLayout _thumbnails;
    @InjectView(R.id.reciclador)
    RecyclerView lista;
    /**
     * Each RecyclerView gets its own manager, because a LayoutManager attached to one RecyclerView
     * cannot be attached to a second one.
     */
    private RecyclerView.LayoutManager lManager, lManager2;
    @InjectView(R.id.recyclerView)
    RecyclerView rctimeline;

    /**
     * The local imageView declared inside the thumbnail loop hides this field, so the listeners
     * there never touch it.
     */
    private ImageView btnMaps, imageView;
    private ImageView btnTendencias;
    private FirebaseAnalytics mFirebaseAnalytics;

    @InjectView(R.id.button_staggeredGridView_action3)
    ImageView ivTimeLine;



    /**
     * Builds the two lists and the module thumbnail strip. The injected views must already be
     * bound, because every one of them is used here. Each call appends a new set of thumbnails to
     * _thumbnails without removing the old ones, so calling it twice gives duplicate thumbnails
     * that share the same tags.
     */
    private void initHeaderView(View rootView) {

        // Lets the lists skip re-measuring themselves when adapter contents change. This assumes
        // their size does not depend on how many items they hold.
        lista.setHasFixedSize(true);
        rctimeline.setHasFixedSize(true);

        lManager = new LinearLayoutManager(getActivity());
        lManager2 = new LinearLayoutManager(getActivity());
        lista.setLayoutManager(lManager);
        rctimeline.setLayoutManager(lManager2);

        // The width is read once here and captured by every thumbnail listener below, which is why
        // it is final.
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        final int screenWidth = dm.widthPixels;

        // A null or empty module list hides the whole strip. No thumbnails or listeners are
        // created in that case.
        if (Singleton.getInstance().getInfoCardModules() != null && Singleton.getInstance().getInfoCardModules().size() > 0) {

            _hs.setVisibility(View.VISIBLE);

            // Sizes below are raw pixels, not dp. The gap to the right of each thumbnail reuses
            // the container's top padding so the spacing matches it.
            int padding_in_px = _thumbnails.getPaddingTop();
            // One LayoutParams object is shared by all thumbnails, so changing it later would
            // resize every thumbnail at once.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(180, 180);
            layoutParams.setMargins(0, 0, padding_in_px, 0);

            for (int i_module = 0; i_module < Singleton.getInstance().getInfoCardModules().size(); i_module++) {

                final InfoCardModule module = Singleton.getInstance().getInfoCardModules().get(i_module);

                final ImageView imageView = new ImageView(getActivity());
                // The view id is the module's index in the list, from 0 to size - 1.
                imageView.setId(i_module);
                // The module name is the tag that the selection code looks up with
                // findViewWithTag. If two modules share a name, only the first matching thumbnail
                // is ever reset or cleared.
                imageView.setTag(module.getNameModule());
                imageView.setPadding(5, 5, 5, 5);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                Picasso.with(getContext()).load(module.getIconModule()).into(imageView);

                // The listener captures this iteration's module and imageView, so each thumbnail
                // acts on its own module.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Scrolls so the tapped thumbnail ends up centred. For example, with left
                        // 720, width 180 and a screen 1080 wide: 720 - 540 + 90 = 270.
                        // HorizontalScrollView clamps the target to its scroll range, so the
                        // negative values produced by the first thumbnails stop at the start.
                        int destino = imageView.getLeft() - screenWidth / 2 + (imageView.getWidth() / 2);
                        _hs.smoothScrollTo(destino, 0);
                        // Each tap replaces the user property with the newest module name. Only
                        // the last choice is kept.
                        mFirebaseAnalytics.setUserProperty("choose_shop_module", module.getNameModule());

                        // The map and timeline buttons become clickable once any thumbnail has
                        // been tapped. btnMaps is assigned at the end of initHeaderView, so it is
                        // set before any click can arrive.
                        btnMaps.setClickable(true);
                        ivTimeLine.setClickable(true);


                        choosed_module.setVisibility(View.VISIBLE);
                        choosed_module.setText(getString(R.string.info_choose_btn_election, module.getNameModule()));
                        // The chosen name is stored in the shared Singleton, where code outside
                        // this fragment can read it.
                        Singleton.getInstance().setChooseModule(module.getNameModule());

                        //Reset Current Background
                        for (int j_selector = 0; j_selector < Singleton.getInstance().getInfoCardModules().size(); j_selector++) {

                            // Clears the highlight from every thumbnail before the tapped one is
                            // marked, so only one thumbnail is highlighted at a time. Modules
                            // flagged "1" for coming soon are skipped and keep whatever background
                            // they have.
                            InfoCardModule moduleselector = Singleton.getInstance().getInfoCardModules().get(j_selector);
                            if (!moduleselector.getIsCoomingSoon().equals("1")) {
                                getView().findViewWithTag(moduleselector.getNameModule()).setBackgroundResource(0);
                            }
                        }

                        // This runs after the reset loop. If the order were swapped, the loop
                        // would clear the highlight just applied.
                        imageView.setBackgroundResource(R.drawable.card_bg_shape_suite);

                        String moduleName = module.getNameModule();
                        // Dispatch is an exact, case-sensitive match on the display name. Entries
                        // must keep spaces and accented characters exactly as the module list
                        // supplies them; any other name falls through to default.
                        switch (moduleName) {
                            case "BioCrotalMobile":
                                // TextUtils.isEmpty treats null and "" the same. With no single
                                // user set, the suite-wide endpoints are used. Otherwise the
                                // per-user endpoints are used, each with a usuario query
                                // parameter.
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/vacovmobile/webservices/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/vacovmobile/webservices/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    // Uri.encode percent-encodes the user name, so characters such
                                    // as spaces or & cannot break the query string.
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/vacovmobile/webservices/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vacovmobile/webservices/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/vacovmobile/webservices/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/vacovmobile/webservices/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/vacovmobile/webservices/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioCaprinoMobile":
                                // This case and the ones after follow the same pattern as the
                                // first one. Each sets all seven paths for both the suite-wide and
                                // the per-user branch, so every load below gets a module-specific
                                // URL.
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocaprinomobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocaprinomobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocaprinomobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocaprinomobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocaprinomobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biocaprinomobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocaprinomobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocaprinomobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocaprinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioAnillaMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioanillamobile/ga/webs/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioanillamobile/ga/webs/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioanillamobile/ga/webs/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioanillamobile/ga/webs/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioanillamobile/ga/webs/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioanillamobile/ga/webs/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioPorcinoMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioporcinomobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioporcinomobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioporcinomobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioporcinomobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioporcinomobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioporcinomobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioporcinomobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioporcinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioPescaMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biopescamobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biopescamobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biopescamobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biopescamobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biopescamobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biopescamobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biopescamobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biopescamobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biopescamobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioCazaMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocazamobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocazamobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocazamobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocazamobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocazamobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biopescamobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocazamobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocazamobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocazamobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioEquidos":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioequidos/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioequidos/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioequidos/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioequidos/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioequidos/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioequidos/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioequidos/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioequidos/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioequidos/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioC\u00edtricos":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocitricos/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocitricos/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocitricos/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocitricos/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocitricos/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biocitricos/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocitricos/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocitricos/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocitricos/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioLiquid":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioliquid/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioliquid/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioliquid/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioliquid/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioliquid/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioliquid/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioliquid/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioliquid/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioliquid/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioOvinoMobile":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/bioovinomobile/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/bioovinomobile/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/bioovinomobile/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/bioovinomobile/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/bioovinomobile/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/bioovinomobile/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/bioovinomobile/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/bioovinomobile/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/bioovinomobile/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioRabbits":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biorabbits/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biorabbits/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biorabbits/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biorabbits/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biorabbits/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/biorabbits/ws/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biorabbits/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biorabbits/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biorabbits/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "Vespa Velutina":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioCrops":

                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    pathModule = "http://suite.example:80/biocrops/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "http://suite.example:80/biocrops/ws/obtener_timelines_suite.php";
                                    pathDevices = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biocrops/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "http://suite.example:80/biocrops/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "http://suite.example:80/biocrops/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "http://suite.example:80/biocrops/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "http://suite.example:80/biocrops/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "http://suite.example:80/biocrops/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "http://suite.example:80/biocrops/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "http://suite.example:80/biocrops/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            case "BioSnails":
                                if (TextUtils.isEmpty(Singleton.getInstance().getSingleDataUser())) {
                                    // These endpoints mostly use https on the default port, while
                                    // the other modules use http on port 80.
                                    pathModule = "https://suite.example/biosnails/ws/obtener_sesiones_suite.php";
                                    pathModuleTimeLine = "https://suite.example/biosnails/ws/obtener_timelines_suite.php";
                                    pathDevices = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_device.php";
                                    pathAudiences = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_audiencia.php";
                                    pathTasks = "http://suite.example:80/biosnails/ws/obtener_count_task_by_module_suite.php";
                                    pathInteractions = "https://suite.example/biosnails/ws/obtener_count_interactions_user_suite.php";
                                    pathOcupations = "https://suite.example/biosnails/ws/obtener_porcentajes_ocupaciones_by_module.php";
                                } else {
                                    String username = Uri.encode(Singleton.getInstance().getSingleDataUser());
                                    pathModule = "https://suite.example/biosnails/ws/obtener_sesion_por_usuario.php?usuario=" + username;
                                    pathModuleTimeLine = "http://suite.example:80/vespa_velutina_mobile/webservicephp/obtener_timeline_por_usuario.php?usuario=" + username;
                                    pathDevices = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_device_by_user.php?usuario=" + username;
                                    pathAudiences = "https://suite.example/biosnails/ws/obtener_porcentajes_sesiones_by_audiencia_by_user.php?usuario=" + username;
                                    pathTasks = "https://suite.example/biosnails/ws/obtener_count_task_by_module_suite_by_user.php?usuario=" + username;
                                    pathInteractions = "https://suite.example/biosnails/ws/obtener_count_interactions_user_suite_by_user.php?usuario=" + username;
                                    pathOcupations = "https://suite.example/biosnails/ws/obtener_porcentajes_ocupaciones_by_module_by_user.php?usuario=" + username;
                                }
                                break;
                            default:
                                // For names not listed above, a snackbar shows the in-development
                                // message. The highlight applied a moment earlier is then removed
                                // again.
                                Util.snackbar(v, getActivity().getApplicationContext(), getActivity().getString(R.string.option_in_develop_coominsoong));
                                // This finds the thumbnail by its tag rather than by the captured
                                // imageView. Both refer to the same view only when module names
                                // are unique.
                                getView().findViewWithTag(module.getNameModule()).setBackgroundResource(0);
                                break;
                        }
                        // Five loads are started on every tap, each using the path fields as they
                        // stand at this point.
                        ApiRestCallManager.loadDevices(getActivity(), pathDevices);
                        ApiRestCallManager.loadAudience(getActivity(), pathAudiences);
                        ApiRestCallManager.loadTaskByModule(getActivity(), pathTasks);
                        ApiRestCallManager.loadInteractionsByModule(getActivity(), pathInteractions);
                        ApiRestCallManager.loadOcupations(getActivity(), pathOcupations);

                    }
                });
                // Thumbnails are added in list order, so their position in the strip matches their
                // id and their index in the module list.
                _thumbnails.addView(imageView);
            }
        } else {
            // Nothing to choose from, so the strip takes up no space.
            _hs.setVisibility(View.GONE);
        }
        // These two buttons are looked up on rootView instead of being injected.
        btnTendencias = (ImageView) rootView.findViewById(R.id.button_staggeredGridView_action1);
        btnMaps = (ImageView) rootView.findViewById(R.id.button_staggeredGridView_action2);
    }
}
