/*
 * Runs db4o queries over egg-laying records (PuestaHuevos), always filtering on the user stored
 * inside each record's puestaHuevosPK key and sometimes on its explo as well. Some methods return
 * the matches as they are or sorted in descending order by quantity, date or explo. The others
 * split each key's date text on "/" and either collect distinct years or months or add up the
 * quantity strings as integers. The only shared state is the database handle from accessDb(), so
 * the methods can be called in any order.
 */
package zalradex.com.modelovespa.dao.impl;

import zalradex.com.modelovespa.dao.PuestaHuevosDAO;
import zalradex.com.modelovespa.db4o.Db4oGenericDAOImpl;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.PuestaHuevosPK;

import com.db4o.ObjectSet;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

public class PuestaHuevosDAOImpl extends Db4oGenericDAOImpl<PuestaHuevos, PuestaHuevosPK> implements PuestaHuevosDAO {

	@Override
	public List<PuestaHuevos> findByUser(String username) {
		// The field names passed to descend are plain strings, so they must match the stored field
		// names of PuestaHuevos and PuestaHuevosPK.
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(username);
		// The db4o ObjectSet is itself a List, so it is returned directly in whatever order db4o
		// yields.
		return querry.execute();
	}

	@Override
	public List<PuestaHuevos> findByCantidad(String username) {
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(username);
		// Swapping item2 and item1 gives descending order. Quantity is compared as text, so "9"
		// comes before "10" because "9" is greater than "1".
		return querry.sortBy(new QueryComparator<PuestaHuevos>() {
			@Override
			public int compare(PuestaHuevos item1, PuestaHuevos item2) {
				return item2.getQuantity().compareTo(item1.getQuantity());
			}
		}).execute();
	}

	@Override
	public List<PuestaHuevos> findByDate(String username) {
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(username);
		return querry.sortBy(new QueryComparator<PuestaHuevos>() {
			@Override
			public int compare(PuestaHuevos item1, PuestaHuevos item2) {
				// Dates are compared as text, not as calendar dates, so "31/12/2020" sorts ahead
				// of "05/01/2021" because its first character is higher.
				return item2.getPuestaHuevosPK().getDate().compareTo(item1.getPuestaHuevosPK().getDate());
			}
		}).execute();
	}

	@Override
	public List<PuestaHuevos> findByExplo(String username) {
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(username);
		return querry.sortBy(new QueryComparator<PuestaHuevos>() {
			@Override
			public int compare(PuestaHuevos item1, PuestaHuevos item2) {
				return item2.getPuestaHuevosPK().getExplo().compareTo(item1.getPuestaHuevosPK().getExplo());
			}
		}).execute();
	}

	@Override
	public List<PuestaHuevos> findByUserAndExplo(String user, String explo) {
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		// and() joins the two constraints, so a record must have both this user and this explo.
		querry.descend("puestaHuevosPK").descend("usuario").constrain(user).and(querry.descend("puestaHuevosPK").descend("explo").constrain(explo));
		return querry.execute();
	}

	@Override
	public List<String> findByUserAndExploAnos(String user, String explo) {
		String[] fechaExplotada = null;
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(user).and(querry.descend("puestaHuevosPK").descend("explo").constrain(explo));
		ObjectSet<PuestaHuevos> result = querry.execute();
		List<String> listAnos  = new ArrayList<String>();
		// All matches are copied into an ArrayList before the loop reads them.
		List<PuestaHuevos> listPuestaHuevos = new ArrayList<PuestaHuevos>(result);

		for(PuestaHuevos puestaHuevos: listPuestaHuevos){
			// A date such as "05/03/2021" splits into "05", "03" and "2021". Text without slashes,
			// such as "2021-03-05", gives a single token.
			StringTokenizer stringTokenizer = new StringTokenizer(puestaHuevos.getPuestaHuevosPK().getDate(), "/");
			int numToken = stringTokenizer.countTokens();
			fechaExplotada = new String[numToken];
			int i = 0;
			while(i <numToken){
				fechaExplotada[i] = stringTokenizer.nextToken();
				i++;
			}
			// Only dates with exactly three parts count, and the year is the third part. Each year
			// is kept once, in the order it first appears.
			if (numToken == 3) {
				if(listAnos.size()>0){
					if(!listAnos.contains(fechaExplotada[2])){
						listAnos.add(fechaExplotada[2]);
					}
				}else{
					listAnos.add(fechaExplotada[2]);
				}
			}
		}
		return listAnos;
	}

	@Override
	public List<String> findByUserAndExplomeses(String user, String explo) {
		String[] fechaExplotada = null;
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(user).and(querry.descend("puestaHuevosPK").descend("explo").constrain(explo));
		ObjectSet<PuestaHuevos> result = querry.execute();
		List<String> listMeses  = new ArrayList<String>();
		List<PuestaHuevos> listPuestaHuevos = new ArrayList<PuestaHuevos>(result);

		for(PuestaHuevos puestaHuevos: listPuestaHuevos){
			StringTokenizer stringTokenizer = new StringTokenizer(puestaHuevos.getPuestaHuevosPK().getDate(), "/");
			int numToken = stringTokenizer.countTokens();
			fechaExplotada = new String[numToken];
			int i = 0;
			while(i <numToken){
				fechaExplotada[i] = stringTokenizer.nextToken();
				i++;
			}
			if (numToken == 3) {
				if(listMeses.size()>0){
					if(!listMeses.contains(fechaExplotada[1])){
						listMeses.add(fechaExplotada[1]);
					}
				}else{
					listMeses.add(fechaExplotada[1]);
				}
			}
		}
		return listMeses;

	}

