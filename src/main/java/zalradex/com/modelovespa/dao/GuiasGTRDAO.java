/*
 * Declares GuiasGTR lookups, with GuiasGTR as its own ID type: one record by String id, and lists
 * by user or by user and explotacion id.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.GuiasGTR;

import java.util.List;

public interface GuiasGTRDAO extends FicadiGenericDAO<GuiasGTR, GuiasGTR> {
    public GuiasGTR findById(String id);

    public List<GuiasGTR> findByUser(String user);

    public List<GuiasGTR> findByUserAndExplo(String user, String idExplo);
}
