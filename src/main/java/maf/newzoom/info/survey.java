/*
 * Collects an applicant survey on one Android screen, marks which answers and photos are still
 * missing, works out income minus expenses, and sends the survey to a server as JSON before
 * uploading each captured photo in its own multipart request. onCreate binds the views,
 * InitComponent fills the dropdowns and wires clicks, and RetrievingSurvey either restores a saved
 * survey from the Intent extras or leaves the form blank. After that, focus, text and selection
 * listeners call getAllData, which copies every view into the static setters of survey_model and
 * repaints the per-section counters. Submit runs validate, then HTTPAsyncTask posts the payload
 * from buildJsonObject through HttpPost; on a "Success" reply, SendHttpRequestTask uploads the
 * bitmaps under file names built from the survey id the server returned. Flag, CheckComplete, the
 * two totals and every photo bitmap are static, so they are shared with other screens and outlive
 * any one instance.
 */
package maf.newzoom.info;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import java.util.StringTokenizer;
import javax.net.ssl.HttpsURLConnection;
import maf.newzoom.info.Adapter.CustomOnItemSelectedListener;
import maf.newzoom.info.Adapter.HttpClient;
import maf.newzoom.info.Model.AgunanModel;
import maf.newzoom.info.Model.foto_detail_model;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.survey_model;
import maf.newzoom.info.Utility.Location;
import maf.newzoom.info.Utility.NumberTextWatcherForThousand;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the survey form, which saves a survey and then uploads its photos. It holds the
 * survey, profile and collateral models plus the fixed option lists used to fill its spinners.
 *
 * One instance is the click listener for its own views: the submit button, the two occupation
 * radio buttons, the location field and the iv* image views. Every view field is bound by
 * ButterKnife from a layout id, so each field stays null until the binding runs, and
 * InitComponent must only be called after that point.
 *
 * Each input writes back through getAllData() when it changes or loses focus, so field state is
 * collected incrementally rather than on a single submit. When launched with flag "1" the form is
 * filled from a saved survey passed in the Intent extras. Otherwise only getAllData() runs, and
 * the form starts empty.
 *
 * Photos are read from the static Bitmap fields below, and any field left null is skipped during
 * upload.
 */
