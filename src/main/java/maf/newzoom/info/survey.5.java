package maf.newzoom.info;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;
import maf.newzoom.info.Utility.NumberTextWatcherForThousand;

/**
 * Survey screen. Every field is bound by ButterKnife from a layout id, so each field stays null
 * until the binding runs, and InitComponent must only be called after that point.
 */
public class survey extends AppCompatActivity implements View.OnClickListener {

//    Profil Penggunaan Unit Motor
    @BindView(R.id.spinner_frekuensi_penggunaan)
    MaterialBetterSpinner mbs_frekuensi_penggunaan;
    @BindView(R.id.spinner_jarak_pemakaian)
    MaterialBetterSpinner mbs_jarak_pemakaian;

    //    Kepemilikan Rumah
    @BindView(R.id.spinner_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_hubungan_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_hubungan_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_daya_listrik)
    MaterialBetterSpinner mbs_daya_listrik;

    //        Profil Usaha Wiraswasta
    @BindView(R.id.spinner_jenis_komoditi)
    MaterialBetterSpinner mbs_jenis_komoditi;
    @BindView(R.id.spinner_jabatan)
    MaterialBetterSpinner mbs_jabatan;
    @BindView(R.id.spinner_jenis_instansi)
    MaterialBetterSpinner mbs_jenis_instansi;
    @BindView(R.id.spinner_aktifitas_transaksi)
    MaterialBetterSpinner mbs_aktivitas_transaksi;
    @BindView(R.id.spinner_bidang_usaha)
    MaterialBetterSpinner mbs_bidang_usaha;
    @BindView(R.id.spinner_detail_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_detail_jenis_instansi;
    @BindView(R.id.spinner_jenis_komoditi_usaha)
    MaterialBetterSpinner mbs_jenis_komoditi_usaha;
    @BindView(R.id.spinner_detail_jenis_usaha)
    MaterialBetterSpinner mbs_detail_jenis_usaha;
    @BindView(R.id.spinner_fisik_usaha)
    MaterialBetterSpinner mbs_fisik_usaha;


    @BindView(R.id.kepemilikanrumah_data_detail)
    LinearLayout data_kepemilikan_rumah;
    @BindView(R.id.profil_pekerjaan_data_detail)
    LinearLayout data_profil_pekerjaan;
    @BindView(R.id.profil_usaha_data_detail)
    LinearLayout data_profil_usaha;
    @BindView(R.id.profil_penggunaan_data_detail)
    LinearLayout data_penggunaan_unit;
    @BindView(R.id.profil_skala_resiko_detail)
    LinearLayout data_skala_resiko;
    @BindView(R.id.profil_validasi_dokumen_detail)
    LinearLayout data_validasi_dokumen;
    @BindView(R.id.agunan_detail)
    LinearLayout data_agunan;

    @BindView(R.id.cv_profil_usaha)
    CardView cv_profil_usaha;




    @BindView(R.id.etlocation_survey)
    MaterialEditText etlocation_survey;
    @BindView(R.id.etPendapatanUtama)
    MaterialEditText et_pendapatan_utama;
    @BindView(R.id.etPendapatanPasangan)
    MaterialEditText et_pendapatan_pasangan;
    @BindView(R.id.etPendapatanTambahan1)
    MaterialEditText et_pendapatan_tambahan1;
    @BindView(R.id.etPendapatanTambahan2)
    MaterialEditText et_pendapatan_tambahan2;
    @BindView(R.id.etBiayaRumahTangga)
    MaterialEditText et_biaya_rumahtangga;
    @BindView(R.id.etListrikAir)
    MaterialEditText et_biaya_listrikair;
    @BindView(R.id.etBiayaPendidikan)
    MaterialEditText et_biaya_pendidikan;
    @BindView(R.id.etBiayaPulsa)
    MaterialEditText et_biaya_pulsatelepon;
    @BindView(R.id.etCicilanLain)
    MaterialEditText et_biaya_cicilan;

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv1a)
    ImageView iv1a;
    @BindView(R.id.iv2a)
    ImageView iv2a;
    @BindView(R.id.iv1u)
    ImageView iv1u;
    @BindView(R.id.iv2u)
    ImageView iv2u;
    @BindView(R.id.iv3u)
    ImageView iv3u;
    @BindView(R.id.iv4u)
    ImageView iv4u;
    @BindView(R.id.iv5u)
    ImageView iv5u;
    @BindView(R.id.iv6u)
    ImageView iv6u;



    @BindView(R.id.btn_SubmitSurvey)
    MaterialButton btn_SubmitSurvey;

    @BindView(R.id.spinner_ban)
    Spinner sp_ban;


