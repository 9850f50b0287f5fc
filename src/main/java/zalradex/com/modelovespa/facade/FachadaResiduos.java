/*
 * Reads ResiduosFc records in full, by FicadiPK, by two String codes, or by those codes with a
 * Date, and lists TcResiduos values. Writes go through storing one record, a no-argument
 * check-and-commit, a no-argument guardarResiduosFc, and deleting a given list.
 */
package zalradex.com.modelovespa.facade;

import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ResiduosFc;
import zalradex.com.modelovespa.server.servicio.TcResiduos;

import java.util.Date;
import java.util.List;

public interface FachadaResiduos {

	public List<ResiduosFc> getListResiduos();

	public ResiduosFc getResiduosObject(FicadiPK ficadiPK);

	public List<ResiduosFc> getListResiduosByExploYFamily(String codExplo,
			String codFamilia);

	public void storeObjectResiduosWithTAAndUniqueFieldValueConstraint(
			final ResiduosFc residuosFc);

	public void checkCommitAndSaveModifyDataResiduosWithTAAndUniqueFieldValueConstraint();

	public List<ResiduosFc> getListCreatedResiduos();

	public void guardarResiduosFc();

	public void deleteAllResiduos(
			final List<ResiduosFc> residuosFcDeleteByExploAndFamily);

	public List<ResiduosFc> getListResiduosByExploFamilyAndData(
			String codExplo, String familia, Date actuacion);

	public List<TcResiduos> getListValueCodResiduos();

	/**
	 * Has the same argument shape, two Strings and a Date, as getListResiduosByExploFamilyAndData,
	 * but a separate name.
	 */
	public List<ResiduosFc> listConvertToSync(String codExplo,
			String familiaEspecie, Date fechaAct);


}
