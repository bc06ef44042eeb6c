package maf.newzoom.info;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows only the workflow approval layout and has no behaviour of its own.
 */
public class WFApproval extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wfapproval);
    }
}
