/*
 * Lists movies in a RecyclerView, each row with a thumbnail, a title, a year and a play button.
 * The constructor adds a scroll listener to the given RecyclerView that starts the MoviesView
 * refresh swipe when the list is at its top and stops it otherwise. Tapping play cuts the stored
 * URL down to a video id, asks in a dialog whether to open it on YouTube, and logs the title to
 * analytics.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level0Suite.MoviesView;
import zalradex.com.vacuno.model.Movie;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.RecyclerMovies> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<Movie> movieItems;
    private WebView webView;

    /**
     * firstVisibleItem is written by the scroll listener and read by canStartSwipe.
     */
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;
    private int  visibleThreshold = 5;
    private int firstVisibleItem ;
    private FirebaseAnalytics mFirebaseAnalytics;

    public CustomListAdapter(Activity activity, List<Movie> movieItems, WebView wv, MoviesView mv, RecyclerView recyclerView) {
        this.activity = activity;
        this.movieItems = movieItems;
        this.webView = wv;

        // Obtain the firebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());

        // The RecyclerView must already have a LinearLayoutManager, or this cast throws
        // ClassCastException.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Updated before the check, so canStartSwipe sees the current top position.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is visible, which takes the stop branch.
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    if (canStartSwipe()) {
                        // mv may be null, and then scrolling has no effect on refresh.
                        if (mv != null) {
                            mv.startRefreshSwipeLayout();
                        }
                    }
                } else {
                    if (mv != null) {
                        mv.stopRefreshSwipeLayout();
                    }
                }
            }
        });
    }

    @Override
    public RecyclerMovies onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_movies, parent, false);
        RecyclerMovies rm = new RecyclerMovies(v);

        return rm;
    }

    @Override
    public void onBindViewHolder(RecyclerMovies rm, final int position) {
        // getting movie data for the row
        final Movie m = movieItems.get(position);

        // The handler reads this row's movie through the final m; its URL must be at least 22
        // characters long, or the substring throws StringIndexOutOfBoundsException.
        rm.playMovieToBrowser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Strips the URL prefix to keep the YouTube video id.
                String video_uri = m.getUrl().substring(22, m.getUrl().length());
                showVideoDialog(activity, video_uri);

                // Logged as soon as play is tapped, before the user answers the dialog.
                Bundle params = new Bundle();
                params.putString("play_movie", m.getTitle());
                mFirebaseAnalytics.logEvent("movies", params);

            }
        });

        // thumbnail image
        Picasso.with(activity).load(m.getThumbnailUrl()
        ).fit().placeholder(R.mipmap.imagen_no_disponible).into(rm.thumbNail);

        // title
        rm.title.setText(m.getTitle());

        // release year
        rm.year.setText(String.valueOf(m.getYear()));
    }

    public boolean canStartSwipe() {

        // True for position 0 and also for -1, the value reported when nothing is visible.
        return (firstVisibleItem < 1 ) ? true : false;
    }

    @Override
    public int getItemCount() {
        return movieItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class RecyclerMovies extends RecyclerView.ViewHolder {
        ImageView thumbNail;
        ImageView playMovieToBrowser;
        TextView title;
        TextView rating;
        TextView genre;
        TextView year;

        public RecyclerMovies(View itemView) {
            super(itemView);

            thumbNail = (ImageView) itemView.findViewById(R.id.thumbnail);
            playMovieToBrowser = (ImageView) itemView.findViewById(R.id.play_movie_webview);

            title = (TextView) itemView.findViewById(R.id.title);
            rating = (TextView) itemView.findViewById(R.id.rating);
            genre = (TextView) itemView.findViewById(R.id.genre);
            year = (TextView) itemView.findViewById(R.id.releaseYear);

        }
    }

    /**
     * <b>Asks whether to open the video on YouTube.</b>
     * @param activity Activity to show dialog.
     */
    private void showVideoDialog(final Activity activity, final String id) {
        // Not cancelable, so back presses and outside taps are ignored. "Yes" passes the id to
        // Util.watchYoutubeVideo, and "No" dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.visitYoutube))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Util.watchYoutubeVideo(activity, id);
                    }
                }).

                setNegativeButton(activity.getString(R.string.txt_Non), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

}
