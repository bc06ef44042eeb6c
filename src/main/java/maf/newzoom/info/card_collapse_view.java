/*
 * Shows the activity_card_collapseview layout when created and adds no listeners or state.
 */
package maf.newzoom.info;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class card_collapse_view extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_collapseview);


    }
}
