/*
 * Shows a list of InfoCardModule entries as cards and, when a card's open button is tapped,
 * switches the running app over to that module. onBindViewHolder fills each card through
 * showPlayer and setMainPicture and stores the card's position in its two buttons' tags, which
 * RecyclerCards.onClick reads back to find the module. The open button logs an analytics event and
 * hands off to goToCardApp, which updates shared state in Singleton and ZalraDexApplication,
 * reopens the module's db4o database under a new name and restarts at LoginActivityNew. The other
 * button maps the module name to a package name for Util.launchMarket. A separate Volley path
 * fetches a group list into Singleton.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.FichasActivity;
import zalradex.com.vacuno.activitys.LoginActivityNew;
import zalradex.com.vacuno.model.Group;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list given to the constructor or to setModules is kept by reference, not copied, so cards
 * show whatever that list holds at bind time. The activity field serves strings, package info,
 * navigation and restart; context serves Picasso and analytics.
 */
public class RecyclerViewCards extends RecyclerView.Adapter<RecyclerViewCards.RecyclerCards> {

	private List<InfoCardModule> modules;
	private Context context;
	private Activity activity;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Used only to turn the groups JSON array into Group objects.
	 */
	private Gson gson = new Gson();
	/**
	 * The analytics instance is fetched once here and reused for every click on every card.
	 */
	public RecyclerViewCards(Activity activity,Context context, List<InfoCardModule> modules) {
		this.context = context;
		this.activity = activity;
		this.modules = modules;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
	}

