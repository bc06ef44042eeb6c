package maf.newzoom.info.Utility;

import android.content.Context;
import android.location.LocationManager;

/**
 * Reads the device's last known location from the GPS or the network provider.
 */
public class GPSTracker {
    private android.location.Location location;

    public GPSTracker(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (location == null && lm.isProviderEnabled(provider)) {
                    location = lm.getLastKnownLocation(provider);
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: try the next one
            }
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
