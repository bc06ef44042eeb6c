package maf.newzoom.info;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;

/**
 * Lists the user's CAS applications.
 */
public class cas_list_recycler extends AppCompatActivity {
    @BindView(R.id.recyclerViewCAS)
    RecyclerView mRecyclerView;
    @BindView(R.id.floatingActionButtonCAS)
    FloatingActionButton floatingActionButtonCAS;
    @BindView(R.id.progressBarCAS)
    ProgressBar progressBar;
    @BindView(R.id.scrollview_cas_data)
    ScrollView scrollview_cas_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cas_list_recycler);
        ButterKnife.bind(this);
    }
}
