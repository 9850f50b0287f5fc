/*
 * Lists comments showing author, date and text. The constructor picks the row layout once from the
 * current module. The avatar in each row does not come from the comment: it is built from the
 * signed-in user's stored pictures and login flags read through Vacuno. That gives a
 * Picasso-loaded image, a Facebook ProfilePictureView or a default icon. Because none of these
 * values depends on the comment, every row gets the same avatar choice.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.Comentario;
import zalradex.com.vacuno.util.Singleton;

import com.facebook.widget.ProfilePictureView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adaptador para la visualización de los comentarios
 */
public class AdaptadorListaComentarios extends RecyclerView.Adapter<AdaptadorListaComentarios.RecylerExplotaciones> {

    private final Activity actividad;
    private List<Comentario> comentarioList;
    /**
     * Fixed at construction, so a later module change does not affect an adapter already built.
     */
    private int resourceLayout;

    public AdaptadorListaComentarios(Activity actividad, List<Comentario> comentarioList) {
        this.actividad = actividad;
        this.comentarioList = comentarioList;
        // Some modules share layouts: Liquidos uses the equidos layout, Crops the citricos one and
        // Caracoles the hunter one. Any module not listed falls back to comentario_layout.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Pesca:
                resourceLayout = R.layout.comentario_layout;
                break;
            case Caza:
                resourceLayout = R.layout.comentario_layout_hunter;
                break;
            case Conejos:
                resourceLayout = R.layout.comentario_layout_conejos;
                break;
            case Equidos:
                resourceLayout = R.layout.comentario_layout_equidos;
                break;
            case Liquidos:
                resourceLayout = R.layout.comentario_layout_equidos;
                break;
            case Citricos:
                resourceLayout = R.layout.comentario_layout_citricos;
                break;
            case Crops:
                resourceLayout = R.layout.comentario_layout_citricos;
                break;
            case Caracoles:
                resourceLayout = R.layout.comentario_layout_hunter;
                break;
            default:
                resourceLayout = R.layout.comentario_layout;
                break;
        }
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewTipe) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resourceLayout, parent, false);
        return new RecylerExplotaciones(view);
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {
        Comentario comentario = comentarioList.get(position);
        if (comentario != null) {
            holder.autor.setText((comentario.getAutor()));
            // The date arrives as text and is shown as is, without formatting.
            holder.fecha.setText((comentario.getFecha()));
            holder.comentario.setText((comentario.getTexto()));
            // The Facebook view is hidden first so a recycled row does not keep showing it. Only
            // the Facebook branch makes it visible again.
            holder.ppv.setVisibility(View.INVISIBLE);
            // The three picture values are read from stored user data on every bind.
            String userPictureVespa = Vacuno.loadUserPictureVespa(actividad);
            String userPictureFacebookVespa = Vacuno.loadUserPictureFacebookVespa(actividad);
            String userPictureGoogleVespa = Vacuno.loadUserPictureGoogleComments(actividad);

            // The branches are exclusive by login flags. The stored picture is used only when
            // neither Facebook nor Google is connected, the Facebook view only when just Facebook
            // is connected, and the Google picture only when just Google is connected. Both being
            // connected, or the matching picture being empty, falls through to the default icon.
            if (!TextUtils.isEmpty(userPictureVespa) && !Vacuno.isFacebookConnect(actividad) && !Vacuno.isGoogleConnect(actividad)) {
                Picasso.with(actividad.getApplicationContext()).load(userPictureVespa).fit().placeholder(R.mipmap.ic_user_black).into(holder.pic_res_view);
            } else if (!TextUtils.isEmpty(userPictureFacebookVespa) && Vacuno.isFacebookConnect(actividad) && !Vacuno.isGoogleConnect(actividad)){
                holder.ppv.setVisibility(View.VISIBLE);
                holder.ppv.setCropped(true);
                // The ProfilePictureView gets the value returned by Vacuno.loadUserInSessiomEmail
                // as its profile id and shows the picture cropped.
                holder.ppv.setProfileId(Vacuno.loadUserInSessiomEmail(actividad));
            } else if (!TextUtils.isEmpty(userPictureGoogleVespa) && !Vacuno.isFacebookConnect(actividad) && Vacuno.isGoogleConnect(actividad)){
                Picasso.with(actividad.getApplicationContext()).load(userPictureGoogleVespa).fit().placeholder(R.mipmap.ic_user_black).into(holder.pic_res_view);
            } else {
                // The fallback icon is set as the background; the ImageView's image drawable is
                // not changed here.
                holder.pic_res_view.setBackgroundResource(R.mipmap.ic_user_black);
            }

        }
    }

    @Override
    public int getItemCount() {
        return comentarioList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's views; this holder has no click handling.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder {

        public View view;
        TextView autor, fecha, comentario;
        ProfilePictureView ppv;
        ImageView pic_res_view;

        public RecylerExplotaciones(View view) {
            super(view);
            this.view = view;

            ppv = (ProfilePictureView) view.findViewById(R.id.imgProfileFacebook);
            pic_res_view = (ImageView) view.findViewById(R.id.pic_res_view);
            autor = (TextView) view.findViewById(R.id.comentariosTVautor);
            fecha = (TextView) view.findViewById(R.id.comentariosTVfecha);
            comentario = (TextView) view.findViewById(R.id.comentarioTVcomentario);
        }
    }
}
