/*
 * Tests the CAS screens under Robolectric against the Backend's seeded tables. The flows covered
 * are the list, the FCL and survey pickers, the credit-structure dropdown cascade, draft and
 * submit rules, UMC photo upload, and reopening a saved CAS, including after a screen recreate.
 * setUp gives each test a fresh NIK and clears the static fields through which cas and main share
 * the user, branch, picks and photos between screens. Helpers seed records in the shape the app
 * posts them, tap rows with real touch events, and pick dropdown items only after the screen has
 * loaded them. Assertions read views and the backend's stored JSON and files.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CasTest {
    /**
     * The backend from AppTestSupport, whose tables and files each test seeds and reads.
     */
    private Backend b;
    /**
     * The NIK the seed helpers use as CreatedBy and that the screens read through main.Nik.
     */
    private String nik;

    @Before
    public void setUp() throws Exception {
        b = AppTestSupport.backend();
        // a user of its own for each test, so that the lists hold only the test's records
        nik = main.Nik = "T" + b.newId();
        main.Branchid = "0101";
        // cas keeps the picked FCL, survey and photos in statics, which outlive one screen
        cas.MobileFCLID = cas.MobileSurveyID = cas.MobileCASID = null;
        // Clearing these means a pick from an earlier test cannot count as made. The test at the
        // end of pickersOfferMyFclsAndCompletedSurveys expects them non-null only after picking.
        cas.BPKB1 = cas.BPKB2 = cas.STNK = cas.UNIT1 = cas.UNIT2 = null;
    }

    /** An FCL as fcl.java posts it, with the id the backend gives it. */
    private String fcl(String createdBy, String name) throws Exception {
        // Only FCLs whose CreatedBy is the current NIK appear in the form's picker.
        String id = b.newId();
        // After the pick, the s-prefixed values fill the pasangan rows. The empty p-prefixed ones
        // make the form show "TIDAK ADA" for penjamin.
        b.table("fcl").add(new JSONObject().put("fclid", id).put("CreatedBy", createdBy).put("NIK", "3201").put("NamaPemohon", name)
                .put("TempatLahir", "Bandung").put("TanggalLahir", "1990-01-02").put("sNamaPemohon", "Sri").put("sTempatLahir", "Garut")
                .put("sTanggalLahir", "1991-03-04").put("pNamaPemohon", "").put("pTempatLahir", "").put("pTanggalLahir", ""));
        return id;
    }

    /** A survey as survey.java posts it, with the id the backend gives it. */
    private String survey(String name, int complete) throws Exception {
        String id = b.newId();
        // IsCheckComplete 1 makes a survey pickable. A survey with 0 is left out of the picker.
        b.table("survey").add(new JSONObject().put("MobileSurveyID", id).put("CreatedBy", nik).put("NamaPemohon", name)
                .put("Lokasi", "").put("AlamatPemohon", "Jl. Merdeka 1").put("NoTelepon", "0811").put("IsCheckComplete", complete));
        return id;
    }

    private cas newCas() {
        // Flag "0" opens an empty form, the same way the list's add button starts it. A reopened
        // CAS comes with flag "1".
        return Robolectric.buildActivity(cas.class, new Intent().putExtra("flag", "0")).setup().get();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** Opens the picker dialog and returns its list once it shows the given number of rows. */
    private static RecyclerView dialogRows(View opener, int rows) throws Exception {
        opener.performClick();
        // The picker fills its rows in the background, so this waits until exactly the expected
        // number is shown.
        waitFor(() -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == rows);
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    /** Taps the row holding the text (a real touch through the dialog's touch listener), then PILIH. */
    private static void choose(RecyclerView rows, String rowText) throws Exception {
        View row = null;
        // Keeps the last row containing the text. If no row matches, row stays null and the next
        // line throws.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(rowText)) {
                row = rows.getChildAt(i);
            }
        }
        // getLeft and getTop are relative to the RecyclerView, so x and y fall 5 px inside the
        // row's corner, in the coordinates dispatchTouchEvent expects.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        // A down and an up 20 ms apart form a tap for the dialog's touch listener, which
        // performClick on the row would bypass.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // waitFor with a condition that is always true just idles the main looper once.
        waitFor(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        // Unlike AgentTest.texts, this version does not idle the looper and also collects texts of
        // hidden views.
        if (v instanceof TextView) {
            l.add(text((TextView) v));
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                l.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return l;
    }

    /** Picks the applicant's FCL and survey through the form's two pickers. */
    private void pickFclAndSurvey(cas form, String name) throws Exception {
        fcl(nik, name);
        // With the fresh NIK from setUp, each picker holds exactly this one FCL and this one
        // survey.
        survey("Survey " + name, 1);
        choose(dialogRows(form.findViewById(R.id.tv_ganti_fcl), 1), name);
        choose(dialogRows(form.findViewById(R.id.tv_ganti_survey), 1), "Survey " + name);
    }

    /** Focuses the dropdown (leaving the previous field), waits until it offers the item, picks it. */
    private static void pick(AutoCompleteTextView s, String item) throws Exception {
        s.requestFocus();
        // Setting the text before the items arrive could be overwritten or ignored when the list
        // loads, so the pick waits for the item.
        waitFor(() -> items(s).contains(item));
        s.setText(item);
    }

    private static List<String> items(AutoCompleteTextView s) {
        List<String> l = new ArrayList<>();
        ListAdapter a = s.getAdapter();
        // A dropdown with no adapter yet gives an empty list.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            l.add(String.valueOf(a.getItem(i)));
        }
        return l;
    }

    private static void type(EditText e, String value) {
        e.requestFocus();
        e.setText(value);
    }

    /** Fills the credit structure through its cascade and the reference. */
    private static void fillCredit(cas form, String tipe, String pt, String dealer) throws Exception {
        // Opens the credit-structure section so its fields can be reached.
        form.findViewById(R.id.ly_struktur_kredit).performClick();
        // The order follows the cascade: PT, application type, finance type, new or used, dealer,
        // brand, series, type. Waiting for each item gives lists filled from earlier choices time
        // to load.
        pick(form.spinner_pt, pt);
        pick(form.spinner_tipe_aplikasi, tipe);
        pick(form.spinner_tipe_finance, "Konvensional");
        // UMC goes with "Bekas", any other type with "Baru".
        pick(form.spinner_baru_bekas, tipe.equals("UMC") ? "Bekas" : "Baru");
        pick(form.spinner_dealer, dealer);
        pick(form.spinner_merk, "HONDA - HND");
        pick(form.spinner_series, "BEAT - HN001");
        pick(form.spinner_type, "BEAT CBS");
        // The typed "25000000" is shown as "25,000,000" and stored without commas, as
        // creditStructureCascadeThenSubmit checks.
        type(form.etOTR, "25000000");
        type(form.etUangMuka, "5000000");
        pick(form.spinner_jenis_tenor, "Genap");
        pick(form.spinner_tenor, "12");
        type(form.etAngsuran, "1850000");
        form.findViewById(R.id.ly_referensi).performClick();
        type(form.ed_referensi_nama, "Dedi");
        type(form.ed_referensi_no_hp, "0812");
        type(form.ed_referensi_alamat, "Jl. Asia Afrika 2");
        pick(form.sp_referensi_hubungan_dengan_pemohon, "Lainnya");
        // Moving focus back to the name field makes the relationship dropdown lose focus, so its
        // value is counted in cas_referensi_index.
        form.ed_referensi_nama.requestFocus();
    }

    private static boolean anyDialogShowing() {
        // getShownDialogs also returns dialogs that were dismissed, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds a stored CAS by its MobileCASID, or returns null when there is none.
     */
    private JSONObject stored(String mobileCasId) throws Exception {
        for (JSONObject c : b.table("cas")) {
            if (c.getString("MobileCASID").equals(mobileCasId)) {
                return c;
            }
        }
        return null;
    }

    /** The list that the finished screen opened, once its rows are shown. */
    private static cas_list_recycler nextList(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cas_list_recycler.class.getName(), next.getComponent().getClassName());
        cas_list_recycler list = Robolectric.buildActivity(cas_list_recycler.class, next).setup().get();
        // The scroll view becomes visible once the list has loaded its rows.
        waitFor(() -> list.scrollview_cas_data.getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void dashboardIconOpensMyCasList() throws Exception {
        // The CAS is seeded under the NIK that the dashboard login below uses.
        nik = "1234567890";
        b.table("cas").add(new JSONObject().put("MobileCASID", b.newId()).put("CreatedBy", nik).put("MobileFCLID", fcl(nik, "Andi Wijaya"))
                .put("NamaDealer", "Mega Mobilindo").put("Merk", "HONDA - HND").put("Type", "BEAT CBS").put("Statuscasmobile", "A"));
        b.table("cas").add(new JSONObject().put("MobileCASID", b.newId()).put("CreatedBy", "9876543210").put("MobileFCLID", fcl("9876543210", "Orang Lain"))
                .put("NamaDealer", "Cahaya Motor").put("Merk", "").put("Type", "").put("Statuscasmobile", "D"));
        main dashboard = AppTestSupport.dashboard(nik, "rahasia");
        dashboard.findViewById(R.id.imagecas).performClick();

        cas_list_recycler list = nextList(dashboard);
        List<String> shown = texts(list.mRecyclerView);
        // The vehicle line joins Merk and Type with " / ".
        assertTrue(shown.toString(), shown.contains("Andi Wijaya") && shown.contains("Mega Mobilindo") && shown.contains("HONDA - HND / BEAT CBS"));
        assertFalse(shown.contains("Orang Lain"));
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }

    @Test
    public void listButtonOpensNewCas() throws Exception {
        // Built without an intent, so the list needs no extras.
        cas_list_recycler list = Robolectric.buildActivity(cas_list_recycler.class).setup().get();
        list.floatingActionButtonCAS.performClick();
        assertTrue(list.isFinishing());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("0", next.getStringExtra("flag"));
        cas form = Robolectric.buildActivity(cas.class, next).setup().get();
        assertEquals("CAS", form.getSupportActionBar().getTitle());
        assertEquals("-", text(form.tv_nama_pemohon));
        // A new form starts with the credit section closed and "-" for the applicant name.
        assertEquals(View.GONE, form.ly_struktur_kredit_detail.getVisibility());
    }

    @Test
    public void pickersOfferMyFclsAndCompletedSurveys() throws Exception {
        fcl("9876543210", "Bukan Saya");
        fcl(nik, "Budi Pemohon");
        survey("Survey Lengkap", 1);
        survey("Survey Belum", 0);
        cas form = newCas();

        // Only one row even though two FCLs exist, because the other user's FCL is filtered out.
        RecyclerView rows = dialogRows(form.findViewById(R.id.tv_ganti_fcl), 1);
        assertFalse(texts(rows).contains("Bukan Saya"));
        choose(rows, "Budi Pemohon");
        assertEquals("Budi Pemohon", text(form.tv_nama_pemohon));
        assertEquals("Bandung, 1990-01-02", text(form.tv_tempat_tanggal_lahir_pemohon));
        assertEquals("Garut, 1991-03-04", text(form.tv_tempat_tanggal_lahir_pasangan));
        assertEquals("TIDAK ADA", text(form.tv_nama_penjamin));
        assertEquals("-", text(form.tv_tempat_tanggal_lahir_stnk));

        rows = dialogRows(form.findViewById(R.id.tv_ganti_survey), 1);
        assertFalse(texts(rows).contains("Survey Belum"));
        choose(rows, "Survey Lengkap");
        assertEquals("Survey Lengkap", text(form.tv_nama_survey));
        assertEquals("0811", text(form.tv_telepon_survey));
        assertTrue(cas.MobileFCLID != null && cas.MobileSurveyID != null);
    }

    @Test
    public void creditStructureCascadeThenSubmit() throws Exception {
        // Location permission, an enabled GPS provider and a simulated fix let the reference
        // location field fill itself when tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.9);
        here.setLongitude(107.6);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        cas form = newCas();
        pickFclAndSurvey(form, "Citra Kredit");
        fillCredit(form, "Standard", "MAF", "Mega Mobilindo");
        // For Standard with MAF, the dealer list holds only Mega Mobilindo.
        assertEquals(List.of("Mega Mobilindo"), items(form.spinner_dealer));
        assertEquals(List.of("BEAT - HN001", "VARIO - HN002"), items(form.spinner_series));
        assertEquals(List.of("BEAT CBS", "BEAT STREET"), items(form.spinner_type));
        assertEquals(List.of("6", "12", "18", "24", "30", "36"), items(form.spinner_tenor));
        assertEquals("25,000,000", text(form.etOTR));
        // All 13 data fields count as filled. The reference section is at four of five until its
        // location is set.
        assertEquals("13/13", text(form.cas_data_index));
        assertEquals("4/5", text(form.cas_referensi_index));
        form.etLocation_referensi.performClick();
        // The field holds latitude and longitude joined by a comma.
        assertEquals("-6.9,107.6", text(form.etLocation_referensi));
        assertEquals("5/5", text(form.cas_referensi_index));

        form.btn_SubmitCAS.performClick();
        waitFor(form::isFinishing);
        JSONObject c = stored(cas.MobileCASID);
        // A submitted CAS is stored with status "A", a draft with "D".
        assertEquals("A", c.getString("Statuscasmobile"));
        assertEquals("25000000", c.getString("HargaKendaraan"));
        assertEquals("BEAT - HN001", c.getString("Series"));
        // PT MAF is stored as "2" and the relationship "Lainnya" as "4". savedCas relies on the
        // same codes when a CAS is reopened.
        assertEquals("2", c.getString("IsPT"));
        assertEquals("4", c.getString("HubRef"));
        assertTrue(texts(nextList(form).mRecyclerView).contains("Citra Kredit"));
        AppTestSupport.waitForProgressThreadsToEnd(cas.class);
    }

    @Test
    public void umcPhotosAreTakenAndUploadedAfterSubmit() throws Exception {
        cas form = newCas();
        pickFclAndSurvey(form, "Dodi Bekas");
        fillCredit(form, "UMC", "MAF", "Sinar Motor");
        // A UMC application shows the extra photo card.
        assertEquals(View.VISIBLE, form.cardViewDetailUMC.getVisibility());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Gives the camera intent a resolving activity, so the photo sheet can start it.
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        form.btn_SubmitCAS.performClick();
        // Submit is refused while the UMC photos are missing.
        assertTrue(ShadowToast.showedToast("UMC Wajib Upload Foto Detail"));

        // Cleared once, before the first sheet builds its FileProvider Uri.
        AppTestSupport.clearFileProviderCache();
        for (int slot : new int[]{R.id.iv1e, R.id.iv2e, R.id.iv3e, R.id.iv4e, R.id.iv5e}) {
            form.findViewById(slot).performClick();
            waitFor(() -> true);
            List<Fragment> sheets = form.getSupportFragmentManager().getFragments();
            // The last fragment is the sheet just opened. Its photoFile is where the camera is to
            // write.
            fragment_bottom_sheet_dialog sheet = (fragment_bottom_sheet_dialog) sheets.get(sheets.size() - 1);
            sheet.getView().findViewById(R.id.camera_click).performClick();
            Intent shot = shadowOf(form).getNextStartedActivityForResult().intent;
            // Writes a real 400 by 300 red JPEG into the file, as a camera would, so that the
            // cropper has an image to load.
            Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(sheet.photoFile)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // RESULT_OK with no data intent, as from a camera that wrote to its EXTRA_OUTPUT. The
            // form then asks for the crop.
            shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
            Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
            CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
            shadowOf(form).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            waitFor(() -> true);
        }
        assertTrue(form.iv5e.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // the upload fails: the screen says so and stays, and sending again saves over the same CAS
        int count = b.table("cas").size();
        // An upload handler that returns null makes the upload fail.
        b.route("/api/cas/upload", r -> null);
        form.btn_SubmitCAS.performClick();
        waitFor(() -> ShadowToast.showedToast("THERE WAS AN ERROR ON UPLOAD IMAGE"));
        // After the failure the form stays open and closes its progress dialog, so the user can
        // send again.
        assertFalse(form.isFinishing() || form.progressDialog.isShowing());
        // Succeeds only when the request carries a file. keepFile's result decides between the two
        // replies.
        b.route("/api/cas/upload", r -> Backend.reply(b.keepFile(r) == null ? "File tidak ada" : "Success"));
        form.btn_SubmitCAS.performClick();
        waitFor(form::isFinishing);
        // Two submits add just one record, so the second send saved over the CAS from the first.
        assertEquals(count + 1, b.table("cas").size());
        String id = cas.MobileCASID;
        assertEquals("UMC", stored(id).getString("TipeAplikasi"));
        List<String> names = new ArrayList<>();
        for (String name : b.files.keySet()) {
            if (name.startsWith(id + "_")) {
                // File names have the form "<id>_<stamp>_BPKB1.jpg". Cutting at the underscore
                // after the stamp leaves "_BPKB1.jpg".
                names.add(name.substring(name.indexOf('_', id.length() + 1)));
                assertEquals(1024, ImageIO.read(new ByteArrayInputStream(b.files.get(name))).getWidth());
            }
        }
        // A null comparator sorts in natural String order, which matches the expected list.
        names.sort(null);
        assertEquals(List.of("_BPKB1.jpg", "_BPKB2.jpg", "_STNK.jpg", "_Unit_Tampak_Depan_Samping_Kanan.jpg", "_Unit_Tampak_Depan_Samping_Kiri.jpg"), names);
        nextList(form);
    }

    @Test
    public void draftNeedsFclAndSurveyAndSubmitNeedsEveryField() throws Exception {
        int before = b.table("cas").size();
        cas form = newCas();
        form.btn_save_draft.performClick();
        // A draft needs both an FCL and a survey. Submit needs every field and marks the missing
        // ones with errors.
        assertEquals("Harap untuk mengisi FCL, Survey untuk melakukan Draft", ShadowToast.getTextOfLatestToast());
        form.btn_SubmitCAS.performClick();
        assertEquals("Harap melengkapi data untuk pengajuan", ShadowToast.getTextOfLatestToast());
        assertEquals("Wajib Dipilih PT", form.spinner_pt.getError().toString());
        assertEquals("Harus Diisi", form.etAngsuran.getError().toString());
        // Neither refused action may store a record.
        assertEquals(before, b.table("cas").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void draftWithoutTipeAplikasiIsSavedAndListed() throws Exception {
        cas form = newCas();
        pickFclAndSurvey(form, "Eka Draft");
        form.btn_save_draft.performClick();
        waitFor(form::isFinishing);
        JSONObject c = stored(cas.MobileCASID);
        assertEquals("D", c.getString("Statuscasmobile"));
        assertEquals("", c.getString("TipeAplikasi"));
        List<String> shown = texts(nextList(form).mRecyclerView);
        assertTrue(shown.contains("Eka Draft") && shown.contains("D"));
    }

    @Test
    public void draftOfScreenOpenedWithoutExtrasIsSavedAsNew() throws Exception {
        java.lang.reflect.Field update = cas.class.getDeclaredField("Update");
        // Reflection clears the static Update field, so the form starts without any earlier value.
        update.setAccessible(true);
        update.set(null, null); // as in a fresh process
        // Built without extras, so the form has no flag to go on.
        cas form = Robolectric.buildActivity(cas.class).setup().get();
        pickFclAndSurvey(form, "Hana Baru");
        form.btn_save_draft.performClick();
        waitFor(form::isFinishing);
        assertEquals("D", stored(cas.MobileCASID).getString("Statuscasmobile"));
    }

    /** A CAS as cas.java posts it (UMC, MAF, relationship "Lainnya"), with one photo already uploaded. */
    private String savedCas(JSONObject fields) throws Exception {
        String id = b.newId();
        JSONObject c = new JSONObject().put("MobileCASID", id).put("CreatedBy", nik).put("MobileFCLID", fcl(nik, "Gita Lama"))
                .put("MobileSurveyID", survey("Survey Gita", 1)).put("TipeFinance", "Syariah").put("HargaKendaraan", "21000000")
                .put("UangMuka", "4000000").put("JenisTenor", "Ganjil").put("Tenor", "11").put("NominalAngsuran", "2100000")
                .put("CreatedOn", "2026-01-05 10:00:00").put("Statuscasmobile", "D").put("NamaRef", "Fajar").put("HubRef", "4")
                .put("AlamatRef", "Jl. Braga 3").put("TelpRmhRef", "0813").put("RefLocationID", "-6.9,107.6");
        // Copies the test's fields over the defaults above. A key given in fields replaces the
        // default.
        for (java.util.Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            c.put(key, fields.get(key));
        }
        b.table("cas").add(c);
        // An uploaded BPKB1 file under the CAS's id makes the reopened form mark iv1e as done. Its
        // contents do not matter.
        b.files.put(id + "_20260105100000_BPKB1.jpg", new byte[]{1});
        return id;
    }

    /** Opens the list, taps its only row and opens the form that it starts. */
    private static ActivityController<cas> reopen() throws Exception {
        cas_list_recycler list = Robolectric.buildActivity(cas_list_recycler.class).setup().get();
        // The fresh NIK leaves exactly one row: the CAS savedCas stored.
        waitFor(() -> list.mRecyclerView.getChildCount() == 1);
        list.mRecyclerView.getChildAt(0).performClick();
        waitFor(list::isFinishing);
        Intent next = shadowOf(list).getNextStartedActivity();
        // Flag "1" tells the form to load an existing CAS.
        assertEquals("1", next.getStringExtra("flag"));
        // Returns the controller rather than the activity, so a test can recreate the screen.
        return Robolectric.buildActivity(cas.class, next).setup();
    }

    @Test
    public void reopenedCasComesBackAsSavedAndSavesOverItself() throws Exception {
        String id = savedCas(new JSONObject().put("TipeAplikasi", "UMC").put("IsPT", "2").put("TipeBaruBekas", "Bekas")
                .put("NamaDealer", "Sinar Motor").put("Merk", "HONDA - HND").put("Series", "VARIO - HN002").put("Type", "VARIO 160"));
        int count = b.table("cas").size();
        cas form = reopen().get();
        // The type list is the last step of the cascade. Once it holds the saved type, the earlier
        // lists have loaded too.
        waitFor(() -> items(form.spinner_type).contains("VARIO 160"));
        waitFor(() -> !anyDialogShowing());
        assertEquals("Lainnya", text(form.sp_referensi_hubungan_dengan_pemohon));
        assertEquals("VARIO - HN002", text(form.spinner_series));
        assertEquals("VARIO 160", text(form.spinner_type));
        assertEquals("MAF", text(form.spinner_pt));
        assertEquals("Sinar Motor", text(form.spinner_dealer));
        // The stored "21000000" is shown with grouping commas.
        assertEquals("21,000,000", text(form.etOTR));
        assertEquals("11", text(form.spinner_tenor));
        assertEquals("Gita Lama", text(form.tv_nama_pemohon));
        assertEquals("Garut, 1991-03-04", text(form.tv_tempat_tanggal_lahir_pasangan));
        assertEquals("Survey Gita", text(form.tv_nama_survey));
        assertEquals("-6.9,107.6", text(form.etLocation_referensi));
        assertEquals("13/13", text(form.cas_data_index));
        assertEquals(R.drawable.ic_checked, shadowOf(form.iv1e.getDrawable()).getCreatedFromResId());

        form.btn_save_draft.performClick();
        waitFor(form::isFinishing);
        // The table size is unchanged, so the draft was written over the reopened CAS.
        assertEquals(count, b.table("cas").size());
        JSONObject c = stored(id);
        assertEquals("4", c.getString("HubRef"));
        assertEquals("VARIO - HN002", c.getString("Series"));
        assertEquals("2100000", c.getString("NominalAngsuran"));
    }

    @Test
    public void turnedReopenedCasReloadsItsListsAndLeavesNoDialog() throws Exception {
        savedCas(new JSONObject().put("TipeAplikasi", "UMC").put("IsPT", "2").put("TipeBaruBekas", "Bekas")
                .put("NamaDealer", "Sinar Motor").put("Merk", "HONDA - HND").put("Series", "VARIO - HN002").put("Type", "VARIO 160"));
        ActivityController<cas> screen = reopen();
        waitFor(() -> items(screen.get().spinner_type).contains("VARIO 160") && !anyDialogShowing());
        // the phone is turned on a slow network: the restored fields start lookups that wait their turn
        CountDownLatch slow = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time. Blocking it on the latch makes every lookup the
        // recreated form starts wait until countDown.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                slow.await();
            } catch (InterruptedException e) {
            }
        });
        // recreate destroys the form and builds a new one from its saved state while the lookups
        // are still held back.
        cas form = screen.recreate().get();
        // Releases the queued lookups. They must refill the lists and close their dialogs.
        slow.countDown();
        waitFor(() -> items(form.spinner_type).contains("VARIO 160"));
        waitFor(() -> !anyDialogShowing());
        assertEquals(List.of("Sinar Motor"), items(form.spinner_dealer));
        assertEquals(List.of("BEAT - HN001", "VARIO - HN002"), items(form.spinner_series));
    }

    @Test
    public void reopenedDraftWithoutBrandClosesLoading() throws Exception {
        savedCas(new JSONObject().put("TipeAplikasi", "Standard").put("IsPT", "3").put("TipeBaruBekas", "Baru").put("NamaDealer", "Prima Auto"));
        cas form = reopen().get();
        // Without a saved brand, the brand list still loads its three entries, and the loading
        // dialog must close.
        waitFor(() -> items(form.spinner_merk).size() == 3);
        waitFor(() -> !anyDialogShowing());
        assertEquals(List.of("Prima Auto"), items(form.spinner_dealer));
        assertEquals("", text(form.spinner_merk));
    }

    @Test
    public void sectionsOpenOneAtATimeAndBackReturnsToList() throws Exception {
        cas form = newCas();
        form.findViewById(R.id.ly_fcl).performClick();
        assertEquals(View.VISIBLE, form.ly_fcl_detail.getVisibility());
        // Opening the survey section closes the FCL section, so at most one section is open at a
        // time.
        form.findViewById(R.id.ly_survey).performClick();
        assertEquals(View.VISIBLE, form.ly_survey_detail.getVisibility());
        assertEquals(View.GONE, form.ly_fcl_detail.getVisibility());
        form.findViewById(R.id.ly_survey).performClick();
        assertEquals(View.GONE, form.ly_survey_detail.getVisibility());
        assertEquals(View.GONE, form.cv_simulasi.getVisibility());
        form.onBackPressed();
        assertTrue(form.isFinishing());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(cas_list_recycler.class.getName(), next.getComponent().getClassName());
        // Back starts the list with no extras.
        assertEquals(null, next.getExtras());
    }
}
