/*
 * Reads Censo records from the db4o store behind accessDb() with native Predicates over the fields
 * of their CensoId: explo together with coEspecie, explo together with idFami, a whole FicadiPK,
 * or explo alone. addByDatosActuacion does not query. It builds fresh Censo objects from a
 * DatosActuacion and a list of categories, and it leaves storing them to the caller.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.CensoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Censo;
import zalradex.com.modelovespa.server.servicio.CensoId;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TcCategorias;

import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CensoDAOImpl extends Db4oGenericDAOImpl<Censo, CensoId> implements CensoDAO {


    public CensoDAOImpl() {
    }

    @Override
    public List<Censo> findByExploCoEspecie(final String explo, final String codEsp) {

        List<Censo> list = accessDb().query(new Predicate<Censo>() {
            @Override
            public boolean match(Censo c) {
                    // Both the species code and the explotacion must be equal. Each stored CensoId
                    // is expected to hold non-null values for both.
                    return c.getId().getCoEspecie().equals(codEsp) && c.getId().getExplo().equals(explo);
            }
        });

        if(list != null && list.size() > 0){
        }
        return list;
    }

    @Override
    public List<Censo> findByExploIdFami(final String explo, final String idFami) {

        return accessDb().query(new Predicate<Censo>() {
            @Override
            public boolean match(Censo c) {
                // Matches on the family id and the explotacion. The list is returned as given and
                // may be empty.
                return c.getId().getIdFami().equals(idFami) && c.getId().getExplo().equals(explo);
            }
        });
    }

    @Override
    public List<Censo> addByDatosActuacion(DatosActuacion dac, Explotacion explotacion, List<TcCategorias> liestCatego) {

        List<Censo> list = new ArrayList<>();
        // Produces one Censo for each category, in the list's order. An empty category list gives
        // an empty result.
        for(TcCategorias categoria: liestCatego){
            // Un registro Censo por categoria, sin guardar en la base de datos
            Censo censo = new Censo();
            CensoId id = new CensoId();
            // fecha, explo and idFami come from the DatosActuacion id; idCate and coEspecie come
            // from the category. Each new key therefore combines the actuacion with one category.
            id.setFecha(dac.getId().getFecha());
            id.setExplo(dac.getId().getExplo());
            id.setIdFami(dac.getId().getIdFami());
            id.setIdCate(categoria.getId().getIdCate());
            id.setCoEspecie(categoria.getId().getCoEspecie());
            censo.setId(id);
            // The semPuesta, numAni and capacidad counts start at zero, and the explotacion passed
            // in is attached.
            censo.setSemPuesta(0l);
            censo.setNumAni(0l);
            censo.setCapacidad(0l);
            censo.setExplotacion(explotacion);

            list.add(censo);
        }
        return list;
    }

    @Override
    public Censo getCensobyFicadiPk(final FicadiPK ficadiPK) {
        List<Censo> lista = accessDb().query(new Predicate<Censo>() {
            @Override
            public boolean match(Censo c) {
                // Compares the whole CensoId with the FicadiPK through CensoId.equals, so whether
                // a record matches depends on how that equals treats a FicadiPK.
                return c.getId().equals(ficadiPK);
            }
        });
        return (lista!= null && lista.size()>0)?lista.get(0):null;
    }

    @Override
    public List<Censo> getCensoByExplo(final String explo) {
        List<Censo> lista = accessDb().query(new Predicate<Censo>() {
            @Override
            public boolean match(Censo c) {
                return c.getId().getExplo().equals(explo);
            }
        });

        // Returns null instead of an empty list when the explotacion has no Censo, so callers must
        // check for null.
        return (lista!= null && lista.size()>0)? lista: null;
    }

    @Override
    public void updateFecha(String explo, String codEsp, Date date) {
    }
}
