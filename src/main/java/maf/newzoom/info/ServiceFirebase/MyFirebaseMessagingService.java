/*
 * Turns incoming push messages into system notifications. The message's data fields are copied
 * into static fields of Config, and sendNotification reads them back from there, so getImage must
 * store them before any notification is built. Work then moves to the main thread. A message with
 * no image URL is posted at once without a picture; otherwise Picasso fetches the image, and the
 * Target field posts the notification whether the load succeeds or fails. On Android 8.0 and later
 * the notification uses channel "101", which is created before each post.
 */
package maf.newzoom.info.ServiceFirebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Map;

import maf.newzoom.info.Config.Config;
import maf.newzoom.info.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServ";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Every data message goes through getImage, which both stores the fields and starts the
        // notification.
        if (remoteMessage.getData() != null) {
            getImage(remoteMessage);

        }

    }

    /**
     * Receives null for messages without an image URL and for failed loads; the large icon and big
     * picture are then both null.
     */
    private void sendNotification(Bitmap image) {
        String click_action = "";
        try{
            click_action= Config.click_action;
        }catch (NullPointerException e){
            Log.e(TAG, "onMessageReceived: NullPointerException: " + e.getMessage() );
        }

        //Image in the center of notification
        NotificationCompat.BigPictureStyle bpStyle = new NotificationCompat.BigPictureStyle();
        bpStyle.bigPicture(image);
        bpStyle.setSummaryText(Config.content);

        long when = System.currentTimeMillis();

        //Text only in the notification and image on the larger side on the right
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(Config.content);

        // The message's click_action becomes the intent action, so a tap opens whichever activity
        // declares that action. CLEAR_TOP with SINGLE_TOP brings an existing instance forward,
        // clearing activities above it, instead of starting a new copy.
        Intent intent=new Intent(click_action);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_ONE_SHOT lets this intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Must match CHANNEL_ID below, because on API 26 and later a notification for a channel
        // that does not exist is not shown.
        String channelId = "101";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating a channel whose id already exists keeps the
        // importance and vibration settings the user may have changed, so repeating this for every
        // message does not reset them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {


            String CHANNEL_ID = "101";

            String CHANNEL_NAME = "Notification";

            NotificationChannel notificationChannel;
            notificationChannel = new NotificationChannel(CHANNEL_ID,CHANNEL_NAME,NotificationManager.IMPORTANCE_MAX);
            notificationChannel.setDescription("App Notifications");
            notificationChannel.enableLights(true);
            // Values are in milliseconds: start at once, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0,1000,500,1000});
            notificationChannel.enableVibration(true);

            mNotificationManager.createNotificationChannel(notificationChannel);

        }

        // Priority, sound and defaults set here apply below API 26; from API 26 on, the channel's
        // settings take their place.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_zoom_round)
                .setContentTitle(Config.title)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(Config.subtitle)
                .setContentIntent(pendingIntent)
                .setLargeIcon(image)
                .setWhen(when)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL);

        // A flag of "0" shows the image expanded and "1" shows the full body text; any other value
        // keeps the default collapsed layout.
        if(Config.flag.equals("0")){
            notificationBuilder.setStyle(bpStyle);
        }else if (Config.flag.equals("1")) {
            notificationBuilder.setStyle(bigTextStyle);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The id comes from the message, so a later message with the same registration_ids
        // replaces this notification instead of adding another.
        notificationManager.notify(Config.registration_ids, notificationBuilder.build());
    }
    private void getImage(RemoteMessage remoteMessage){


        Map<String, String> params = remoteMessage.getData();
        Config.title = params.get("title");
        Config.content = params.get("body");
        Config.imageUrl = params.get("imageUrl");
        Config.subtitle = params.get("subtitle");
        Config.flag = params.get("flag");
        Config.click_action = params.get("click_action");
        // Integer.parseInt throws if the field is absent or is not a decimal number, which ends
        // this call before any notification is posted.
        Config.registration_ids = Integer.parseInt(params.get("registration_ids"));

        if(remoteMessage.getData() !=null){
            //load the image on the main thread; the notification is sent once it arrives
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //load image into notification; a message without an image is sent as text only
                    if (Config.imageUrl == null || Config.imageUrl.trim().isEmpty()) {
                        sendNotification(null);
                    } else {
                        // Picasso holds targets only weakly, so the Target is kept in a field
                        // where it stays reachable until the image arrives.
                        Picasso.get().load(Config.imageUrl).into(target);
                    }
                }
            });
        }

    }

    /**
     * Both outcomes end in sendNotification, so a message with an image URL still produces a
     * notification when the download fails.
     */
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            //send notification
            sendNotification(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            //the image could not be loaded: send the notification without it
            sendNotification(null);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

}
