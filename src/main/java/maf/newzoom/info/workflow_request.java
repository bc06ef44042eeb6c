/*
 * Runs a budget request form where the chosen category and type decide which type choices,
 * cost-share fields and end date are shown, and two cost fields are summed into a comma-grouped
 * total. InitComponent must run first in onCreate, because it binds every view field and fills the
 * dropdowns that the focus and text listeners then read and change. The two cost watchers share
 * the BiayaInternal, BiayaExternal and TotalBiaya fields and write their sum through
 * getDecimalFormat. toggle_contents handles clicks by view id: it opens one form section at a time
 * with the slide animations, picks activity dates, or starts WFApproval.
 */
package maf.newzoom.info;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.StringTokenizer;

import maf.newzoom.info.Utility.NumberTextWatcherForThousand;

/**
 * Keeps all form state in fields so that the anonymous listeners built in onCreate and the dialogs
 * built in toggle_contents can read and update the same views and numbers.
 */
public class workflow_request extends AppCompatActivity {

    /**
     * Bound in InitComponent; at runtime the category listener replaces the type spinner's adapter
     * and switches whether it is enabled.
     */
    MaterialBetterSpinner
            spinner_kategori_budget,
            spinner_tipe_budget,
            spinner_dealer,
            spinner_jabatan_pic,
            spinner_nama_bank;
    TextInputLayout
            til_tanggal_akhir;
    EditText
            etPICDealer,
            etNamaKegiatan,
            etTanggalKegiatan,
            etTanggalAkhirKegiatan,
            etBiayaInternalRp,
            etBiayaExternalRp,
            etTotalBiayaRp,
            etNoRekening,
            etNamaRekening;
    LinearLayout
            ly_dealer_detail,
            ly_kegiatan_detail,
            ly_transfer_detail,
            ly_porsi_biaya;
    /**
     * Created in InitComponent; with Locale.US the yyyy-MM-dd text uses ASCII digits whatever the
     * device locale, and both date dialogs format through this one instance.
     */
    SimpleDateFormat dateFormatter;
    /**
     * Fixed dropdown choices; the category listener compares the selected text against the
     * SpinnerKategoriBudget strings with exact equals, so renaming an entry here also needs the
     * matching check in that listener changed.
     */
    String[]
            SpinnerKategoriBudget = {
            "Material Promosi",
            "Sharing Budget",
            "Entertain"},
            SpinnerTipeBudgetMaterialPromosi = {
                    "Tidak Perlu Diisi"},
            SpinnerTipeBudgetSharingBudget = {
                    "Sewa Pos",
                    "Sewa Tempat Pameran",
                    "Hadiah Langsung",
                    "Kanvasing"},
            SpinnerTipeBudgetEntertain = {
                    "Makan",
                    "Karangan Bunga",
                    "Sumbangan"},
            SpinnerDealer = {
                    "Dealer Honda Top Banget",
                    "Dealer Yamaha Keren Banget"},
            SpinnerJabatanPIC = {
                    "Owner / Pemilik",
                    "Direktur",
                    "Regional / Area Manager",
                    "Branch Manager / Kepala Cabang",
                    "Supervisor"},
            SpinnerNamaBank = {
                    "BCA",
                    "Mandiri",
                    "Mega",
                    "Permata"};
    /**
     * Each dialog is rebuilt on every tap of its date field, so it opens on the current date
     * rather than on the last date picked.
     */
    DatePickerDialog fromDatePickerDialogTanggalKegiatan;
    DatePickerDialog fromDatePickerDialogTanggalAkhirKegiatan;

    /**
     * Shared by both cost watchers; long holds sums past the int range, and each cost watcher
     * overwrites all three from the current text of both cost fields.
     */
    long
            BiayaInternal = 0,
            BiayaExternal = 0,
            TotalBiaya = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before InitComponent, which looks views up by id and would
        // get null without an inflated layout.
        setContentView(R.layout.activity_workflow_request);

        //Title and secure window (no screenshots)
        this.getSupportActionBar().setTitle("WORKFLOW REQUEST");
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        //Init Component
        InitComponent();

