/*
 * Finds Apar records by the province, municipality and parroquia parts of their AparId, using
 * native Predicate queries over the db4o store. The municipality lookups all end in
 * findByProvMunicipio: the TcMunicipio overload passes its key to the long overload, which splits
 * the key into province and municipality.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.AparDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Apar;
import zalradex.com.modelovespa.server.servicio.AparId;
import zalradex.com.modelovespa.server.servicio.TcMunicipio;

import com.db4o.query.Predicate;

import java.util.List;

public class AparDAOImpl extends Db4oGenericDAOImpl<Apar,AparId> implements AparDAO {
    public AparDAOImpl() {
    }

    @Override
    public Apar findByProvMuniParroquia(final short prov, final int municipio, final short parroquia) {
        Apar result = null;
        try{
            List<Apar> list = accessDb().query(new Predicate<Apar>() {
                @Override
                public boolean match(Apar c) {
                    // Compares the AparId parts one by one, so all three parts must be equal for a
                    // record to match.
                    return (c.getId().getProvincia() == prov && c.getId().getMunicipio() == municipio && c.getId().getParroquia() == parroquia);
                }
            });
            // When nothing matches, get(0) throws. The catch then leaves result null, so callers
            // receive null for no match.
            result = list.get(0);
        }catch (Exception e){}
        return result;
    }

    @Override
    public List<Apar> findByProvMunicipio(final short prov, final int municipio) {
        List<Apar> resultado = null;
        try{
            resultado = accessDb().query(new Predicate<Apar>() {
                @Override
                public boolean match(Apar c) {
                    // Leaves the parroquia out, so every parroquia of the municipality is
                    // returned.
                    return (c.getId().getProvincia() == prov && c.getId().getMunicipio() == municipio);
                }
            });
        }catch (Exception e){}
        // Returns null if the query throws; otherwise returns the list, which may be empty.
        return resultado;
    }

    /**
     * Splits the decimal key: the last three digits are the municipality and the leading digits
     * the province, so 28079 gives 28 and 79, and 8019 gives 8 and 19.
     */
    @Override
    public List<Apar> findByMunicipio(final long l) {
        return findByProvMunicipio((short) (l / 1000),
                (int) (l % 1000));
    }

    @Override
    public List<Apar> findByMunicipio(final TcMunicipio municipio) {
        // Unboxes the municipality's clave and sends it through the long overload, so it follows
        // the same province/municipality split.
        return findByMunicipio(municipio.getMuClave().longValue());
    }


}
