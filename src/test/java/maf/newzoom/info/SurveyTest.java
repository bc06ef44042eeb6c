/*
 * Drives the survey feature end to end under Robolectric: the dashboard opens the survey list, the
 * list shows this NIK's surveys and opens the form, and the form checks fields, totals income
 * against costs, takes photos and submits to the backend object from AppTestSupport. Each test
 * builds real activities and passes the Intent one screen started to the next through next().
 * Assertions read views, toasts and the backend's tables and files. Tests share static state:
 * setUp writes the NIK into two static holders, clears the form's static photo fields and installs
 * one simulated GPS fix that every location assertion expects.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import maf.newzoom.info.Adapter.HttpClient;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.survey_model;

/**
 * NATIVE graphics makes Bitmap compress, decode and scaling produce real pixels, which the photo
 * tests rely on when they check a decoded width of 400 and scaled sizes of 960 and 768.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveyTest {
    /**
     * Logged-in user and CreatedBy of seeded rows; the first test shows that a row with another
     * CreatedBy does not appear in this user's list.
     */
    private static final String NIK = "1234567890";
    /**
     * Taken fresh in setUp; tests add rows to its tables directly and read back what the app saved
     * or uploaded.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        // Both static holders are set so that screens built directly, without going through login,
        // see this NIK.
        main.Nik = NIK;
        new profile_model().setNik(NIK);
        // The form keeps its photos in public static Bitmap fields, which outlive any one
        // activity, so they are nulled here to keep one test's photos out of the next; set(null,
        // …) is valid only for static fields, hence the modifier check.
        for (Field f : survey.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == Bitmap.class) {
                f.set(null, null);
            }
        }
        // The location assertions below expect exactly this fix, written as "-6.2,106.8".
        android.location.Location here = new android.location.Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        // Granted up front so the form can use the camera and fine location without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** A survey as the app saves it, kept by the backend for NIK. */
    private String seed(String name, int complete) throws Exception {
        // IsCheckComplete 1 gives a row with the checked icon whose tap shows a toast instead of
        // opening the form; 0 gives a row that reopens the form.
        JSONObject s = new JSONObject().put("MobileSurveyID", backend.newId()).put("NamaPemohon", name).put("Lokasi", "Pasar Minggu")
                .put("AlamatPemohon", "Jl. Mawar 1").put("NoTelepon", "0812").put("JenisPekerjaan", "Karyawan").put("FreshOrder", "4")
                .put("UnitDiGadai", "2").put("KTPNasabah", "V").put("CreatedBy", NIK).put("IsCheckComplete", complete);
        // Every income and cost field gets the same value, so a resumed form shows it grouped as
        // "1,500,000".
        for (String k : "PendapatanUtama PendapatanPasangan PendapatanTambahan1 PendapatanTambahan2 TotalPendapatan BiayaRumahTangga BiayaListrikAir BiayaPendidikan BiayaPulsaTelepon CicilanLainnya TotalPengeluaran".split(" ")) {
            s.put(k, "1500000");
        }
        // Written straight into the table, without the app's submit path.
        backend.table("survey").add(s);
        // Returned so tests can compare the id shown in a row and name uploaded photo files after
        // it.
        return s.getString("MobileSurveyID");
    }

    private SurveyListRecyclerActivity list(Intent intent) throws Exception {
        // setup() runs create, start and resume; the rows are read only after waitFor sees the
        // survey scroll view visible.
        SurveyListRecyclerActivity list = Robolectric.buildActivity(SurveyListRecyclerActivity.class, intent).setup().get();
        waitFor(() -> list.findViewById(R.id.scrollview_survey_data).getVisibility() == View.VISIBLE);
        return list;
    }

    /** The list row showing that applicant, once it shows. */
    private View row(Activity list, String name) throws Exception {
        // The lookup is repeated after the wait because the wait condition gives back only a
        // boolean, not the row.
        waitFor(() -> shown(list, name) != null);
        return shown(list, name);
    }

    /** Scrolls the list to each row in turn; returns the row showing that applicant, or null. */
    private static View shown(Activity list, String name) {
        RecyclerView rv = list.findViewById(R.id.recyclerViewSurvey);
        // A RecyclerView creates views only for positions it has laid out, so each position is
        // scrolled to and the view is measured and laid out again at its current size before
        // findViewByPosition; without that pass off-screen rows come back null.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            View row = rv.getLayoutManager().findViewByPosition(i);
            // The match is on the exact applicant-name text of the row.
            if (row != null && ((TextView) row.findViewById(R.id.tv_nama_survey_list)).getText().toString().equals(name)) {
                return row;
            }
        }
        // Null lets a test assert that a row is absent.
        return null;
    }

    private survey form(Intent intent) {
        return Robolectric.buildActivity(survey.class, intent).setup().get();
    }

    private survey newForm() {
        // New forms carry flag "0"; forms resumed from a list row instead use the Intent the list
        // itself started.
        return form(new Intent(RuntimeEnvironment.getApplication(), survey.class).putExtra("flag", "0"));
    }

    /** The next screen that activity started, passing over the WhatsApp prompt. */
    private static Intent next(Activity a, Class<?> screen) {
        // getNextStartedActivity removes each Intent it returns, so Intents for other screens
        // (such as the chat prompt) are used up here and cannot be found by a later call.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** The photo sheet that the last slot tap opened. */
    private static fragment_bottom_sheet_dialog sheet(survey form) {
        // Idling the main looper lets the fragment transaction posted by the tap commit; the sheet
        // is taken as the last fragment added, and the cast fails if anything else came after it.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = form.getSupportFragmentManager().getFragments();
        return (fragment_bottom_sheet_dialog) shown.get(shown.size() - 1);
    }

    private static Bitmap picture() {
        // 400 by 300 pixels; the submit test checks that the uploaded JPEG still decodes 400 wide.
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        return b;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardOpensMySurveysWithCompletedMarkedAndWhatsapp() throws Exception {
        // Three rows: one complete and one incomplete for this NIK, and one by another creator
        // that must not show.
        String done = seed("Andi Wijaya", 1);
        seed("Rina Lestari", 0);
        backend.table("survey").add(new JSONObject().put("MobileSurveyID", backend.newId()).put("NamaPemohon", "Orang Lain").put("CreatedBy", "9876543210"));
        main dashboard = AppTestSupport.dashboard(NIK, "rahasia");
        dashboard.findViewById(R.id.imagesurvey).performClick();
        // The list Intent comes from the dashboard's started activities, so the list opens as it
        // does from the dashboard icon.
        SurveyListRecyclerActivity list = list(next(dashboard, SurveyListRecyclerActivity.class));

        View andi = row(list, "Andi Wijaya");
        assertEquals("0812", ((TextView) andi.findViewById(R.id.tv_no_telepon_survey_list)).getText().toString());
        // The address cell joins Lokasi and AlamatPemohon with a newline.
        assertEquals("Pasar Minggu\nJl. Mawar 1", ((TextView) andi.findViewById(R.id.tv_alamat_survey_list)).getText().toString());
        assertEquals(done, ((TextView) andi.findViewById(R.id.tv_mobilesurveyid)).getText().toString());
        assertEquals(View.VISIBLE, andi.findViewById(R.id.icon_checked).getVisibility());
        assertEquals(View.GONE, row(list, "Rina Lestari").findViewById(R.id.icon_checked).getVisibility());
        assertNull(shown(list, "Orang Lain"));

        // The chat Intent is started by the list after it loads; peek does not remove it, so the
        // following get still returns it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The message to the chat service travels in the Intent's data URI as query parameters.
        assertEquals("http://api.whatsapp.com/send?phone=6281234567890&text=Halo Budi,\nSurvey baru menunggu.\n", chat.getData().toString());
    }

    @Test
    public void newSurveyFromListMarksMissingFieldsTogglesSectionsAndSums() throws Exception {
        SurveyListRecyclerActivity list = list(new Intent(RuntimeEnvironment.getApplication(), SurveyListRecyclerActivity.class));
        // The floating button closes the list and starts the form.
        list.findViewById(R.id.floatingActionButtonSurvey).performClick();
        assertTrue(list.isFinishing());
        survey form = form(next(list, survey.class));
        // An empty required field is shown with a yellow background.
        assertEquals(Color.YELLOW, ((ColorDrawable) form.et_nama_pemohon.getBackground()).getColor());
        // Counter of the residence section, as filled over total fields.
        assertEquals("0/18", text(form, R.id.tempat_tinggal_index));

        View rumah = form.findViewById(R.id.kepemilikanrumah_data_detail);
        // Tapping the header opens its detail while the finance detail stays hidden; the second
        // tap below closes it again.
        form.findViewById(R.id.ly_kepemilikan_rumah_data).performClick();
        assertEquals(View.VISIBLE, rumah.getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.profil_keuangan_data_detail).getVisibility());
        // Each value is followed by a focus change, because the counter and background update when
        // focus moves, not on setText alone; after these steps the counter reads 1/18 and the name
        // field turns transparent.
        form.mbs_status_tempat_tinggal.setText("Milik Sendiri");
        form.mbs_status_tempat_tinggal.requestFocus();
        form.et_nama_pemohon.setText("Dewi");
        form.et_nama_pemohon.requestFocus();
        form.et_alamat_pemohon.requestFocus();
        assertEquals("1/18", text(form, R.id.tempat_tinggal_index));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) form.et_nama_pemohon.getBackground()).getColor());
        form.findViewById(R.id.ly_kepemilikan_rumah_data).performClick();
        assertEquals(View.GONE, rumah.getVisibility());

        // Typed digits are reformatted with grouping commas, and the finance counter becomes 1/9.
        form.et_pendapatan_utama.setText("5000000");
        assertEquals("5,000,000", form.et_pendapatan_utama.getText().toString());
        assertEquals("1/9", text(form, R.id.keuangan_index));
        // Remaining is income minus total costs: 5,000,000 − 0 shows as "+ Rp. 5,000,000"; after
        // costs of 6,000,000 it is 5,000,000 − 6,000,000, shown with a minus sign and the absolute
        // value 1,000,000.
        assertEquals("Sisa Pendapatan : + Rp. 5,000,000", text(form, R.id.tv_sisa_pendapatan));
        form.et_biaya_rumahtangga.setText("6000000");
        assertEquals("6,000,000", text(form, R.id.tv_total_biaya));
        assertEquals("Sisa Pendapatan : - Rp. 1,000,000", text(form, R.id.tv_sisa_pendapatan));
    }

    @Test
    public void selfEmployedBusinessTypeOffersItsDetailList() {
        survey form = newForm();
        // Choosing the self-employed radio button reveals the business-profile card.
        form.rb_wiraswasta.performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cv_profil_usaha).getVisibility());
        form.findViewById(R.id.ly_data_profil_usaha).performClick();
        // The detail list fills only after a business type is chosen and focus moves on.
        form.mbs_jenis_usaha_wiraswasta.setText("Produksi/Industri Kecil (Omset <100 juta/bulan)");
        form.mbs_jenis_usaha_wiraswasta.requestFocus();
        form.mbs_detail_jenis_usaha.requestFocus();
        assertEquals("Home Industri", form.mbs_detail_jenis_usaha.getAdapter().getItem(0));
    }

    @Test
    public void photoSlotsKeepCameraAndGalleryPicturesAndCameraLocation() throws Exception {
        // A package-manager entry that answers ACTION_IMAGE_CAPTURE, so the form's camera Intent
        // resolves; the filter needs CATEGORY_DEFAULT for an implicit Intent to match.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        survey form = newForm();
        AppTestSupport.clearFileProviderCache();

        form.iv1.performClick();
        fragment_bottom_sheet_dialog sheet = sheet(form);
        // The first slot's sheet hides the gallery option, so that slot is camera-only.
        assertEquals(View.GONE, sheet.getView().findViewById(R.id.gallery_click).getVisibility());
        sheet.getView().findViewById(R.id.camera_click).performClick();
        IntentForResult shot = shadowOf(form).getNextStartedActivityForResult();
        // The test writes a JPEG into the sheet's photoFile itself before reporting RESULT_OK with
        // an empty Intent.
        try (OutputStream out = new FileOutputStream(sheet.photoFile)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        // A good camera result makes the form start the cropper; the real CropImageActivity is
        // created with that Intent and its result is fed back to the form.
        IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(form).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Both sizes differ from the 400 by 300 source: the stored picture is 768 tall and the
        // shown one 960 wide.
        assertEquals(768, survey.TampakDepan.getHeight());
        assertEquals(960, ((BitmapDrawable) form.iv1.getDrawable()).getBitmap().getWidth());
        // The camera photo also records the device location in survey_model.
        assertEquals("-6.2,106.8", survey_model.getLocationRmh1());

        form.iv2.performClick();
        sheet(form).getView().findViewById(R.id.gallery_click).performClick();
        IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // The gallery pick is answered with a file URI in the result data.
        File file = new File(form.getCacheDir(), "rumah.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // No crop result is fed back here, yet the second photo is already stored and shown at the
        // same 768 and 960 sizes.
        assertEquals(768, survey.TampakJalan.getHeight());
        assertEquals(960, ((BitmapDrawable) form.iv2.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void locationFieldFillsFromDevice() {
        survey form = newForm();
        // A tap on the location field fills it from the simulated fix.
        form.etlocation_survey.performClick();
        assertEquals("-6.2,106.8", form.etlocation_survey.getText().toString());
    }

    @Test
    public void submitChecksRequiredFieldsThenSavesUploadsAndListsIt() throws Exception {
        survey form = newForm();
        int saved = backend.table("survey").size();
        // An empty form is not sent; each required field gets its own error text.
        form.btn_SubmitSurvey.performClick();
        assertEquals("Nama wajib diisi!", form.et_nama_pemohon.getError().toString());
        assertEquals("Lokasi wajib diisi!", form.etlocation_survey.getError().toString());
        assertEquals("Alamat survey wajib diisi!", form.et_alamat_pemohon.getError().toString());
        assertEquals("Nomor telepon survey wajib diisi!", form.et_no_handphone.getError().toString());

        form.et_nama_pemohon.setText("Dewi Anggraini");
        form.et_alamat_pemohon.setText("Jl. Kenanga 7");
        form.et_no_handphone.setText("0813");
        form.etlocation_survey.performClick();
        form.et_pendapatan_utama.setText("4500000");
        // A front photo is set directly in the static field, skipping the camera.
        survey.TampakDepan = picture();
        form.btn_SubmitSurvey.performClick();
        assertNull(form.et_nama_pemohon.getError());
        waitFor(form::isFinishing);
        // Saving and uploading run off the main thread, so the test waits for them to end before
        // it reads the backend.
        AppTestSupport.waitForProgressThreadsToEnd(survey.class);
        assertEquals(saved + 1, backend.table("survey").size());
        // The new row is appended, so it sits at the old size's index.
        JSONObject s = backend.table("survey").get(saved);
        assertEquals("Dewi Anggraini", s.getString("NamaPemohon"));
        assertEquals("4500000", s.getString("PendapatanUtama"));
        assertEquals(0, s.getInt("IsCheckComplete"));
        assertEquals(NIK, s.getString("CreatedBy"));
        // Uploaded files are keyed by survey id, survey_model's timestamp and a suffix per photo
        // slot; width 400 shows the front photo went up at the size it was set.
        byte[] jpeg = backend.files.get(s.getString("MobileSurveyID") + "_" + survey_model.getStrTimeStamp() + "_rumah_tampak_depan.jpg");
        assertEquals(400, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

        SurveyListRecyclerActivity list = list(next(form, SurveyListRecyclerActivity.class));
        // After a submit from the form the row's first address line is the location coordinates,
        // not a Lokasi name.
        assertEquals("-6.2,106.8\nJl. Kenanga 7", ((TextView) row(list, "Dewi Anggraini").findViewById(R.id.tv_alamat_survey_list)).getText().toString());
    }

    @Test
    public void incompleteRowResumesWithItsPhotosAndSubmitUpdatesIt() throws Exception {
        String id = seed("Budi Hartono", 0);
        seed("Citra Dewi", 1);
        // A front photo for the incomplete survey is uploaded through the app's own HttpClient, so
        // the resumed form finds a photo on the server for that id.
        HttpClient upload = new HttpClient(RuntimeEnvironment.getApplication().getString(R.string.API_POST_SURVEY_UPLOAD_IMAGE));
        upload.connectForMultipart();
        upload.addFilePart("file", id + "_20260101080000_rumah_tampak_depan.jpg", new byte[]{1, 2});
        upload.finishMultipart();
        assertTrue(upload.getResponse().contains("Success"));
        SurveyListRecyclerActivity list = list(new Intent(RuntimeEnvironment.getApplication(), SurveyListRecyclerActivity.class));

        // A complete row only shows a toast and does not open the form.
        row(list, "Citra Dewi").findViewById(R.id.ll_header_items_survey).performClick();
        assertEquals("Data Survey Sudah Lengkap", ShadowToast.getTextOfLatestToast());
        row(list, "Budi Hartono").findViewById(R.id.ll_header_items_survey).performClick();
        waitFor(list::isFinishing);
        survey form = form(next(list, survey.class));
        assertEquals("Budi Hartono", form.et_nama_pemohon.getText().toString());
        // Resumed values are shown formatted, and the spinners select the seeded strings.
        assertEquals("1,500,000", form.et_pendapatan_utama.getText().toString());
        assertTrue(form.rb_karyawan.isChecked());
        assertEquals("4", form.sp_fresh_order.getSelectedItem());
        assertEquals("2", form.sp_unit_gadai.getSelectedItem());
        assertEquals("V", form.sp_ktp_nasabah.getSelectedItem());
        // Drawables are compared by ConstantState because each getDrawable call makes a new
        // instance; slot 1 shows the checked mark because its photo was uploaded, slot 2 does not.
        Drawable checked = form.getDrawable(R.drawable.ic_checked);
        assertEquals(checked.getConstantState(), form.iv1.getDrawable().getConstantState());
        assertTrue(checked.getConstantState() != form.iv2.getDrawable().getConstantState());

        int saved = backend.table("survey").size();
        form.et_nama_pemohon.setText("Budi Hartono Putra");
        form.btn_SubmitSurvey.performClick();
        waitFor(form::isFinishing);
        // Resubmitting updates the row with the same id rather than adding one, so the count stays
        // the same.
        assertEquals(saved, backend.table("survey").size());
        for (JSONObject s : backend.table("survey")) {
            if (s.getString("MobileSurveyID").equals(id)) {
                assertEquals("Budi Hartono Putra", s.getString("NamaPemohon"));
            }
        }
    }

    /** Sends the form while the backend answers that path with a refusal; returns the toast then shown. */
    private String submitRefused(survey form, String path, JSONObject refusal) throws Exception {
        // The route's handler is swapped for a fixed refusal and restored in finally, so later
        // submits in the same test reach the normal handler.
        Backend.Handler kept = backend.route(path, r -> refusal);
        try {
            form.btn_SubmitSurvey.performClick();
            // Done when the progress dialog has closed or the form has finished.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() || form.isFinishing());
            return ShadowToast.getTextOfLatestToast();
        } finally {
            backend.route(path, kept);
        }
    }

    @Test
    public void refusedSaveOrPhotoShowsTheErrorAndClosesTheDialog() throws Exception {
        survey form = newForm();
        form.et_nama_pemohon.setText("Dewi Anggraini");
        form.et_alamat_pemohon.setText("Jl. Kenanga 7");
        form.et_no_handphone.setText("0813");
        form.etlocation_survey.performClick();
        survey.TampakDepan = picture();
        // A refused save shows the backend's message and leaves the form open.
        assertEquals("Data gagal disimpan", submitRefused(form, "/api/survey/save", Backend.reply("Data gagal disimpan").put("surveyid", "")));
        assertTrue(!form.isFinishing());
        // A refused photo upload shows a fixed message instead of the backend's text, and the form
        // also stays open.
        assertEquals("THERE WAS AN ERROR ON UPLOAD IMAGE", submitRefused(form, "/api/survey/upload", Backend.reply("Penyimpanan foto penuh")));
        assertTrue(!form.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resumedSurveyWithNoPhotosUploadedYetIsNotComplete() throws Exception {
        String id = seed("Eko Prasetyo", 0);
        JSONObject s = backend.table("survey").get(backend.table("survey").size() - 1);
        // The backend's private column list is read by reflection so every column gets a value;
        // two names are changed to the keys the app uses (UnitDigadai to UnitDiGadai, Ktp to KTP).
        Field f = Class.forName("backend.SurveyApi").getDeclaredField("COLUMNS");
        f.setAccessible(true);
        for (String k : (List<String>) f.get(null)) {
            s.put(k.equals("UnitDigadai") ? "UnitDiGadai" : k.replace("Ktp", "KTP"), "3");
        }
        // All document checks are marked "V"; this id has no uploaded photos.
        for (String k : "KTPNasabah KTPPasanganPenjamin KartuKeluarga ValidasiBuktiKepemilikanRumah BuktiPenghasilan".split(" ")) {
            s.put(k, "V");
        }
        s.put("MobileSurveyID", id).put("NamaPemohon", "Eko Prasetyo").put("JenisPekerjaan", "Karyawan").put("IsCheckComplete", 0);
        SurveyListRecyclerActivity list = list(new Intent(RuntimeEnvironment.getApplication(), SurveyListRecyclerActivity.class));
        row(list, "Eko Prasetyo").findViewById(R.id.ll_header_items_survey).performClick();
        waitFor(list::isFinishing);
        survey form = form(next(list, survey.class));
        form.btn_SubmitSurvey.performClick();
        waitFor(form::isFinishing);
        // s is the JSONObject taken from the table, and its flag is still 0 after the submit.
        assertEquals(0, s.getInt("IsCheckComplete"));
    }

    @Test
    public void backFromFormReturnsToList() {
        survey form = newForm();
        // Back closes the form and starts the list; next() throws if the list was not started.
        form.onBackPressed();
        assertTrue(form.isFinishing());
        next(form, SurveyListRecyclerActivity.class);
    }
}
