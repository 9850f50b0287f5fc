package zalradex.com.modelovespa.dao.impl;

import android.util.Log;

import zalradex.com.modelovespa.dao.TitularExplotacionDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.TitularExplotacionId;

import com.db4o.query.Predicate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * Implementacion de la interfaz titularExplotacionDAO.
 *
 */
public class TitularExplotacionDAOImpl extends Db4oGenericDAOImpl<TitularExplotacion, TitularExplotacionId> implements TitularExplotacionDAO
{

	/**
	 * Returns the first record matching both family and explo, or null when none exists.
	 */
	@Override
	public TitularExplotacion findByExploIdFami(final String explo, final String idFami) {
		List<TitularExplotacion> list = accessDb().query(
				new Predicate<TitularExplotacion>() {
					public boolean match(TitularExplotacion obj) {
						if(obj.getId().getIdFami().equals(idFami) && obj.getId().getExplo().equals(explo)) {
							return true;
						}else{
							return false;
						}

					}
				});
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * A null explo matches records whose explo is null. Returns null when no record matches or
	 * the query fails.
	 */
	@Override
	public TitularExplotacion findByExplo(final String explo) {
		List<TitularExplotacion> list = null;
		try {
			list = accessDb().query(new Predicate<TitularExplotacion>() {
				@Override
				public boolean match(TitularExplotacion candidate) {
					return (explo == null ? candidate.getId().getExplo() == null
							: explo.equals(candidate.getId().getExplo()));
				}
			});
		}catch (Exception e){

		}

		if (list == null || list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}

	/**
	 * Compares the explo and idFami of the ids, so an equal id instance matches the stored
	 * record. An empty or failed query leaves p null.
	 */
	@Override
	public TitularExplotacion findById(final TitularExplotacionId titularExplotacionId){
		TitularExplotacion p = null;
		try{
			p = accessDb().query(new Predicate<TitularExplotacion>() {
				@Override
				public boolean match(TitularExplotacion candidate) {
					return (titularExplotacionId == null ? candidate.getId() == null
							: Objects.equals(titularExplotacionId.getExplo(), candidate.getId().getExplo())
							&& Objects.equals(titularExplotacionId.getIdFami(), candidate.getId().getIdFami()));
				}
			}).get(0);

		}catch (Exception e){

		}
		return p;
	}
	/**
	 * Substring match on nomCif, case-sensitive. A failed query returns null.
	 */
	@Override
	public List<TitularExplotacion> findByNomCif(final String nomCif) {
		List<TitularExplotacion> list = null;
		try {
			list = accessDb().query(new Predicate<TitularExplotacion>() {
				@Override
				public boolean match(TitularExplotacion candidate) {
					return (candidate.getNomCif().indexOf(nomCif) >  -1);
				}
			});
		}catch (Exception e){

		}

		return list;

	}

	@Override
	public List<TitularExplotacion> findByNomCifWithoutRepeats() {
		return null;

	}
	/**
	 * Returns a copy of each stored record with its address URL-encoded; the stored records keep
	 * theirs. Spaces become '+', so "Calle Mayor 5" becomes "Calle+Mayor+5". A record whose
	 * encoding fails is left out of the result.
	 */
	@Override
	public List<TitularExplotacion> findByParsedValuesToUTF_8() {
		List<TitularExplotacion>  list = new ArrayList<TitularExplotacion>();

		// findAll() is called up to three times here.
		if(this.findAll() != null && this.findAll().size() > 0){

			for(TitularExplotacion titularExplotacion : this.findAll()){
				try {
					TitularExplotacion copia = new TitularExplotacion();
					copia.setId(titularExplotacion.getId());
					copia.setCif(titularExplotacion.getCif());
					copia.setCodMun(titularExplotacion.getCodMun());
					copia.setCodPostal(titularExplotacion.getCodPostal());
					copia.setCodProv(titularExplotacion.getCodProv());
					copia.setNomCif(titularExplotacion.getNomCif());
					copia.setPoblacion(titularExplotacion.getPoblacion());
					copia.setFecha(titularExplotacion.getFecha());
					copia.setDireccion(URLEncoder.encode(titularExplotacion.getDireccion(),"utf-8"));
					list.add(copia);
				} catch (UnsupportedEncodingException e) {
					Log.v("VALUE ENCODER TO UTF-8",""+e.getCause().getMessage());
				}
			}
		}

		return list;
	}
}
