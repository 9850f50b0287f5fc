/*
 * Runs db4o lookups and builds objects for ResiduosFc, keyed by explo, idFami, fecha and
 * codResiduo. The finders use native Predicate queries; most print any exception and return null
 * or an empty list. The two add methods build one unsaved ResiduosFc per TcResiduos, copying the
 * key from an Explotacion or DatosActuacion. listConvertToSync returns new copies of the stored
 * records with the veterinario values converted into vet1 and vet2, and deleteAllResiduos removes
 * the given objects one by one.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.ResiduosFcDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ResiduosFc;
import zalradex.com.modelovespa.server.servicio.ResiduosFcId;
import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.modelovespa.util.Util;

import com.db4o.query.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResiduosFcDAOImpl extends Db4oGenericDAOImpl<ResiduosFc, ResiduosFcId> implements ResiduosFcDAO {

	@Override
	public List<ResiduosFc> findByExploIdFami(final String explo, final String idFami) {
		List<ResiduosFc> residuosFcAux = null;
		try{
			residuosFcAux = accessDb().query(
					new Predicate<ResiduosFc>() {
						public boolean match(ResiduosFc residuosFc) {
							// Both idFami and explo must match, and date and residue code are
							// ignored.
							return (residuosFc.getId().getIdFami().equals(idFami) && residuosFc.getId().getExplo().equals(explo));
						}
					}
					);
			if(residuosFcAux!= null && residuosFcAux.size()>0){
				return residuosFcAux;
			}

		}catch(Exception e){
			e.printStackTrace();
		}
		// Reached with the list when it is empty, or with null when the query threw.
		return residuosFcAux;
	}

	@Override
	public List<ResiduosFc> getListResiduosByExploFamilyAndData(final String idExplo,final String idFamily,final Date idData){
		List<ResiduosFc> listResiduosAux = null;
		try {
			listResiduosAux = accessDb().query(
					new Predicate<ResiduosFc>() {
						public boolean match(ResiduosFc residuos) {
							// Date.equals compares down to the millisecond, so idData must carry
							// the exact stored time.
							return (residuos.getId().getIdFami().equals(idFamily) && residuos.getId().getExplo().equals(idExplo) && residuos.getId().getFecha().equals(idData));
						}
					}
					);
			if(listResiduosAux!= null && listResiduosAux.size()>0){
				return listResiduosAux;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listResiduosAux;
	}

	@Override
	public List<ResiduosFc> addByExplotacion(Explotacion explotacion, List<TcResiduos> tcResiduosList) {
		List<ResiduosFc> residuosFcList = new ArrayList<ResiduosFc>();
		try{
			// Each residue type gives one entry whose key combines its codResiduo with the
			// explotacion's fecha, explo and idFami. Nothing is stored here.
			for(TcResiduos tcResiduos : tcResiduosList){
				ResiduosFc residuosFc = new ResiduosFc();
				ResiduosFcId residuosFcId = new ResiduosFcId();
				residuosFcId.setCodResiduo((tcResiduos.getCodResiduo()));
				residuosFcId.setFecha(explotacion.getId().getFecha());
				residuosFcId.setExplo(explotacion.getId().getExplo());
				residuosFcId.setIdFami(explotacion.getId().getIdFami());
				residuosFc.setId(residuosFcId);
				residuosFcList.add(residuosFc);
			}
		}catch (Exception e) {
		}

		// Any exception in the loop, including one from a null tcResiduosList, is silently caught,
		// and the entries built so far are returned.
		return residuosFcList;
	}


	@Override
	public List<ResiduosFc> addByDatosActuacion(DatosActuacion datosActuacion, List<TcResiduos> tcResiduosList) {
		List<ResiduosFc> residuosFcList = new ArrayList<ResiduosFc>();
		try{
			for(TcResiduos tcResiduos : tcResiduosList){
				ResiduosFc residuosFc = new ResiduosFc();
				// vet1 and vet2 are the same on every pass. They are read as listConvertToSync reads
				// them, so "1,234.5" gives 1234.5.
				residuosFc.setVet1(Util.convertDecimalFormatToStringaBigdecimal(datosActuacion.getVet1()));
				residuosFc.setVet2 (Util.convertDecimalFormatToStringaBigdecimal(datosActuacion.getVet2()));
				ResiduosFcId residuosFcId = new ResiduosFcId();
				residuosFcId.setCodResiduo((tcResiduos.getCodResiduo()));
				residuosFcId.setFecha(datosActuacion.getId().getFecha());
				residuosFcId.setExplo(datosActuacion.getId().getExplo());
				residuosFcId.setIdFami(datosActuacion.getId().getIdFami());
				residuosFc.setId(residuosFcId);
				residuosFcList.add(residuosFc);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		// If an exception is thrown, its stack trace is printed and the entries built before it
		// are returned.
		return residuosFcList;
	}

	@Override
	public ResiduosFc findbyIdResiduosFC(final FicadiPK ficadiPK) {
		List<ResiduosFc> residuosFc = accessDb().query(new Predicate<ResiduosFc>() {
			public boolean match(ResiduosFc tfResiduosfc) {
				// Matches on explo, idFami and fecha but not codResiduo, so only the first of
				// possibly several residue rows for that key is returned.
				return (tfResiduosfc.getId().getExplo().equals(ficadiPK.getExplo())&&tfResiduosfc.getId().getIdFami().equals(ficadiPK.getIdFami())&& tfResiduosfc.getId().getFecha().equals(ficadiPK.getFecha()));
			}
		});
		if(residuosFc != null && residuosFc.size()>0){
			return residuosFc.get(0);
		}else {
			return null;
		}
	}

	@Override
	public void deleteAllResiduos(List<ResiduosFc> residuosFc) {

		for(ResiduosFc item: residuosFc){
			// Each item goes through the inherited delete, one call per object.
			this.delete(item);
		}
	}

	@Override
	public List<ResiduosFc> listConvertToSync(final String idExplo,final String idFamily,final Date dateresiduos) {
		List<ResiduosFc> residuosFcList = new ArrayList<ResiduosFc>();
		try {
			List<ResiduosFc> residuosFcListAux= accessDb().query(
					new Predicate<ResiduosFc>() {
						public boolean match(ResiduosFc residuos) {
							return (residuos.getId().getIdFami().equals(idFamily) && residuos.getId().getExplo().equals(idExplo) && residuos.getId().getFecha().equals(dateresiduos));
						}
					}
					);
			// With no matches, or if the query throws, the returned list stays empty rather than
			// null.
			if(residuosFcListAux!= null && residuosFcListAux.size()>0){
				for (ResiduosFc residuosFc : residuosFcListAux) {
					// New objects are built, so the stored records are not changed. veterinario1
					// and veterinario2 are left null, and their converted values go to vet1 and
					// vet2.
					ResiduosFc residuosFc1 = new ResiduosFc();
					residuosFc1.setVeterinario1(null);
					residuosFc1.setVeterinario2(null);
					residuosFc1.setVet1(Util.convertDecimalFormatToStringaBigdecimal(residuosFc.getVeterinario1()));
					residuosFc1.setVet2(Util.convertDecimalFormatToStringaBigdecimal(residuosFc.getVeterinario2()));
					residuosFc1.setId(residuosFc.getId());   
					residuosFc1.setFresiduos(residuosFc.getFresiduos());
					residuosFcList.add(residuosFc1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return residuosFcList;
	}
}
