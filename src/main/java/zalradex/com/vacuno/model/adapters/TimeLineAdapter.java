/*
 * Binds a list of TimeLine entries to timeline rows in a RecyclerView. Each row is coloured for
 * the module held in the app-wide Singleton and gets an icon chosen from the entry's action text.
 * For each row, onBindViewHolder sets the padding, then calls setThemeModules, which writes the
 * shared idFamily field, then calls setImageAction, which reads that field. The row's button calls
 * openAction, which also reads idFamily and navigates through the first HomeFragment that has a
 * listener. The signed-in user and the entradas_estado strings are loaded once in the constructor.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.view.TimelineView;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineViewHolder>
{
	/**
	 * User record found by the session email when the adapter is built; it may be null, and
	 * openAction checks for that before reading its fish-type flag.
	 */
	private UsuariosVespa usuariosVespa;
	/**
	 * Family key shared by all rows: setThemeModules writes it on each bind, and setImageAction
	 * and openAction read it. It starts empty, and the Suite, Gallinas and unlisted modules leave
	 * whatever value an earlier bind stored.
	 */
	private String idFamily = "";
	/**
	 * Only index 1 of this array is read, in setImageAction, so the array needs at least two
	 * entries once that test is reached.
	 */
	private String[] estados;
	//Para el borde del item view
	private int paddingDpTop = 30;
	/**
	 * These are dp values, multiplied by screen density before use. Only the bottom value changes:
	 * each bind resets it to 30 and the Suite theme raises it to 45.
	 */
	private int paddingDpBottom = 30;
	private int paddingDpLeft = 10;
	private int paddingDpRight = 10;

	/**
	 * Held by reference and may be null; getItemCount reports 0 for null.
	 */
	private List<TimeLine> mFeedList;
	private Activity activity;

	public TimeLineAdapter(Activity activity, List<TimeLine> feedList)
	{
		mFeedList = feedList;
		this.activity = activity;
		// The user lookup runs once here, so a later change of session user is not seen by this
		// adapter.
		usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(activity));
		estados = activity.getResources().getStringArray(R.array.entradas_estado);
	}

	/**
	 * The view type depends on the position and the total count; onCreateViewHolder passes it to
	 * the holder, which hands it to the line marker through initLine.
	 */
	@Override
	public int getItemViewType(int position)
	{
		return TimelineView.getTimeLineViewType(position, getItemCount());
	}

	@Override
	public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflating without a parent skips the parent's layout params, which is what the lint
		// suppression covers.
		@SuppressLint("InflateParams") final View view = View.inflate(parent.getContext(), R.layout.item_timeline, null);
		return new TimeLineViewHolder(view, viewType);
	}

	@Override
	public void onBindViewHolder(final TimeLineViewHolder holder, int position)
	{

		// The position is always below getItemCount, which is 0 for a null list, so get stays in
		// range.
		final TimeLine timeLineModel = mFeedList.get(position);

		// A null entry leaves the holder exactly as it was last bound.
		if (timeLineModel != null)
		{

			// The field is reset on every bind because the Suite theme sets it to 45 and it
			// persists across rows.
			paddingDpBottom = 30;
			
			// The dp values are converted to pixels and then truncated, e.g. density 2.0 gives 60
			// px top and bottom and 20 px at the sides, and density 1.5 with a 45 dp bottom gives
			// 67.5, stored as 67.
			float density = activity.getResources().getDisplayMetrics().density;
			int paddingBottom = (int) (paddingDpBottom * density);
			int paddingTop = (int) (paddingDpTop * density);
			int paddingLeft = (int) (paddingDpLeft * density);
			int paddingRight = (int) (paddingDpRight * density);

			// This is applied before theming, so the Suite branch's own setPadding replaces it.
			holder.mTimelineView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

			// This must run before setImageAction, because it sets idFamily, which decides the
			// icons for "04", "1107" and "1606".
			setThemeModules(activity, holder, timeLineModel);



			// A null title, description or date shows as an empty string; getTimeLinePK itself
			// must not be null.
			holder.name.setText(timeLineModel.getTitle() != null
					? timeLineModel.getTitle() : "");
			holder.description.setText(timeLineModel.getDescription() != null
					? timeLineModel.getDescription() : "");

			holder.date.setText(timeLineModel.getTimeLinePK().getDate() != null
					? timeLineModel.getTimeLinePK().getDate() : "");

			setImageAction(holder, timeLineModel.getAction());

			// A new listener is set on every bind, so a recycled button always opens the current
			// row's action; idFamily is read when the click happens, not when the row is bound.
			holder.btnOpenAction.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					openAction(view, timeLineModel.getAction());
				}
			});
		}

	}

	//en funcion del modulo prsonalizo el item view del time line
	private void setThemeModules(Activity act,TimeLineViewHolder holder,TimeLine timeLineModel)
	{
		// The module comes from the app-wide Singleton, so every row bound under one setting gets
		// the same theme and the same idFamily.
		switch (Singleton.getInstance().getPreferencesEnvironmentModule())
		{
			case Ovino:
				idFamily = "Ovino";
				// The color variable is declared in this case, but a switch body is one scope, so
				// later cases reuse it and assign it before use.
				int color = act.getResources().getColor(R.color.colorVerdeHierba);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_ovino);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Porcino:
				idFamily = "Porcino";
				 color = act.getResources().getColor(R.color.colorRosaPuercoOzicoyOrejas);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_porcino);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Caprino:
				idFamily = "Caprino";
				 color = act.getResources().getColor(R.color.colorfondocielo);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_caprino);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			// Suite hides the button with INVISIBLE, which keeps its space, and shows the user
			// name instead. It also uses a larger bottom padding and a smaller icon. It does not
			// touch idFamily.
			case Suite:
				 color = act.getResources().getColor(R.color.red_dark);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_suite);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				holder.btnOpenAction.setVisibility(View.INVISIBLE);
				//Texto user-icono
				holder.user.setVisibility(View.VISIBLE);
				holder.user.setText(timeLineModel.getTimeLinePK().getUsuario());
				holder.user.setTextColor(color);
				// This change to the field is undone by the reset at the start of the next bind.
				paddingDpBottom = 45;

				float density = act.getResources().getDisplayMetrics().density;


				// The 18 dp icon size in pixels, e.g. 54 at density 3.0.
				int paramIcon = (int) (18 * density);
				// This replaces the icon's layout params entirely; setMargins takes raw pixels, so
				// the 45 left and 100 top are not scaled by density.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(45,100, 0, 0); //substitute parameters for left, top, right, bottom
				holder.action.setLayoutParams(params);
				holder.action.setAdjustViewBounds(true);
				// getLayoutParams returns the params set just above, so these two lines change the
				// WRAP_CONTENT size to an 18 dp square.
				holder.action.getLayoutParams().height = paramIcon;
				holder.action.getLayoutParams().width = paramIcon;




                // The padding is recomputed with the 45 dp bottom, e.g. 90 px at density 2.0,
                // replacing what onBindViewHolder set.
                int paddingBottom = (int) (paddingDpBottom * density);
                int paddingTop = (int) (paddingDpTop * density);
                int paddingLeft = (int) (paddingDpLeft * density);
                int paddingRight = (int) (paddingDpRight * density);

                holder.mTimelineView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
				break;
			// Gallinas sets no idFamily, so the key from the previous bind stays.
			case Gallinas:
				 color = act.getResources().getColor(R.color.colorCuerpoGallina);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_gallinas);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Pesca:
				// Pesca and Caza store the codes "10" and "09", which openAction checks to choose
				// between its two level screens.
				idFamily = "10";
				 color = act.getResources().getColor(R.color.colorLaMar);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_fish);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Caza:
				idFamily = "09";
				 color = act.getResources().getColor(R.color.colorCazaNegro);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_hunter);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;

			case Equidos:
				idFamily = "Equidos";
				color = act.getResources().getColor(R.color.colorEquidosMarronOscuro);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_equidos);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Liquidos:
				idFamily = "Liquidos";
				color = act.getResources().getColor(R.color.colorLiquidBlue);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_liquidos);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Conejos:
				idFamily = "Conejos";
				color = act.getResources().getColor(R.color.second_grey);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_conejos);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Citricos:
				// These numeric keys match the action codes that setImageAction also tests ("123",
				// "126", "2020").
				idFamily = "123";
				color = act.getResources().getColor(R.color.colorCitricosPomeloPink);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_citricos);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);
				break;
			case Crops:
				idFamily = "126";
				color = act.getResources().getColor(R.color.colorCropsLombarda);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_crops);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);

				break;
			case Caracoles:
				idFamily = "2020";
				color = act.getResources().getColor(R.color.colorCazaNegro);
				holder.btnOpenAction.setBackgroundResource(R.drawable.button_appirator_caracoles);
				holder.name.setTextColor(color);
				holder.description.setTextColor(color);
				holder.date.setTextColor(color);

				break;
			// An unlisted module changes no colours, backgrounds or idFamily.
			default:
				break;
		}
	}

	@Override
	public int getItemCount()
	{
		// A null list counts as empty.
		return (mFeedList != null ? mFeedList.size() : 0);
	}

	/**
	 * A null, empty or unmatched action clears the icon. "04" gets an icon only under Caprino or
	 * Equidos, "1107" only under Liquidos, and "1606" only under Conejos.
	 */
	private void setImageAction(TimeLineViewHolder holder, String val)
	{
		// The icon is cleared first so that a recycled row does not keep the previous row's icon
		// when no branch matches.
		holder.action.setBackgroundResource(0);
		if (!TextUtils.isEmpty(val))
		{
			// In this chain the first match wins; the number codes and the word actions are
			// compared exactly and case-sensitively.
			if (val.equals("explotaci\u00f3n"))
				holder.action.setBackgroundResource(R.mipmap.ic_explofarmer);
			else
				if (val.equals("vaca"))
					holder.action.setBackgroundResource(R.mipmap.ic_home_ganado48);
				else
					if (val.equals("05") || val.equals("06"))
						holder.action.setBackgroundResource(R.mipmap.ic_chicken48white);
					else
						if (val.equals("03"))
							holder.action.setBackgroundResource(R.mipmap.ic_sheep48);
						else
							if (val.equals("04") && idFamily.equals("Caprino"))
								holder.action.setBackgroundResource(R.mipmap.ic_goatfinal);

							else
								if (val.equals("04") && idFamily.equals("Equidos"))
									holder.action.setBackgroundResource(R.mipmap.ic_horse48white);
								else
									if (val.equals("1107") && idFamily.equals("Liquidos"))
										holder.action.setBackgroundResource(R.mipmap.ic_waterbottle);
									else
										if (val.equals("1606") && idFamily.equals("Conejos"))
											holder.action.setBackgroundResource(R.mipmap.icon_rrabit48white);
										else
											if (val.equals("saneamiento"))
												holder.action.setBackgroundResource(R.mipmap.ic_tuberculina48);
											else
														if (val.equals("kilometros"))
															holder.action.setBackgroundResource(R.mipmap.ic_gasstationwhite48);
														else
															if (val.equals("muerta"))
																holder.action.setBackgroundResource(R.mipmap.icon_muerte_white);
															else
																if (val.equals("Pesa Leche"))
																	holder.action.setBackgroundResource(R.mipmap.ic_milk48);
																else
																	if (val.equals("Puesta Huevos"))
																		holder.action.setBackgroundResource(R.mipmap.ic_puesta48white);
																	else
																		if (val.equals("Wool"))
																			holder.action.setBackgroundResource(R.mipmap.ic_woolwhite48);
																		else
																			if (val.equals("02"))
																				holder.action.setBackgroundResource(R.mipmap.ic_pig48white);
																			else
																				 if (val.equals("10"))
																					 holder.action.setBackgroundResource(R.mipmap.icon_fish48white);
																				else
																					 if (val.equals("09"))
																							holder.action.setBackgroundResource(R.mipmap.ic_deer48white);
																				 else
																				 		if (val.equals("Licencias"))
																					 		holder.action.setBackgroundResource(R.mipmap.ic_licwhite48);
																				 		else
																				 				if (val.equals("Armas"))
																									holder.action.setBackgroundResource(R.mipmap.ic_baliswhite48);
																								else
																									if (val.equals("FinanzasING"))
																										holder.action.setBackgroundResource(R.mipmap.ic_sell48white);
																									else
																										if (val.equals("FinanzasGAS"))
																											holder.action.setBackgroundResource(R.mipmap.ic_buy48white);
																										else
																											 if (val.equals("123"))
																												 holder.action.setBackgroundResource(R.mipmap.ic_lemon48white);
																					 						else
																	if ( val.equals("126"))
																		holder.action.setBackgroundResource(R.mipmap.ic_tomatoe48wf);
																	else
																		if (val.equals(estados[1]))
																			holder.action.setBackgroundResource(R.mipmap.ic_movementswhite);
																		else
																			if ( val.equals("2020"))
																				holder.action.setBackgroundResource(R.mipmap.ic_snail48w);





			// This second chain runs whether or not the first chain matched, so an action that
			// matches both ends with this chain's icon; "ingreso" and "gasto" share one icon.
			if (val.equals("asentamiento"))
				holder.action.setBackgroundResource(R.mipmap.ic_home48);
			else
				if (val.equals("aviso"))
					holder.action.setBackgroundResource(R.mipmap.ic_aviso32black);
				else
					if (val.equals("inspeccion"))
						holder.action.setBackgroundResource(R.mipmap.ic_inspecion32black);
					else
						if (val.equals("ingreso"))
							holder.action.setBackgroundResource(R.mipmap.ic_ingreso_gasto_32black32);
						else
							if (val.equals("gasto"))
								holder.action.setBackgroundResource(R.mipmap.ic_ingreso_gasto_32black32);
							else
								if (val.equals("desplazamiento"))
									holder.action.setBackgroundResource(R.mipmap.ic_desplazamiento32black);
								else
									if (val.equals("colmena"))
										holder.action.setBackgroundResource(R.mipmap.ic_colmena32black);
									else
										if (val.equals("cosecha"))
											holder.action.setBackgroundResource(R.mipmap.ic_cosecha32black);
										else
											if (val.equals("nota"))
												holder.action.setBackgroundResource(R.mipmap.ic_note32black);
											else
											 	if (val.equals("tarea"))
													holder.action.setBackgroundResource(R.mipmap.ic_list32black);
												else
                                                    if (val.equals("FORMACION"))
                                                        holder.action.setBackgroundResource(R.mipmap.ic_formacion48);
                                                    else
                                                        if (val.equals("analitica"))
                                                        holder.action.setBackgroundResource(R.mipmap.ic_analisiticas);
                                                        else
                                                            if(val.equals("TRATAMIENTOS"))
                                                                holder.action.setBackgroundResource(R.mipmap.ic_tratamientos);
                                                            else
                                                                if(val.equals("RESIDUOS"))
                                                                    holder.action.setBackgroundResource(R.mipmap.ic_residuos);
                                                                else
                                                                    if(val.equals("CONTROLESVETS"))
                                                                        holder.action.setBackgroundResource(R.mipmap.ic_control_veterinario);

				else
					if (val.equals("alimentacion"))
						   holder.action.setBackgroundResource(R.mipmap.ic_feeding48black);
				   else
					   if (val.equals("aactuacion"))
						   holder.action.setBackgroundResource(R.mipmap.ic_actuacion48);
					   else
						   if (val.equals("reina"))
							   holder.action.setBackgroundResource(R.mipmap.ic_queen48black);
		}
	}

	// Open a fragment by type
	private void openAction(View v, String val)
	{
		// A null or empty action does nothing.
		if (val != null && !TextUtils.isEmpty(val))
		{
			// Only HomeFragment instances in the pager's fragment array can handle the action.
			Fragment[] listFragments = SamplePagerItem.getListFragments();
			for (Fragment fragment : listFragments)
			{
				if (fragment instanceof HomeFragment)
				{
					HomeFragment homeFragment = (HomeFragment) fragment;
					// A HomeFragment without a listener is skipped and the search goes on to the
					// next one.
					if (homeFragment.getmListener() != null)
					{
						// "explotación", "kilometros", "Puesta Huevos", "Wool", "Armas" and
						// "Licencias" are sent on as path names, while both finance codes become
						// "Finanzas". The animal and product codes open a level screen instead.
						if (val.equals("explotaci\u00f3n"))
							homeFragment.getmListener().goFragmentPathViews("explotaci\u00f3n");
						else
							if (val.equals("vaca")
									|| val.equals("saneamiento")
									|| val.equals("Pesa Leche")
									|| val.equals("05")
									|| val.equals("03")
									|| val.equals("04")
									|| val.equals("02")
									|| val.equals("06")
									|| val.equals("10")
									|| val.equals("09")
									||(val.equals("04") && !TextUtils.isEmpty(idFamily) && idFamily.equals("Equidos"))
									|| val.equals("1606")
							        || val.equals("1107")
							        || val.equals("123")
									)
							{
								// Under Pesca ("10") or Caza ("09") the screen depends on the
								// user's fish type; other families always use initLevel2.
								if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09")))
								{
									// For example, with idFamily "09" and getTypeFish() false this
									// calls initLevel2(""); if it is true or null, or there is no
									// user, it calls initLevelCatchesDeport("").
									if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish())
										homeFragment.initLevel2("");
									else
										homeFragment.initLevelCatchesDeport("");
								}
								else
									homeFragment.initLevel2("");
							}
							else
								if (val.equals("kilometros"))
									homeFragment.getmListener().goFragmentPathViews(val);
								else
									if (val.equals("Puesta Huevos"))
										homeFragment.getmListener().goFragmentPathViews(val);
									else
										if (val.equals("Wool"))
											homeFragment.getmListener().goFragmentPathViews(val);
										else
											if (val.equals("Armas"))
												homeFragment.getmListener().goFragmentPathViews(val);
											else
												if (val.equals("Licencias"))
													homeFragment.getmListener().goFragmentPathViews(val);
												else
													if (val.equals("FinanzasING") || val.equals("FinanzasGAS"))
														homeFragment.getmListener().goFragmentPathViews("Finanzas");

						// The loop stops after the first HomeFragment with a listener, even when
						// no branch matched, so actions such as "muerta", "126" or "2020" lead
						// nowhere.
						break;
					}
				}
			}
		}
	}
}
