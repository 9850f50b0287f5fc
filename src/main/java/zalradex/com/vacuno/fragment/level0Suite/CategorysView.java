/*
 * Shows the category cards in a vertical list, taking the categories from the shared Singleton
 * rather than loading them itself. The hosting activity must implement HomeActionsListener. It is
 * captured on attach and handed to AdaptadorListaCards together with the list. The RecyclerView
 * and its layout manager are built in onCreateView, and the adapter is attached only later in
 * onActivityCreated, so the view must exist before the list is shown.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.listener.HomeActionsListener;
import zalradex.com.vacuno.model.Category;
import zalradex.com.vacuno.model.adapters.AdaptadorListaCards;
import zalradex.com.vacuno.util.Singleton;

import com.google.gson.Gson;

import java.util.List;

public class CategorysView extends Fragment {

    private static Gson gson = new Gson();

    private View myView;

    private AdaptadorListaCards adaptadorListaCards;

    private HomeActionsListener homeActionsListener;

    private RecyclerView recyclerView;

    private List<Category> categoryList;

    public CategorysView() {
        // Required empty public constructor
    }

    public static CategorysView newInstance() {
        return new CategorysView();
    }

    @Override

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is checked at attach time, so a host without HomeActionsListener fails at
            // once instead of leaving the listener field null for the adapter.
            this.homeActionsListener = (HomeActionsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        myView = inflater.inflate(R.layout.fragment_categorys, container, false);
        recyclerView = (RecyclerView) myView.findViewById(R.id.category_listview);
        // A LinearLayoutManager lays the cards out one under another; without a layout manager the
        // RecyclerView would draw nothing even once an adapter is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return myView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null or empty list leaves the RecyclerView with no adapter, so the screen stays blank;
        // nothing here requests the categories to fill it.
        if (Singleton.getInstance().getCategoryList() != null && Singleton.getInstance().getCategoryList().size() > 0) {
            categoryList = Singleton.getInstance().getCategoryList();
            adaptadorListaCards = new AdaptadorListaCards(getActivity(), homeActionsListener, categoryList);
            recyclerView.setAdapter(adaptadorListaCards);
            adaptadorListaCards.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
