package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;

import java.util.List;

public interface TimeLineDAO extends FicadiGenericDAO<TimeLine,TimeLinePK> {

    /**
     * The boolean sincro is passed through to the filter. The Uploading variant below takes no
     * such flag.
     */
    public List<TimeLine> getListTimeLineByUser(String user,boolean sincro);
    public List<TimeLine> getListTimeLineByUserUploading(String user);
    /**
     * Four parameters are given in the order user, eventName, explo, sincro. The three Strings can
     * be swapped without a compile error.
     */
    public List<TimeLine> getListTimeLineByUserAndByEventName(String user,String eventName, String explo,boolean sincro);
}