public class survey extends AppCompatActivity implements View.OnClickListener {
    /**
     * Photo records taken from the "listfoto" extra by RetrievingSurvey. Only getFileName() of
     * each record is used. A name that contains a known suffix such as "_kartu_keluarga.jpg" marks
     * that photo slot as already uploaded, both for the check-mark icons and for the completeness
     * count in getAllData. The field is null when the extra is absent. getAllData tests for null,
     * but the restore loop in RetrievingSurvey calls size() on it, so a launch with flag "1" must
     * include the list.
     */
    ArrayList<foto_detail_model> object;
    /**
     * These are static, so the totals belong to the class and not to one screen. They keep their
     * values when the activity is recreated or opened again. HitungKeuanganNasabah() resets both
     * to zero before it adds up income and cost, so each calculation starts fresh. They are long
     * values, so sums of large currency amounts do not overflow the way int would past about 2.1
     * billion.
     */
    private static long TotalPendapatan,TotalBiaya;
    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them. It holds the last "flag" extra read by RetrievingSurvey(), which may be null if the
     * extra was absent. It is appended to the survey POST URL as it stands, so a null here becomes
     * the text "null" at the end of the URL.
     *
     * Selects which photo check getAllData uses. "1" means existing uploads in object can satisfy
     * a photo slot. It must be non-null before getAllData is called.
     */
    private static String Flag;
    /**
     * Holds the missing-item count from the last getAllData call. 0 means the form is complete.
     * Static, so it is shared by every instance of this activity, and its value stays from one
     * survey to the next until it is set again. HTTPAsyncTask also sets it to 0 after the survey
     * data has been saved successfully.
     */
    private static int CheckComplete;
    /**
     * InitComponent registers the activity as this button's listener. In onClick, a tap first runs
     * validate on the four contact fields and sends the survey only if all four are filled; the
     * wider missing-item count never blocks a send.
     */
    @BindView(R.id.btn_SubmitSurvey)
    MaterialButton btn_SubmitSurvey;
    /**
     * Photo slot views. A tap opens the bottom sheet with the slot name, and RetrievingSurvey
     * swaps the icon to ic_checked when an uploaded file has the matching suffix. iv1 to iv8 pair
     * in order with "_rumah_tampak_depan.jpg", "_rumah_tampak_jalan.jpg", "_nomor_rumah.jpg",
     * "_dalam_rumah.jpg", "_kartu_keluarga.jpg", "_bukti_kepemilikan.jpg",
     * "_pemohon_tanda_tangan_kontrak.jpg" and "_pasangan_tanda_tangan_kontrak.jpg".
     */
    @BindView(R.id.iv1)
    ImageView iv1;
    /**
     * Business photo slots. iv1u to iv6u pair in order with "_usaha_tampak_depan.jpg",
     * "_usaha_tampak_jalan.jpg", "_usaha_tampak_dalam_satu.jpg", "_usaha_tampak_dalam_dua.jpg",
     * "_usaha_siu_tdp.jpg" and "_usaha_lainnya.jpg". getAllData requires these only while
     * rb_wiraswasta is checked.
     */
    @BindView(R.id.iv1u)
    ImageView iv1u;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv2u)
    ImageView iv2u;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv3u)
    ImageView iv3u;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv4u)
    ImageView iv4u;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv5u)
    ImageView iv5u;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv6u)
    ImageView iv6u;
    @BindView(R.id.iv7)
    ImageView iv7;

    /**
     * Housing dropdowns. getAllData reads each one into survey_model. A non-empty value raises the
     * housing counter shown as x/18 and clears the background; an empty one adds to the missing
     * total and turns the field yellow. This one shares the SpinnerSumberDana list with
     * mbs_sumber_dana.
     */
    @BindView(R.id.spinner_hubungan_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_hubungan_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_status_tempat_tinggal)
    MaterialBetterSpinner mbs_status_tempat_tinggal;
    @BindView(R.id.spinner_kondisi_rumah)
    MaterialBetterSpinner mbs_kondisi_rumah;
    @BindView(R.id.spinner_lama_menempati_rumah)
    MaterialBetterSpinner mbs_lama_menempati_rumah;
    /**
     * Although it sits among the housing fields, getAllData counts this one under the usage
     * counter (x/9), together with mbs_jumlah_tanggungan, mbs_usia_15tahun and
     * mbs_penggunaan_modal. It is sent as JumlahKendaraanYangDimiliki.
     */
    @BindView(R.id.spinner_jumlah_kendaraan)
    MaterialBetterSpinner mbs_kendaraan_dimiliki;
    @BindView(R.id.spinner_luas_tanah)
    MaterialBetterSpinner mbs_luas_tanah;
    /**
     * Read and counted only while rb_wiraswasta is checked, in the business counter (x/17). It
     * shows the same five-step SpinnerKebutuhanKomoditi adapter object as mbs_kebutuhan_komoditi
     * and mbs_aktivitas_transaksi.
     */
    @BindView(R.id.spinner_tingkat_kompetisi)
    MaterialBetterSpinner mbs_tingkat_kompetisi;
    /**
     * Part of the employee block. getAllData reads it only while rb_karyawan is checked and counts
     * it toward the employee counter (x/17).
     */
    @BindView(R.id.spinner_penghasilan_tambahan)
    MaterialBetterSpinner mbs_penghasilan_tambahan;
    /**
     * Counted in the usage counter (x/9) whatever occupation is selected, and sent as
     * JumlahTanggungan.
     */
    @BindView(R.id.spinner_jumlah_tanggungan)
    MaterialBetterSpinner mbs_jumlah_tanggungan;
    /**
     * Collapsible financial panel that toggle_contents shows and hides. InitComponent does not
     * hide it, unlike the other seven panels, so its starting visibility comes from the layout.
     */
    @BindView(R.id.profil_keuangan_data_detail)
    LinearLayout data_keuangan_nasabah;
    /**
     * Collapsible usage panel. When it opens through toggle_contents, the other seven panels
     * close.
     */
    @BindView(R.id.profil_penggunaan_data_detail)
    LinearLayout data_penggunaan_unit;
    /**
     * Card that holds the employee section. It is shown when rb_karyawan is tapped or restored and
     * hidden when rb_wiraswasta is, so only one occupation card is visible after either choice.
     */
    @BindView(R.id.cv_profil_pekerjaan)
    CardView cv_profil_pekerjaan;
    /**
     * Collapsible housing panel. InitComponent starts it hidden, and toggle_contents opens it from
     * the ly_kepemilikan_rumah_data header.
     */
    @BindView(R.id.kepemilikanrumah_data_detail)
    LinearLayout data_kepemilikan_rumah;
    /**
     * One of the four fields that validate requires before any submit. getAllData also counts it
     * toward the missing total, but that count alone does not block sending.
     */
    @BindView(R.id.etNamaPemohon)
    MaterialEditText et_nama_pemohon;
    @BindView(R.id.etAlamatSurvey)
    MaterialEditText et_alamat_pemohon;
	/**
	 * Tapping this field runs getAllData and then passes the field to Location.getLocation.
	 * validate requires it to be non-empty, and getAllData counts an empty value as missing.
	 */
	@BindView(R.id.etlocation_survey)
    MaterialEditText etlocation_survey;
    /**
     * Required by validate and by getAllData. It has no focus listener in onCreate, so editing
     * only this field does not refresh the counters until another trigger fires.
     */
    @BindView(R.id.etNoHandPhoneSurvey)
    MaterialEditText et_no_handphone;
    /**
     * A TextView rather than an edit field, yet getAllData still treats it as a mandatory contact
     * answer. RetrievingSurvey fills it from the "HubunganDenganPemohon" extra. No focus listener
     * is attached to it.
     */
    @BindView(R.id.etHubunganDenganPemohon)
    TextView et_hubungan_pemohon;
    /**
     * Slot for "_slipgaji_rekening.jpg" (bitmap SlipGajiRekening). It is required by getAllData
     * only while rb_karyawan is checked.
     */
    @BindView(R.id.iv2a)
    ImageView iv2a;
    /**
     * Slot for "_tempat_kerja.jpg" (bitmap TempatKerja). It is required only while rb_karyawan is
     * checked, and a tap opens the bottom sheet with key_object3 set to "1".
     */
    @BindView(R.id.iv1a)
    ImageView iv1a;

    /**
     * Employee-section dropdowns from here on. Each is read and counted only while rb_karyawan is
     * checked; while it is unchecked, getAllData does not update survey_model for them.
     */
    @BindView(R.id.spinner_lokasi_Perusahaan)
    MaterialBetterSpinner mbs_lokasi_perusahaan;
    /**
     * Uses the SpinnerSkalaUsaha list through its own adapter15, so it offers the same entries as
     * mbs_skala_usaha in the business section.
     */
    @BindView(R.id.spinner_skala_perusahaan)
    MaterialBetterSpinner mbs_skala_perusahaan;
    @BindView(R.id.spinner_jenis_komoditi)
    MaterialBetterSpinner mbs_jenis_komoditi;
    @BindView(R.id.spinner_posisi)
    MaterialBetterSpinner mbs_posisi;
    /**
     * Business-section headcount (SpinnerJumlahKaryawan, sent as WiraswastaJumlahKaryawanUsaha).
     * It is a different field from mbs_jumlah_karyawan_perusahaan, which holds the employer's
     * headcount in the employee section.
     */
    @BindView(R.id.spinner_jumlah_karyawan)
    MaterialBetterSpinner mbs_jumlah_karyawan;
    /**
     * Shares adapter11 with mbs_lama_usaha, so the employee "time worked" and the business "time
     * running" show the same SpinnerLamaBekerja entries.
     */
    @BindView(R.id.spinner_lama_bekerja)
    MaterialBetterSpinner mbs_lama_bekerja;
    @BindView(R.id.spinner_usia_15tahun)
    MaterialBetterSpinner mbs_usia_15tahun;
    @BindView(R.id.spinner_keahlian_khusus)
    MaterialBetterSpinner mbs_keahlian_khusus;
    @BindView(R.id.rb_jenis_pekerjaan)
    RadioGroup rb_jenis_pekerjaan;
    @BindView(R.id.etNamaPerusahaan)
    MaterialEditText et_nama_perusahaan;
    /**
     * Plain EditText counted in the employee block. validate does not check it, and it has no
     * focus listener, so typing here alone does not repaint the counters.
     */
    @BindView(R.id.etNoTeleponPerusahaan)
    EditText et_notelepon_perusahaan;

    @BindView(R.id.spinner_jabatan)
    MaterialBetterSpinner mbs_jabatan;
    /**
     * getAllData reads isChecked here to decide which of the two occupation blocks and which extra
     * photos to require. When this button is unchecked, the stored JenisPekerjaan is the label
     * text of rb_wiraswasta.
     */
    @BindView(R.id.rb_karyawan)
    RadioButton rb_karyawan;
    /**
     * Checked state selects the business block and the six business photos in getAllData. A tap on
     * it runs onClick, which shows the business card and clears rb_karyawan.
     */
    @BindView(R.id.rb_wiraswasta)
    RadioButton rb_wiraswasta;
    /**
     * Business-type dropdown (SpinnerJenisUsaha). Its focus listener in onCreate clears
     * mbs_detail_jenis_usaha and swaps that field's list to match the exact entry chosen here.
     */
    @BindView(R.id.spinner_jenis_usaha)
    MaterialBetterSpinner mbs_jenis_usaha_wiraswasta;
    /**
     * Counted as a mandatory contact answer in every case. No focus listener is attached, so a
     * change here is picked up only on the next getAllData from elsewhere.
     */
    @BindView(R.id.spinner_sumber_dana)
    MaterialBetterSpinner mbs_sumber_dana;
    @BindView(R.id.spinner_status_karyawan)
    MaterialBetterSpinner mbs_status_karyawan;
    /**
     * Business card. InitComponent hides it at start, and it is shown by a tap on rb_wiraswasta or
     * by restoring a "Wiraswasta" survey.
     */
    @BindView(R.id.cv_profil_usaha)
    CardView cv_profil_usaha;
    @BindView(R.id.profil_usaha_data_detail)
    LinearLayout data_profil_usaha;
    /**
     * Despite the field name, this dropdown belongs to the employee block: it is counted only
     * while rb_karyawan is checked and sent as BidangUsaha.
     */
    @BindView(R.id.spinner_bidang_usaha)
    MaterialBetterSpinner mbs_bidang_usaha;
    @BindView(R.id.spinner_lokasi_usaha)
    MaterialBetterSpinner mbs_lokasi_usaha;
    @BindView(R.id.spinner_skala_usaha)
    MaterialBetterSpinner mbs_skala_usaha;
    @BindView(R.id.spinner_jenis_komoditi_usaha)
    MaterialBetterSpinner mbs_jenis_komoditi_usaha;
    @BindView(R.id.spinner_modal_usaha)
    MaterialBetterSpinner mbs_modal_usaha;
    @BindView(R.id.spinner_lama_usaha)
    MaterialBetterSpinner mbs_lama_usaha;
    /**
     * Employer headcount in the employee block (SpinnerJumlahKaryawanPerusahaan), sent as
     * JumlahKaryawanDiTempatKerja.
     */
    @BindView(R.id.spinner_jumlah_karyawan_pekerjaan)
    MaterialBetterSpinner mbs_jumlah_karyawan_perusahaan;
    /**
     * Shares adapter23 with mbs_pekerjaan_pasangan, but it is read only for the business block and
     * sent as WiraswastaPekerjaanPasangan.
     */
    @BindView(R.id.spinner_pekerjaan_pasangan_usaha)
    MaterialBetterSpinner mbs_pekerjaan_pasangan_usaha;
    /**
     * Money fields. Each gets a NumberTextWatcherForThousand from InitComponent and a
     * recalculation watcher from onCreate. getAllData stores the text as shown, commas included,
     * and puts "0" in place of an empty one. HitungKeuanganNasabah and buildJsonObject strip the
     * commas before use.
     */
    @BindView(R.id.etPendapatanTambahan1)
    MaterialEditText et_pendapatan_tambahan1;
    /**
     * Counted in the housing section (x/18) and sent as DayaListrik. It is separate from the money
     * field et_biaya_listrikair, which feeds the expense total.
     */
    @BindView(R.id.spinner_daya_listrik)
    MaterialBetterSpinner mbs_daya_listrik;
    @BindView(R.id.etListrikAir)
    MaterialEditText et_biaya_listrikair;
    @BindView(R.id.etPendapatanUtama)
    MaterialEditText et_pendapatan_utama;
    @BindView(R.id.etPendapatanTambahan2)
    MaterialEditText et_pendapatan_tambahan2;
    @BindView(R.id.etPendapatanPasangan)
    MaterialEditText et_pendapatan_pasangan;
    @BindView(R.id.etBiayaRumahTangga)
    MaterialEditText et_biaya_rumahtangga;
    @BindView(R.id.etBiayaPendidikan)
    MaterialEditText et_biaya_pendidikan;
    @BindView(R.id.etBiayaPulsa)
    MaterialEditText et_biaya_pulsatelepon;
    @BindView(R.id.etCicilanLain)
    MaterialEditText et_biaya_cicilan;
    @BindView(R.id.spinner_tujuan_penggunaan)
    MaterialBetterSpinner mbs_tujuan_penggunaan;
    /**
     * Business detail dropdown. Its list is replaced by the focus listener on
     * mbs_jenis_usaha_wiraswasta. InitComponent starts it on SpinnerPerdaganganKecil.
     */
    @BindView(R.id.spinner_detail_jenis_usaha)
    MaterialBetterSpinner mbs_detail_jenis_usaha;
    @BindView(R.id.spinner_kebutuhan_komoditi)
    MaterialBetterSpinner mbs_kebutuhan_komoditi;
    @BindView(R.id.spinner_pengguna_unit)
    MaterialBetterSpinner mbs_pengguna_unit;
    @BindView(R.id.spinner_jarak_pemakaian)
    MaterialBetterSpinner mbs_jarak_pemakaian;
    @BindView(R.id.iv8)
    ImageView iv8;
    /**
     * Free-text name on the proof of ownership. It is counted in the housing section and sent as
     * NamaPadaBuktiKepemilikan.
     */
    @BindView(R.id.etNamaPadaBuktiKepemilikan)
    MaterialEditText et_bukti_kepemilikan;

    /**
     * Employee-section detail dropdown. Its list depends on mbs_jenis_usaha: when that dropdown
     * loses focus, this field's text is cleared and its adapter replaced. InitComponent starts it
     * on SpinnerPerdaganganKecil.
     */
    @BindView(R.id.spinner_detail_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_detail_jenis_instansi;
    @BindView(R.id.spinner_pekerjaan_pasangan)
    MaterialBetterSpinner mbs_pekerjaan_pasangan;
    /**
     * Plain Spinner on the SpinnerValidasiDokumen list. "Pilih" counts as unanswered; any other
     * entry raises the document counter (x/5). The value is sent as BuktiPenghasilan.
     */
    @BindView(R.id.spinner_bukti_penghasilan)
    Spinner sp_bukti_penghasilan;

    @BindView(R.id.spinner_fisik_usaha)
    MaterialBetterSpinner mbs_fisik_usaha;
    @BindView(R.id.spinner_kepemilikan_usaha)
    MaterialBetterSpinner mbs_kepemilikan_usaha;
    @BindView(R.id.spinner_aktifitas_transaksi)
    MaterialBetterSpinner mbs_aktivitas_transaksi;
    @BindView(R.id.spinner_tempat_usaha)
    MaterialBetterSpinner mbs_tempat_usaha;
    /**
     * Bound from spinner_tujuan_modal and counted in the usage section (x/9), sent as
     * TujuanPenggunaanModal.
     */
    @BindView(R.id.spinner_tujuan_modal)
    MaterialBetterSpinner mbs_penggunaan_modal;
    /**
     * Employee-section business type, bound from spinner_jenis_usaha_pekerjaan. Its exact text
     * decides which list mbs_detail_jenis_instansi offers.
     */
    @BindView(R.id.spinner_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_jenis_usaha;
    /**
     * Counted in the housing section and sent as PembayaranListrik.
     */
    @BindView(R.id.spinner_pembayaran_listrik)
    MaterialBetterSpinner mbs_pembayaran_listrik;

    /**
     * Business name, a TextView with a focus listener. It is counted only while rb_wiraswasta is
     * checked and sent as WiraswastaNamaInstansi.
     */
    @BindView(R.id.etNamaPerusahaanUsaha)
    TextView et_nama_perusahaan_usaha;
    /**
     * Created by ProgressDialog() on each submit and dismissed by the onPostExecute of
     * HTTPAsyncTask or of SendHttpRequestTask. The ticker thread polls it until it closes.
     */
    ProgressDialog progressDialog;
    /**
     * Formats an instant in the compact, digits-only form stored as the timestamp. Example: a date
     * of 5 March 2021 at 14:07:09 formats as "20210305140709", with no separators, which suits
     * building identifiers. SimpleDateFormat is not thread-safe, and this instance is static and
     * shared by every survey instance. Calls that may run off the main thread, such as from a
     * background upload, must not use it concurrently.
     */
    private static final DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Formats the human-readable creation time stored as the created-on value, the same moment as
     * the timestamp from formatter, e.g. "2021-03-05 14:07:09". The same thread-safety rule as
     * formatter applies.
     */
    private final static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * First line of the last HTTP 200 reply body from HttpPost. It is public and static, so it
     * outlives this instance; within this class it is only written, never read.
     */
    public static String Response;


    /**
     * The captured photos are held in public static fields so other screens can reach them without
     * passing them in an Intent. Because they are static, they are shared by every instance of
     * this activity and keep the bitmaps, and the memory those use, alive after it is gone. Each
     * one stays set until it is replaced or set to null. getAllData treats null as "not taken".
     */
    public static Bitmap KartuKeluarga,DalamRumah,NoRumah;

    /**
     * General photos, required in every case: getAllData counts each null one as missing unless,
     * with Flag "1", an uploaded file with its suffix already exists.
     */
    public static Bitmap TampakDepan,TampakJalan;

    /**
     * SlipGajiRekening and TempatKerja are required only while rb_karyawan is checked.
     * BuktiKepemilikan is required whatever the occupation.
     */
    public static Bitmap SlipGajiRekening,BuktiKepemilikan,TempatKerja;

    /**
     * The six business photos are required only while rb_wiraswasta is checked.
     * SendHttpRequestTask still uploads any of them that is non-null, whatever the radio buttons
     * say.
     */
    public static Bitmap UsahaSIUTDP,UsahaTampakDepan,UsahaTampakJalan,UsahaTampakDalam,UsahaTampakDalam2,UsahaLainnya;

    /**
     * Required in every case, like the general photos. It is uploaded with the
     * "_pasangan_tanda_tangan_kontrak.jpg" suffix.
     */
    public static Bitmap PasanganTandaTanganKontrak;
    public static Bitmap PemohonTandaTanganKontrak;
    /**
     * Document checks. All five plain spinners here share adapter47 over SpinnerValidasiDokumen.
     * "Pilih" counts as missing, and the others raise the document counter, which tops out at 5.
     */
    @BindView(R.id.spinner_ktp_nasabah)
    Spinner sp_ktp_nasabah;
    @BindView(R.id.spinner_kartu_keluarga)
    Spinner sp_kartu_keluarga;
    @BindView(R.id.spinner_ktp_pasangan)
    Spinner sp_ktp_pasangan_validasi;
    /**
     * Not the same as mbs_bukti_kepemilikan_rumah: this is the validation spinner, with entries
     * "Pilih", "V", "M" and "TV", and it is sent as ValidasiBuktiKepemilikanRumah.
     */
    @BindView(R.id.spinner_kepemilikan_rumah_validasi)
    Spinner sp_bukti_kepemilikan_rumah;
    /**
     * Uses adapter48 over SpinnerYaTidak, which starts on "Pilih". Its item listener in onCreate
     * reruns getAllData on each selection event.
     */
    @BindView(R.id.spinner_bpkp_sesuai_data)
    Spinner sp_bpkp_sesuai_data;
    @BindView(R.id.ly_data_validasi_dokumen)
    LinearLayout ly_data_validasi_dokumen;
    @BindView(R.id.ly_kepemilikan_rumah_data)
    LinearLayout ly_kepemilikan_rumah_data;
    /**
     * Risk-scale spinner. It is one of the thirteen plain spinners that share adapter46 over
     * SpinnerAnalisaResiko and feed the x/13 counter.
     */
    @BindView(R.id.spinner_kapasitas_menurun)
    Spinner sp_kapasitas_menurun;
    @BindView(R.id.spinner_penghasilan_menurun)
    Spinner sp_penghasilan_menurun;
    @BindView(R.id.spinner_pindah_kerja)
    Spinner sp_pindah_kerja;
    /**
     * Counted in the usage section (x/9) and sent as ApakahPernahMengajukanKreditSebelumnya.
     * Unlike its neighbours it gets no focus listener in onCreate, so changing it alone does not
     * repaint the counters.
     */
    @BindView(R.id.spinner_kredit_sebelumnya)
    MaterialBetterSpinner mbs_pernah_kredit;
    /**
     * InitComponent makes this spinner focusable, including in touch mode, which plain spinners
     * are not by default.
     */
    @BindView(R.id.spinner_fresh_order)
    Spinner sp_fresh_order;
    @BindView(R.id.spinner_nasabah_fiktif)
    Spinner sp_nasabah_fiktif;
    @BindView(R.id.spinner_pindah_alamat)
    Spinner sp_pindah_alamat;
    /**
     * Vehicle checks. InitComponent gives the ones that hold a Ya/Tidak answer adapter48
     * (SpinnerYaTidak) and the condition ones adapter49 (SpinnerPercentage); both lists start on
     * "Pilih".
     */
    @BindView(R.id.spinner_no_rangka_mesin_asli_jelas)
    Spinner sp_no_rangka_mesin_asli_jelas;
    @BindView(R.id.spinner_stnk_sesuai_dan_berlaku)
    Spinner sp_stnk_sesuai_dan_berlaku;
    @BindView(R.id.spinner_cover_body)
    Spinner sp_cover_body;
    @BindView(R.id.spinner_sasis_lurus)
    Spinner sp_sasis_lurus;
    @BindView(R.id.spinner_speedometer)
    Spinner sp_speedometer;
    @BindView(R.id.spinner_kualitas_order)
    Spinner sp_kualitas_order;
    /**
     * Header view whose id is one of the cases in toggle_contents; a tap on it opens or closes
     * data_skala_resiko.
     */
    @BindView(R.id.ly_data_skala_resiko)
    LinearLayout ly_data_skala_resiko;
    @BindView(R.id.spinner_pihak_ketiga)
    Spinner sp_pihak_ketiga;
    @BindView(R.id.spinner_oli_tidak_bocor)
    Spinner sp_oli_tidak_bocor;
    @BindView(R.id.spinner_stang_setir_lurus)
    Spinner sp_stang_setir_lurus;
    @BindView(R.id.spinner_ban)
    Spinner sp_ban;
    @BindView(R.id.spinner_knalpot)
    Spinner sp_knalpot;
    @BindView(R.id.spinner_piring_cakram)
    Spinner sp_piring_cakram;
    @BindView(R.id.spinner_shock_breaker)
    Spinner sp_shock_breaker;
    @BindView(R.id.spinner_starter_elektrik_mesin_hidup)
    Spinner sp_starter_elektrik_mesin_hidup;
    @BindView(R.id.spinner_starter_engkol_mesin_hidup)
    Spinner sp_starter_engkol_mesin_hidup;
    @BindView(R.id.spinner_suara_halus)
    Spinner sp_suara_halus;
    @BindView(R.id.spinner_knalpot_tidak_keluar_asap)
    Spinner sp_knalpot_tidak_keluar_asap;
    @BindView(R.id.spinner_gas_lepas_mesin_tidak_mati)
    Spinner sp_gas_lepas_mesin_tidak_mati;
    @BindView(R.id.spinner_perpindahan_gigi_lancar)
    Spinner sp_perpindahan_gigi_lancar;
    @BindView(R.id.spinner_semua_lampu_hidup)
    Spinner sp_semua_lampu_hidup;
    @BindView(R.id.spinner_caliper)
    Spinner sp_caliper;
    /**
     * Risk-scale spinner sent as AtasNama. RetrievingSurvey restores it from the extra of the same
     * name through the adapter position.
     */
    @BindView(R.id.spinner_atas_nama)
    Spinner sp_atas_nama;

    /**
     * Collateral panel. Its counter is always written as 0/21, because getAllData sets jmlAgunan
     * to 0 and never raises it.
     */
    @BindView(R.id.agunan_detail)
    LinearLayout data_agunan;
    @BindView(R.id.profil_pekerjaan_data_detail)
    LinearLayout data_profil_pekerjaan;
    @BindView(R.id.profil_skala_resiko_detail)
    LinearLayout data_skala_resiko;
    @BindView(R.id.profil_validasi_dokumen_detail)
    LinearLayout data_validasi_dokumen;
    /**
     * Header views. Their ids select the cases in toggle_contents, each of which opens its own
     * panel and closes the other seven.
     */
    @BindView(R.id.ly_data_agunan)
    LinearLayout ly_data_agunan;
    @BindView(R.id.ly_data_profil_keuangan)
    LinearLayout ly_data_profil_keuangan;
    @BindView(R.id.ly_data_profil_pekerjaan)
    LinearLayout ly_data_profil_pekerjaan;
    @BindView(R.id.ly_data_profil_penggunaan)
    LinearLayout ly_data_profil_penggunaan;
    @BindView(R.id.ly_data_profil_usaha)
    LinearLayout ly_data_profil_usaha;
    /**
     * Counted in the usage section and sent as FrekuensiPenggunaanUnit.
     */
    @BindView(R.id.spinner_frekuensi_penggunaan)
    MaterialBetterSpinner mbs_frekuensi_penggunaan;
    /**
     * Counted in the employee block and sent as JenisInstansi; it uses SpinnerJenisInstansi
     * through adapter14.
     */
    @BindView(R.id.spinner_jenis_instansi)
    MaterialBetterSpinner mbs_jenis_instansi;
    @BindView(R.id.spinner_lama_berdiri)
    MaterialBetterSpinner mbs_lama_berdiri;
    /**
     * Counted in the housing section and sent as LokasiRumah.
     */
    @BindView(R.id.spinner_lokasi_rumah)
    MaterialBetterSpinner mbs_lokasi_rumah;

    /**
     * Created once, when the activity object is built. getAllData formats this same instant on
     * every call, so CreatedOn and the stored timestamp give the time the screen was opened, not
     * the time of the submit, and they do not change between calls.
     */
    Date date = new Date();

    /**
     * Instance read only by SendHttpRequestTask. getMobileSurveyID is also called through the
     * class name survey_model, so in Java it must be static, and the call on this instance returns
     * the id that HttpPost stored from the server reply.
     */
    survey_model surveyModel = new survey_model();
    /**
     * New instance. Its only use here is getNik(), which getAllData stores as CreatedBy.
     */
    profile_model profileModel = new profile_model();
    AgunanModel agunanModel = new AgunanModel();

    @BindView(R.id.spinner_velg)
    Spinner sp_velg;
    @BindView(R.id.spinner_tekanan_approval)
    Spinner sp_tekanan_Approval;
    @BindView(R.id.spinner_tidak_kooperatif)
    Spinner sp_tidak_kooperatif;
    @BindView(R.id.spinner_sulit_ditemui)
    Spinner sp_sulit_ditemui;
    @BindView(R.id.spinner_unit_gadai)
    Spinner sp_unit_gadai;
    /**
     * Section counters. getAllData writes each one as "present/total", e.g. "7/9" for the
     * financial counter when seven of the nine money fields hold text.
     */
    @BindView(R.id.keuangan_index)
    TextView tv_keuangan_index;
    @BindView(R.id.penggunaan_index)
    TextView tv_penggunaan_index;
    @BindView(R.id.agunan_index)
    TextView tv_agunan_index;
    @BindView(R.id.skala_resiko_index)
    TextView tv_skalaresiko_index;
    @BindView(R.id.tempat_tinggal_index)
    TextView tv_tempattinggal_index;
    @BindView(R.id.usaha_index)
    TextView tv_usaha_index;
    @BindView(R.id.validasi_dokumen_index)
    TextView tv_validasi_dokumen_index;
    @BindView(R.id.pekerjaan_index)
    TextView tv_pekerjaan_index;
    /**
     * HitungKeuanganNasabah writes the grouped income sum here. RetrievingSurvey first writes the
     * saved TotalPendapatan extra, and its own recalculation then overwrites it.
     */
    @BindView(R.id.tv_total_pendapatan)
    TextView tv_total_pendapatan;
    /**
     * Expense total, written in the same way as tv_total_pendapatan, from TotalBiaya or from the
     * saved TotalPengeluaran extra.
     */
    @BindView(R.id.tv_total_biaya)
    TextView tv_total_biaya;
    /**
     * Remaining income. HitungKeuanganNasabah writes it in green with "+" when income exceeds
     * costs, otherwise in red with "-".
     */
    @BindView(R.id.tv_sisa_pendapatan)
    TextView tv_total_sisa_pendapatan;

    /**
     * Shared by mbs_sumber_dana (adapter) and mbs_hubungan_bukti_kepemilikan_rumah (adapter3). The
     * chosen text itself is stored and sent.
     */
    String[] SpinnerSumberDana = new String[]{"Sendiri", "Pasangan", "Keluarga", "Lainnya"};
    String[] SpinnerListExample = new String[]{"Yes", "No"};

    /**
     * The first entry, "Skala", is the placeholder: getAllData counts a spinner left on it as
     * missing. A digit counts as answered and is sent as its text, e.g. "3".
     */
    String[] SpinnerAnalisaResiko = new String[]{"Skala", "5", "4", "3", "2", "1"};

    /**
     * Each option list is shown in the order written here, and the stored value is the chosen text
     * itself. Renaming an entry therefore changes what is sent, and a restored survey whose saved
     * text no longer matches shows the text but matches no list entry.
     */
    String[] SpinnerStatusTempatTinggal = new String[]{"Milik Sendiri Sudah Lunas", "Milik Sendiri Belum Lunas", "Milik Keluarga", "Rumah Dinas", "Kost", "Kontrak", "Menumpang Non Keluarga"};

    String[] SpinnerBuktiTempatTinggal = new String[]{"PBB", "Sertifikat", "Akte Jual Beli", "Lainnya"};

    String[] SpinnerLamaMenempati = new String[]{"> 2 tahun", "1 - 2 tahun", "6 bln - 1 tahun", "< 6 bulan"};

    String[] SpinnerKondisiRumah = new String[]{"Permanen", "Semi Permanen", "Tidak Permanen"};

    String[] SpinnerLokasiRumah = new String[]{"Jalan Raya", "Perumahan", "Gang (Lewat Mobil)", "Gang Sempit"};

    String[] SpinnerDayaListrik = new String[]{"450 W", "900 W", "1300 W", "2200 W", "> 2200 W"};

    String[] SpinnerPembayaranListrik = new String[]{"< 50 ribu", "50-100 ribu", "100-300 ribu", "300-500 ribu", ">500 ribu"};

    String[] SpinnerLuasTanah = new String[]{">200m2", "150-200m2", "100-150m2", "80-100m2", "<80m2"};

    String[] SpinnerStatusKaryawan = new String[]{"Tetap", "Kontrak", "Outsource", "Magang / THL", "Agen / Mitra / Broker", "Lainnya"};

    String[] SpinnerLamaBekerja = new String[]{"> 3 tahun", "2-3 tahun", "1-2 tahun", "6 bulan - 1 tahun", "< 6 bulan"};

    String[] SpinnerJabatan = new String[]{"Manager Up", "Supervisor", "Staff Kantor", "Staff Lapangan", "Buruh"};

    String[] SpinnerPosisi = new String[]{"Operator", "Supir", "Security/Satpam", "Pengajar", "Administrasi",
            "Marketing", "Teknisi/Mekanik", "Produksi", "Kasir", "Pengawas", "Perawat", "OB", "Cleaning Service",
            "Koki", "Kurir", "Accounting", "Customer Service", "HRD", "Sekretaris", "Analyst", "Humas", "Collection",
            "Terapis", "Lainnya"};

    String[] SpinnerJenisInstansi = new String[]{"BUMN / BUMD", "Pemerintahan", "Swasta", "PMA", "NGO / LSM", "TNI / POLRI"};

    String[] SpinnerBidangUsaha = new String[]{"Produksi", "Perdagangan", "Jasa", "Pemerintahan", "Organisasi"};
    /**
     * These exact strings are compared in the two focus listeners in onCreate to pick the detail
     * list. Editing an entry here means editing those comparisons too, or the detail list stops
     * switching.
     */
    String[] SpinnerJenisUsaha = new String[]{"Perdagangan Kecil (Omset <100 juta/bulan)", "Perdagangan Besar (Omset >100 juta/bulan)", "Jasa", "Produksi/Industri Kecil (Omset <100 juta/bulan)", "Produksi/Industri Besar (Omset >100 juta/bulan)"};

    /**
     * Loaded for both Perdagangan choices, and the starting list for both detail dropdowns in
     * InitComponent.
     */
    String[] SpinnerPerdaganganKecil = new String[]{"Retail", "Grosir", "Toko", "Pedagang Keliling", "Agen", "Online", "Kaki Lima", "Rumah Makan", "Warung", "Lainnya"};

    String[] SpinnerJasa = new String[]{"Perbaikan", "Distribusi", "Penyewaan", "Percetakan", "Kesehatan", "Pengurusan/Agensi", "Hiburan", "Kecantikan", "Konsultan", "Pendidikan", "Pembiayaan", "Lainnya"};

    /**
     * Loaded for both Produksi/Industri choices by the focus listeners in onCreate.
     */
    String[] SpinnerProduksiKecil = new String[]{"Home Industri", "Pertanian", "Perikanan", "Peternakan", "Pertambangan", "Industri Kreatif"};

    String[] SpinnerJenisKomoditi = new String[]{"Makanan", "Pakaian", "Kesehatan", "Elektronik", "Hasil Bumi", "Sparepart / Onderdil", "Mainan", "Aksesoris", "Sembako", "Pecah Belah", "Perabotan", "Barang Bekas", "Bangunan", "Otomotif", "ATK", "Alat Berat", "Dokumen", "Keuangan", "Lainnya"};

    String[] SpinnerJumlahKaryawanPerusahaan = new String[]{"> 50 Orang", "31-50 Orang", "16-30 Orang", "6-15 Orang", "1-5 Orang"};

    String[] SpinnerLamaBerdiri = new String[]{"> 10 tahun", "5-10 tahun", "3-5 tahun", "1-3 tahun", "< 1 tahun"};

    String[] SpinnerLokasiPerusahaan = new String[]{"Kawasan Bisnis / Industri", "Kawasan Pemerintahan", "Kawasan Perbelanjaan / Wisata", "Perumahan / Pemukiman", "Lainnya"};

    String[] SpinnerPekerjaanPasangan = new String[]{"Karyawan / Pegawai", "Wiraswasta", "Tidak Bekerja"};

    String[] SpinnerPenghasilanTambahan = new String[]{"Jasa", "Perdagangan", "Produksi", "Tidak Ada"};

    String[] SpinnerSkalaUsaha = new String[]{"Internasional", "Nasional", "Lokal/Daerah", "RT/RW atau Komplek", "Kaki Lima"};

    String[] SpinnerFisikUsaha = new String[]{"Permanen", "Non Permanen", "Tidak Ada"};

    String[] SpinnerLokasiUsaha = new String[]{"Perkantoran", "Pasar", "Perumahan", "Fasilitas Umum", "Pusat Perbelanjaan", "Keliling"};

    String[] SpinnerTempatUsaha = new String[]{"Milik Sendiri", "Milik Keluarga", "Sewa/Kontrak", "Tidak Resmi", "Tidak Ada"};

    String[] SpinnerKepemilikanUsaha = new String[]{"Perorangan", "Keluarga", "Usaha Bersama"};

    String[] SpinnerModalUsaha = new String[]{">50 juta", "20-50 juta", "5-20 juta", "2-5j uta", "<2 juta"};

    /**
     * One adapter (adapter34) over this list serves mbs_kebutuhan_komoditi, mbs_tingkat_kompetisi
     * and mbs_aktivitas_transaksi.
     */
    String[] SpinnerKebutuhanKomoditi = new String[]{"Sangat Tinggi", "Tinggi", "Sedang", "Rendah", "Sangat Rendah"};

    String[] SpinnerJumlahKaryawan = new String[]{"> 5 Orang", "3-5 Orang", "2 Orang", "1 Orang", "Tidak Ada"};

    String[] SpinnerKeahlianKhusus = new String[]{"Sangat Butuh", "Butuh", "Sedang", "Tidak Butuh", "Sangat Tidak Butuh"};

    /**
     * "Pilih" is the placeholder: getAllData counts it as missing in the document counter. The
     * other three entries are sent as their text.
     */
    String[] SpinnerValidasiDokumen = new String[]{"Pilih", "V", "M", "TV"};

    /**
     * Shown by mbs_pernah_kredit through adapter37. The chosen sentence is sent as it stands.
     */
    String[] SpinnerPernahKredit = new String[]{"Belum Pernah", "Pernah, > 5 kali", "Pernah, 4 kali", "Pernah, 3 kali", "Pernah, 2 kali", "Pernah, 1 kali"};

    String[] SpinnerTujuanPenggunaan = new String[]{"Aktivitas Tinggi (Rumah Tangga)", "Aktivitas Usaha", "Hobby", "Lainnya"};

    String[] SpinnerPenggunaUnit = new String[]{"Sendiri", "Keluarga (1 KK)", "Keluarga Beda KK", "Karyawan", "Lainnya"};

    String[] SpinnerFrekuensiPenggunaan = new String[]{"Sangat Tinggi (Hitungan Jam)", "Tinggi (Hitungan Hari)", "Sedang (Selang Hari)", "Rendah (Mingguan)", "Sangat Rendah (Bulanan)"};

    String[] SpinnerJarakPemakaian = new String[]{"< 25 Km", "25-35 Km", "35-50 Km", "> 50 Km", "Luar Kota / Provinsi"};

    String[] SpinnerJumlahTanggungan = new String[]{"1 Orang", "2 Orang", "3 Orang", "4 Orang", "> 4 Orang"};

    String[] SpinnerUsia15Tahun = new String[]{"1 Orang", "2 Orang", "3 Orang", "> 3 Orang", "Tidak Ada"};

    String[] SpinnerKendaraanDimiliki = new String[]{"1 Unit", "2 Unit", "3 Unit", "> 3 Unit", "Tidak Ada"};

    String[] SpinnerPenggunaanModal = new String[]{"Konsumsi", "Aktivitas Usaha", "Pendidikan", "Kesehatan", "Investasi"};

    /**
     * First entry "Pilih". It is shared through adapter48 by thirteen vehicle-check spinners.
     */
    String[] SpinnerYaTidak = new String[]{"Pilih", "Ya", "Tidak"};

    /**
     * First entry "Pilih". It is shared through adapter49 by eight vehicle-condition spinners.
     */
    String[] SpinnerPercentage = new String[]{"Pilih", "50%", "75%", ">75%"};

    /**
     * Back starts SurveyListRecyclerActivity anew and finishes this screen instead of popping the
     * back stack. Answers held only in the views are lost; the static bitmaps, totals and Flag
     * stay as they are.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(this, SurveyListRecyclerActivity.class);
        this.startActivity(myIntent);
        finish();
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, and bind must run before
     * InitComponent touches any view. InitComponent must run before RetrievingSurvey, because the
     * restore looks up positions in the spinner adapters and getAllData calls getSelectedItem, and
     * both need the adapters in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        // After this call every @BindView field refers to its view in activity_survey; before it
        // they are null.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("SURVEY");
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        // Sets up the adapters, hides the panels and wires the click listener before any value is
        // restored.
        InitComponent();
        // The focus, text and item listeners below are attached only after the restore, so the
        // setText calls made during it do not trigger them. RetrievingSurvey calls getAllData and
        // HitungKeuanganNasabah itself instead.
        RetrievingSurvey();

        // Only the loss of focus matters here: gaining focus is ignored, so each field is checked
        // once the user moves on. mbs_sumber_dana, et_no_handphone, et_hubungan_pemohon,
        // et_notelepon_perusahaan and mbs_pernah_kredit get no such listener.
        et_nama_pemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        etlocation_survey.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        et_alamat_pemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_status_tempat_tinggal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_bukti_kepemilikan_rumah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        et_bukti_kepemilikan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_hubungan_bukti_kepemilikan_rumah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_lama_menempati_rumah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_kondisi_rumah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_lokasi_rumah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_daya_listrik.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_pembayaran_listrik.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_luas_tanah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_status_karyawan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_lama_bekerja.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_jabatan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_posisi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        et_nama_perusahaan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_jenis_instansi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_skala_perusahaan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_bidang_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        // Employee business type. When focus leaves it, the detail text is cleared first and then
        // the detail list is chosen. The clear runs even if the choice did not change, so leaving
        // this field wipes the detail answer.
        mbs_jenis_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Cleared before the list swap, so a detail value from another type's list
                    // cannot stay next to a new type.
                    mbs_detail_jenis_instansi.setText("");

                    // Exact, case-sensitive matches against the SpinnerJenisUsaha entries. Both
                    // Perdagangan entries load SpinnerPerdaganganKecil, Jasa loads SpinnerJasa,
                    // and both Produksi entries load SpinnerProduksiKecil. A text that matches
                    // none, such as an empty one, keeps the previous list.
                    if (mbs_jenis_usaha.getText().toString().equals("Perdagangan Kecil (Omset <100 juta/bulan)")){
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    if (mbs_jenis_usaha.getText().toString().equals("Perdagangan Besar (Omset >100 juta/bulan)")){
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    if (mbs_jenis_usaha.getText().toString().equals("Jasa")){
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerJasa);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    if (mbs_jenis_usaha.getText().toString().equals("Produksi/Industri Kecil (Omset <100 juta/bulan)")){
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerProduksiKecil);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    if (mbs_jenis_usaha.getText().toString().equals("Produksi/Industri Besar (Omset >100 juta/bulan)")){
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerProduksiKecil);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    // Runs after the clear, so the detail field is counted as missing and shown
                    // yellow until a new detail is picked.
                    getAllData();
                }
            }
        });

        mbs_detail_jenis_instansi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        //PROFILE USAHA
        mbs_jenis_komoditi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_jumlah_karyawan_perusahaan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_lama_berdiri.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_lokasi_perusahaan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_pekerjaan_pasangan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_penghasilan_tambahan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        et_nama_perusahaan_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        // This listener has no hasFocus test, so its body runs both when focus arrives and when it
        // leaves. Each time, the business detail text is cleared and its list chosen again.
        mbs_jenis_usaha_wiraswasta.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Clearing on every focus change means that just touching the business type
                // empties mbs_detail_jenis_usaha.
                mbs_detail_jenis_usaha.setText("");

                // Same mapping as the employee dropdown above, applied to mbs_detail_jenis_usaha:
                // both Perdagangan entries share one list and both Produksi entries share another.
                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Perdagangan Kecil (Omset <100 juta/bulan)")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Perdagangan Besar (Omset >100 juta/bulan)")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Jasa")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerJasa);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Produksi/Industri Kecil (Omset <100 juta/bulan)")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerProduksiKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Produksi/Industri Besar (Omset >100 juta/bulan)")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerProduksiKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }
                // Refreshes the counters after the clear, so the business detail shows as missing
                // until a new choice is made.
                getAllData();
            }
        });

        mbs_detail_jenis_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_jenis_komoditi_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_lama_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_skala_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_fisik_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_lokasi_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_tempat_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_kepemilikan_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_modal_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_kebutuhan_komoditi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_tingkat_kompetisi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_jumlah_karyawan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_aktivitas_transaksi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        //PERSONAL TAMBAHAN
        mbs_keahlian_khusus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_pekerjaan_pasangan_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_pengguna_unit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_tujuan_penggunaan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        // A view keeps a single focus listener, so this registration takes the place of the one
        // set a few lines above for mbs_pengguna_unit; the behaviour is the same.
        mbs_pengguna_unit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_frekuensi_penggunaan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_jarak_pemakaian.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_jumlah_tanggungan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_usia_15tahun.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_kendaraan_dimiliki.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        mbs_penggunaan_modal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getAllData();
                }
            }
        });

        // This watcher is added after the NumberTextWatcherForThousand from InitComponent, and a
        // TextView calls its watchers in the order they were added. An emptied field does not
        // recalculate, so the totals keep their last value until another money field changes.
        et_pendapatan_utama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // getAllData must come first, because HitungKeuanganNasabah parses the strings it
                // stores, including the "0" it stores for empty fields; in the other order the
                // totals would use the previous values.
                if (!et_pendapatan_utama.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        et_pendapatan_pasangan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_pendapatan_pasangan.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        et_pendapatan_tambahan1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_pendapatan_tambahan1.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        et_pendapatan_tambahan2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_pendapatan_tambahan2.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        // Expense fields follow the same two-step refresh. Their five values are summed into
        // TotalBiaya, and the four income fields above into TotalPendapatan.
        et_biaya_rumahtangga.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_biaya_rumahtangga.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        et_biaya_listrikair.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_biaya_listrikair.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        et_biaya_pendidikan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_biaya_pendidikan.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        et_biaya_pulsatelepon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_biaya_pulsatelepon.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        et_biaya_cicilan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_biaya_cicilan.getText().toString().equals("")){
                    getAllData();
                    HitungKeuanganNasabah();
                }
            }
        });

        // A Spinner raises onItemSelected for programmatic setSelection and after its first
        // layout, not only for user picks, so getAllData also runs at those times.
        sp_fresh_order.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_tekanan_Approval.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_kualitas_order.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_sulit_ditemui.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_tidak_kooperatif.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_pindah_alamat.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_atas_nama.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_nasabah_fiktif.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_unit_gadai.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_pihak_ketiga.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_kapasitas_menurun.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_penghasilan_menurun.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_pindah_kerja.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_ktp_nasabah.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_ktp_pasangan_validasi.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_kartu_keluarga.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_bukti_kepemilikan_rumah.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_bukti_penghasilan.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_no_rangka_mesin_asli_jelas.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_bpkp_sesuai_data.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_stnk_sesuai_dan_berlaku.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_starter_engkol_mesin_hidup.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_starter_elektrik_mesin_hidup.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_suara_halus.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_gas_lepas_mesin_tidak_mati.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_knalpot_tidak_keluar_asap.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_perpindahan_gigi_lancar.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_oli_tidak_bocor.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_semua_lampu_hidup.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_sasis_lurus.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_stang_setir_lurus.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_cover_body.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_ban.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_velg.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_speedometer.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_shock_breaker.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_knalpot.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_caliper.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_piring_cakram.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * These lifecycle overrides only call the superclass and add nothing; the form state that
     * lasts across instances is the static fields.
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
     * One click handler for every view that InitComponent wires to this activity. The bottom-sheet
     * fragment is created on every click, but only the photo cases set its arguments and show it.
     */
    @Override
    public void onClick(View v) {
        // Fresh instance per click, so each sheet carries only the arguments of the slot that was
        // tapped.
        fragment_bottom_sheet_dialog modalBottomSheet = new fragment_bottom_sheet_dialog();
        Bundle bundle;
        switch (v.getId()){
            case R.id.btn_SubmitSurvey:
                // validate checks only the four contact fields. Other empty answers do not stop
                // the send; they are reported to the server through IsCheckComplete.
                if (validate()) {
                    // Refreshes survey_model and CheckComplete so the JSON built on the worker
                    // thread reflects the views at the moment of the tap.
                    getAllData();
                    String url = getResources().getString(R.string.API_POST_SURVEY);
                    // Flag is appended to the base URL from the API_POST_SURVEY resource as it
                    // stands, so a launch with flag "1" posts to that URL with "1" at the end.
                    new HTTPAsyncTask().execute(url + Flag);
                    // execute() comes first, but onPostExecute is posted to the main thread, which
                    // is busy running this onClick. So progressDialog is always assigned before
                    // the task's result can dismiss it.
                    ProgressDialog();
                }
                break;
            // getAllData runs before the panels switch and before rb_karyawan is cleared. The
            // employee card and its detail panel are hidden, and the business card is shown with
            // its detail panel left as it was.
            case R.id.rb_wiraswasta:
                getAllData();
                cv_profil_usaha.setVisibility(View.VISIBLE);
                cv_profil_pekerjaan.setVisibility(View.GONE);
                data_profil_pekerjaan.setVisibility(View.GONE);
                rb_karyawan.setChecked(false);
                break;
            // Mirror of the case above: the business card and its detail panel are hidden, the
            // employee card is shown, and rb_wiraswasta is cleared after getAllData has run.
            case R.id.rb_karyawan:
                getAllData();
                cv_profil_usaha.setVisibility(View.GONE);
                data_profil_usaha.setVisibility(View.GONE);
                cv_profil_pekerjaan.setVisibility(View.VISIBLE);
                rb_wiraswasta.setChecked(false);
                break;
            // Stores the current answers first, then passes the location field itself to
            // Location.getLocation along with a new empty list.
            case R.id.etlocation_survey:
                getAllData();
                // The location field is passed to the helper, and any text it writes there is
                // counted on the next getAllData.
                new Location().getLocation(this, new ArrayList<>(), etlocation_survey);
                break;
            // The sheet receives the slot name under key_object and "survey" under key_object2.
            // key_object3 is "1" for iv1, iv1a, iv1u, iv7 and iv8 and "0" for the other slots.
            case R.id.iv1:
                bundle = new Bundle();
                bundle.putString("key_object", "iv1");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv1a:
                bundle = new Bundle();
                bundle.putString("key_object", "iv1a");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv1u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv1u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            // Same launch as iv1 except that key_object3 is "0". Every other slot case copies this
            // pattern and changes only the name.
            case R.id.iv2:
                bundle = new Bundle();
                bundle.putString("key_object", "iv2");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv2a:
                bundle = new Bundle();
                bundle.putString("key_object", "iv2a");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv2u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv2u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv3:
                bundle = new Bundle();
                bundle.putString("key_object", "iv3");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv3u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv3u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv4:
                bundle = new Bundle();
                bundle.putString("key_object", "iv4");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv4u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv4u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv5:
                bundle = new Bundle();
                bundle.putString("key_object", "iv5");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv5u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv5u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv6:
                bundle = new Bundle();
                bundle.putString("key_object", "iv6");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;

            case R.id.iv6u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv6u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv7:
                bundle = new Bundle();
                bundle.putString("key_object", "iv7");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv8:
                bundle = new Bundle();
                bundle.putString("key_object", "iv8");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
        }
    }

    /**
     * Adds the thousand-separator watchers first, so they are registered ahead of the
     * recalculation watchers that onCreate adds to the same fields later.
     */
    private void InitComponent() {
        et_pendapatan_utama.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_utama));
        et_pendapatan_pasangan.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_pasangan));
        et_pendapatan_tambahan1.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_tambahan1));
        et_pendapatan_tambahan2.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_tambahan2));
        et_biaya_rumahtangga.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_rumahtangga));
        et_biaya_listrikair.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_listrikair));
        et_biaya_pendidikan.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_pendidikan));
        et_biaya_pulsatelepon.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_pulsatelepon));
        et_biaya_cicilan.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_cicilan));

        // Making this spinner focusable in touch mode lets it take focus when tapped, which plain
        // spinners do not do by default.
        sp_fresh_order.setFocusable( true );
        sp_fresh_order.setFocusableInTouchMode( true );

        // Seven of the eight collapsible panels and the business card start hidden.
        // data_keuangan_nasabah keeps its layout visibility.
        data_kepemilikan_rumah.setVisibility(View.GONE);
        data_profil_pekerjaan.setVisibility(View.GONE);
        data_profil_usaha.setVisibility(View.GONE);
        data_penggunaan_unit.setVisibility(View.GONE);
        data_skala_resiko.setVisibility(View.GONE);
        data_validasi_dokumen.setVisibility(View.GONE);
        data_agunan.setVisibility(View.GONE);
        cv_profil_usaha.setVisibility(View.GONE);
