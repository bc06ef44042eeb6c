package maf.newzoom.info.Utility;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Fills a location field with the device's current location as "latitude,longitude".
 */
public class Location {

    public void getLocation(Activity activity, ArrayList<String> found, EditText field) {
        GPSTracker gps = new GPSTracker(activity);
        if (gps.canGetLocation()) {
            String text = gps.getLatitude() + "," + gps.getLongitude();
            found.add(text);
            field.setText(text);
        }
    }
}
