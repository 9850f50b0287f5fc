/*
 * Builds and holds Censo records for one Explotacion. The long constructor creates one Censo per
 * TcCategorias entry. It keys each record by the actuacion's family id and date, the explotacion
 * id, and the category's species and category ids, gives every record the same census date and
 * counts, and stores each one through the census DAO as it goes. The single-Censo constructor
 * instead wraps an existing record. setNani and setSpost write through to whichever Censo is
 * current.
 */
package zalradex.com.vacuno.model;

import android.app.Activity;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Censo;
import zalradex.com.modelovespa.server.servicio.CensoId;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.TcCategorias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ItemCenso implements Serializable{

    private String categoria;
    private long nani;
    private long cap;
    private long spost;

    public ItemCenso() {

    }

    private Censo censo;
    private List<Censo> censoList;

    /**
     * Each loop pass overwrites censo, so afterwards it refers to the last record built. With an
     * empty category list nothing is stored, censoList stays empty and censo stays null. aves
     * becomes the capacity, animales the animal count and semanaPuesta the laying week.
     */
    public ItemCenso(Activity context, List<TcCategorias> listaTcCategorias, DatosActuacion datosActuacion, Explotacion explotacion, String categoria, Date date, long aves, long animales, long semanaPuesta) {
        censoList= new ArrayList<>();
        for (TcCategorias tcCategorias:listaTcCategorias){
            censo = new Censo();
            CensoId censoId = new CensoId();
            censoId.setIdFami(datosActuacion.getId().getIdFami());
            censoId.setCoEspecie(tcCategorias.getId().getCoEspecie());
            censoId.setExplo(explotacion.getId().getExplo());
            censoId.setFecha(datosActuacion.getId().getFecha());
            censoId.setIdCate(tcCategorias.getId().getIdCate());
            censo.setId(censoId);
            censo.setExplotacion(explotacion);
            censo.setFechaCenso(date);
            censo.setCapacidad(aves);
            censo.setNumAni(animales);
            censo.setSemPuesta(semanaPuesta);
            censoList.add(censo);
            // The store happens inside the loop, so a store call that throws ends the loop and
            // leaves the later categories unbuilt.
            saveObjectCenso(context,censo);
        }


    }

    /**
     * censoList starts empty here and the given record is not added to it.
     */
    public ItemCenso(Censo censo) {
        this.censoList = new ArrayList<>();
        this.censo = censo;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public long getNani() {
        return nani;
    }

    /**
     * Writes through to censo, so censo must be set first; after the no-argument constructor it is
     * null and this call throws NullPointerException, as does setSpost.
     */
    public void setNani(long nani) {
        this.nani = nani;
        this.censo.setNumAni(nani);
    }

    public long getCap() {
        return cap;
    }

    public void setCap(long cap) {
        this.cap = cap;
    }

    public long getSpost() {
        return spost;
    }

    public void setSpost(long spost) {
        this.spost = spost;
        this.censo.setSemPuesta(spost);
    }

    public Censo getCenso() {
        return censo;
    }

    public void setCenso(Censo censo) {
        this.censo = censo;
    }

    public List<Censo> getCensoList() {
        return censoList;
    }

    public void setCensoList(List<Censo> censoList) {
        this.censoList = censoList;
    }

    private void saveObjectCenso(Activity context, Censo censo) {
        DAOFactory.getInstance().getCensoDAO().store(censo);
    }
}
