/*
 * Each string in the onboarding_pages array becomes one centred TextView page, created by an
 * anonymous PagerAdapter only when the ViewPager asks for that position. The skip button ends the
 * tutorial from any page.
 */
package zalradex.com.vacuno.activitys;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.vacuno.R;

/**
 * Tutorial de bienvenida (SuiteActivity y PremiumView): una página por texto de
 * R.array.onboarding_pages, que se pasan deslizando; el botón cierra la pantalla.
 */
public class PagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        // The array is final so the anonymous adapter can capture it. Its length is the page
        // count, so an empty array shows zero pages.
        final String[] paginas = getResources().getStringArray(R.array.onboarding_pages);
        ViewPager mViewPager = (ViewPager) findViewById(R.id.mPager);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paginas.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the TextView itself as the page key, so a plain identity
                // check is enough to match a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh TextView is built on each call because the ViewPager keeps only the
                // pages near the current one and drops the rest through destroyItem.
                TextView pagina = new TextView(PagerActivity.this);
                pagina.setGravity(Gravity.CENTER);
                pagina.setText(paginas[position]);
                // The page has to be added to the container before it is returned, or the
                // ViewPager has nothing to display.
                container.addView(pagina);
                return pagina;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The cast holds because the key given by instantiateItem is the view itself.
                container.removeView((View) object);
            }
        });

        findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
