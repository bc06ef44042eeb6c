package maf.newzoom.info;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the user's FCL applicant data.
 */
public class FCLListRecyclerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcl_list_recycler);
    }
}
