package zalradex.com.vacuno.navigationviewpager;

import android.content.Context;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.adapters.NavigationAdapter;
import zalradex.com.vacuno.model.adapters.NavigationItemAdapter;
import zalradex.com.vacuno.util.Util;

/**
 * Clase que define los elementos a visualizar en el menu izquierdo.
 * Se cargara por cada aplicacion mostrando su icono y texto que corresponda respectivamente
 */
public class NavigationList {
	
	/**
	 * Builds the left menu by pairing each title in nav_menu_items with the icon at the same index
	 * in Util.iconNavigation, in array order.
	 */
	public static NavigationAdapter getNavigationAdapter(Context _context){
		
		NavigationAdapter navadapter= new NavigationAdapter(_context);
	
		
		String[] nav_options= _context.getResources().getStringArray(R.array.nav_menu_items);
		
		
		for (int i=0;i<nav_options.length;i++){
			
			String title= nav_options[i];
			// Util.iconNavigation must be at least as long as the string array, or this throws
			// ArrayIndexOutOfBoundsException.
			int iddsrc=Util.iconNavigation[i];
			navadapter.addItem(new NavigationItemAdapter(title, iddsrc));
			
		}
		
		
		return navadapter;
		
	}

}
