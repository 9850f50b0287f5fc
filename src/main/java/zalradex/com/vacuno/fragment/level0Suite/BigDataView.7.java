package zalradex.com.vacuno.fragment.level0Suite;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ExplotacionVelutina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Asentamiento;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

/**
 * Map fragment that draws one marker per farm record and per apiary record held in the Singleton
 * lists, and offers a map-type menu, text markers and an email helper.
 */
public class BigDataView extends Fragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Overwritten for every marker drawn, so after a redraw they hold the last marker's position,
     * which the camera then targets. They start at 0, 0.
     */
    private double mLatitude = 0, mLongitude = 0;
    private String coorX, coorY;
    private GoogleMap mGoogleMap;


    /**
     * Written by getResourceByCategory for each farm marker and read straight after into that
     * marker's title, so it is only valid for the marker being built.
     */
    private String urlPicExplo;
    private Bitmap bitmap;

    
    
    public void showToolFocusShowCaseType() {

        // Needs an attached fragment, because getActivity() is the builder's context.
        FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(getActivity())
                .title(getString(R.string.info_toolttips))
                .backgroundColor(Color.parseColor("#FACC2E"))
                .titleSize(14, 2)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(50)
                .focusBorderSize(5)
                .focusBorderColor(Color.RED)
                .titleStyle(R.style.bold_black_mediumText, Gravity.TOP | Gravity.LEFT)
                .build();
        fancyShowCaseView.show();

    }


    private void onOptionsButtonPressed(View v) {

        showOptionsPopupMenu(v);
        
    }

    /**
     * mGoogleMap must already be set before a menu item is picked. Returning true consumes every
     * click, including ids that fall to default.
     */
    private void showOptionsPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.getMenuInflater().inflate(R.menu.main_map_marketplace, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_normal:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        break;
                    case R.id.action_sattelite:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        break;
                    case R.id.action_hybrid:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        break;
                    case R.id.action_terrain:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        popup.show();
    }
    

    /**
     * Redraws every marker from the Singleton lists. The whole map is rebuilt each time.
     */
    private void gotoInfoLocationAviso(String id) {

        loadMarketsFromServers();

    }

    private void loadMarketsFromServers() {
        showMarkedByPosition(Singleton.getInstance().getExplotacionListSuite(), Singleton.getInstance().getAsentamientoListSuite(), Singleton.getInstance().getExplotacionVelutinaList());

    }


    /**
     * Requires a ready mGoogleMap and an attached fragment, since getActivity() and getString()
     * are used throughout. A null or empty list just adds no markers of that kind.
     */
    private void showMarkedByPosition(List<Explotacion> mExplotacion, List<Asentamiento> mAsentamiento, List<ExplotacionVelutina> mExplotacionVelutina) {

        // setMyLocationEnabled throws SecurityException without the fine location permission, so
        // the location layer is only switched on when it is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        mGoogleMap.setOnMarkerClickListener(this);
        // Drops the markers from the previous call so repeated loads don't stack duplicates. The
        // click listener set above stays in place.
        mGoogleMap.clear();

        if (mExplotacion != null && mExplotacion.size() > 0) {

            for (int o = 0; o < mExplotacion.size(); o++) {

                coorX = String.valueOf(mExplotacion.get(o).getLatitud()) != null ? String.valueOf(mExplotacion.get(o).getLatitud()) : "0";
                coorY = String.valueOf(mExplotacion.get(o).getLongitud()) != null ? String.valueOf(mExplotacion.get(o).getLongitud()) : "0";

                mLatitude = Double.valueOf(coorX);
                mLongitude = Double.valueOf(coorY);
                
                // The marker title carries the detail fields separated by '#'
                final Explotacion appLocationFinal = mExplotacion.get(o);
                // The chain runs left to right, so icon() calls getResourceByCategory before
                // title() reads urlPicExplo. Moving title ahead of icon would label this marker
                // with the previous record's image URL. The title is split on '#' into 18 fields:
                // image URL, explo, date, name, municipy, province, country, latitude, longitude,
                // family, user, zootechnical class, production system, ADS, health rating, ASO,
                // health document, phone. Empty text fields are replaced so that no field is
                // blank, and the phone falls back to nine zeros. A '#' inside any value shifts
                // every later field. getUsuario() is concatenated unguarded, so null becomes the
                // text "null".
                mGoogleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(mLatitude, mLongitude))
                        .icon(BitmapDescriptorFactory.fromResource(getResourceByCategory(mExplotacion.get(o).getFamily())))
                        .title(urlPicExplo + "#"
                                + (appLocationFinal.getId() != null && appLocationFinal.getId().getExplo() != null ? appLocationFinal.getId().getExplo() : appLocationFinal.getExplo()) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getDate()) ? appLocationFinal.getDate() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getName()) ? appLocationFinal.getName() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getMunicipy()) ? appLocationFinal.getMunicipy() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getProvince()) ? appLocationFinal.getProvince() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getCountry()) ? appLocationFinal.getCountry() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + String.valueOf(appLocationFinal.getLatitud()) + "#" 
                                + String.valueOf(appLocationFinal.getLongitud()) + "#" 
                                + (appLocationFinal.getId() != null && appLocationFinal.getId().getIdFami() != null ? appLocationFinal.getId().getIdFami() : appLocationFinal.getFamily()) + "#"
                                + appLocationFinal.getUsuario() + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getClasificacionZooTecnica()) ? appLocationFinal.getClasificacionZooTecnica(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getSistemaProductivo()) ? appLocationFinal.getSistemaProductivo(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getAds()) ? appLocationFinal.getAds(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getCalificacionSanitaria()) ? appLocationFinal.getCalificacionSanitaria(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getAso()) ? appLocationFinal.getAso(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getDocumentoSanitario()) ? appLocationFinal.getDocumentoSanitario() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getTelefono()) ? appLocationFinal.getTelefono() : "000000000"))
                        .anchor(0.5f, 0.5f));
            }

        }

        if (mAsentamiento != null && mAsentamiento.size() > 0) {

            for (int o = 0; o < mAsentamiento.size(); o++) {

                coorX = String.valueOf(mAsentamiento.get(o).getLatitud()) != null ? String.valueOf(mAsentamiento.get(o).getLatitud()) : "0";
                coorY = String.valueOf(mAsentamiento.get(o).getLongitud()) != null ? String.valueOf(mAsentamiento.get(o).getLongitud()) : "0";

                mLatitude = Double.valueOf(coorX);
                mLongitude = Double.valueOf(coorY);

                final Asentamiento appLocationFinal = mAsentamiento.get(o);
                // Apiary titles use the same '#' layout, with 16 fields and a fixed image URL.
                // Latitude and longitude sit at positions 7 and 8, as they do in farm titles, and
                // cultivo takes the family slot at 9.
                mGoogleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(mLatitude, mLongitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.import_hive))
                        .title("http://app-host.example/vespa_velutina_mobile/imagenes/colmenar.jpeg" + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getExplotacion()) ? appLocationFinal.getExplotacion() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getFecha()) ? appLocationFinal.getFecha() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getNombre()) ? appLocationFinal.getNombre() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getMunicipio()) ? appLocationFinal.getMunicipio() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getProvincia()) ? appLocationFinal.getProvincia() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getPais()) ? appLocationFinal.getPais() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + String.valueOf(appLocationFinal.getLatitud()) + "#"
                                + String.valueOf(appLocationFinal.getLongitud()) + "#"
                                + (!TextUtils.isEmpty(appLocationFinal.getCultivo()) ? appLocationFinal.getCultivo(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                + appLocationFinal.getUsuario() + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getTipo_colmena()) ? appLocationFinal.getTipo_colmena() : getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getParaje()) ? appLocationFinal.getParaje(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getNm_colmenas()) ? appLocationFinal.getNm_colmenas(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getEstacion()) ? appLocationFinal.getEstacion(): getString(R.string.level_edit_actuacion_no_hay_datos)) + "#"
                                +  (!TextUtils.isEmpty(appLocationFinal.getObservaciones()) ? appLocationFinal.getObservaciones(): getString(R.string.level_edit_actuacion_no_hay_datos)))
                        .anchor(0.5f, 0.5f));
            }

        }

        if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
            mGoogleMap.getUiSettings().setIndoorLevelPickerEnabled(true);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(true);
        }

        // Centres on the last marker added: the last apiary if there is one, else the last farm.
        // If both lists are empty, the previous call's position, or 0, 0, is used. Zoom 0 is the
        // widest level.
        gotoAnimateCamera(mGoogleMap, mLatitude, mLongitude, 0);


    }

    /**
     * ang is passed as the zoom level, not a bearing.
     */
    private void gotoAnimateCamera(GoogleMap mMap, double lat, double lon, int ang) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), ang));
    }

    // Picks the marker icon for a family code and sets the matching detail image URL
    private int getResourceByCategory(String cat) {

        // Reset first so that codes reaching default get this generic image instead of the URL
        // left by the previous marker.
        urlPicExplo = "http://app-host.example/vacovmobile/iconos/imagen_explo_view_details.jpg";
        int resId;
        // A null code throws NullPointerException here, because switch on a String dereferences
        // it.
        switch(cat) {

            case "02M":

                resId = R.mipmap.ic_home48porcino;
                urlPicExplo = "http://app-host.example/bioporcinomobile/iconos/explotacion_porcina.jpg";

                break;
            case "1606":

                resId = R.mipmap.ic_home48;
                urlPicExplo = "http://app-host.example/biorabbits/iconos/ic_explotacion_conejos.jpg";

                break;
            case "1107":

                resId = R.mipmap.ic_gpsblack48;
                urlPicExplo = "http://app-host.example/bioequidos/iconos/explotacion_equidos.jpg";

                break;
            case "10":

                resId = R.mipmap.ic_home48pescablue;
                urlPicExplo = "http://app-host.example/biopescamobile/iconos/explotacion_pesca.jpg";

                break;
            case "09":

                resId = R.mipmap.ic_home48;
                urlPicExplo = "http://app-host.example/biocazamobile/iconos/explotacion_caza.jpg";

                break;
            case "04":

                resId = R.mipmap.ic_home48ovino;
                urlPicExplo = "http://app-host.example/bioovinomobile/iconos/imagen_explo_view_details.jpg";

                break;
            case "03":

                resId = R.mipmap.ic_home48caprino;
                urlPicExplo = "http://app-host.example/biocaprinomobile/iconos/img_explotacion_caprino.jpg";

                break;
            case "05":

                resId = R.mipmap.ic_homemapaviar48;
                urlPicExplo = "http://app-host.example/bioanillamobile/ga/iconos/imagen_explo_view_details.jpg";

                break;
            case "01":

                resId = R.mipmap.ic_purplemapexplo48;
                urlPicExplo = "http://app-host.example/vacovmobile/iconos/imagen_explo_view_details.jpg";

                break;
            case "123":

                resId = R.mipmap.ic_home48caprino;
                urlPicExplo = "http://app-host.example/biocitricos/iconos/explotacion_citricos.jpg";

                break;
            case "126":

                resId = R.mipmap.ic_purplemapexplo48;
                urlPicExplo = "http://app-host.example/biocitricos/iconos/explotacion_citricos.jpg";

                break;
            case "2020":

                resId = R.mipmap.ic_home48;
                urlPicExplo = "https://www.app-host.example/biosnails/iconos/explotacion_caracoles.jpg";

                break;
            default:

                resId = R.mipmap.ic_home48;

                 break;

        }

        return resId;

    }

    
    /**
     * Haversine great-circle distance in whole kilometres. For example, two points 1 degree of
     * latitude apart on the same meridian give c ≈ 0.017453 rad, and 6371 × 0.017453 ≈ 111.19,
     * which returns 111.
     */
    private double calculationByDistance(LatLng StartP, LatLng EndP) {
        int Radius = 6371;// radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        // The "####" pattern has no grouping separator or decimals, so the formatted text parses
        // back as an int. DecimalFormat rounds HALF_EVEN, so 2.5 km becomes 2.
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        return kmInDec;
    }


    public Marker addText(Context context, GoogleMap mm, LatLng latLng, String text, int padding, int textSize) {
        // Returns null instead of adding a marker when any argument is missing or the size is not
        // positive.
        if (context == null || mm == null || latLng == null || text == null || textSize <= 0) {
            return null;
        }

        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(textSize);
        Paint tp = tv.getPaint();
        Rect bounds = new Rect();
        // Measured after setTextSize so the bounds match the drawn text. Setting CENTER alignment
        // afterwards does not change the bounds.
        tp.getTextBounds(text, 0, tv.length(), bounds);
        tp.setTextAlign(Paint.Align.CENTER);
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;

        // The bitmap is the text bounds plus padding on every side. Empty text with zero padding
        // gives width 0, which createBitmap rejects.
        Bitmap bmp = Bitmap.createBitmap(bounds.width() + 2*padding, bounds.height() + 2*padding, conf); // this creates a MUTABLE bitmap

        Canvas canvas = new Canvas(bmp);


        tp.setColor(Color.RED);  /// Text Color    

        // draw text to the Canvas center
        canvas.drawText(text, canvas.getWidth()/2, canvas.getHeight() - padding  - bounds.bottom, tp);

        // Anchor (0.5, 1) puts the bottom centre of the label on latLng, so the text sits above
        // the point.
        return mm.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(bmp))
                    .anchor(0.5f, 1));
    }    


    

    /**
     * Sends to a single recipient with an empty CC list, through a chooser of apps that accept
     * text/plain.
     */
    public static void sendEmail(Activity activity, String EMAIL_SUBJECT, String EMAIL_TEXT, String email) {
        String[] to = new String[1];
        to[0] = email;
        String[] cc = new String[0];
        Intent sendEmail = new Intent(Intent.ACTION_SEND);
        sendEmail.setData(Uri.parse("mailto:"));
        sendEmail.setType("text/plain");
        sendEmail.putExtra(Intent.EXTRA_EMAIL, to);
        sendEmail.putExtra(Intent.EXTRA_CC, cc);
        sendEmail.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT);
        sendEmail.putExtra(Intent.EXTRA_TEXT, EMAIL_TEXT);
        try {
            activity.startActivity(Intent.createChooser(sendEmail,
                    "Enviando email..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


/**
 * Maps a chart axis value to a label by truncating it to an index, so 2.7 shows mLabels[2].
 */
public class LabelFormatter implements IAxisValueFormatter {
        private final String[] mLabels;
        public LabelFormatter(String[] labels) {
            mLabels = labels;
        }
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Values at or beyond the array length get an empty label.
            if(mLabels.length > (int) value)
                return mLabels[(int)value];
            else
                return "";
        }
    }


}
