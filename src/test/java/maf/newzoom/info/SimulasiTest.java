/*
 * Tests the credit simulation screen reached from the dashboard icon. It covers the down-payment
 * fields that convert between rupiah and percent, the calculation with its results, and the brand,
 * series and type lists it loads. It also covers the WhatsApp and save actions. open logs in and
 * starts simulasi from the intent the dashboard fires. calculate fills a fixed case (price
 * 15,000,000, down payment 3,000,000, 12 months) and waits on the screen's progress dialog until
 * the list loading ends; choose does the same after picking a list entry.
 */
package maf.newzoom.info;

import static maf.newzoom.info.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SimulasiTest {

    /** Logs in, then opens the simulation from the dashboard's icon. */
    private simulasi open() throws Exception {
        main dashboard = AppTestSupport.dashboard("1234567890", "rahasia");
        dashboard.findViewById(R.id.imagesimulasi).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(simulasi.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(simulasi.class, next).setup().get();
    }

    private static String text(simulasi s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    private static void type(simulasi s, int id, String text) {
        ((EditText) s.findViewById(id)).setText(text);
    }

    /** Fills the credit fields and calculates; the last task (brand and dealer lists) closes the dialog. */
    private static void calculate(simulasi s, String promo) throws Exception {
        type(s, R.id.etHargaBarang, "15000000");
        type(s, R.id.etDPRupiah, "3000000");
        type(s, R.id.etTenor, "12");
        type(s, R.id.etKodePromo, promo);
        s.findViewById(R.id.btnhitung).performClick();
        // The progress dialog only exists once a calculation has started. Waiting for it to close
        // means the results and lists are in.
        waitFor(() -> !s.progressDialog.isShowing());
        assertEquals(View.VISIBLE, s.findViewById(R.id.lyResultHitung).getVisibility());
    }

    /** Picks a list entry as a tap on the dropdown does, and waits for the next list's dialog. */
    private static void choose(simulasi s, AutoCompleteTextView spinner, int position) throws Exception {
        // Setting the entry's text is what a tap on the dropdown does, and it sets off loading of
        // the next list.
        spinner.setText(spinner.getAdapter().getItem(position).toString());
        waitFor(() -> !s.progressDialog.isShowing());
    }

    @Test
    public void dashboardIconOpensSimulation() throws Exception {
        simulasi s = open();
        assertEquals("Simulasi Kredit", s.getSupportActionBar().getTitle());
        assertEquals(View.GONE, s.findViewById(R.id.lyResultHitung).getVisibility());
    }

    @Test
    public void downPaymentRupiahAndPercentFillEachOther() throws Exception {
        simulasi s = open();
        type(s, R.id.etHargaBarang, "15000000");
        type(s, R.id.etDPRupiah, "3000000");
        // Price and rupiah fields regroup with thousands commas as they are typed. The percent is
        // 3,000,000 / 15,000,000 = 20.00.
        assertEquals("15,000,000", text(s, R.id.etHargaBarang));
        assertEquals("3,000,000", text(s, R.id.etDPRupiah));
        assertEquals("20.00", text(s, R.id.etDPPersen));

        // Typed with focus in the percent field, 25 turns into rupiah once focus moves on:
        // 15,000,000 × 25% = 3,750,000.
        s.findViewById(R.id.etDPPersen).requestFocus();
        type(s, R.id.etDPPersen, "25");
        s.findViewById(R.id.etTenor).requestFocus();
        assertEquals("3,750,000", text(s, R.id.etDPRupiah));
        assertEquals("25.00", text(s, R.id.etDPPersen));
    }

    @Test
    public void downPaymentConversionTakesCommaLocalesAndPricesAboveTwoBillion() throws Exception {
        Locale before = Locale.getDefault();
        // The Indonesian locale writes decimals with a comma, yet the fields must still show 20.00
        // and comma thousands.
        Locale.setDefault(new Locale("in", "ID"));
        try {
            simulasi s = open();
            // 3,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so the conversion must
            // work beyond int range: 600,000,000 / 3,000,000,000 = 20.00.
            type(s, R.id.etHargaBarang, "3000000000");
            type(s, R.id.etDPRupiah, "600000000");
            assertEquals("20.00", text(s, R.id.etDPPersen));
            // Focus passing through the percent field and on must turn 20.00 back into the same
            // 600,000,000.
            s.findViewById(R.id.etDPPersen).requestFocus();
            s.findViewById(R.id.etTenor).requestFocus();
            assertEquals("600,000,000", text(s, R.id.etDPRupiah));
        } finally {
            // The default locale is JVM-wide, so it is put back even when an assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void calculateShowsOfferAndLoadsAssetLists() throws Exception {
        simulasi s = open();
        s.findViewById(R.id.btnhitung).performClick();
        // A calculation with empty fields marks each required field with # and never creates the
        // progress dialog.
        for (int id : new int[]{R.id.etHargaBarang, R.id.etDPPersen, R.id.etDPRupiah, R.id.etTenor}) {
            assertEquals("#", ((EditText) s.findViewById(id)).getError().toString());
        }
        assertNull(s.progressDialog);

        calculate(s, "");
        // Principal is 15,000,000 − 3,000,000 = 12,000,000; interest at 9.5% is 1,140,000. The
        // total of 13,140,000 over 12 months gives 1,095,000 a month.
        assertEquals("Rp 12.000.000,00", text(s, R.id.tv_pokohutang));
        assertEquals("9.5 %", text(s, R.id.tv_bungapersen));
        assertEquals("Rp 1.140.000,00", text(s, R.id.tv_bungarupiah));
        assertEquals("Rp 13.140.000,00", text(s, R.id.tv_phbunga));
        assertEquals("Rp 1.095.000,00", text(s, R.id.tv_angsuran));
        assertEquals("Rp 3.620.000,00", text(s, R.id.tv_totaldp));
        assertEquals("20 %", text(s, R.id.tv_dppersen1));
        assertEquals(5, s.spinner_pt_perusahaan.getAdapter().getCount());
        assertEquals("HONDA - HND", s.spinner_merk_simulasi.getAdapter().getItem(1));

        // Picking a brand loads its series, and picking a series loads its types.
        choose(s, s.spinner_merk_simulasi, 1);
        assertEquals(3, s.spinner_series_simulasi.getAdapter().getCount());
        choose(s, s.spinner_series_simulasi, 2);
        assertEquals("VARIO 160", s.spinner_tipe_simulasi.getAdapter().getItem(1));
        assertEquals(2, s.spinner_tipe_simulasi.getAdapter().getCount());

        // Promo code hemat lowers the rate to 7.5%: 12,000,000 × 7.5% = 900,000, and 12,900,000 /
        // 12 = 1,075,000 a month.
        calculate(s, "hemat");
        assertEquals("7.5 %", text(s, R.id.tv_bungapersen));
        assertEquals("Rp 1.075.000,00", text(s, R.id.tv_angsuran));
        // Waits for the screen's progress threads to end, so none keep running into the next test.
        AppTestSupport.waitForProgressThreadsToEnd(simulasi.class);
    }

    @Test
    public void whatsappNeedsNameAndPhoneThenSendsOffer() throws Exception {
        simulasi s = open();
        calculate(s, "");
        // Without a name and phone, the button marks both fields and opens nothing.
        s.fb_whatsapp.performClick();
        assertEquals("#", s.etNamaLengkap.getError().toString());
        assertEquals("#", s.etNomorTelepon.getError().toString());
        assertNull(shadowOf(s).getNextStartedActivity());

        s.etNamaLengkap.setText("Andi");
        s.etNomorTelepon.setText("081311112222");
        s.fb_whatsapp.performClick();
        Intent wa = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wa.getAction());
        // The leading 0 of 081311112222 becomes 62, giving 6281311112222.
        assertEquals("6281311112222", wa.getData().getQueryParameter("phone"));
        // The price keeps its field formatting with commas, while the total DP and instalment
        // appear as plain numbers.
        assertEquals("Hallo Andi\nPenawaran MACF untuk pembelian barang dengan harga : 15,000,000\n"
                + "Total DP : 3620000\nAngsuran : 1095000 selama 12 bulan\n\n", wa.getData().getQueryParameter("text"));
    }

    @Test
    public void savePostsSimulationAndConfirms() throws Exception {
        Backend backend = AppTestSupport.backend();
        simulasi s = open();
        calculate(s, "");
        // Brand entry 2 is what ends up in the merk column. The company is typed freely rather
        // than picked from its list.
        choose(s, s.spinner_merk_simulasi, 2);
        s.spinner_pt_perusahaan.setText("Prima Auto");
        s.etNamaLengkap.setText("Rina");
        s.etNomorTelepon.setText("081299990000");
        s.fb_simpan.performClick();
        // The wait is for the AndroidX alert that carries the save result.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Your update was successfully", ((TextView) info.findViewById(android.R.id.message)).getText().toString());

        // The saved simulation is the table's last row, with the logged-in NIK as creator and the
        // monthly instalment as a plain number.
        List<JSONObject> saved = backend.table("simulasi");
        JSONObject last = saved.get(saved.size() - 1);
        assertEquals("Rina", last.getString("nama"));
        assertEquals("081299990000", last.getString("notelp"));
        assertEquals("1234567890", last.getString("createdby"));
        assertEquals("Prima Auto", last.getString("namaperusahaan"));
        assertEquals("YAMAHA - YMH", last.getString("merk"));
        assertEquals("1095000", last.getString("angsuran"));
        assertTrue(info.isShowing());
    }
}
