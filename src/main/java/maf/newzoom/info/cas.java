/*
 * Activity that fills in one CAS form and posts it as JSON. The form draws on a chosen FCL record,
 * a chosen survey, an optional simulation, vehicle and tenor choices, a reference person and, for
 * Bekas vehicles, photos. When opened with a "flag" extra of "1", RetrievingCAS fills the screen
 * from the extras and BindingSpinner starts a chain of tasks: dealer, then brand, series and type.
 * Later edits fire focus and text listeners that run the same lookups one step at a time and clear
 * the fields that depend on the changed one. Shared state sits in fields: static IDs and bitmaps
 * outlive the activity, ParameterResult hands each lookup its query string, and one progressDialog
 * field is shown by one call and dismissed by whichever task ends the work. Submit or draft runs
 * GetAllData and then HTTPAsyncTask, which stores the returned casid and, for UMC, starts the
 * photo upload before returning to the list screen.
 */
package maf.newzoom.info;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.rengwuxian.materialedittext.MaterialEditText;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import maf.newzoom.info.Adapter.HttpClient;
import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.cas_model;
import maf.newzoom.info.Model.fcl_paging_model;
import maf.newzoom.info.Model.foto_detail_model;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.simulasi_model;
import maf.newzoom.info.Model.survey_paging_model;
import maf.newzoom.info.Utility.Location;
import maf.newzoom.info.Utility.NumberTextWatcherForThousand;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves every clickable view registered in InitComponent: both buttons, the five
 * photo tiles and the location field. It tells them apart by view id, so a view added to the
 * layout needs both a setOnClickListener call and a case in onClick.
 */
public class cas extends AppCompatActivity implements View.OnClickListener {

    /**
     * Scroll containers inside the FCL, survey and simulation dialogs. Each dialog hides its
     * container when it opens, and the matching loader task makes it visible once the list adapter
     * is in place, so an empty dialog shows no list area while data loads.
     */
    ScrollView scrollview_fcl_data_cas, scrollview_survey_data, scrollview_simulasi_data;

    @BindView(R.id.ly_simulasi)
    LinearLayout ly_simulasi;

    @BindView(R.id.ly_struktur_kredit)
    LinearLayout ly_struktur_kredit;

    @BindView(R.id.ly_referensi)
    LinearLayout ly_referensi;

    @BindView(R.id.ly_fcl_detail)
    LinearLayout ly_fcl_detail;

    @BindView(R.id.ly_survey_detail)
    LinearLayout ly_survey_detail;

    @BindView(R.id.ly_simulasi_detail)
    LinearLayout ly_simulasi_detail;

    @BindView(R.id.ly_struktur_kredit_detail)
    LinearLayout ly_struktur_kredit_detail;

    @BindView(R.id.ly_referensi_detail)
    LinearLayout ly_referensi_detail;

    @BindView(R.id.cas_data_index)
    TextView cas_data_index;

    @BindView(R.id.cas_referensi_index)
    TextView cas_referensi_index;

    @BindView(R.id.etlocation_referensi)
    MaterialEditText etLocation_referensi;

    @BindView(R.id.btn_save_draft)
    MaterialButton btn_save_draft;

    @BindView(R.id.btn_SubmitCAS)
    MaterialButton btn_SubmitCAS;

    @BindView(R.id.spinner_pt)
    MaterialBetterSpinner spinner_pt;

    @BindView(R.id.spinner_tipe_aplikasi)
    MaterialBetterSpinner spinner_tipe_aplikasi;

    @BindView(R.id.spinner_tipe_finance)
    MaterialBetterSpinner spinner_tipe_finance;

    @BindView(R.id.spinner_baru_bekas)
    MaterialBetterSpinner spinner_baru_bekas;

    @BindView(R.id.spinner_dealer)
    MaterialBetterSpinner spinner_dealer;

    @BindView(R.id.spinner_merk)
    MaterialBetterSpinner spinner_merk;

    @BindView(R.id.spinner_type)
    MaterialBetterSpinner spinner_type;

    @BindView(R.id.spinner_series)
    MaterialBetterSpinner spinner_series;

    @BindView(R.id.etOTR)
    MaterialEditText etOTR;

    @BindView(R.id.etUangMuka)
    MaterialEditText etUangMuka;

    @BindView(R.id.spinner_jenis_tenor)
    MaterialBetterSpinner spinner_jenis_tenor;

    @BindView(R.id.spinner_tenor)
    MaterialBetterSpinner spinner_tenor;

    /**
     * Fixed dropdown choices. SpinnerBaruBekas is the starting list and holds a single empty
     * entry. Once a Tipe Aplikasi is chosen, the list is replaced by SpinnerStandart ("Baru") or
     * SpinnerUMC ("Bekas"), so each application type offers exactly one condition.
     */
    String[] SpinnerTipeAplikasi = {"Standard", "UMC"};
    String[] SpinnerTipeFinance = {"Konvensional", "Syariah"};
    String[] SpinnerBaruBekas = {""};
    String[] SpinnerStandart = {"Baru"};
    String[] SpinnerUMC = {"Bekas"};
    /**
     * The PT labels map to codes: "MAF" is "2" and "MCF" is "3". The same codes appear as
     * Companyid in the dealer queries, as IsPT in buildJsonObject and when RetrievingCAS turns
     * IsPT back into a label, so all three places must change together.
     */
    String[] SpinnerPT = {"MAF", "MCF"};
    /**
     * "Genap" selects SpinnerTenorGenap and any other text selects SpinnerTenorGanjil. Both lists
     * step by 6: the odd list runs 5, 11 up to 35 and the even list 6, 12 up to 36.
     */
    String[] SpinnerJenisTenor = {"Genap", "Ganjil"};
    String[] SpinnerTenorGanjil = {"5", "11", "17", "23", "29", "35"};
    String[] SpinnerTenorGenap = {"6", "12", "18", "24", "30", "36"};

    /**
     * Filled by GetAllData from the date field and main.Nik, and sent as CreatedOn and CreatedBy.
     */
    private String strCreatedOn;
    private String strCreatedBy;

    @BindView(R.id.etAngsuran)
    MaterialEditText etAngsuran;

    @BindView(R.id.iv1e)
    ImageView iv1e;

    @BindView(R.id.iv2e)
    ImageView iv2e;

    @BindView(R.id.iv3e)
    ImageView iv3e;

    @BindView(R.id.iv4e)
    ImageView iv4e;

    @BindView(R.id.iv5e)
    ImageView iv5e;

    @BindView(R.id.cardViewDetailUMC)
    CardView cardViewDetailUMC;

    @BindView(R.id.tv_nama_pemohon)
    TextView tv_nama_pemohon;

    @BindView(R.id.tv_tempat_tanggal_lahir_pemohon)
    TextView tv_tempat_tanggal_lahir_pemohon;

    @BindView(R.id.tv_nama_pasangan)
    TextView tv_nama_pasangan;

    @BindView(R.id.tv_tempat_tanggal_lahir_pasangan)
    TextView tv_tempat_tanggal_lahir_pasangan;

    @BindView(R.id.tv_nama_penjamin)
    TextView tv_nama_penjamin;

    @BindView(R.id.tv_tempat_tanggal_lahir_penjamin)
    TextView tv_tempat_tanggal_lahir_penjamin;

    @BindView(R.id.tv_nama_stnk)
    TextView tv_nama_stnk;

    @BindView(R.id.tv_tempat_tanggal_lahir_stnk)
    TextView tv_tempat_tanggal_lahir_stnk;

    @BindView(R.id.tv_nama_survey)
    TextView tv_nama_survey;

    @BindView(R.id.tv_alamat_survey)
    TextView tv_alamat_survey;

    @BindView(R.id.tv_telepon_survey)
    TextView tv_telepon_survey;

    @BindView(R.id.tv_n_simulasi)
    TextView tv_n_simulasi;

    @BindView(R.id.tv_np_simulasi)
    TextView tv_np_simulasi;

    @BindView(R.id.tv_merk_tipe_simulasi)
    TextView tv_merk_tipe_simulasi;

    @BindView(R.id.tv_harga_simulasi)
    TextView tv_harga_simulasi;

    @BindView(R.id.tv_tdp_angsuran_simulasi)
    TextView tv_tdp_angsuran_simulasi;

    @BindView(R.id.cv_simulasi)
    CardView cv_simulasi;
    @BindView(R.id.cv_strukturkredit)
    CardView cv_strukturkredit;

    /**
     * Pattern for CreatedOn: year, month and day separated by dashes, then 24-hour time to the
     * second.
     */
    private static final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Text copies of the form widgets. GetAllData refreshes all of them, and validate refreshes a
     * few. buildJsonObject reads only these fields, never the widgets, so a post carries whatever
     * the last GetAllData call saw.
     */
    private String PT;
    private String TipeAplikasi;
    private String TipeFinance;
    private String TipeBaruBekas;
    private String NamaDealer;
    private String Merk;
    private String Type;
    private String Series;
    private String HargaKendaraan;
    private String UangMuka;
    private String JenisTenor;
    private String Tenor;
    private String NominalAngsuran;

    /**
     * Static holders for the row last tapped in the FCL and simulation dialogs. A row tap writes
     * them and the PILIH button copies them onto the screen. Because they are static and never
     * cleared, a value from an earlier dialog, or from an earlier activity in the same process,
     * remains until another row is tapped.
     */
    private static String str_NamaPemohon, str_TempatTanggalLahirPemohon, str_NamaPasangan, str_TempatTanggalLahirPasangan, str_NamaPenjamin, str_TempatTanggalLahirPenjamin,
            str_NamaSTNK, str_TempatTanggalLahirSTNK, str_namaperusahaan, str_mobilesimulasiid, str_merktipe, str_hargabarang, str_tdpangsuran, str_namasimulasi;

    /**
     * Survey counterparts of the holders above. They are written on a row tap in AlertDialogSurvey
     * and applied to the screen and to MobileSurveyID only when PILIH is pressed.
     */
    private static String str_NamaSurvey, str_no_telepon_survey_list, str_AlamatSurvey, str_MobileSurveyId;

    /**
     * ID of the FCL row last tapped. It becomes MobileFCLID only when PILIH is pressed with all
     * six pasangan, penjamin and STNK holders non-null.
     */
    private static String str_MobileFCLID;
    /**
     * Update is the "flag" extra ("0" without extras). It is appended to the post URL and decides
     * whether MobileCASID goes into the body. StatusCasMobile is "A" on submit and "D" on draft.
     */
    private static String Update, StatusCasMobile;// StatusCasMobile untuk statuscasmobile

    /**
     * Holds the extras during RetrievingCAS, and each value is read back once to fill the screen.
     * The survey phone extra is stored through setPekerjaanSurvey and read back through
     * getPekerjaanSurvey into tv_telepon_survey.
     */
    cas_model ClassCAS;
    /**
     * Set from the "MobileCASID" extra on edit and from the "casid" field of every successful post
     * reply. buildJsonObject sends it only when Update is "1", and SendHttpRequestTask puts it at
     * the front of every photo file name.
     */
    public static String MobileCASID;
    /**
     * Compact pattern with no separators, used for strTimeStamp, which forms the middle part of
     * every uploaded photo file name.
     */
    private static final DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Static, so it carries over between activity instances in the same process. It is set from
     * the extras on edit or from the FCL dialog, and both validate and validateDraft require it to
     * be non-empty and not the text "null".
     */
    public static String MobileFCLID;
    /**
     * Response keeps the raw reply line of the last post. The null initializers of the two IDs run
     * once when the class loads, not each time the activity is created, so a later instance starts
     * with whatever an earlier one left.
     */
    public static String Response, MobileSurveyID= null, MobileSimulasiID= null;

    /**
     * Scratch objects: getDummyData, getSurveyList and getSimulasiList each create a fresh one and
     * append it to their list, so these fields only ever point at the last row added.
     */
    fcl_paging_model dummyParentDataItem;
    /**
     * One dialog shared by every task. ProgressWait and ProgressDialog replace it, and the task
     * that ends a chain dismisses whatever dialog the field holds at that moment.
     */
    ProgressDialog progressDialog;
    /**
     * Created once with the activity. GetAllData formats this same instant for CreatedOn and
     * strTimeStamp on every call, so repeated saves from one screen reuse the time the activity
     * was made.
     */
    Date date = new Date();

    survey_paging_model dummyParentDataItemsurvey;
    simulasi_model dummyParentDataItemsimulasi;

    private String TAG = cas.class.getSimpleName();
    /**
     * Query string for the next master-data task. Each caller sets it just before making the task,
     * which keeps its own copy.
     */
    private String ParameterResult = "";

    //region rv
    int row_indexfcl = -1;
    /**
     * Highlighted row in the survey list, with -1 for none. AlertDialogSimulasi reuses this index
     * for the simulation list, and row_indexfcl above does the same job for the FCL list.
     */
    int row_indexsurvey = -1;
    //endregion

    ArrayList<fcl_paging_model> dummyDataItems2 = new ArrayList<>();
    /**
     * Row data for the three dialogs. Each dialog replaces its list with a new empty one before
     * starting its loader task. The task's background step appends to whichever list the field
     * holds, and its onPostExecute builds the adapter over that list.
     */
    ArrayList<survey_paging_model> dummyDataItemsSurvey = new ArrayList<>();
    ArrayList<simulasi_model> dummyDataItemssimulasi = new ArrayList<>();
    /**
     * Photo records passed in the "listfoto" extra on edit. RetrievingCAS and validate match their
     * file names against the five photo suffixes. For a new CAS nothing assigns it, so it stays
     * null.
     */
    ArrayList<foto_detail_model> object;

    /**
     * Photos for the five slots. They are public and static, so they outlive this activity. This
     * class only reads them, in validate and SendHttpRequestTask, and only ever sets them to null,
     * in ClearDetailCASUMCFOTO.
     */
    public static Bitmap BPKB1, BPKB2, STNK, UNIT1, UNIT2;

    /**
     * Lists behind the dealer, brand, series and type dropdowns. Each one is replaced with an
     * empty list just before its lookup runs, so repeated lookups never pile up old entries. The
     * task then fills the new list in the background.
     */
    ArrayList<String> ListDealer = new ArrayList<>();
    ArrayList<String> ListMerk = new ArrayList<>();
    ArrayList<String> ListSeries = new ArrayList<>();
    ArrayList<String> ListType = new ArrayList<>();

    //region referensi
    @BindView(R.id.referensi_nama)
    MaterialEditText ed_referensi_nama;

    @BindView(R.id.referensi_no_hp)
    MaterialEditText ed_referensi_no_hp;

    @BindView(R.id.referensi_alamat)
    MaterialEditText ed_referensi_alamat;

    @BindView(R.id.spinner_referensi_hubungan_dengan_pemohon)
    MaterialBetterSpinner sp_referensi_hubungan_dengan_pemohon;

    /**
     * The order here matters when loading: the stored HubRef code "1".."4" minus one is the adapter
     * position in RetrievingCAS.
     */
    String[] SpinnerHubungan = {"Tetangga", "Teman", "Saudara", "Lainnya"};
    /**
     * Reference person values. GetAllData reloads them from the widgets and turns
     * HubunganReferensi from a label into its code. After GetAllData it therefore holds "1" to
     * "4", or the raw text when that matches no label, for example "" when nothing is chosen.
     */
    private String HubunganReferensi, NamaReferensi, NoHpRef, AlamatReferensi, RefLocationID;


    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. InitComponent sets the adapters before RetrievingCAS writes text
        // into the widgets. RetrievingCAS also runs before any focus or text listener below is
        // attached, so loading saved values does not fire the listeners that clear Baru/Bekas,
        // dealer, series and type.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cas);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("CAS");
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays
        // while the form holds applicant data.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        InitComponent();
        RetrievingCAS();
        // The dialogs and the loader tasks' onPostExecute use mContext. RetrievingCAS, which runs
        // earlier, uses cas.this instead.
        mContext = cas.this;



        // When the Jenis Tenor field is left, the tenor choices follow it: "Genap" gives the even
        // list, and any other text, including an empty field, gives the odd list.
        spinner_jenis_tenor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String strjenistenor = spinner_jenis_tenor.getText().toString();
                    ArrayAdapter<String> arrayAdapter;