	@Override
	public int getTottalyQuantityToMonth(String usuario, String explo, String month) {
		String[] fechaExplotada = null;
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(usuario).and(querry.descend("puestaHuevosPK").descend("explo").constrain(explo));
		ObjectSet<PuestaHuevos> result = querry.execute();
		List<PuestaHuevos> listPuestaHuevos = new ArrayList<PuestaHuevos>(result);
		int totalPuestaHuevos =0;
		int totalPuesta = 0;
		for(PuestaHuevos puestaHuevos: listPuestaHuevos){
			StringTokenizer stringTokenizer = new StringTokenizer(puestaHuevos.getPuestaHuevosPK().getDate(), "/");
			int numToken = stringTokenizer.countTokens();
			fechaExplotada = new String[numToken];
			int i = 0;
			while(i <numToken){
				fechaExplotada[i] = stringTokenizer.nextToken();
				i++;
			}
			if(numToken== 3){
				if(month.equals(fechaExplotada[1])){
					// A quantity that is not an integer throws NumberFormatException, and a very
					// large total wraps around in int arithmetic.
					totalPuesta = totalPuesta + Integer.parseInt(puestaHuevos.getQuantity());
				}
			}
		}
		totalPuestaHuevos = totalPuesta;
		return totalPuestaHuevos;
	}

	@Override
	public int getTottalyQuantityToYear(String usuario, String explo, String year) {
		String[] fechaExplotada = null;
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(usuario).and(querry.descend("puestaHuevosPK").descend("explo").constrain(explo));
		ObjectSet<PuestaHuevos> result = querry.execute();
		List<PuestaHuevos> listPuestaHuevos = new ArrayList<PuestaHuevos>(result);
		int totalPuestaHuevos =0;
		int totalPuesta = 0;
		for(PuestaHuevos puestaHuevos: listPuestaHuevos){
			StringTokenizer stringTokenizer = new StringTokenizer(puestaHuevos.getPuestaHuevosPK().getDate(), "/");
			int numToken = stringTokenizer.countTokens();
			fechaExplotada = new String[numToken];
			int i = 0;
			while(i <numToken){
				fechaExplotada[i] = stringTokenizer.nextToken();
				i++;
			}
			if(numToken== 3){
				if(year.equals(fechaExplotada[2])){
					totalPuesta = totalPuesta + Integer.parseInt(puestaHuevos.getQuantity());
				}
			}
		}
		totalPuestaHuevos = totalPuesta;
		return totalPuestaHuevos;
	}

	@Override
	public int getTottalyQuantityByExplo(String usuario, String explo) {
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(usuario).and(querry.descend("puestaHuevosPK").descend("explo").constrain(explo));
		ObjectSet<PuestaHuevos> result = querry.execute();
		List<PuestaHuevos> listPuestaHuevos = new ArrayList<PuestaHuevos>(result);
		int totalPuestaHuevos =0;
		int quantity = 0;
		for (PuestaHuevos puestaHuevos : listPuestaHuevos) {
			quantity = quantity + Integer.parseInt(puestaHuevos.getQuantity());
		}
		totalPuestaHuevos = quantity;
		return totalPuestaHuevos;

	}

	/**
	 * Adds only records in the last week of the current month: day 21 to 31 of this month and
	 * year. For example, in March 2020 "25/03/2020" counts and "20/03/2020" or "25/03/2019" do not.
	 * A date token that is not a number throws NumberFormatException.
	 */
	@Override
	public int getTottalyQuantityToSemanally(String usuario, String explo) {
		String[] fechaExplotada = null;
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(usuario).and(querry.descend("puestaHuevosPK").descend("explo").constrain(explo));
		ObjectSet<PuestaHuevos> result = querry.execute();
		List<PuestaHuevos> listPuestaHuevos = new ArrayList<PuestaHuevos>(result);
		int totalPuestaHuevos =0;
		int totalPuesta = 0;
		// The current date is read once, in the JVM's default time zone, before the loop.
		Calendar hoy = Calendar.getInstance();
		for(PuestaHuevos puestaHuevos: listPuestaHuevos){
			StringTokenizer stringTokenizer = new StringTokenizer(puestaHuevos.getPuestaHuevosPK().getDate(), "/");
			int numToken = stringTokenizer.countTokens();
			fechaExplotada = new String[numToken];
			int i = 0;
			while(i <numToken){
				fechaExplotada[i] = stringTokenizer.nextToken();
				i++;
			}
			if(numToken== 3){
				int dias = Integer.parseInt(fechaExplotada[0]);
				// Calendar.MONTH counts from 0, hence the +1. Because the parts are parsed as
				// numbers here, "03" and "3" both match March.
				if(dias >=21 && dias<= 31 && Integer.parseInt(fechaExplotada[1]) == hoy.get(Calendar.MONTH) + 1 && Integer.parseInt(fechaExplotada[2]) == hoy.get(Calendar.YEAR)){
					totalPuesta = totalPuesta + Integer.parseInt(puestaHuevos.getQuantity());
				}
			}
		}
		totalPuestaHuevos = totalPuesta;
		return totalPuestaHuevos;
	}

	@Override
	public int getTottalyQuantityByUser(String usuario) {
		Query querry = accessDb().query();
		querry.constrain(PuestaHuevos.class);
		querry.descend("puestaHuevosPK").descend("usuario").constrain(usuario);
		ObjectSet<PuestaHuevos> result = querry.execute();
		List<PuestaHuevos> listPuestaHuevos = new ArrayList<PuestaHuevos>(result);
		int totalPuestaHuevos =0;
		int quantity = 0;
		for (PuestaHuevos puestaHuevos : listPuestaHuevos) {
			quantity = quantity + Integer.parseInt(puestaHuevos.getQuantity());
		}
		totalPuestaHuevos = quantity;
		return totalPuestaHuevos;
	}

}