        //Kategori Budget
        spinner_kategori_budget.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // This runs on every focus change, both gain and loss. It resets the type, so a
                // type chosen for an earlier category is never kept under the new one, and hides
                // the cost-share block and end date that only a "sewa" type shows.
                etTotalBiayaRp.setEnabled(true);
                spinner_tipe_budget.setText("");
                ly_porsi_biaya.setVisibility(View.GONE);
                til_tanggal_akhir.setVisibility(View.GONE);
                // Material Promosi has a single fixed type, so it is filled in and the type
                // spinner is locked. The other two categories swap in their own list and unlock
                // it, and any other text leaves the adapter as it was.
                if (spinner_kategori_budget.getText().toString().equals("Material Promosi")) {
                    spinner_tipe_budget.setText("Tidak Perlu Diisi");
                    ArrayAdapter adapter = new ArrayAdapter<String>
                            (workflow_request.this, android.R.layout.simple_dropdown_item_1line, SpinnerTipeBudgetMaterialPromosi);
                    spinner_tipe_budget.setAdapter(adapter);
                    spinner_tipe_budget.setEnabled(false);
                }
                if (spinner_kategori_budget.getText().toString().equals("Sharing Budget")) {

                    ArrayAdapter adapter = new ArrayAdapter<String>
                            (workflow_request.this, android.R.layout.simple_dropdown_item_1line, SpinnerTipeBudgetSharingBudget);
                    spinner_tipe_budget.setAdapter(adapter);
                    spinner_tipe_budget.setEnabled(true);
                }
                if (spinner_kategori_budget.getText().toString().equals("Entertain")) {
                    ArrayAdapter adapter = new ArrayAdapter<String>
                            (workflow_request.this, android.R.layout.simple_dropdown_item_1line, SpinnerTipeBudgetEntertain);
                    spinner_tipe_budget.setAdapter(adapter);
                    spinner_tipe_budget.setEnabled(true);
                }
            }
        });

        //Tipe Budget
        spinner_tipe_budget.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The match is a case-insensitive substring check, so both Sharing Budget entries
                // that start with Sewa qualify. For those the total is locked because it then
                // comes only from the internal and external share fields; any other type lets the
                // user type the total directly.
                if (spinner_tipe_budget.getText().toString().toLowerCase().contains("sewa")) {
                    ly_porsi_biaya.setVisibility(View.VISIBLE);
                    etTotalBiayaRp.setEnabled(false);
                    til_tanggal_akhir.setVisibility(View.VISIBLE);
                } else {
                    ly_porsi_biaya.setVisibility(View.GONE);
                    etTotalBiayaRp.setEnabled(true);
                    til_tanggal_akhir.setVisibility(View.GONE);
                }
            }
        });

        //Biaya Internal
        etBiayaInternalRp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are re-read on every change instead of trusting the stored value of
                // the other one, so the sum stays right whichever field changed last. Commas are
                // stripped first, and after that the text must be a plain integer or parseLong
                // throws NumberFormatException. Example: internal 1,500 and external 2,000 give
                // 1500 + 2000 = 3500, shown as 3,500.
                if (!etBiayaInternalRp.getText().toString().equals("")) {
                    BiayaInternal = Long.parseLong(etBiayaInternalRp.getText().toString().replace(",", ""));
                } else {
                    BiayaInternal = 0;
                }
                if (!etBiayaExternalRp.getText().toString().equals("")) {
                    BiayaExternal = Long.parseLong(etBiayaExternalRp.getText().toString().replace(",", ""));
                } else {
                    BiayaExternal = 0;
                }
                TotalBiaya = BiayaInternal + BiayaExternal;
                // Writing the total also fires the thousand-separator watcher that InitComponent
                // attached to etTotalBiayaRp.
                etTotalBiayaRp.setText(getDecimalFormat(Long.toString(TotalBiaya)));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        //Biaya External
        etBiayaExternalRp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Same steps as the internal watcher with the read order swapped, so the result is
                // the same; an empty field counts as zero, and clearing both fields sets the total
                // to 0.
                if (!etBiayaExternalRp.getText().toString().equals("")) {
                    BiayaExternal = Long.parseLong(etBiayaExternalRp.getText().toString().replace(",", ""));
                } else {
                    BiayaExternal = 0;
                }
                if (!etBiayaInternalRp.getText().toString().equals("")) {
                    BiayaInternal = Long.parseLong(etBiayaInternalRp.getText().toString().replace(",", ""));
                } else {
                    BiayaInternal = 0;
                }
                TotalBiaya = BiayaInternal + BiayaExternal;
                etTotalBiayaRp.setText(getDecimalFormat(Long.toString(TotalBiaya)));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void InitComponent() {
        // Every date dialog callback formats through dateFormatter, and those dialogs can only be
        // opened after onCreate has run this method.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        spinner_kategori_budget = (MaterialBetterSpinner) findViewById(R.id.spinner_kategori_budget);
        spinner_tipe_budget = (MaterialBetterSpinner) findViewById(R.id.spinner_tipe_budget);
        spinner_dealer = (MaterialBetterSpinner) findViewById(R.id.spinner_dealer);
        etPICDealer = (EditText) findViewById(R.id.etPICDealer);
        spinner_jabatan_pic = (MaterialBetterSpinner) findViewById(R.id.spinner_jabatan_pic);
        etNamaKegiatan = (EditText) findViewById(R.id.etNamaKegiatan);
        etTanggalKegiatan = (EditText) findViewById(R.id.etTanggalKegiatan);
        etTanggalAkhirKegiatan = (EditText) findViewById(R.id.etTanggalAkhirKegiatan);
        til_tanggal_akhir = (TextInputLayout) findViewById(R.id.til_tanggal_akhir);
        // The end date and the cost-share block start hidden and appear only once a Sewa type is
        // focused; the kegiatan and transfer sections start collapsed, while the dealer section
        // keeps the visibility set in the layout.
        til_tanggal_akhir.setVisibility(View.GONE);
        etBiayaInternalRp = (EditText) findViewById(R.id.etBiayaInternalRp);
        etBiayaExternalRp = (EditText) findViewById(R.id.etBiayaExternalRp);
        etTotalBiayaRp = (EditText) findViewById(R.id.etTotalBiayaRp);
        ly_porsi_biaya = (LinearLayout) findViewById(R.id.ly_porsi_biaya);
        ly_porsi_biaya.setVisibility(View.GONE);
        spinner_nama_bank = (MaterialBetterSpinner) findViewById(R.id.spinner_nama_bank);
        etNoRekening = (EditText) findViewById(R.id.etNoRekening);
        etNamaRekening = (EditText) findViewById(R.id.etNamaRekening);
        ly_dealer_detail = (LinearLayout) findViewById(R.id.ly_dealer_detail);
        ly_kegiatan_detail = (LinearLayout) findViewById(R.id.ly_kegiatan_detail);
        ly_transfer_detail = (LinearLayout) findViewById(R.id.ly_transfer_detail);
        ly_kegiatan_detail.setVisibility(View.GONE);
        ly_transfer_detail.setVisibility(View.GONE);

        //Spinner KategoriBudget
        ArrayAdapter adapter7 = new ArrayAdapter<String>
                (this, android.R.layout.simple_dropdown_item_1line, SpinnerKategoriBudget);
        spinner_kategori_budget.setAdapter(adapter7);

        //Spinner TipeBudget
        ArrayAdapter adapter6 = new ArrayAdapter<String>
                (this, android.R.layout.simple_dropdown_item_1line, SpinnerTipeBudgetSharingBudget);
        // Until a category is chosen, the type dropdown offers the Sharing Budget list; the
        // category focus listener replaces this adapter later.
        spinner_tipe_budget.setAdapter(adapter6);

        //Spinner Dealer
        ArrayAdapter adapter5 = new ArrayAdapter<String>
                (this, android.R.layout.simple_dropdown_item_1line, SpinnerDealer);
        spinner_dealer.setAdapter(adapter5);

        //Spinner JabatanPIC
        ArrayAdapter adapter4 = new ArrayAdapter<String>
                (this, android.R.layout.simple_dropdown_item_1line, SpinnerJabatanPIC);
        spinner_jabatan_pic.setAdapter(adapter4);

        //Spinner NamaBank
        ArrayAdapter adapter3 = new ArrayAdapter<String>
                (this, android.R.layout.simple_dropdown_item_1line, SpinnerNamaBank);
        spinner_nama_bank.setAdapter(adapter3);

        //TextWatcher
        etBiayaInternalRp.addTextChangedListener(new NumberTextWatcherForThousand(etBiayaInternalRp));
        etBiayaExternalRp.addTextChangedListener(new NumberTextWatcherForThousand(etBiayaExternalRp));
        etTotalBiayaRp.addTextChangedListener(new NumberTextWatcherForThousand(etTotalBiayaRp));
    }

    public void toggle_contents(View v) {
        // The three section cases act as an accordion: tapping an open section slides it up and
        // hides it, and tapping a closed one shows it and hides the other two. isShown is true
        // only when the view and all its ancestors are visible, so a section inside a hidden
        // parent counts as closed and gets opened.
        switch (v.getId()) {
            case R.id.ly_budget_dealer:
                if (ly_dealer_detail.isShown()) {
                    slide_up(this, ly_dealer_detail);
                    ly_dealer_detail.setVisibility(View.GONE);
                } else {
                    ly_dealer_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_dealer_detail);
                    slide_up(this, ly_kegiatan_detail);
                    ly_kegiatan_detail.setVisibility(View.GONE);
                    ly_transfer_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.ly_kegiatan:
                if (ly_kegiatan_detail.isShown()) {
                    slide_up(this, ly_kegiatan_detail);
                    ly_kegiatan_detail.setVisibility(View.GONE);
                } else {
                    ly_kegiatan_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_kegiatan_detail);
                    ly_dealer_detail.setVisibility(View.GONE);
                    ly_transfer_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.ly_transfer:
                if (ly_transfer_detail.isShown()) {
                    slide_up(this, ly_transfer_detail);
                    ly_transfer_detail.setVisibility(View.GONE);
                } else {
                    ly_transfer_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_transfer_detail);
                    ly_dealer_detail.setVisibility(View.GONE);
                    slide_up(this, ly_kegiatan_detail);
                    ly_kegiatan_detail.setVisibility(View.GONE);
                }
                break;

            // The picker opens on today's date. monthOfYear is zero-based like Calendar.MONTH, so
            // it passes to Calendar.set unchanged, and the formatter drops the time of day that
            // getInstance left in newDate.
            case R.id.etTanggalKegiatan:
                Calendar newCalendarTanggalKegiatan = Calendar.getInstance();
                fromDatePickerDialogTanggalKegiatan = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        etTanggalKegiatan.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newCalendarTanggalKegiatan.get(Calendar.YEAR), newCalendarTanggalKegiatan.get(Calendar.MONTH), newCalendarTanggalKegiatan.get(Calendar.DAY_OF_MONTH));
                fromDatePickerDialogTanggalKegiatan.show();
                break;

            case R.id.etTanggalAkhirKegiatan:
                Calendar newCalendarTanggalAkhirKegiatan = Calendar.getInstance();
                fromDatePickerDialogTanggalAkhirKegiatan = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        etTanggalAkhirKegiatan.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newCalendarTanggalAkhirKegiatan.get(Calendar.YEAR), newCalendarTanggalAkhirKegiatan.get(Calendar.MONTH), newCalendarTanggalAkhirKegiatan.get(Calendar.DAY_OF_MONTH));
                fromDatePickerDialogTanggalAkhirKegiatan.show();
                break;

            // Starts WFApproval with no extras, so nothing entered in this form is handed to it.
            case R.id.view_budget:
                Intent intent = new Intent(workflow_request.this, WFApproval.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Formats a plain number string with comma grouping; the input should use '.' as its decimal
     * point and contain no commas, since any comma would be grouped as if it were a digit.
     */
    public static String getDecimalFormat(String s) {
        StringTokenizer st = new StringTokenizer(s, ".");
        String original = s;
        String decimal = "";
        int token = st.countTokens();
        // Split integer and fractional parts only when a decimal point is present
        if (token > 1) {
            // A count above one means there is a dot with text on both sides of it; only the first
            // two pieces are read.
            original = st.nextToken();
            decimal = st.nextToken();
        }
        // Groups the integer part in threes from the right, e.g. "1234567" gives "1,234,567" and
        // "1234567.5" gives "1,234,567.5". An empty input throws at original.charAt, so callers
        // must pass at least one character; Long.toString always does.
        int i = original.length() - 1;
        String result = "";
        // A trailing dot with nothing after it gives a single token, so it is kept here by hand.
        // For 1234. the result starts as the dot, then grows to 4., 34., 234., then ,234. and
        // finally 1,234.
        if (original.charAt(original.length() - 1) == '.') {
            i--;
            result = ".";
        }
        int digitsInGroup = 0;
        for (; i >= 0; i--) {
            // A comma is inserted only just before a fourth digit is prepended, never after the
            // last digit, so 123 stays 123 with no leading comma.
            if (digitsInGroup == 3) {
                result = "," + result;
                digitsInGroup = 0;
            }
            result = original.charAt(i) + result;
            digitsInGroup++;
        }
        if (decimal.length() > 0) {
            return result + "." + decimal;
        } else {
            return result;
        }
    }

    public static void slide_down(Context ctx, View v) {

        // Loads the animation fresh on each call, resets it to its start, and clears any running
        // animation on the view first, so a quick second tap restarts the slide instead of
        // stacking one on top of another. A null view makes the call do nothing.
        Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
        if (a != null) {
            a.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(a);
            }
        }
    }

    public static void slide_up(Context ctx, View v) {

        // Same steps as slide_down but with the slide_up resource; in toggle_contents the view is
        // set to GONE right after this call.
        Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
        if (a != null) {
            a.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(a);
            }
        }
    }
}