//        Profil Nasabah
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerSumberDana);
        mbs_sumber_dana.setAdapter(adapter);
        ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerStatusTempatTinggal);
        mbs_status_tempat_tinggal.setAdapter(adapter1);
//        Kepemilikan Rumah
        ArrayAdapter adapter2 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerBuktiTempatTinggal);
        mbs_bukti_kepemilikan_rumah.setAdapter(adapter2);
        ArrayAdapter adapter3 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerSumberDana);
        mbs_hubungan_bukti_kepemilikan_rumah.setAdapter(adapter3);
        ArrayAdapter adapter4 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerLamaMenempati);
        mbs_lama_menempati_rumah.setAdapter(adapter4);
        ArrayAdapter adapter5 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerKondisiRumah);
        mbs_kondisi_rumah.setAdapter(adapter5);
        ArrayAdapter adapter6 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerLokasiRumah);
        mbs_lokasi_rumah.setAdapter(adapter6);
        ArrayAdapter adapter7 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerDayaListrik);
        mbs_daya_listrik.setAdapter(adapter7);
        ArrayAdapter adapter8 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPembayaranListrik);
        mbs_pembayaran_listrik.setAdapter(adapter8);
        ArrayAdapter adapter9 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerLuasTanah);
        mbs_luas_tanah.setAdapter(adapter9);
