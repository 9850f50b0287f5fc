/*
 * Declares PesaLeche lookups keyed by PesaLechePK, returning lists filtered by user, explotacion,
 * crotal and family, plus per-user aggregates returned as int totals and as a double daily
 * average.
 */
package zalradex.com.modelovespa.dao;

import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;

import java.util.List;

public interface PesaLecheDAO extends FicadiGenericDAO<PesaLeche, PesaLechePK> {

    public List<PesaLeche> findByUser(String user);

    public List<PesaLeche> findByUserAndExplo(String user, String explo);

    /**
     * Takes only the user, with no explotacion argument, unlike the lookups on either side of it.
     */
    public List<PesaLeche> findByUserAndExploAndSell(String user);

    public List<PesaLeche> findByUserAndExploAndSellBook(String user, String explo);

    public int getTotalLitros(String user);

    public int getConsumoTerneros(String user);

    public int getConsumoCasa(String user);

    public int getVentaLeche(String user);

    /**
     * Takes a whole ResFicadi together with the user and returns an int.
     */
    public int getNumberResByOrdeño(String user, ResFicadi resFicadi);

    public double getAvgDiary(String user);

    List<PesaLeche> findByCrotal(String usuario, String crotal, String explo);

    public List<PesaLeche> findByCrotalbyAnimal(String user, String crotal, String explo, String family);
}
