/*
 * Runs a multi-party data form and submits it in two stages over HTTPS. The Pemohon section is
 * always filled; the Pasangan, Penjamin and Stnk sections are shown and validated only while their
 * switches are on. Leaving a field, tapping a radio button or opening a section calls getAllData,
 * which copies every widget into the str* fields and updates a filled-count label for each
 * section. On submit, getAllData runs, then validate; if it passes, HTTPAsyncTask posts a JSON
 * body built from those fields and stores the returned fclid in MobileFCLID. Only when the reply's
 * rcdesc is exactly "Success" does SendHttpRequestTask upload each non-null static bitmap as a
 * JPEG, and on success it returns to FCLListRecyclerActivity.
 */
package maf.newzoom.info;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import maf.newzoom.info.Adapter.HttpClient;
import maf.newzoom.info.Utility.CustomColorSwitchCompat;
import maf.newzoom.info.Utility.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the one click listener for the date fields, switches, image views, radio buttons,
 * location fields and submit button. onClick tells them apart by comparing the view reference
 * against the bound fields, so a view wired here must also have a branch there.
 */
public class fcl extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.gender_pasangan)
    RadioGroup rg_gender_pasangan;
    @BindView(R.id.radio_laki_pasangan)
    RadioButton radio_laki_pasangan;
    @BindView(R.id.radio_perempuan_pasangan)
    RadioButton radio_perempuan_pasangan;
    @BindView(R.id.btn_SubmitFCL)
    MaterialButton btn_SubmitFCL;
    @BindView(R.id.cardView_Pasangan)
    CardView cardView_pasangan;
    @BindView(R.id.bedaatasnamaSTNK)
    LinearLayout bedaatasnamaSTNK;
    @BindView(R.id.switch_compat_pasangan)
    CustomColorSwitchCompat switch_compat_pasangan;
    @BindView(R.id.cardView_Penjamin)
    CardView cardView_penjamin;
    @BindView(R.id.cardView_Stnk)
    CardView cardView_stnk;
    @BindView(R.id.switch_compat_penjamin)
    CustomColorSwitchCompat switch_compat_penjamin;
    @BindView(R.id.switch_compat_stnk)
    CustomColorSwitchCompat switch_compat_stnk;
    @BindView(R.id.spinner_status_perkawinan)
    MaterialBetterSpinner mbs_status_perkawinan;
    @BindView(R.id.spinner_agama)
    MaterialBetterSpinner mbs_agama;
    @BindView(R.id.spinner_kewarganegaraan)
    MaterialBetterSpinner mbs_kewarganegaraan;
    @BindView(R.id.etAlamat)
    EditText AlamatPemohon;
    @BindView(R.id.etPekerjaan)
    MaterialBetterSpinner PekerjaanPemohon;
    @BindView(R.id.etNIK)
    EditText NIK_Pemohon;
    @BindView(R.id.etNamaLengkap)
    EditText NamaPemohon;
    @BindView(R.id.etNamaLengkapPasangan)
    EditText NamaPasangan;
    @BindView(R.id.etTanggalLahirPasangan)
    EditText TanggalLahirPasangan;
    @BindView(R.id.etNoHPPasangan)
    EditText NoHandphonePasangan;
    @BindView(R.id.etPekerjaanPasangan)
    MaterialBetterSpinner PekerjaanPasangan;
    @BindView(R.id.etTempatLahirPasangan)
    EditText TempatLahirPasangan;
    @BindView(R.id.etNIKPasangan)
    EditText NIK_Pasangan;
    @BindView(R.id.spinner_status_perkawinan_pasangan)
    MaterialBetterSpinner mbs_status_perkawinan_pasangan;
    @BindView(R.id.spinner_agama_pasangan)
    MaterialBetterSpinner mbs_agama_pasangan;
    @BindView(R.id.spinner_kewarganegaraan_pasangan)
    MaterialBetterSpinner mbs_kewarganegaraan_pasangan;
    @BindView(R.id.etAlamatPasangan)
    EditText AlamatPasangan;
    @BindView(R.id.gender_penjamin)
    RadioGroup rg_gender_penjamin;
    @BindView(R.id.etTempatLahirPenjamin)
    EditText TempatLahirPenjamin;
    @BindView(R.id.spinner_agama_penjamin)
    MaterialBetterSpinner mbs_agama_penjamin;
    @BindView(R.id.etTanggalLahirPenjamin)
    EditText TanggalLahirPenjamin;
    @BindView(R.id.etAlamatPenjamin)
    EditText AlamatPenjamin;
    @BindView(R.id.spinner_kewarganegaraan_penjamin)
    MaterialBetterSpinner mbs_kewarganegaraan_penjamin;
    @BindView(R.id.gender_stnk)
    RadioGroup rg_gender_stnk;
    @BindView(R.id.etTempatLahirStnk)
    EditText TempatLahirStnk;
    @BindView(R.id.etNamaLengkapStnk)
    EditText NamaStnk;
    @BindView(R.id.etTanggalLahirStnk)
    EditText TanggalLahirStnk;
    @BindView(R.id.etNIKStnk)
    EditText NIK_Stnk;
    @BindView(R.id.etAlamatStnk)
    EditText AlamatStnk;
    @BindView(R.id.spinner_agama_stnk)
    MaterialBetterSpinner mbs_agama_stnk;
    @BindView(R.id.spinner_kewarganegaraan_stnk)
    MaterialBetterSpinner mbs_kewarganegaraan_stnk;
    @BindView(R.id.gender)
    RadioGroup rg_gender;
    @BindView(R.id.etTempatLahir)
    EditText TempatLahirPemohon;
    @BindView(R.id.etTanggalLahir)
    EditText TanggalLahirPemohon;
    @BindView(R.id.etNamaIbu)
    EditText IbuKandungPemohon;
    @BindView(R.id.etNamaIbuPasangan)
    EditText IbuKandungPasangan;
    @BindView(R.id.etPekerjaanPenjamin)
    MaterialBetterSpinner PekerjaanPenjamin;
    @BindView(R.id.etNamaLengkapPenjamin)
    EditText NamaPenjamin;
    @BindView(R.id.etNoHPPemohon)
    EditText NoHandphonePemohon;
    @BindView(R.id.etNoHPPenjamin)
    EditText NoHandphonePenjamin;
    @BindView(R.id.spinner_status_perkawinan_penjamin)
    MaterialBetterSpinner mbs_status_perkawinan_penjamin;
    @BindView(R.id.spinner_status_perkawinan_stnk)
    MaterialBetterSpinner mbs_status_perkawinan_stnk;
    @BindView(R.id.etPekerjaanStnk)
    MaterialBetterSpinner PekerjaanStnk;
    @BindView(R.id.etNamaIbuPenjamin)
    EditText IbuKandungPenjamin;
    @BindView(R.id.etNoHPStnk)
    EditText NoHandphoneStnk;
    @BindView(R.id.etNamaIbuStnk)
    EditText IbuKandungStnk;
    @BindView(R.id.etNIKPenjamin)
    EditText NIK_Penjamin;
    @BindView(R.id.ivKTP)
    ImageView ivKtpPemohon;
    @BindView(R.id.etNoNPWP)
    EditText NoNPWPPemohon;
    @BindView(R.id.ivNPWP)
    ImageView ivNpwpPemohon;
    @BindView(R.id.radio_laki)
    RadioButton radio_laki;
    @BindView(R.id.radio_perempuan)
    RadioButton radio_perempuan;
    @BindView(R.id.ivKTP_pasangan)
    ImageView ivKtpPasangan;
    @BindView(R.id.ivKTP_penjamin)
    ImageView ivKtpPenjamin;
    @BindView(R.id.radio_laki_penjamin)
    RadioButton radio_laki_penjamin;
    @BindView(R.id.radio_perempuan_penjamin)
    RadioButton radio_perempuan_penjamin;
    @BindView(R.id.ivKTP_stnk)
    ImageView ivKtpStnk;
    @BindView(R.id.radio_laki_stnk)
    RadioButton radio_laki_stnk;
    @BindView(R.id.radio_perempuan_stnk)
    RadioButton radio_perempuan_stnk;
    /**
     * Choices for the status dropdowns. The text the user picks is sent as it stands, so these
     * strings become the values in the JSON body.
     */
    String[] StatusPerkawinan = {"BELUM KAWIN", "KAWIN", "CERAI HIDUP", "CERAI MATI"};
    /**
     * One adapter over this list serves all four Agama dropdowns; validate only checks that the
     * text is not empty.
     */
    String[] Agama = {"BUDHA", "HINDU", "ISLAM", "KRISTEN", "KATHOLIK"};
    String[] Kewarganegaraan = {"WNI", "WNA"};
    /**
     * One adapter over this list is shared by all four Pekerjaan dropdowns. validate checks only
     * that the text is not empty, not that it matches an entry here.
     */
    String[] SpinnerPekerjaan = {"Agama", "Accountant", "Honorer", "Karyawan BUMN/BUMD", "Karyawan Swasta", "Marketing", "Medikal", "Musisi",
            "Pedagang Keliling", "Pengajar", "Pensiunan", "Perkebunan", "Petani", "PNS Aktif", "Profesional", "Supir", "Tidak bekerja",
            "TNI/Polri", "Wiraswasta Kecil", "Wiraswasta Menengah", "Wiraswasta Non-Formal", "GAMERS", "Enterpreneur", "Engineer", "Lawyer", "Mikro", "Lainnya"};

    /**
     * The four location fields are hidden in initComponent. A click on one refreshes the snapshot
     * and passes that field to Location.getLocation.
     */
    @BindView(R.id.etlocation)
    EditText etlocation;
    @BindView(R.id.etlocation_pasangan)
    EditText etlocation_pasangan;
    @BindView(R.id.etlocation_penjamin)
    EditText etlocation_penjamin;
    @BindView(R.id.etlocation_stnk)
    EditText etlocation_stnk;

    /**
     * Counter labels. getAllData sets each to "count/total", for example "5/13" for the Pemohon
     * section when five of its items are filled.
     */
    @BindView(R.id.personal_data_index)
    TextView IndexPemohon;
    @BindView(R.id.pasangan_data_index)
    TextView IndexPasangan;
    @BindView(R.id.penjamin_data_index)
    TextView IndexPenjamin;
    @BindView(R.id.stnk_data_index)
    TextView IndexStnk;
    /**
     * Collapsible bodies of the four sections. initComponent collapses all of them, and
     * toggle_contents hides the other three whenever it opens one, so at most one is open at a
     * time.
     */
    @BindView(R.id.personal_data_detail)
    LinearLayout personal_data_detail;
    @BindView(R.id.pasangan_data_detail)
    LinearLayout personal_data_pasangan;
    @BindView(R.id.penjamin_data_detail)
    LinearLayout personal_data_penjamin;
    @BindView(R.id.stnk_data_detail)
    LinearLayout personal_data_stnk;
    /**
     * Gives CreatedOn. It and formatter both format the one date field, so CreatedOn and the stamp
     * in the image file names describe the same instant.
     */
    private static final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Gives a 14-digit stamp with no separators (four for the year and two each for month, day,
     * hour, minute and second). It is stored in strTimeStamp and used in the uploaded file names.
     */
    private static final DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Snapshot of the form. getAllData writes these fields, buildJsonObject and the upload task
     * read them, and buildJsonObject rewrites the four birth dates to yyyy-MM-dd. The
     * strJenisKelamin* values are set only when a radio button is checked, so they keep their
     * previous value, or null, while neither button of the pair is checked.
     */
    private String strCreatedOn, strCreatedBy, strLokasi,
            strNamaPemohon, strNamaPasangan, strNamaPenjamin, strNamaStnk, strNIKPemohon, strNIKPasangan,
            strNIKPenjamin, strNIKStnk, strTempatLahirPemohon, strTempatLahirPasangan, strTempatLahirPenjamin,
            strTempatLahirStnk, strTanggalLahirPemohon, strTanggalLahirPasangan, strTanggalLahirPenjamin,
            strTanggalLahirStnk, strJenisKelaminPemohon, strJenisKelaminPasangan, strJenisKelaminPenjamin,
            strJenisKelaminStnk, strAlamatPemohon, strAlamatPasangan, strAlamatPenjamin, strAlamatStnk,
            strAgamaPemohon, strAgamaPasangan, strAgamaPenjamin, strAgamaStnk,
            strStatusPemohon, strStatusPasangan, strStatusPenjamin, strStatusStnk,
            strPekerjaanPemohon, strPekerjaanPasangan, strPekerjaanPenjamin, strPekerjaanStnk,
            strKewarganegaraanPemohon, strKewarganegaraanPasangan, strKewarganegaraanPenjamin, strKewarganegaraanStnk,
            strIbuKandungPemohon, strIbuKandungPasangan, strIbuKandungPenjamin, strIbuKandungStnk,
            strLokasiPasangan, strLokasiPenjamin, strLokasiStnk, strNoHandphonePemohon, strNoHandphonePasangan,
            strNoHandphonePenjamin, strNoHandphoneStnk, strNoNPWPPemohon, strTimeStamp;

    /**
     * The pattern is dd-MM-yyyy in Locale.US. The date pickers write with it and buildJsonObject
     * parses the same pattern back, so the two patterns must change together.
     */
    SimpleDateFormat dateFormatter;

    /**
     * Built in initComponent and shown from onClick when the matching birth-date field is tapped.
     */
    DatePickerDialog fromDatePickerDialogPemohon;
    DatePickerDialog fromDatePickerDialogPasangan;
    DatePickerDialog fromDatePickerDialogPenjamin;
    DatePickerDialog fromDatePickerDialogStnk;

    private BottomNavigationView navigation;
    /**
     * HttpPost sets these from the server reply: MobileFCLID from "fclid" and Response from the
     * raw reply line. MobileFCLID starts each uploaded file name and decides whether the upload
     * runs. Being static, both outlive this activity.
     */
    public static String MobileFCLID, Response;
    /**
     * Filled from outside this class, through the bottom sheet opened with the matching
     * "key_object" name. validate() requires KTPPemohon and NPWPPemohon, and also the KTP image of
     * each party whose switch is on. They are static, so onCreate clears them: a new form starts
     * without the images of the previous one, and a form made again from saved state keeps them.
     */
    public static Bitmap KTPPemohon, NPWPPemohon, KTPPasangan, KTPPenjamin, KTPStnk;
    /**
     * Points at the most recently created instance, because onCreate sets it every time.
     */
    public static Context context_fcl;
    /**
     * Created by ProgressDialog() just before the post starts. Both tasks call dismiss on it, so
     * it must exist before HTTPAsyncTask runs.
     */
    ProgressDialog progressDialog;

    /**
     * Binds the views, marks the window secure and sets up the widgets. It then attaches focus
     * listeners so that leaving any field or dropdown refreshes the snapshot and the section
     * counters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcl);
        // Must come before initComponent and the listener setup below, since both use the bound
        // view fields.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("FCL");
        // FLAG_SECURE stops the window content from appearing in screenshots and in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Sets the start state: sections collapsed, Penjamin on and locked, Pasangan and Stnk off,
        // adapters and pickers attached.
        initComponent();
        context_fcl = this;
        if (savedInstanceState == null) KTPPemohon = NPWPPemohon = KTPPasangan = KTPPenjamin = KTPStnk = null;

        // Each listener from here on calls getAllData when its field loses focus, so the counters
        // follow the user's typing. The same handler repeats for every Pemohon input, then for the
        // Pasangan, Penjamin and Stnk inputs.
        NIK_Pemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NamaPemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TempatLahirPemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TanggalLahirPemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        AlamatPemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_agama.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_status_perkawinan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        PekerjaanPemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_kewarganegaraan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NoNPWPPemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        IbuKandungPemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NoHandphonePemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        // The location field is hidden, so this listener runs only if the field is shown and
        // focused.
        etlocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        // Pasangan inputs. Focus changes here refresh all four counters, not just the Pasangan
        // one, because getAllData always recomputes every section.
        NIK_Pasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NamaPasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TempatLahirPasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TanggalLahirPasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        AlamatPasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_agama_pasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_status_perkawinan_pasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        PekerjaanPasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_kewarganegaraan_pasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        IbuKandungPasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NoHandphonePasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        etlocation_pasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        // Penjamin inputs, wired in the same way.
        NIK_Penjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NamaPenjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TempatLahirPenjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TanggalLahirPenjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        AlamatPenjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    getAllData();
                }
            }
        });
        mbs_agama_penjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_status_perkawinan_penjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        PekerjaanPenjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_kewarganegaraan_penjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        IbuKandungPenjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NoHandphonePenjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        etlocation_penjamin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        // Stnk inputs, wired in the same way.
        NIK_Stnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NamaStnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TempatLahirStnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        TanggalLahirStnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        AlamatStnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_agama_stnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_status_perkawinan_stnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        PekerjaanStnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        mbs_kewarganegaraan_stnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        IbuKandungStnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        NoHandphoneStnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
        etlocation_stnk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });
    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Back opens the list screen and finishes this activity, so the typed form is dropped. The
     * static bitmaps are only cleared when a new instance runs onCreate without saved state.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, FCLListRecyclerActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Dispatches by identity against the bound views. A view with no branch falls through and
     * nothing happens.
     */
    @Override
    public void onClick(View view) {
        if (view == TanggalLahirPemohon) {
            fromDatePickerDialogPemohon.show();
        } else if (view == TanggalLahirPasangan) {
            fromDatePickerDialogPasangan.show();
        } else if (view == TanggalLahirPenjamin) {
            fromDatePickerDialogPenjamin.show();
        } else if (view == TanggalLahirStnk) {
            fromDatePickerDialogStnk.show();
        } else if (view == switch_compat_penjamin) {
            if (switch_compat_penjamin.isChecked()) {
                cardView_penjamin.setVisibility(View.VISIBLE);
            } else {
                cardView_penjamin.setVisibility(View.GONE);
            }
        } else if (view == switch_compat_pasangan) {
            if (switch_compat_pasangan.isChecked()) {
                cardView_pasangan.setVisibility(View.VISIBLE);
                switch_compat_penjamin.setEnabled(true);
            } else {
                cardView_pasangan.setVisibility(View.GONE);
                switch_compat_penjamin.setChecked(true);
                switch_compat_penjamin.setEnabled(false);
                cardView_penjamin.setVisibility(View.VISIBLE);
            }
        } else if (view == switch_compat_stnk) {
            if (switch_compat_stnk.isChecked()) {
                cardView_stnk.setVisibility(View.VISIBLE);
            } else {
                cardView_stnk.setVisibility(View.GONE);
            }
        } else if (view == btn_SubmitFCL) {
            getAllData();
            String url = this.getResources().getString(R.string.API_POST_FCL);
            if (validate()) {
                // The dialog opens before the task starts, because HTTPAsyncTask.onPostExecute may
                // dismiss it.
                ProgressDialog();
                HTTPAsyncTask task = new HTTPAsyncTask();
                task.execute(url);
            }

        } else if (view == ivKtpPemohon) {
            Bundle args = new Bundle();
            args.putString("key_object", "ivKtpPemohon");
            args.putString("key_object2", "fcl");
            fragment_bottom_sheet_dialog bottomSheetDialogFragment = new fragment_bottom_sheet_dialog();
            bottomSheetDialogFragment.setArguments(args);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        } else if (view == ivNpwpPemohon) {
            Bundle args = new Bundle();
            args.putString("key_object", "ivNpwpPemohon");
            args.putString("key_object2", "fcl");
            fragment_bottom_sheet_dialog bottomSheetDialogFragment = new fragment_bottom_sheet_dialog();
            bottomSheetDialogFragment.setArguments(args);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        } else if (view == ivKtpPasangan) {
            Bundle args = new Bundle();
            args.putString("key_object", "ivKtpPasangan");
            args.putString("key_object2", "fcl");
            fragment_bottom_sheet_dialog bottomSheetDialogFragment = new fragment_bottom_sheet_dialog();
            bottomSheetDialogFragment.setArguments(args);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        } else if (view == ivKtpPenjamin) {
            Bundle args = new Bundle();
            args.putString("key_object", "ivKtpPenjamin");
            args.putString("key_object2", "fcl");
            fragment_bottom_sheet_dialog bottomSheetDialogFragment = new fragment_bottom_sheet_dialog();
            bottomSheetDialogFragment.setArguments(args);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        } else if (view == ivKtpStnk) {
            Bundle args = new Bundle();
            args.putString("key_object", "ivKtpStnk");
            args.putString("key_object2", "fcl");
            fragment_bottom_sheet_dialog bottomSheetDialogFragment = new fragment_bottom_sheet_dialog();
            bottomSheetDialogFragment.setArguments(args);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        } else if (view == radio_laki) {
            getAllData();
            radio_laki.setChecked(true);
            radio_perempuan.setChecked(false);
        } else if (view == radio_perempuan) {
            getAllData();
            radio_laki.setChecked(false);
            radio_perempuan.setChecked(true);
        } else if (view == radio_laki_pasangan) {
            getAllData();
            radio_laki_pasangan.setChecked(true);
            radio_perempuan_pasangan.setChecked(false);
        } else if (view == radio_perempuan_pasangan) {
            getAllData();
            radio_laki_pasangan.setChecked(false);
            radio_perempuan_pasangan.setChecked(true);
        } else if (view == radio_laki_penjamin) {
            getAllData();
            radio_laki_penjamin.setChecked(true);
            radio_perempuan_penjamin.setChecked(false);
        } else if (view == radio_perempuan_penjamin) {
            getAllData();
            radio_laki_penjamin.setChecked(false);
            radio_perempuan_penjamin.setChecked(true);
        } else if (view == radio_laki_stnk) {
            getAllData();
            radio_laki_stnk.setChecked(true);
            radio_perempuan_stnk.setChecked(false);
        } else if (view == radio_perempuan_stnk) {
            getAllData();
            radio_laki_stnk.setChecked(false);
            radio_perempuan_stnk.setChecked(true);
        } else if (view == etlocation) {
            getAllData();
            Location location = new Location();
            location.getLocation(fcl.this, new ArrayList<>(), etlocation);

        } else if (view == etlocation_pasangan) {
            getAllData();
            Location location = new Location();
            location.getLocation(fcl.this, new ArrayList<>(), etlocation_pasangan);

        } else if (view == etlocation_penjamin) {
            getAllData();
            Location location = new Location();
            location.getLocation(fcl.this, new ArrayList<>(), etlocation_penjamin);

        } else if (view == etlocation_stnk) {
            getAllData();
            Location location = new Location();
            location.getLocation(fcl.this, new ArrayList<>(), etlocation_stnk);
        }

    }

    /**
     * Puts the form into its start state and wires listeners. It must run after ButterKnife.bind,
     * since every line here uses bound views.
     */
    private void initComponent() {

        setToolBar();

        // Birth dates appear as dd-MM-yyyy; buildJsonObject later reverses this pattern.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // All three switches get the same four colors for background and toggle, on and off.
        switch_compat_pasangan.setBgOnColor(Color.parseColor("#009284"));
        switch_compat_pasangan.setBgOffColor(Color.parseColor("#d0d0d0"));
        switch_compat_pasangan.setToggleOnColor(Color.parseColor("#97d9d7"));
        switch_compat_pasangan.setToggleOffColor(Color.parseColor("#a6a6a6"));
        switch_compat_penjamin.setBgOnColor(Color.parseColor("#009284"));
        switch_compat_penjamin.setBgOffColor(Color.parseColor("#d0d0d0"));
        switch_compat_penjamin.setToggleOnColor(Color.parseColor("#97d9d7"));
        switch_compat_penjamin.setToggleOffColor(Color.parseColor("#a6a6a6"));
        switch_compat_stnk.setBgOnColor(Color.parseColor("#009284"));
        switch_compat_stnk.setBgOffColor(Color.parseColor("#d0d0d0"));
        switch_compat_stnk.setToggleOnColor(Color.parseColor("#97d9d7"));
        switch_compat_stnk.setToggleOffColor(Color.parseColor("#a6a6a6"));

        // Every section body starts collapsed; toggle_contents opens them.
        personal_data_detail.setVisibility(View.GONE);
        personal_data_pasangan.setVisibility(View.GONE);
        personal_data_penjamin.setVisibility(View.GONE);
        personal_data_stnk.setVisibility(View.GONE);

        // Penjamin starts checked and disabled because Pasangan starts off; the Pasangan branch in
        // onClick keeps the two in that pairing.
        switch_compat_penjamin.setChecked(true);
        switch_compat_penjamin.setEnabled(false);
        cardView_penjamin.setVisibility(View.VISIBLE);
        cardView_pasangan.setVisibility(View.GONE);
        cardView_stnk.setVisibility(View.GONE);

        // Hiding and emptying these three fields leaves 11 countable items in each of the other
        // sections, which is the "/11" total getAllData uses. It also keeps them out of validate,
        // which has no rule for them.
        IbuKandungPasangan.setVisibility(View.GONE);
        IbuKandungPasangan.setText("");
        IbuKandungPenjamin.setVisibility(View.GONE);
        IbuKandungPenjamin.setText("");
        IbuKandungStnk.setVisibility(View.GONE);
        IbuKandungStnk.setText("");

        bedaatasnamaSTNK.setVisibility(View.GONE);

        // One adapter instance per list is shared by the four dropdowns of that kind.
        ArrayAdapter<String> ArrayAdapterStatusPerkawinan = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, StatusPerkawinan);
        mbs_status_perkawinan.setAdapter(ArrayAdapterStatusPerkawinan);
        mbs_status_perkawinan_pasangan.setAdapter(ArrayAdapterStatusPerkawinan);
        mbs_status_perkawinan_penjamin.setAdapter(ArrayAdapterStatusPerkawinan);
        mbs_status_perkawinan_stnk.setAdapter(ArrayAdapterStatusPerkawinan);

        ArrayAdapter<String> ArrayAdapterAgama = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, Agama);
        mbs_agama.setAdapter(ArrayAdapterAgama);
        mbs_agama_pasangan.setAdapter(ArrayAdapterAgama);
        mbs_agama_penjamin.setAdapter(ArrayAdapterAgama);
        mbs_agama_stnk.setAdapter(ArrayAdapterAgama);

        ArrayAdapter<String> ArrayAdapterKewarganegaraan = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, Kewarganegaraan);
        mbs_kewarganegaraan.setAdapter(ArrayAdapterKewarganegaraan);
        mbs_kewarganegaraan_pasangan.setAdapter(ArrayAdapterKewarganegaraan);
        mbs_kewarganegaraan_penjamin.setAdapter(ArrayAdapterKewarganegaraan);
        mbs_kewarganegaraan_stnk.setAdapter(ArrayAdapterKewarganegaraan);

        ArrayAdapter<String> ArrayAdapterPekerjaan = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, SpinnerPekerjaan);
        PekerjaanPemohon.setAdapter(ArrayAdapterPekerjaan);
        PekerjaanPasangan.setAdapter(ArrayAdapterPekerjaan);
        PekerjaanPenjamin.setAdapter(ArrayAdapterPekerjaan);
        PekerjaanStnk.setAdapter(ArrayAdapterPekerjaan);

        // Tapping a birth-date field opens its picker. Each picker opens on the date it was built
        // with, taken from Calendar.getInstance here.
        TanggalLahirPemohon.setOnClickListener(this);
        Calendar newCalendarPemohon = Calendar.getInstance();
        fromDatePickerDialogPemohon = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar.getInstance keeps the current time of day, but only the date part
                // reaches the text. monthOfYear is zero-based, as Calendar.set expects, so it
                // passes straight through.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                TanggalLahirPemohon.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendarPemohon.get(Calendar.YEAR), newCalendarPemohon.get(Calendar.MONTH), newCalendarPemohon.get(Calendar.DAY_OF_MONTH));

        // Same picker setup for the Pasangan birth date.
        TanggalLahirPasangan.setOnClickListener(this);
        Calendar newCalendarPasangan = Calendar.getInstance();
        fromDatePickerDialogPasangan = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                TanggalLahirPasangan.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendarPasangan.get(Calendar.YEAR), newCalendarPasangan.get(Calendar.MONTH), newCalendarPasangan.get(Calendar.DAY_OF_MONTH));

        // Same picker setup for the Penjamin birth date.
        TanggalLahirPenjamin.setOnClickListener(this);
        Calendar newCalendarPenjamin = Calendar.getInstance();
        fromDatePickerDialogPenjamin = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                TanggalLahirPenjamin.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendarPenjamin.get(Calendar.YEAR), newCalendarPenjamin.get(Calendar.MONTH), newCalendarPenjamin.get(Calendar.DAY_OF_MONTH));

        // Same picker setup for the Stnk birth date.
        TanggalLahirStnk.setOnClickListener(this);
        Calendar newCalendarStnk = Calendar.getInstance();
        fromDatePickerDialogStnk = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                TanggalLahirStnk.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendarStnk.get(Calendar.YEAR), newCalendarStnk.get(Calendar.MONTH), newCalendarStnk.get(Calendar.DAY_OF_MONTH));

        // Image taps go to onClick, which opens the bottom sheet for that image.
        ivKtpPemohon.setOnClickListener(this);
        ivNpwpPemohon.setOnClickListener(this);
        ivKtpPasangan.setOnClickListener(this);
        ivKtpPenjamin.setOnClickListener(this);
        ivKtpStnk.setOnClickListener(this);

        // The switches use click listeners, not check-change listeners, so onClick sees each
        // switch after the user has flipped it.
        btn_SubmitFCL.setOnClickListener(this);
        switch_compat_penjamin.setOnClickListener(this);
        switch_compat_pasangan.setOnClickListener(this);
        switch_compat_stnk.setOnClickListener(this);

        etlocation.setOnClickListener(this);
        etlocation_pasangan.setOnClickListener(this);
        etlocation_penjamin.setOnClickListener(this);
        etlocation_stnk.setOnClickListener(this);

        // Hidden even though click listeners are attached above; they react only if something
        // makes them visible.
        etlocation.setVisibility(View.GONE);
        etlocation_pasangan.setVisibility(View.GONE);
        etlocation_penjamin.setVisibility(View.GONE);
        etlocation_stnk.setVisibility(View.GONE);
    }

    /**
     * Removes the action bar shadow.
     */
    private void setToolBar() {
        getSupportActionBar().setElevation(0);
    }

    /**
     * Plays R.anim.slide_down on v. reset rewinds the loaded Animation and clearAnimation stops
     * any running one first. Nothing is played if the animation fails to load or v is null.
     */
    public static void slide_down(Context ctx, View v) {
        Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
        if (a != null) {
            a.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(a);
            }
        }
    }

    /**
     * Same as slide_down with R.anim.slide_up.
     */
    public static void slide_up(Context ctx, View v) {

        Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
        if (a != null) {
            a.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(a);
            }
        }
    }

    /**
     * The view id picks the section. Each branch refreshes the snapshot, then either collapses the
     * open section or opens it and collapses the other three. isShown is false when the view or
     * any ancestor is hidden, so a section inside a gone card counts as closed and a tap opens it.
     */
    public void toggle_contents(View v) {
        switch (v.getId()) {
            case R.id.ly_personal_data:
                if (personal_data_detail.isShown()) {
                    getAllData();
                    slide_up(this, personal_data_detail);
                    personal_data_detail.setVisibility(View.GONE);
                } else {
                    getAllData();
                    slide_down(this, personal_data_detail);
                    personal_data_detail.setVisibility(View.VISIBLE);
                    personal_data_pasangan.setVisibility(View.GONE);
                    personal_data_penjamin.setVisibility(View.GONE);
                    personal_data_stnk.setVisibility(View.GONE);
                }
                break;
            case R.id.ly_data_pasangan:
                if (personal_data_pasangan.isShown()) {
                    getAllData();
                    slide_up(this, personal_data_pasangan);
                    personal_data_pasangan.setVisibility(View.GONE);
                } else {
                    getAllData();
                    slide_down(this, personal_data_pasangan);
                    personal_data_pasangan.setVisibility(View.VISIBLE);
                    personal_data_detail.setVisibility(View.GONE);
                    personal_data_penjamin.setVisibility(View.GONE);
                    personal_data_stnk.setVisibility(View.GONE);
                }
                break;
            case R.id.ly_data_penjamin:
                if (personal_data_penjamin.isShown()) {
                    getAllData();
                    slide_up(this, personal_data_penjamin);
                    personal_data_penjamin.setVisibility(View.GONE);
                } else {
                    getAllData();
                    slide_down(this, personal_data_penjamin);
                    personal_data_penjamin.setVisibility(View.VISIBLE);
                    personal_data_detail.setVisibility(View.GONE);
                    personal_data_pasangan.setVisibility(View.GONE);
                    personal_data_stnk.setVisibility(View.GONE);
                }
                break;
            case R.id.ly_data_stnk:
                if (personal_data_stnk.isShown()) {
                    getAllData();
                    slide_up(this, personal_data_stnk);
                    personal_data_stnk.setVisibility(View.GONE);
                } else {
                    getAllData();
                    slide_down(this, personal_data_stnk);
                    personal_data_stnk.setVisibility(View.VISIBLE);
                    personal_data_detail.setVisibility(View.GONE);
                    personal_data_pasangan.setVisibility(View.GONE);
                    personal_data_penjamin.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Copies every widget into the str* fields and writes each section's counter. It also clears a
     * birth date's error once the field has text, since the picker sets that text without a focus
     * change that would clear it. It ends by filling CreatedOn, strTimeStamp and CreatedBy.
     */
    public void getAllData() {
        strIbuKandungPemohon = IbuKandungPemohon.getText().toString();
        strNIKPemohon = NIK_Pemohon.getText().toString();
        strNamaPemohon = NamaPemohon.getText().toString();
        strTempatLahirPemohon = TempatLahirPemohon.getText().toString();
        strTanggalLahirPemohon = TanggalLahirPemohon.getText().toString();
        strNoHandphonePemohon = NoHandphonePemohon.getText().toString();
        strAlamatPemohon = AlamatPemohon.getText().toString();
        strNoNPWPPemohon = NoNPWPPemohon.getText().toString();
        strIbuKandungPemohon = IbuKandungPemohon.getText().toString();
        strNoHandphonePemohon = NoHandphonePemohon.getText().toString();
        // This local shadows the TextView field of the same name, which is why the label is set
        // through this.IndexPemohon further down.
        int IndexPemohon = 0;
        if (!strNIKPemohon.equals("")) {
            IndexPemohon += 1;
        }
        if (!strNamaPemohon.equals("")) {
            IndexPemohon += 1;
        }
        if (!strTempatLahirPemohon.equals("")) {
            IndexPemohon += 1;
        }
        // Clears any error validate left on the date field once a date is present.
        if (!strTanggalLahirPemohon.equals("")) {
            IndexPemohon += 1;
            TanggalLahirPemohon.setError(null);
        }
        // If neither radio is checked, strJenisKelaminPemohon keeps its previous value, or null at
        // start, and nothing is counted. onClick keeps the pair exclusive, so a gender counts
        // once.
        if (radio_laki.isChecked()) {
            IndexPemohon += 1;
            strJenisKelaminPemohon = "LAKI-LAKI";
        }
        if (radio_perempuan.isChecked()) {
            IndexPemohon += 1;
            strJenisKelaminPemohon = "PEREMPUAN";
        }
        if (!strAlamatPemohon.equals("")) {
            IndexPemohon += 1;
        }
        strAgamaPemohon = mbs_agama.getText().toString();
        if (!strAgamaPemohon.equals("")) {
            IndexPemohon += 1;
        }
        strStatusPemohon = mbs_status_perkawinan.getText().toString();
        if (!strStatusPemohon.equals("")) {
            IndexPemohon += 1;
        }
        strPekerjaanPemohon = PekerjaanPemohon.getText().toString();
        if (!strPekerjaanPemohon.equals("")) {
            IndexPemohon += 1;
        }
        strKewarganegaraanPemohon = mbs_kewarganegaraan.getText().toString();
        if (!strKewarganegaraanPemohon.equals("")) {
            IndexPemohon += 1;
        }
        if (!strNoNPWPPemohon.equals("")) {
            IndexPemohon += 1;
        }
        if (!strIbuKandungPemohon.equals("")) {
            IndexPemohon += 1;
        }
        if (!strNoHandphonePemohon.equals("")) {
            IndexPemohon += 1;
        }
        // 13 items can count: twelve text or dropdown values and one gender. For example, NIK,
        // Nama and a gender filled with all else empty gives "3/13".
        String index_p = String.valueOf(IndexPemohon) + "/" + "13";
        this.IndexPemohon.setText(index_p);

        //Pasangan
        int IndexPasangan = 0;
        strIbuKandungPasangan = IbuKandungPasangan.getText().toString();
        strNIKPasangan = NIK_Pasangan.getText().toString();
        strNamaPasangan = NamaPasangan.getText().toString();
        strTempatLahirPasangan = TempatLahirPasangan.getText().toString();
        strTanggalLahirPasangan = TanggalLahirPasangan.getText().toString();
        strNoHandphonePasangan = NoHandphonePasangan.getText().toString();
        strAlamatPasangan = AlamatPasangan.getText().toString();
        strIbuKandungPasangan = IbuKandungPasangan.getText().toString();
        strNoHandphonePasangan = NoHandphonePasangan.getText().toString();
        if (!strNIKPasangan.equals("")) {
            IndexPasangan += 1;
        }
        if (!strNamaPasangan.equals("")) {
            IndexPasangan += 1;
        }
        if (!strTempatLahirPasangan.equals("")) {
            IndexPasangan += 1;
        }
        if (!strTanggalLahirPasangan.equals("")) {
            IndexPasangan += 1;
            TanggalLahirPasangan.setError(null);
        }
        if (radio_laki_pasangan.isChecked()) {
            IndexPasangan += 1;
            strJenisKelaminPasangan = "LAKI-LAKI";
        }
        if (radio_perempuan_pasangan.isChecked()) {
            IndexPasangan += 1;
            strJenisKelaminPasangan = "PEREMPUAN";
        }
        if (!strAlamatPasangan.equals("")) {
            IndexPasangan += 1;
        }
        strAgamaPasangan = mbs_agama_pasangan.getText().toString();
        if (!strAgamaPasangan.equals("")) {
            IndexPasangan += 1;
        }
        strStatusPasangan = mbs_status_perkawinan_pasangan.getText().toString();
        if (!strStatusPasangan.equals("")) {
            IndexPasangan += 1;
        }
        strPekerjaanPasangan = PekerjaanPasangan.getText().toString();
        if (!strPekerjaanPasangan.equals("")) {
            IndexPasangan += 1;
        }
        strKewarganegaraanPasangan = mbs_kewarganegaraan_pasangan.getText().toString();
        if (!strKewarganegaraanPasangan.equals("")) {
            IndexPasangan += 1;
        }
        if (!strIbuKandungPasangan.equals("")) {
            IndexPasangan += 1;
        }
        if (!strNoHandphonePasangan.equals("")) {
            IndexPasangan += 1;
        }
        // The total is 11 because IbuKandungPasangan is hidden and emptied by initComponent. With
        // it empty, every other item filled and one gender set, the count reaches 11, so the label
        // reads "11/11".
        String index_s = String.valueOf(IndexPasangan) + "/" + "11";
        this.IndexPasangan.setText(index_s);

        //Penjamin
        int IndexPenjamin = 0;
        strNIKPenjamin = NIK_Penjamin.getText().toString();
        strNamaPenjamin = NamaPenjamin.getText().toString();
        strTempatLahirPenjamin = TempatLahirPenjamin.getText().toString();
        strTanggalLahirPenjamin = TanggalLahirPenjamin.getText().toString();
        strNoHandphonePenjamin = NoHandphonePenjamin.getText().toString();
        strAlamatPenjamin = AlamatPenjamin.getText().toString();
        strIbuKandungPenjamin = IbuKandungPenjamin.getText().toString();
        strNoHandphonePenjamin = NoHandphonePenjamin.getText().toString();
        if (!strNIKPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        if (!strNamaPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        if (!strTempatLahirPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        if (!strTanggalLahirPenjamin.equals("")) {
            IndexPenjamin += 1;
            TanggalLahirPenjamin.setError(null);
        }
        if (radio_laki_penjamin.isChecked()) {
            IndexPenjamin += 1;
            strJenisKelaminPenjamin = "LAKI-LAKI";
        }
        if (radio_perempuan_penjamin.isChecked()) {
            IndexPenjamin += 1;
            strJenisKelaminPenjamin = "PEREMPUAN";
        }
        if (!strAlamatPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        strAgamaPenjamin = mbs_agama_penjamin.getText().toString();
        if (!strAgamaPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        strStatusPenjamin = mbs_status_perkawinan_penjamin.getText().toString();
        if (!strStatusPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        strPekerjaanPenjamin = PekerjaanPenjamin.getText().toString();
        if (!strPekerjaanPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        strKewarganegaraanPenjamin = mbs_kewarganegaraan_penjamin.getText().toString();
        if (!strKewarganegaraanPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        if (!strIbuKandungPenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        if (!strNoHandphonePenjamin.equals("")) {
            IndexPenjamin += 1;
        }
        // Same counting as Pasangan; IbuKandungPenjamin is the hidden item left out of the 11.
        String index_u = String.valueOf(IndexPenjamin) + "/" + "11";
        this.IndexPenjamin.setText(index_u);

        //Stnk
        int IndexStnk = 0;
        strNIKStnk = NIK_Stnk.getText().toString();
        strNamaStnk = NamaStnk.getText().toString();
        strTempatLahirStnk = TempatLahirStnk.getText().toString();
        strTanggalLahirStnk = TanggalLahirStnk.getText().toString();
        strNoHandphoneStnk = NoHandphoneStnk.getText().toString();
        strAlamatStnk = AlamatStnk.getText().toString();
        strIbuKandungStnk = IbuKandungStnk.getText().toString();
        strNoHandphoneStnk = NoHandphoneStnk.getText().toString();
        if (!strNIKStnk.equals("")) {
            IndexStnk += 1;
        }
        if (!strNamaStnk.equals("")) {
            IndexStnk += 1;
        }
        if (!strTempatLahirStnk.equals("")) {
            IndexStnk += 1;
        }
        if (!strTanggalLahirStnk.equals("")) {
            IndexStnk += 1;
            TanggalLahirStnk.setError(null);
        }
        if (radio_laki_stnk.isChecked()) {
            IndexStnk += 1;
            strJenisKelaminStnk = "LAKI-LAKI";
        }
        if (radio_perempuan_stnk.isChecked()) {
            IndexStnk += 1;
            strJenisKelaminStnk = "PEREMPUAN";
        }
        if (!strAlamatStnk.equals("")) {
            IndexStnk += 1;
        }
        strAgamaStnk = mbs_agama_stnk.getText().toString();
        if (!strAgamaStnk.equals("")) {
            IndexStnk += 1;
        }
        strStatusStnk = mbs_status_perkawinan_stnk.getText().toString();
        if (!strStatusStnk.equals("")) {
            IndexStnk += 1;
        }
        strPekerjaanStnk = PekerjaanStnk.getText().toString();
        if (!strPekerjaanStnk.equals("")) {
            IndexStnk += 1;
        }
        strKewarganegaraanStnk = mbs_kewarganegaraan_stnk.getText().toString();
        if (!strKewarganegaraanStnk.equals("")) {
            IndexStnk += 1;
        }
        if (!strIbuKandungStnk.equals("")) {
            IndexStnk += 1;
        }
        if (!strNoHandphoneStnk.equals("")) {
            IndexStnk += 1;
        }
        // Same counting as Pasangan; IbuKandungStnk is the hidden item left out of the 11.
        String index_a = String.valueOf(IndexStnk) + "/" + "11";
        this.IndexStnk.setText(index_a);

        // date is created when the activity object is built, so CreatedOn and strTimeStamp give
        // that moment, not the moment of submit, and repeated submits reuse them.
        strCreatedOn = sdf.format(date);
        strTimeStamp = formatter.format(date);
        // CreatedBy is the static Nik of main, read at the time of each refresh.
        strCreatedBy = main.Nik;

    }

    /**
     * Built once per instance, when the activity object is constructed.
     */
    Date date = new Date();

    /**
     * Reads the widgets into locals that shadow the fields, except three birth dates taken from
     * the snapshot. It marks each failing field with an error and clears passing ones, and checks
     * go on after a failure so every bad field is marked at once. It returns false if any rule
     * failed; failed gender or image rules mark no field and only the closing toast reports them.
     */
    public boolean validate() {
        boolean valid = true;
        String strNIKPemohon = NIK_Pemohon.getText().toString();
        String strNamaPemohon = NamaPemohon.getText().toString();
        String strTempatLahirPemohon = TempatLahirPemohon.getText().toString();
        String strTanggalLahirPemohon = TanggalLahirPemohon.getText().toString();
        String strLokasi = etlocation.getText().toString();
        String strAlamatPemohon = AlamatPemohon.getText().toString();
        String strPekerjaanPemohon = PekerjaanPemohon.getText().toString();
        String strNoNPWPPemohon = NoNPWPPemohon.getText().toString();
        String strIbuKandungPemohon = IbuKandungPemohon.getText().toString();
        String strNoHandphonePemohon = NoHandphonePemohon.getText().toString();
        String strAgamaPemohon = mbs_agama.getText().toString();
        String strStatusPemohon = mbs_status_perkawinan.getText().toString();
        String strKewarganegaraanPemohon = mbs_kewarganegaraan.getText().toString();

        String strNIKPasangan = NIK_Pasangan.getText().toString();
        String strNamaPasangan = NamaPasangan.getText().toString();
        String strTempatLahirPasangan = TempatLahirPasangan.getText().toString();
        // birth dates of the other parties are taken from the values collected by getAllData()
        String strTanggalLahirPasangan = this.strTanggalLahirPasangan;
        String strLokasiPasangan = etlocation_pasangan.getText().toString();
        String strAlamatPasangan = AlamatPasangan.getText().toString();
        String strPekerjaanPasangan = PekerjaanPasangan.getText().toString();
        String strIbuKandungPasangan = IbuKandungPasangan.getText().toString();
        String strNoHandphonePasangan = NoHandphonePasangan.getText().toString();
        String strAgamaPasangan = mbs_agama_pasangan.getText().toString();
        String strStatusPasangan = mbs_status_perkawinan_pasangan.getText().toString();
        String strKewarganegaraanPasangan = mbs_kewarganegaraan_pasangan.getText().toString();

        String strNIKPenjamin = NIK_Penjamin.getText().toString();
        String strNamaPenjamin = NamaPenjamin.getText().toString();
        String strTempatLahirPenjamin = TempatLahirPenjamin.getText().toString();
        String strTanggalLahirPenjamin = this.strTanggalLahirPenjamin;
        String strLokasiPenjamin = etlocation_penjamin.getText().toString();
        String strAlamatPenjamin = AlamatPenjamin.getText().toString();
        String strPekerjaanPenjamin = PekerjaanPenjamin.getText().toString();
        String strIbuKandungPenjamin = IbuKandungPenjamin.getText().toString();
        String strNoHandphonePenjamin = NoHandphonePenjamin.getText().toString();
        String strAgamaPenjamin = mbs_agama_penjamin.getText().toString();
        String strStatusPenjamin = mbs_status_perkawinan_penjamin.getText().toString();
        String strKewarganegaraanPenjamin = mbs_kewarganegaraan_penjamin.getText().toString();

        String strNIKStnk = NIK_Stnk.getText().toString();
        String strNamaStnk = NamaStnk.getText().toString();
        String strTempatLahirStnk = TempatLahirStnk.getText().toString();
        String strTanggalLahirStnk = this.strTanggalLahirStnk;
        String strLokasiStnk = etlocation_stnk.getText().toString();
        String strAlamatStnk = AlamatStnk.getText().toString();
        String strPekerjaanStnk = PekerjaanStnk.getText().toString();
        String strIbuKandungStnk = IbuKandungStnk.getText().toString();
        String strNoHandphoneStnk = NoHandphoneStnk.getText().toString();
        String strAgamaStnk = mbs_agama_stnk.getText().toString();
        String strStatusStnk = mbs_status_perkawinan_stnk.getText().toString();
        String strKewarganegaraanStnk = mbs_kewarganegaraan_stnk.getText().toString();

        // NIK must be exactly 16 characters: 15 or 17 both fail. Only the length is checked, so
        // non-digit characters pass.
        if (strNIKPemohon.isEmpty() || strNIKPemohon.length() < 16 || strNIKPemohon.length() > 16) {
            NIK_Pemohon.setError("NIK kurang dari 16 angka!");
            valid = false;
        } else {
            NIK_Pemohon.setError(null);
        }
        if (strNamaPemohon.isEmpty()) {
            NamaPemohon.setError("Nama wajib diisi!");
            valid = false;
        } else {
            NamaPemohon.setError(null);
        }
        if (strTempatLahirPemohon.isEmpty()) {
            TempatLahirPemohon.setError("Tempat Lahir wajib diisi!");
            valid = false;
        } else {
            TempatLahirPemohon.setError(null);
        }
        if (strTanggalLahirPemohon.isEmpty()) {
            TanggalLahirPemohon.setError("Tanggal Lahir wajib diisi!");
            valid = false;
        } else {
            TanggalLahirPemohon.setError(null);
        }
        if (!radio_laki.isChecked() && !radio_perempuan.isChecked()) {
            valid = false;
        }
        if (strAlamatPemohon.isEmpty()) {
            AlamatPemohon.setError("Alamat wajib diisi!");
            valid = false;
        } else {
            AlamatPemohon.setError(null);
        }
        if (strAgamaPemohon.isEmpty()) {
            mbs_agama.setError("Agama wajib diisi!");
            valid = false;
        } else {
            mbs_agama.setError(null);
        }
        if (strStatusPemohon.isEmpty()) {
            mbs_status_perkawinan.setError("Status perkawinan wajib diisi");
            valid = false;
        } else {
            mbs_status_perkawinan.setError(null);
        }
        if (strPekerjaanPemohon.isEmpty()) {
            PekerjaanPemohon.setError("Pekerjaan wajib diisi!");
            valid = false;
        } else {
            PekerjaanPemohon.setError(null);
        }
        // Unlike the other rules, this one has no else branch, so an error set here stays on the
        // dropdown after the value is filled.
        if (strKewarganegaraanPemohon.isEmpty()) {
            mbs_kewarganegaraan.setError("kewarganegaraan wajib diisi!");
            valid = false;
        }
        if (strNoNPWPPemohon.isEmpty()) {
            NoNPWPPemohon.setError("No NPWP wajib diisi!");
            valid = false;
        } else {
            NoNPWPPemohon.setError(null);
        }
        if (strIbuKandungPemohon.isEmpty()) {
            IbuKandungPemohon.setError("Nama Ibu Kandung wajib diisi!");
            valid = false;
        } else {
            IbuKandungPemohon.setError(null);
        }
        // Phone numbers need at least 8 characters. There is no upper limit and no check for
        // digits.
        if (strNoHandphonePemohon.isEmpty() || strNoHandphonePemohon.length() < 8) {
            NoHandphonePemohon.setError("Wajib diisi! ,Minimal 8 digit nomor");
            valid = false;
        } else {
            NoHandphonePemohon.setError(null);
        }
        // Both Pemohon images are required whatever the switches say; the static bitmaps are
        // filled outside this class.
        if (KTPPemohon == null) {
            valid = false;
        }
        if (NPWPPemohon == null) {
            valid = false;
        }
        // Pasangan rules apply only while its switch is on. With it off, values left in the hidden
        // card are neither checked nor cleared, and buildJsonObject still sends them.
        if (switch_compat_pasangan.isChecked()) {
            if (strNIKPasangan.isEmpty() || strNIKPasangan.length() < 16 || strNIKPasangan.length() > 16) {
                NIK_Pasangan.setError("NIK kurang dari 16 angka!");
                valid = false;
            } else {
                NIK_Pasangan.setError(null);
            }
            if (strNamaPasangan.isEmpty()) {
                NamaPasangan.setError("Nama wajib diisi!");
                valid = false;
            } else {
                NamaPasangan.setError(null);
            }
            if (strTempatLahirPasangan.isEmpty()) {
                TempatLahirPasangan.setError("Tempat Lahir wajib diisi!");
                valid = false;
            } else {
                TempatLahirPasangan.setError(null);
            }
            // The value comes from getAllData, and the submit path runs that just before validate,
            // so it is not null here.
            if (strTanggalLahirPasangan.isEmpty()) {
                TanggalLahirPasangan.setError("Tanggal Lahir wajib diisi!");
                valid = false;
            } else {
                TanggalLahirPasangan.setError(null);
            }
            if (!radio_laki_pasangan.isChecked() && !radio_perempuan_pasangan.isChecked()) {
                valid = false;
            }
            if (strAlamatPasangan.isEmpty()) {
                AlamatPasangan.setError("Alamat wajib diisi!");
                valid = false;
            } else {
                AlamatPasangan.setError(null);
            }
            if (strAgamaPasangan.isEmpty()) {
                mbs_agama_pasangan.setError("Agama wajib diisi!");
                valid = false;
            } else {
                mbs_agama_pasangan.setError(null);
            }
            if (strStatusPasangan.isEmpty()) {
                mbs_status_perkawinan_pasangan.setError("Status perkawinan wajib diisi!");
                valid = false;
            } else {
                mbs_status_perkawinan_pasangan.setError(null);
            }
            if (strPekerjaanPasangan.isEmpty()) {
                PekerjaanPasangan.setError("Pekerjaan wajib diisi!");
                valid = false;
            } else {
                PekerjaanPasangan.setError(null);
            }
            if (strKewarganegaraanPasangan.isEmpty()) {
                mbs_kewarganegaraan_pasangan.setError("Kewarganegaraan wajib diisi!");
                valid = false;
            } else {
                mbs_kewarganegaraan_pasangan.setError(null);
            }
            if (strNoHandphonePasangan.isEmpty() || strNoHandphonePasangan.length() < 8) {
                NoHandphonePasangan.setError("Wajib diisi! ,Minimal 8 digit nomor");
                valid = false;
            } else {
                NoHandphonePasangan.setError(null);
            }
            // Only the KTP image is required for the other parties; none of them has an NPWP
            // image.
            if (KTPPasangan == null) {
                valid = false;
            }
        }
        // The onClick pairing keeps this switch on whenever Pasangan is off, so Penjamin is
        // checked in that case.
        if (switch_compat_penjamin.isChecked()) {
            if (strNIKPenjamin.isEmpty() || strNIKPenjamin.length() < 16 || strNIKPenjamin.length() > 16) {
                NIK_Penjamin.setError("NIK kurang dari 16 angka!");
                valid = false;
            } else {
                NIK_Penjamin.setError(null);
            }
            if (strNamaPenjamin.isEmpty()) {
                NamaPenjamin.setError("Nama wajib diisi!");
                valid = false;
            } else {
                NamaPenjamin.setError(null);
            }
            if (strTempatLahirPenjamin.isEmpty()) {
                TempatLahirPenjamin.setError("Tempat Lahir wajib diisi!");
                valid = false;
            } else {
                TempatLahirPenjamin.setError(null);
            }
            if (strTanggalLahirPenjamin.isEmpty()) {
                TanggalLahirPenjamin.setError("Tanggal Lahir wajib diisi!");
                valid = false;
            } else {
                TanggalLahirPenjamin.setError(null);
            }
            if (!radio_laki_penjamin.isChecked() && !radio_perempuan_penjamin.isChecked()) {
                valid = false;
            }
            if (strAlamatPenjamin.isEmpty()) {
                AlamatPenjamin.setError("Alamat wajib diisi!");
                valid = false;
            } else {
                AlamatPenjamin.setError(null);
            }
            if (strAgamaPenjamin.isEmpty()) {
                mbs_agama_penjamin.setError("Agama wajib diisi!");
                valid = false;
            } else {
                mbs_agama_penjamin.setError(null);
            }
            if (strStatusPenjamin.isEmpty()) {
                mbs_status_perkawinan_penjamin.setError("Status perkawinan wajib diisi!");
                valid = false;
            } else {
                mbs_status_perkawinan_penjamin.setError(null);
            }
            if (strPekerjaanPenjamin.isEmpty()) {
                PekerjaanPenjamin.setError("Pekerjaan wajib diisi!");
                valid = false;
            } else {
                PekerjaanPenjamin.setError(null);
            }
            if (strKewarganegaraanPenjamin.isEmpty()) {
                mbs_kewarganegaraan_penjamin.setError("Kewarganegaraan wajib diisi!");
                valid = false;
            } else {
                mbs_kewarganegaraan_penjamin.setError(null);
            }
            if (strNoHandphonePenjamin.isEmpty() || strNoHandphonePenjamin.length() < 8) {
                NoHandphonePenjamin.setError("Wajib diisi! ,Minimal 8 digit nomor");
                valid = false;
            } else {
                NoHandphonePenjamin.setError(null);
            }
            if (KTPPenjamin == null) {
                valid = false;
            }
        }
        // The Stnk block runs only when its switch is on and applies the same rules as the other
        // parties.
        if (switch_compat_stnk.isChecked()) {
            if (strNIKStnk.isEmpty() || strNIKStnk.length() < 16 || strNIKStnk.length() > 16) {
                NIK_Stnk.setError("NIK kurang dari 16 angka!");
                valid = false;
            } else {
                NIK_Stnk.setError(null);
            }
            if (strNamaStnk.isEmpty()) {
                NamaStnk.setError("Nama wajib diisi!");
                valid = false;
            } else {
                NamaStnk.setError(null);
            }
            if (strTempatLahirStnk.isEmpty()) {
                TempatLahirStnk.setError("Tempat Lahir wajib diisi!");
                valid = false;
            } else {
                TempatLahirStnk.setError(null);
            }
            if (strTanggalLahirStnk.isEmpty()) {
                TanggalLahirStnk.setError("Tanggal Lahir wajib diisi!");
                valid = false;
            } else {
                TanggalLahirStnk.setError(null);
            }
            if (!radio_laki_stnk.isChecked() && !radio_perempuan_stnk.isChecked()) {
                valid = false;
            }
            if (strAlamatStnk.isEmpty()) {
                AlamatStnk.setError("Alamat wajib diisi!");
                valid = false;
            } else {
                AlamatStnk.setError(null);
            }
            if (strAgamaStnk.isEmpty()) {
                mbs_agama_stnk.setError("Agama wajib diisi!");
                valid = false;
            } else {
                mbs_agama_stnk.setError(null);
            }
            if (strStatusStnk.isEmpty()) {
                mbs_status_perkawinan_stnk.setError("Status perkawinan wajib diisi!");
                valid = false;
            } else {
                mbs_status_perkawinan_stnk.setError(null);
            }
            if (strPekerjaanStnk.isEmpty()) {
                PekerjaanStnk.setError("Pekerjaan wajib diisi!");
                valid = false;
            } else {
                PekerjaanStnk.setError(null);
            }
            if (strKewarganegaraanStnk.isEmpty()) {
                mbs_kewarganegaraan_stnk.setError("Kewarganegaraan wajib diisi!");
                valid = false;
            } else {
                mbs_kewarganegaraan_stnk.setError(null);
            }
            if (strNoHandphoneStnk.isEmpty() || strNoHandphoneStnk.length() < 8) {
                NoHandphoneStnk.setError("Wajib diisi!, Minimal 8 digit nomor");
                valid = false;
            } else {
                NoHandphoneStnk.setError(null);
            }
            if (KTPStnk == null) {
                valid = false;
            }
        }

        // One toast covers every failure, including the gender and image rules that mark no field.
        if (!valid) {
            Toast.makeText(getApplicationContext(), "Data Mandatory wajib diisi! Cek kembali inputan Anda!", Toast.LENGTH_LONG).show();
        }
        return valid;
    }

    /**
     * Runs on the worker thread. It opens a POST, writes the JSON body and reads the status. On
     * 200 it parses the reply, stores fclid in MobileFCLID and returns rcdesc. Any other status
     * returns "false : " plus the code, for example "false : 500".
     */
    private String HttpPost(String myUrl) throws IOException, JSONException {
        String result = "";
        URL url = new URL(myUrl);
        // 1. create HttpURLConnection
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");

        // 2. build JSON object
        JSONObject jsonObject = buildJsonObject();

        // 3. add JSON content to POST request body
        setPostRequestContent(conn, jsonObject);

        // 4. make POST request to the given URL
        conn.connect();
        int responseCode = conn.getResponseCode();
        // Only HTTP 200 counts as a reply to parse; other 2xx codes take the failure branch.
        if(responseCode == HttpsURLConnection.HTTP_OK)
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuffer sb = new StringBuffer("");
            String line="";
            // Only the first line of the body is read, so the JSON object must fit on one line. A
            // null first line leaves an empty string, on which JSONObject throws JSONException.
            line = in.readLine();
            if (line != null)
            {
                sb.append(line);
            }
            in.close();
            String valueString = sb.toString();
            // Response keeps the raw reply line in a static field.
            Response = sb.toString();
            JSONObject obj = new JSONObject(valueString);
            // get throws JSONException when a key is missing, and doInBackground turns that into
            // "Error!".
            MobileFCLID = obj.get("fclid").toString();
            result = obj.get("rcdesc").toString();
        }
        else
        {
            result = "false : " + responseCode;
        }
        return result;
    }

    /**
     * Converts the birth dates from dd-MM-yyyy to yyyy-MM-dd in the fields themselves, then copies
     * every party's fields under fixed keys. The prefixes s, p and a hold the Pasangan, Penjamin
     * and Stnk values, and the Pemohon keys have no prefix.
     */
    private JSONObject buildJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        SimpleDateFormat old_format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        SimpleDateFormat new_format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String old_date = null;
        String new_date = null;
        try {
            // getAllData reloads the dd-MM-yyyy text before each submit, so this conversion starts
            // from fresh values every time.
            old_date = strTanggalLahirPemohon;
            Date formatted_date = old_format.parse(old_date);
            new_date = new_format.format(formatted_date);
            strTanggalLahirPemohon = new_date;

            // Only parties whose switch is on are converted. The others go out as they were
            // collected, often empty strings.
            if (switch_compat_pasangan.isChecked()) {
                old_date = strTanggalLahirPasangan;
                formatted_date = old_format.parse(old_date);
                new_date = new_format.format(formatted_date);
                strTanggalLahirPasangan = new_date;
            }

            if (switch_compat_penjamin.isChecked()) {
                old_date = strTanggalLahirPenjamin;
                formatted_date = old_format.parse(old_date);
                new_date = new_format.format(formatted_date);
                strTanggalLahirPenjamin = new_date;
            }

            if (switch_compat_stnk.isChecked()) {
                old_date = strTanggalLahirStnk;
                formatted_date = old_format.parse(old_date);
                new_date = new_format.format(formatted_date);
                strTanggalLahirStnk = new_date;
            }

        }catch (ParseException e) {
        }

        // BranchID comes from the static main.Branchid at the moment the body is built.
        jsonObject.accumulate("BranchID", main.Branchid);
        jsonObject.accumulate("NIK", strNIKPemohon);
        jsonObject.accumulate("NamaPemohon", strNamaPemohon);
        jsonObject.accumulate("TempatLahir", strTempatLahirPemohon);
        jsonObject.accumulate("TanggalLahir", strTanggalLahirPemohon);
        jsonObject.accumulate("JenisKelamin", strJenisKelaminPemohon);
        jsonObject.accumulate("Alamat", strAlamatPemohon);
        jsonObject.accumulate("Agama", strAgamaPemohon);
        jsonObject.accumulate("StatusPerkawinan", strStatusPemohon);
        jsonObject.accumulate("Pekerjaan", strPekerjaanPemohon);
        jsonObject.accumulate("Kewarganegaraan", strKewarganegaraanPemohon);
        jsonObject.accumulate("NoNPWP", strNoNPWPPemohon);
        jsonObject.accumulate("NamaIbuKandung", strIbuKandungPemohon);
        jsonObject.accumulate("NoHandphone", strNoHandphonePemohon);

        jsonObject.accumulate("sNIK", strNIKPasangan);
        jsonObject.accumulate("sNamaPemohon", strNamaPasangan);
        jsonObject.accumulate("sTempatLahir", strTempatLahirPasangan);
        jsonObject.accumulate("sTanggalLahir", strTanggalLahirPasangan);
        jsonObject.accumulate("sJenisKelamin", strJenisKelaminPasangan);
        jsonObject.accumulate("sAlamat", strAlamatPasangan);
        jsonObject.accumulate("sAgama", strAgamaPasangan);
        jsonObject.accumulate("sStatusPerkawinan", strStatusPasangan);
        jsonObject.accumulate("sPekerjaan", strPekerjaanPasangan);
        jsonObject.accumulate("sKewarganegaraan", strKewarganegaraanPasangan);
        jsonObject.accumulate("sNamaIbuKandung", strIbuKandungPasangan);
        jsonObject.accumulate("sNoHandphone", strNoHandphonePasangan);

        jsonObject.accumulate("pNIK", strNIKPenjamin);
        jsonObject.accumulate("pNamaPemohon", strNamaPenjamin);
        jsonObject.accumulate("pTempatLahir", strTempatLahirPenjamin);
        jsonObject.accumulate("pTanggalLahir", strTanggalLahirPenjamin);
        jsonObject.accumulate("pJenisKelamin", strJenisKelaminPenjamin);
        jsonObject.accumulate("pAlamat", strAlamatPenjamin);
        jsonObject.accumulate("pAgama", strAgamaPenjamin);
        jsonObject.accumulate("pStatusPerkawinan", strStatusPenjamin);
        jsonObject.accumulate("pPekerjaan", strPekerjaanPenjamin);
        jsonObject.accumulate("pKewarganegaraan", strKewarganegaraanPenjamin);
        jsonObject.accumulate("pNamaIbuKandung", strIbuKandungPenjamin);
        jsonObject.accumulate("pNoHandphone", strNoHandphonePenjamin);

        jsonObject.accumulate("aNIK", strNIKStnk);
        jsonObject.accumulate("aNamaPemohon", strNamaStnk);
        jsonObject.accumulate("aTempatLahir", strTempatLahirStnk);
        jsonObject.accumulate("aTanggalLahir", strTanggalLahirStnk);
        jsonObject.accumulate("aJenisKelamin", strJenisKelaminStnk);
        jsonObject.accumulate("aAlamat", strAlamatStnk);
        jsonObject.accumulate("aAgama", strAgamaStnk);
        jsonObject.accumulate("aStatusPerkawinan", strStatusStnk);
        jsonObject.accumulate("aPekerjaan", strPekerjaanStnk);
        jsonObject.accumulate("aKewarganegaraan", strKewarganegaraanStnk);
        jsonObject.accumulate("aNamaIbuKandung", strIbuKandungStnk);
        jsonObject.accumulate("aNoHandphone", strNoHandphoneStnk);

        // CreatedOn and CreatedBy were set by the last getAllData.
        jsonObject.accumulate("CreatedOn", strCreatedOn);
        jsonObject.accumulate("CreatedBy", strCreatedBy);

        return jsonObject;
    }

    /**
     * Writes the JSON text as UTF-8, matching the charset in the Content-Type header.
     * getOutputStream opens the connection itself, so the later conn.connect call has no further
     * effect.
     */
    private void setPostRequestContent(HttpsURLConnection conn, JSONObject jsonObject) throws IOException {

        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(jsonObject.toString());
        writer.flush();
        writer.close();
        os.close();
    }

    /**
     * First stage of submit: it posts the form and, on "Success", starts the image upload. The
     * progress dialog stays open across both stages.
     */
    private class HTTPAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            try {
                // Only the first URL passed to execute is used.
                result = HttpPost(urls[0]);
            } catch (IOException e) {
                // Any I/O failure, including a non-200 stream error or a DNS failure, becomes this
                // fixed message.
                result = "Unable to retrive web page. URL may be invalid";
            } catch (JSONException e) {
                e.printStackTrace();
                result = "Error!";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // An empty rcdesc from the server lands here.
            if (result.isEmpty()) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "THERE WAS AN ERROR ON SAVING DATA", Toast.LENGTH_LONG).show();
            } else if (result.equals("Success")) {
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                String idfcl = MobileFCLID;
                // The upload starts only when the server returned a non-empty fclid, because every
                // file name begins with it.
                if (!idfcl.isEmpty()) {
                    String url = getResources().getString(R.string.API_POST_FCL_UPLOAD_IMAGE);
                    SendHttpRequestTask task = new SendHttpRequestTask();
                    task.execute(url);
                }
            } else {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens a spinner dialog and starts a thread that ticks its progress.
     */
    private void ProgressDialog() {
        // A Handler made with no argument binds to the calling thread's looper, here the main
        // thread, so incrementProgressBy runs on the UI thread and not on the worker.
        final Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(2);
            }
        };
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Sending...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // The dialog cannot be dismissed by the user. It closes when the POST fails or when
        // SendHttpRequestTask.onPostExecute runs.
        progressDialog.setCancelable(false);
        // Every 200 ms the worker asks the handler to add 2 to the progress, so a max of 100 is
        // reached after 50 ticks, about 10 seconds. With STYLE_SPINNER, the number is not shown to
        // the user. The worker stops at the max or once the dialog is dismissed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (progressDialog.isShowing() && progressDialog.getProgress() < progressDialog.getMax()) {
                        Thread.sleep(200);
                        handle.sendMessage(handle.obtainMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Second stage of submit: uploads the images once the form post has succeeded.
     */
    private class SendHttpRequestTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            // Any non-empty text means success to onPostExecute, which tests only for the empty
            // string.
            String result = "berhasil";
            // Each image is sent in its own multipart request to the same URL. An image is skipped
            // when its static bitmap is still null. A failed upload empties the result, and the
            // next upload still runs.
            if (KTPPemohon != null) {
                HttpClient httpclient = null;

                ByteArrayOutputStream blobKTPpemohon = new ByteArrayOutputStream();
                // Compresses to JPEG at quality 80 into memory; the whole image is held as a byte
                // array for the request.
                KTPPemohon.compress(Bitmap.CompressFormat.JPEG, 80, blobKTPpemohon);

                try {
                    httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    String extension = "_ktp_pemohon.jpg";
                    // The file name joins MobileFCLID, strTimeStamp and a fixed suffix; an id of
                    // 42 gives "42_" then the 14-digit stamp then "_ktp_pemohon.jpg".
                    httpclient.addFilePart("file", MobileFCLID + "_" + strTimeStamp + extension, blobKTPpemohon.toByteArray());
                    httpclient.finishMultipart();
                    // The reply body is read but not examined; only a thrown error counts as a
                    // failed upload.
                    String response = httpclient.getResponse();
                }
                catch (Throwable e) {
                    result = "";
                }
            }

            if (NPWPPemohon != null) {
                HttpClient httpclient = null;

                ByteArrayOutputStream blobNPWPPemohon = new ByteArrayOutputStream();
                NPWPPemohon.compress(Bitmap.CompressFormat.JPEG, 80, blobNPWPPemohon);

                try {
                    httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    String extension = "_npwp_pemohon.jpg";
                    // Same naming scheme with the "_npwp_pemohon.jpg" suffix.
                    httpclient.addFilePart("file", MobileFCLID + "_" + strTimeStamp + extension, blobNPWPPemohon.toByteArray());
                    httpclient.finishMultipart();
                    String response = httpclient.getResponse();
                }
                catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }

            if (KTPPasangan != null) {
                HttpClient httpclient = null;

                ByteArrayOutputStream blobKTPpasangan = new ByteArrayOutputStream();
                KTPPasangan.compress(Bitmap.CompressFormat.JPEG, 80, blobKTPpasangan);

                try {
                    httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    String extension = "_ktp_pasangan.jpg";
                    // Same naming scheme with the "_ktp_pasangan.jpg" suffix.
                    httpclient.addFilePart("file", MobileFCLID + "_" + strTimeStamp + extension, blobKTPpasangan.toByteArray());
                    httpclient.finishMultipart();
                    String response = httpclient.getResponse();
                }
                catch (Throwable e) {
                    result = "";
                }
            }

            if (KTPPenjamin != null) {
                HttpClient httpclient = null;

                ByteArrayOutputStream blobKTPpenjamin = new ByteArrayOutputStream();
                KTPPenjamin.compress(Bitmap.CompressFormat.JPEG, 80, blobKTPpenjamin);

                try {
                    httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    String extension = "_ktp_penjamin.jpg";
                    // Same naming scheme with the "_ktp_penjamin.jpg" suffix.
                    httpclient.addFilePart("file", MobileFCLID + "_" + strTimeStamp + extension, blobKTPpenjamin.toByteArray());
                    httpclient.finishMultipart();
                    String response = httpclient.getResponse();
                }
                catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }

            if (KTPStnk != null) {
                HttpClient httpclient = null;

                ByteArrayOutputStream blobKTPstnk = new ByteArrayOutputStream();
                KTPStnk.compress(Bitmap.CompressFormat.JPEG, 80, blobKTPstnk);
                try {
                    httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    String extension = "_ktp_atasnamastnk.jpg";
                    // Same naming scheme with the "_ktp_atasnamastnk.jpg" suffix.
                    httpclient.addFilePart("file", MobileFCLID + "_" + strTimeStamp + extension, blobKTPstnk.toByteArray());
                    httpclient.finishMultipart();
                    String response = httpclient.getResponse();
                } catch(Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            // An empty result, after any failed upload, makes onPostExecute show the upload error
            // and keep the form; otherwise it returns to the list.
            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            if (result.equals("")) {
                // Both branches close the dialog that ProgressDialog() opened before the post.
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "THERE WAS AN ERROR ON UPLOAD IMAGE", Toast.LENGTH_LONG).show();
            } else {
                progressDialog.dismiss();
                // On success, opens the list screen and finishes this one, as onBackPressed does.
                Intent intent = new Intent(fcl.this, FCLListRecyclerActivity.class);
                startActivity(intent);
                finish();
            }

        }
    }
}
