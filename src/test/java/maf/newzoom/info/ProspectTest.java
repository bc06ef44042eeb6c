/*
 * Follows the prospect features from a logged-in dashboard: the web portal in a WebView that fills
 * its login form by script, the prospect list with its Canvas tab, and the native form that
 * registers a prospect. Rows are put straight into the backend's prospek table through the prospek
 * helper. Results are read back from that table or from the screens. The portal test also fetches
 * the portal page over HTTPS with fetch, to check that the script's field names and the form's
 * post fit it. Helpers shared with AgentTest open the next activity, type, and read texts,
 * snackbars and dialogs.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AgentTest.dialogMessage;
import static maf.newzoom.info.AgentTest.next;
import static maf.newzoom.info.AgentTest.snackbar;
import static maf.newzoom.info.AgentTest.texts;
import static maf.newzoom.info.AgentTest.type;
import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.Backend;
import maf.newzoom.info.Fragments.tab_prospek_canvas;

@RunWith(RobolectricTestRunner.class)
public class ProspectTest {

    /**
     * Builds a prospek row with a fixed email, phone and address; only the name, location and
     * creator NIK vary. An empty location gives a prospect without one.
     */
    private static JSONObject prospek(String name, String lokasi, String createdby) throws Exception {
        return new JSONObject().put("username", name).put("email", "p@contoh.id").put("nomortelepon", "0811")
                .put("lokasi", lokasi).put("alamat", "Jl. Anggrek 1").put("createdby", createdby);
    }

    /**
     * Returns the whole body of a page. A non-null form turns the request into a POST with that
     * urlencoded body, because setDoOutput switches the default method to POST. The \A delimiter
     * makes Scanner hand back the full stream as one token.
     */
    private static String fetch(String url, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Only HTML replies are accepted, so a wrong URL fails here rather than at a later
        // contains check.
        assertTrue(c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void portalLogsInWithMyNikAndShowsMyProspects() throws Exception {
        Backend backend = AppTestSupport.backend();
        // Adds one prospect owned by the logged-in NIK and one owned by another NIK, so the
        // portal's filtering by owner shows.
        backend.table("prospek").add(prospek("Hendra Portal", "", "1234567890"));
        backend.table("prospek").add(prospek("Bukan Milik Budi", "", "9876543210"));
        main home = AppTestSupport.dashboard("1234567890", "rahasia");
        home.findViewById(R.id.imageprospect).performClick();
        prospect portal = next(home, prospect.class);
        WebView web = portal.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        String zoom = portal.getString(R.string.URL_ZOOM);
        assertEquals(zoom, shadow.getLastLoadedUrl());

        WebViewClient client = shadow.getWebViewClient();
        // ShadowWebView does not run page loads, so the page-finished callback is called by hand
        // to trigger the fill script.
        client.onPageFinished(web, shadow.getLastLoadedUrl());
        // The script is compared exactly: it sets the fields named nik and password, then clicks
        // the element with id tombol.
        assertEquals("javascript:(document.getElementsByName('nik')[0].value = '1234567890');"
                + "(document.getElementsByName('password')[0].value = '123');"
                + "(document.getElementById('tombol').click());", shadow.getLastEvaluatedJavascript());
        // The page at URL_ZOOM has what the script fills and clicks; its form posts what the click sends.
        String page = fetch(zoom, null);
        assertTrue(page, page.contains("name=\"nik\"") && page.contains("name=\"password\"") && page.contains("id=\"tombol\""));
        // (?s) lets .* cross newlines, and the capture group keeps only the form's action
        // attribute.
        String action = page.replaceAll("(?s).*<form method=\"post\" action=\"([^\"]+)\".*", "$1");
        // The action is resolved against the portal URL, so a relative action works. It is posted
        // with the same values the script fills.
        String shown = fetch(new URL(new URL(zoom), action).toString(), "nik=1234567890&password=123");
        assertTrue(shown.contains("Hendra Portal") && !shown.contains("Bukan Milik Budi"));

        // No new fill on another page, nor on the login page reached again by going back.
        main.Nik = "0000000000";
        client.onPageFinished(web, new URL(new URL(zoom), action).toString());
        // With history available, the back key goes to WebView.goBack, and onKeyDown reports the
        // key as handled.
        shadow.setCanGoBack(true);
        assertTrue(portal.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        client.onPageFinished(web, zoom);
        assertTrue(shadow.getLastEvaluatedJavascript().contains("'1234567890'"));

        // The host is matched regardless of case, so this URL stays in the WebView and starts no
        // activity.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.DompetKredit.com/prospek"));
        assertNull(shadowOf(portal).getNextStartedActivity());
        // A host that merely ends with the allowed host's name, and a mailto link, are handed to
        // other apps as ACTION_VIEW intents carrying the exact URL.
        for (String url : new String[]{"https://xdompetkredit.com/", "mailto:cs@contoh.id"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, url));
            Intent out = shadowOf(portal).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
    }

    @Test
    public void dashboardOpensProspectListWithMyCanvasProspects() throws Exception {
        Backend backend = AppTestSupport.backend();
        // Adds two rows for this NIK, one with a location and one without, plus one row for
        // another NIK.
        backend.table("prospek").add(prospek("Lina Canvas", "Pasar Minggu", "1234567890"));
        backend.table("prospek").add(prospek("Toni Tanpa Lokasi", "", "1234567890"));
        backend.table("prospek").add(prospek("Prospek Sari", "", "9876543210"));
        main home = AppTestSupport.dashboard("1234567890", "rahasia");
        home.findViewById(R.id.imageother).performClick();
        prospect_list list = next(home, prospect_list.class);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Canvas", tabs.getTabAt(0).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rvprospek);
        waitFor(() -> rows.getAdapter() != null);
        List<String> shown = texts(rows);
        // A row's second line joins location and address with a newline; with no location, only
        // the address shows.
        assertTrue(shown.toString(), shown.contains("Lina Canvas") && shown.contains("Pasar Minggu\nJl. Anggrek 1"));
        assertTrue(shown.contains("Toni Tanpa Lokasi") && shown.contains("Jl. Anggrek 1"));
        assertFalse(shown.contains("Prospek Sari"));

        // The tab's view is made again, as the pager does, and fetches again; this reply has blank lines around it.
        FragmentManager fm = list.getSupportFragmentManager();
        Fragment canvas = fm.getFragments().stream().filter(f -> f instanceof tab_prospek_canvas).findFirst().get();
        backend.padding = "\n\n";
        try {
            // commitNow runs each transaction at once, so the old view is destroyed before the new
            // one is built.
            fm.beginTransaction().detach(canvas).commitNow();
            fm.beginTransaction().attach(canvas).commitNow();
            RecyclerView again = list.findViewById(R.id.rvprospek);
            waitFor(() -> again.getAdapter() != null);
            // There are two rows again, only this NIK's prospects, now read from the padded reply.
            assertEquals(2, again.getAdapter().getItemCount());
        } finally {
            backend.padding = "";
        }

        // The add button finishes the list and opens the native form.
        list.findViewById(R.id.floatingActionButtonprospek).performClick();
        assertTrue(list.isFinishing());
        assertEquals(prospect_native.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registersProspectAndListsIt() throws Exception {
        Backend backend = AppTestSupport.backend();
        main home = AppTestSupport.dashboard("1234567890", "rahasia");
        home.findViewById(R.id.imageother).performClick();
        prospect_list list = next(home, prospect_list.class);
        list.findViewById(R.id.floatingActionButtonprospek).performClick();
        prospect_native form = next(list, prospect_native.class);

        type(form.etnamalengkap, "Yusuf Prospek");
        type(form.etemail, "yusuf@contoh");
        form.etnamalengkap.requestFocus();
        // The name and the malformed email both count as filled, giving 2 of 5. The counter does
        // not check the email format.
        assertEquals("2/5", form.prospek_index.getText().toString());
        // Register is refused: the email gets a format error, the empty location gets a required
        // error, and a snackbar asks for the mandatory data.
        form.btn_register.performClick();
        assertEquals("Format email salah", form.etemail.getError().toString());
        assertEquals("Harus diisi!", form.etlokasiprospek.getError().toString());
        assertEquals("Harap mengisi data mandatory", snackbar(form));

        // With location permission and a GPS fix in place, a click on the location field writes
        // the fix as latitude,longitude and raises the count to 3/5.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        form.etlokasiprospek.performClick();
        assertEquals("-6.2,106.8", form.etlokasiprospek.getText().toString());
        assertEquals("3/5", form.prospek_index.getText().toString());
        type(form.etemail, "yusuf@contoh.id");
        type(form.etalamatprospek, "Jl. Cempaka 9");
        type(form.etnoteleponprospek, "085611122233");
        form.etnamalengkap.requestFocus();
        // Name, email, location, address and phone now all count, giving 5/5.
        assertEquals("5/5", form.prospek_index.getText().toString());
        form.btn_register.performClick();
        waitFor(() -> dialogMessage().equals("Your update was successfully"));
        // The new prospect is the last row of the table. It stores the location text and the
        // logged-in NIK as creator.
        JSONObject saved = backend.table("prospek").get(backend.table("prospek").size() - 1);
        assertEquals("Yusuf Prospek", saved.getString("username"));
        assertEquals("-6.2,106.8", saved.getString("lokasi"));
        assertEquals("1234567890", saved.getString("createdby"));

        // Pressing back on the form reopens the list, which fetches again and now includes the new
        // prospect.
        form.onBackPressed();
        prospect_list after = next(form, prospect_list.class);
        RecyclerView rows = after.findViewById(R.id.rvprospek);
        waitFor(() -> rows.getAdapter() != null);
        assertTrue(texts(rows).contains("Yusuf Prospek"));
    }
}
