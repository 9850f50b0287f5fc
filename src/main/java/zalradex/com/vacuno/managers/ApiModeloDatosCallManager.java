/*
 * Records one timeline entry for a user action. A title and picture URL are chosen from the action
 * tag and the ResFicadi, and a description is built from every entity passed in. These are copied
 * into a TimeLine keyed by the session user's email, a timestamp string and a millisecond id, then
 * stored and committed through the DAO singleton. The class keeps no state of its own, so each
 * call reads the clock and the session afresh.
 */
package zalradex.com.vacuno.managers;

import android.app.Activity;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.TimeLineModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ApiModeloDatosCallManager {


    /**
     * Only resFicadi reaches the title and URL lookups; the other entity arguments go only to the
     * description builder. The DAO store and commit are called directly, before the method
     * returns.
     */
    public static void insertTimeLinebyObjectToBDD(Activity activity, String actionTAG, Explotacion explotacion, ResFicadi resFicadi, KilometrosFc kilometrosFc, Tuberculina tuberculina,
    PesaLeche pesaLeche, Puntuacion puntuacionCCardiel, PuestaHuevos puestaHuevosCga, Wool woolCga, Licencia licencia, Balistica balistica, Ingreso ingreso, Gasto gasto){

        // Formatted with the device's default locale and time zone, and HH gives a 24-hour clock.
        // The same string is reused in the key, so the stored date and the keyed date always
        // match.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        //TO BDD
        String cTitle = TimeLineModel.getTitleanByTagAction(activity.getApplicationContext(),actionTAG, resFicadi);
        String cUrl = TimeLineModel.getUrlWebByTagAction(activity.getApplicationContext(),actionTAG, resFicadi);
        String cMessageDescription = TimeLineModel.
                getDescriptionn(activity, explotacion, resFicadi, kilometrosFc, tuberculina, pesaLeche, puntuacionCCardiel, puestaHuevosCga,
                woolCga, licencia, balistica, ingreso, gasto);

        TimeLineModel item = new TimeLineModel();
        item.setUrlPicture(cUrl);
        item.setAction(actionTAG);
        item.setTitle(cTitle);
        item.setDate(date);
        item.setDescription(cMessageDescription);
        item.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

        //TIMELINE
        TimeLine timeLineApi = new TimeLine();
        TimeLinePK timeLinePK = new TimeLinePK();
        timeLinePK.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
        timeLinePK.setDate(date);
        // A second, separate clock read, turned into decimal millisecond digits. Two calls for the
        // same user within the same second can share the date string, and two within the same
        // millisecond can also share this id.
        timeLinePK.setIdTimeLine(String.valueOf(System.currentTimeMillis()));
        timeLineApi.setTimeLinePK(timeLinePK);
        timeLineApi.setDescription(cMessageDescription);
        timeLineApi.setTitle(cTitle);
        timeLineApi.setAction(actionTAG);
        timeLineApi.setUrlPicture(cUrl);

        DAOFactory.getInstance().getTimeLineDAO().store(timeLineApi);
        DAOFactory.getInstance().getTimeLineDAO().commit();

    }




}
