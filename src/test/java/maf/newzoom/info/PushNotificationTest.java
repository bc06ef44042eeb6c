/*
 * Starts the app's messaging service with data messages and checks the notifications it posts,
 * including images loaded through Picasso. push builds one message and resolves the service the
 * manifest declares for the messaging action. It then starts that service and polls the
 * notification manager, moving the main looper's clock forward, until the notification with the
 * message's id appears. The test then checks the picture and big-text styles chosen by the flag,
 * the tap that opens NotificationMessage, and messages whose image is missing or absent.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import maf.newzoom.info.MessageService.NotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Service running;

    /** Hands a data message to the service that the manifest registers for the messaging event. */
    private Notification push(String id, String flag, String image) throws Exception {
        // The id is also sent as registration_ids and used as the notification id, so each call
        // needs a new number. The subtitle, not the body, becomes the notification text.
        Intent msg = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("title", "Promo " + id).putExtra("body", "Isi promo " + id)
                .putExtra("subtitle", "Sub " + id).putExtra("flag", flag).putExtra("registration_ids", id)
                .putExtra("click_action", "maf.newzoom.info.NOTIFICATION_MESSAGE");
        if (image != null) {
            // The image is served from the backend's files. For promo.png, the portal/ part of
            // URL_ZOOM becomes files/promo.png.
            msg.putExtra("imageUrl", app.getString(R.string.URL_ZOOM).replace("portal/", "files/" + image));
        }
        // The service is looked up from the manifest rather than named, so the call reaches
        // whichever service handles the messaging action.
        String service = app.getPackageManager().resolveService(msg, 0).serviceInfo.name;
        // Held as Android holds a started service; Picasso keeps its target only weakly.
        running = Robolectric.buildService(Class.forName(service).asSubclass(Service.class), msg).create().startCommand(0, 1).get();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Picasso batches its results on a delayed message, so the paused clock must move on.
        waitFor(() -> {
            // Each poll moves the clock forward 100 ms before looking for the notification.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(nm).getNotification(Integer.parseInt(id)) != null;
        });
        Notification n = shadowOf(nm).getNotification(Integer.parseInt(id));
        assertEquals("Promo " + id, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sub " + id, n.extras.getString(Notification.EXTRA_TEXT));
        return n;
    }

    @Test
    public void dataMessagePostsNotificationWithImageThatOpensMessageScreen() throws Exception {
        Backend backend = AppTestSupport.backend();
        // Android creates the manifest's providers at start (Picasso.get() needs its own); Robolectric does not.
        String picasso = app.getPackageName() + ".com.squareup.picasso";
        Class<?> provider = Class.forName(app.getPackageManager().resolveContentProvider(picasso, 0).name);
        Robolectric.setupContentProvider(provider.asSubclass(ContentProvider.class), picasso);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 6 by 4 PNG; its width of 6 is what identifies it in the posted picture.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        backend.files.put("promo.png", png.toByteArray());

        // Flag 0 with an image gives the picture style: the bitmap becomes the picture and the
        // body becomes the summary text.
        Notification picture = push("7", "0", "promo.png");
        assertEquals(6, ((Bitmap) picture.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        assertEquals("Isi promo 7", picture.extras.getString(Notification.EXTRA_SUMMARY_TEXT));

        // Flag 1 gives the big-text style with the body and no picture, even though an image URL
        // is sent.
        Notification text = push("8", "1", "promo.png");
        assertEquals("Isi promo 8", text.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertNull(text.extras.get(Notification.EXTRA_PICTURE));

        // Firing the tap intent starts an activity, and resolving that intent through the package
        // manager shows it reaches NotificationMessage.
        text.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationMessage.class.getName(),
                app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        NotificationMessage screen = Robolectric.buildActivity(NotificationMessage.class, tap).setup().get();
        // The screen's own layout is the first child of the content frame, and its first child is
        // the heading.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Notifikasi", ((TextView) layout.getChildAt(0)).getText().toString());

        // An image that fails to load, or none at all, still gives the notification.
        assertNull(push("9", "0", "missing.png").extras.get(Notification.EXTRA_PICTURE));
        assertEquals("Isi promo 10", push("10", "1", null).extras.getString(Notification.EXTRA_BIG_TEXT));
    }
}
