/*
 * Lets the session user download their data from the server, after first showing when their last
 * locally stored FichaCorte record was made. onCreate themes the screen from the environment
 * module, binds the views, loads that user's FichaCorte records and writes the header from them;
 * the floating button then drives the download through onClick. The fields resourceColor,
 * resourceTheme, alertBuilder and progressDialog are set once by initEnvironmentModules, before
 * anything reads them. When local records exist, the user may wipe the Db4o store before
 * downloading; otherwise a warning that device data will be overwritten comes before startSync.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.db4o.Db4oHelper;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorSyncExplotacions;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.melnykov.fab.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SyncActivity extends AppCompatActivity
    implements View.OnClickListener {
  ProgressDialog progressDialog;
  /**
   * Built with the module's dialog style before super.onCreate and reused by onClick for the wipe
   * question, so its title and items are set again on each click.
   */
  AlertDialog.Builder alertBuilder;
  @InjectView(R.id.listviewSync) RecyclerView lista;
  @InjectView(R.id.headerListSync) TextView tvHeader;
  @InjectView(R.id.tvNoResults)
  TextView tvStepFour;
  @InjectView(R.id.rlstepone) RelativeLayout rlstepone;
  @InjectView(R.id.fab) FloatingActionButton btnDownload;

  private List<Explotacion> explotacionList;
  private List<FichaCorte> fichaCorteList;
  /**
   * Initial checked states passed to menuDialogWithCheckbox, one entry per option in that dialog.
   */
  private boolean[] syncSavedState;

  CheckBox checkAllItem;

  private Toolbar mToolbar;

  /**
   * Colour resource chosen per module; used as the background of the toolbar, the header, the
   * floating button and tvStepFour.
   */
  private int resourceColor;
  /**
   * Dialog style chosen per module, passed to the overwrite warning built in
   * showAdvertDownloadData.
   */
  private int resourceTheme;
  private LayoutInflater header;
  private ViewGroup headerSync;

  private AdaptadorSyncExplotacions adaptadorSyncExplotacions;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so that setTheme takes effect before the window and views are
    // created; it also fills resourceColor, which initToolbar and the last two lines of onCreate
    // read.
    initEnvironmentModules();
    //Theming must be done first
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sync);
    ButterKnife.inject(this);
    initToolbar();

    // Loads the FichaCorte records that belong to the email of the user stored in the session.
    fichaCorteList = DAOFactory.getInstance().getFichaCorteDAO().getListFichaCorteByUser(Vacuno
        .loadUserInSessiomEmail(SyncActivity.this));
    // Wraps the DAO result in a new ArrayList, so this activity works on its own list instance.
    this.fichaCorteList = new ArrayList(this.fichaCorteList);

    // Must follow ButterKnife.inject, because initValues writes to tvHeader and attaches the
    // listener to btnDownload.
    initValues();
   //Bakground of buttons to fit up taxonomy
    tvStepFour.setBackgroundResource(resourceColor);
    btnDownload.setBackgroundResource(resourceColor);
  }

  /**
   * Installs the toolbar as the action bar with white title text and an Up arrow; a tap on Up
   * reaches onOptionsItemSelected as android.R.id.home.
   */
  private void initToolbar(){

    mToolbar= (Toolbar)findViewById(R.id.toolbar);
    setSupportActionBar(mToolbar);
    mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
    // resourceColor is already set at this point, because onCreate calls initEnvironmentModules
    // first.
    mToolbar.setBackgroundResource(resourceColor);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

  }

  /**
   * Maps the environment module stored in Singleton preferences to a colour, an activity theme and
   * a dialog style, and builds alertBuilder and progressDialog with that dialog style. Every
   * listed case sets the same five things; only the resource ids differ.
   */
  private void initEnvironmentModules(){
    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
      case Vacuno:
        resourceColor = R.color.colorMilkaPurple;
        setTheme(R.style.AppThemeMaterial);
        alertBuilder = new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_Dialog);
        progressDialog = new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_Dialog);
        resourceTheme = R.style.AppTheme_Dark_Dialog;
        break;
      case Ovino:
        resourceTheme = R.style.AppTheme_Dark_DialogOvino;
        resourceColor = R.color.colorOveja;
        setTheme(R.style.AppTheme_BaseOvino);
        alertBuilder = new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogOvino);
        progressDialog = new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogOvino);
        break;

      case Caprino:
        resourceTheme = R.style.AppTheme_Dark_DialogCaprino;
        resourceColor = R.color.colorfondohierba;
        setTheme(R.style.AppTheme_BaseCaprino);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogCaprino);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogCaprino);
        break;

      case Gallinas:
        resourceTheme = R.style.AppTheme_Dark_DialogGallina;
        resourceColor = R.color.colorCuerpoGallina;
        setTheme(R.style.AppTheme_BaseGallinas);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogGallina);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogGallina);
        break;
      case Pesca:
        resourceTheme = R.style.AppTheme_Dark_DialogPesca;
        resourceColor = R.color.colorLaMar;
        setTheme(R.style.AppTheme_BasePesca);
        alertBuilder = new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogPesca);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogPesca);
        break;
      case Caza:
        resourceTheme = R.style.AppTheme_Dark_DialogCaza;
        resourceColor= R.color.colorCazaNegro;
        setTheme(R.style.AppTheme_BaseCaza);
        alertBuilder = new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogCaza);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogCaza);
        break;
      case Porcino:
        resourceTheme = R.style.AppTheme_Dark_DialogPorcino;
        resourceColor = R.color.colorRosaPuerco;
        setTheme(R.style.AppTheme_BasePorcino);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogPorcino);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogPorcino);
        break;
      case Equidos:
        resourceTheme = R.style.AppTheme_Dark_DialogEquidos;
        resourceColor = R.color.colorEquidosMarronOscuro;
        setTheme(R.style.AppTheme_BaseEquidos);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogEquidos);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogEquidos);
        break;
      case Liquidos:
        resourceTheme = R.style.AppTheme_Dark_DialogLiquidos;
        resourceColor = R.color.colorLiquidBlue;
        setTheme(R.style.AppTheme_BaseLiquidos);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogLiquidos);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogLiquidos);
        break;
      case Conejos:
        resourceTheme = R.style.AppTheme_Dark_DialogConejos;
        resourceColor = R.color.second_grey;
        setTheme(R.style.AppTheme_BaseConejos);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogConejos);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogConejos);
        break;
      case Citricos:
        resourceTheme = R.style.AppTheme_Dark_DialogCitricos;
        resourceColor = R.color.colorCitricosPomeloPink;
        setTheme(R.style.AppTheme_BaseCitricos);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogCitricos);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogCitricos);
        break;
      case Crops:
        resourceTheme = R.style.AppTheme_Dark_DialogCrops;
        resourceColor = R.color.colorCropsLombarda;
        setTheme(R.style.AppTheme_BaseCrops);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogCrops);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogCrops);
        break;
      case Caracoles:
        resourceTheme = R.style.AppTheme_Dark_DialogCaracoles;
        resourceColor = R.color.black;
        setTheme(R.style.AppTheme_BaseCaracoles);
        alertBuilder =
            new AlertDialog.Builder(SyncActivity.this, R.style.AppTheme_Dark_DialogCaracoles);
        progressDialog =
            new ProgressDialog(SyncActivity.this, R.style.AppTheme_Dark_DialogCaracoles);
        break;
    }

  }
  /**
   * Shows the header only when there is at least one record, stamped with the date of the last
   * record in list order; with an empty list the header keeps its layout state. The button
   * listener is registered in both cases.
   */
  private void initValues() {
    if (fichaCorteList != null && fichaCorteList.size()>0) {
      String txtBeautyDate = "";
      //date of the last entry of the list
      SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
      // Reads the date from the id of the last element, so the header reflects whichever record
      // the DAO returned last; the pattern yields day/month/year followed by 24-hour time with
      // seconds.
      Date date = fichaCorteList.get(fichaCorteList.size() - 1).getId().getFecha();
      txtBeautyDate = formatter.format(date);
      tvHeader.setVisibility(View.VISIBLE);
      tvHeader.setBackgroundResource(resourceColor);

      // The formatted date fills the placeholder of the header string resource.
      tvHeader.setText(
          getString(R.string.txt_sinc_novo_headet_lote, txtBeautyDate));
    }

    registerListener();
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.sync, menu);
    // Hides menu_options straight after inflating, so its branch in onOptionsItemSelected is not
    // reached from this menu as shown.
    MenuItem menuItem = menu.findItem(R.id.menu_options);
    menuItem.setVisible(false);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.
   int id = item.getItemId();
    // Up behaves like Back, which here simply finishes the activity.
    if (id == android.R.id.home){
      onBackPressed();
      return true;
    }

    //noinspection SimplifiableIfStatement
    if (id ==R.id.menu_options) {
      menuDialogWithCheckbox(this, syncSavedState);
    }

    // Items not consumed above, including menu_options, still go on to the superclass.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Static method to show an dialog with checbkoxes and save this set
   */
  public static ArrayList<Integer> menuDialogWithCheckbox(final Activity activity, boolean[] selectedItemList) {
    // Returns listValue at once, because AlertDialog.show() does not wait for the user; the list
    // gets the chosen option indexes only later, when the accept button is pressed, and stays
    // empty after cancel. Index 0 is the upload option and index 1 the download option.
    final CharSequence[] listsItems = {activity.getString(R.string.sincronizacion_uploading_data),
        activity.getString(R.string.sincronizacion_download_data) };
    final ArrayList seletedItems = new ArrayList();
    final ArrayList listValue = new ArrayList();
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(activity.getString(R.string.sincronizacion_dialog_options));
    // selectedItemList gives the initial checks, but the listener records only changes made while
    // the dialog is open, so an option that starts checked and is left untouched never enters
    // seletedItems.
    builder.setMultiChoiceItems(listsItems,selectedItemList,
        new DialogInterface.OnMultiChoiceClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            if (isChecked) {
              seletedItems.add(which);
            } else if (seletedItems.contains(which)) {
              // Boxing the index makes List.remove take the Object overload and drop that value,
              // not the element at that position.
              seletedItems.remove(Integer.valueOf(which));
            }
          }
        });
    builder.setPositiveButton(activity.getString(R.string.txt_aceptar), new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
       // Copies the indexes that are checked at the moment accept is pressed into the list handed
       // back to the caller.
       listValue.addAll(seletedItems);
      }
    });
    //Set the negative button to cancell the dialog
    builder.setNegativeButton(activity.getString(R.string.txt_resp_cancelar), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    AlertDialog alert = builder.create();
    alert.show();

    return listValue;
  }

  @Override
  public void onBackPressed() {
    // Finishes without further checks; Up in onOptionsItemSelected also ends here.
    finish();
  }

  /**
   * Uses path as the action bar title, falling back to the sync title resource when path is null.
   */
  private void initializeActionBarWithoutMaterialDesign(String path) {
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    //set logo icon
    actionBar.setDisplayShowHomeEnabled(true);
    actionBar.setHomeButtonEnabled(true);

    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(true);
    if (path!=null)
      actionBar.setTitle(path);
    else
       actionBar.setTitle(getString(R.string.title_activituy_sincronizar));
  }


  /**
   * Joins four localised parts as total, " : ", S, two spaces, E, two spaces, C; for example
   * separator 12, countS 5, countE 4 and countC 3 feed 12, 5, 4 and 3 into those four format
   * strings in that order.
   */
  public void showCountExplotacionesinHeaderListView(int separator, int countS, int countE, int countC) {
    tvHeader.setText(
        getString(R.string.sincronizacion_total_count_explotaciones, String.valueOf(separator)) + " : "
           + getString(R.string.sincronizacion_total_count_explo_s, String.valueOf(countS)) + "  "
            + getString(R.string.sincronizacion_total_count_explo_e, String.valueOf(countE)) + "  "
            + getString(R.string.sincronizacion_total_count_explo_c, String.valueOf(countC)));

  }

  private void registerListener() {
    // The activity itself is the listener, so taps arrive in onClick below.
    btnDownload.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Only the floating button is handled; any other id falls through the switch and does nothing.
    switch (v.getId()) {
      case R.id.fab:
        //Check network
        if (Util.checkNetwork(SyncActivity.this)) {
          // Local records exist, so the user is first asked whether to clear the local store;
          // setCancelable(false) leaves yes or no as the only ways out.
          if (fichaCorteList != null && fichaCorteList.size() > 0) {
            //Lote há novos animais
            alertBuilder.setTitle(getString(R.string.txt_sinc_novo_lote_bdd))
                .setCancelable(false)
                .setItems(new CharSequence[]{
                        getString(R.string.yes),
                        getString(R.string.no)
                    }, new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        // which is the position of the tapped item: 0 for yes, 1 for no.
                        switch (which) {
                          case 0:
                            //Limpar tudo
                            //Limpar base local
                            Db4oHelper.deleteBD();
                             // Together with Db4oHelper.deleteBD above, removes the module's
                             // database file named by ZalraDexApplication; openBDD then reopens
                             // the store, so the download begins with a newly opened database.
                             Util.deleteFileDb40(SyncActivity.this, ZalraDexApplication.getNameBDDModule());
                            Db4oHelper.openBDD();
                            dialog.dismiss();
                            startSync();
                            break;
                          case 1:
                            // No keeps the local data and starts no download.
                            dialog.cancel();
                            break;
                        }
                      }
                    });
            alertBuilder.show().show();
          } else {
            //your data will be replaced AWARENESS!!
            showAdvertDownloadData(this, resourceTheme);
          }
        } else {
          //No hay  conexion a internet en el dispositivo
          Util.askInternetLostQuestion(this);
        }
        break;
    }
  }

  /**
   * Starts the download of the user's data.
   */
  private void startSync() {
   // Hands the whole download to ApiRestCallManager, passing this activity as the context.
   ApiRestCallManager.getALL_DATA_Modo_Monte_ByUser(SyncActivity.this);
  }

  /**
   * If we already have data advertise it that once we start the new method to insert the data,
   * we'll overwrite the data was on the device that is this application.
   *
   * @param activity
   */
  private void showAdvertDownloadData(final Activity activity, int theme) {
    // Yes dismisses the warning and starts the download, while cancel only dismisses it; because
    // the dialog is not cancelable, Back or an outside tap cannot close it.
    new AlertDialog.Builder(activity, theme)
        .setMessage(getString(R.string.info_data_rewrite))
        .setCancelable(false)
        .setPositiveButton(activity.getString(R.string.yes),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startSync();
              }
            })
        .setNegativeButton(getString(R.string.action_cancel),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
        .show();
  }


}
