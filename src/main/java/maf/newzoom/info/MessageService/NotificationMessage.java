/*
 * Activity that only sets activity_notification_message as its content view on creation, with no
 * further logic.
 */
package maf.newzoom.info.MessageService;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import maf.newzoom.info.R;

public class NotificationMessage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_message);
    }

}
