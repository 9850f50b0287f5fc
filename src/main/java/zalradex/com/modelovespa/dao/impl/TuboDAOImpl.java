package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TuboDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Tubo;

import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tubos guardados, identificados por TuboId (categoria y numero de tubo).
 */
public class TuboDAOImpl extends Db4oGenericDAOImpl<Tubo, Tubo> implements TuboDAO {

    /**
     * Tubos de la explotacion, ordenados por categoria y despues por numero de tubo.
     */
    @Override
    public List<Tubo> findSortedByCategoriaId(final String explotacionId) {
        List<Tubo> list = new ArrayList<Tubo>(getListTubosByExplo(explotacionId));
        Collections.sort(list, new Comparator<Tubo>() {
            @Override
            public int compare(Tubo t1, Tubo t2) {
                int cmp = t1.getId().getCategoria().getCategoriaId().compareTo(t2.getId().getCategoria().getCategoriaId());
                return cmp != 0 ? cmp : Integer.compare(t1.getId().getTubo(), t2.getId().getTubo());
            }
        });
        return list;
    }

    @Override
    public List<Tubo> getListTubosByExplo(final String explo) {
        return accessDb().query(new Predicate<Tubo>() {
            @Override
            public boolean match(Tubo tubo) {
                return explo.equals(tubo.getExplo());
            }
        });
    }

    /**
     * La familia es la de la categoria del tubo.
     */
    @Override
    public List<Tubo> getListTubosByExploAndFamily(final String explo, final String family) {
        return accessDb().query(new Predicate<Tubo>() {
            @Override
            public boolean match(Tubo tubo) {
                return explo.equals(tubo.getExplo()) && family.equals(tubo.getId().getCategoria().getIdFami());
            }
        });
    }

    /**
     * Un tubo por cada numero de tubo: el primero guardado.
     */
    @Override
    public List<Tubo> findByTuboidWithoutRepeats() {
        List<Tubo> list = new ArrayList<Tubo>();
        Set<Integer> numeros = new HashSet<Integer>();
        for (Tubo tubo : findAll()) {
            if (numeros.add(tubo.getId().getTubo())) {
                list.add(tubo);
            }
        }
        return list;
    }

    /**
     * Numero de tubos de la categoria en la explotacion de la actuacion.
     */
    @Override
    public long findByCategoriaId(final String categoriaId, final DatosActuacion datosActuacion) {
        return accessDb().query(new Predicate<Tubo>() {
            @Override
            public boolean match(Tubo tubo) {
                return categoriaId.equals(tubo.getId().getCategoria().getCategoriaId())
                        && datosActuacion.getId().getExplo().equals(tubo.getExplo());
            }
        }).size();
    }

    /**
     * El tubo con esa categoria y numero, o null.
     */
    @Override
    public Tubo findByCategoriaIdTuboId(final String categoriaId, final int tuboId) {
        List<Tubo> list = accessDb().query(new Predicate<Tubo>() {
            @Override
            public boolean match(Tubo tubo) {
                return tubo.getId().getTubo() == tuboId && categoriaId.equals(tubo.getId().getCategoria().getCategoriaId());
            }
        });
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * El mayor numero de tubo de la categoria, o 0 si no hay ninguno.
     */
    @Override
    public long findMaxByCategoriaId(final String categoriaId) {
        long max = 0;
        List<Tubo> list = accessDb().query(new Predicate<Tubo>() {
            @Override
            public boolean match(Tubo tubo) {
                return categoriaId.equals(tubo.getId().getCategoria().getCategoriaId());
            }
        });
        for (Tubo tubo : list) {
            max = Math.max(max, tubo.getId().getTubo());
        }
        return max;
    }
}
