package maf.newzoom.info;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import maf.newzoom.info.Model.foto_detail_model;

public class survey extends AppCompatActivity implements View.OnClickListener {
    /**
     * The photo detail list is an instance field. Unlike the static Bitmaps, it goes away when the
     * activity is recreated.
     */
    ArrayList<foto_detail_model> object;
    /**
     * These are static, so the totals belong to the class and not to one screen. They keep their
     * values when the activity is recreated or opened again, and nothing in this class resets
     * them, so a new survey must clear them before it adds up income and cost. They are long
     * values, so sums of large currency amounts do not overflow the way int would past about 2.1
     * billion.
     */
    private static long TotalPendapatan,TotalBiaya;
    /**
     * This is static, so the state it holds is shared by every instance of the screen and outlives
     * any one of them.
     */
    private static String Flag;
    /**
     * This is static as well. Its value stays from one survey to the next until it is set again.
     */
    private static int CheckComplete;
    @BindView(R.id.btn_SubmitSurvey)
    MaterialButton btn_SubmitSurvey;
    @BindView(R.id.iv1)
    ImageView iv1;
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
    @BindView(R.id.spinner_jumlah_kendaraan)
    MaterialBetterSpinner mbs_kendaraan_dimiliki;
    @BindView(R.id.spinner_luas_tanah)
    MaterialBetterSpinner mbs_luas_tanah;
    @BindView(R.id.spinner_tingkat_kompetisi)
    MaterialBetterSpinner mbs_tingkat_kompetisi;
    @BindView(R.id.spinner_penghasilan_tambahan)
    MaterialBetterSpinner mbs_penghasilan_tambahan;
    @BindView(R.id.spinner_jumlah_tanggungan)
    MaterialBetterSpinner mbs_jumlah_tanggungan;
    @BindView(R.id.profil_keuangan_data_detail)
    LinearLayout data_keuangan_nasabah;
    @BindView(R.id.profil_penggunaan_data_detail)
    LinearLayout data_penggunaan_unit;
    @BindView(R.id.cv_profil_pekerjaan)
    CardView cv_profil_pekerjaan;
    @BindView(R.id.kepemilikanrumah_data_detail)
    LinearLayout data_kepemilikan_rumah;
    @BindView(R.id.etNamaPemohon)
    MaterialEditText et_nama_pemohon;
    @BindView(R.id.etAlamatSurvey)
    MaterialEditText et_alamat_pemohon;
	@BindView(R.id.etlocation_survey)
    MaterialEditText etlocation_survey;
    @BindView(R.id.etNoHandPhoneSurvey)
    MaterialEditText et_no_handphone;
    /**
     * The id here also has an "et" prefix while the bound type is TextView. The layout view has to
     * be compatible with that type.
     */
    @BindView(R.id.etHubunganDenganPemohon)
    TextView et_hubungan_pemohon;
    @BindView(R.id.iv2a)
    ImageView iv2a;
    @BindView(R.id.iv1a)
    ImageView iv1a;

    @BindView(R.id.spinner_lokasi_Perusahaan)
    MaterialBetterSpinner mbs_lokasi_perusahaan;
    @BindView(R.id.spinner_skala_perusahaan)
    MaterialBetterSpinner mbs_skala_perusahaan;
    @BindView(R.id.spinner_jenis_komoditi)
    MaterialBetterSpinner mbs_jenis_komoditi;
    @BindView(R.id.spinner_posisi)
    MaterialBetterSpinner mbs_posisi;
    @BindView(R.id.spinner_jumlah_karyawan)
    MaterialBetterSpinner mbs_jumlah_karyawan;
    @BindView(R.id.spinner_lama_bekerja)
    MaterialBetterSpinner mbs_lama_bekerja;
    @BindView(R.id.spinner_usia_15tahun)
    MaterialBetterSpinner mbs_usia_15tahun;
    @BindView(R.id.spinner_keahlian_khusus)
    MaterialBetterSpinner mbs_keahlian_khusus;
    /**
     * Which of the two radio buttons is checked decides between employee and self-employed. This
     * choice lines up with the separate pekerjaan and usaha card groups.
     */
    @BindView(R.id.rb_jenis_pekerjaan)
    RadioGroup rb_jenis_pekerjaan;
    @BindView(R.id.etNamaPerusahaan)
    MaterialEditText et_nama_perusahaan;
    /**
     * This field is a plain EditText, unlike the MaterialEditText fields around it.
     */
    @BindView(R.id.etNoTeleponPerusahaan)
    EditText et_notelepon_perusahaan;

    @BindView(R.id.spinner_jabatan)
    MaterialBetterSpinner mbs_jabatan;
    @BindView(R.id.rb_karyawan)
    RadioButton rb_karyawan;
    @BindView(R.id.rb_wiraswasta)
    RadioButton rb_wiraswasta;
    @BindView(R.id.spinner_jenis_usaha)
    MaterialBetterSpinner mbs_jenis_usaha_wiraswasta;
    @BindView(R.id.spinner_sumber_dana)
    MaterialBetterSpinner mbs_sumber_dana;
    @BindView(R.id.spinner_status_karyawan)
    MaterialBetterSpinner mbs_status_karyawan;
    @BindView(R.id.cv_profil_usaha)
    CardView cv_profil_usaha;
    @BindView(R.id.profil_usaha_data_detail)
    LinearLayout data_profil_usaha;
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
    @BindView(R.id.spinner_jumlah_karyawan_pekerjaan)
    MaterialBetterSpinner mbs_jumlah_karyawan_perusahaan;
    @BindView(R.id.spinner_pekerjaan_pasangan_usaha)
    MaterialBetterSpinner mbs_pekerjaan_pasangan_usaha;
    @BindView(R.id.etPendapatanTambahan1)
    MaterialEditText et_pendapatan_tambahan1;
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
    @BindView(R.id.etNamaPadaBuktiKepemilikan)
    MaterialEditText et_bukti_kepemilikan;

