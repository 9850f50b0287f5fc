package zalradex.com.vacuno.fragment.level1;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.FachadaKm;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.facade.impl.FachadaKmImpl;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.ExportDataDocuments;
import zalradex.com.vacuno.activitys.SettingsActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Advertising;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen fragment. It shows the advert header and routes taps on its slides to settings,
 * other screens, export or the store.
 */
public class HomeFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

	private FirebaseAnalytics mFirebaseAnalytics;

	private OnFragmentInteractionListener mListener;

	Bundle params = new Bundle();

	private Usuario usuario;

	private UsuariosVespa usuariosVespa;

	List<ResFicadi> resFicadiList;
	List<Explotacion> explotacionList;
	List<KilometrosFc> kilometrosFcList;
	List<Tuberculina> tuberculinaList;
	List<PesaLeche> pesaLecheList;
	List<Puntuacion> puntuacionList;
	List<PuestaHuevos> puestaHuevosList;
	List<Wool> woolList;
	List<Captura> capturaList;
	List<Tratamiento> tratamientoList;
	List<Alimentacion> alimentacionList;
	List<Analitica> analiticaList;
	List<MaterialGenetico> materialGeneticos;
	List<Residuos> residuosList;
	List<Actuacion> actuacionList;


	FachadaExplotacion fachadaExplotacion;
	FachadaKm fachadaKm;
	FachadaRes fachadaRes;
	FachadaTuberculina fachadaTuberculina;


	String[] resourcesState;

	@InjectView(R.id.rlHeader) RelativeLayout rlHeader;

	@InjectView(R.id.view_flipper) ViewFlipper mViewFlipper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		params.putString("HOME_FRAGMENT","HOME_FRAGMENT");
		// getArguments() must not be null here, so the fragment has to be created with an
		// arguments bundle. The "usuario" entry is optional and leaves usuario null when absent.
		if (getArguments().containsKey("usuario")) {
			usuario = (Usuario) getArguments().getSerializable("usuario");

		}
		// Every list starts empty on each onCreate, so none of them is ever null after this point.
		resFicadiList = new ArrayList<>();
		explotacionList = new ArrayList<>();
		kilometrosFcList = new ArrayList<>();
		tuberculinaList = new ArrayList<>();
		pesaLecheList = new ArrayList<>();
		puntuacionList = new ArrayList<>();
		puestaHuevosList = new ArrayList<>();
		woolList= new ArrayList<>();
		capturaList = new ArrayList<>();
		tratamientoList = new ArrayList<>();
		alimentacionList = new ArrayList<>();
		analiticaList = new ArrayList<>();
		materialGeneticos = new ArrayList<>();
		residuosList = new ArrayList<>();
		actuacionList = new ArrayList<>();
		fachadaExplotacion = new FachadaExplotacionImpl();
		fachadaKm = new FachadaKmImpl();
		fachadaRes = new FachadaResImpl();
		fachadaTuberculina = new FachadaTuberculinaImp();
		// The user is looked up by the session email on the calling thread, during onCreate.
		usuariosVespa = DAOFactory.getInstance()
				.getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(getActivity()));
		resourcesState = getResources().getStringArray(R.array.entradas_estado);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_busqueda, container, false);
		// Injection has to come before setFlipperImage, which dereferences rlHeader and
		// mViewFlipper.
		ButterKnife.inject(this, v);
		registerListener();
		initEnvironmentModules(v);
		setFlipperImage();
		return v;
	}

	/**
	 * Shows the header only when the singleton holds at least one advert, and hides it for a null
	 * or empty list. Only the first advert is used, and its eight promo pictures become eight
	 * slides.
	 */
	private void setFlipperImage() {
		if (Singleton.getInstance().getAdvsByModule() != null && Singleton.getInstance().getAdvsByModule().size() > 0) {
			this.rlHeader.setVisibility(View.VISIBLE);
			if (Singleton.getInstance().getAdvsByModule().size() > 0) {
				Advertising advertising = (Advertising) Singleton.getInstance().getAdvsByModule().get(0);
				ImageView pic1 = new ImageView(getContext());
				ImageView pic2 = new ImageView(getContext());
				ImageView pic3 = new ImageView(getContext());
				ImageView pic4 = new ImageView(getContext());
				ImageView pic5 = new ImageView(getContext());
				ImageView pic6 = new ImageView(getContext());
				ImageView pic7 = new ImageView(getContext());
				ImageView pic8 = new ImageView(getContext());
				pic1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						launchSettings();

					}
				});
				pic2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// mListener must be non-null by the time this slide is tapped.
						mListener.goFragmentPathViews("lotes");

					}
				});
				pic3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						launchSettings();

					}
				});
				pic4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mListener.goFragmentPathViews("stats");

					}
				});
				pic5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mListener.goFragmentPathViews("stats");

					}
				});
				pic6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Export opens only when at least one farm exists; otherwise the user gets
						// a snackbar asking them to choose a farm first.
						if(checkExistExplotations()) {
							launchExportDocuments();
						}else {
							Util.snackbar(view,getContext(),getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
						}

					}
				});
				pic7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Opens the store page for this app's own package.
						Util.launchMarket(getActivity(), getActivity().getPackageName());

					}
				});
				pic8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Util.launchMarket(getActivity(), "zalradex.com.suite");

					}
				});
				// TextUtils.isEmpty is true for both null and "", so a missing promo URL falls
				// back to the fixed no-image URL. The resource placeholder shows while loading,
				// and fit() scales the image to the view's measured size.
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo()) ? advertising.getPicPromo()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic1);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo2()) ? advertising.getPicPromo2()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic2);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo3()) ? advertising.getPicPromo3()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic3);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo4()) ? advertising.getPicPromo4()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic4);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo5()) ? advertising.getPicPromo5()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic5);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo6()) ? advertising.getPicPromo6()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic6);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo7()) ? advertising.getPicPromo7()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic7);
				Picasso.with(getContext())
						.load(!TextUtils.isEmpty(advertising.getPicPromo8()) ? advertising.getPicPromo8()
								: "http://media.example/notices/no_image.gif")
						.placeholder(R.mipmap.imagen_no_disponible).fit()
						.into(pic8);
				// Each call adds eight more children to the flipper. This is correct only once per
				// freshly inflated layout, as in onCreateView. The add order sets the slide order,
				// while each tap action stays bound to its image.
				mViewFlipper.addView(pic1);
				mViewFlipper.addView(pic2);
				mViewFlipper.addView(pic3);
				mViewFlipper.addView(pic4);
				mViewFlipper.addView(pic5);
				mViewFlipper.addView(pic6);
				mViewFlipper.addView(pic7);
				mViewFlipper.addView(pic8);
				// The interval is in milliseconds: 10000 ms is 10 s per slide, so eight slides
				// take 80 s per full cycle.
				mViewFlipper.setFlipInterval(10000);
				// With auto start the flipper begins cycling when it is attached to the window,
				// with no explicit startFlipping call.
				mViewFlipper.setAutoStart(true);

			}
		}else{
			this.rlHeader.setVisibility(View.GONE);
		}
	}

	private void launchSettings() {
		startActivity(new Intent(getActivity(), SettingsActivity.class));
	}

	private void launchExportDocuments() {
		startActivity(new Intent(getActivity(), ExportDataDocuments.class));
	}

}
