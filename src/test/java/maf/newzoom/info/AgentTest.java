/*
 * Drives the agent screens end to end under Robolectric. Each test logs in through the real login
 * screen and opens the agent list from the dashboard. It then checks what the list, the
 * registration form and the Backend's tables and files hold afterwards. Static helpers follow
 * started activities, gather visible texts, read snackbars and dialogs, and play the camera and
 * cropper steps of the photo sheet. AsyncTasks run on real threads, so every step that waits on
 * the network polls the main looper through waitFor until a view or dialog reaches the expected
 * state.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import maf.newzoom.info.Utility.HttpAsyncTask;

/**
 * The main looper advances only when a test idles it, which is why the helpers idle it before
 * reading views or dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    /** Starts the screen that the activity started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the activity's queue, so a second call
        // returns the next one. If nothing was started it returns null, and the next line fails
        // with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building the screen from the very intent that was started carries its extras over.
        // setup() then runs it through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text the screen shows, after a layout pass. */
    static List<String> texts(View v) {
        // Runs 100 ms of posted work, such as adapter binding, so that list rows exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> all = new ArrayList<>();
        collect(v, all);
        return all;
    }

    private static void collect(View v, List<String> all) {
        // isShown is false when the view or any ancestor is not visible. Hidden texts are
        // therefore left out, and assertFalse checks really mean "not on screen".
        if (v instanceof TextView && v.isShown()) {
            all.add(((TextView) v).getText().toString());
        }
        // Depth-first and parent before children. A view that is not a ViewGroup ends the loop at
        // once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), all);
        }
    }

    static String snackbar(Activity a) {
        // The snackbar is shown through posted messages, so the looper runs 500 ms first. If no
        // snackbar appeared, the lookup yields null and the cast line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog exists or the latest one was dismissed, so a waitFor on a
        // message keeps polling instead of throwing.
        return d != null && d.isShowing() ? ((TextView) d.findViewById(android.R.id.message)).getText().toString() : "";
    }

    static void type(EditText field, String text) {
        // Focusing the field first makes the previously focused field lose focus. This fires the
        // form's focus listeners, which update the filled-field counter checked below.
        field.requestFocus();
        field.setText(text);
    }

    private static agent_list agentList() throws Exception {
        // The agents seeded with usrcrt "1234567890" belong to this login, which is what the
        // ownership assertions rely on.
        main home = AppTestSupport.dashboard("1234567890", "rahasia");
        home.findViewById(R.id.imageapproval).performClick();
        agent_list list = next(home, agent_list.class);
        // The progress bar going GONE marks the end of the list's load.
        waitFor(() -> list.findViewById(R.id.progressBarAgent).getVisibility() == View.GONE);
        return list;
    }

    @Test
    public void dashboardListsMyAgentsAndOpensRegistration() throws Exception {
        Backend backend = AppTestSupport.backend();
        // Two agents, one per user. Only the first, owned by the logged-in NIK, may appear in the
        // list.
        backend.table("agent").add(new JSONObject().put("agentname", "Dewi Lestari").put("alamat", "Jl. Melati 3")
                .put("nomortelepon", "0812000111").put("pekerjaan", "Guru").put("usrcrt", "1234567890"));
        backend.table("agent").add(new JSONObject().put("agentname", "Agen Sari").put("alamat", "-")
                .put("nomortelepon", "0812000222").put("pekerjaan", "-").put("usrcrt", "9876543210"));
        agent_list list = agentList();
        List<String> shown = texts(list.findViewById(R.id.rvagent));
        assertTrue(shown.toString(), shown.contains("Dewi Lestari") && shown.contains("Jl. Melati 3") && shown.contains("Guru"));
        assertFalse(shown.contains("Agen Sari"));

        list.findViewById(R.id.floatingActionButtonagent).performClick();
        // The add button finishes the list and starts the registration form.
        assertTrue(list.isFinishing());
        assertEquals(agent.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsMyAgentsWhenTheReplyHasBlankLinesAround() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.table("agent").add(new JSONObject().put("agentname", "Wati Baris").put("alamat", "Jl. Mawar 2")
                .put("nomortelepon", "0812000333").put("pekerjaan", "Dokter").put("usrcrt", "9876543210"));
        // The login runs before padding is switched on, so only the agent list request gets the
        // padded reply.
        main home = AppTestSupport.dashboard("9876543210", "kunci123");
        // The backend then surrounds its replies with two blank lines, and the list must still
        // parse them.
        backend.padding = "\n\n";
        try {
            home.findViewById(R.id.imageapproval).performClick();
            agent_list list = next(home, agent_list.class);
            waitFor(() -> list.findViewById(R.id.progressBarAgent).getVisibility() == View.GONE);
            assertTrue(texts(list.findViewById(R.id.rvagent)).contains("Wati Baris"));
        } finally {
            // Reset in finally so the padding does not outlive this test when an assertion fails.
            backend.padding = "";
        }
    }

    /** Lets the photo sheet find a camera app. */
    private static void cameraApp(agent screen) {
        // Registers an activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category.
        // Intent resolution for the photo sheet's camera request then finds a match.
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
    }

    /** Takes the slot's photo through the photo sheet, the camera and the cropper. */
    private static void photo(agent screen, int slot) throws Exception {
        // The cropper is created but not resumed. Its result code and result intent are already
        // set at that point, and they are fed back to the form as the answer to the crop request.
        ShadowActivity.IntentForResult crop = cropRequest(screen, slot);
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Opens the slot's photo sheet and takes a camera photo; returns the cropper request that follows. */
    private static ShadowActivity.IntentForResult cropRequest(agent screen, int slot) throws Exception {
        // The sheet builds its FileProvider Uri right after the click, so the cache must be empty
        // before then.
        AppTestSupport.clearFileProviderCache();
        screen.findViewById(slot).performClick();
        // Lets the sheet fragment's commit run so its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> sheets = screen.getSupportFragmentManager().getFragments();
        // The last fragment in the manager is the sheet that was just added.
        View sheet = sheets.get(sheets.size() - 1).getView();
        assertEquals(View.GONE, sheet.findViewById(R.id.gallery_click).getVisibility());
        sheet.findViewById(R.id.camera_click).performClick();
        // The camera would write its photo to the sheet's content Uri; Robolectric's MediaStore then
        // answers the sheet's getBitmap with a blank picture of its own, whatever the file holds.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // A non-null EXTRA_OUTPUT shows that the sheet gave the camera a target Uri to write into.
        assertTrue(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null);
        // RESULT_OK with no data intent is what a camera writing to EXTRA_OUTPUT returns. The form
        // answers by starting the cropper, whose request is returned next.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void keepsThePhotoWhenTheScreenComesBackFromSavedState() throws Exception {
        agent_list list = agentList();
        list.findViewById(R.id.floatingActionButtonagent).performClick();
        agent screen = next(list, agent.class);
        cameraApp(screen);
        ShadowActivity.IntentForResult crop = cropRequest(screen, R.id.ivktp);
        // The app's process ends while the cropper is open; the form comes back from its parcelled state.
        Bundle saved = new Bundle();
        // The state is saved while the cropper request is still open, the moment the comment above
        // describes.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Marshalling and unmarshalling through raw bytes keeps only what survives parcelling, as
        // a process restart would.
        byte[] bytes = parcel.marshall();
        parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        // The new screen gets the same intent plus the restored bundle, so only the saved state
        // tells it what was pending.
        agent again = Robolectric.buildActivity(agent.class, screen.getIntent()).setup(Bundle.CREATOR.createFromParcel(parcel)).get();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        // callOnActivityResult is called directly with the original request code, because the new
        // instance never issued that request itself.
        shadowOf(again).callOnActivityResult(crop.requestCode, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The cropped bitmap lands in ivktp only if the restored form still knows which slot the
        // crop was for.
        assertEquals(960, ((BitmapDrawable) again.ivktp.getDrawable()).getBitmap().getWidth());
    }

    /** Opens the registration form from the agent list and fills in every field and photo. */
    private static agent filledForm(Backend backend, String phone) throws Exception {
        agent_list list = agentList();
        list.findViewById(R.id.floatingActionButtonagent).performClick();
        agent screen = next(list, agent.class);
        // The bank list loads in the background, and its size must match the backend's "banks"
        // array, with BCA first.
        waitFor(() -> screen.spinner_bank.getAdapter() != null);
        ListAdapter banks = screen.spinner_bank.getAdapter();
        assertEquals(backend.data.getJSONArray("banks").length(), banks.getCount());
        assertEquals("BCA", banks.getItem(0));

        type(screen.etnoktp, "3174012345678901");
        type(screen.etnamalengkap, "Rudi Hartono");
        // Only the NIK field has lost focus so far, so the counter reads one of nine.
        assertEquals("1/9", screen.agent_index.getText().toString());
        type(screen.etpekerjaan_agent, "Wiraswasta");
        type(screen.etalamat, "Jl. Kenanga 7, Bekasi");
        type(screen.etnonpwp, "123456789012345");
        type(screen.etnotelepon, phone);
        // spinner_bank is an EditText, so the bank is typed as text.
        type(screen.spinner_bank, "BNI");
        type(screen.etnomorrekening, "0123456789");
        type(screen.etalias, "Rudi");
        // Moving focus back off the alias field makes it the ninth field counted.
        screen.etnoktp.requestFocus();
        assertEquals("9/9", screen.agent_index.getText().toString());
        screen.cb_persetujuan_agent.setChecked(true);

        cameraApp(screen);
        photo(screen, R.id.ivktp);
        photo(screen, R.id.ivnpwp);
        photo(screen, R.id.ivselfie);
        photo(screen, R.id.ivbukutabungan);
        return screen;
    }

    @Test
    public void registersAgentWithPhotosAndListsIt() throws Exception {
        Backend backend = AppTestSupport.backend();
        agent screen = filledForm(backend, "081377788899");
        screen.btn_register.performClick();
        // The success dialog replaces the progress dialog. The loop below checks that no
        // ProgressDialog stays on screen.
        waitFor(() -> dialogMessage().equals("Saved successfully"));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog && d.isShowing());
        }
        // The upload's progress threads must end once their dialog is gone.
        AppTestSupport.waitForProgressThreadsToEnd(HttpAsyncTask.class);
        JSONObject saved = null;
        // Keeps the last record with the form's phone number. If there is none, saved stays null
        // and the next assertion fails with a NullPointerException.
        for (JSONObject a : backend.table("agent")) {
            saved = a.getString("nomortelepon").equals("081377788899") ? a : saved;
        }
        assertEquals("Rudi Hartono", saved.getString("agentname"));
        assertEquals("BNI", saved.getString("bankgroupid"));
        assertEquals("1234567890", saved.getString("usrcrt"));
        // One path per photo, in the order the slots were filled: KTP, NPWP, selfie, savings book.
        // Index 2 is therefore the selfie.
        assertEquals(4, saved.getJSONArray("photos").length());
        String selfie = saved.getJSONArray("photos").getString(2);
        // The path is "/files/", the phone number, a 14-digit stamp and "_selfie.jpg".
        assertTrue(selfie, selfie.matches("/files/081377788899_\\d{14}_selfie\\.jpg"));
        // substring(7) drops the seven characters of "/files/" to get the key under which the
        // backend keeps the file.
        byte[] jpeg = backend.files.get(selfie.substring(7));
        Bitmap uploaded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(1024, uploaded.getWidth());
        assertEquals(768, uploaded.getHeight());
        // After a successful save, the KTP slot in foto_agent is empty again.
        assertTrue(new maf.newzoom.info.Model.foto_agent().getKTP() == null);

        screen.onBackPressed();
        // Back from the form starts a new agent list, which must reload and show the new agent.
        agent_list after = next(screen, agent_list.class);
        waitFor(() -> after.findViewById(R.id.progressBarAgent).getVisibility() == View.GONE);
        assertTrue(texts(after.findViewById(R.id.rvagent)).contains("Rudi Hartono"));
    }

    @Test
    public void tellsWhenThePhotosCouldNotBeUploaded() throws Exception {
        Backend backend = AppTestSupport.backend();
        agent screen = filledForm(backend, "081355566677");
        // route returns the handler it replaces. That handler is kept so the finally block can put
        // it back.
        Backend.Handler upload = backend.route("/api/agent?signature", r -> {
            // Every upload request now fails inside the backend with an IOException.
            throw new java.io.IOException("disk full");
        });
        try {
            screen.btn_register.performClick();
            waitFor(() -> dialogMessage().equals("There was an error on upload image"));
        } finally {
            backend.route("/api/agent?signature", upload);
        }
    }

    @Test
    public void refusesIncompleteRegistrationWithTheCodesMessages() throws Exception {
        Backend backend = AppTestSupport.backend();
        agent_list list = agentList();
        list.findViewById(R.id.floatingActionButtonagent).performClick();
        agent screen = next(list, agent.class);
        int before = backend.table("agent").size();
        // Fifteen digits, one short of the sixteen the form demands.
        type(screen.etnoktp, "317401234567890");
        // Fills every remaining field except etalias.
        for (EditText f : new EditText[]{screen.etnamalengkap, screen.etpekerjaan_agent, screen.etalamat,
                screen.etnonpwp, screen.etnotelepon, screen.spinner_bank, screen.etnomorrekening}) {
            type(f, "12345");
        }
        screen.btn_register.performClick();
        assertEquals("No. ktp harus 16 digit", screen.etnoktp.getError().toString());
        assertEquals("Harus diisi!", screen.etalias.getError().toString());
        assertEquals("Harap mengisi data mandatory", snackbar(screen));

        // With a valid NIK its error goes away, but the empty alias still blocks the form.
        type(screen.etnoktp, "3174012345678901");
        screen.btn_register.performClick();
        assertEquals(null, screen.etnoktp.getError());
        assertEquals("Harap mengisi data mandatory", snackbar(screen));

        // Once all fields are filled, the checks move on: first the terms checkbox, then the
        // photos.
        type(screen.etalias, "Alias");
        screen.btn_register.performClick();
        assertEquals("Anda perlu menyetujui syarat dan ketentuan berlaku", snackbar(screen));

        screen.cb_persetujuan_agent.setChecked(true);
        screen.btn_register.performClick();
        assertEquals("Harap mengupload document yang dibutuhkan", snackbar(screen));
        // Waits so that an upload, had one started, would have time to reach the backend before
        // the count is compared.
        Thread.sleep(300);
        assertEquals(before, backend.table("agent").size());
    }
}
