/*
 * Robolectric tests that drive the FCL list and form screens through the real activities, against
 * the backend that AppTestSupport provides. list() and open() move between screens by reading the
 * intent each activity started and building the next activity from it. rows() turns the list into
 * text. photo() plays the camera or gallery flow, including the cropper, and fill() fills the
 * fields each party needs. Picked photos end up in static fields on fcl, such as KTPPemohon, which
 * the tests read directly. The backend's "fcl" table and uploaded files let tests check what a
 * submit sent. Tests call newForm() before photo() and photo() before submitting, because a submit
 * without the ID photos is refused.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Native graphics mode gives bitmaps real pixels, so tests can check colours and draw text. The
 * Config line installs MediaBitmaps for every test here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FclTest.MediaBitmaps.class)
public class FclTest {

    /** Robolectric answers getBitmap with a blank picture; this decodes the picture's own bytes. */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException {
            // Reads the bytes through the same ContentResolver the app passes in, so a file Uri
            // from the gallery flow yields the colour that was written.
            return BitmapFactory.decodeStream(cr.openInputStream(uri));
        }
    }

    /** Logs in as Budi and opens the FCL list from the dashboard's FCL icon. */
    static FCLListRecyclerActivity list() throws Exception {
        main dashboard = AppTestSupport.dashboard("1234567890", "rahasia");
        // The click only records a start intent; no activity runs until open() builds it.
        dashboard.findViewById(R.id.imagefcl).performClick();
        return open(dashboard, FCLListRecyclerActivity.class);
    }

    /**
     * Takes the intent that `from` last started, checks it targets `type`, and builds that
     * activity from the same intent so its extras arrive. setup() runs it through create, start
     * and resume. If nothing was started, `next` is null and the call fails before the assert.
     */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The list's rows as text, once loaded: applicant, then the shown party lines. */
    static String rows(FCLListRecyclerActivity list) throws Exception {
        // The scroll view becoming visible is taken as the sign that the rows have loaded.
        waitFor(() -> list.findViewById(R.id.scrollview_fcl_data).getVisibility() == View.VISIBLE);
        RecyclerView rv = list.findViewById(R.id.recyclerViewFCL);
        // Without a measure and layout pass the RecyclerView has no child views to read. An
        // unspecified height lets it take as much height as its rows need, and the layout call
        // then places them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            sb.append(text(row, R.id.tv_nama_pemohon_fcl_list)).append(" | ").append(text(row, R.id.tv_ttl_pemohon_fcl_list));
            for (int id : new int[]{R.id.tv_nama_pasangan_fcl_list, R.id.tv_nama_penjamin_fcl_list, R.id.tv_nama_stnk_fcl_list}) {
                // Each party line sits in a parent view that is hidden when that party is absent,
                // so the parent's visibility decides whether the line is included.
                if (((View) row.findViewById(id).getParent()).getVisibility() == View.VISIBLE) {
                    // Line breaks become spaces so a name and its birth details read as one piece,
                    // for example "RINA MARLINA DEPOK, 1992-03-05".
                    sb.append(" | ").append(text(row, id).replace("\n", " "));
                }
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static fcl newForm() throws Exception {
        AppTestSupport.clearFileProviderCache();
        FCLListRecyclerActivity list = list();
        // The floating button finishes the list as it starts the form, which the next assert
        // confirms.
        list.findViewById(R.id.floatingActionButtonFCL).performClick();
        assertTrue(list.isFinishing());
        return open(list, fcl.class);
    }

    static Bitmap plain(int color) {
        // An 800x600 solid colour. The photo test expects the stored picture at 1024x768, so the
        // form resizes what it receives.
        Bitmap b = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** The picture as a JPEG file. */
    static File picture(fcl form, String name, Bitmap b) throws Exception {
        // Written to the app's own external files directory, at JPEG quality 90, so it can be
        // renamed into the form's photo file or passed as a file Uri.
        File f = new File(form.getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Taps a photo slot, then the sheet's camera (the photo is answered, then cropped) or gallery. */
    static void photo(fcl form, int slot, boolean camera, Bitmap color) throws Exception {
        List<Fragment> fragments = form.getSupportFragmentManager().getFragments();
        // Counted before the tap so the wait below can tell when the bottom sheet fragment has
        // been added.
        int open = fragments.size();
        form.findViewById(slot).performClick();
        waitFor(() -> form.getSupportFragmentManager().getFragments().size() > open);
        fragments = form.getSupportFragmentManager().getFragments();
        // The newest fragment is taken to be the sheet that the tap just opened.
        fragment_bottom_sheet_dialog sheet = (fragment_bottom_sheet_dialog) fragments.get(fragments.size() - 1);
        if (camera) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "camera.app";
            app.activityInfo.name = "camera.app.Shoot";
            // Registers a fake camera app so the capture intent resolves in Robolectric's package
            // manager and the sheet has an activity to start.
            shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app);
            sheet.getView().findViewById(R.id.camera_click).performClick();
            Intent shoot = shadowOf(form).getNextStartedActivityForResult().intent;
            // Stands in for the camera app by putting the JPEG at the path the sheet handed out.
            // renameTo returns false if the move fails, and the assert then stops the test.
            assertTrue(picture(form, "shot.jpg", color).renameTo(sheet.photoFile));
            // Result data is null because the photo has already been written to the file.
            shadowOf(form).receiveResult(shoot, Activity.RESULT_OK, null);
            Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
            // The cropper is only created. Its recorded result code and intent are then passed
            // back to the form as the crop result.
            CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
            shadowOf(form).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        } else {
            sheet.getView().findViewById(R.id.gallery_click).performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            // The gallery answer carries the picked picture as a file Uri in its data, which
            // MediaBitmaps then decodes.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(form, "pick.jpg", color))));
        }
        waitFor(() -> true);
    }

    @Test
    public void dashboardOpensMyFclList() throws Exception {
        String rows = rows(list());
        // The logged-in user's application is listed with the spouse line, and the guarantor and
        // STNK lines stay hidden.
        assertTrue(rows, rows.contains("AGUS SETIAWAN | BOGOR, 1990-08-17 | RINA MARLINA DEPOK, 1992-03-05\n"));
        // A name the list is expected not to show.
        assertFalse(rows, rows.contains("DEWI LESTARI"));
    }

    @Test
    public void newFclSectionsSwitchesDatesAndCounters() throws Exception {
        fcl form = newForm();
        View personal = form.findViewById(R.id.personal_data_detail), penjamin = form.findViewById(R.id.penjamin_data_detail);
        // The section headers act as accordions: opening one collapses the others, and tapping the
        // open one again collapses it.
        form.findViewById(R.id.ly_personal_data).performClick();
        assertEquals(View.VISIBLE, personal.getVisibility());
        form.findViewById(R.id.ly_data_penjamin).performClick();
        assertEquals(View.GONE, personal.getVisibility());
        assertEquals(View.VISIBLE, penjamin.getVisibility());
        form.findViewById(R.id.ly_data_penjamin).performClick();
        assertEquals(View.GONE, penjamin.getVisibility());

        // Penjamin starts on and locked; a spouse unlocks it, and no spouse forces it on again.
        View penjaminSwitch = form.findViewById(R.id.switch_compat_penjamin);
        // The guarantor switch starts locked. Turning the spouse on unlocks it, and turning the
        // spouse off again forces the guarantor card back on and locks the switch.
        assertFalse(penjaminSwitch.isEnabled());
        form.findViewById(R.id.switch_compat_pasangan).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cardView_Pasangan).getVisibility());
        penjaminSwitch.performClick();
        assertEquals(View.GONE, form.findViewById(R.id.cardView_Penjamin).getVisibility());
        form.findViewById(R.id.switch_compat_pasangan).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.cardView_Pasangan).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.cardView_Penjamin).getVisibility());
        assertTrue(form.switch_compat_penjamin.isChecked() && !penjaminSwitch.isEnabled());
        form.findViewById(R.id.switch_compat_stnk).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cardView_Stnk).getVisibility());
        form.findViewById(R.id.ly_data_stnk).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.stnk_data_detail).getVisibility());

        form.findViewById(R.id.etTanggalLahir).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 7 is August. The field shows the result as
        // dd-MM-yyyy: "17-08-1990".
        picker.updateDate(1990, 7, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !picker.isShowing());
        assertEquals("17-08-1990", text(form.getWindow().getDecorView(), R.id.etTanggalLahir));

        form.NIK_Pemohon.setText("3201011708900001");
        form.findViewById(R.id.radio_perempuan).performClick();
        assertTrue(form.radio_perempuan.isChecked() && !form.radio_laki.isChecked());
        // Three of the 13 applicant fields are filled at this point: birth date, NIK and gender.
        assertEquals("3/13", text(form.getWindow().getDecorView(), R.id.personal_data_index));
        form.NamaPemohon.setText("SITI");
        form.NamaStnk.setText("JOKO");
        form.mbs_agama_stnk.setText("ISLAM");
        form.findViewById(R.id.ly_data_stnk).performClick();
        // After the STNK header tap, both counters reflect the new entries. STNK has name and
        // religion (2 of 11), and the applicant count rises to 4 with the name.
        assertEquals("2/11", text(form.getWindow().getDecorView(), R.id.stnk_data_index));
        assertEquals("4/13", text(form.getWindow().getDecorView(), R.id.personal_data_index));
    }

    @Test
    public void idPhotosFromCameraAndGalleryAreKeptAndShown() throws Exception {
        fcl form = newForm();
        photo(form, R.id.ivKTP, true, plain(Color.RED));
        photo(form, R.id.ivNPWP, false, plain(Color.BLUE));
        // The camera photo was 800x600 but is stored as 1024x768. The centre pixel (512, 384)
        // keeps its colour, and the > 200 threshold allows for JPEG loss.
        assertEquals(1024, fcl.KTPPemohon.getWidth());
        assertEquals(768, fcl.KTPPemohon.getHeight());
        assertTrue(Color.red(fcl.KTPPemohon.getPixel(512, 384)) > 200);
        assertTrue(Color.blue(fcl.NPWPPemohon.getPixel(512, 384)) > 200);
        assertNotNull(((ImageView) form.findViewById(R.id.ivKTP)).getDrawable());
        assertNotNull(((ImageView) form.findViewById(R.id.ivNPWP)).getDrawable());
    }

    static void fill(fcl form, String nik) {
        // Fills every applicant and guarantor field a submit needs. The NIK is a parameter so
        // tests can try lengths, and photos are left to the caller.
        form.NIK_Pemohon.setText(nik);
        form.NamaPemohon.setText("SITI AMINAH");
        form.TempatLahirPemohon.setText("BANDUNG");
        form.TanggalLahirPemohon.setText("05-03-1991");
        form.findViewById(R.id.radio_perempuan).performClick();
        form.AlamatPemohon.setText("JL MAWAR 1");
        form.mbs_agama.setText("ISLAM");
        form.mbs_status_perkawinan.setText("BELUM KAWIN");
        form.PekerjaanPemohon.setText("Pengajar");
        form.mbs_kewarganegaraan.setText("WNI");
        form.NoNPWPPemohon.setText("123456789012345");
        form.IbuKandungPemohon.setText("FATIMAH");
        form.NoHandphonePemohon.setText("081234567890");
        form.NIK_Penjamin.setText("3273012002600003");
        form.NamaPenjamin.setText("BAMBANG");
        form.TempatLahirPenjamin.setText("GARUT");
        form.TanggalLahirPenjamin.setText("20-02-1960");
        form.findViewById(R.id.radio_laki_penjamin).performClick();
        form.AlamatPenjamin.setText("JL MELATI 2");
        form.mbs_agama_penjamin.setText("ISLAM");
        form.mbs_status_perkawinan_penjamin.setText("KAWIN");
        form.PekerjaanPenjamin.setText("Petani");
        form.mbs_kewarganegaraan_penjamin.setText("WNI");
        form.NoHandphonePenjamin.setText("081298765432");
    }

    @Test
    public void submitRefusesShortNikThenSendsFclAndPhotosAndListsIt() throws Exception {
        Backend backend = AppTestSupport.backend();
        fcl form = newForm();
        photo(form, R.id.ivKTP, true, plain(Color.RED));
        photo(form, R.id.ivNPWP, false, plain(Color.BLUE));
        photo(form, R.id.ivKTP_penjamin, true, plain(Color.GREEN));
        // Row count before submitting, so the new record is found at index `before`.
        int before = backend.table("fcl").size();

        // Fifteen digits: the submit is refused with a general toast and a field error on the NIK.
        fill(form, "327301050391000");
        form.findViewById(R.id.btn_SubmitFCL).performClick();
        assertEquals("Data Mandatory wajib diisi! Cek kembali inputan Anda!", ShadowToast.getTextOfLatestToast());
        assertEquals("NIK kurang dari 16 angka!", form.NIK_Pemohon.getError().toString());

        // Sixteen digits passes. The form finishes once the save and the uploads succeed.
        form.NIK_Pemohon.setText("3273010503910004");
        form.findViewById(R.id.btn_SubmitFCL).performClick();
        waitFor(() -> form.isFinishing());
        assertEquals(before + 1, backend.table("fcl").size());
        JSONObject sent = backend.table("fcl").get(before);
        // The form's dd-MM-yyyy birth date is sent as yyyy-MM-dd.
        assertEquals("1991-03-05", sent.getString("TanggalLahir"));
        assertEquals("PEREMPUAN", sent.getString("JenisKelamin"));
        assertEquals("LAKI-LAKI", sent.getString("pJenisKelamin"));
        // CreatedBy is the username used to log in through list().
        assertEquals("1234567890", sent.getString("CreatedBy"));
        assertEquals("0101", sent.getString("BranchID"));
        String files = sent.getJSONArray("files").toString();
        for (String kind : new String[]{"_ktp_pemohon.jpg", "_npwp_pemohon.jpg", "_ktp_penjamin.jpg"}) {
            assertTrue(files, files.contains(kind));
        }
        String ktp = sent.getJSONArray("files").getString(0);
        // Each uploaded file name is prefixed with the record's fclid and an underscore. The first
        // entry is checked as the applicant's KTP.
        assertTrue(ktp.startsWith(sent.getString("fclid") + "_"));
        // backend.files holds the uploaded bytes by file name. Decoding them shows the red camera
        // picture was the one sent.
        Bitmap uploaded = BitmapFactory.decodeByteArray(backend.files.get(ktp), 0, backend.files.get(ktp).length);
        assertTrue(Color.red(uploaded.getPixel(512, 384)) > 200);

        // The finished form has started the list, which now shows the new applicant with the
        // guarantor line.
        FCLListRecyclerActivity list = open(form, FCLListRecyclerActivity.class);
        String rows = rows(list);
        assertTrue(rows, rows.contains("SITI AMINAH | BANDUNG, 1991-03-05 | BAMBANG GARUT, 1960-02-20\n"));

        // The next form starts without this applicant's ID photos.
        list.findViewById(R.id.floatingActionButtonFCL).performClick();
        // The new form inherits no photos from the last submit, so it is refused even though every
        // field is filled. progressDialog stays null, which shows no send was started.
        fcl next = open(list, fcl.class);
        fill(next, "3273010503910006");
        next.findViewById(R.id.btn_SubmitFCL).performClick();
        assertEquals("Data Mandatory wajib diisi! Cek kembali inputan Anda!", ShadowToast.getTextOfLatestToast());
        assertNull(next.progressDialog);
    }

    @Test
    public void failedSaveOrUploadClosesTheDialogAndKeepsTheForm() throws Exception {
        Backend backend = AppTestSupport.backend();
        fcl form = newForm();
        photo(form, R.id.ivKTP, true, plain(Color.RED));
        photo(form, R.id.ivNPWP, false, plain(Color.BLUE));
        photo(form, R.id.ivKTP_penjamin, true, plain(Color.GREEN));
        fill(form, "3273010503910005");

        // failNext makes the next request to that path fail. The save failure shows the toast
        // "false : 500" and closes the dialog.
        backend.failNext = "/api/fcl/save";
        form.findViewById(R.id.btn_SubmitFCL).performClick();
        waitFor(() -> "false : 500".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.progressDialog.isShowing());

        // This time the save succeeds and the upload fails. The dialog still closes and the form
        // stays open, so the user can retry.
        backend.failNext = "/api/fcl/upload";
        form.findViewById(R.id.btn_SubmitFCL).performClick();
        waitFor(() -> "THERE WAS AN ERROR ON UPLOAD IMAGE".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.progressDialog.isShowing() || form.isFinishing());
        // Waits for the form's background threads to end so they cannot run into the next test.
        AppTestSupport.waitForProgressThreadsToEnd(fcl.class);
    }

    @Test
    public void backReturnsToList() throws Exception {
        fcl form = newForm();
        // Back finishes the form and returns to the list, and open() checks that the list was
        // started.
        form.onBackPressed();
        assertTrue(form.isFinishing());
        open(form, FCLListRecyclerActivity.class);
    }

    /** A KTP-like card: labels and colons left of x 225 (which ImageProcessing drops), values from x 240, rows 30 px apart from y 150. */
    static Bitmap ktp(String... values) {
        // Every value appears on the same baseline as its label, starting at y 170 and moving down
        // 30 px per row. The 13th row falls at 170 + 30 * 12 = 530. `values` needs at least 13
        // entries, or the loop throws.
        Bitmap card = Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.WHITE);
        Canvas c = new Canvas(card);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(34);
        c.drawText("PROVINSI JAWA BARAT", 330, 60, p);
        c.drawText("KABUPATEN BOGOR", 370, 105, p);
        p.setTextSize(22);
        String[] labels = {"NIK", "Nama", "Tempat/Tgl Lahir", "Jenis Kelamin", "Alamat", "RT/RW", "Kel/Desa", "Kecamatan", "Agama", "Status Perkawinan", "Pekerjaan", "Kewarganegaraan", "Berlaku Hingga"};
        for (int i = 0; i < labels.length; i++) {
            c.drawText(labels[i], 20, 170 + 30 * i, p);
            c.drawText(":", 210, 170 + 30 * i, p);
            c.drawText(values[i], 240, 170 + 30 * i, p);
        }
        return card;
    }

    @Test
    public void ktpPhotoFillsThePartysFields() throws Exception {
        fcl form = newForm();
        // The card goes into the guarantor's slot, so only the guarantor's fields are filled.
        // "BOGOR, 17-08-1990" is split into a birthplace and a date, and "LAKI-LAKI" checks the
        // male radio button.
        photo(form, R.id.ivKTP_penjamin, true, ktp("3201011708900001", "BUDI SANTOSO", "BOGOR, 17-08-1990", "LAKI-LAKI", "JL MAWAR NO 5",
                "001/002", "CIBINONG", "CIBINONG", "ISLAM", "KAWIN", "KARYAWAN SWASTA", "WNI", "SEUMUR HIDUP"));
        assertEquals("3201011708900001", form.NIK_Penjamin.getText().toString());
        assertEquals("BUDI SANTOSO", form.NamaPenjamin.getText().toString());
        assertEquals("BOGOR", form.TempatLahirPenjamin.getText().toString());
        assertEquals("17-08-1990", form.TanggalLahirPenjamin.getText().toString());
        assertTrue(form.radio_laki_penjamin.isChecked());
        assertEquals("JL MAWAR NO 5", form.AlamatPenjamin.getText().toString());
        assertEquals("ISLAM", form.mbs_agama_penjamin.getText().toString());
        assertEquals("KAWIN", form.mbs_status_perkawinan_penjamin.getText().toString());
        assertEquals("KARYAWAN SWASTA", form.PekerjaanPenjamin.getText().toString());
        assertEquals("WNI", form.mbs_kewarganegaraan_penjamin.getText().toString());
        // The applicant's fields stay empty after a guarantor photo.
        assertEquals("", form.NIK_Pemohon.getText().toString());
    }
}
