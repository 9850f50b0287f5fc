/*
 * Filters the inherited findAll list of TcSexo by family code and always returns a list, never
 * null.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.TcSexoDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.TcSexo;

import java.util.ArrayList;
import java.util.List;

public class TcSexoDAOImpl extends Db4oGenericDAOImpl<TcSexo, TcSexo> implements
		TcSexoDAO {

	@Override
	public List<TcSexo> getListSexo(final String tipoFamily) {
		
		List<TcSexo> listFamTCSexo = new ArrayList<TcSexo>();
		
		// Only family "03" yields entries: those with sex key "01" or "02". Every other family,
		// for example "01", gets an empty list.
		if(tipoFamily.equals("03")){
			
			List<TcSexo> listAllTCSexo = findAll();
			
			for(TcSexo tcSexo : listAllTCSexo){
				if(tcSexo.getSxClave().equals("01") || tcSexo.getSxClave().equals("02")){
					listFamTCSexo.add(tcSexo);
				}
			}
			
			// Both branches return the same filtered list, empty or not.
			if(listFamTCSexo.size()>0){
				return listFamTCSexo;
			} else {
				return listFamTCSexo;
			}
			
		} else {
			return listFamTCSexo;
		}
		
		
	}

}