	@Override
	public RecyclerCards onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The layout is inflated against the parent for its layout params but not attached, since
		// the recycler adds the view itself.
		View view  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.staggered_item_suite, viewGroup, false);
		return new RecyclerCards(view);
	}

	@Override
	public void onBindViewHolder(RecyclerCards viewHolder, int i) {
		// A null entry skips all binding, so a recycled holder keeps the content from whatever
		// position it showed before.
		InfoCardModule module = modules.get(i);
		if (module != null) {
			// The position is stored as each button's tag because the click listener reads the tag
			// to pick the module; it must be reset on every bind since holders are reused for
			// other positions.
			viewHolder.bAction1.setTag(i);
			viewHolder.bAction0.setTag(i);
			viewHolder.textView_in_develop.setVisibility(View.VISIBLE);
			// Built from the app's version name, so version 2.3 gives v2.3_suite; the label is
			// forced visible on every card.
			viewHolder.textView_in_develop.setText("v"+Vacuno.getVersionName(activity)+"_suite");

			// Seven module names show the IoT badge and every other name hides it. The explicit
			// GONE in the default branch matters because a recycled holder may still show the
			// badge from a module that had it.
			switch (module.getNameModule()) {
				case "BioCrotalMobile":
					viewHolder.imageView_iot.setVisibility(View.VISIBLE);
					break;
				case "BioOvinoMobile":
					viewHolder.imageView_iot.setVisibility(View.VISIBLE);
					break;
				case "BioCaprinoMobile":
					viewHolder.imageView_iot.setVisibility(View.VISIBLE);
					break;
				case "BioPorcinoMobile":
					viewHolder.imageView_iot.setVisibility(View.VISIBLE);
					break;
				case "BioCazaMobile":
					viewHolder.imageView_iot.setVisibility(View.VISIBLE);
					break;
				case "BioEquidos":
					viewHolder.imageView_iot.setVisibility(View.VISIBLE);
					break;
				case "BioRabbits":
					viewHolder.imageView_iot.setVisibility(View.VISIBLE);
					break;
				default:
					viewHolder.imageView_iot.setVisibility(View.GONE);
					break;
			}

			// The secondary button is hidden on each bind, whatever the module.
			viewHolder.bAction0.setVisibility(View.GONE);
			// showPlayer declares IOException, hence the catch, which only prints the stack trace.
			try {
				showPlayer(module,viewHolder);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public int getItemCount() {
		return modules.size();
	}

	/**
	 * Finds the card's views once per inflated layout and acts as the click listener for both
	 * buttons, so one listener per holder covers every later rebinding.
	 */
	class RecyclerCards extends RecyclerView.ViewHolder implements View.OnClickListener{
		TextView tvName;
		TextView tvBday;
		ImageView imageView;
		ImageView bAction1;
		TextView tvTimeLeft;
		ImageView bAction0;
		ImageView imageView_iot;
		TextView textView_in_develop;
		TextView tvheader;
		public RecyclerCards(View v){
			super(v);
			imageView_iot = (ImageView) v.findViewById(R.id.imageView_iot);
			textView_in_develop = (TextView) v.findViewById(R.id.textView_in_develop);
			tvName = (TextView) v.findViewById(R.id.textView_staggeredGridView_item_bboy_name);
			tvBday = (TextView) v.findViewById(R.id.textView_staggeredGridView_item_bday);
			imageView = (ImageView) v.findViewById(R.id.imageView_staggeredGridView_item_pic);
			bAction1 = (ImageView) v.findViewById(R.id.button_staggeredGridView_action1);
			tvTimeLeft = (TextView) v.findViewById(R.id.textView_staggeredGridView_item_left);
			bAction0 = (ImageView) v.findViewById(R.id.button_staggeredGridView_action0);
			bAction1.setOnClickListener(this);
			bAction0.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The tag set in onBindViewHolder gives the list index; the Integer cast relies on
			// that tag having been set before any click arrives.
			int position = (Integer) v.getTag();
			switch (v.getId()){
				case R.id.button_staggeredGridView_action1:
					// Records which module was opened, under the key open_choose_card, before the
					// switch starts.
					Bundle bundle = new Bundle();
					bundle.putString("open_choose_card", modules.get(position).getNameModule());
					mFirebaseAnalytics.logEvent("open_card", bundle);
					goToCardApp(v,activity,modules.get(position));
					break;
				case R.id.button_staggeredGridView_action0:
					// Names not listed leave apkName empty, and that empty string is still passed
					// to Util.launchMarket. BioCrotalMobile has no entry, so it falls to the
					// default. Matching is exact, so BioCítricos maps only with its accent.
					String apkName = "";
					switch (modules.get(position).getNameModule()){
						case "BioCaprinoMobile":
							apkName = "zalradex.com.biocaprino";
							break;
						case "BioOvinoMobile":
							apkName = "zalradex.com.bioovino";
							break;
						case "BioAnillaMobile":
							apkName = "zalradex.com.bioanillamobile";
							break;
						case "BioPorcinoMobile":
							apkName = "zalradex.com.bioporcino";
							break;
						case "BioPescaMobile":
							apkName = "zalradex.com.biopesca";
							break;
						case "BioCazaMobile":
							apkName = "zalradex.com.biocaza";
							break;
						case "BioEquidos":
							apkName = "zalradex.com.bioequidos";
							break;
						case "BioCítricos":
							apkName = "zalradex.com.biocitricos";
							break;
						case "BioLiquid":
							apkName = "zalradex.com.bioliquidos";
							break;
                        case "BioRabbits":
							apkName = "zalradex.com.biorabbits";
							break;
                        case "BioCrops":
                            apkName = "zalradex.com.biocrops";
                            break;
                        default:
							break;
					}
					Util.launchMarket(activity,apkName);
					break;
			}
		}
	}

	/**
	 * Switches the app to the tapped module; a null or empty name does nothing. Most branches set
	 * the change-module label, pick an Environment and numeric value, close, rename and reopen the
	 * db4o database, set a Facebook session and restart. Vespa Velutina opens FichasActivity
	 * instead and unknown names show a snackbar. When the switch ends normally, the chosen
	 * environment and Facebook id are stored in Singleton.
	 */
	private void goToCardApp(View view, Activity activity,InfoCardModule infoCardModulo){
		String nameCard = infoCardModulo.getNameModule();
		if(!TextUtils.isEmpty(nameCard)) {
			try {
				// These starting values, Suite and an empty id, are what gets stored below when a
				// branch does not replace them.
				Environment environment = Environment.Suite;
				// The package's own ApplicationInfo is fetched with GET_META_DATA so its metaData
				// bundle is filled in to receive the environment string. A NameNotFoundException
				// here skips the whole switch.
				ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
				String facebookAppId = "";
				switch (nameCard) {
					case "BioCrotalMobile":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.app_name_biocrotalmobile));
						environment = Environment.Vacuno;
						// Each branch writes its number twice, as an int to Singleton and as a
						// string under the environment key of the metadata bundle; here that is 1
						// and "1".
						Singleton.getInstance().setValueEnvironment(1);
						ai.metaData.putString("environment","1");
						// The database is closed before its name changes and reopened after, so
						// both names set in between are in place when openBDD runs. The two names
						// put their parts in opposite order: BioCrotalMobileBDDSuite for
						// ZalraDexApplication and SuiteBioCrotalMobileBDD for Singleton.
						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioCrotalMobileBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioCrotalMobileBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_biocrotalmobile);
						// A new Facebook session built with this module's app id becomes the
						// active session before the restart.
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						// restartApplication finishes this activity and starts LoginActivityNew,
						// yet the statements after the switch still run in this same call before
						// control returns.
						restartApplication();
						break;
					case "BioCaprinoMobile":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_biocrotalmobile_caprino));
						environment = Environment.Caprino;
						Singleton.getInstance().setValueEnvironment(2);
						ai.metaData.putString("environment","2");
						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioCaprinoMobileBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioCaprinoMobileBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_biocaprinomobile);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioOvinoMobile":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_biocrotalmobile_ovino));
						environment = Environment.Ovino;
						Singleton.getInstance().setValueEnvironment(3);
						ai.metaData.putString("environment","3");

						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioOvinoMobileBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioOvinoMobileBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_bioovinomobile);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioAnillaMobile":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_bioanillamobile_gallinas));
						environment = Environment.Gallinas;
						Singleton.getInstance().setValueEnvironment(4);
						ai.metaData.putString("environment","4");

						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioAnillaMobileBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioAnillaMobileBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_bioanillamobile);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioPorcinoMobile":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_bioporcinomobile));
						environment = Environment.Porcino;
						Singleton.getInstance().setValueEnvironment(5);
						ai.metaData.putString("environment","5");

						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioPorcinoMobileBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioPorcinoMobileBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_bioporcinomobile);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioPescaMobile":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_biopescamobile_fish));
						environment = Environment.Pesca;
						Singleton.getInstance().setValueEnvironment(6);
						ai.metaData.putString("environment","6");

						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioPescaMobileBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioPescaMobileBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_biopescamobile);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioCazaMobile":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_biocazamobile));
						environment = Environment.Caza;
						Singleton.getInstance().setValueEnvironment(7);
						ai.metaData.putString("environment","7");

						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioCazaMobileBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioCazaMobileBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_biocazamobile);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioEquidos":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_bioequidos));
						environment = Environment.Equidos;
						Singleton.getInstance().setValueEnvironment(8);
						ai.metaData.putString("environment","8");
						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioEquidosBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioEquidosBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_bioequidos);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioCítricos":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_biocitricos));
						environment = Environment.Citricos;
						Singleton.getInstance().setValueEnvironment(9);
						ai.metaData.putString("environment","9");
						Db4oHelper.closeBDD();
						// The database names drop the accent, giving BioCitricosBDDSuite, while
						// the case label keeps it.
						ZalraDexApplication.setNameBDDModule("BioCitricosBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioCitricosBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_biocitricos);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioLiquid":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_bioliquidos));
						environment = Environment.Liquidos;
						Singleton.getInstance().setValueEnvironment(10);
						ai.metaData.putString("environment","10");
						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioLiquidosBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioLiquidosBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_bioliquidos);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
						break;
					case "BioRabbits":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_bioconejos));
						environment = Environment.Conejos;
						Singleton.getInstance().setValueEnvironment(11);
						ai.metaData.putString("environment","11");
						Db4oHelper.closeBDD();
						// The database names use Conejos rather than Rabbits: BioConejosBDDSuite
						// and SuiteBioConejosBDD.
						ZalraDexApplication.setNameBDDModule("BioConejosBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioConejosBDD");
						Db4oHelper.openBDD();
						facebookAppId = activity.getString(R.string.facebook_app_id_biorabbits);
						com.facebook.Session.setActiveSession(new com.facebook.Session.Builder(activity.getBaseContext()).setApplicationId(facebookAppId).build());
						restartApplication();
                        break;
                    // This card does not switch modules: the environment stays Suite, the database
                    // is left as it is, no restart happens and FichasActivity gets the card name
                    // as its category.
                    case "Vespa Velutina":
                        Singleton.getInstance().setChangeModule(activity.getString(R.string.alert_message_infor_card_module_vespa_apicultura_title));
                        gotoView(activity,nameCard);
                        break;
                    case "BioCrops":
                        Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_biocrops));
                        environment = Environment.Crops;
                        // BioCrops and BioSnails, with values 13 and 14, build no Facebook
                        // session, so an empty id is stored for them after the switch.
                        Singleton.getInstance().setValueEnvironment(13);
                        ai.metaData.putString("environment","13");
                        Db4oHelper.closeBDD();
                        ZalraDexApplication.setNameBDDModule("BioCropsBDD" + "Suite");
                        Singleton.getInstance().setModuleName("Suite"+"BioCropsBDD");
                        Db4oHelper.openBDD();
						restartApplication();
                        break;
					case "BioSnails":
						Singleton.getInstance().setChangeModule(activity.getString(R.string.label_info_module_name_biosnails));
						environment = Environment.Caracoles;
						Singleton.getInstance().setValueEnvironment(14);
						ai.metaData.putString("environment","14");
						Db4oHelper.closeBDD();
						ZalraDexApplication.setNameBDDModule("BioCaracolesBDD" + "Suite");
						Singleton.getInstance().setModuleName("Suite"+"BioCaracolesBDD");
						Db4oHelper.openBDD();
						restartApplication();
						break;
					default:
                        // Unknown names only show a snackbar, yet Suite and an empty Facebook id
                        // are still stored below.
                        Util.snackbar(view,activity.getApplicationContext(),activity.getString(R.string.option_in_develop_coominsoong));
                        break;
                }
                Singleton.getInstance().setPreferencesEnvironmentModule(environment);
                Singleton.getInstance().setFacebookapplicationID(facebookAppId);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills a card's name and description from the module and starts loading its icon.
     */
    private void showPlayer(InfoCardModule infoCardModule,RecyclerCards viewHolder) throws IOException {
        viewHolder.tvName.setText(infoCardModule.getNameModule());
        viewHolder.tvBday.setText(infoCardModule.getDescription());
        setMainPicture(viewHolder.imageView,infoCardModule.getIconModule());
    }

    /**
     * Picasso loads the icon URL off the main thread, scales it to the view's size with fit, and
     * shows imagen_no_disponible if the load fails.
     */
    private void setMainPicture(ImageView imgView, String iconUrl) {
        Picasso.with(context)
                .load(iconUrl)
                .error(R.mipmap.imagen_no_disponible)
                .fit()
                .into(imgView);
    }

	/**
	 * Opens FichasActivity with the given name under the category extra; the current activity is
	 * not finished.
	 */
	private void gotoView(Activity activity, String category){
		Intent intent = new Intent(activity, FichasActivity.class);
		intent.putExtra("category", category);
		activity.startActivity(intent);
	}

	/**
	 * Requests the named group's data from the modules web service and passes the JSON to
	 * procesarRespuestaModulesByGroup; category, url and infoCardModule are only carried through
	 * to that handler. Errors are logged and shown as an alert.
	 */
	private void loadModulesByGroup(Activity activity, String group, String category, String url, InfoCardModule infoCardModule) {

		// Only spaces in the group name are escaped, so Grupo Norte is sent as Grupo%20Norte;
		// every other character goes into the query as it is.
		String direccionGrupos = "http://modules.example:80/app_android/modulo_launcher/webservices/obtener_grupos_por_name.php" + "?nameGroup=" + group.replaceAll(" ", "%20");
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				Request.Method.GET,
				direccionGrupos,
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						procesarRespuestaModulesByGroup(response,activity,group,category,url,infoCardModule);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.d("TAG","Error Volley: Obteniendo Modulos por grupos" + error.toString());
						Util.showAlert(activity,activity.getString(R.string.title_section2),"Error obteniendo los grupos a mostrar");
					}
				}
		);

		// Queued on the shared Volley queue; both listeners run later, on the main thread by
		// Volley's default delivery.
		VolleySingleton.getInstance(activity).addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * The estado field picks the outcome: 1 carries the group list, 2 carries a message shown as a
	 * long toast, and any other value is ignored. A missing field or wrong type raises
	 * JSONException, which is only logged.
	 */
	private void procesarRespuestaModulesByGroup(JSONObject response,Activity activity, String group, String category, String url, InfoCardModule infoCardModule) {
		try {
			String success = response.getString("estado");
			switch (success){
				case "1": // Exito --> recibir lista de grupos
					JSONArray listJson = response.getJSONArray("grupos");
					// The array text is reparsed by Gson into Group objects; Singleton receives a
					// new ArrayList, so changes to that list do not reach this array.
					Group[] groups = gson.fromJson(listJson.toString(),Group[].class);
					if(groups!=null && groups.length > 0) {
						Singleton.getInstance().setGroupList(new ArrayList<>(Arrays.asList(groups)));
						// The virtual store URL wins when non-empty; otherwise the local store URL
						// is used, even if it is empty too.
						String url_goTo = TextUtils.isEmpty(infoCardModule.getUrlVirtualStore())?infoCardModule.getUrlLocalStore():infoCardModule.getUrlVirtualStore();
						goToWebs(activity,category,url_goTo,infoCardModule);
					}else{
						Util.showAlert(activity,activity.getString(R.string.title_section2),"No grupos a mostrar");
					}
					break;
				case "2":
					String respuesta = response.getString("mensaje");
					Toast.makeText(activity, respuesta, Toast.LENGTH_LONG).show();
					break;
			}
		} catch (JSONException e) {
			Log.d("TAG",e.getMessage());
		}
	}

	private void goToWebs(Activity activity, String category, String url, InfoCardModule infoCardModule) {
    }

    public List<InfoCardModule> getModules() {
        return modules;
    }

    /**
     * Replaces only the reference and tells the recycler nothing, so a caller must signal the
     * change for visible cards to update.
     */
    public void setModules(List<InfoCardModule> modules) {
        this.modules = modules;
    }

    // Close the app and relaunch with appropiate parameters
    private void restartApplication() {
        // The activity object stays usable for startActivity below because finishing only
        // schedules its teardown.
        activity.finish();

        Intent mStartActivity = new
                Intent(activity, LoginActivityNew.class);
        // CLEAR_TOP drops any activities above an existing LoginActivityNew in its task rather
        // than stacking another copy on top of them.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mStartActivity);//start new app
    }
}
