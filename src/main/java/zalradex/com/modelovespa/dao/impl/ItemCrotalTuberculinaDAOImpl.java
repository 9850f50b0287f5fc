/*
 * Finds the stored Tuberculina objects that a list of items points to. The inherited store, delete
 * and findAll come from Db4oGenericDAOImpl and work on the item type; only this query returns
 * Tuberculina.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ItemCrotalTuberculinaDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.ItemCrotalTuberculinaModifyWithoutResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;

import com.db4o.query.Predicate;

import java.util.List;

public class ItemCrotalTuberculinaDAOImpl extends Db4oGenericDAOImpl<ItemCrotalTuberculinaModifyWithoutResFicadi, Tuberculina> implements ItemCrotalTuberculinaDAO {

    /**
     * Las tuberculinas guardadas que envuelven los items dados.
     */
    @Override
    public List<Tuberculina> findByItemCrotalTuberculina(final List<ItemCrotalTuberculinaModifyWithoutResFicadi> ObjectsCrotalValidate) {
        // Native query: db4o calls match once per stored Tuberculina, so two items sharing one
        // tuberculina still yield it once.
        return accessDb().query(new Predicate<Tuberculina>() {
            @Override
            public boolean match(Tuberculina tuberculina) {
                for (ItemCrotalTuberculinaModifyWithoutResFicadi item : ObjectsCrotalValidate) {
                    // An identity test: only the exact object the item references matches, never
                    // an equal copy. An empty item list matches nothing, and the cost grows as
                    // stored tuberculinas times items.
                    if (item.getTuberculina() == tuberculina) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