    @BindView(R.id.spinner_detail_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_detail_jenis_instansi;
    @BindView(R.id.spinner_pekerjaan_pasangan)
    MaterialBetterSpinner mbs_pekerjaan_pasangan;
    /**
     * This is a plain Spinner and not a MaterialBetterSpinner. Its selection is read by position
     * or by selected item, not as text from an edit field.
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
    @BindView(R.id.spinner_tujuan_modal)
    MaterialBetterSpinner mbs_penggunaan_modal;
    @BindView(R.id.spinner_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_jenis_usaha;
    @BindView(R.id.spinner_pembayaran_listrik)
    MaterialBetterSpinner mbs_pembayaran_listrik;

    /**
     * The id here has an "et" prefix, but the bound type is TextView. The view in the layout must
     * be a TextView or a subclass of it, or binding fails.
     */
    @BindView(R.id.etNamaPerusahaanUsaha)
    TextView et_nama_perusahaan_usaha;
    ProgressDialog progressDialog;
    /**
     * SimpleDateFormat is not thread-safe, and this instance is static and shared by every survey
     * instance. Calls that may run off the main thread, such as from a background upload, must not
     * use it concurrently. Example: a date of 5 March 2021 at 14:07:09 formats as
     * "20210305140709", with no separators, which suits building identifiers.
     */
    private static final DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * This one shares the same thread-safety rule as formatter. It gives the readable form of the
     * same moment, e.g. "2021-03-05 14:07:09".
     */
    private final static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * This is public and static, so any class can read or replace it. Its value is whatever was
     * last written and is not tied to this screen's lifetime.
     */
    public static String Response;


    /**
     * The captured photos are held in public static fields so other screens can reach them without
     * passing them in an Intent. Because they are static, they keep the bitmaps, and the memory
     * those use, alive after this activity is gone. Each one stays set until it is replaced or set
     * to null.
     */
    public static Bitmap KartuKeluarga,DalamRumah,NoRumah;

    public static Bitmap TampakDepan,TampakJalan;

    public static Bitmap SlipGajiRekening,BuktiKepemilikan,TempatKerja;

    /**
     * These are the business photos. Like the other Bitmap statics, any that were not captured in
     * the current survey may still hold an image from an earlier one.
     */
    public static Bitmap UsahaSIUTDP,UsahaTampakDepan,UsahaTampakJalan,UsahaTampakDalam,UsahaTampakDalam2,UsahaLainnya;

    /**
     * The two signature images are static, like the photos. Each is null until captured, so code
     * that reads them has to handle null.
     */
    public static Bitmap PasanganTandaTanganKontrak;
    public static Bitmap PemohonTandaTanganKontrak;
    /**
     * The document-check and condition questions below are plain Spinners. Each answer comes from
     * a selected item, so any change to an adapter's order changes what a given position means.
     */
    @BindView(R.id.spinner_ktp_nasabah)
    Spinner sp_ktp_nasabah;
    @BindView(R.id.spinner_kartu_keluarga)
    Spinner sp_kartu_keluarga;
    @BindView(R.id.spinner_ktp_pasangan)
    Spinner sp_ktp_pasangan_validasi;
    @BindView(R.id.spinner_kepemilikan_rumah_validasi)
    Spinner sp_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_bpkp_sesuai_data)
    Spinner sp_bpkp_sesuai_data;
    @BindView(R.id.ly_data_validasi_dokumen)
    LinearLayout ly_data_validasi_dokumen;
    @BindView(R.id.ly_kepemilikan_rumah_data)
    LinearLayout ly_kepemilikan_rumah_data;
    @BindView(R.id.spinner_kapasitas_menurun)
    Spinner sp_kapasitas_menurun;
    @BindView(R.id.spinner_penghasilan_menurun)
    Spinner sp_penghasilan_menurun;
    @BindView(R.id.spinner_pindah_kerja)
    Spinner sp_pindah_kerja;
    @BindView(R.id.spinner_kredit_sebelumnya)
    MaterialBetterSpinner mbs_pernah_kredit;
    @BindView(R.id.spinner_fresh_order)
    Spinner sp_fresh_order;
    @BindView(R.id.spinner_nasabah_fiktif)
    Spinner sp_nasabah_fiktif;
    @BindView(R.id.spinner_pindah_alamat)
    Spinner sp_pindah_alamat;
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
    @BindView(R.id.spinner_atas_nama)
    Spinner sp_atas_nama;

    @BindView(R.id.agunan_detail)
    LinearLayout data_agunan;
    @BindView(R.id.profil_pekerjaan_data_detail)
    LinearLayout data_profil_pekerjaan;
    @BindView(R.id.profil_skala_resiko_detail)
    LinearLayout data_skala_resiko;
    @BindView(R.id.profil_validasi_dokumen_detail)
    LinearLayout data_validasi_dokumen;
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
    @BindView(R.id.spinner_frekuensi_penggunaan)
    MaterialBetterSpinner mbs_frekuensi_penggunaan;
    @BindView(R.id.spinner_jenis_instansi)
    MaterialBetterSpinner mbs_jenis_instansi;
    @BindView(R.id.spinner_lama_berdiri)
    MaterialBetterSpinner mbs_lama_berdiri;
    @BindView(R.id.spinner_lokasi_rumah)
    MaterialBetterSpinner mbs_lokasi_rumah;
}
