/*
 * Drives the login screen under Robolectric through the submit helper, which types a NIK and
 * password and clicks the button. Each test then checks what follows: a started dashboard intent,
 * a token row in the backend, a toast, or a field error. Login replies arrive asynchronously, so
 * the tests poll with waitFor on finishing or on a toast before asserting. The empty-field check
 * needs no wait because it is refused before any request.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Calls AppTestSupport.backend() before creating the screen, so tests that never hold the
     * backend themselves still log in against it. The screen is returned right after the click,
     * without waiting for any reply.
     */
    private login submit(String nik, String password) throws Exception {
        AppTestSupport.backend();
        login screen = Robolectric.setupActivity(login.class);
        ((EditText) screen.findViewById(R.id.etnik)).setText(nik);
        ((EditText) screen.findViewById(R.id.etpassword)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        return screen;
    }

    @Test
    public void loginRegistersTokenAndOpensDashboard() throws Exception {
        Backend backend = AppTestSupport.backend();
        login screen = submit("1234567890", "rahasia");
        // The login screen finishes itself once the reply is accepted, which marks that the
        // dashboard intent has been started.
        waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(main.class.getName(), next.getComponent().getClassName());

        JSONObject token = null;
        // There is no break, so if several token rows carry this NIK, the last one wins.
        for (JSONObject t : backend.table("token")) {
            if (t.getString("nik").equals("1234567890")) {
                token = t;
            }
        }
        assertTrue(token != null && !token.getString("token").isEmpty());
        assertEquals("SALES", token.getString("sistem"));

        // Built from the intent that login started, so the dashboard receives whatever extras
        // login put on it.
        ActivityController<main> controller = Robolectric.buildActivity(main.class, next).setup();
        main dashboard = controller.get();
        assertEquals("Budi Santoso", ((TextView) dashboard.findViewById(R.id.namalogin)).getText().toString());
        assertEquals("84", ((TextView) dashboard.findViewById(R.id.unitsales)).getText().toString());
        assertTrue(((TextView) dashboard.findViewById(R.id.tv_greeting)).getText().toString().startsWith("Selamat"));
        assertEquals("Des 2025", ((TextView) dashboard.findViewById(R.id.tv_tren_bulan1)).getText().toString());
        assertEquals("6", ((TextView) dashboard.findViewById(R.id.tv_tren_unit13)).getText().toString());
        assertNotNull(dashboard.getSupportActionBar());

        // The first back press only shows a toast and keeps the dashboard open; a second press
        // finishes it.
        dashboard.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(!dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void loginReadsAReplyWithBlankLinesAround() throws Exception {
        Backend backend = AppTestSupport.backend();
        // Blank lines go before and after the reply body, and the login must still parse it. The
        // finally block resets the padding even when an assertion fails.
        backend.padding = "\n\n";
        try {
            login screen = submit("1234567890", "rahasia");
            waitFor(() -> screen.isFinishing());
            assertEquals(main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.padding = "";
        }
    }

    @Test
    public void dashboardOpensWithoutExtras() {
        main dashboard = Robolectric.setupActivity(main.class);
        assertTrue(((TextView) dashboard.findViewById(R.id.tv_greeting)).getText().toString().startsWith("Selamat"));
        assertNotNull(dashboard.getSupportActionBar());
    }

    @Test
    public void wrongPasswordShowsBackendReason() throws Exception {
        login screen = submit("1234567890", "salah");
        // A refused login is reported as a toast, so the wait is on a toast rather than on
        // finishing.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("NIK atau password salah", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void emptyFieldIsRefused() throws Exception {
        // No wait is needed here: the empty password is refused on the click itself. Only that
        // field gets the error, and no activity is started.
        login screen = submit("1234567890", "");
        assertEquals("Harus diisi!", ((EditText) screen.findViewById(R.id.etpassword)).getError().toString());
        assertNull(((EditText) screen.findViewById(R.id.etnik)).getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
