/*
 * Feeds a swipeable pager of daily forecasts. getCount exposes the number of days given to the
 * constructor, and getItem builds one DayForecastFragment per page, filled from the shared
 * WeatherForecast by page index. getPageTitle labels the same index with the calendar date it
 * stands for, counting from today.
 */
package zalradex.com.vacuno.model.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.fragment.level1.DayForecastFragment;
import zalradex.com.vacuno.model.DayForecast;
import zalradex.com.vacuno.model.WeatherForecast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Adapter para el listado de predicciones diarias.
 */
public class DailyForecastPageAdapter extends FragmentPagerAdapter{
	/**
	 * Pattern gives the abbreviated weekday, then two-digit day and month, for example "05-03" for
	 * the fifth of March.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("E, dd-MM");
	
	private int numDays;
	private FragmentManager fm;
	private WeatherForecast forecast;
	private DayForecastFragment f;
	/**
	 * Constructor.
	 * 
	 * @param numDays
	 *            El numero total de paginas (dias)
	 * @param fm
	 *            {@link FragmentManager} Fragment manager
	 */
	public DailyForecastPageAdapter(int numDays, FragmentManager fm, WeatherForecast forecast) {
		super(fm);

		this.numDays = numDays;
		this.fm = fm;
		this.forecast = forecast;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		
		Date currentDate = new Date();
		Calendar cal = new GregorianCalendar();
		cal.setTime(currentDate);
		// Adding to DAY_OF_MONTH rolls over month ends, so position 2 counted from the 30th of a
		// 30-day month gives day 02 of the next month.
		cal.add(Calendar.DAY_OF_MONTH, position);
		
		return sdf.format(cal.getTime());
	}

	@Override
	public Fragment getItem(int position) {
		
		// f keeps only the most recently built fragment, and getF returns it.
		f = new DayForecastFragment();
		
		DayForecast currentForecast = null;
		// Without a forecast the fragment is returned with no data set.
		if (forecast != null) {
			currentForecast = forecast.getForecast(position);
			f.setForecast(currentForecast);
		}

		return f;
	}
	
	@Override
	public int getCount() {
		return numDays;
	}

	public DayForecastFragment getF() {
		return f;
	}

	public void setF(DayForecastFragment f) {
		this.f = f;
	}
	

}
