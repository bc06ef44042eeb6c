package maf.newzoom.info.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the dashboard.
 */
public class CustomActivity extends AppCompatActivity {
}