//    Profil Pekerjaan
        ArrayAdapter adapter10 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerStatusKaryawan);
        mbs_status_karyawan.setAdapter(adapter10);
        ArrayAdapter adapter11 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerLamaBekerja);
        mbs_lama_bekerja.setAdapter(adapter11);
        // Reuses adapter11, so mbs_lama_usaha lists the SpinnerLamaBekerja durations.
        mbs_lama_usaha.setAdapter(adapter11);
        ArrayAdapter adapter12 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJabatan);
        mbs_jabatan.setAdapter(adapter12);
        ArrayAdapter adapter13 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPosisi);
        mbs_posisi.setAdapter(adapter13);
        ArrayAdapter adapter14 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJenisInstansi);
        mbs_jenis_instansi.setAdapter(adapter14);
        ArrayAdapter adapter15 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerSkalaUsaha);
        mbs_skala_perusahaan.setAdapter(adapter15);
        ArrayAdapter adapter16 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerBidangUsaha);
        mbs_bidang_usaha.setAdapter(adapter16);
        ArrayAdapter adapter17 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJenisUsaha);
        mbs_jenis_usaha.setAdapter(adapter17);
        ArrayAdapter adapter18 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
        // Starting list for the employee detail dropdown. The focus listener on mbs_jenis_usaha
        // replaces it once a type is chosen.
        mbs_detail_jenis_instansi.setAdapter(adapter18);
        ArrayAdapter adapter19 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJenisKomoditi);
        mbs_jenis_komoditi.setAdapter(adapter19);
        ArrayAdapter adapter20 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJumlahKaryawanPerusahaan);
        mbs_jumlah_karyawan_perusahaan.setAdapter(adapter20);
        ArrayAdapter adapter21 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerLamaBerdiri);
        mbs_lama_berdiri.setAdapter(adapter21);
        ArrayAdapter adapter22 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerLokasiPerusahaan);
        mbs_lokasi_perusahaan.setAdapter(adapter22);
        ArrayAdapter adapter23 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPekerjaanPasangan);
        mbs_pekerjaan_pasangan.setAdapter(adapter23);
        mbs_pekerjaan_pasangan_usaha.setAdapter(adapter23);
        ArrayAdapter adapter24 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPenghasilanTambahan);
        mbs_penghasilan_tambahan.setAdapter(adapter24);
//        Profil Usaha Wiraswasta
        ArrayAdapter adapter25 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJenisUsaha);
        mbs_jenis_usaha_wiraswasta.setAdapter(adapter25);
        ArrayAdapter adapter26 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
        // Starting list for the business detail dropdown; the focus listener on
        // mbs_jenis_usaha_wiraswasta replaces it.
        mbs_detail_jenis_usaha.setAdapter(adapter26);

        ArrayAdapter adapter27 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJenisKomoditi);
        mbs_jenis_komoditi_usaha.setAdapter(adapter27);
        ArrayAdapter adapter28 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerSkalaUsaha);
        mbs_skala_usaha.setAdapter(adapter28);
        ArrayAdapter adapter29 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerFisikUsaha);
        mbs_fisik_usaha.setAdapter(adapter29);
        ArrayAdapter adapter30 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerLokasiUsaha);
        mbs_lokasi_usaha.setAdapter(adapter30);
        ArrayAdapter adapter31 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerTempatUsaha);
        mbs_tempat_usaha.setAdapter(adapter31);
        ArrayAdapter adapter32 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerKepemilikanUsaha);
        mbs_kepemilikan_usaha.setAdapter(adapter32);
        ArrayAdapter adapter33 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerModalUsaha);
        mbs_modal_usaha.setAdapter(adapter33);
        ArrayAdapter adapter34 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerKebutuhanKomoditi);
        mbs_kebutuhan_komoditi.setAdapter(adapter34);
        // Same adapter object for three dropdowns, so all three offer the five
        // SpinnerKebutuhanKomoditi levels.
        mbs_tingkat_kompetisi.setAdapter(adapter34);
        mbs_aktivitas_transaksi.setAdapter(adapter34);

        ArrayAdapter adapter35 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJumlahKaryawan);
        mbs_jumlah_karyawan.setAdapter(adapter35);
        ArrayAdapter adapter36 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerKeahlianKhusus);
        mbs_keahlian_khusus.setAdapter(adapter36);
        ArrayAdapter adapter37 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPernahKredit);
        mbs_pernah_kredit.setAdapter(adapter37);

        ArrayAdapter adapter38 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerTujuanPenggunaan);
        mbs_tujuan_penggunaan.setAdapter(adapter38);
        ArrayAdapter adapter39 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPenggunaUnit);
        mbs_pengguna_unit.setAdapter(adapter39);
        ArrayAdapter adapter40 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerFrekuensiPenggunaan);
        mbs_frekuensi_penggunaan.setAdapter(adapter40);
        ArrayAdapter adapter41 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJarakPemakaian);
        mbs_jarak_pemakaian.setAdapter(adapter41);
        ArrayAdapter adapter42 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJumlahTanggungan);
        mbs_jumlah_tanggungan.setAdapter(adapter42);
        ArrayAdapter adapter43 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerUsia15Tahun);
        mbs_usia_15tahun.setAdapter(adapter43);
        ArrayAdapter adapter44 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerKendaraanDimiliki);
        mbs_kendaraan_dimiliki.setAdapter(adapter44);
        ArrayAdapter adapter45 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPenggunaanModal);
        mbs_penggunaan_modal.setAdapter(adapter45);

        // Plain Spinners use simple_spinner_dropdown_item. Thirteen risk spinners share this
        // adapter, which is where the /13 in the risk counter comes from.
        ArrayAdapter adapter46 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, SpinnerAnalisaResiko);
        sp_fresh_order.setAdapter(adapter46);
        sp_tekanan_Approval.setAdapter(adapter46);
        sp_kualitas_order.setAdapter(adapter46);
        sp_sulit_ditemui.setAdapter(adapter46);
        sp_tidak_kooperatif.setAdapter(adapter46);
        sp_pindah_alamat.setAdapter(adapter46);
        sp_atas_nama.setAdapter(adapter46);
        sp_nasabah_fiktif.setAdapter(adapter46);
        sp_unit_gadai.setAdapter(adapter46);
        sp_pihak_ketiga.setAdapter(adapter46);
        sp_kapasitas_menurun.setAdapter(adapter46);
        sp_penghasilan_menurun.setAdapter(adapter46);
        sp_pindah_kerja.setAdapter(adapter46);

        // Five spinners share the document-validation list, which matches the /5 in the document
        // counter.
        ArrayAdapter adapter47 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, SpinnerValidasiDokumen);
        sp_ktp_nasabah.setAdapter(adapter47);
        sp_ktp_pasangan_validasi.setAdapter(adapter47);
        sp_kartu_keluarga.setAdapter(adapter47);
        sp_bukti_kepemilikan_rumah.setAdapter(adapter47);
        sp_bukti_penghasilan.setAdapter(adapter47);
