/*
 * Starts Firebase's default app when the application process is created, before any activity runs.
 */
package maf.newzoom.info;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class initApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
