/*
 * Hosts two prospect-list fragments in swipeable tabs. ButterKnife.bind fills the viewPager and
 * tabLayout fields after setContentView. SetViewPager then hands both fragments to
 * AdapterViewPager and links the tab strip to the pager.
 */
package maf.newzoom.info;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import maf.newzoom.info.Adapter.AdapterViewPager;
import maf.newzoom.info.Fragments.tab_prospek_canvas;
import maf.newzoom.info.Fragments.tab_prospek_ro;

public class prospect_list extends AppCompatActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospect_list);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("PROSPEK LIST");
        SetViewPager();
    }
    /**
     * Must run after ButterKnife.bind, since both view fields are null until then. Tab order
     * follows the array, canvas first, and the tab labels come from the adapter's page titles.
     */
    private void SetViewPager(){
        Fragment[] frags = new Fragment[]{new tab_prospek_canvas(), new tab_prospek_ro()};
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), frags);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