//        Spinner Ya Tidak
        ArrayAdapter adapter48 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, SpinnerYaTidak);
        sp_no_rangka_mesin_asli_jelas.setAdapter(adapter48);
        sp_bpkp_sesuai_data.setAdapter(adapter48);
        sp_stnk_sesuai_dan_berlaku.setAdapter(adapter48);
        sp_starter_engkol_mesin_hidup.setAdapter(adapter48);
        sp_starter_elektrik_mesin_hidup.setAdapter(adapter48);
        sp_suara_halus.setAdapter(adapter48);
        sp_gas_lepas_mesin_tidak_mati.setAdapter(adapter48);
        sp_knalpot_tidak_keluar_asap.setAdapter(adapter48);
        sp_perpindahan_gigi_lancar.setAdapter(adapter48);
        sp_oli_tidak_bocor.setAdapter(adapter48);
        sp_semua_lampu_hidup.setAdapter(adapter48);
        sp_sasis_lurus.setAdapter(adapter48);
        sp_stang_setir_lurus.setAdapter(adapter48);
        // Eight vehicle-condition spinners share the percentage list, each starting on "Pilih".
        ArrayAdapter adapter49 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, SpinnerPercentage);
        sp_cover_body.setAdapter(adapter49);
        sp_ban.setAdapter(adapter49);
        sp_velg.setAdapter(adapter49);
        sp_speedometer.setAdapter(adapter49);
        sp_shock_breaker.setAdapter(adapter49);
        sp_knalpot.setAdapter(adapter49);
        sp_caliper.setAdapter(adapter49);
        sp_piring_cakram.setAdapter(adapter49);


        // The activity is the listener for every view wired here, so each of these ids needs a
        // case in onClick; an id without a case does nothing on tap.
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
        iv5.setOnClickListener(this);
        iv6.setOnClickListener(this);
        iv7.setOnClickListener(this);
        iv8.setOnClickListener(this);

        iv1a.setOnClickListener(this);
        iv2a.setOnClickListener(this);

        iv1u.setOnClickListener(this);
        iv2u.setOnClickListener(this);
        iv3u.setOnClickListener(this);
        iv4u.setOnClickListener(this);
        iv5u.setOnClickListener(this);
        iv6u.setOnClickListener(this);

        rb_karyawan.setOnClickListener(this);
        rb_wiraswasta.setOnClickListener(this);

        btn_SubmitSurvey.setOnClickListener(this);

        // The location field also reacts to a tap: onClick stores the answers and then calls
        // Location.getLocation.
        etlocation_survey.setOnClickListener(this);

    }

  /**
   * Loads the slide_down animation resource on each call. clearAnimation first stops any animation
   * still running on the view, so the new one starts from its beginning. A null view is ignored.
   */
  public static void slide_down(Context ctx, View v){

    Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
    if(a != null){
      a.reset();
      if(v != null){
        v.clearAnimation();
        v.startAnimation(a);
      }
    }
  }
  /**
   * Same as slide_down but with the slide_up resource; toggle_contents uses it when a panel
   * closes.
   */
  public static void slide_up(Context ctx, View v){

    Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
    if(a != null){
      a.reset();
      if(v != null){
        v.clearAnimation();
        v.startAnimation(a);
      }
    }
  }

  /**
   * Accordion behaviour. A tap on a header closes its panel if that panel is shown; otherwise it
   * opens the panel and hides the other seven, so at most one panel is open after any tap.
   * isShown() is true only when the view and every ancestor are visible.
   */
  public void toggle_contents(View v){
    switch (v.getId()){
      case R.id.ly_kepemilikan_rumah_data:
        // isShown rather than getVisibility: a panel inside a hidden card counts as closed, so the
        // tap opens it.
        if(data_kepemilikan_rumah.isShown()) {
          slide_up(this, data_kepemilikan_rumah);
          data_kepemilikan_rumah.setVisibility(View.GONE);
        }else {
          // Made visible before the animation starts, so the slide runs on a laid-out view.
          data_kepemilikan_rumah.setVisibility(View.VISIBLE);
          slide_down(this, data_kepemilikan_rumah);

          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);

        }
        break;

      case R.id.ly_data_profil_pekerjaan:
        if(data_profil_pekerjaan.isShown()) {
          slide_up(this, data_profil_pekerjaan);
          data_profil_pekerjaan.setVisibility(View.GONE);
        }else {

          data_profil_pekerjaan.setVisibility(View.VISIBLE);
          slide_down(this, data_profil_pekerjaan);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);


        }
        break;

      case R.id.ly_data_profil_usaha:
        if(data_profil_usaha.isShown()) {
          slide_up(this, data_profil_usaha);
          data_profil_usaha.setVisibility(View.GONE);
        }else {
          data_profil_usaha.setVisibility(View.VISIBLE);
          slide_down(this, data_profil_usaha);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);


        }
        break;


      case R.id.ly_data_profil_penggunaan:
        if(data_penggunaan_unit.isShown()) {
          slide_up(this, data_penggunaan_unit);
          data_penggunaan_unit.setVisibility(View.GONE);
        }else {
          data_penggunaan_unit.setVisibility(View.VISIBLE);
          slide_down(this, data_penggunaan_unit);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);



        }
        break;

      case R.id.ly_data_profil_keuangan:
        if (data_keuangan_nasabah.isShown()){
          slide_up(this, data_keuangan_nasabah);
          data_keuangan_nasabah.setVisibility(View.GONE);
        }else{
          data_keuangan_nasabah.setVisibility(View.VISIBLE);
          slide_down(this, data_keuangan_nasabah);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);




        }
        break;

      case R.id.ly_data_skala_resiko:
        if (data_skala_resiko.isShown()){
          slide_up(this,data_skala_resiko);
          data_skala_resiko.setVisibility(View.GONE);
        }else{
          data_skala_resiko.setVisibility(View.VISIBLE);
          slide_down(this,data_skala_resiko);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);




        }
        break;

      case R.id.ly_data_validasi_dokumen:
        if (data_validasi_dokumen.isShown()){
          slide_up(this,data_validasi_dokumen);
          data_validasi_dokumen.setVisibility(View.GONE);
        }else{
          data_validasi_dokumen.setVisibility(View.VISIBLE);
          slide_down(this,data_validasi_dokumen);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);




        }
        break;

      case R.id.ly_data_agunan:
        if (data_agunan.isShown()){
          slide_up(this,data_agunan);
          data_agunan.setVisibility(View.GONE);
        }else{
          data_agunan.setVisibility(View.VISIBLE);
          slide_down(this,data_agunan);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);



        }
        break;


    }
  }

    /**
     * Restores a saved survey from the launch Intent. Most extra keys are the same names
     * buildJsonObject sends, so a sent survey can come back into the form. getExtras() and the
     * "flag" string are dereferenced without a null check, so the caller must supply both.
     */
    private void RetrievingSurvey() {
        Bundle extras = getIntent().getExtras();

        // Every value is read as a String, whether or not it is used later. An absent key gives
        // null.
        String flag = extras.getString("flag");
        String MobileSurveyID = extras.getString("MobileSurveyID");
        String NamaPemohonKey = extras.getString("NamaPemohon");
        String LocationKey = extras.getString("Lokasi");
        String AlamatPemohonKey = extras.getString("AlamatPemohon");
        String NoTeleponKey = extras.getString("NoTelepon");
        String SumberDanaKey = extras.getString("SumberDana");
        String HubunganDenganPemohonKey = extras.getString("HubunganDenganPemohon");
        String JenisPekerjaanKey = extras.getString("JenisPekerjaan");
        String StatusTempatTinggalKey = extras.getString("StatusTempatTinggal");
        String BuktiKepemilikanRumahKey = extras.getString("BuktiKepemilikanRumah");
        String NamaPadaBuktiKepemilikanKey = extras.getString("NamaPadaBuktiKepemilikan");
        String HubunganBuktiKepemilikanRumahKey = extras.getString("HubunganBuktiKepemilikanRumah");
        String LamaMenempatiRumahKey = extras.getString("LamaMenempatiRumah");
        String KondisiRumahKey = extras.getString("KondisiRumah");
        String LokasiRumahKey = extras.getString("LokasiRumah");
        String DayaListrikKey = extras.getString("DayaListrik");
        String PembayaranListrikKey = extras.getString("PembayaranListrik");
        String LuasTanahKey = extras.getString("LuasTanah");
        String StatusKaryawanKey = extras.getString("StatusKaryawan");
        String LamaBekerjaKey = extras.getString("LamaBekerja");
        String JabatanKey = extras.getString("Jabatan");
        String PosisiKey = extras.getString("Posisi");
        String NamaPerusahaanKey = extras.getString("NamaInstansi");
        String NoTeleponPerusahaanKey = extras.getString("NoTeleponTempatKerja");
        String JenisInstansiKey = extras.getString("JenisInstansi");
        String SkalaPerusahaanKey = extras.getString("SkalaPerusahaan");
        String BidangUsahaKey = extras.getString("BidangUsaha");
        String JenisUsahaKey = extras.getString("JenisUsaha");
        String JenisKomoditiKey = extras.getString("JenisKomoditi");
        String DetailJenisUsahaKey = extras.getString("DetailJenisUsaha");
        String JumlahKaryawanKey = extras.getString("JumlahKaryawanDiTempatKerja");
        String LamaBerdiriKey = extras.getString("LamaBerdiriInstansi");
        String LokasiPerusahaanKey = extras.getString("LokasiInstansi");
        String PekerjaanPasanganKey = extras.getString("PekerjaanPasangan");
        String PenghasilanTambahanKey = extras.getString("PenghasilanTambahan");
        String NamaPerusahaanUsahaKey = extras.getString("WiraswastaNamaInstansi");
        String JenisUsahaWiraswastaKey = extras.getString("WiraswastaJenisUsaha");
        String DetailJenisUsahaWiraswastaKey = extras.getString("WiraswastaDetailJenisUsaha");
        String JenisKomoditiUsahaKey = extras.getString("WiraswastaJenisKomoditi");
        String LamaUsahaKey = extras.getString("WiraswastaLamaUsaha");
        String SkalaUsahaKey = extras.getString("WiraswastaSkalaUsaha");
        String FisikUsahaKey = extras.getString("WiraswastaFisikUsaha");
        String LokasiUsahaKey = extras.getString("WiraswastaLokasiUsaha");
        String TempatUsahaKey = extras.getString("WiraswastaTempatUsaha");
        String KepemilikanUsahaKey = extras.getString("WiraswastaKepemilikanUsaha");
        String ModalUsahaKey = extras.getString("WiraswastaModalUsaha");
        String KebutuhanKomoditiKey = extras.getString("WiraswastaKebutuhanKomoditi");
        String TingkatKompetisiKey = extras.getString("WiraswastaTingkatKompetisi");
        String JumlahKaryawanUsahaKey = extras.getString("WiraswastaJumlahKaryawanUsaha");
        String AktivitasTransaksiUsahaKey = extras.getString("WiraswastaAktivitasTransaksiUsaha");
        String KeahlianKhususKey = extras.getString("WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut");
        String PekerjaanPasanganUsahaKey = extras.getString("WiraswastaPekerjaanPasangan");
        String PernahKreditKey = extras.getString("ApakahPernahMengajukanKreditSebelumnya");
        String TujuanPenggunaanKey = extras.getString("TujuanPenggunaanUnit");
        String PenggunaUnitKey = extras.getString("SiapaPenggunaUnitModal");
        String FrekuensiPenggunaanKey = extras.getString("FrekuensiPenggunaanUnit");
        String JarakPemakaianKey = extras.getString("RataRataJarakPemakaianUnit");
        String JumlahTanggunganKey = extras.getString("JumlahTanggungan");
        String Usia15TahunKey = extras.getString("AnggotaKeluargaUsiaLebihDari15Tahun");
        String KendaraanDimilikiKey = extras.getString("JumlahKendaraanYangDimiliki");
        String PenggunaanModalKey = extras.getString("TujuanPenggunaanModal");
        String PendapatanUtamaKey = extras.getString("PendapatanUtama");
        String PendapatanPasanganKey = extras.getString("PendapatanPasangan");
        String PendapatanTambahan1Key = extras.getString("PendapatanTambahan1");
        String PendapatanTambahan2Key = extras.getString("PendapatanTambahan2");
        String TotalPendapatanKey = extras.getString("TotalPendapatan");
        String BiayaRumahTanggaKey = extras.getString("BiayaRumahTangga");
        String BiayaListrikAirKey = extras.getString("BiayaListrikAir");
        String BiayaPendidikanKey = extras.getString("BiayaPendidikan");
        String BiayaPulsaTeleponKey = extras.getString("BiayaPulsaTelepon");
        String CicilanLainnyaKey = extras.getString("CicilanLainnya");
        String TotalPengeluaranKey = extras.getString("TotalPengeluaran");
        String FreshOrderKey = extras.getString("FreshOrder");
        String TekananApprovalKey = extras.getString("TekananApproval");
        String KualitasSumberOrderKey = extras.getString("KualitasSumberOrder");
        String NasabahSulitDitemuiKey = extras.getString("NasabahSulitDitemui");
        String TidakKooperatifKey = extras.getString("TidakKooperatif");
        String PindahAlamatKey = extras.getString("PindahAlamat");
        String AtasNamaKey = extras.getString("AtasNama");
        String NasabahFiktifKey = extras.getString("NasabahFiktif");
        String UnitDiGadaiKey = extras.getString("UnitDiGadai");
        String CampurTanganPihakKetigaKey = extras.getString("CampurTanganPihakKetiga");
        String KapasitasMenurunKey = extras.getString("KapasitasMenurun");
        String PenghasilanMenurunKey = extras.getString("PenghasilanMenurun");
        String PindahKerjaKey = extras.getString("PindahKerja");
        String KtpNasabahKey = extras.getString("KtpNasabah");
        String KtpPasanganPenjaminKey = extras.getString("KtpPasanganPenjamin");
        String KartuKeluargaKey = extras.getString("KartuKeluarga");
        String ValidasiBuktiKepemilikanRumahKey = extras.getString("ValidasiBuktiKepemilikanRumah");
        String BuktiPenghasilanKey = extras.getString("BuktiPenghasilan");
        // Taken as it is from the Serializable extra. Each element must be a foto_detail_model, or
        // the getFileName calls below fail.
        object = (ArrayList) extras.getSerializable("listfoto");

        // Flag must be set before any getAllData call, because getAllData reads it to choose how
        // photos are checked.
        Flag = flag;
        if (flag.equals("1")) {
            // Stored through the static setter, so the JSON sent later carries this id;
            // buildJsonObject includes MobileSurveyID only when Flag is "1".
            survey_model.setMobileSurveyID(MobileSurveyID);
            et_nama_pemohon.setText(NamaPemohonKey);
            etlocation_survey.setText(LocationKey);
            et_alamat_pemohon.setText(AlamatPemohonKey);
            et_no_handphone.setText(NoTeleponKey);
            mbs_sumber_dana.setText(SumberDanaKey);
            et_hubungan_pemohon.setText(HubunganDenganPemohonKey);
            // JenisPekerjaanKey must be non-null here. A value other than "Karyawan" or
            // "Wiraswasta" leaves both radio buttons and both cards as the layout and
            // InitComponent left them.
            if (JenisPekerjaanKey.equals("Karyawan")) {
                rb_karyawan.setChecked(true);
                rb_wiraswasta.setChecked(false);
                cv_profil_usaha.setVisibility(View.GONE);
                data_profil_usaha.setVisibility(View.GONE);
                cv_profil_pekerjaan.setVisibility(View.VISIBLE);
            } else if (JenisPekerjaanKey.equals("Wiraswasta")) {
                rb_wiraswasta.setChecked(true);
                rb_karyawan.setChecked(false);
                cv_profil_usaha.setVisibility(View.VISIBLE);
                data_profil_pekerjaan.setVisibility(View.GONE);
                cv_profil_pekerjaan.setVisibility(View.GONE);

            }
            mbs_status_tempat_tinggal.setText(StatusTempatTinggalKey);
            mbs_bukti_kepemilikan_rumah.setText(BuktiKepemilikanRumahKey);
            et_bukti_kepemilikan.setText(NamaPadaBuktiKepemilikanKey);
            mbs_hubungan_bukti_kepemilikan_rumah.setText(HubunganBuktiKepemilikanRumahKey);
            mbs_lama_menempati_rumah.setText(LamaMenempatiRumahKey);
            mbs_kondisi_rumah.setText(KondisiRumahKey);
            mbs_lokasi_rumah.setText(LokasiRumahKey);
            mbs_daya_listrik.setText(DayaListrikKey);
            mbs_pembayaran_listrik.setText(PembayaranListrikKey);
            mbs_luas_tanah.setText(LuasTanahKey);

            mbs_status_karyawan.setText(StatusKaryawanKey);
            mbs_lama_bekerja.setText(LamaBekerjaKey);
            mbs_jabatan.setText(JabatanKey);
            mbs_posisi.setText(PosisiKey);
            et_nama_perusahaan.setText(NamaPerusahaanKey);
            et_notelepon_perusahaan.setText(NoTeleponPerusahaanKey);
            mbs_jenis_instansi.setText(JenisInstansiKey);
            mbs_skala_perusahaan.setText(SkalaPerusahaanKey);
            mbs_bidang_usaha.setText(BidangUsahaKey);
            mbs_jenis_usaha.setText(JenisUsahaKey);
            mbs_detail_jenis_instansi.setText(DetailJenisUsahaKey);
            mbs_jenis_komoditi.setText(JenisKomoditiKey);
            mbs_jumlah_karyawan_perusahaan.setText(JumlahKaryawanKey);
            mbs_lama_berdiri.setText(LamaBerdiriKey);
            mbs_lokasi_perusahaan.setText(LokasiPerusahaanKey);
            mbs_pekerjaan_pasangan.setText(PekerjaanPasanganKey);
            mbs_penghasilan_tambahan.setText(PenghasilanTambahanKey);

            et_nama_perusahaan_usaha.setText(NamaPerusahaanUsahaKey);
            mbs_jenis_usaha_wiraswasta.setText(JenisUsahaWiraswastaKey);
            mbs_detail_jenis_usaha.setText(DetailJenisUsahaWiraswastaKey);
            mbs_jenis_komoditi_usaha.setText(JenisKomoditiUsahaKey);
            mbs_lama_usaha.setText(LamaUsahaKey);
            mbs_skala_usaha.setText(SkalaUsahaKey);
            mbs_fisik_usaha.setText(FisikUsahaKey);
            mbs_lokasi_usaha.setText(LokasiUsahaKey);
            mbs_tempat_usaha.setText(TempatUsahaKey);
            mbs_kepemilikan_usaha.setText(KepemilikanUsahaKey);
            mbs_modal_usaha.setText(ModalUsahaKey);
            mbs_kebutuhan_komoditi.setText(KebutuhanKomoditiKey);
            mbs_tingkat_kompetisi.setText(TingkatKompetisiKey);
            mbs_jumlah_karyawan.setText(JumlahKaryawanUsahaKey);
            mbs_aktivitas_transaksi.setText(AktivitasTransaksiUsahaKey);
            mbs_keahlian_khusus.setText(KeahlianKhususKey);
            mbs_pekerjaan_pasangan_usaha.setText(PekerjaanPasanganUsahaKey);
            mbs_pernah_kredit.setText(PernahKreditKey);
            mbs_tujuan_penggunaan.setText(TujuanPenggunaanKey);
            mbs_pengguna_unit.setText(PenggunaUnitKey);
            mbs_frekuensi_penggunaan.setText(FrekuensiPenggunaanKey);
            mbs_jarak_pemakaian.setText(JarakPemakaianKey);
            mbs_jumlah_tanggungan.setText(JumlahTanggunganKey);
            mbs_usia_15tahun.setText(Usia15TahunKey);
            mbs_kendaraan_dimiliki.setText(KendaraanDimilikiKey);
            mbs_penggunaan_modal.setText(PenggunaanModalKey);

            // Saved amounts come back without separators and are grouped again, e.g. "2500000"
            // becomes "2,500,000". getDecimalFormat needs a non-empty string, so these extras must
            // be present.
            et_pendapatan_utama.setText(getDecimalFormat(PendapatanUtamaKey));
            et_pendapatan_pasangan.setText(getDecimalFormat(PendapatanPasanganKey));
            et_pendapatan_tambahan1.setText(getDecimalFormat(PendapatanTambahan1Key));
            et_pendapatan_tambahan2.setText(getDecimalFormat(PendapatanTambahan2Key));
            et_biaya_rumahtangga.setText(getDecimalFormat(BiayaRumahTanggaKey));
            et_biaya_listrikair.setText(getDecimalFormat(BiayaListrikAirKey));
            et_biaya_pendidikan.setText(getDecimalFormat(BiayaPendidikanKey));
            et_biaya_pulsatelepon.setText(getDecimalFormat(BiayaPulsaTeleponKey));
            et_biaya_cicilan.setText(getDecimalFormat(CicilanLainnyaKey));

            // Shows the saved totals at once. HitungKeuanganNasabah at the end of this branch
            // replaces them with values computed from the fields.
            tv_total_pendapatan.setText(getDecimalFormat(TotalPendapatanKey));
            tv_total_biaya.setText(getDecimalFormat(TotalPengeluaranKey));

            // A saved choice is applied only if it holds real text; the literal text "null" is
            // skipped too. getPosition finds the exact entry: "3" in the risk list is position 3,
            // after "Skala", "5" and "4". A text not in the list gives -1.
            if (FreshOrderKey != null && !FreshOrderKey.isEmpty() && !FreshOrderKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_fresh_order.getAdapter()).getPosition(FreshOrderKey);
                sp_fresh_order.setSelection(pos);
            }
            if (TekananApprovalKey != null && !TekananApprovalKey.isEmpty() && !TekananApprovalKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_tekanan_Approval.getAdapter()).getPosition(TekananApprovalKey);
                sp_tekanan_Approval.setSelection(pos);
            }
            if (KualitasSumberOrderKey != null && !KualitasSumberOrderKey.isEmpty() && !KualitasSumberOrderKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_kualitas_order.getAdapter()).getPosition(KualitasSumberOrderKey);
                sp_kualitas_order.setSelection(pos);
            }
            if (NasabahSulitDitemuiKey != null && !NasabahSulitDitemuiKey.isEmpty() && !NasabahSulitDitemuiKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_sulit_ditemui.getAdapter()).getPosition(NasabahSulitDitemuiKey);
                sp_sulit_ditemui.setSelection(pos);
            }
            if (TidakKooperatifKey != null && !TidakKooperatifKey.isEmpty() && !TidakKooperatifKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_tidak_kooperatif.getAdapter()).getPosition(TidakKooperatifKey);
                sp_tidak_kooperatif.setSelection(pos);
            }
            if (PindahAlamatKey != null && !PindahAlamatKey.isEmpty() && !PindahAlamatKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_pindah_alamat.getAdapter()).getPosition(PindahAlamatKey);
                sp_pindah_alamat.setSelection(pos);
            }
            if (AtasNamaKey != null && !AtasNamaKey.isEmpty() && !AtasNamaKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_atas_nama.getAdapter()).getPosition(AtasNamaKey);
                sp_atas_nama.setSelection(pos);
            }
            if (NasabahFiktifKey != null && !NasabahFiktifKey.isEmpty() && !NasabahFiktifKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_nasabah_fiktif.getAdapter()).getPosition(NasabahFiktifKey);
                sp_nasabah_fiktif.setSelection(pos);
            }
            if (UnitDiGadaiKey != null && !UnitDiGadaiKey.isEmpty() && !UnitDiGadaiKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_unit_gadai.getAdapter()).getPosition(UnitDiGadaiKey);
                sp_unit_gadai.setSelection(pos);
            }
            if (CampurTanganPihakKetigaKey != null && !CampurTanganPihakKetigaKey.isEmpty() && !CampurTanganPihakKetigaKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_pihak_ketiga.getAdapter()).getPosition(CampurTanganPihakKetigaKey);
                sp_pihak_ketiga.setSelection(pos);
            }
            if (KapasitasMenurunKey != null && !KapasitasMenurunKey.isEmpty() && !KapasitasMenurunKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_kapasitas_menurun.getAdapter()).getPosition(KapasitasMenurunKey);
                sp_kapasitas_menurun.setSelection(pos);
            }
            if (PenghasilanMenurunKey != null && !PenghasilanMenurunKey.isEmpty() && !PenghasilanMenurunKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_penghasilan_menurun.getAdapter()).getPosition(PenghasilanMenurunKey);
                sp_penghasilan_menurun.setSelection(pos);
            }
            if (PindahKerjaKey != null && !PindahKerjaKey.isEmpty() && !PindahKerjaKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_pindah_kerja.getAdapter()).getPosition(PindahKerjaKey);
                sp_pindah_kerja.setSelection(pos);
            }
            if (KtpNasabahKey != null && !KtpNasabahKey.isEmpty() && !KtpNasabahKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_ktp_nasabah.getAdapter()).getPosition(KtpNasabahKey);
                sp_ktp_nasabah.setSelection(pos);
            }
            if (KtpPasanganPenjaminKey != null && !KtpPasanganPenjaminKey.isEmpty() && !KtpPasanganPenjaminKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_ktp_pasangan_validasi.getAdapter()).getPosition(KtpPasanganPenjaminKey);
                sp_ktp_pasangan_validasi.setSelection(pos);
            }
            if (KartuKeluargaKey != null && !KartuKeluargaKey.isEmpty() && !KartuKeluargaKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_kartu_keluarga.getAdapter()).getPosition(KartuKeluargaKey);
                sp_kartu_keluarga.setSelection(pos);
            }
            if (ValidasiBuktiKepemilikanRumahKey != null && !ValidasiBuktiKepemilikanRumahKey.isEmpty() && !ValidasiBuktiKepemilikanRumahKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_bukti_kepemilikan_rumah.getAdapter()).getPosition(ValidasiBuktiKepemilikanRumahKey);
                sp_bukti_kepemilikan_rumah.setSelection(pos);
            }
            if (BuktiPenghasilanKey != null && !BuktiPenghasilanKey.isEmpty() && !BuktiPenghasilanKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_bukti_penghasilan.getAdapter()).getPosition(BuktiPenghasilanKey);
                sp_bukti_penghasilan.setSelection(pos);
            }
            // For each saved photo record, the file-name suffix decides which slot shows
            // ic_checked. These are the suffixes that SendHttpRequestTask puts on its uploads, so
            // the two lists must stay in step.
            for (int i = 0; i < object.size(); i++) {
                if (object.get(i).getFileName().contains("_rumah_tampak_depan.jpg")) {
                    iv1.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_rumah_tampak_jalan.jpg")) {
                    iv2.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_nomor_rumah.jpg")) {
                    iv3.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_dalam_rumah.jpg")) {
                    iv4.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_kartu_keluarga.jpg")) {
                    iv5.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_bukti_kepemilikan.jpg")) {
                    iv6.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_pemohon_tanda_tangan_kontrak.jpg")) {
                    iv7.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_pasangan_tanda_tangan_kontrak.jpg")) {
                    iv8.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_tempat_kerja.jpg")) {
                    iv1a.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_slipgaji_rekening.jpg")) {
                    iv2a.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_usaha_tampak_depan.jpg")) {
                    iv1u.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_usaha_tampak_jalan.jpg")) {
                    iv2u.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_usaha_tampak_dalam_satu.jpg")) {
                    iv3u.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_usaha_tampak_dalam_dua.jpg")) {
                    iv4u.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_usaha_siu_tdp.jpg")) {
                    iv5u.setImageResource(R.drawable.ic_checked);
                }
                if (object.get(i).getFileName().contains("_usaha_lainnya.jpg")) {
                    iv6u.setImageResource(R.drawable.ic_checked);
                }

            }
            // The counters are computed once all values are in place, then the totals from the
            // restored money strings that getAllData has just stored.
            getAllData();
            HitungKeuanganNasabah();

        } else {
            // A new survey: one pass so the counters and yellow marks show what is missing from
            // the start.
            getAllData();
        }
    }

    /**
     * Copies every answer into the static setters of survey_model and paints each field yellow
     * when it is missing or transparent when present. CheckDone1 adds up everything missing across
     * all sections and ends in CheckComplete; CheckDone3 to CheckDone9 count what is present per
     * section for the x/n labels. Views are read directly, so this must run on the main thread.
     */
    public void getAllData() {

        // counts every mandatory field or photo that is still missing
        int CheckDone1 = 0;
        // Contact fields: six of them, each adding to the missing total when empty. They have no
        // section counter of their own.
        survey_model.setStrLokasi(etlocation_survey.getText().toString());
        if (survey_model.getStrLokasi().equals("")) {
            CheckDone1++;
            etlocation_survey.setBackgroundColor(Color.YELLOW);
        } else {
            etlocation_survey.setBackgroundColor(Color.TRANSPARENT);
        }
        survey_model.setStrNamaPemohon(et_nama_pemohon.getText().toString());
        if (survey_model.getStrNamaPemohon().equals("")) {
            CheckDone1++;
            et_nama_pemohon.setBackgroundColor(Color.YELLOW);
        } else {
            et_nama_pemohon.setBackgroundColor(Color.TRANSPARENT);
        }

        survey_model.setStrAlamatPemohon(et_alamat_pemohon.getText().toString());
        if (survey_model.getStrAlamatPemohon().equals("")) {
            CheckDone1++;
            et_alamat_pemohon.setBackgroundColor(Color.YELLOW);
        } else {
            et_alamat_pemohon.setBackgroundColor(Color.TRANSPARENT);
        }
        survey_model.setStrNoHandphone(et_no_handphone.getText().toString());
        if (survey_model.getStrNoHandphone().equals("")) {
            CheckDone1++;
            et_no_handphone.setBackgroundColor(Color.YELLOW);
        } else {
            et_no_handphone.setBackgroundColor(Color.TRANSPARENT);
        }
        survey_model.setStrSumberDana(mbs_sumber_dana.getText().toString());
        if (survey_model.getStrSumberDana().equals("")) {
            CheckDone1++;
            mbs_sumber_dana.setBackgroundColor(Color.YELLOW);
        } else {
            mbs_sumber_dana.setBackgroundColor(Color.TRANSPARENT);
        }

        // getText() of a TextView works the same as for an edit field, so this label is checked
        // like the others.
        survey_model.setStrHubunganPemohon(et_hubungan_pemohon.getText().toString());
        if (survey_model.getStrHubunganPemohon().equals("")) {
            CheckDone1++;
            et_hubungan_pemohon.setBackgroundColor(Color.YELLOW);
        } else {
            et_hubungan_pemohon.setBackgroundColor(Color.TRANSPARENT);
        }

        // When rb_karyawan is unchecked the label of rb_wiraswasta is stored, so with neither
        // button checked the value is still the wiraswasta label.
        if (rb_karyawan.isChecked()) {
            survey_model.setStrJenisPekerjaan(rb_karyawan.getText().toString());
        } else {
            survey_model.setStrJenisPekerjaan(rb_wiraswasta.getText().toString());
        }

        // Housing counter: the ten fields here, plus, when Flag is "1", one point for each general
        // photo found among the uploaded files, for a maximum of 18.
        int CheckDone3 = 0;
        survey_model.setStrStatusTempatTinggal(mbs_status_tempat_tinggal.getText().toString());
        if (!survey_model.getStrStatusTempatTinggal().equals("")) {
            CheckDone3++;
            mbs_status_tempat_tinggal.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_status_tempat_tinggal.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrBuktiKepemilikan(mbs_bukti_kepemilikan_rumah.getText().toString());
        if (!survey_model.getStrBuktiKepemilikan().equals("")) {
            CheckDone3++;
            mbs_bukti_kepemilikan_rumah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_bukti_kepemilikan_rumah.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrNamaBuktiKepemilikan(et_bukti_kepemilikan.getText().toString());
        if (!survey_model.getStrNamaBuktiKepemilikan().equals("")) {
            CheckDone3++;
            et_bukti_kepemilikan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            et_bukti_kepemilikan.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrHubunganBuktiKepemilikan(mbs_hubungan_bukti_kepemilikan_rumah.getText().toString());
        if (!survey_model.getStrHubunganBuktiKepemilikan().equals("")) {
            CheckDone3++;
            mbs_hubungan_bukti_kepemilikan_rumah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_hubungan_bukti_kepemilikan_rumah.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrLamaMenempati(mbs_lama_menempati_rumah.getText().toString());
        if (!survey_model.getStrLamaMenempati().equals("")) {
            CheckDone3++;
            mbs_lama_menempati_rumah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_lama_menempati_rumah.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrKondisiRumah(mbs_kondisi_rumah.getText().toString());
        if (!survey_model.getStrKondisiRumah().equals("")) {
            CheckDone3++;
            mbs_kondisi_rumah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_kondisi_rumah.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrLokasiRumah(mbs_lokasi_rumah.getText().toString());
        if (!survey_model.getStrLokasiRumah().equals("")) {
            CheckDone3++;
            mbs_lokasi_rumah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_lokasi_rumah.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrDayaListrik(mbs_daya_listrik.getText().toString());
        if (!survey_model.getStrDayaListrik().equals("")) {
            CheckDone3++;
            mbs_daya_listrik.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_daya_listrik.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrPembayaranListrik(mbs_pembayaran_listrik.getText().toString());
        if (!survey_model.getStrPembayaranListrik().equals("")) {
            CheckDone3++;
            mbs_pembayaran_listrik.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_pembayaran_listrik.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrLuasTanah(mbs_luas_tanah.getText().toString());
        if (!survey_model.getStrLuasTanah().equals("")) {
            CheckDone3++;
            mbs_luas_tanah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_luas_tanah.setBackgroundColor(Color.YELLOW);
        }

        // Employee block, 17 fields, read only while rb_karyawan is checked. Otherwise
        // survey_model is not updated for these fields and they add nothing to the missing total.
        int CheckDone4 = 0;
        if (rb_karyawan.isChecked()) {
            survey_model.setStrStatusKaryawan(mbs_status_karyawan.getText().toString());
            if (!survey_model.getStrStatusKaryawan().equals("")) {
                CheckDone4++;
                mbs_status_karyawan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_status_karyawan.setBackgroundColor(Color.YELLOW);
            }
            survey_model.setStrLamaBekerja(mbs_lama_bekerja.getText().toString());
            if (!survey_model.getStrLamaBekerja().equals("")) {
                CheckDone4++;
                mbs_lama_bekerja.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_lama_bekerja.setBackgroundColor(Color.YELLOW);
            }
            survey_model.setStrJabatan(mbs_jabatan.getText().toString());
            if (!survey_model.getStrJabatan().equals("")) {
                CheckDone4++;
                mbs_jabatan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jabatan.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrPosisi(mbs_posisi.getText().toString());
            if (!survey_model.getStrPosisi().equals("")) {
                CheckDone4++;
                mbs_posisi.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_posisi.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrNamaPerusahaan(et_nama_perusahaan.getText().toString());
            if (!survey_model.getStrNamaPerusahaan().equals("")) {
                CheckDone4++;
                et_nama_perusahaan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                et_nama_perusahaan.setBackgroundColor(Color.YELLOW);
            }
            survey_model.setStrNoTeleponPerusahaan(et_notelepon_perusahaan.getText().toString());
            if (!survey_model.getStrNoTeleponPerusahaan().equals("")) {
                CheckDone4++;
                et_notelepon_perusahaan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                et_notelepon_perusahaan.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrJenisInstansi(mbs_jenis_instansi.getText().toString());
            if (!survey_model.getStrJenisInstansi().equals("")) {
                CheckDone4++;
                mbs_jenis_instansi.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jenis_instansi.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrSkalaPerusahaan(mbs_skala_perusahaan.getText().toString());
            if (!survey_model.getStrSkalaPerusahaan().equals("")) {
                CheckDone4++;
                mbs_skala_perusahaan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_skala_perusahaan.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrBidangUsaha(mbs_bidang_usaha.getText().toString());
            if (!survey_model.getStrBidangUsaha().equals("")) {
                CheckDone4++;
                mbs_bidang_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_bidang_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrJenisUsaha(mbs_jenis_usaha.getText().toString());
            if (!survey_model.getStrJenisUsaha().equals("")) {
                CheckDone4++;
                mbs_jenis_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jenis_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrDetailJenisUsaha(mbs_detail_jenis_instansi.getText().toString());
            if (!survey_model.getStrDetailJenisUsaha().equals("")) {
                CheckDone4++;
                mbs_detail_jenis_instansi.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_detail_jenis_instansi.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrJenisKomoditi(mbs_jenis_komoditi.getText().toString());
            if (!survey_model.getStrJenisKomoditi().equals("")) {
                CheckDone4++;
                mbs_jenis_komoditi.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jenis_komoditi.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrJumlahKaryawan(mbs_jumlah_karyawan_perusahaan.getText().toString());
            if (!survey_model.getStrJumlahKaryawan().equals("")) {
                CheckDone4++;
                mbs_jumlah_karyawan_perusahaan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jumlah_karyawan_perusahaan.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrLamaBerdiri(mbs_lama_berdiri.getText().toString());
            if (!survey_model.getStrLamaBerdiri().equals("")) {
                CheckDone4++;
                mbs_lama_berdiri.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_lama_berdiri.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrLokasiPerusahaan(mbs_lokasi_perusahaan.getText().toString());
            if (!survey_model.getStrLokasiPerusahaan().equals("")) {
                CheckDone4++;
                mbs_lokasi_perusahaan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_lokasi_perusahaan.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrPekerjaanPasangan(mbs_pekerjaan_pasangan.getText().toString());
            if (!survey_model.getStrPekerjaanPasangan().equals("")) {
                CheckDone4++;
                mbs_pekerjaan_pasangan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_pekerjaan_pasangan.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrPenghasilanTambahan(mbs_penghasilan_tambahan.getText().toString());
            if (!survey_model.getStrPenghasilanTambahan().equals("")) {
                CheckDone4++;
                mbs_penghasilan_tambahan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_penghasilan_tambahan.setBackgroundColor(Color.YELLOW);
            }

        }

        // Business block, 17 fields, read only while rb_wiraswasta is checked; the same rule as
        // the employee block applies when it is unchecked.
        int CheckDone5 = 0;
        if (rb_wiraswasta.isChecked()) {
            survey_model.setStrNamaPerusahaanWiraswasta(et_nama_perusahaan_usaha.getText().toString());
            if (!survey_model.getStrNamaPerusahaanWiraswasta().equals("")) {
                CheckDone5++;
                et_nama_perusahaan_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                et_nama_perusahaan_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrJenisUsahaWiraswasta(mbs_jenis_usaha_wiraswasta.getText().toString());
            if (!survey_model.getStrJenisUsahaWiraswasta().equals("")) {
                CheckDone5++;
                mbs_jenis_usaha_wiraswasta.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jenis_usaha_wiraswasta.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrDetailJenisUsahaWiraswasta(mbs_detail_jenis_usaha.getText().toString());
            if (!survey_model.getStrDetailJenisUsahaWiraswasta().equals("")) {
                CheckDone5++;
                mbs_detail_jenis_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_detail_jenis_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrJenisKomoditiWiraswasta(mbs_jenis_komoditi_usaha.getText().toString());
            if (!survey_model.getStrJenisKomoditiWiraswasta().equals("")) {
                CheckDone5++;
                mbs_jenis_komoditi_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jenis_komoditi_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrLamaUsaha(mbs_lama_usaha.getText().toString());
            if (!survey_model.getStrLamaUsaha().equals("")) {
                CheckDone5++;
                mbs_lama_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_lama_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrSkalaUsaha(mbs_skala_usaha.getText().toString());
            if (!survey_model.getStrSkalaUsaha().equals("")) {
                CheckDone5++;
                mbs_skala_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_skala_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrFisikUsaha(mbs_fisik_usaha.getText().toString());
            if (!survey_model.getStrFisikUsaha().equals("")) {
                CheckDone5++;
                mbs_fisik_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_fisik_usaha.setBackgroundColor(Color.YELLOW);
            }


            survey_model.setStrLokasiUsaha(mbs_lokasi_usaha.getText().toString());
            if (!survey_model.getStrLokasiUsaha().equals("")) {
                CheckDone5++;
                mbs_lokasi_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_lokasi_usaha.setBackgroundColor(Color.YELLOW);
            }


            survey_model.setStrTempatUsaha(mbs_tempat_usaha.getText().toString());
            if (!survey_model.getStrTempatUsaha().equals("")) {
                CheckDone5++;
                mbs_tempat_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_tempat_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrKepemilikanUsaha(mbs_kepemilikan_usaha.getText().toString());
            if (!survey_model.getStrKepemilikanUsaha().equals("")) {
                CheckDone5++;
                mbs_kepemilikan_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_kepemilikan_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrModalUsaha(mbs_modal_usaha.getText().toString());
            if (!survey_model.getStrModalUsaha().equals("")) {
                CheckDone5++;
                mbs_modal_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_modal_usaha.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrKebutuhanKomoditi(mbs_kebutuhan_komoditi.getText().toString());
            if (!survey_model.getStrKebutuhanKomoditi().equals("")) {
                CheckDone5++;
                mbs_kebutuhan_komoditi.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_kebutuhan_komoditi.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrTingkatKompetisi(mbs_tingkat_kompetisi.getText().toString());
            if (!survey_model.getStrTingkatKompetisi().equals("")) {
                CheckDone5++;
                mbs_tingkat_kompetisi.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_tingkat_kompetisi.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrJumlahKaryawanUsaha(mbs_jumlah_karyawan.getText().toString());
            if (!survey_model.getStrJumlahKaryawanUsaha().equals("")) {
                CheckDone5++;
                mbs_jumlah_karyawan.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_jumlah_karyawan.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrAktivitasTransaksi(mbs_aktivitas_transaksi.getText().toString());
            if (!survey_model.getStrAktivitasTransaksi().equals("")) {
                CheckDone5++;
                mbs_aktivitas_transaksi.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_aktivitas_transaksi.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrKeahlianKhusus(mbs_keahlian_khusus.getText().toString());
            if (!survey_model.getStrKeahlianKhusus().equals("")) {
                CheckDone5++;
                mbs_keahlian_khusus.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_keahlian_khusus.setBackgroundColor(Color.YELLOW);
            }

            survey_model.setStrPekerjaanPasanganUsaha(mbs_pekerjaan_pasangan_usaha.getText().toString());
            if (!survey_model.getStrPekerjaanPasanganUsaha().equals("")) {
                CheckDone5++;
                mbs_pekerjaan_pasangan_usaha.setBackgroundColor(Color.TRANSPARENT);
            } else {
                CheckDone1++;
                mbs_pekerjaan_pasangan_usaha.setBackgroundColor(Color.YELLOW);
            }
        }

        // Usage counter, read in every case: nine fields, matching the /9 label.
        int CheckDone6 = 0;
        survey_model.setStrPernahKredit(mbs_pernah_kredit.getText().toString());
        if (!survey_model.getStrPernahKredit().equals("")) {
            CheckDone6++;
            mbs_pernah_kredit.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_pernah_kredit.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrTujuanPenggunaanUnit(mbs_tujuan_penggunaan.getText().toString());
        if (!survey_model.getStrTujuanPenggunaanUnit().equals("")) {
            CheckDone6++;
            mbs_tujuan_penggunaan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_tujuan_penggunaan.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPenggunaUnit(mbs_pengguna_unit.getText().toString());
        if (!survey_model.getStrPenggunaUnit().equals("")) {
            CheckDone6++;
            mbs_pengguna_unit.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_pengguna_unit.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrFrekuensiPenggunaan(mbs_frekuensi_penggunaan.getText().toString());
        if (!survey_model.getStrFrekuensiPenggunaan().equals("")) {
            CheckDone6++;
            mbs_frekuensi_penggunaan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_frekuensi_penggunaan.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrJarakPemakaian(mbs_jarak_pemakaian.getText().toString());
        if (!survey_model.getStrJarakPemakaian().equals("")) {
            CheckDone6++;
            mbs_jarak_pemakaian.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_jarak_pemakaian.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrJumlahTanggungan(mbs_jumlah_tanggungan.getText().toString());
        if (!survey_model.getStrJumlahTanggungan().equals("")) {
            CheckDone6++;
            mbs_jumlah_tanggungan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_jumlah_tanggungan.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrUsia15Tahun(mbs_usia_15tahun.getText().toString());
        if (!survey_model.getStrUsia15Tahun().equals("")) {
            CheckDone6++;
            mbs_usia_15tahun.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_usia_15tahun.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrKendaraanDimiliki(mbs_kendaraan_dimiliki.getText().toString());
        if (!survey_model.getStrKendaraanDimiliki().equals("")) {
            CheckDone6++;
            mbs_kendaraan_dimiliki.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_kendaraan_dimiliki.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPenggunaanModal(mbs_penggunaan_modal.getText().toString());
        if (!survey_model.getStrPenggunaanModal().equals("")) {
            CheckDone6++;
            mbs_penggunaan_modal.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_penggunaan_modal.setBackgroundColor(Color.YELLOW);
        }
        // Financial counter. An empty amount is counted as missing and stored as "0", so
        // HitungKeuanganNasabah can always parse it; a typed "0" counts as present.
        int CheckDone7 = 0;
        survey_model.setStrPendapatanUtama(et_pendapatan_utama.getText().toString());
        if (!survey_model.getStrPendapatanUtama().equals("")) {
            CheckDone7++;
            et_pendapatan_utama.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // The "0" goes into survey_model only; the field itself stays empty and yellow.
            survey_model.setStrPendapatanUtama("0");
            CheckDone1++;
            et_pendapatan_utama.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPendapatanPasangan(et_pendapatan_pasangan.getText().toString());
        if (!survey_model.getStrPendapatanPasangan().equals("")) {
            CheckDone7++;
            et_pendapatan_pasangan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrPendapatanPasangan("0");
            CheckDone1++;
            et_pendapatan_pasangan.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPendapatanTambahan1(et_pendapatan_tambahan1.getText().toString());
        if (!survey_model.getStrPendapatanTambahan1().equals("")) {
            CheckDone7++;
            et_pendapatan_tambahan1.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrPendapatanTambahan1("0");
            CheckDone1++;
            et_pendapatan_tambahan1.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPendapatanTambahan2(et_pendapatan_tambahan2.getText().toString());
        if (!survey_model.getStrPendapatanTambahan2().equals("")) {
            CheckDone7++;
            et_pendapatan_tambahan2.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrPendapatanTambahan2("0");
            CheckDone1++;
            et_pendapatan_tambahan2.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrBiayaRumahTangga(et_biaya_rumahtangga.getText().toString());
        if (!survey_model.getStrBiayaRumahTangga().equals("")) {
            CheckDone7++;
            et_biaya_rumahtangga.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrBiayaRumahTangga("0");
            CheckDone1++;
            et_biaya_rumahtangga.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrBiayaListrikAir(et_biaya_listrikair.getText().toString());
        if (!survey_model.getStrBiayaListrikAir().equals("")) {
            CheckDone7++;
            et_biaya_listrikair.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrBiayaListrikAir("0");
            CheckDone1++;
            et_biaya_listrikair.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrBiayaPendidikan(et_biaya_pendidikan.getText().toString());
        if (!survey_model.getStrBiayaPendidikan().equals("")) {
            CheckDone7++;
            et_biaya_pendidikan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrBiayaPendidikan("0");
            CheckDone1++;
            et_biaya_pendidikan.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrBiayaPulsa(et_biaya_pulsatelepon.getText().toString());
        if (!survey_model.getStrBiayaPulsa().equals("")) {
            CheckDone7++;
            et_biaya_pulsatelepon.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrBiayaPulsa("0");
            CheckDone1++;
            et_biaya_pulsatelepon.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrBiayaCicilan(et_biaya_cicilan.getText().toString());
        if (!survey_model.getStrBiayaCicilan().equals("")) {
            CheckDone7++;
            et_biaya_cicilan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            survey_model.setStrBiayaCicilan("0");
            CheckDone1++;
            et_biaya_cicilan.setBackgroundColor(Color.YELLOW);
        }
        // Risk counter. A spinner still on "Skala" is missing; any digit counts as present, so
        // thirteen answered spinners give 13/13. getSelectedItem needs the adapter from
        // InitComponent, or toString() is called on null.
        int CheckDone8 = 0;
        survey_model.setStrFreshOrder(sp_fresh_order.getSelectedItem().toString());
        if (!survey_model.getStrFreshOrder().equals("Skala")) {
            CheckDone8++;
            sp_fresh_order.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_fresh_order.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrTekananApproval(sp_tekanan_Approval.getSelectedItem().toString());
        if (!survey_model.getStrTekananApproval().equals("Skala")) {
            CheckDone8++;
            sp_tekanan_Approval.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_tekanan_Approval.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrKualitasOrder(sp_kualitas_order.getSelectedItem().toString());
        if (!survey_model.getStrKualitasOrder().equals("Skala")) {
            CheckDone8++;
            sp_kualitas_order.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_kualitas_order.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrSulitDitemui(sp_sulit_ditemui.getSelectedItem().toString());
        if (!survey_model.getStrSulitDitemui().equals("Skala")) {
            CheckDone8++;
            sp_sulit_ditemui.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_sulit_ditemui.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrTidakKooperatif(sp_tidak_kooperatif.getSelectedItem().toString());
        if (!survey_model.getStrTidakKooperatif().equals("Skala")) {
            CheckDone8++;
            sp_tidak_kooperatif.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_tidak_kooperatif.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPindahAlamat(sp_pindah_alamat.getSelectedItem().toString());
        if (!survey_model.getStrPindahAlamat().equals("Skala")) {
            CheckDone8++;
            sp_pindah_alamat.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_pindah_alamat.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrAtasNama(sp_atas_nama.getSelectedItem().toString());
        if (!survey_model.getStrAtasNama().equals("Skala")) {
            CheckDone8++;
            sp_atas_nama.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_atas_nama.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrNasabahFiktif(sp_nasabah_fiktif.getSelectedItem().toString());
        if (!survey_model.getStrNasabahFiktif().equals("Skala")) {
            CheckDone8++;
            sp_nasabah_fiktif.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_nasabah_fiktif.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrUnitGadai(sp_unit_gadai.getSelectedItem().toString());
        if (!survey_model.getStrUnitGadai().equals("Skala")) {
            CheckDone8++;
            sp_unit_gadai.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_unit_gadai.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPihakKetiga(sp_pihak_ketiga.getSelectedItem().toString());
        if (!survey_model.getStrPihakKetiga().equals("Skala")) {
            CheckDone8++;
            sp_pihak_ketiga.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_pihak_ketiga.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrKapasitasMenurun(sp_kapasitas_menurun.getSelectedItem().toString());
        if (!survey_model.getStrKapasitasMenurun().equals("Skala")) {
            CheckDone8++;
            sp_kapasitas_menurun.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_kapasitas_menurun.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPenghasilanMenurun(sp_penghasilan_menurun.getSelectedItem().toString());
        if (!survey_model.getStrPenghasilanMenurun().equals("Skala")) {
            CheckDone8++;
            sp_penghasilan_menurun.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_penghasilan_menurun.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrPindahKerja(sp_pindah_kerja.getSelectedItem().toString());
        if (!survey_model.getStrPindahKerja().equals("Skala")) {
            CheckDone8++;
            sp_pindah_kerja.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_pindah_kerja.setBackgroundColor(Color.YELLOW);
        }

        // Document counter. "Pilih" is missing; "V", "M" or "TV" counts as present.
        int CheckDone9 = 0;
        survey_model.setStrKTPNasabah(sp_ktp_nasabah.getSelectedItem().toString());
        if (!survey_model.getStrKTPNasabah().equals("Pilih")) {
            CheckDone9++;
            sp_ktp_nasabah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_ktp_nasabah.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrKTPPasangan(sp_ktp_pasangan_validasi.getSelectedItem().toString());
        if (!survey_model.getStrKTPPasangan().equals("Pilih")) {
            CheckDone9++;
            sp_ktp_pasangan_validasi.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_ktp_pasangan_validasi.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrKartuKeluarga(sp_kartu_keluarga.getSelectedItem().toString());
        if (!survey_model.getStrKartuKeluarga().equals("Pilih")) {
            CheckDone9++;
            sp_kartu_keluarga.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_kartu_keluarga.setBackgroundColor(Color.YELLOW);
        }
        survey_model.setStrBuktiKepemilikanRumah(sp_bukti_kepemilikan_rumah.getSelectedItem().toString());
        if (!survey_model.getStrBuktiKepemilikanRumah().equals("Pilih")) {
            CheckDone9++;
            sp_bukti_kepemilikan_rumah.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_bukti_kepemilikan_rumah.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrBuktiPenghasilan(sp_bukti_penghasilan.getSelectedItem().toString());
        if (!survey_model.getStrBuktiPenghasilan().equals("Pilih")) {
            CheckDone9++;
            sp_bukti_penghasilan.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            sp_bukti_penghasilan.setBackgroundColor(Color.YELLOW);
        }

        // photos already uploaded count as present; otherwise the captured bitmap must exist
        if (Flag.equals("1") && object != null && !object.isEmpty()) {
            // A flag set to true below means some uploaded file name contains that slot's suffix,
            // so the slot is satisfied without a new bitmap.
            if (object != null && !object.isEmpty() && object.size() > 0) {
                boolean TampakDepan_Mandatory = false;
                boolean TampakJalan_Mandatory = false;
                boolean NoRumah_Mandatory = false;
                boolean DalamRumah_Mandatory = false;
                boolean KK_Mandatory = false;
                boolean BuktiKepemilikan_Mandatory = false;
                boolean PemohonTandaTangan_Mandatory = false;
                boolean PasanganTandaTangan_Mandatory = false;

                boolean TempatKerja_Mandatory_P = false;
                boolean SlipGaji_Mandatory_P = false;
                boolean UsahaTampakDepan_Mandatory_W = false;
                boolean UsahaTampakJalan_Mandatory_W = false;
                boolean UsahaTampakDalam_Mandatory_W = false;
                boolean UsahaTampakDalam2_Mandatory_W = false;
                boolean UsahaSIUTDP_Mandatory_W = false;
                boolean UsahaLainnya_Mandatory_W = false;

                // One pass over the records. A record can set at most one flag, because each
                // suffix names a single slot.
                for (int i = 0; i < object.size(); i++) {
                    if (object.get(i).getFileName().contains("_rumah_tampak_depan.jpg")) {
                        TampakDepan_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_rumah_tampak_jalan.jpg")) {
                        TampakJalan_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_nomor_rumah.jpg")) {
                        NoRumah_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_dalam_rumah.jpg")) {
                        DalamRumah_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_kartu_keluarga.jpg")) {
                        KK_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_bukti_kepemilikan.jpg")) {
                        BuktiKepemilikan_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_pemohon_tanda_tangan_kontrak.jpg")) {
                        PemohonTandaTangan_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_pasangan_tanda_tangan_kontrak.jpg")) {
                        PasanganTandaTangan_Mandatory = true;
                    }
                    if (object.get(i).getFileName().contains("_tempat_kerja.jpg")) {
                        TempatKerja_Mandatory_P = true;
                    }
                    if (object.get(i).getFileName().contains("_slipgaji_rekening.jpg")) {
                        SlipGaji_Mandatory_P = true;
                    }
                    if (object.get(i).getFileName().contains("_usaha_tampak_depan.jpg")) {
                        UsahaTampakDepan_Mandatory_W = true;
                    }
                    if (object.get(i).getFileName().contains("_usaha_tampak_jalan.jpg")) {
                        UsahaTampakJalan_Mandatory_W = true;
                    }
                    if (object.get(i).getFileName().contains("_usaha_tampak_dalam_satu.jpg")) {
                        UsahaTampakDalam_Mandatory_W = true;
                    }
                    if (object.get(i).getFileName().contains("_usaha_tampak_dalam_dua.jpg")) {
                        UsahaTampakDalam2_Mandatory_W = true;
                    }
                    if (object.get(i).getFileName().contains("_usaha_siu_tdp.jpg")) {
                        UsahaSIUTDP_Mandatory_W = true;
                    }
                    if (object.get(i).getFileName().contains("_usaha_lainnya.jpg")) {
                        UsahaLainnya_Mandatory_W = true;
                    }
                }
                // An uploaded general photo raises the housing counter. One not uploaded is
                // missing only if its bitmap is also null, and it adds nothing to the housing
                // counter even when the bitmap exists. Example: ten housing fields filled, six
                // photos uploaded and two freshly taken give 16/18.
                if (!TampakDepan_Mandatory) {
                    if (TampakDepan == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                if (!TampakJalan_Mandatory) {
                    if (TampakJalan == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                if (!NoRumah_Mandatory) {
                    if (NoRumah == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                if (!DalamRumah_Mandatory) {
                    if (DalamRumah == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                if (!KK_Mandatory) {
                    if (KartuKeluarga == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                if (!BuktiKepemilikan_Mandatory) {
                    if (BuktiKepemilikan == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                if (!PemohonTandaTangan_Mandatory) {
                    if (PemohonTandaTanganKontrak == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                if (!PasanganTandaTangan_Mandatory) {
                    if (PasanganTandaTanganKontrak == null) {
                        CheckDone1++;
                    }
                } else {
                    CheckDone3++;
                }

                // Employee and business photos never raise a section counter; they add to the
                // missing total only when neither uploaded nor captured.
                if (rb_karyawan.isChecked()) {
                    if (!TempatKerja_Mandatory_P) {
                        if (TempatKerja == null) {
                            CheckDone1++;
                        }
                    }

                    if (!SlipGaji_Mandatory_P) {
                        if (SlipGajiRekening == null) {
                            CheckDone1++;
                        }
                    }


                }

                // Checked only while rb_wiraswasta is on. Each of the six business slots needs an
                // upload with its suffix or a non-null bitmap.
                if (rb_wiraswasta.isChecked()) {
                    if (!UsahaTampakDepan_Mandatory_W) {
                        if (UsahaTampakDepan == null) {
                            CheckDone1++;
                        }
                    }

                    if (!UsahaTampakJalan_Mandatory_W) {
                        if (UsahaTampakJalan == null) {
                            CheckDone1++;
                        }
                    }

                    if (!UsahaTampakDalam_Mandatory_W) {
                        if (UsahaTampakDalam == null) {
                            CheckDone1++;
                        }
                    }

                    if (!UsahaTampakDalam2_Mandatory_W) {
                        if (UsahaTampakDalam2 == null) {
                            CheckDone1++;
                        }
                    }

                    if (!UsahaSIUTDP_Mandatory_W) {
                        if (UsahaSIUTDP == null) {
                            CheckDone1++;
                        }
                    }

                    if (!UsahaLainnya_Mandatory_W) {
                        if (UsahaLainnya == null) {
                            CheckDone1++;
                        }
                    }
                }
            }
        } else {
            // Without uploaded records, each required slot needs its bitmap. This path never adds
            // photos to the housing counter, so that counter tops out at 10/18 here.
            if (TampakDepan == null)
                CheckDone1++;
            if (TampakJalan == null)
                CheckDone1++;
            if (NoRumah == null)
                CheckDone1++;
            if (DalamRumah == null)
                CheckDone1++;
            if (KartuKeluarga == null)
                CheckDone1++;
            if (BuktiKepemilikan == null)
                CheckDone1++;
            if (PemohonTandaTanganKontrak == null)
                CheckDone1++;
            if (PasanganTandaTanganKontrak == null)
                CheckDone1++;

            // The two employee photos are checked while rb_karyawan is on, otherwise the six
            // business photos while rb_wiraswasta is on. With neither on, no occupation photos are
            // required.
            if (rb_karyawan.isChecked()) {
                if (TempatKerja == null)
                    CheckDone1++;
                if (SlipGajiRekening == null)
                    CheckDone1++;
            } else {
                if (rb_wiraswasta.isChecked()) {
                    if (UsahaTampakDepan == null)
                        CheckDone1++;
                    if (UsahaTampakJalan == null)
                        CheckDone1++;
                    if (UsahaTampakDalam == null)
                        CheckDone1++;
                    if (UsahaTampakDalam2 == null)
                        CheckDone1++;
                    if (UsahaSIUTDP == null)
                        CheckDone1++;
                    if (UsahaLainnya == null)
                        CheckDone1++;

                }
            }
        }

        // Totals written here are fixed numbers, so adding or removing a counted field means
        // changing the matching number too.
        tv_tempattinggal_index.setText(String.valueOf(CheckDone3) + "/18");

        tv_pekerjaan_index.setText(String.valueOf(CheckDone4) + "/17");

        tv_usaha_index.setText(String.valueOf(CheckDone5) + "/17");

        tv_penggunaan_index.setText(String.valueOf(CheckDone6) + "/9");

        tv_keuangan_index.setText(String.valueOf(CheckDone7) + "/9");

        tv_skalaresiko_index.setText(String.valueOf(CheckDone8) + "/13");

        tv_validasi_dokumen_index.setText(String.valueOf(CheckDone9) + "/5");

        // The collateral counter is always shown as 0/21.
        int jmlAgunan = 0;
        tv_agunan_index.setText(String.valueOf(jmlAgunan) + "/21");

        // Both formats read the same date field, so each call stores the same instant until a new
        // activity object is created.
        survey_model.setStrCreatedOn(sdf.format(date));
        survey_model.setStrTimeStamp(formatter.format(date));
        // CreatedBy comes from the fresh profileModel created with this activity.
        survey_model.setStrCreatedBy(profileModel.getNik());
        // The missing total of this pass. buildJsonObject turns any value above 0 into
        // IsCheckComplete 0, and 0 into 1.
        CheckComplete = CheckDone1;
    }

    /**
     * Must run after getAllData has stored all nine money strings, because it reads them back from
     * survey_model. Each value must be digits with optional commas; any other text makes
     * Long.parseLong throw NumberFormatException.
     */
    public void HitungKeuanganNasabah(){
        // Reset first, so a sum never builds on the last call's totals, which stay in these static
        // fields.
        TotalPendapatan = 0;
        TotalBiaya = 0;

        // Commas are stripped before parsing, e.g. "5,000,000" becomes 5000000.
        long pendapatan_utama = Long.parseLong(survey_model.getStrPendapatanUtama().replace(",",""));
        long pendapatan_pasangan = Long.parseLong(survey_model.getStrPendapatanPasangan().replace(",",""));
        long pendapatan_tambahan_1 = Long.parseLong(survey_model.getStrPendapatanTambahan1().replace(",",""));
        long pendapatan_tambahan_2 = Long.parseLong(survey_model.getStrPendapatanTambahan2().replace(",",""));

        long biaya_rumah_tangga = Long.parseLong(survey_model.getStrBiayaRumahTangga().replace(",",""));
        long biaya_listrik_air = Long.parseLong(survey_model.getStrBiayaListrikAir().replace(",",""));
        long biaya_pendidikan = Long.parseLong(survey_model.getStrBiayaPendidikan().replace(",",""));
        long biaya_pulsa = Long.parseLong(survey_model.getStrBiayaPulsa().replace(",",""));
        long biaya_cicilan = Long.parseLong(survey_model.getStrBiayaCicilan().replace(",",""));
        // Example: income 5,000,000 + 2,000,000 + 0 + 0 = 7,000,000; costs 3,000,000 + 500,000 + 0
        // + 0 + 0 = 3,500,000.
        TotalPendapatan = pendapatan_utama + pendapatan_pasangan + pendapatan_tambahan_1 + pendapatan_tambahan_2;
        TotalBiaya = biaya_rumah_tangga + biaya_listrik_air + biaya_pendidikan + biaya_pulsa + biaya_cicilan;
        // Math.abs gives the size of the gap and the sign is shown by the branch below. With the
        // numbers above, Selisih is 3,500,000, shown in green as "+ Rp. 3,500,000".
        long Selisih = Math.abs(TotalPendapatan - TotalBiaya);

        tv_total_pendapatan.setText(getDecimalFormat(Long.toString(TotalPendapatan)));
        tv_total_biaya.setText(getDecimalFormat(Long.toString(TotalBiaya)));

        // Equal totals fall into the else branch and show "- Rp. 0" in red.
        if(TotalPendapatan > TotalBiaya){
            tv_total_sisa_pendapatan.setTextColor(Color.parseColor("#008000")); // Hijau
            String SisaPendapatan = "Sisa Pendapatan : + Rp. " + getDecimalFormat(Long.toString(Selisih));
            tv_total_sisa_pendapatan.setText(SisaPendapatan);
        }else{
            // Costs above income, e.g. 2,000,000 against 3,000,000, give Selisih 1,000,000 shown
            // as "- Rp. 1,000,000".
            tv_total_sisa_pendapatan.setTextColor(Color.parseColor("#FF0000")); // Merah
            String SisaPendapatan = "Sisa Pendapatan : - Rp. " + getDecimalFormat(Long.toString(Selisih));
            tv_total_sisa_pendapatan.setText(SisaPendapatan);
        }
    }

    /**
     * Groups an integer string by thousands with commas and keeps any decimal part. Trace of
     * "1234567": digits are taken from the right, and a comma goes in before each fourth one,
     * giving "1,234,567". It expects plain digits: existing commas count as characters, and an
     * empty string makes charAt(-1) throw.
     */
    public static String getDecimalFormat(String amount){
        // Splits at '.'. With two or more tokens, the first is the integer part and the second the
        // decimals, e.g. "1234.5" becomes "1,234.5". Any third token is dropped.
        StringTokenizer st = new StringTokenizer(amount,".");
        int n = st.countTokens();
        String original, decimal;
        // One token or fewer means the whole input is grouped as it stands.
        if(n > 1) {
            original = st.nextToken();
            decimal = st.nextToken();
        } else {
            original = amount;
            decimal = "";
        }
        String result = "";
        // Index of the last character; the loop walks from here down to 0.
        int a = original.length() - 1;
        // Reached when the input has no inner '.' but ends with one, e.g. "12." gives "12.": the
        // trailing dot is kept and left out of the grouping.
        if(original.charAt(a) == '.'){
            result = ".";
            a--;
        }
        // insert a thousands separator every three digits, from the right
        for (int i = a, j = 0; i >= 0; i--,j++) {
            // j counts digits placed since the last comma. At three, a comma goes in front and the
            // count starts over.
            if(j==3){
                result = "," + result;
                j=0;
            }
            result = original.charAt(i) +result;
        }
        // The decimal part is added back unchanged, without grouping.
        if(decimal.length() > 0)
            result += "." + decimal;
        return result;
    }

    /**
     * Runs on the AsyncTask worker thread. It sends the JSON from buildJsonObject as the POST
     * body. On HTTP 200 it stores the surveyid from the reply and returns the reply's rcdesc text;
     * any other status returns "false : " plus the code, e.g. "false : 500".
     */
    private String HttpPost(String myUrl) throws IOException, JSONException {
        String result = "";

        URL url = new URL(myUrl);
        // The cast needs an https URL; openConnection for an http URL gives a connection that is
        // not an HttpsURLConnection.
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        // The body is written as UTF-8 in setPostRequestContent, matching the charset declared
        // here.
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");

        // The JSON is read from survey_model and the static fields, not from the views, so the
        // getAllData call in onClick must have run first.
        JSONObject jsonObject = buildJsonObject();

        setPostRequestContent(conn, jsonObject);

        conn.connect();

        // getResponseCode sends the request, if not already sent, and waits for the status line.
        int HttpResult = conn.getResponseCode();
        if (HttpResult == HttpsURLConnection.HTTP_OK) {
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));

            StringBuffer sb = new StringBuffer("");
            // Only the first line is read, so the server's JSON reply must fit on one line.
            String line = br.readLine();
            if (line != null) {
                sb.append(line);}
            br.close();
            String response = sb.toString();
            // Kept in the public static Response as well as the local copy that is parsed.
            Response = sb.toString();
            JSONObject json = new JSONObject(response);
                // Replaces the stored id with the one the server returns, and the photo upload
                // puts that id into every file name. A reply without surveyid or rcdesc throws
                // JSONException, which doInBackground turns into "Error!".
                survey_model.setMobileSurveyID(json.get("surveyid").toString());
                result = json.get("rcdesc").toString();
        }
        else{
            // A non-empty text that is not "Success", so HTTPAsyncTask closes the dialog and shows
            // it as a Toast.
            return "false : " + HttpResult;
        }

        return result;
    }

    /**
     * Builds the request body. Most keys match the extras RetrievingSurvey reads. On a fresh
     * object, accumulate with a new key acts like put.
     */
    private JSONObject buildJsonObject() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // Only a restored survey sends its id, which the server can use to tell an update from a
        // new record.
        if(Flag.equals("1")){
            jsonObject.accumulate("MobileSurveyID", survey_model.getMobileSurveyID());
        }
        jsonObject.accumulate("NamaPemohon", survey_model.getStrNamaPemohon());
        jsonObject.accumulate("Lokasi", survey_model.getStrLokasi());
        jsonObject.accumulate("AlamatPemohon", survey_model.getStrAlamatPemohon());
        jsonObject.accumulate("NoTelepon", survey_model.getStrNoHandphone());
        jsonObject.accumulate("SumberDana", survey_model.getStrSumberDana());
        jsonObject.accumulate("HubunganDenganPemohon", survey_model.getStrHubunganPemohon());
        jsonObject.accumulate("JenisPekerjaan", survey_model.getStrJenisPekerjaan());

        jsonObject.accumulate("StatusTempatTinggal", survey_model.getStrStatusTempatTinggal());
        jsonObject.accumulate("BuktiKepemilikanRumah", survey_model.getStrBuktiKepemilikan());
        jsonObject.accumulate("NamaPadaBuktiKepemilikan", survey_model.getStrNamaBuktiKepemilikan());
        jsonObject.accumulate("HubunganBuktiKepemilikanRumah", survey_model.getStrHubunganBuktiKepemilikan());
        jsonObject.accumulate("LamaMenempatiRumah", survey_model.getStrLamaMenempati());
        jsonObject.accumulate("KondisiRumah", survey_model.getStrKondisiRumah());
        jsonObject.accumulate("LokasiRumah", survey_model.getStrLokasiRumah());

        jsonObject.accumulate("DayaListrik", survey_model.getStrDayaListrik());
        jsonObject.accumulate("PembayaranListrik", survey_model.getStrPembayaranListrik());
        jsonObject.accumulate("LuasTanah", survey_model.getStrLuasTanah());

        jsonObject.accumulate("StatusKaryawan", survey_model.getStrStatusKaryawan());
        jsonObject.accumulate("LamaBekerja", survey_model.getStrLamaBekerja());
        jsonObject.accumulate("Jabatan", survey_model.getStrJabatan());
        jsonObject.accumulate("Posisi", survey_model.getStrPosisi());

        jsonObject.accumulate("NamaInstansi", survey_model.getStrNamaPerusahaan());
        jsonObject.accumulate("NoTeleponTempatKerja", survey_model.getStrNoTeleponPerusahaan());
        jsonObject.accumulate("JenisInstansi", survey_model.getStrJenisInstansi());
        jsonObject.accumulate("SkalaPerusahaan", survey_model.getStrSkalaPerusahaan());
        jsonObject.accumulate("BidangUsaha", survey_model.getStrBidangUsaha());
        jsonObject.accumulate("JenisUsaha", survey_model.getStrJenisUsaha());
        jsonObject.accumulate("DetailJenisUsaha", survey_model.getStrDetailJenisUsaha());
        jsonObject.accumulate("JenisKomoditi", survey_model.getStrJenisKomoditi());

        jsonObject.accumulate("JumlahKaryawanDiTempatKerja", survey_model.getStrJumlahKaryawan());
        jsonObject.accumulate("LamaBerdiriInstansi", survey_model.getStrLamaBerdiri());
        jsonObject.accumulate("LokasiInstansi", survey_model.getStrLokasiPerusahaan());
        jsonObject.accumulate("PekerjaanPasangan", survey_model.getStrPekerjaanPasangan());
        jsonObject.accumulate("PenghasilanTambahan", survey_model.getStrPenghasilanTambahan());

        jsonObject.accumulate("WiraswastaNamaInstansi", survey_model.getStrNamaPerusahaanWiraswasta());
        jsonObject.accumulate("WiraswastaJenisUsaha", survey_model.getStrJenisUsahaWiraswasta());
        jsonObject.accumulate("WiraswastaDetailJenisUsaha", survey_model.getStrDetailJenisUsahaWiraswasta());
        jsonObject.accumulate("WiraswastaJenisKomoditi", survey_model.getStrJenisKomoditiWiraswasta());
        jsonObject.accumulate("WiraswastaLamaUsaha", survey_model.getStrLamaUsaha());
        jsonObject.accumulate("WiraswastaSkalaUsaha", survey_model.getStrSkalaUsaha());
        jsonObject.accumulate("WiraswastaFisikUsaha", survey_model.getStrFisikUsaha());
        jsonObject.accumulate("WiraswastaLokasiUsaha", survey_model.getStrLokasiUsaha());
        jsonObject.accumulate("WiraswastaTempatUsaha", survey_model.getStrTempatUsaha());
        jsonObject.accumulate("WiraswastaKepemilikanUsaha", survey_model.getStrKepemilikanUsaha());
        jsonObject.accumulate("WiraswastaModalUsaha", survey_model.getStrModalUsaha());
        jsonObject.accumulate("WiraswastaKebutuhanKomoditi", survey_model.getStrKebutuhanKomoditi());
        jsonObject.accumulate("WiraswastaTingkatKompetisi", survey_model.getStrTingkatKompetisi());
        jsonObject.accumulate("WiraswastaJumlahKaryawanUsaha", survey_model.getStrJumlahKaryawanUsaha());
        jsonObject.accumulate("WiraswastaAktivitasTransaksiUsaha", survey_model.getStrAktivitasTransaksi());
        jsonObject.accumulate("WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut", survey_model.getStrKeahlianKhusus());
        jsonObject.accumulate("WiraswastaPekerjaanPasangan", survey_model.getStrPekerjaanPasanganUsaha());

        jsonObject.accumulate("ApakahPernahMengajukanKreditSebelumnya", survey_model.getStrPernahKredit());
        jsonObject.accumulate("TujuanPenggunaanUnit", survey_model.getStrTujuanPenggunaanUnit());
        jsonObject.accumulate("SiapaPenggunaUnitModal", survey_model.getStrPenggunaUnit());
        jsonObject.accumulate("FrekuensiPenggunaanUnit", survey_model.getStrFrekuensiPenggunaan());
        jsonObject.accumulate("RataRataJarakPemakaianUnit", survey_model.getStrJarakPemakaian());
        jsonObject.accumulate("JumlahTanggungan", survey_model.getStrJumlahTanggungan());
        jsonObject.accumulate("AnggotaKeluargaUsiaLebihDari15Tahun", survey_model.getStrUsia15Tahun());
        jsonObject.accumulate("JumlahKendaraanYangDimiliki", survey_model.getStrKendaraanDimiliki());
        jsonObject.accumulate("TujuanPenggunaanModal", survey_model.getStrPenggunaanModal());

        // Amounts go out without commas, e.g. "1,250,000" as "1250000"; an empty field was already
        // stored as "0" by getAllData.
        jsonObject.accumulate("PendapatanUtama", survey_model.getStrPendapatanUtama().replace(",",""));
        jsonObject.accumulate("PendapatanPasangan", survey_model.getStrPendapatanPasangan().replace(",",""));
        jsonObject.accumulate("PendapatanTambahan1", survey_model.getStrPendapatanTambahan1().replace(",",""));
        jsonObject.accumulate("PendapatanTambahan2", survey_model.getStrPendapatanTambahan2().replace(",",""));
        // The long left by the last HitungKeuanganNasabah call. The field is static, so if no
        // money field changed on this screen, the value comes from whatever earlier call in the
        // process set it.
        jsonObject.accumulate("TotalPendapatan", TotalPendapatan);

        jsonObject.accumulate("BiayaRumahTangga", survey_model.getStrBiayaRumahTangga().replace(",",""));
        jsonObject.accumulate("BiayaListrikAir", survey_model.getStrBiayaListrikAir().replace(",",""));
        jsonObject.accumulate("BiayaPendidikan", survey_model.getStrBiayaPendidikan().replace(",",""));
        jsonObject.accumulate("BiayaPulsaTelepon", survey_model.getStrBiayaPulsa().replace(",",""));
        jsonObject.accumulate("CicilanLainnya", survey_model.getStrBiayaCicilan().replace(",",""));
        // Same rule as TotalPendapatan: the value from the last calculation in this process.
        jsonObject.accumulate("TotalPengeluaran", TotalBiaya);

        jsonObject.accumulate("FreshOrder", survey_model.getStrFreshOrder());
        jsonObject.accumulate("TekananApproval", survey_model.getStrTekananApproval());
        jsonObject.accumulate("KualitasSumberOrder", survey_model.getStrKualitasOrder());
        jsonObject.accumulate("NasabahSulitDitemui", survey_model.getStrSulitDitemui());
        jsonObject.accumulate("TidakKooperatif", survey_model.getStrTidakKooperatif());
        jsonObject.accumulate("PindahAlamat", survey_model.getStrPindahAlamat());
        jsonObject.accumulate("AtasNama", survey_model.getStrAtasNama());
        jsonObject.accumulate("NasabahFiktif", survey_model.getStrNasabahFiktif());
        jsonObject.accumulate("UnitDiGadai", survey_model.getStrUnitGadai());
        jsonObject.accumulate("CampurTanganPihakKetiga", survey_model.getStrPihakKetiga());
        jsonObject.accumulate("KapasitasMenurun", survey_model.getStrKapasitasMenurun());
        jsonObject.accumulate("PenghasilanMenurun", survey_model.getStrPenghasilanMenurun());
        jsonObject.accumulate("PindahKerja", survey_model.getStrPindahKerja());

        jsonObject.accumulate("KTPNasabah", survey_model.getStrKTPNasabah());
        jsonObject.accumulate("KTPPasanganPenjamin", survey_model.getStrKTPPasangan());
        jsonObject.accumulate("KartuKeluarga", survey_model.getStrKartuKeluarga());
        jsonObject.accumulate("ValidasiBuktiKepemilikanRumah", survey_model.getStrBuktiKepemilikanRumah());
        jsonObject.accumulate("BuktiPenghasilan", survey_model.getStrBuktiPenghasilan());

        // CreatedOn is the screen's opening time, formatted from date by getAllData.
        jsonObject.accumulate("CreatedOn", survey_model.getStrCreatedOn());
        jsonObject.accumulate("CreatedBy", survey_model.getStrCreatedBy());

        // Reduces the missing total to a flag: any missing item sends 0, none sends 1.
        if(CheckComplete > 0){
            jsonObject.accumulate("IsCheckComplete", 0);
        }else{
            jsonObject.accumulate("IsCheckComplete", 1);
        }

        jsonObject.accumulate("LocationRmh1", survey_model.getLocationRmh1());
        jsonObject.accumulate("LocationTtdPemohon", survey_model.getLocationTtdPemohon());
        jsonObject.accumulate("LocationTtdPasangan", survey_model.getLocationTtdPasangan());
        jsonObject.accumulate("LocationKantorUsaha", survey_model.getLocationKantorUsaha());

        return jsonObject;
    }

    /**
     * Writes the JSON as UTF-8 into the request body. Closing the writer also flushes and closes
     * the stream it wraps, so the later os.close() has nothing left to do.
     */
    private void setPostRequestContent(HttpsURLConnection conn, JSONObject jsonObject) throws IOException {
        OutputStream os = conn.getOutputStream();

        // The charset name must match the Content-Type header set in HttpPost.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(jsonObject.toString());

        writer.flush();
        writer.close();
        os.close();
    }
    /**
     * Shows a spinner dialog that the user cannot cancel and starts a ticker thread that adds 2 to
     * its progress every 200 ms. The ticker stops when the dialog is dismissed or the progress
     * reaches the max of 100, which takes 50 ticks, about ten seconds.
     */
    private void ProgressDialog()
    {
        // A Handler built without a Looper binds to the calling thread, the main thread here, so
        // incrementProgressBy runs on the UI thread even though the messages come from the ticker.
        final Handler handle=new Handler()
        {
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Two per tick against a max of 100 means the loop condition turns false after 50
                // ticks if the dialog is still open.
                progressDialog.incrementProgressBy(2);
            }
        };
        progressDialog=new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Sending...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Shown before the ticker starts, so the first isShowing() check in the loop sees it open.
        progressDialog.show();

        // Only the onPostExecute of either task closes this dialog; the back key cannot.
        progressDialog.setCancelable(false);
        // A plain thread that sleeps between ticks and never touches the UI directly; all UI work
        // goes through the handler.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The loop ends once the dialog is dismissed or the progress reaches max.
                    while (progressDialog.isShowing() && progressDialog.getProgress()<progressDialog.getMax())
                    {
                        // The sleep comes before each message, so the first increment arrives 200
                        // ms after the dialog shows.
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
     * Checks all four contact fields before returning, so every empty one shows its error at once;
     * a field that passes has its old error cleared with setError(null). Only emptiness is tested,
     * so a single space passes.
     */
    public boolean validate(){

        boolean valid = true;
        final String nama_pemohon = et_nama_pemohon.getText().toString();
        final String lokasi_survey = etlocation_survey.getText().toString();
        final String alamat_survey = et_alamat_pemohon.getText().toString();
        final String no_hp_survey = et_no_handphone.getText().toString();


        // isEmpty on the text as typed, with no trimming.
        if (nama_pemohon.isEmpty()) {
            et_nama_pemohon.setError("Nama wajib diisi!");
            valid = false;
        } else {
            et_nama_pemohon.setError(null);
        }
        if (lokasi_survey.isEmpty()) {
            etlocation_survey.setError("Lokasi wajib diisi!");
            valid = false;
        } else {
            etlocation_survey.setError(null);
        }
        if (alamat_survey.isEmpty()) {
            et_alamat_pemohon.setError("Alamat survey wajib diisi!");
            valid = false;
        } else {
            et_alamat_pemohon.setError(null);
        }
        if (no_hp_survey.isEmpty()) {
            et_no_handphone.setError("Nomor telepon survey wajib diisi!");
            valid = false;
        } else {
            et_no_handphone.setError(null);
        }

        // False if any of the four checks failed; onClick then sends nothing.
        return valid;
    }

    /**
     * Posts the survey off the main thread. doInBackground returns either the server's rcdesc or
     * an error text, and onPostExecute treats only the exact text "Success" as saved.
     */
    private class HTTPAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                // A JSONException from building or parsing becomes "Error!". An IOException from
                // the network becomes the fixed invalid-URL message. Either is shown as a Toast by
                // onPostExecute.
                try {
                    return HttpPost(urls[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "Error!";
                }
            } catch (IOException e) {
                // Any I/O failure, such as no network or a refused connection, lands here and
                // returns this text.
                return "Unable to retrive web page. URL may be invalid";
            }
        }
        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String msg) {
            // An empty reply counts as a save failure. No upload starts and the progress dialog
            // closes, so the user can send again.
            if (msg.isEmpty()){
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"THERE WAS AN ERROR ON SAVING DATA",Toast.LENGTH_LONG).show();
            }
            else {
                // Exact, case-sensitive match with the rcdesc value from HttpPost.
                if (msg.equals("Success")){
                    Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                    // The photo upload starts only when an id is stored. The dialog stays open
                    // here and SendHttpRequestTask's onPostExecute closes it.
                    if (!surveyModel.getMobileSurveyID().isEmpty()){
                        final String POST_URL = getResources().getString(R.string.API_POST_SURVEY_UPLOAD_IMAGE);
                        new SendHttpRequestTask().execute(POST_URL);
                    }

                    // Cleared after a successful save, so a later send without a new getAllData
                    // would report the survey as complete.
                    CheckComplete = 0;
                }else {
                    // Any other text, such as "false : 404" or "Error!", closes the dialog and is
                    // shown to the user as it stands.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                }

            }
        }
    }
    /**
     * Uploads each non-null photo bitmap in a fixed order, one multipart request per photo. A
     * failure on one photo does not stop the rest. The result is "berhasil" only if every photo
     * that was sent got a "Success" reply.
     */
    private class SendHttpRequestTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            // Stays "berhasil" only while every photo sent is accepted.
            String result = "berhasil";
            // A missing bitmap is skipped, not treated as a failure; getAllData is what decides
            // whether it was required.
            if (TampakDepan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // JPEG at quality 80, written into memory, so the whole image is held as a byte
                // array before it is sent.
                TampakDepan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    // Per photo the calls go in this order: connect for multipart, add the one
                    // part named "file", finish, then read the reply.
                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    // File name is id, timestamp and suffix, e.g. id 42 gives "42_" then the
                    // 14-digit yyyyMMddHHmmss timestamp then "_rumah_tampak_depan.jpg";
                    // RetrievingSurvey later matches on the suffix.
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_rumah_tampak_depan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    // An upload that the server does not answer with "Success" counts as failed.
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable t) {
                    // Catching Throwable keeps one failed photo from stopping the others; it only
                    // clears the result.
                    result = "";
                }
            }
            if (TampakJalan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                TampakJalan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_rumah_tampak_jalan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    // The failure is logged and the result cleared; the next photo is still
                    // attempted.
                    e.printStackTrace();
                    result = "";
                }
            }
            if (NoRumah != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                NoRumah.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_nomor_rumah.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable t) {
                    result = "";
                }
            }
            if (DalamRumah != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                DalamRumah.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_dalam_rumah.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (KartuKeluarga != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                KartuKeluarga.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_kartu_keluarga.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (BuktiKepemilikan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                BuktiKepemilikan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_bukti_kepemilikan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            // Signature images are uploaded in the same way as the house photos, under their own
            // suffixes.
            if (PemohonTandaTanganKontrak != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                PemohonTandaTanganKontrak.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_pemohon_tanda_tangan_kontrak.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (PasanganTandaTanganKontrak != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                PasanganTandaTanganKontrak.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_pasangan_tanda_tangan_kontrak.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            // Sent whenever the bitmap exists, even if rb_wiraswasta is now checked; this task
            // does not consult the radio buttons.
            if (TempatKerja != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                TempatKerja.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_tempat_kerja.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (SlipGajiRekening != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                SlipGajiRekening.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_slipgaji_rekening.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            // Business photos are likewise sent whenever they exist, whatever the current
            // occupation.
            if (UsahaTampakDepan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakDepan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_depan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (UsahaTampakJalan != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakJalan.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_jalan.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (UsahaTampakDalam != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakDalam.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_dalam_satu.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (UsahaTampakDalam2 != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaTampakDalam2.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_tampak_dalam_dua.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (UsahaSIUTDP != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaSIUTDP.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_siu_tdp.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            if (UsahaLainnya != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                UsahaLainnya.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                try {

                    HttpClient httpclient = new HttpClient(url);
                    httpclient.connectForMultipart();
                    httpclient.addFilePart("file", surveyModel.getMobileSurveyID() + "_" + surveyModel.getStrTimeStamp() + "_usaha_lainnya.jpg", stream.toByteArray());
                    httpclient.finishMultipart();
                    if (!new JSONObject(httpclient.getResponse()).getString("rcdesc").equals("Success")) result = "";
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = "";
                }
            }
            // "berhasil" when every photo sent was accepted, "" when any failed or was rejected.
            return result;

        }

        /**
         * Runs on the main thread. With no bitmaps at all, the result stays "berhasil" and the
         * screen moves on to the list.
         */
        @Override
        protected void onPostExecute(String result) {
            // The task above returns "" when any photo failed or was rejected; the dialog closes so
            // the user can send again.
            if (result.equals("")){
                // The survey row is already saved at this point, so only the photos failed; the
                // user stays on this screen and can send again.
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"THERE WAS AN ERROR ON UPLOAD IMAGE",Toast.LENGTH_LONG).show();
            }
            else {
                progressDialog.dismiss();
                // Leaves for the survey list and finishes this screen. The static bitmaps are not
                // cleared here, so they are still set for the next survey opened in this process.
                Intent i = new Intent(survey.this, SurveyListRecyclerActivity.class);
                startActivity(i);
                finish();
            }

        }
    }
}