                    if (strjenistenor.equals("Genap")) {
                        arrayAdapter = new ArrayAdapter<>(cas.this,
                                android.R.layout.simple_dropdown_item_1line, SpinnerTenorGenap);
                        spinner_tenor.setAdapter(arrayAdapter);
                    } else {
                        arrayAdapter = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerTenorGanjil);
                        spinner_tenor.setAdapter(arrayAdapter);
                    }
                }
                // This line runs on every focus change, when the field is entered as well as when
                // it is left. The tenor is therefore cleared each time, and a tenor from the other
                // list can never stay selected.
                spinner_tenor.setText(""); // untuk reset spinner_tenor jika Jenis Tenor diganti
                GetAllData();
            }
        });

        // This and most of the focus listeners that follow only refresh the fields and counters
        // through GetAllData when their widget loses focus. They start no lookup.
        spinner_tipe_aplikasi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        spinner_tipe_finance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        // Leaving the Baru/Bekas field decides which dealers can be picked. It swaps the condition
        // options to match the Tipe Aplikasi, sets the UMC photo card, empties the dealer list and
        // then starts a dealer lookup filtered by the type, PT and condition now shown.
        spinner_baru_bekas.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                    // A new empty list, so the adapter set a few lines below shows no dealers
                    // until the lookup, if one starts, fills it.
                    ListDealer = new ArrayList<>();
                    String strTipeAplikasi = spinner_tipe_aplikasi.getText().toString();
                    String strBaruBekas = spinner_baru_bekas.getText().toString();
                    String strPT = spinner_pt.getText().toString();

                    ArrayAdapter<String> arrayAdapter;

                    // UMC allows only "Bekas" and shows the photo card. Any other type allows only
                    // "Baru", hides the card and drops every chosen photo through
                    // ClearDetailCASUMCFOTO.
                    if (strTipeAplikasi.equals("UMC")) {
                        arrayAdapter = new ArrayAdapter<>(cas.this,
                                android.R.layout.simple_spinner_dropdown_item, SpinnerUMC);
                        spinner_baru_bekas.setAdapter(arrayAdapter);

                        cardViewDetailUMC.setVisibility(View.VISIBLE);
                    } else {
                        arrayAdapter = new ArrayAdapter<>(cas.this,
                                android.R.layout.simple_spinner_dropdown_item, SpinnerStandart);
                        spinner_baru_bekas.setAdapter(arrayAdapter);

                        cardViewDetailUMC.setVisibility(View.GONE);
                        ClearDetailCASUMCFOTO();
                    }

                    ArrayAdapter<String> arrayAdapter2;

                    arrayAdapter2 = new ArrayAdapter<>(cas.this,
                            android.R.layout.simple_dropdown_item_1line, ListDealer);
                    spinner_dealer.setAdapter(arrayAdapter2);

                    // Query table: UMC+MAF+Bekas gives TipeAplikasi=1 and Companyid=2,
                    // UMC+MCF+Bekas gives 1 and 3, Standard+MAF+Baru gives 0 and 2, and
                    // Standard+MCF+Baru gives 0 and 3, each with main.Branchid appended.
                    // ParameterResult must be set before new BindMasterDealer(), because the task
                    // copies it into its query field when it is constructed.
                    if (strTipeAplikasi.equals("UMC") && strPT.equals("MAF") && strBaruBekas.equals("Bekas")) {
                        ParameterResult = "?TipeAplikasi=1&Companyid=2&Branchid=" + main.Branchid;
                        new BindMasterDealer().execute();
                        // ProgressWait runs right after execute, on the main thread. The task's
                        // onPostExecute is also delivered on the main thread, so it can only run
                        // after this handler returns, which means the dialog exists by the time
                        // onPostExecute dismisses it.
                        ProgressWait();
                    } else if (strTipeAplikasi.equals("UMC") && strPT.equals("MCF") && strBaruBekas.equals("Bekas")) {  // TipeAplikasi 1 UMC
                        ParameterResult = "?TipeAplikasi=1&Companyid=3&Branchid=" + main.Branchid;
                        new BindMasterDealer().execute();
                        ProgressWait();
                    } else if (strTipeAplikasi.equals("Standard") && strPT.equals("MAF") && strBaruBekas.equals("Baru")) {
                        ParameterResult = "?TipeAplikasi=0&Companyid=2&Branchid=" + main.Branchid;
                        new BindMasterDealer().execute();
                        ProgressWait();
                    } else if (strTipeAplikasi.equals("Standard") && strPT.equals("MCF") && strBaruBekas.equals("Baru")) {   // TipeAplikasi 0 Standar
                        ParameterResult = "?TipeAplikasi=0&Companyid=3&Branchid=" + main.Branchid;
                        new BindMasterDealer().execute();
                        ProgressWait();
                    } else if (strTipeAplikasi.equals("Standard") && strPT.equals("MAF") && strBaruBekas.equals("Bekas")) {
                        ArrayAdapter<String> arrayAdapter3;
                        arrayAdapter3 = new ArrayAdapter<>(cas.this,
                                android.R.layout.simple_dropdown_item_1line, ListDealer);
                        spinner_dealer.setAdapter(arrayAdapter3);
                    }else if (strTipeAplikasi.equals("Standard") && strPT.equals("MCF") && strBaruBekas.equals("Bekas")) {
                        ArrayAdapter<String> arrayAdapter3;
                        arrayAdapter3 = new ArrayAdapter<>(cas.this,
                                android.R.layout.simple_dropdown_item_1line, ListDealer);
                        spinner_dealer.setAdapter(arrayAdapter3);
                    }
                }
            }
        });

        // Leaving the dealer field reloads the brand list. The brand request has no filter, so the
        // brands do not depend on the dealer picked. ListMerk is reset first so the new task
        // starts from an empty list.
        spinner_dealer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                    ListMerk = new ArrayList<>();
                    new BindMasterMerk().execute();
                    ProgressWait();
                }
            }
        });

        spinner_merk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        spinner_type.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        spinner_series.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        etOTR.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        etUangMuka.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        spinner_tenor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        etAngsuran.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        spinner_pt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });


        etLocation_referensi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        ed_referensi_nama.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        ed_referensi_no_hp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        ed_referensi_alamat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    GetAllData();
                }
            }
        });

        // The counters refresh as soon as a relationship is picked, not only when the field loses
        // focus.
        sp_referensi_hubungan_dengan_pemohon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                GetAllData();
            }
        });

        // Together with the focus listener above, this refreshes the counter whenever the location
        // text changes, even if the field never takes or loses focus.
        etLocation_referensi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                GetAllData();
            }
        });

        spinner_pt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Changing Tipe Aplikasi swaps the Baru/Bekas options, shows or hides the photo card and,
        // for Standard, drops the photos. Clearing spinner_baru_bekas then fires that field's own
        // watcher, which clears the dealer. Brand, series, type and tenor keep their values.
        spinner_tipe_aplikasi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strTipeAplikasi = spinner_tipe_aplikasi.getText().toString();
                ArrayAdapter<String> arrayAdapter;

                if (strTipeAplikasi.equals("UMC")) {
                    arrayAdapter = new ArrayAdapter<>(cas.this,
                            android.R.layout.simple_spinner_dropdown_item, SpinnerUMC);
                    spinner_baru_bekas.setAdapter(arrayAdapter);

                    cardViewDetailUMC.setVisibility(View.VISIBLE);
                    // Cleared after the adapter swap, so a condition from the other type cannot
                    // remain. The spinner_baru_bekas watcher runs during this setText.
                    spinner_baru_bekas.setText("");
                } else {
                    arrayAdapter = new ArrayAdapter<>(cas.this,
                            android.R.layout.simple_spinner_dropdown_item, SpinnerStandart);
                    spinner_baru_bekas.setAdapter(arrayAdapter);

                    cardViewDetailUMC.setVisibility(View.GONE);
                    ClearDetailCASUMCFOTO();
                    spinner_baru_bekas.setText("");
                }
            }
        });

        // Only "Bekas" shows the photo card. Any other text, including the "" written by the Tipe
        // Aplikasi watcher, hides the card and drops the chosen photos.
        spinner_baru_bekas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (spinner_baru_bekas.getText().toString().equals("Bekas")) {
                    cardViewDetailUMC.setVisibility(View.VISIBLE);
                } else {
                    cardViewDetailUMC.setVisibility(View.GONE);
                    ClearDetailCASUMCFOTO();
                }
                // The dealer always depends on the condition, so it is cleared on every condition
                // change.
                spinner_dealer.setText("");
            }
        });

        spinner_dealer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        spinner_merk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A brand change starts a series lookup keyed by the brand text and clears series and
            // type. ListSeries is replaced first so the task fills a fresh list.
            @Override
            public void afterTextChanged(Editable s) {
                ListSeries = new ArrayList<>();
                try {
                    StringBuilder sb = new StringBuilder(spinner_merk.getText().toString());

                    // A brand text shorter than three characters makes substring throw
                    // StringIndexOutOfBoundsException. The empty catch then skips the lookup and
                    // the wait dialog.
                    if (sb.length() > 0) {
                        // The last three characters of the brand text form AssetBrandId. A
                        // 10-character text gives substring(7), which is characters 7 to 9.
                        ParameterResult = "?AssetBrandId=" + sb.substring(sb.length() - 3);
                        new BindMasterSeries().execute();
                        ProgressWait();
                    }
                } catch (StringIndexOutOfBoundsException e) {

                }
                // Clearing the series fires the series watcher at once. It sees an empty series
                // and starts no type lookup, so only the series request started above runs.
                spinner_series.setText("");
                spinner_type.setText("");
            }
        });

        spinner_series.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A type lookup needs both a brand and a series. Either field being empty skips it,
            // and ListType is still replaced with an empty list.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    ListType = new ArrayList<>();
                    StringBuilder sb = new StringBuilder(spinner_merk.getText().toString());
                    StringBuilder sb2 = new StringBuilder(spinner_series.getText().toString());

                    if (sb.length() > 0) {
                        if (sb2.length() > 0) {
                            // AssetSeriesID is the last five characters of the series text. A
                            // 12-character text gives substring(7), which is characters 7 to 11. A
                            // series shorter than five characters throws and the lookup is skipped
                            // by the empty catch.
                            ParameterResult = "?AssetBrandId=" + sb.substring(sb.length() - 3) + "&AssetSeriesID=" + sb2.substring(sb2.length() - 5);
                            new BindMasterType().execute();
                            ProgressWait();
                        }
                    }
                } catch (StringIndexOutOfBoundsException e) {

                }
            }
        });

        spinner_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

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
     * Back always opens the CAS list screen and closes this one, so the back stack does not return
     * to the screen this one was opened from.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(cas.this, cas_list_recycler.class));
        finish();
    }

    /**
     * Stattipeapp is read before validate runs. It only picks the submit branch, and both branches
     * post to the same URL.
     */
    @Override
    public void onClick(View v) {
        String Stattipeapp = spinner_tipe_aplikasi.getText().toString();

        switch (v.getId()) {
            case R.id.btn_SubmitCAS:
                // Submit path: validate shows field errors, GetAllData refreshes every field and
                // turns the relationship into its code, StatusCasMobile becomes "A", the blocking
                // dialog opens, and the post starts. For example, with Update "1" the URL ends in
                // "1" and the body carries MobileCASID.
                if (validate()) {
                    GetAllData();
                    StatusCasMobile = "A";
                    ProgressDialog();
                    // Only "Standard" and "UMC" start a post. After validate passes, the type text
                    // is one of the two dropdown values.
                    if (Stattipeapp.equals("Standard")) {
                        String strURLCAS = getResources().getString(R.string.API_POST_CAS);
                        // Both branches post to the same endpoint. The "flag" value is appended to
                        // the URL.
                        String url = strURLCAS + Update;
                        new HTTPAsyncTask().execute(url);
                    } else if (Stattipeapp.equals("UMC")) {
                        String strURLCAS = getResources().getString(R.string.API_POST_CAS);
                        String url = strURLCAS + Update;
                        new HTTPAsyncTask().execute(url);
                    }
                } else {
                    Toast.makeText(this, "Harap melengkapi data untuk pengajuan", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_save_draft:
                // A draft needs only the FCL and survey IDs, and empty form fields are sent as
                // they are. StatusCasMobile "D" marks the record as a draft.
                if (validateDraft()) {
                    GetAllData();
                    StatusCasMobile = "D";
                    ProgressDialog();
                    // A draft may have no Tipe Aplikasi yet, so it is posted whatever the type.
                    String strURLCAS = getResources().getString(R.string.API_POST_CAS);
                    String url = strURLCAS + Update;
                    new HTTPAsyncTask().execute(url);
                } else {
                    Toast.makeText(this, "Harap untuk mengisi FCL, Survey untuk melakukan Draft", Toast.LENGTH_LONG).show();
                }
                break;

            // GetAllData runs before the location helper is handed the reference location field,
            // which it receives together with a new empty list.
            case R.id.etlocation_referensi:
                GetAllData();
                new Location().getLocation(this, new ArrayList<>(), etLocation_referensi);
                break;
            // Each photo tile opens the same bottom sheet. The sheet receives the tile name under
            // "key_object", "cas" under "key_object2" and "1" under "key_object3". The five cases
            // differ only in the tile name.
            case R.id.iv1e:
                Bundle bundle = new Bundle();
                String Tag = "iv1e";
                String Tag2 = "cas";
                String Tag3 = "1";
                bundle.putString("key_object", Tag);
                bundle.putString("key_object2", Tag2);
                bundle.putString("key_object3", Tag3);
                fragment_bottom_sheet_dialog bottomSheetFragment = new fragment_bottom_sheet_dialog();
                bottomSheetFragment.setArguments(bundle);
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                break;
            case R.id.iv2e:
                Bundle bundlea = new Bundle();
                String Taga = "iv2e";
                String Taga2 = "cas";
                String Taga3 = "1";
                bundlea.putString("key_object", Taga);
                bundlea.putString("key_object2", Taga2);
                bundlea.putString("key_object3", Taga3);
                fragment_bottom_sheet_dialog bottomSheetFragmenta = new fragment_bottom_sheet_dialog();
                bottomSheetFragmenta.setArguments(bundlea);
                bottomSheetFragmenta.show(getSupportFragmentManager(), bottomSheetFragmenta.getTag());
                break;
            case R.id.iv3e:
                Bundle bundleb = new Bundle();
                String Tagb = "iv3e";
                String Tagb2 = "cas";
                String Tagb3 = "1";
                bundleb.putString("key_object", Tagb);
                bundleb.putString("key_object2", Tagb2);
                bundleb.putString("key_object3", Tagb3);
                fragment_bottom_sheet_dialog bottomSheetFragmentb = new fragment_bottom_sheet_dialog();
                bottomSheetFragmentb.setArguments(bundleb);
                bottomSheetFragmentb.show(getSupportFragmentManager(), bottomSheetFragmentb.getTag());
                break;
            case R.id.iv4e:
                Bundle bundlec = new Bundle();
                String Tagc = "iv4e";
                String Tagc2 = "cas";
                String Tagc3 = "1";
                bundlec.putString("key_object", Tagc);
                bundlec.putString("key_object2", Tagc2);
                bundlec.putString("key_object3", Tagc3);
                fragment_bottom_sheet_dialog bottomSheetFragmentc = new fragment_bottom_sheet_dialog();
                bottomSheetFragmentc.setArguments(bundlec);
                bottomSheetFragmentc.show(getSupportFragmentManager(), bottomSheetFragmentc.getTag());
                break;
            case R.id.iv5e:
                Bundle bundled = new Bundle();
                String Tagd = "iv5e";
                String Tagd2 = "cas";
                String Tagd3 = "1";
                bundled.putString("key_object", Tagd);
                bundled.putString("key_object2", Tagd2);
                bundled.putString("key_object3", Tagd3);
                fragment_bottom_sheet_dialog bottomSheetFragmentd = new fragment_bottom_sheet_dialog();
                bottomSheetFragmentd.setArguments(bundled);
                bottomSheetFragmentd.show(getSupportFragmentManager(), bottomSheetFragmentd.getTag());
                break;
        }
    }


    /**
     * Fills the form when opened with extras. Only flag "1" (edit) loads data. Without extras
     * Update is "0", a new CAS, as the list's add button opens it.
     */
    private void RetrievingCAS() {
        // A fresh model on each call, so no value from an earlier load remains in ClassCAS.
        ClassCAS = new cas_model();
        // "0" stands for a new CAS. The default holds when the activity has no extras at all,
        // which is how the list's add button opens it.
        Update = "0";

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Any flag other than "1" leaves the form empty. Update still keeps that flag value
            // and is appended to the post URL later.
            Update = extras.getString("flag");
            if (Update.equals("1")) {
                String MCASID = extras.getString("MobileCASID");
                String MFCLID = extras.getString("MobileFCLID");
                String nama = extras.getString("NamaPemohonFCL");
                String tempatlahir = extras.getString("TempatTanggalLahir");
                String spasangan = extras.getString("NamaPasangan");
                String sttlpasangan = extras.getString("TempatTanggalLahirPasangan");
                String pjmnama = extras.getString("NamaPenjamin");
                String pjmtempatlahir = extras.getString("TempatTanggalLahirPenjamin");
                String stnknama = extras.getString("NamaStnk");
                String stnktempatlahir = extras.getString("TempatTanggalLahirStnk");
                String tipeaplikasi = extras.getString("TipeAplikasi");
                String tipefinance = extras.getString("TipeFinance");
                String tipebaru_bekas = extras.getString("TipeBaruBekas");
                String namadealer = extras.getString("NamaDealer");
                String merk = extras.getString("Merk");
                String type = extras.getString("Type");
                String series = extras.getString("Series");
                String hargakendaraan = extras.getString("HargaKendaraan");
                String uangmuka = extras.getString("UangMuka");
                String jenistenor = extras.getString("JenisTenor");
                String tenor = extras.getString("Tenor");
                String angsuran = extras.getString("NominalAngsuran");
                String scm = extras.getString("StatusCasMobile");
                String pt = extras.getString("IsPT");
                // Unchecked cast of the serialized photo list. Later loops call getFileName on
                // each entry.
                object = (ArrayList<foto_detail_model>) extras.getSerializable("listfoto");
                String msid = extras.getString("MobileSimulasiID");
                String ms = extras.getString("nama");
                String mt = extras.getString("bankaccname");
                String mta = extras.getString("merkdantipe");
                String ha = extras.getString("hargabarang");
                String mtaa = extras.getString("totaldpangsuran");

                // Every extra goes into ClassCAS first, and the screen is filled from the model
                // below rather than from the extras directly.
                ClassCAS.setMobileCASID(MCASID);
                ClassCAS.setTipeAplikasi(tipeaplikasi);
                ClassCAS.setTipeFinance(tipefinance);
                ClassCAS.setTipeBaruBekas(tipebaru_bekas);
                ClassCAS.setNamaDealer(namadealer);
                ClassCAS.setMerk(merk);
                ClassCAS.setType(type);
                ClassCAS.setSeries(series);
                ClassCAS.setHargaKendaraan(hargakendaraan);
                ClassCAS.setUangMuka(uangmuka);
                ClassCAS.setJenisTenor(jenistenor);
                ClassCAS.setTenor(tenor);
                ClassCAS.setNominalAngsuran(angsuran);
                ClassCAS.setStatusCasMobile(scm);
                ClassCAS.setMobileFCLID(MFCLID);
                ClassCAS.setNama(nama);
                ClassCAS.setTempatTanggalLahir(tempatlahir);
                ClassCAS.setsNama(spasangan);
                ClassCAS.setsTempatTanggalLahir(sttlpasangan);
                ClassCAS.setpNama(pjmnama);
                ClassCAS.setpTempatTanggalLahir(pjmtempatlahir);
                ClassCAS.setaNama(stnknama);
                ClassCAS.setaTempatTanggalLahir(stnktempatlahir);
                ClassCAS.setIsPT(pt);

                String Msuvid = extras.getString("MobileSurveyID");
                String namasuv = extras.getString("NamaPemohonSurvey");
                String alamatsuv = extras.getString("AlamatSurvey");
                String noteleponsurvey = extras.getString("NoTeleponSurvey");

                ClassCAS.setMobileSurveyID(Msuvid);
                ClassCAS.setNamaSurvey(namasuv);
                ClassCAS.setAlamatSurvey(alamatsuv);
                ClassCAS.setPekerjaanSurvey(noteleponsurvey);

                ClassCAS.setMobileSimulasiID(msid);
                ClassCAS.setNamasimulasi(ms);
                ClassCAS.setBankaccname(mt);
                ClassCAS.setMerkdantipe(mta);
                ClassCAS.setHargabarang(ha);
                ClassCAS.setTotaldpangsuran(mtaa);

                // Each block below follows one rule: a value is applied only when it is non-null,
                // non-empty and not the literal text "null". Otherwise the widget keeps its blank
                // default, or the fixed fallback shown in the else branch.
                if (ClassCAS.getMobileCASID() != null && !ClassCAS.getMobileCASID().isEmpty() && !ClassCAS.getMobileCASID().equals("null")) {
                    MobileCASID = ClassCAS.getMobileCASID();
                }

                if (ClassCAS.getTipeAplikasi() != null && !ClassCAS.getTipeAplikasi().isEmpty() && !ClassCAS.getTipeAplikasi().equals("null")) {
                    spinner_tipe_aplikasi.setText(ClassCAS.getTipeAplikasi());

                }

                if (ClassCAS.getTipeFinance() != null && !ClassCAS.getTipeFinance().isEmpty() && !ClassCAS.getTipeFinance().equals("null")) {
                    spinner_tipe_finance.setText(ClassCAS.getTipeFinance());

                }

                if (ClassCAS.getTipeBaruBekas() != null && !ClassCAS.getTipeBaruBekas().isEmpty() && !ClassCAS.getTipeBaruBekas().equals("null")) {
                    spinner_baru_bekas.setText(ClassCAS.getTipeBaruBekas());

                }

                if (ClassCAS.getNamaDealer() != null && !ClassCAS.getNamaDealer().isEmpty() && !ClassCAS.getNamaDealer().equals("null")) {
                    spinner_dealer.setText(ClassCAS.getNamaDealer());

                }

                if (ClassCAS.getMerk() != null && !ClassCAS.getMerk().isEmpty() && !ClassCAS.getMerk().equals("null")) {
                    spinner_merk.setText(ClassCAS.getMerk());

                }

                if (ClassCAS.getType() != null && !ClassCAS.getType().isEmpty() && !ClassCAS.getType().equals("null")) {
                    spinner_type.setText(ClassCAS.getType());

                }

                if (ClassCAS.getSeries() != null && !ClassCAS.getSeries().isEmpty() && !ClassCAS.getSeries().equals("null")) {
                    spinner_series.setText(ClassCAS.getSeries());
                }

                if (ClassCAS.getHargaKendaraan() != null && !ClassCAS.getHargaKendaraan().isEmpty() && !ClassCAS.getHargaKendaraan().equals("null")) {
                    etOTR.setText(ClassCAS.getHargaKendaraan());
                }

                if (ClassCAS.getUangMuka() != null && !ClassCAS.getUangMuka().isEmpty() && !ClassCAS.getUangMuka().equals("null")) {
                    etUangMuka.setText(ClassCAS.getUangMuka());
                }

                if (ClassCAS.getJenisTenor() != null && !ClassCAS.getJenisTenor().isEmpty() && !ClassCAS.getJenisTenor().equals("null")) {
                    spinner_jenis_tenor.setText(ClassCAS.getJenisTenor());
                }

                if (ClassCAS.getTenor() != null && !ClassCAS.getTenor().isEmpty() && !ClassCAS.getTenor().equals("null")) {
                    spinner_tenor.setText(ClassCAS.getTenor());
                }

                if (ClassCAS.getNominalAngsuran() != null && !ClassCAS.getNominalAngsuran().isEmpty() && !ClassCAS.getNominalAngsuran().equals("null")) {
                    etAngsuran.setText(ClassCAS.getNominalAngsuran());
                }

                if (ClassCAS.getIsPT() != null && !ClassCAS.getIsPT().isEmpty() && !ClassCAS.getIsPT().equals("null")) {
                    String strPT = ClassCAS.getIsPT();

                    // IsPT code back to label: "2" shows "MAF" and "3" shows "MCF". Any other code
                    // leaves the PT field empty.
                    if (strPT.equals("2")) {
                        spinner_pt.setText("MAF");
                    }
                    else if (strPT.equals("3")) {
                        spinner_pt.setText("MCF");
                    }
                }

                if (ClassCAS.getMobileFCLID() != null && !ClassCAS.getMobileFCLID().isEmpty() && !ClassCAS.getMobileFCLID().equals("null")) {
                    MobileFCLID = ClassCAS.getMobileFCLID();
                }

                if (ClassCAS.getNama() != null && !ClassCAS.getNama().isEmpty() && !ClassCAS.getNama().equals("null")) {
                    tv_nama_pemohon.setText(ClassCAS.getNama());
                }

                if (ClassCAS.getTempatTanggalLahir() != null && !ClassCAS.getTempatTanggalLahir().isEmpty() && !ClassCAS.getTempatTanggalLahir().equals("null")) {
                    // Place and date are joined as "place, date". When both were empty the text is
                    // exactly ", ", which is not shown. For the pasangan, penjamin and STNK rows
                    // below, the same case shows "-".
                    if (!ClassCAS.getTempatTanggalLahir().equals(", ")) {
                        tv_tempat_tanggal_lahir_pemohon.setText(ClassCAS.getTempatTanggalLahir());
                    }
                }

                // A missing spouse, guarantor or STNK name shows "TIDAK ADA", the same fallback
                // AlertDialogFCL uses when a row is picked.
                if (ClassCAS.getsNama() != null && !ClassCAS.getsNama().isEmpty() && !ClassCAS.getsNama().equals("null")) {
                    tv_nama_pasangan.setText(ClassCAS.getsNama());
                } else {
                    tv_nama_pasangan.setText("TIDAK ADA");
                }

                if (ClassCAS.getsTempatTanggalLahir() != null && !ClassCAS.getsTempatTanggalLahir().isEmpty() && !ClassCAS.getsTempatTanggalLahir().equals("null")) {
                    if (!ClassCAS.getsTempatTanggalLahir().equals(", ")) {
                        tv_tempat_tanggal_lahir_pasangan.setText(ClassCAS.getsTempatTanggalLahir());
                    } else {
                        tv_tempat_tanggal_lahir_pasangan.setText("-");
                    }
                } else {
                    tv_tempat_tanggal_lahir_pasangan.setText("-");
                }

                if (ClassCAS.getpNama() != null && !ClassCAS.getpNama().isEmpty() && !ClassCAS.getpNama().equals("null")) {
                    tv_nama_penjamin.setText(ClassCAS.getpNama());
                } else {
                    tv_nama_penjamin.setText("TIDAK ADA");
                }

                if (ClassCAS.getpTempatTanggalLahir() != null && !ClassCAS.getpTempatTanggalLahir().isEmpty() && !ClassCAS.getpTempatTanggalLahir().equals("null")) {
                    if (!ClassCAS.getpTempatTanggalLahir().equals(", ")) {
                        tv_tempat_tanggal_lahir_penjamin.setText(ClassCAS.getpTempatTanggalLahir());
                    } else {
                        tv_tempat_tanggal_lahir_penjamin.setText("-");
                    }
                } else {
                    tv_tempat_tanggal_lahir_penjamin.setText("-");
                }

                if (ClassCAS.getaNama() != null && !ClassCAS.getaNama().isEmpty() && !ClassCAS.getaNama().equals("null")) {
                    tv_nama_stnk.setText(ClassCAS.getaNama());
                } else {
                    tv_nama_stnk.setText("TIDAK ADA");
                }

                if (ClassCAS.getaTempatTanggalLahir() != null && !ClassCAS.getaTempatTanggalLahir().isEmpty() && !ClassCAS.getaTempatTanggalLahir().equals("null")) {
                    if (!ClassCAS.getaTempatTanggalLahir().equals(", ")) {
                        tv_tempat_tanggal_lahir_stnk.setText(ClassCAS.getaTempatTanggalLahir());
                    } else {
                        tv_tempat_tanggal_lahir_stnk.setText("-");
                    }
                } else {
                    tv_tempat_tanggal_lahir_stnk.setText("-");
                }

                // Restores the survey link, so validateDraft passes without the survey being
                // picked again.
                if (ClassCAS.getMobileSurveyID() != null && !ClassCAS.getMobileSurveyID().isEmpty() && !ClassCAS.getMobileSurveyID().equals("null")) {
                    MobileSurveyID = ClassCAS.getMobileSurveyID();
                }

                if (ClassCAS.getNamaSurvey() != null && !ClassCAS.getNamaSurvey().isEmpty() && !ClassCAS.getNamaSurvey().equals("null")) {
                    tv_nama_survey.setText(ClassCAS.getNamaSurvey());
                }

                if (ClassCAS.getAlamatSurvey() != null && !ClassCAS.getAlamatSurvey().isEmpty() && !ClassCAS.getAlamatSurvey().equals("null")) {
                    tv_alamat_survey.setText(ClassCAS.getAlamatSurvey());
                }

                // The phone number travels under the "NoTeleponSurvey" extra and is kept in the
                // model's Pekerjaan field.
                if (ClassCAS.getPekerjaanSurvey() != null && !ClassCAS.getPekerjaanSurvey().isEmpty() && !ClassCAS.getPekerjaanSurvey().equals("null")) {
                    tv_telepon_survey.setText(ClassCAS.getPekerjaanSurvey());
                }

                if (ClassCAS.getMobileSimulasiID() != null && !ClassCAS.getMobileSimulasiID().isEmpty() && !ClassCAS.getMobileSimulasiID().equals("null")) {
                    MobileSimulasiID = ClassCAS.getMobileSimulasiID();
                }

                if (ClassCAS.getNamasimulasi() != null && !ClassCAS.getNamasimulasi().isEmpty() && !ClassCAS.getNamasimulasi().equals("null")) {
                    tv_n_simulasi.setText(ClassCAS.getNamasimulasi());
                }

                if (ClassCAS.getBankaccname() != null && !ClassCAS.getBankaccname().isEmpty() && !ClassCAS.getBankaccname().equals("null")) {
                    tv_np_simulasi.setText(ClassCAS.getBankaccname());
                }

                if (ClassCAS.getMerkdantipe() != null && !ClassCAS.getMerkdantipe().isEmpty() && !ClassCAS.getMerkdantipe().equals("null")) {
                    tv_merk_tipe_simulasi.setText(ClassCAS.getMerkdantipe());
                }

                if (ClassCAS.getHargabarang() != null && !ClassCAS.getHargabarang().isEmpty() && !ClassCAS.getHargabarang().equals("null")) {
                    tv_harga_simulasi.setText(ClassCAS.getHargabarang());
                }

                if (ClassCAS.getTotaldpangsuran() != null && !ClassCAS.getTotaldpangsuran().isEmpty() && !ClassCAS.getTotaldpangsuran().equals("null")) {
                    tv_tdp_angsuran_simulasi.setText(ClassCAS.getTotaldpangsuran());
                }

// untuk otomatis tersetting spinner tenor pertama kali
                ArrayAdapter<String> arrayAdapter2;

                // The tenor listener is not attached yet, so the tenor list for the loaded Jenis
                // Tenor is set here by the same Genap-or-odd rule.
                String strjenistenor = spinner_jenis_tenor.getText().toString();
                if (strjenistenor.equals("Genap")) {
                    arrayAdapter2 = new ArrayAdapter<>(cas.this,
                            android.R.layout.simple_dropdown_item_1line, SpinnerTenorGenap);
                    spinner_tenor.setAdapter(arrayAdapter2);
                } else {
                    arrayAdapter2 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerTenorGanjil);
                    spinner_tenor.setAdapter(arrayAdapter2);
                }

                // On load the photo card follows Tipe Aplikasi: it is visible for UMC. The
                // Baru/Bekas watcher, attached later, decides by condition instead.
                if (spinner_tipe_aplikasi.getText().toString().equals("UMC")) {
                    cardViewDetailUMC.setVisibility(View.VISIBLE);
                } else {
                    cardViewDetailUMC.setVisibility(View.GONE);
                }

                // mark photos that were already uploaded
                for (int i = 0; i < object.size(); i++) {
                    // A tick replaces the camera icon for each slot whose suffix appears in any
                    // uploaded file name. These are the same suffixes SendHttpRequestTask appends,
                    // so a renamed suffix must change in all three places.
                    if (object.get(i).getFileName().contains("_BPKB1.jpg")) {
                        iv1e.setImageResource(R.drawable.ic_checked);
                    }

                    if (object.get(i).getFileName().contains("_BPKB2.jpg")) {
                        iv2e.setImageResource(R.drawable.ic_checked);
                    }

                    if (object.get(i).getFileName().contains("_STNK.jpg")) {
                        iv3e.setImageResource(R.drawable.ic_checked);
                    }

                    if (object.get(i).getFileName().contains("_Unit_Tampak_Depan_Samping_Kiri.jpg")) {
                        iv4e.setImageResource(R.drawable.ic_checked);
                    }

                    if (object.get(i).getFileName().contains("_Unit_Tampak_Depan_Samping_Kanan.jpg")) {
                        iv5e.setImageResource(R.drawable.ic_checked);
                    }
                }

                // Reference extras. HubRef holds the numeric code, which is turned back into a
                // label a few lines below.
                NamaReferensi = extras.getString("NamaRef");
                HubunganReferensi = extras.getString("HubRef");
                AlamatReferensi = extras.getString("AlamatRef");
                NoHpRef = extras.getString("TelpRmhRef");
                RefLocationID = extras.getString("RefLocationID");

                if (NamaReferensi != null && !NamaReferensi.isEmpty() && !NamaReferensi.equals("null")) {
                    ed_referensi_nama.setText(NamaReferensi);
                }
                if (NoHpRef != null && !NoHpRef.isEmpty() && !NoHpRef.equals("null")) {
                    ed_referensi_no_hp.setText(NoHpRef);
                }

                if (AlamatReferensi != null && !AlamatReferensi.isEmpty() && !AlamatReferensi.equals("null")) {
                    ed_referensi_alamat.setText(AlamatReferensi);
                }

                if (RefLocationID != null && !RefLocationID.isEmpty() && !RefLocationID.equals("null")) {
                    etLocation_referensi.setText(RefLocationID);
                }

                // HubRef holds the code "1".."4" that GetAllData sends; minus one is the position in
                // SpinnerHubungan.
                // A value that is not a number or is out of range is ignored silently.
                try {
                    if (HubunganReferensi != null && !HubunganReferensi.isEmpty() && !HubunganReferensi.equals("null")) {
                        int parsedInt = Integer.parseInt(HubunganReferensi);
                        // Worked case: HubRef "3" parses to 3, adapter position 2 holds "Saudara",
                        // and that label is shown.
                        sp_referensi_hubungan_dengan_pemohon.setText((String) sp_referensi_hubungan_dengan_pemohon.getAdapter().getItem(parsedInt - 1));
                    }
                } catch (Exception e) {

                }

                // GetAllData first, so the counters and fields match the loaded values and the
                // relationship label becomes its code again. BindingSpinner then starts the
                // lookups for the loaded combination.
                GetAllData();
                BindingSpinner();
            }
        }
    }

    /**
     * Starts the load chain for the four combinations that have a dealer query: dealer, then
     * brand, series and type, each step started from the previous task's onPostExecute. The single
     * ProgressWait dialog stays up until the chain ends. Standard with Bekas rebinds an empty
     * dealer list and starts nothing, and any other combination starts nothing at all.
     */
    private void BindingSpinner() {
        ListDealer = new ArrayList<>();
        String strTipeAplikasi = spinner_tipe_aplikasi.getText().toString();
        String strPT = spinner_pt.getText().toString();
        String strBaruBekas = spinner_baru_bekas.getText().toString();

        if (strTipeAplikasi.equals("UMC") && strPT.equals("MAF") && strBaruBekas.equals("Bekas")) {
            ParameterResult = "?TipeAplikasi=1&Companyid=2&Branchid=" + main.Branchid;
            new BindMasterDealerRetrive().execute();
            ProgressWait();
        } else if (strTipeAplikasi.equals("UMC") && strPT.equals("MCF") && strBaruBekas.equals("Bekas")) {  // TipeAplikasi 1 UMC
            ParameterResult = "?TipeAplikasi=1&Companyid=3&Branchid=" + main.Branchid;
            new BindMasterDealerRetrive().execute();
            ProgressWait();
        } else if (strTipeAplikasi.equals("Standard") && strPT.equals("MAF") && strBaruBekas.equals("Baru")) {
            ParameterResult = "?TipeAplikasi=0&Companyid=2&Branchid=" + main.Branchid;
            new BindMasterDealerRetrive().execute();
            ProgressWait();
        } else if (strTipeAplikasi.equals("Standard") && strPT.equals("MCF") && strBaruBekas.equals("Baru")) {   // TipeAplikasi 0 Standar
            ParameterResult = "?TipeAplikasi=0&Companyid=3&Branchid=" + main.Branchid;
            new BindMasterDealerRetrive().execute();
            ProgressWait();
        }  else if (strTipeAplikasi.equals("Standard") && strPT.equals("MAF") && strBaruBekas.equals("Bekas")) {
            ArrayAdapter<String> arrayAdapter3;

            arrayAdapter3 = new ArrayAdapter<>(cas.this,
                    android.R.layout.simple_dropdown_item_1line, ListDealer);
            spinner_dealer.setAdapter(arrayAdapter3);
        }
        else if (strTipeAplikasi.equals("Standard") && strPT.equals("MCF") && strBaruBekas.equals("Bekas")) {
            ArrayAdapter<String> arrayAdapter4;

            arrayAdapter4 = new ArrayAdapter<>(cas.this,
                    android.R.layout.simple_dropdown_item_1line, ListDealer);
            spinner_dealer.setAdapter(arrayAdapter4);
        }
    }

    /**
     * Last step of the load chain. It fills the type list for the brand and series queued by
     * BindMasterSeriesRetrive, then dismisses the wait dialog that BindingSpinner opened.
     */
    private class BindMasterTypeRetrive extends AsyncTask<Void, Void, Void> {
        /**
         * Copied when the task is constructed, so a later change to ParameterResult does not
         * affect a task that already exists.
         */
        private final String query = ParameterResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLType = getResources().getString(R.string.API_BIND_MASTER);
            String jsonStr = sh.makeServiceCall(strURLType + query);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    // Drops the first and the last character of the trimmed reply. A 20-character
                    // reply keeps characters 1 to 18. The reply is assumed to wrap the JSON object
                    // in extra characters.
                    int startIndex = 1;
                    // length is one less than the trimmed length, so the substring below ends just
                    // before the last character.
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("type");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // The ID is read and discarded. A row without it still throws
                        // JSONException, which ends the loop and keeps only the rows before it.
                        c.getString("AssetTypeID");
                        String namatype = c.getString("AssetTypeDescription");

                        ListType.add(namatype);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    // doInBackground runs off the main thread, so the toast is posted to the UI
                    // thread. The task still returns normally, and onPostExecute binds whatever
                    // was parsed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Builds the adapter over whatever list ListType holds when the task finishes.
            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListType);
            spinner_type.setAdapter(arrayAdapter3);
            progressDialog.dismiss();
        }
    }

    /**
     * Middle step of the load chain. It fills the series list and, when the screen already shows a
     * brand and a series, queues the type lookup. Otherwise the chain ends here.
     */
    private class BindMasterSeriesRetrive extends AsyncTask<Void, Void, Void> {
        private final String query = ParameterResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLSeries = getResources().getString(R.string.API_BIND_MASTER);
            String jsonStr = sh.makeServiceCall(strURLSeries + query);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("series");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        c.getString("AssetSeriesID");
                        String namaseries = c.getString("AssetSeriesDescription");

                        ListSeries.add(namaseries);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListSeries);
            spinner_series.setAdapter(arrayAdapter3);

            // ListType is replaced before the type task is created, so the task appends to the
            // fresh list. ParameterResult is also set before the new call so the task captures the
            // type query.
            try {
                ListType = new ArrayList<>();
                StringBuilder sb = new StringBuilder(spinner_merk.getText().toString());
                StringBuilder sb2 = new StringBuilder(spinner_series.getText().toString());

                // With no series on screen the chain stops at series, and this step dismisses the
                // wait dialog itself.
                if (sb.length() > 0 && sb2.length() > 0) {
                    ParameterResult = "?AssetBrandId=" + sb.substring(sb.length() - 3) + "&AssetSeriesID=" + sb2.substring(sb2.length() - 5);
                    new BindMasterTypeRetrive().execute();
                } else {
                    progressDialog.dismiss();
                }
            } catch (StringIndexOutOfBoundsException e) {

            }
        }
    }

    /**
     * Load-chain step for brands. The request has no filter. When a brand is already shown it
     * starts the series lookup. With no brand, it closes the wait dialog here.
     */
    private class BindMasterMerkRetrive extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLMerk = getResources().getString(R.string.API_BIND_MASTER);
            // The request URL has no query string, so the full brand list is loaded whatever
            // dealer is chosen.
            String jsonStr = sh.makeServiceCall(strURLMerk);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("merk");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        c.getString("AssetBrandID");
                        String namamerk = c.getString("AssetBrandName");

                        ListMerk.add(namamerk);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListMerk);
            spinner_merk.setAdapter(arrayAdapter3);

            // Cleared before the series task starts, so the series loaded for the restored brand
            // are the only entries.
            ListSeries = new ArrayList<>();
            try {
                StringBuilder sb = new StringBuilder(spinner_merk.getText().toString());

                if (sb.length() > 0) {
                    ParameterResult = "?AssetBrandId=" + sb.substring(sb.length() - 3);
                    new BindMasterSeriesRetrive().execute();
                } else {
                    progressDialog.dismiss();
                }
            } catch (StringIndexOutOfBoundsException e) {

            }
        }
    }

    /**
     * First step of the load chain. It fills the dealer list with the query BindingSpinner set.
     * Its onPostExecute does not dismiss the dialog: it hands over to BindMasterMerkRetrive.
     */
    private class BindMasterDealerRetrive extends AsyncTask<Void, Void, Void> {
        private final String query = ParameterResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLDealer = getResources().getString(R.string.API_BIND_MASTER);
            String jsonStr = sh.makeServiceCall(strURLDealer + query);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("dealer");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        c.getString("DealerCode");
                        String namadealer = c.getString("DealerName");

                        ListDealer.add(namadealer);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListDealer);
            spinner_dealer.setAdapter(arrayAdapter3);

            // A fresh brand list for the next step, which needs no query, so ParameterResult is
            // not set here.
            ListMerk = new ArrayList<>();
            new BindMasterMerkRetrive().execute();
        }
    }

    /**
     * Single lookup started by the series watcher. It fills ListType with the captured query and
     * ends by dismissing the wait dialog opened right after it was started.
     */
    private class BindMasterType extends AsyncTask<Void, Void, Void> {
        private final String query = ParameterResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLType = getResources().getString(R.string.API_BIND_MASTER);
            String jsonStr = sh.makeServiceCall(strURLType + query);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("type");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        c.getString("AssetTypeID");
                        String namatype = c.getString("AssetTypeDescription");

                        ListType.add(namatype);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListType);
            spinner_type.setAdapter(arrayAdapter3);
            progressDialog.dismiss();
        }
    }

    /**
     * Single lookup started by the brand watcher. Unlike BindMasterSeriesRetrive it does not go on
     * to the type, since the series was just cleared.
     */
    private class BindMasterSeries extends AsyncTask<Void, Void, Void> {
        private final String query = ParameterResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLSeries = getResources().getString(R.string.API_BIND_MASTER);
            String jsonStr = sh.makeServiceCall(strURLSeries + query);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("series");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        c.getString("AssetSeriesID");
                        String namaseries = c.getString("AssetSeriesDescription");

                        ListSeries.add(namaseries);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListSeries);
            spinner_series.setAdapter(arrayAdapter3);
            progressDialog.dismiss();
        }
    }

    /**
     * Single lookup started when the dealer field loses focus. It loads every brand without a
     * filter and then dismisses the wait dialog.
     */
    private class BindMasterMerk extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLMerk = getResources().getString(R.string.API_BIND_MASTER);
            // Same unfiltered brand request as BindMasterMerkRetrive.
            String jsonStr = sh.makeServiceCall(strURLMerk);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("merk");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        c.getString("AssetBrandID");
                        String namamerk = c.getString("AssetBrandName");

                        ListMerk.add(namamerk);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListMerk);
            spinner_merk.setAdapter(arrayAdapter3);
            progressDialog.dismiss();
        }
    }

    /**
     * Single dealer lookup started when the Baru/Bekas field loses focus. It ends the wait without
     * touching the brand list.
     */
    private class BindMasterDealer extends AsyncTask<Void, Void, Void> {
        private final String query = ParameterResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLDealer = getResources().getString(R.string.API_BIND_MASTER);
            String jsonStr = sh.makeServiceCall(strURLDealer + query);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("dealer");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        c.getString("DealerCode");
                        String namadealer = c.getString("DealerName");

                        ListDealer.add(namadealer);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, ListDealer);
            spinner_dealer.setAdapter(arrayAdapter3);
            progressDialog.dismiss();
        }
    }

    /**
     * Copies every widget's text into the fields buildJsonObject sends, and counts how many are
     * filled for the two progress labels. A field counts when it is non-empty and not the text
     * "null". It runs on nearly every focus loss and again before each post.
     */
    private void GetAllData() {
        int hitungdata = 0;
        int hitungreferensi = 0;

        PT = spinner_pt.getText().toString();
        if (PT != null && !PT.isEmpty() && !PT.equals("null")) {
            hitungdata++;
        }

        TipeAplikasi = spinner_tipe_aplikasi.getText().toString();
        if (TipeAplikasi != null && !TipeAplikasi.isEmpty() && !TipeAplikasi.equals("null")) {
            hitungdata++;
        }

        TipeFinance = spinner_tipe_finance.getText().toString();
        if (TipeFinance != null && !TipeFinance.isEmpty() && !TipeFinance.equals("null")) {
            hitungdata++;
        }

        TipeBaruBekas = spinner_baru_bekas.getText().toString();
        if (TipeBaruBekas != null && !TipeBaruBekas.isEmpty() && !TipeBaruBekas.equals("null")) {
            hitungdata++;
        }

        NamaDealer = spinner_dealer.getText().toString();
        if (NamaDealer != null && !NamaDealer.isEmpty() && !NamaDealer.equals("null")) {
            hitungdata++;
        }

        Merk = spinner_merk.getText().toString();
        if (Merk != null && !Merk.isEmpty() && !Merk.equals("null")) {
            hitungdata++;
        }

        Type = spinner_type.getText().toString();
        if (Type != null && !Type.isEmpty() && !Type.equals("null")) {
            hitungdata++;
        }

        Series = spinner_series.getText().toString();
        if (Series != null && !Series.isEmpty() && !Series.equals("null")) {
            hitungdata++;
        }

        HargaKendaraan = etOTR.getText().toString();
        if (HargaKendaraan != null && !HargaKendaraan.isEmpty() && !HargaKendaraan.equals("null")) {
            hitungdata++;
        }

        UangMuka = etUangMuka.getText().toString();
        if (UangMuka != null && !UangMuka.isEmpty() && !UangMuka.equals("null")) {
            hitungdata++;
        }

        JenisTenor = spinner_jenis_tenor.getText().toString();
        if (JenisTenor != null && !JenisTenor.isEmpty() && !JenisTenor.equals("null")) {
            hitungdata++;
        }

        Tenor = spinner_tenor.getText().toString();
        if (Tenor != null && !Tenor.isEmpty() && !Tenor.equals("null")) {
            hitungdata++;
        }

        NominalAngsuran = etAngsuran.getText().toString();
        if (NominalAngsuran != null && !NominalAngsuran.isEmpty() && !NominalAngsuran.equals("null")) {
            hitungdata++;
        }

        // Both stamps come from the date field made with the activity, not from the current time.
        // CreatedBy comes from main.Nik.
        strCreatedOn = sdf.format(date);
        strCreatedBy = main.Nik;
        strTimeStamp = formatter.format(date);

        String SumData = String.valueOf(hitungdata);
        // Thirteen checks feed the first counter. For example, PT, type, finance, condition,
        // dealer, brand, type, series and price filled but down payment, Jenis Tenor, tenor and
        // installment empty shows "9/13".
        String SumData1 = SumData + "/" + "13";
        cas_data_index.setText(SumData1);

        NamaReferensi = ed_referensi_nama.getText().toString();
        if (NamaReferensi != null && !NamaReferensi.isEmpty() && !NamaReferensi.equals("null")) {
            hitungreferensi++;
        }

        AlamatReferensi = ed_referensi_alamat.getText().toString();
        if (AlamatReferensi != null && !AlamatReferensi.isEmpty() && !AlamatReferensi.equals("null")) {
            hitungreferensi++;
        }

        NoHpRef = ed_referensi_no_hp.getText().toString();
        if (NoHpRef != null && !NoHpRef.isEmpty() && !NoHpRef.equals("null")) {
            hitungreferensi++;
        }

        // Read fresh from the spinner label on every call, so the mapping below always starts from
        // a label and never from a code left by an earlier call.
        HubunganReferensi = sp_referensi_hubungan_dengan_pemohon.getText().toString();
        if (HubunganReferensi != null && !HubunganReferensi.isEmpty() && !HubunganReferensi.equals("null")) {
            hitungreferensi++;
        }

        // relationship label to the code the server expects
        switch (HubunganReferensi) {
            case "Tetangga":
                HubunganReferensi = "1";
                break;
            case "Teman":
                HubunganReferensi = "2";
                break;
            case "Saudara":
                HubunganReferensi = "3";
                break;
            case "Lainnya":
                HubunganReferensi = "4";
                break;
        }

        RefLocationID = etLocation_referensi.getText().toString();
        // The location counts when its text is non-empty. The five reference checks give "n/5",
        // for example "3/5" with name, address and phone filled.
        if (!RefLocationID.equals("")) {
            hitungreferensi++;
        }

        String CasRefSum = String.valueOf(hitungreferensi);
        cas_referensi_index.setText(CasRefSum + "/" + "5");
    }

    /**
     * Puts the screen in its starting state: every section collapsed, the UMC card hidden, empty
     * lookup lists, fixed option lists bound and the click targets registered. It must run before
     * RetrievingCAS, which relies on these adapters.
     */
    private void InitComponent() {
        ly_fcl_detail.setVisibility(View.GONE);
        ly_struktur_kredit_detail.setVisibility(View.GONE);
        ly_survey_detail.setVisibility(View.GONE);
        ly_simulasi_detail.setVisibility(View.GONE);
        ly_referensi_detail.setVisibility(View.GONE);
        cardViewDetailUMC.setVisibility(View.GONE);

        // The watchers are attached to the price, down payment and installment fields.
        // buildJsonObject removes commas from these values before sending.
        etOTR.addTextChangedListener(new NumberTextWatcherForThousand(etOTR));
        etUangMuka.addTextChangedListener(new NumberTextWatcherForThousand(etUangMuka));
        etAngsuran.addTextChangedListener(new NumberTextWatcherForThousand(etAngsuran));

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerTipeAplikasi);
        spinner_tipe_aplikasi.setAdapter(arrayAdapter);

        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerTipeFinance);
        spinner_tipe_finance.setAdapter(arrayAdapter1);

        // The starting condition list has only an empty entry. A real choice appears once the Tipe
        // Aplikasi watcher or the focus handler swaps in SpinnerStandart or SpinnerUMC.
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerBaruBekas);
        spinner_baru_bekas.setAdapter(arrayAdapter2);

        ArrayList<String> listDealer = new ArrayList<>();
        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, listDealer);
        spinner_dealer.setAdapter(arrayAdapter3);
        spinner_dealer.setThreshold(3);

        ArrayList<String> listMerk = new ArrayList<>();
        ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, listMerk);
        spinner_merk.setAdapter(arrayAdapter4);

        ArrayList<String> listSeries = new ArrayList<>();
        ArrayAdapter<String> arrayAdapter5 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, listSeries);
        spinner_series.setAdapter(arrayAdapter5);

        ArrayList<String> listType = new ArrayList<>();
        ArrayAdapter<String> arrayAdapter6 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, listType);
        spinner_type.setAdapter(arrayAdapter6);

        ArrayAdapter<String> arrayAdapter7 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerJenisTenor);
        spinner_jenis_tenor.setAdapter(arrayAdapter7);

        // Until a Jenis Tenor is chosen, the tenor choices are the odd list.
        ArrayAdapter<String> arrayAdapter8 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerTenorGanjil);
        spinner_tenor.setAdapter(arrayAdapter8);

        ArrayAdapter<String> arrayAdapter9 = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerPT);
        spinner_pt.setAdapter(arrayAdapter9);

        // The simulation card starts hidden, and nothing in this class shows it again.
        cv_simulasi.setVisibility(View.GONE);

        // referensi
        ArrayAdapter<String> arrayAdapterhubungan = new ArrayAdapter<>(cas.this, android.R.layout.simple_dropdown_item_1line, SpinnerHubungan);
        sp_referensi_hubungan_dengan_pemohon.setAdapter(arrayAdapterhubungan);

        // Only these views reach onClick. The section headers and change links go through
        // toggle_contents instead.
        btn_save_draft.setOnClickListener(this);
        btn_SubmitCAS.setOnClickListener(this);
        iv1e.setOnClickListener(this);
        iv2e.setOnClickListener(this);
        iv3e.setOnClickListener(this);
        iv4e.setOnClickListener(this);
        iv5e.setOnClickListener(this);
        etLocation_referensi.setOnClickListener(this);

    }

    //region validate draft
    public boolean validateDraft() {

        // A draft needs the FCL and survey links only. Both are checked without stopping at the
        // first failure, and no message is set here: onClick shows the toast.
        boolean valid = true;


        if (MobileFCLID == null || MobileFCLID.isEmpty() || MobileFCLID.equals("null")) {
            valid = false;
        }
        if (MobileSurveyID == null || MobileSurveyID.isEmpty() || MobileSurveyID.equals("null")) {
            valid = false;
        }

        return valid;
    }
    //endregion

    //region validate
    public boolean validate() {

        // Each required dropdown and text field gets an error message when empty and has it
        // cleared when filled, so the user sees every missing field at once. The checks never
        // return early.
        String strTipeAplikasi = spinner_tipe_aplikasi.getText().toString();

        boolean valid = true;

        // The first thirteen checks cover the same fields as the "n/13" counter in GetAllData.
        if (spinner_pt.getText().toString().isEmpty()) {
            spinner_pt.setError("Wajib Dipilih PT");
            valid = false;
        } else {
            spinner_pt.setError(null);
        }

        if (strTipeAplikasi.isEmpty()) {
            spinner_tipe_aplikasi.setError("Wajib Dipilih Tipe Aplikasi");
            valid = false;
        } else {
            spinner_tipe_aplikasi.setError(null);
        }

        if (spinner_tipe_finance.getText().toString().isEmpty()) {
            spinner_tipe_finance.setError("Wajib Dipilih Tipe Finance");
            valid = false;
        } else {
            spinner_tipe_finance.setError(null);
        }

        String strBarbek = spinner_baru_bekas.getText().toString();
        if (strBarbek.isEmpty()) {
            spinner_baru_bekas.setError("Wajib Dipilih Baru Bekas");
            valid = false;
        } else {
            spinner_baru_bekas.setError(null);
        }

        if (spinner_dealer.getText().toString().isEmpty()) {
            spinner_dealer.setError("Wajib Dipilih Dealer");
            valid = false;
        } else {
            spinner_dealer.setError(null);
        }

        if (spinner_merk.getText().toString().isEmpty()) {
            spinner_merk.setError("Wajib Dipilih Merk");
            valid = false;
        } else {
            spinner_merk.setError(null);
        }

        // Besides checking, validate writes Type, Series, HargaKendaraan, UangMuka, JenisTenor,
        // Tenor and NominalAngsuran. GetAllData runs again afterwards in onClick and overwrites
        // them with the same text.
        Type = spinner_type.getText().toString();
        if (Type.isEmpty()) {
            spinner_type.setError("Wajib Dipilih Type");
            valid = false;
        } else {
            spinner_type.setError(null);
        }

        Series = spinner_series.getText().toString();
        if (Series.isEmpty()) {
            spinner_series.setError("Wajib Pilih Series");
            valid = false;
        } else {
            spinner_series.setError(null);
        }

        HargaKendaraan = etOTR.getText().toString();
        if (HargaKendaraan.isEmpty()) {
            etOTR.setError("Harus Diisi");
            valid = false;
        } else {
            etOTR.setError(null);
        }

        UangMuka = etUangMuka.getText().toString();
        if (UangMuka.isEmpty()) {
            etUangMuka.setError("Harus Diisi");
            valid = false;
        } else {
            etUangMuka.setError(null);
        }

        JenisTenor = spinner_jenis_tenor.getText().toString();
        if (JenisTenor.isEmpty()) {
            spinner_jenis_tenor.setError("Wajib Dipilih Jenis Tenor");
            valid = false;
        } else {
            spinner_jenis_tenor.setError(null);
        }

        Tenor = spinner_tenor.getText().toString();
        if (Tenor.isEmpty()) {
            spinner_tenor.setError("Wajib Dipilih Tenor");
            valid = false;
        } else {
            spinner_tenor.setError(null);
        }

        NominalAngsuran = Objects.requireNonNull(etAngsuran.getText()).toString();
        if (NominalAngsuran.isEmpty()) {
            etAngsuran.setError("Harus Diisi");
            valid = false;
        } else {
            etAngsuran.setError(null);
        }

        // The FCL and survey links have no widget to hold an error. They fail silently here and
        // the submit toast gives the only hint.
        if (MobileFCLID == null || MobileFCLID.isEmpty() || MobileFCLID.equals("null")) {
            valid = false;
        }
        if (MobileSurveyID == null || MobileSurveyID.isEmpty() || MobileSurveyID.equals("null")) {
            valid = false;
        }

        // Photo rule for Bekas, worked through the cases. With 1 to 4 uploaded records, each of
        // the five suffixes must be either among them or held as a bitmap. For example, with BPKB1
        // and STNK already uploaded, the BPKB2, UNIT1 and UNIT2 bitmaps are required. With 5 or
        // more records nothing is checked. With no records, all five bitmaps are needed.
        if (strTipeAplikasi.equals("Standard") && strBarbek.equals("Bekas")) {

            if (object != null && !object.isEmpty()) {
                // The size test only skips the check at 5 or more records. It does not verify that
                // those records cover all five suffixes.
                if (object.size() < 5) {
                    int ada1 = 0, ada2 = 0, ada3 = 0, ada4 = 0, ada5 = 0;
                    for (int i = 0; i < object.size(); i++) {
                        if (object.get(i).getFileName().contains("_BPKB1.jpg")) {
                            ada1 = 1;
                        }
                        if (object.get(i).getFileName().contains("_BPKB2.jpg")) {
                            ada2 = 1;
                        }
                        if (object.get(i).getFileName().contains("_STNK.jpg")) {
                            ada3 = 1;
                        }
                        if (object.get(i).getFileName().contains("_Unit_Tampak_Depan_Samping_Kiri.jpg")) {
                            ada4 = 1;
                        }
                        if (object.get(i).getFileName().contains("_Unit_Tampak_Depan_Samping_Kanan.jpg")) {
                            ada5 = 1;
                        }
                    }
                    if (ada1 == 0) {
                        if (BPKB1 == null) {
                            valid = false;
                        }
                    }
                    if (ada2 == 0) {
                        if (BPKB2 == null) {
                            valid = false;
                        }
                    }
                    if (ada3 == 0) {
                        if (STNK == null) {
                            valid = false;
                        }
                    }
                    if (ada4 == 0) {
                        if (UNIT1 == null) {
                            valid = false;
                        }
                    }
                    if (ada5 == 0) {
                        if (UNIT2 == null) {
                            valid = false;
                        }
                    }
                }
            } else {
                // The only photo check that shows a message. The per-suffix branch above fails
                // without one.
                if (BPKB1 == null || BPKB2 == null || STNK == null || UNIT1 == null || UNIT2 == null) {
                    Toast.makeText(getApplicationContext(), "Standard Bekas Wajib Upload Foto Detail", Toast.LENGTH_LONG).show();
                    valid = false;
                }

            }
        }
        // Same photo rule for UMC, with its own toast text for the no-records case.
        if (strTipeAplikasi.equals("UMC") && strBarbek.equals("Bekas")) {
            if (object != null && !object.isEmpty()) {
                if (object.size() < 5) {
                    int ada1 = 0, ada2 = 0, ada3 = 0, ada4 = 0, ada5 = 0;
                    for (int i = 0; i < object.size(); i++) {
                        if (object.get(i).getFileName().contains("_BPKB1.jpg")) {
                            ada1 = 1;
                        }
                        if (object.get(i).getFileName().contains("_BPKB2.jpg")) {
                            ada2 = 1;
                        }
                        if (object.get(i).getFileName().contains("_STNK.jpg")) {
                            ada3 = 1;
                        }
                        if (object.get(i).getFileName().contains("_Unit_Tampak_Depan_Samping_Kiri.jpg")) {
                            ada4 = 1;
                        }
                        if (object.get(i).getFileName().contains("_Unit_Tampak_Depan_Samping_Kanan.jpg")) {
                            ada5 = 1;
                        }
                    }
                    if (ada1 == 0) {
                        if (BPKB1 == null) {
                            valid = false;
                        }
                    }
                    if (ada2 == 0) {
                        if (BPKB2 == null) {
                            valid = false;
                        }
                    }
                    if (ada3 == 0) {
                        if (STNK == null) {
                            valid = false;
                        }
                    }
                    if (ada4 == 0) {
                        if (UNIT1 == null) {
                            valid = false;
                        }
                    }
                    if (ada5 == 0) {
                        if (UNIT2 == null) {
                            valid = false;
                        }
                    }
                }
            } else {
                if (BPKB1 == null || BPKB2 == null || STNK == null || UNIT1 == null || UNIT2 == null) {
                    Toast.makeText(getApplicationContext(), "UMC Wajib Upload Foto Detail", Toast.LENGTH_LONG).show();
                    valid = false;
                }
            }
        }

        // Whatever the photos, Standard with Bekas and UMC with Baru never pass validate. The
        // non-short-circuit & evaluates both sides, which changes nothing here because both sides
        // are plain equals calls.
        if (strTipeAplikasi.equals("Standard") & strBarbek.equals("Bekas")) {
            valid = false;
        }

        if (strTipeAplikasi.equals("UMC") & strBarbek.equals("Baru")) {
            valid = false;
        }

        return valid;
    }
    //endregion

    public void toggle_contents(View v) {
        // Accordion for the five sections. Opening one collapses the other four, so at most one
        // detail layout is visible, and tapping the open one closes it. The three change links
        // open the FCL, simulation and survey pickers instead.
        switch (v.getId()) {
            case R.id.ly_fcl:
                if (ly_fcl_detail.isShown()) {
                    slide_up(this, ly_fcl_detail);
                    ly_fcl_detail.setVisibility(View.GONE);
                } else {
                    ly_fcl_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_fcl_detail);
                    ly_referensi_detail.setVisibility(View.GONE);
                    ly_survey_detail.setVisibility(View.GONE);
                    ly_struktur_kredit_detail.setVisibility(View.GONE);
                    ly_simulasi_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.ly_survey:
                if (ly_survey_detail.isShown()) {
                    slide_up(this, ly_survey_detail);
                    ly_survey_detail.setVisibility(View.GONE);
                } else {
                    ly_survey_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_survey_detail);
                    ly_referensi_detail.setVisibility(View.GONE);
                    ly_fcl_detail.setVisibility(View.GONE);
                    ly_struktur_kredit_detail.setVisibility(View.GONE);
                    ly_simulasi_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.ly_simulasi:
                if (ly_simulasi_detail.isShown()) {
                    slide_up(this, ly_simulasi_detail);
                    ly_simulasi_detail.setVisibility(View.GONE);
                } else {
                    ly_simulasi_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_simulasi_detail);
                    ly_referensi_detail.setVisibility(View.GONE);
                    ly_survey_detail.setVisibility(View.GONE);
                    ly_fcl_detail.setVisibility(View.GONE);
                    ly_struktur_kredit_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.ly_struktur_kredit:
                if (ly_struktur_kredit_detail.isShown()) {
                    slide_up(this, ly_struktur_kredit_detail);
                    ly_struktur_kredit_detail.setVisibility(View.GONE);
                } else {
                    ly_struktur_kredit_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_struktur_kredit_detail);
                    ly_referensi_detail.setVisibility(View.GONE);
                    ly_fcl_detail.setVisibility(View.GONE);
                    ly_survey_detail.setVisibility(View.GONE);
                    ly_simulasi_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.ly_referensi:
                if (ly_referensi_detail.isShown()) {
                    slide_up(this, ly_referensi_detail);
                    ly_referensi_detail.setVisibility(View.GONE);
                } else {
                    ly_referensi_detail.setVisibility(View.VISIBLE);
                    slide_down(this, ly_referensi_detail);
                    ly_fcl_detail.setVisibility(View.GONE);
                    ly_survey_detail.setVisibility(View.GONE);
                    ly_struktur_kredit_detail.setVisibility(View.GONE);
                    ly_simulasi_detail.setVisibility(View.GONE);
                }
                break;

            // These ids open the matching picker dialog.
            case R.id.tv_ganti_fcl:
                AlertDialogFCL();
                break;

            case R.id.tv_ganti_simulasi:
                AlertDialogSimulasi();
                break;

            case R.id.tv_ganti_survey:
                AlertDialogSurvey();
                break;
        }
    }


    /**
     * Loads the slide-down animation for v. Any animation still running on v is cleared before the
     * new one starts, so rapid taps restart rather than stack. A null view is ignored.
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
     * Same as slide_down with the slide-up animation.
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
     * Posts buildJsonObject() as a UTF-8 JSON body and returns the text shown to the user. On HTTP
     * 200 it stores the reply's casid in MobileCASID and returns its rcdesc. Any other status
     * returns "false : " plus the code. A JSONException from building or parsing, including a
     * reply without casid or rcdesc, reaches HTTPAsyncTask.
     */
    private String HttpPost(String myUrl) throws IOException, JSONException {
        String result = "Success";

        URL url = new URL(myUrl);

        // 1. create HttpsURLConnection
        HttpsURLConnection conn = (HttpsURLConnection)url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");


        // 2. add JSON content to POST request body
        setPostRequestContent(conn, buildJsonObject());

        // 3. make POST request to the given URL
        conn.connect();
        // The body must already be written by this point, because getResponseCode completes the
        // request and waits for the status.
        int responseCode = conn.getResponseCode();

        if (responseCode == HttpsURLConnection.HTTP_OK) {
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuffer sb = new StringBuffer("");
            String line = "";
            // Only the first line of the reply is read, and that line is parsed as the whole JSON
            // reply.
            if ((line = in.readLine()) != null) {
                sb.append(line);
            }

            in.close();
            result = sb.toString();
            Response=sb.toString();
            JSONObject jsonObj = new JSONObject(result);
            // Saved before rcdesc is checked, so even a reply reporting a failure replaces
            // MobileCASID. The photo upload and the next post with Update "1" then use this ID.
            MobileCASID = jsonObj.get("casid").toString();
            result = jsonObj.get("rcdesc").toString();
        } else {
            // For example, a 500 status gives "false : 500". This is neither empty nor "Success",
            // so HTTPAsyncTask shows it and closes the dialog.
            result = "false : " + responseCode;
        }

        return result;
    }

    /**
     * Builds the request body from the fields GetAllData filled, so GetAllData must run first.
     * Each key is added once to a new object, so accumulate acts like put here. Money and tenor
     * values are sent without commas, and empty ones as "".
     */
    private JSONObject buildJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Only an edit sends MobileCASID, so a new CAS posts without it. After a failed upload,
        // Update is set to "1", so the next post carries the ID returned by the first save.
        if (Update.equals("1")) {
            jsonObject.accumulate("MobileCASID", MobileCASID);
        }
        jsonObject.accumulate("MobileFCLID", MobileFCLID);
        jsonObject.accumulate("MobileSurveyID", MobileSurveyID);

        jsonObject.accumulate("TipeAplikasi", TipeAplikasi);
        jsonObject.accumulate("TipeFinance", TipeFinance);
        jsonObject.accumulate("TipeBaruBekas", TipeBaruBekas);
        jsonObject.accumulate("NamaDealer", NamaDealer);
        jsonObject.accumulate("Merk", Merk);
        jsonObject.accumulate("Type", Type);
        jsonObject.accumulate("Series", Series);

        // Commas are stripped before sending. For example, "150,000,000" goes out as "150000000".
        if (HargaKendaraan != null && !HargaKendaraan.isEmpty() && !HargaKendaraan.equals("null")) {
            String str_HargaKendaraan = HargaKendaraan;
            str_HargaKendaraan = str_HargaKendaraan.replace(",", "");
            jsonObject.accumulate("HargaKendaraan", str_HargaKendaraan);
        } else {
            jsonObject.accumulate("HargaKendaraan", "");
        }

        if (UangMuka != null && !UangMuka.isEmpty() && !UangMuka.equals("null")) {
            String str_UangMuka = UangMuka;
            str_UangMuka = str_UangMuka.replace(",", "");
            jsonObject.accumulate("UangMuka", str_UangMuka);
        } else {
            jsonObject.accumulate("UangMuka", "");
        }

        jsonObject.accumulate("JenisTenor", JenisTenor);

        if (Tenor != null && !Tenor.isEmpty() && !Tenor.equals("null")) {
            String str_Tenor = Tenor;
            str_Tenor = str_Tenor.replace(",", "");
            jsonObject.accumulate("Tenor", str_Tenor);
        } else {
            jsonObject.accumulate("Tenor", "");
        }

        if (NominalAngsuran != null && !NominalAngsuran.isEmpty() && !NominalAngsuran.equals("null")) {
            String str_NominalAngsuran = NominalAngsuran;
            str_NominalAngsuran = str_NominalAngsuran.replace(",", "");
            jsonObject.accumulate("NominalAngsuran", str_NominalAngsuran);
        } else {
            jsonObject.accumulate("NominalAngsuran", "");
        }

        // CreatedOn and CreatedBy come from the last GetAllData. Statuscasmobile is "A" for submit
        // and "D" for draft.
        jsonObject.accumulate("CreatedOn", strCreatedOn);
        jsonObject.accumulate("CreatedBy", strCreatedBy);
        jsonObject.accumulate("Statuscasmobile", StatusCasMobile);
        jsonObject.accumulate("MobileSimulasiID", MobileSimulasiID);

        // IsPT is left out of the body when PT is empty or holds any label other than the two
        // known ones.
        if(PT != null && !PT.isEmpty() && !PT.equals("null")) {
            if (PT.equals("MAF")) {
                jsonObject.accumulate("IsPT","2");
            } else if (PT.equals("MCF")) {
                jsonObject.accumulate("IsPT","3");
            }
        }

        //referensi

        jsonObject.accumulate("NamaRef", NamaReferensi);
        // The relationship code, "1" to "4", that GetAllData derived from the spinner label.
        jsonObject.accumulate("HubRef", HubunganReferensi);
        jsonObject.accumulate("AlamatRef", AlamatReferensi);
        jsonObject.accumulate("TelpRmhRef", NoHpRef);
        jsonObject.accumulate("RefLocationID", RefLocationID);

        return jsonObject;
    }


    /**
     * Writes the whole JSON text as UTF-8, then flushes and closes the writer and the stream, so
     * the body is complete before HttpPost asks for the response code.
     */
    private void setPostRequestContent(HttpsURLConnection conn, JSONObject jsonObject) throws IOException {

        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(os, "UTF-8"));
        writer.write(jsonObject.toString());
        writer.flush();
        writer.close();
        os.close();
    }

    /**
     * Runs HttpPost off the main thread and reacts on the main thread: on "Success" it either
     * starts the UMC photo upload or returns to the list. Any other non-empty text is shown and
     * the dialog closes.
     */
    private class HTTPAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {

            try {

                // An IOException becomes the "Unable to retrive web page" text and a JSONException
                // becomes "Error!". Both reach the last branch of onPostExecute.
                return HttpPost(urls[0]);

            } catch (IOException e) {
                return "Unable to retrive web page. URL may be invalid";
            } catch (JSONException e) {
                e.printStackTrace();
                return "Error!";
            }
        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {

            // Success means rcdesc is exactly "Success". Any other wording from the server falls
            // through to the last branch and keeps the user on the form.
            if (result.isEmpty()) {
                Toast.makeText(getApplicationContext(), "THERE WAS AN ERROR ON SAVING DATA", Toast.LENGTH_LONG).show();
            } else if (result.equals("Success")) {
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                // Only UMC uploads photos, and the dialog stays up until SendHttpRequestTask
                // finishes. Other types close the dialog and go straight back to the list.
                if (spinner_tipe_aplikasi.getText().toString().equals("UMC")) {
                    String strconnection = getResources().getString(R.string.API_POST_CAS_UPLOAD_IMAGE);
                    new SendHttpRequestTask().execute(strconnection);
                } else {
                    progressDialog.dismiss();
                    Intent myIntent = new Intent(cas.this, cas_list_recycler.class);
                    cas.this.startActivity(myIntent);
                    cas.this.finish();
                }
            } else {
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Set by GetAllData from the activity's creation time. All five photo names from one upload
     * share it.
     */
    private String strTimeStamp;

    /**
     * Uploads each photo that is present, one multipart request per photo, to the URL passed in.
     * The photos go one after another, and a failure does not stop the rest.
     */
    private class SendHttpRequestTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            // Any failed upload turns the result into "", the error branch below.
            String result = "berhasil";

            // Each present bitmap is compressed to JPEG at quality 80 into memory and sent as the
            // "file" part. An absent bitmap is skipped without affecting the result.
            if (BPKB1 != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                BPKB1.compress(Bitmap.CompressFormat.JPEG,80,bos);

                try {
                    HttpClient httpClient = new HttpClient(url);
                    httpClient.connectForMultipart();
                    // The file name is "<MobileCASID>_<strTimeStamp>_BPKB1.jpg". The suffix is
                    // what RetrievingCAS and validate later search for.
                    httpClient.addFilePart("file", MobileCASID + "_" + strTimeStamp + "_BPKB1.jpg", bos.toByteArray());
                    httpClient.finishMultipart();
                    httpClient.getResponse();

                } catch (Throwable e) {
                    // Any Throwable, not just IOException, marks the whole upload as failed. The
                    // remaining photos are still tried.
                    result = "";
                }
            }

            if (BPKB2 != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                BPKB2.compress(Bitmap.CompressFormat.JPEG,80,bos);

                try {
                    HttpClient httpClient = new HttpClient(url);
                    httpClient.connectForMultipart();
                    httpClient.addFilePart("file", MobileCASID + "_" + strTimeStamp + "_BPKB2.jpg", bos.toByteArray());
                    httpClient.finishMultipart();
                    httpClient.getResponse();

                } catch (Throwable e) {
                    result = "";
                }
            }

            if (STNK != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                STNK.compress(Bitmap.CompressFormat.JPEG,80,bos);

                try {
                    HttpClient httpClient = new HttpClient(url);
                    httpClient.connectForMultipart();
                    httpClient.addFilePart("file", MobileCASID + "_" + strTimeStamp + "_STNK.jpg", bos.toByteArray());
                    httpClient.finishMultipart();
                    httpClient.getResponse();

                } catch (Throwable e) {
                    result = "";
                }
            }

            if (UNIT1 != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                UNIT1.compress(Bitmap.CompressFormat.JPEG,80,bos);

                try {
                    HttpClient httpClient = new HttpClient(url);
                    httpClient.connectForMultipart();
                    httpClient.addFilePart("file", MobileCASID + "_" + strTimeStamp + "_Unit_Tampak_Depan_Samping_Kiri.jpg", bos.toByteArray());
                    httpClient.finishMultipart();
                    httpClient.getResponse();

                } catch (Throwable e) {
                    result = "";
                }
            }

            if (UNIT2 != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                UNIT2.compress(Bitmap.CompressFormat.JPEG,80,bos);

                try {
                    HttpClient httpClient = new HttpClient(url);
                    httpClient.connectForMultipart();
                    httpClient.addFilePart("file", MobileCASID + "_" + strTimeStamp + "_Unit_Tampak_Depan_Samping_Kanan.jpg", bos.toByteArray());
                    httpClient.finishMultipart();
                    httpClient.getResponse();

                } catch (Throwable e) {
                    result = "";
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equals("")) {
                Toast.makeText(getApplicationContext(), "THERE WAS AN ERROR ON UPLOAD IMAGE", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
                // The CAS itself is saved as MobileCASID, so sending again saves over it.
                Update = "1";
            } else {
                progressDialog.dismiss();
                Intent myIntent = new Intent(cas.this, cas_list_recycler.class);
                cas.this.startActivity(myIntent);
                cas.this.finish();
            }
        }
    }

    /**
     * Resets the five tiles to the camera icon with centered scaling and drops every chosen
     * bitmap. validate then needs new photos, and SendHttpRequestTask sends none until new ones
     * are set.
     */
    private void ClearDetailCASUMCFOTO(){
        iv1e.setImageResource(R.drawable.ic_camera);
        iv2e.setImageResource(R.drawable.ic_camera);
        iv3e.setImageResource(R.drawable.ic_camera);
        iv4e.setImageResource(R.drawable.ic_camera);
        iv5e.setImageResource(R.drawable.ic_camera);

        iv1e.setScaleType(ImageView.ScaleType.CENTER);
        iv2e.setScaleType(ImageView.ScaleType.CENTER);
        iv3e.setScaleType(ImageView.ScaleType.CENTER);
        iv4e.setScaleType(ImageView.ScaleType.CENTER);
        iv5e.setScaleType(ImageView.ScaleType.CENTER);

        BPKB1 = null;
        BPKB2 = null;
        STNK = null;
        UNIT1 = null;
        UNIT2 = null;
    }

    /**
     * Adds one row to dummyDataItems2. The first three arguments become the name and a "place,
     * date" subtitle. The next nine are stored as given in three groups of name, place and date,
     * and the last is the row's ID. GetFCL passes them in exactly this order.
     */
    private void getDummyData(String pNama, String pTempat, String pTanggalLahir, String sNama, String sTempat, String sTanggalLahir, String pNamaPemohon, String pTempatLahir,
                              String pTanggalLahir2, String aNamaPemohon, String aTempatLahir, String aTanggalLahir, String MobileFCLID) {
        dummyParentDataItem = new fcl_paging_model();

        dummyParentDataItem.setParentName(pNama);
        dummyParentDataItem.setSubParentName(pTempat +", "+ pTanggalLahir);

        dummyParentDataItem.setsNamaPemohon(sNama);
        dummyParentDataItem.setsTempatLahir(sTempat);
        dummyParentDataItem.setsTanggalLahir(sTanggalLahir);

        dummyParentDataItem.setpNamaPemohon(pNamaPemohon);
        dummyParentDataItem.setpTempatLahir(pTempatLahir);
        dummyParentDataItem.setpTanggalLahir(pTanggalLahir2);

        dummyParentDataItem.setaNamaPemohon(aNamaPemohon);
        dummyParentDataItem.setaTempatLahir(aTempatLahir);
        dummyParentDataItem.setaTanggalLahir(aTanggalLahir);

        dummyParentDataItem.setMobileFCLID(MobileFCLID);
        dummyDataItems2.add(dummyParentDataItem);
    }

    /**
     * Picker for the FCL record. It opens a dialog, loads the FCL list in the background and keeps
     * PILIH disabled until a row is tapped. The tap stores the row in the static holders, and
     * PILIH copies them to the screen and to MobileFCLID.
     */
    private void AlertDialogFCL() {
        dummyDataItems2 = new ArrayList<>();

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_fcl_cas_list_recycler, null, false);
        dialogView.setBackgroundResource(android.R.color.transparent);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setCancelable(true);
        builder.setView(dialogView);

        // The task is started before mRecyclerView is assigned. Its onPostExecute can only run
        // after this method returns on the main thread, so the RecyclerView and scroll view are
        // set by then.
        new GetFCL().execute();

        mRecyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        scrollview_fcl_data_cas = (ScrollView) dialogView.findViewById(R.id.scrollview_fcl_data_cas);
        scrollview_fcl_data_cas.setVisibility(View.GONE);

        // Setting Positive "Yes" Button

        builder.setPositiveButton("PILIH", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // All six pasangan, penjamin and STNK holders must be non-null before
                        // anything is applied. If any is null, the screen keeps its earlier
                        // values.
                        if (str_NamaPasangan != null && str_TempatTanggalLahirPasangan != null && str_NamaPenjamin != null && str_TempatTanggalLahirPenjamin != null
                                && str_NamaSTNK != null && str_TempatTanggalLahirSTNK != null) {
                            String strnamapasangan = str_NamaPasangan;
                            String strttlpasangan = str_TempatTanggalLahirPasangan;
                            String strnamapenjamin = str_NamaPenjamin;
                            String strttlpenjamin = str_TempatTanggalLahirPenjamin;
                            String strnamastnk = str_NamaSTNK;
                            String strttlstnk = str_TempatTanggalLahirSTNK;

                            // The FCL link changes only here, together with the displayed names.
                            MobileFCLID = str_MobileFCLID;

                            tv_nama_pemohon.setText(str_NamaPemohon);
                            tv_tempat_tanggal_lahir_pemohon.setText(str_TempatTanggalLahirPemohon);

                            if (strnamapasangan == null || strnamapasangan.isEmpty() || strnamapasangan.equals("null")) {
                                strnamapasangan = "TIDAK ADA";
                            }

                            // A place and date that were both empty arrive as ", " and show as
                            // "-", like the load path in RetrievingCAS.
                            if (strttlpasangan == null || strttlpasangan.isEmpty() || strttlpasangan.equals("null") || strttlpasangan.equals(", ")) {
                                strttlpasangan = "-";
                            }

                            tv_nama_pasangan.setText(strnamapasangan);
                            tv_tempat_tanggal_lahir_pasangan.setText(strttlpasangan);

                            if (strnamapenjamin == null || strnamapenjamin.isEmpty() || strnamapenjamin.equals("null")) {
                                strnamapenjamin = "TIDAK ADA";
                            }

                            if (strttlpenjamin == null || strttlpenjamin.isEmpty() || strttlpenjamin.equals("null") || strttlpenjamin.equals(", ")) {
                                strttlpenjamin = "-";
                            }

                            tv_nama_penjamin.setText(strnamapenjamin);
                            tv_tempat_tanggal_lahir_penjamin.setText(strttlpenjamin);

                            if (strnamastnk == null || strnamastnk.isEmpty() || strnamastnk.equals("null")) {
                                strnamastnk = "TIDAK ADA";
                            }

                            if (strttlstnk == null || strttlstnk.isEmpty() || strttlstnk.equals("null") || strttlstnk.equals(", ")) {
                                strttlstnk = "-";
                            }

                            tv_nama_stnk.setText(strnamastnk);
                            tv_tempat_tanggal_lahir_stnk.setText(strttlstnk);
                            dialog.dismiss();
                        }
                    }
                });

        // Setting Negative "NO" Button
        builder.setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Showing Alert Message
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        final android.widget.Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // getButton returns the button only after show(), which is why this comes after it. The
        // button stays disabled until the first row tap enables it.
        button.setEnabled(false);

        //recycler view
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The index drives the grey highlight in onBindViewHolder. A new adapter is set so
                // every row is bound again with the new highlight.
                row_indexfcl = position;
                // A new adapter over the same list on each tap. The list is not reloaded.
                RecyclerDataAdapter rad = new RecyclerDataAdapter(dummyDataItems2);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerView.setAdapter(rad);

                fcl_paging_model selectedFcl = dummyDataItems2.get(position);
                str_NamaPemohon = selectedFcl.getParentName();
                str_TempatTanggalLahirPemohon = selectedFcl.getSubParentName();

                str_NamaPasangan = selectedFcl.getsNamaPemohon();
                // Place and date are joined with ", ". Empty values give ", ", which PILIH shows
                // as "-".
                str_TempatTanggalLahirPasangan = selectedFcl.getsTempatLahir() + ", " + selectedFcl.getsTanggalLahir();

                str_NamaPenjamin = selectedFcl.getpNamaPemohon();
                str_TempatTanggalLahirPenjamin = selectedFcl.getpTempatLahir() + ", " + selectedFcl.getpTanggalLahir();

                str_NamaSTNK = selectedFcl.getaNamaPemohon();
                str_TempatTanggalLahirSTNK = selectedFcl.getaTempatLahir() + ", " + selectedFcl.getaTanggalLahir();

                str_MobileFCLID = selectedFcl.getMobileFCLID();

                button.setEnabled(true);
                mRecyclerView.scrollToPosition(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Adds one row to dummyDataItemsSurvey. The argument order is name, phone, address and ID,
     * which is how GetSurvey calls it.
     */
    private void getSurveyList(String str_nama_survey, String str_no_telepon_survey_list, String str_alamat_survey, String str_mobile_survey_id) {

        dummyParentDataItemsurvey = new survey_paging_model();

        dummyParentDataItemsurvey.setNamasurvey(str_nama_survey);
        dummyParentDataItemsurvey.setNoteleponsurvey(str_no_telepon_survey_list);
        dummyParentDataItemsurvey.setAlamatsurvey(str_alamat_survey);
        dummyParentDataItemsurvey.setMobilesurveyid(str_mobile_survey_id);

        dummyDataItemsSurvey.add(dummyParentDataItemsurvey);
    }

    /**
     * Picker for the survey, built like AlertDialogFCL. Only surveys marked complete are listed,
     * and PILIH sets MobileSurveyID and the three survey labels.
     */
    private void AlertDialogSurvey() {
        dummyDataItemsSurvey = new ArrayList<>();

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_survey_cas_list_recycler, null, false);
        dialogView.setBackgroundResource(android.R.color.transparent);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setCancelable(true);
        builder.setView(dialogView);

        new GetSurvey().execute();

        mRecyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        scrollview_survey_data = (ScrollView) dialogView.findViewById(R.id.scrollview_survey_data_cas);
        scrollview_survey_data.setVisibility(View.GONE);

        // Setting Positive "Yes" Button

        builder.setPositiveButton("PILIH", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // All four holders must be non-null. Empty or "null" values are then shown
                        // as "-".
                        if (str_NamaSurvey != null && str_no_telepon_survey_list != null && str_AlamatSurvey != null && str_MobileSurveyId != null) {
                            String strnamasurvey = str_NamaSurvey;
                            String strnotlpsurvey = str_no_telepon_survey_list;
                            String straddresssurvey = str_AlamatSurvey;

                            if (strnamasurvey == null || strnamasurvey.isEmpty() || strnamasurvey.equals("null")) {
                                strnamasurvey = "-";
                            }

                            if (strnotlpsurvey == null || strnotlpsurvey.isEmpty() || strnotlpsurvey.equals("null")) {
                                strnotlpsurvey = "-";
                            }

                            if (straddresssurvey == null || straddresssurvey.isEmpty() || straddresssurvey.equals("null")) {
                                straddresssurvey = "-";
                            }

                            // The survey link changes only here, and both validate and
                            // validateDraft require it.
                            MobileSurveyID = str_MobileSurveyId;

                            tv_nama_survey.setText(strnamasurvey);
                            tv_alamat_survey.setText(straddresssurvey);
                            tv_telepon_survey.setText(strnotlpsurvey);

                            dialog.dismiss();
                        }
                    }
                });

        // Setting Negative "NO" Button
        builder.setNegativeButton("TUTUP", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Showing Alert Message
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        final android.widget.Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setEnabled(false);

        //recycler view
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                row_indexsurvey = position;
                RecyclerDataAdapter2 rad = new RecyclerDataAdapter2(dummyDataItemsSurvey);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerView.setAdapter(rad);

                survey_paging_model selectedSurvey = dummyDataItemsSurvey.get(position);
                str_NamaSurvey = selectedSurvey.getNamasurvey();
                str_no_telepon_survey_list = selectedSurvey.getNoteleponsurvey();
                str_AlamatSurvey = selectedSurvey.getAlamatsurvey();
                str_MobileSurveyId = selectedSurvey.getMobilesurveyid();

                button.setEnabled(true);
                mRecyclerView.scrollToPosition(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Adds one simulation row to dummyDataItemssimulasi. The argument order matches the getters
     * AlertDialogSimulasi reads on a row tap.
     */
    private void getSimulasiList(String str_simulasi,String str_np, String str_merk_tipe, String str_harga_barang, String str_tdp_angsuran, String str_mobile_simulasi_id) {

        dummyParentDataItemsimulasi = new simulasi_model();

        dummyParentDataItemsimulasi.setNamasimulasi_bind(str_simulasi);
        dummyParentDataItemsimulasi.setNamaperusahaan_bind(str_np);
        dummyParentDataItemsimulasi.setMerktipe_bind(str_merk_tipe);
        dummyParentDataItemsimulasi.setHargabarang_bind(str_harga_barang);
        dummyParentDataItemsimulasi.setTdpangsuran_bind(str_tdp_angsuran);
        dummyParentDataItemsimulasi.setMobilesimulasiid_bind(str_mobile_simulasi_id);

        dummyDataItemssimulasi.add(dummyParentDataItemsimulasi);
    }

    /**
     * Picker for the simulation, built like the other two, with PILIH setting MobileSimulasiID and
     * the five simulation labels. Unlike the others it cannot be cancelled with the back key, only
     * closed with TUTUP or PILIH.
     */
    private void AlertDialogSimulasi() {
        profile_model lobjclass = new profile_model();
        dummyDataItemssimulasi = new ArrayList<>();

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_simulasi, null, false);
        dialogView.setBackgroundResource(android.R.color.transparent);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        // Back does not close this dialog. Only the TUTUP and PILIH buttons do.
        builder.setCancelable(false);
        builder.setView(dialogView);

        // The list is filtered by createdby, taken from a new profile_model's getNik.
        String strUrlgetsimulasi = getResources().getString(R.string.API_SIMULASI) + "?createdby=" + lobjclass.getNik();
        new GetSimulasi().execute(strUrlgetsimulasi);

        mRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_simulasi);
        scrollview_simulasi_data = (ScrollView) dialogView.findViewById(R.id.scrollview_simulasi_data_cas);
        scrollview_simulasi_data.setVisibility(View.GONE);

        // Setting Positive "Yes" Button

        builder.setPositiveButton("PILIH", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (str_namasimulasi != null && str_namaperusahaan != null && str_merktipe != null && str_hargabarang != null && str_tdpangsuran != null && str_mobilesimulasiid != null) {

                            MobileSimulasiID = str_mobilesimulasiid;

                            tv_n_simulasi.setText(str_namasimulasi);
                            tv_np_simulasi.setText(str_namaperusahaan);
                            tv_merk_tipe_simulasi.setText(str_merktipe);
                            tv_harga_simulasi.setText(str_hargabarang);
                            tv_tdp_angsuran_simulasi.setText(str_tdpangsuran);

                            dialog.dismiss();
                        }
                    }
                });

        // Setting Negative "NO" Button
        builder.setNegativeButton("TUTUP", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Showing Alert Message
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        final android.widget.Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setEnabled(false);

        // recycler view
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Shares row_indexsurvey with the survey list, so a highlight index chosen in one
                // dialog carries into the other until a row is tapped.
                row_indexsurvey = position;
                RecyclerDataAdapter3 rad = new RecyclerDataAdapter3(dummyDataItemssimulasi);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerView.setAdapter(rad);

                simulasi_model selectedSimulasi = dummyDataItemssimulasi.get(position);
                str_namasimulasi = selectedSimulasi.getNamasimulasi_bind();
                str_namaperusahaan = selectedSimulasi.getNamaperusahaan_bind();
                str_merktipe = selectedSimulasi.getMerktipe_bind();
                str_hargabarang = selectedSimulasi.getHargabarang_bind();
                str_tdpangsuran = selectedSimulasi.getTdpangsuran_bind();
                str_mobilesimulasiid = selectedSimulasi.getMobilesimulasiid_bind();

                button.setEnabled(true);
                mRecyclerView.scrollToPosition(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Blocking "Sending..." spinner. A background thread adds 2 to the progress every 200 ms
     * until the dialog is gone or the maximum of 100 is reached. The send tasks dismiss it.
     */
    private void ProgressDialog() {

        // Created on the main thread, so the Handler belongs to the main looper and the progress
        // updates it receives run on the UI thread.
        @SuppressLint("HandlerLeak") final Handler handle = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg); progressDialog.incrementProgressBy(2);
            }
        };

        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Sending...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // At 2 per tick every 200 ms, the maximum of 100 takes 50 ticks, about 10 seconds. After
        // that the thread ends, while the spinner keeps showing until a task dismisses it.
        new Thread(new Runnable() {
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
     * Same as ProgressDialog but with a loading message. It replaces the shared progressDialog
     * field, so an earlier dialog is dismissed first: the lookups share one dialog.
     */
    private void ProgressWait() {
        // Dismissing first keeps a dialog from being left on screen with no field pointing at it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        @SuppressLint("HandlerLeak") final Handler handle = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg); progressDialog.incrementProgressBy(2);
            }
        };

        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Loading. . .");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        new Thread(new Runnable() {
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
     * Adapter for the FCL picker. Each row shows the applicant plus up to three optional name and
     * date pairs, hides the ones that are empty, and is grey when its position equals
     * row_indexfcl.
     */
    private class RecyclerDataAdapter extends RecyclerView.Adapter<RecyclerDataAdapter.MyViewHolder> {
        private ArrayList<fcl_paging_model> dummyParentDataItems;

        RecyclerDataAdapter(ArrayList<fcl_paging_model> parentDataItems) {
            this.dummyParentDataItems = parentDataItems;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fcl_parent_child_listing_cas, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerDataAdapter.MyViewHolder holder, int position) {
            fcl_paging_model dataModel = dummyParentDataItems.get(position);
            holder.textView_parentName.setText(dataModel.getParentName());

            holder.textView_subparentName.setText(dataModel.getSubParentName());

            holder.textView_parentName2.setText(dataModel.getsNamaPemohon());
            holder.textView_subparentName2.setText(dataModel.getsTempatLahir() + ", " + dataModel.getsTanggalLahir());

            // An empty name hides its line. A null name would throw here, since only the date is
            // null-checked.
            if (!dataModel.getsNamaPemohon().isEmpty()) {
                holder.textView_parentName2.setVisibility(View.VISIBLE);
            } else {
                holder.textView_parentName2.setVisibility(View.GONE);
            }

            if (!dataModel.getsTempatLahir().isEmpty()) {
                holder.textView_subparentName2.setVisibility(View.VISIBLE);
            } else {
                holder.textView_subparentName2.setVisibility(View.GONE);
            }

            // This date check runs after the place check and sets the same view, so it alone
            // decides the visibility. A place with an empty or "null" date stays hidden.
            if (dataModel.getsTanggalLahir() != null && !dataModel.getsTanggalLahir().isEmpty() &&
                    !dataModel.getsTanggalLahir().equals("null")) {
                holder.textView_subparentName2.setVisibility(View.VISIBLE);
            } else {
                holder.textView_subparentName2.setVisibility(View.GONE);
            }

            holder.textView_parentName3.setText(dataModel.getpNamaPemohon());
            holder.textView_subparentName3.setText(dataModel.getpTempatLahir() + ", " + dataModel.getpTanggalLahir());

            if (!dataModel.getpNamaPemohon().isEmpty()) {
                holder.textView_parentName3.setVisibility(View.VISIBLE);
            } else {
                holder.textView_parentName3.setVisibility(View.GONE);
            }

            if (!dataModel.getpTempatLahir().isEmpty()) {
                holder.textView_subparentName3.setVisibility(View.VISIBLE);
            } else {
                holder.textView_subparentName3.setVisibility(View.GONE);
            }

            if (dataModel.getpTanggalLahir() != null && !dataModel.getpTanggalLahir().isEmpty() &&
                    !dataModel.getpTanggalLahir().equals("null")) {
                holder.textView_subparentName3.setVisibility(View.VISIBLE);
            } else {
                holder.textView_subparentName3.setVisibility(View.GONE);
            }

            holder.textView_parentName4.setText(dataModel.getaNamaPemohon());
            holder.textView_subparentName4.setText(dataModel.getaTempatLahir() + ", " + dataModel.getaTanggalLahir());

            if (!dataModel.getaNamaPemohon().isEmpty()) {
                holder.textView_parentName4.setVisibility(View.VISIBLE);
            } else {
                holder.textView_parentName4.setVisibility(View.GONE);
            }

            if (!dataModel.getaTempatLahir().isEmpty()) {
                holder.textView_subparentName4.setVisibility(View.VISIBLE);
            } else {
                holder.textView_subparentName4.setVisibility(View.GONE);
            }

            if (dataModel.getaTanggalLahir() != null && !dataModel.getaTanggalLahir().isEmpty() &&
                    !dataModel.getaTanggalLahir().equals("null")) {
                holder.textView_subparentName4.setVisibility(View.VISIBLE);
            } else {
                holder.textView_subparentName4.setVisibility(View.GONE);
            }

            holder.textView_MobileFCLID.setText(dataModel.getMobileFCLID());

            // The selected row gets a grey background and every other row white. The else branch
            // matters because recycled views keep their last color.
            if (row_indexfcl == position) {
                holder.ll_header_items_cas.setBackgroundColor(Color.parseColor("#DCDCDC"));
            } else {
                holder.ll_header_items_cas.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }

        /**
         * Finds the row's views and hides the optional lines, the ID and the expand button by
         * default. onBindViewHolder shows the optional lines again when they have data.
         */
        class MyViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            private TextView textView_parentName, textView_subparentName, textView_parentName2, textView_subparentName2, textView_parentName3, textView_subparentName3,
                    textView_parentName4, textView_subparentName4, textView_MobileFCLID;
            private ImageButton categoryExpandBtn;
            private LinearLayout ll_header_items_cas;

            MyViewHolder(View itemView) {
                super(itemView);
                textView_parentName = itemView.findViewById(R.id.tv_parentName_cas);
                textView_subparentName = itemView.findViewById(R.id.categoryDescription_cas);

                textView_parentName2 = itemView.findViewById(R.id.sNamaPemohon_cas);
                textView_subparentName2 = itemView.findViewById(R.id.stempattanggallahir_cas);

                // Hidden here and shown again in onBindViewHolder when the data is present.
                textView_parentName2.setVisibility(View.GONE);
                textView_subparentName2.setVisibility(View.GONE);

                textView_parentName3 = itemView.findViewById(R.id.pNamaPemohon_cas);
                textView_subparentName3 = itemView.findViewById(R.id.ptempattanggallahir_cas);

                textView_parentName3.setVisibility(View.GONE);
                textView_subparentName3.setVisibility(View.GONE);

                textView_parentName4 = itemView.findViewById(R.id.aNamaPemohon_cas);
                textView_subparentName4 = itemView.findViewById(R.id.atempattanggallahir_cas);

                textView_parentName4.setVisibility(View.GONE);
                textView_subparentName4.setVisibility(View.GONE);

                textView_MobileFCLID = itemView.findViewById(R.id.tv_mobilefclid_cas);
                textView_MobileFCLID.setVisibility(View.GONE);

                categoryExpandBtn = itemView.findViewById(R.id.categoryExpandBtn_cas);
                categoryExpandBtn.setVisibility(View.GONE);

                // Clicks on the name and the expand button reach an empty onClick. Row selection
                // goes through RecyclerTouchListener instead.
                textView_parentName.setOnClickListener(this);
                categoryExpandBtn.setOnClickListener(this);

                ll_header_items_cas = itemView.findViewById(R.id.ll_header_items_cas);
            }

            @Override
            public void onClick(View view) {
            }
        }
    }

    /**
     * Adapter for the survey picker. It shows name, phone and address, keeps the ID in a hidden
     * view, and greys the row equal to row_indexsurvey.
     */
    private class RecyclerDataAdapter2 extends RecyclerView.Adapter<RecyclerDataAdapter2.MyViewHolder> {
        private ArrayList<survey_paging_model> dummyParentDataItems;

        RecyclerDataAdapter2(ArrayList<survey_paging_model> parentDataItems) {
            this.dummyParentDataItems = parentDataItems;
        }

        @NonNull
        @Override
        public RecyclerDataAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.survey_parent_child_listing, parent, false);
            return new RecyclerDataAdapter2.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerDataAdapter2.MyViewHolder holder, int position) {
            survey_paging_model dataModel = dummyParentDataItems.get(position);
            holder.textView_NamaSurvey.setText(dataModel.getNamasurvey());

            holder.textView_no_telepon_survey_list.setText(dataModel.getNoteleponsurvey());
            holder.textView_AlamatSurvey.setText(dataModel.getAlamatsurvey());
            holder.textView_MobileSurveyId.setText(dataModel.getMobilesurveyid());

            // Same highlight rule as the FCL list, with the shared row_indexsurvey.
            if (row_indexsurvey == position) {
                holder.ll_header_items_survey.setBackgroundColor(Color.parseColor("#DCDCDC"));
            } else {
                holder.ll_header_items_survey.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            private TextView textView_NamaSurvey, textView_no_telepon_survey_list, textView_AlamatSurvey, textView_IsCheckComplete, textView_MobileSurveyId;
            private LinearLayout ll_header_items_survey;

            MyViewHolder(View itemView) {
                super(itemView);
                textView_NamaSurvey = itemView.findViewById(R.id.tv_nama_survey_list);
                textView_no_telepon_survey_list = itemView.findViewById(R.id.tv_no_telepon_survey_list);

                textView_AlamatSurvey = itemView.findViewById(R.id.tv_alamat_survey_list);

                textView_MobileSurveyId = itemView.findViewById(R.id.tv_mobilesurveyid);

                ll_header_items_survey = itemView.findViewById(R.id.ll_header_items_survey);

                // The completion flag view is always hidden, since GetSurvey lists only completed
                // surveys.
                textView_IsCheckComplete = itemView.findViewById(R.id.tv_ischeckcomplete_survey);
                textView_IsCheckComplete.setVisibility(View.GONE);

                textView_MobileSurveyId.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View view) {
            }
        }
    }

    /**
     * Adapter for the simulation picker. It shows the five simulation values, keeps the ID hidden
     * and highlights by row_indexsurvey, the index shared with the survey list.
     */
    private class RecyclerDataAdapter3 extends RecyclerView.Adapter<RecyclerDataAdapter3.MyViewHolder> {
        private ArrayList<simulasi_model> dummyParentDataItems;

        RecyclerDataAdapter3(ArrayList<simulasi_model> parentDataItems) {
            this.dummyParentDataItems = parentDataItems;
        }

        @NonNull
        @Override
        public RecyclerDataAdapter3.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.simulasi_parent_child_listing, parent, false);
            return new RecyclerDataAdapter3.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerDataAdapter3.MyViewHolder holder, int position) {
            simulasi_model dataModel = dummyParentDataItems.get(position);
            holder.tv_simulasi_popup.setText(dataModel.getNamasimulasi_bind());

            holder.tv_np_simulasi_popup.setText(dataModel.getNamaperusahaan_bind());
            holder.tv_merk_tipe_simulasi_popup.setText(dataModel.getMerktipe_bind());
            holder.tv_harga_simulasi_popup.setText(dataModel.getHargabarang_bind());
            holder.tv_tdp_angsuran_simulasi_popup.setText(dataModel.getTdpangsuran_bind());
            holder.tv_mobilesimulasiid_popup.setText(dataModel.getMobilesimulasiid_bind());

            // Reuses row_indexsurvey, which AlertDialogSimulasi sets on a tap.
            if (row_indexsurvey == position) {
                holder.ll_header_items_simulasi.setBackgroundColor(Color.parseColor("#DCDCDC"));
            } else {
                holder.ll_header_items_simulasi.setBackgroundColor(Color.parseColor("#ffffff"));
            }

        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            private TextView tv_simulasi_popup, tv_np_simulasi_popup, tv_merk_tipe_simulasi_popup, tv_harga_simulasi_popup, tv_tdp_angsuran_simulasi_popup, tv_mobilesimulasiid_popup;
            private LinearLayout ll_header_items_simulasi;

            MyViewHolder(View itemView) {
                super(itemView);
                tv_simulasi_popup = itemView.findViewById(R.id.tv_simulasi_popup);
                tv_np_simulasi_popup = itemView.findViewById(R.id.tv_np_simulasi_popup);
                tv_merk_tipe_simulasi_popup = itemView.findViewById(R.id.tv_merk_tipe_simulasi_popup);
                tv_harga_simulasi_popup = itemView.findViewById(R.id.tv_harga_simulasi_popup);
                tv_tdp_angsuran_simulasi_popup = itemView.findViewById(R.id.tv_tdp_angsuran_simulasi_popup);
                tv_mobilesimulasiid_popup = itemView.findViewById(R.id.tv_mobilesimulasiid_popup);

                tv_mobilesimulasiid_popup.setVisibility(View.GONE);

                ll_header_items_simulasi = itemView.findViewById(R.id.ll_header_items_simulasi);
            }

            @Override
            public void onClick(View view) {
            }
        }
    }


    /**
     * Callback for RecyclerTouchListener. The position passed is the adapter position of the
     * touched child.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns touches on a RecyclerView into row clicks and long presses by finding the child under
     * the touch point. It never consumes events, so scrolling keeps working.
     */
    private class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private cas.ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final cas.ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            // Long presses are reported from the detector's own callback, while taps are reported
            // from onInterceptTouchEvent below.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The callback fires only when a child lies under the touch point, a listener exists
            // and the detector reports a tap.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false leaves every event to the RecyclerView, so this listener observes
            // taps without taking over scrolling.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }
    }

    /**
     * Loads the FCL records for main.Nik into dummyDataItems2, then binds them to the dialog's
     * RecyclerView and shows its scroll view.
     */
    private class GetFCL extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // The user's NIK is appended directly to the API_GET_FCL_CAS string.
            String strURLFCL = getResources().getString(R.string.API_GET_FCL_CAS) + main.Nik;

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(strURLFCL);

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr.trim().length() - 1;
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("fcls");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        // Read and discarded. A record without NIK throws and ends the loop,
                        // keeping only the rows before it.
                        c.getString("NIK");

                        String namaPemohon = c.getString("NamaPemohon");
                        String tempatLahir = c.getString("TempatLahir");
                        String tanggalLahir = c.getString("TanggalLahir");

                        String sNamaPemohon = c.getString("sNamaPemohon");
                        String sTempatLahir = c.getString("sTempatLahir");
                        String sTanggalLahir = c.getString("sTanggalLahir");

                        String MobileFCLID = c.getString("MobileFCLID");

                        String pNamaPemohon = c.getString("pNamaPemohon");
                        String pTempatLahir = c.getString("pTempatLahir");
                        String pTanggalLahir = c.getString("pTanggalLahir");

                        String aNamaPemohon = c.getString("aNamaPemohon");
                        String aTempatLahir = c.getString("aTempatLahir");
                        String aTanggalLahir = c.getString("aTanggalLahir");

                        // The argument order must match getDummyData's parameters: applicant, then
                        // s, p and a groups of name, place and date, then the ID.
                        getDummyData(namaPemohon, tempatLahir, tanggalLahir, sNamaPemohon, sTempatLahir, sTanggalLahir, pNamaPemohon, pTempatLahir, pTanggalLahir, aNamaPemohon, aTempatLahir,
                                aTanggalLahir, MobileFCLID);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Binds to whichever RecyclerView mRecyclerView holds when the task ends, which is the
            // FCL dialog's unless another picker was opened in the meantime.
            RecyclerDataAdapter adapter = new RecyclerDataAdapter(dummyDataItems2);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(adapter);

            scrollview_fcl_data_cas.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the surveys for main.Nik and lists only the complete ones, then binds them and shows
     * the dialog's scroll view.
     */
    private class GetSurvey extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String strURLSurvey = getResources().getString(R.string.API_GET_PAGING_SURVEY) + main.Nik;
            String jsonStr_survey = sh.makeServiceCall(strURLSurvey);

            Log.e(TAG, "Response from url: " + jsonStr_survey);
            if (jsonStr_survey != null) {
                try {
                    int startIndex = 1;
                    int length = jsonStr_survey.trim().length() - 1;
                    jsonStr_survey = jsonStr_survey.trim();
                    jsonStr_survey = jsonStr_survey.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr_survey);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("Survey");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String mobilesurveyid = c.getString("MobileSurveyID");

                        String namapemohon = c.getString("NamaPemohon");
                        String alamatpemohon = c.getString("AlamatPemohon");
                        String noteleponsurvey = c.getString("NoTelepon");

                        String IsCheckComplete = c.getString("IsCheckComplete");
                        // Only IsCheckComplete "1" is listed. Every other value is skipped, so
                        // incomplete surveys can never be linked.
                        if (IsCheckComplete.equals("1")) {
                            getSurveyList(namapemohon, noteleponsurvey, alamatpemohon, mobilesurveyid);
                        }
                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            RecyclerDataAdapter2 adapter = new RecyclerDataAdapter2(dummyDataItemsSurvey);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(adapter);

            scrollview_survey_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the simulations for the URL built in AlertDialogSimulasi and binds them. Its returned
     * string is not used by onPostExecute.
     */
    private class GetSimulasi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls) {

            // "-" is returned when nothing could be parsed. The trimmed reply text is returned
            // after a full parse.
            String result = "-";

            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr_Sim = sh.makeServiceCall(urls[0]);

            // Unlike the other loaders, this one also treats an empty reply or the text "null" as
            // nothing to parse. The list then stays empty.
            if (jsonStr_Sim != null && !jsonStr_Sim.isEmpty() && !jsonStr_Sim.equals("null")) {
                try {
                    int startIndex = 1;
                    int length = jsonStr_Sim.trim().length() - 1;
                    jsonStr_Sim = jsonStr_Sim.trim();
                    jsonStr_Sim = jsonStr_Sim.substring(startIndex, length);
                    JSONObject jsonObj = new JSONObject(jsonStr_Sim);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray("simulasi");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String namasimulasi = c.getString("namasimulasi");
                        String namaperusahaan = c.getString("namaperusahaan");
                        String merktipe = c.getString("merktipe");
                        String hargabarang = c.getString("hargabarang");
                        String tdpangsuran = c.getString("tdpangsuran");

                        String MobileSimulasiID = c.getString("mobilesimulasiid");

                        getSimulasiList(namasimulasi, namaperusahaan, merktipe, hargabarang, tdpangsuran, MobileSimulasiID);
                    }
                    // Parse errors are swallowed with no message, and onPostExecute binds whatever
                    // rows were added before the error.
                    result = jsonStr_Sim;
                } catch (final JSONException e) {
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            RecyclerDataAdapter3 adapter = new RecyclerDataAdapter3(dummyDataItemssimulasi);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(adapter);

            scrollview_simulasi_data.setVisibility(View.VISIBLE);
        }
    }

}