    /**
     * Wires up the whole form. It adds thousand separators to the money fields, hides the detail
     * sections, fills every dropdown from its option list, and sends all taps to this activity's
     * onClick.
     */
    private void InitComponent() {
        // Each money field gets its own NumberTextWatcherForThousand that is built around that
        // same field, so a watcher only reformats the input it is attached to. Do not share one
        // watcher instance between fields.
        et_pendapatan_utama.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_utama));
        et_pendapatan_pasangan.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_pasangan));
        et_pendapatan_tambahan1.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_tambahan1));
        et_pendapatan_tambahan2.addTextChangedListener(new NumberTextWatcherForThousand(et_pendapatan_tambahan2));
        et_biaya_rumahtangga.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_rumahtangga));
        et_biaya_listrikair.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_listrikair));
        et_biaya_pendidikan.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_pendidikan));
        et_biaya_pulsatelepon.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_pulsatelepon));
        et_biaya_cicilan.addTextChangedListener(new NumberTextWatcherForThousand(et_biaya_cicilan));

        // Makes this spinner able to take focus even in touch mode, so focus can be moved onto it
        // programmatically. A plain Spinner does not take focus on touch by default.
        sp_fresh_order.setFocusable( true );
        sp_fresh_order.setFocusableInTouchMode( true );

        // All detail sections start out collapsed, so the form opens showing only its headers. Any
        // section shown later must be set back to VISIBLE on purpose, because nothing in this
        // method shows them.
        data_kepemilikan_rumah.setVisibility(View.GONE);
        data_profil_pekerjaan.setVisibility(View.GONE);
        data_profil_usaha.setVisibility(View.GONE);
        data_penggunaan_unit.setVisibility(View.GONE);
        data_skala_resiko.setVisibility(View.GONE);
        data_validasi_dokumen.setVisibility(View.GONE);
        data_agunan.setVisibility(View.GONE);
        // The business profile card starts hidden along with the detail sections. It stays hidden
        // until something else sets it visible.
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
        // This spinner takes its options from SpinnerSumberDana, the same list used for the
        // funding source spinner above, not from a relationship list. Changing that array changes
        // both dropdowns.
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
        // The two length-of-time spinners share one adapter and therefore one option list. A
        // change to SpinnerLamaBekerja shows up in both.
        mbs_lama_bekerja.setAdapter(adapter11);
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
        // This spinner is filled from SpinnerPerdaganganKecil even though its name refers to an
        // instance detail. The list is the same one used for the self-employed business detail
        // further down.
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
        // Both spouse occupation spinners share adapter23, so they always offer the same choices.
        mbs_pekerjaan_pasangan_usaha.setAdapter(adapter23);
        ArrayAdapter adapter24 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPenghasilanTambahan);
        mbs_penghasilan_tambahan.setAdapter(adapter24);
//        Profil Usaha Wiraswasta
        ArrayAdapter adapter25 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerJenisUsaha);
        mbs_jenis_usaha_wiraswasta.setAdapter(adapter25);
        ArrayAdapter adapter26 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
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
        // Three spinners draw from SpinnerKebutuhanKomoditi through one shared adapter. Editing
        // that list changes the choices for commodity need, competition level and transaction
        // activity together.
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

        // The risk analysis spinners use simple_spinner_dropdown_item rather than
        // simple_dropdown_item_1line because they are plain Spinners, not MaterialBetterSpinner
        // fields. One adapter serves all thirteen risk questions, so they all show the same scale.
        ArrayAdapter adapter46 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, SpinnerAnalisaResiko);
        // Every spinner from here to the end of the risk group holds its own selection. Sharing
        // the adapter only shares the option list, not the chosen value.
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

        // All five document validation spinners share one adapter built from
        // SpinnerValidasiDokumen, so they show identical choices.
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
        // The condition items for body, tyres, wheels and other parts all pick from the same
        // SpinnerPercentage list through one shared adapter.
        ArrayAdapter adapter49 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, SpinnerPercentage);
        sp_cover_body.setAdapter(adapter49);
        sp_ban.setAdapter(adapter49);
        sp_velg.setAdapter(adapter49);
        sp_speedometer.setAdapter(adapter49);
        sp_shock_breaker.setAdapter(adapter49);
        sp_knalpot.setAdapter(adapter49);
        sp_caliper.setAdapter(adapter49);
        sp_piring_cakram.setAdapter(adapter49);


        // Every photo slot routes to this activity's onClick, so that method has to tell the views
        // apart by id. A new ImageView that is given this listener also needs its own branch
        // there.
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

        // The employee and self-employed choices also go through onClick. This is where a later
        // handler can switch between the job and business sections that start out hidden above.
        rb_karyawan.setOnClickListener(this);
        rb_wiraswasta.setOnClickListener(this);

        btn_SubmitSurvey.setOnClickListener(this);

        // The survey location field responds to a click rather than only to typing. Its click is
        // handled in the same shared onClick as the other views.
        etlocation_survey.setOnClickListener(this);

    }

}
