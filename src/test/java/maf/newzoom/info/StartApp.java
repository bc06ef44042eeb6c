/*
 * Runs the login screen with real drawing. If a NIK is given in the nik system property, it logs
 * in with the password property and shows the dashboard too. For each screen, show lists its texts
 * through print and writes a PNG of its decor view. After a successful login, the device tokens
 * held by the backend are listed.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The start command (see README): starts the backend stand-in, runs the launcher, prints what each
 * screen shows and writes its screenshot under target/. The normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        login screen = Robolectric.setupActivity(login.class);
        show("login", screen);
        String nik = System.getProperty("nik");
        // Without a NIK, only the login screen is shown.
        if (nik == null) {
            return;
        }
        ((EditText) screen.findViewById(R.id.etnik)).setText(nik);
        ((EditText) screen.findViewById(R.id.etpassword)).setText(System.getProperty("password", ""));
        screen.findViewById(R.id.btn_login).performClick();
        // Either outcome ends the wait: finishing means the login was accepted, and a toast
        // carries the reason for a refusal.
        waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        if (!screen.isFinishing()) {
            System.out.println("Login refused: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        show("dashboard", Robolectric.buildActivity(main.class, next).setup().get());
        for (JSONObject t : backend.table("token")) {
            System.out.println("Backend holds device token " + t.getString("token") + " for NIK " + t.getString("nik"));
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") ==");
        print(root, false);
        // The bitmap takes the decor view's laid-out size, set by the w411dp-h891dp qualifier.
        // NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target/ must already exist. The quality
        // argument is ignored for PNG.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/" + name + ".png");
    }

    /** Prints every text of the screen; those in hidden views are marked. */
    private static void print(View v, boolean hidden) {
        // Once a view is not visible, everything beneath it is marked hidden as well.
        hidden |= v.getVisibility() != View.VISIBLE;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // A view with no text falls back to its hint in brackets; with neither, nothing is
            // printed.
            String text = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (!text.isEmpty()) {
                System.out.println("  " + text + (hidden ? "   (hidden)" : ""));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), hidden);
            }
        }
    }
}
