/*
 * Looks up stored Explotacion records in a db4o database through the accessDb() handle inherited
 * from Db4oGenericDAOImpl. Most finders are native queries: an anonymous Predicate is run against
 * each stored Explotacion and compares parts of its composite id (explo, idFami) or its usuario.
 * Single-record finders take the first element of the result or return null. List finders hand
 * back the db4o ObjectSet itself as the List. The per-user listings instead build SODA queries
 * that constrain the usuario field and attach a comparator for ordering.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ExplotacionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.Apar;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.TcEspecies;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;

import com.db4o.ObjectSet;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.ArrayList;
import java.util.List;

public class ExplotacionDAOVelutinaImpl extends Db4oGenericDAOImpl<Explotacion, FicadiPK> implements ExplotacionDAO {

    /**
     * Returns the first Explotacion whose id matches both explo and idFami and whose usuario
     * equals usuario. With no match, result.get(0) throws IndexOutOfBoundsException and the catch
     * turns that into null, as it does for any other exception raised here.
     */
    @Override
    public Explotacion findByExploIdFamiRepeat(String explo, String idFami, String usuario) {
	try {
	    // Final copies let the anonymous Predicate capture the arguments.
	    final String idFamilyFinal = idFami;
	    final String userFinal = usuario;
	    final String regaFinal = explo;
	    ObjectSet<Explotacion> os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getIdFami().equals(idFamilyFinal) && st.getUsuario().equals(userFinal) && st
			    .getId().getExplo().equals(regaFinal));
		}
	    });
	    // The ObjectSet is copied into an ArrayList so the first element can be read by index. If
	    // several records match, the one returned is whichever db4o yields first.
	    List<Explotacion> result = new ArrayList<Explotacion>();
	    for (Explotacion e : os) {
		result.add(e);
	    }
	    return result.get(0);
	} catch (Exception e) {
	    return null;
	}
    }

    /**
     * Same lookup as findByExploIdFamiRepeat but without the usuario condition, so a record of any
     * user matches. Returns null when nothing matches or the query throws.
     */
    @Override
    public Explotacion findByExploIdFami(String explo, String idFami) {

	try {
	    final String idFamilyFinal = idFami;
	    final String regaFinal = explo;
	    ObjectSet<Explotacion> os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getIdFami().equals(idFamilyFinal) && st.getId().getExplo().equals(regaFinal));
		}
	    });
	    List<Explotacion> result = new ArrayList<Explotacion>();
	    for (Explotacion e : os) {
		result.add(e);
	    }

	    return result.get(0);
	} catch (Exception e) {
	    return null;
	}
    }

    /**
     * Substring search: a record matches when cea occurs anywhere in its id's explo. For example,
     * cea "123" matches explo "AB123456" because indexOf returns 2.
     */
    @Override
    public List<Explotacion> findByCea(final String cea) {
	ObjectSet os = null;
	try {
	    final String ceaFinal = cea;
	    os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getExplo().indexOf(ceaFinal) > -1);
		}
	    });
	} catch (Exception e) {
	}
	// Returns the raw ObjectSet, which implements List. If the query throws, os stays null and
	// null is returned.
	return os;
    }

    /**
     * Exact-key lookup that relies on FicadiPK.equals to compare the whole composite id. There is
     * no try block here, so a query failure reaches the caller. An empty result yields null.
     */
    @Override
    public Explotacion findByIDExplo(final FicadiPK rega) {
	ObjectSet<Explotacion> os = accessDb().query(new Predicate<Explotacion>() {
	    @Override
	    public boolean match(Explotacion st) {
		return (st.getId().equals(rega));
	    }
	});
	return os.isEmpty() ? null : os.get(0);

    }

    /**
     * Returns every record whose id has the given idFami, as the ObjectSet, or null if the query
     * throws.
     */
    @Override
    public List<Explotacion> findByCMonteIdFami(final long cmonte, final String idFami) {

	ObjectSet os = null;
	try {
	    final String idFamilyFinal = idFami;
	    os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getIdFami().equals(idFamilyFinal));
		}
	    });
	} catch (Exception e) {
	}
	return os;
    }

    /**
     * Returns the records of family idFami except those whose explo equals explo. For example,
     * with explo "A" and family "F", record (A,F) is excluded while (B,F) is returned.
     */
    @Override
    public List<Explotacion> findByCMonteNoExploIdFami(final long cmonte, final String explo, final String idFami) {

	ObjectSet os = null;
	try {
	    final String idFamilyFinal = idFami;
	    final String exploFinal = explo;
	    os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getIdFami().equals(idFamilyFinal) && !st.getId().getExplo().equals(exploFinal));
		}
	    });
	} catch (Exception e) {
	}
	return os;
    }

    @Override
    public List<Explotacion> findByClugarIdFami(final long clugar, final String idFami) {
	ObjectSet os = null;
	try {
	    final String idFamilyFinal = idFami;
	    os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getIdFami().equals(idFamilyFinal));
		}
	    });
	} catch (Exception e) {
	}
	return os;
    }

    /**
     * Takes characters 2 to 6 of explo (substring(2, 7), five characters) and parses them as a
     * long. For example, explo "AB12345CD" yields 12345, which must equal muClave. An explo
     * shorter than seven characters, or one with non-digits in that range, throws inside match.
     */
    @Override
    public List<Explotacion> findByMuClave(final long muClave) {
	ObjectSet os = null;
	try {
	    final long muClaveFinal = muClave;
	    os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (Long.parseLong(st.getId().getExplo().substring(2, 7)) == muClaveFinal);
		}
	    });
	} catch (Exception e) {
	}
	return os;
    }

    /**
     * Because && short-circuits, the five-character parse used by findByMuClave runs only on
     * records already in the requested family.
     */
    @Override
    public List<Explotacion> findByMuClaveIdFami(final long muClave, final String idFami) {
	ObjectSet os = null;
	try {
	    final long muClaveFinal = muClave;
	    final String idFamilyFinal = idFami;
	    os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getIdFami().equals(idFamilyFinal) && Long
			    .parseLong(st.getId().getExplo().substring(2, 7)) == muClaveFinal);
		}
	    });
	} catch (Exception e) {
	}
	return os;
    }

    @Override
    public List<Explotacion> getListExploByEstadoMovements(String state) {
	return null;
    }

    /**
     * SODA query: constrain to Explotacion, then descend into the usuario field so only that
     * user's records remain. When desc is true, the comparator compares y2 to y1 on getExplo(),
     * giving descending string order. When desc is false, no sort is set and db4o's own order is
     * returned.
     */
    @Override
    public List<Explotacion> getListExploByUser(String usuario, boolean desc) {
	Query consult = accessDb().query();
	consult.constrain(Explotacion.class);
	consult.descend("usuario").constrain(usuario);
	if (desc) {
	    consult.sortBy(new QueryComparator<Explotacion>() {
		@Override
		public int compare(Explotacion y1, Explotacion y2) {
		    return y2.getExplo().compareTo(y1.getExplo());
		}
	    });
	}
	return consult.execute();

    }

    @Override
    public List<Explotacion> getListExploByUserNoMovements(String estado, boolean r) {
	return null;
    }

    @Override
    public List<Explotacion> getListExploByTitular(String titular) {
	return null;
    }

    @Override
    public List<Explotacion> getListExploByEstado(String estado) {
	return null;
    }

    @Override
    public List<Explotacion> getListExploByPais(String pais) {
	return null;
    }

    @Override
    public List<Explotacion> getListExploByFechaAsc(String dateFrom) {
	return null;
    }

    @Override
    public List<Explotacion> getListExploByFechaDesc(String dateFrom) {
	return null;
    }

    @Override
    public List<Explotacion> findByNomCif(List<TitularExplotacion> txtCIFNIF) {
	return null;
    }

    @Override
    public String findByExploDocumentSanitation(String explo, String idFami, String estadoId) {
	return null;
    }

    @Override
    public List<Explotacion> findByCMonte(long cmonte) {
	return null;
    }

    @Override
    public List<Explotacion> findByClugar(long cmunicipio) {
	return null;
    }

    @Override
    public List<Explotacion> findByCPar(long cmunicipio) {
	return null;
    }

    @Override
    public List<Explotacion> findByIdFami(long cif, String idFamily) {
	return null;
    }

    @Override
    public List<Explotacion> findByCParIdFami(long cmunicipio, String idFami) {
	return null;
    }

    @Override
    public List<Explotacion> findByNombreExplo(String explo) {
	return null;
    }

    /**
     * Collects the records matching both rega and familyName into a new ArrayList. The list is
     * empty when nothing matches, and callers can change it without touching the ObjectSet.
     */
    @Override
    public List<Explotacion> getListExploIdFami(String rega, String familyName) {
	List<Explotacion> exploList = null;
	ObjectSet<Explotacion> os = null;

	try {
	    final String idFamilyFinal = familyName;
	    final String regaFinal = rega;

	    os = accessDb().query(new Predicate<Explotacion>() {
		@Override
		public boolean match(Explotacion st) {
		    return (st.getId().getExplo().equals(regaFinal) && st.getId().getIdFami().equals(idFamilyFinal));
		}
	    });

	} catch (Exception e) {
	}

	exploList = new ArrayList<Explotacion>();
	for (Explotacion e : os) {
	    exploList.add(e);
	}

	return exploList;

    }

    /**
     * Lists a user's records ordered by the last four characters of id.explo, compared as strings.
     * For example, "XX0042" sorts before "AA0107" because "0042" < "0107". When either explo is
     * shorter than four characters, the full strings are compared instead.
     */
    @Override
    public List<Explotacion> getListExploByRega(String usuario) {
	Query consult = accessDb().query();
	consult.constrain(Explotacion.class);
	consult.descend("usuario").constrain(usuario);

	consult.sortBy(new QueryComparator<Explotacion>() {
	    @Override
	    public int compare(Explotacion y1, Explotacion y2) {
		if (y1.getId().getExplo().length() >= 4 && y2.getId().getExplo().length() >= 4) {
		    String lastFourrega1 = y1.getId().getExplo()
			    .substring(y1.getId().getExplo().length() - 4, y1.getId().getExplo().length());
		    String lastFourrega2 = y2.getId().getExplo()
			    .substring(y2.getId().getExplo().length() - 4, y2.getId().getExplo().length());

		    return lastFourrega1.compareTo(lastFourrega2);
		} else {
		    return y1.getId().getExplo().compareTo(y2.getId().getExplo());
		}
	    }
	});
	return consult.execute();
    }

    @Override
    public List<Explotacion> getListExploByMinicipio(String municipio) {
	return null;
    }

    @Override
    public List<Apar> getListAparByKeyMunicipio(int municipio) {
	return null;
    }

    @Override
    public List<TcEspecies> getListEspeciesFilter() {
	return null;
    }

}
