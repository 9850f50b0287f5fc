package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;

import java.util.List;

public interface TimeLineDAO extends FicadiGenericDAO<TimeLine,TimeLinePK> {

    /**
     * The boolean orderDESC is passed through to the filter. The Uploading variant below takes no
     * such flag.
     */
    public List<TimeLine> getListTimeLineByUser(String user,boolean orderDESC);
    public List<TimeLine> getListTimeLineByUserUploading(String user);
    /**
     * Four parameters are given in the order user, idTimeLine, eventName, orderDESC. The three Strings can
     * be swapped without a compile error.
     */
    public List<TimeLine> getListTimeLineByUserAndByEventName(String user,String idTimeLine, String eventName,boolean orderDESC);
}
