package maf.newzoom.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;
import java.util.ArrayList;
import maf.newzoom.info.Model.survey_model;

/**
 * Form screen for one survey. When launched with flag "1" it is filled from a saved survey passed
 * in the Intent extras. Otherwise only getAllData() runs, and the form starts empty.
 */
public class survey extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this activity instance and is shared by every instance of the screen.
     * It holds the last "flag" extra read by RetrievingSurvey(), which may be null if the extra
     * was absent.
     */
    private static String Flag;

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

    @BindView(R.id.etNamaPemohon)
    MaterialEditText et_nama_pemohon;
    @BindView(R.id.etAlamatSurvey)
    MaterialEditText et_alamat_pemohon;
    @BindView(R.id.etlocation_survey)
    MaterialEditText etlocation_survey;
    @BindView(R.id.etNoHandPhoneSurvey)
    MaterialEditText et_no_handphone;
    @BindView(R.id.etHubunganDenganPemohon)
    TextView et_hubungan_pemohon;
    @BindView(R.id.spinner_daya_listrik)
    MaterialBetterSpinner mbs_daya_listrik;
    @BindView(R.id.spinner_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_bukti_kepemilikan_rumah;
    @BindView(R.id.etNamaPadaBuktiKepemilikan)
    MaterialEditText et_bukti_kepemilikan;
    @BindView(R.id.spinner_hubungan_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_hubungan_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_jabatan)
    MaterialBetterSpinner mbs_jabatan;
    @BindView(R.id.spinner_posisi)
    MaterialBetterSpinner mbs_posisi;
    @BindView(R.id.spinner_detail_jenis_usaha)
    MaterialBetterSpinner mbs_detail_jenis_usaha;
    @BindView(R.id.spinner_fisik_usaha)
    MaterialBetterSpinner mbs_fisik_usaha;
    @BindView(R.id.spinner_bidang_usaha)
    MaterialBetterSpinner mbs_bidang_usaha;
    @BindView(R.id.spinner_detail_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_detail_jenis_instansi;
    @BindView(R.id.spinner_aktifitas_transaksi)
    MaterialBetterSpinner mbs_aktivitas_transaksi;
    @BindView(R.id.etNamaPerusahaan)
    MaterialEditText et_nama_perusahaan;
    @BindView(R.id.etNoTeleponPerusahaan)
    EditText et_notelepon_perusahaan;
    @BindView(R.id.etNamaPerusahaanUsaha)
    TextView et_nama_perusahaan_usaha;
    @BindView(R.id.spinner_frekuensi_penggunaan)
    MaterialBetterSpinner mbs_frekuensi_penggunaan;
    @BindView(R.id.spinner_jarak_pemakaian)
    MaterialBetterSpinner mbs_jarak_pemakaian;

    @BindView(R.id.cv_profil_pekerjaan)
    CardView cv_profil_pekerjaan;
    @BindView(R.id.cv_profil_usaha)
    CardView cv_profil_usaha;
    @BindView(R.id.profil_pekerjaan_data_detail)
    LinearLayout data_profil_pekerjaan;
    @BindView(R.id.profil_usaha_data_detail)
    LinearLayout data_profil_usaha;

    @BindView(R.id.etPendapatanUtama)
    MaterialEditText et_pendapatan_utama;
    @BindView(R.id.etPendapatanTambahan1)
    MaterialEditText et_pendapatan_tambahan1;
    @BindView(R.id.etPendapatanTambahan2)
    MaterialEditText et_pendapatan_tambahan2;
    @BindView(R.id.etPendapatanPasangan)
    MaterialEditText et_pendapatan_pasangan;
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

    /**
     * Copies every value from the launching Intent into the form. Precondition: the Intent has
     * extras and a non-null "flag". Otherwise getExtras() or flag.equals() throws a
     * NullPointerException before any view is touched.
     */
    private void RetrievingSurvey() {
        Bundle bundle2 = getIntent().getExtras();

        // Only the exact string "1" selects the fill-from-saved path. Any other value, including
        // "0" or "", takes the else branch.
        String flag = bundle2.getString("flag");
        String MobileSurveyID = bundle2.getString("MobileSurveyID");
        String NamaPemohonKey = bundle2.getString("NamaPemohon");
        String LocationKey = bundle2.getString("Lokasi");
        String AlamatPemohonKey = bundle2.getString("AlamatPemohon");
        String NoTeleponKey = bundle2.getString("NoTelepon");
        String SumberDanaKey = bundle2.getString("SumberDana");
        String HubunganDenganPemohonKey = bundle2.getString("HubunganDenganPemohon");
        String JenisPekerjaanKey = bundle2.getString("JenisPekerjaan");
        String StatusTempatTinggalKey = bundle2.getString("StatusTempatTinggal");
        String BuktiKepemilikanRumahKey = bundle2.getString("BuktiKepemilikanRumah");
        String NamaPadaBuktiKepemilikanKey = bundle2.getString("NamaPadaBuktiKepemilikan");
        String HubunganBuktiKepemilikanRumahKey = bundle2.getString("HubunganBuktiKepemilikanRumah");
        String LamaMenempatiRumahKey = bundle2.getString("LamaMenempatiRumah");
        String KondisiRumahKey = bundle2.getString("KondisiRumah");
        String LokasiRumahKey = bundle2.getString("LokasiRumah");
        String DayaListrikKey = bundle2.getString("DayaListrik");
        String PembayaranListrikKey = bundle2.getString("PembayaranListrik");
        String LuasTanahKey = bundle2.getString("LuasTanah");
        String StatusKaryawanKey = bundle2.getString("StatusKaryawan");
        String LamaBekerjaKey = bundle2.getString("LamaBekerja");
        String JabatanKey = bundle2.getString("Jabatan");
        String PosisiKey = bundle2.getString("Posisi");
        // The bundle key differs from the local name. The employer name is stored under
        // "NamaInstansi", and later keys use the "Wiraswasta" prefix for the self-employed block.
        // Renaming a key here must match whatever writes these extras, or the field silently comes
        // back null.
        String NamaPerusahaanKey = bundle2.getString("NamaInstansi");
        String NoTeleponPerusahaanKey = bundle2.getString("NoTeleponTempatKerja");
        String JenisInstansiKey = bundle2.getString("JenisInstansi");
        String SkalaPerusahaanKey = bundle2.getString("SkalaPerusahaan");
        String BidangUsahaKey = bundle2.getString("BidangUsaha");
        String JenisUsahaKey = bundle2.getString("JenisUsaha");
        String JenisKomoditiKey = bundle2.getString("JenisKomoditi");
        String DetailJenisUsahaKey = bundle2.getString("DetailJenisUsaha");
        String JumlahKaryawanKey = bundle2.getString("JumlahKaryawanDiTempatKerja");
        String LamaBerdiriKey = bundle2.getString("LamaBerdiriInstansi");
        String LokasiPerusahaanKey = bundle2.getString("LokasiInstansi");
        String PekerjaanPasanganKey = bundle2.getString("PekerjaanPasangan");
        String PenghasilanTambahanKey = bundle2.getString("PenghasilanTambahan");
        String NamaPerusahaanUsahaKey = bundle2.getString("WiraswastaNamaInstansi");
        String JenisUsahaWiraswastaKey = bundle2.getString("WiraswastaJenisUsaha");
        String DetailJenisUsahaWiraswastaKey = bundle2.getString("WiraswastaDetailJenisUsaha");
        String JenisKomoditiUsahaKey = bundle2.getString("WiraswastaJenisKomoditi");
        String LamaUsahaKey = bundle2.getString("WiraswastaLamaUsaha");
        String SkalaUsahaKey = bundle2.getString("WiraswastaSkalaUsaha");
        String FisikUsahaKey = bundle2.getString("WiraswastaFisikUsaha");
        String LokasiUsahaKey = bundle2.getString("WiraswastaLokasiUsaha");
        String TempatUsahaKey = bundle2.getString("WiraswastaTempatUsaha");
        String KepemilikanUsahaKey = bundle2.getString("WiraswastaKepemilikanUsaha");
        String ModalUsahaKey = bundle2.getString("WiraswastaModalUsaha");
        String KebutuhanKomoditiKey = bundle2.getString("WiraswastaKebutuhanKomoditi");
        String TingkatKompetisiKey = bundle2.getString("WiraswastaTingkatKompetisi");
        String JumlahKaryawanUsahaKey = bundle2.getString("WiraswastaJumlahKaryawanUsaha");
        String AktivitasTransaksiUsahaKey = bundle2.getString("WiraswastaAktivitasTransaksiUsaha");
        String KeahlianKhususKey = bundle2.getString("WiraswastaKeahlianKhususUntukMenjalankanUsahaTersebut");
        String PekerjaanPasanganUsahaKey = bundle2.getString("WiraswastaPekerjaanPasangan");
        String PernahKreditKey = bundle2.getString("ApakahPernahMengajukanKreditSebelumnya");
        String TujuanPenggunaanKey = bundle2.getString("TujuanPenggunaanUnit");
        String PenggunaUnitKey = bundle2.getString("SiapaPenggunaUnitModal");
        String FrekuensiPenggunaanKey = bundle2.getString("FrekuensiPenggunaanUnit");
        String JarakPemakaianKey = bundle2.getString("RataRataJarakPemakaianUnit");
        String JumlahTanggunganKey = bundle2.getString("JumlahTanggungan");
        String Usia15TahunKey = bundle2.getString("AnggotaKeluargaUsiaLebihDari15Tahun");
        String KendaraanDimilikiKey = bundle2.getString("JumlahKendaraanYangDimiliki");
        String PenggunaanModalKey = bundle2.getString("TujuanPenggunaanModal");
        String PendapatanUtamaKey = bundle2.getString("PendapatanUtama");
        String PendapatanPasanganKey = bundle2.getString("PendapatanPasangan");
        String PendapatanTambahan1Key = bundle2.getString("PendapatanTambahan1");
        String PendapatanTambahan2Key = bundle2.getString("PendapatanTambahan2");
        String TotalPendapatanKey = bundle2.getString("TotalPendapatan");
        String BiayaRumahTanggaKey = bundle2.getString("BiayaRumahTangga");
        String BiayaListrikAirKey = bundle2.getString("BiayaListrikAir");
        String BiayaPendidikanKey = bundle2.getString("BiayaPendidikan");
        String BiayaPulsaTeleponKey = bundle2.getString("BiayaPulsaTelepon");
        String CicilanLainnyaKey = bundle2.getString("CicilanLainnya");
        String TotalPengeluaranKey = bundle2.getString("TotalPengeluaran");
        String FreshOrderKey = bundle2.getString("FreshOrder");
        String TekananApprovalKey = bundle2.getString("TekananApproval");
        String KualitasSumberOrderKey = bundle2.getString("KualitasSumberOrder");
        String NasabahSulitDitemuiKey = bundle2.getString("NasabahSulitDitemui");
        String TidakKooperatifKey = bundle2.getString("TidakKooperatif");
        String PindahAlamatKey = bundle2.getString("PindahAlamat");
        String AtasNamaKey = bundle2.getString("AtasNama");
        String NasabahFiktifKey = bundle2.getString("NasabahFiktif");
        String UnitDiGadaiKey = bundle2.getString("UnitDiGadai");
        String CampurTanganPihakKetigaKey = bundle2.getString("CampurTanganPihakKetiga");
        String KapasitasMenurunKey = bundle2.getString("KapasitasMenurun");
        String PenghasilanMenurunKey = bundle2.getString("PenghasilanMenurun");
        String PindahKerjaKey = bundle2.getString("PindahKerja");
        String KtpNasabahKey = bundle2.getString("KtpNasabah");
        String KtpPasanganPenjaminKey = bundle2.getString("KtpPasanganPenjamin");
        String KartuKeluargaKey = bundle2.getString("KartuKeluarga");
        String ValidasiBuktiKepemilikanRumahKey = bundle2.getString("ValidasiBuktiKepemilikanRumah");
        String BuktiPenghasilanKey = bundle2.getString("BuktiPenghasilan");
        // Expected to be the list of photo records saved with the survey. If "listfoto" is missing
        // this is null, and the photo loop below throws when flag is "1".
        object = (ArrayList) bundle2.getSerializable("listfoto");

        Flag = flag;
        // Order matters in this branch. The views are filled first, then getAllData() runs, then
        // HitungKeuanganNasabah(). Both calls see the restored values, not an empty form.
        if (flag.equals("1")) {
            // Stores the survey id on survey_model so that later saving refers to this existing
            // survey. The call is static, so the id is shared app-wide.
            survey_model.setMobileSurveyID(MobileSurveyID);
            et_nama_pemohon.setText(NamaPemohonKey);
            etlocation_survey.setText(LocationKey);
            et_alamat_pemohon.setText(AlamatPemohonKey);
            et_no_handphone.setText(NoTeleponKey);
            mbs_sumber_dana.setText(SumberDanaKey);
            et_hubungan_pemohon.setText(HubunganDenganPemohonKey);
            // JenisPekerjaanKey must be non-null here, or equals() throws. A value other than
            // "Karyawan" or "Wiraswasta" leaves both radio buttons and card visibilities as the
            // layout set them.
            if (JenisPekerjaanKey.equals("Karyawan")) {
                rb_karyawan.setChecked(true);
                rb_wiraswasta.setChecked(false);
                // The employee path hides both the business card and its detail layout. It shows
                // only the employment card, not data_profil_pekerjaan, so that detail layout keeps
                // whatever visibility it already had.
                cv_profil_usaha.setVisibility(View.GONE);
                data_profil_usaha.setVisibility(View.GONE);
                cv_profil_pekerjaan.setVisibility(View.VISIBLE);
            } else if (JenisPekerjaanKey.equals("Wiraswasta")) {
                rb_wiraswasta.setChecked(true);
                rb_karyawan.setChecked(false);
                // Mirror of the branch above, but asymmetric. It shows the business card and hides
                // the employment card and its details. data_profil_usaha is left unchanged rather
                // than made visible.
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

            // Both the employment and business blocks are always filled, whichever job type was
            // chosen. The hidden block simply keeps its values off screen.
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
            // The instance-detail spinner takes "DetailJenisUsaha". The self-employed detail below
            // takes "WiraswastaDetailJenisUsaha". The two detail fields are distinct and must not
            // be swapped.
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

            // Amounts arrive as strings and are passed through getDecimalFormat() for display.
            // Whatever that method returns for null or non-numeric input is what the field shows.
            et_pendapatan_utama.setText(getDecimalFormat(PendapatanUtamaKey));
            et_pendapatan_pasangan.setText(getDecimalFormat(PendapatanPasanganKey));
            et_pendapatan_tambahan1.setText(getDecimalFormat(PendapatanTambahan1Key));
            et_pendapatan_tambahan2.setText(getDecimalFormat(PendapatanTambahan2Key));
            et_biaya_rumahtangga.setText(getDecimalFormat(BiayaRumahTanggaKey));
            et_biaya_listrikair.setText(getDecimalFormat(BiayaListrikAirKey));
            et_biaya_pendidikan.setText(getDecimalFormat(BiayaPendidikanKey));
            et_biaya_pulsatelepon.setText(getDecimalFormat(BiayaPulsaTeleponKey));
            et_biaya_cicilan.setText(getDecimalFormat(CicilanLainnyaKey));

            // The stored totals are shown as saved. HitungKeuanganNasabah() later recalculates
            // from the restored amounts and may overwrite them.
            tv_total_pendapatan.setText(getDecimalFormat(TotalPendapatanKey));
            tv_total_biaya.setText(getDecimalFormat(TotalPengeluaranKey));

            // These validation spinners take a saved value only if it is a real, non-empty string.
            // The literal "null" is also skipped, since a null may have been saved as text. When
            // skipped, the spinner keeps its default selection.
            if (FreshOrderKey != null && !FreshOrderKey.isEmpty() && !FreshOrderKey.equals("null")) {
                // getPosition() returns -1 when the saved text is not one of the adapter's items,
                // for example if the option list changed. The value is passed to setSelection()
                // unchecked, so the stored text must match an item exactly, including case.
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
                // The validation spinner for proof of house ownership is
                // sp_bukti_kepemilikan_rumah. It is separate from mbs_bukti_kepemilikan_rumah
                // filled above, which holds the ownership document type itself.
                int pos = ((ArrayAdapter) sp_bukti_kepemilikan_rumah.getAdapter()).getPosition(ValidasiBuktiKepemilikanRumahKey);
                sp_bukti_kepemilikan_rumah.setSelection(pos);
            }
            if (BuktiPenghasilanKey != null && !BuktiPenghasilanKey.isEmpty() && !BuktiPenghasilanKey.equals("null")) {
                int pos = ((ArrayAdapter) sp_bukti_penghasilan.getAdapter()).getPosition(BuktiPenghasilanKey);
                sp_bukti_penghasilan.setSelection(pos);
            }
            // Marks each required photo slot as taken when any saved file name contains that
            // slot's suffix. Matching is by substring, so the prefix before the suffix does not
            // matter. Duplicate files for a slot just set the same check again. Slots with no file
            // keep their layout image.
            for (int i = 0; i < object.size(); i++) {
                // "_rumah_tampak_depan.jpg" and "_usaha_tampak_depan.jpg" are different suffixes
                // with no overlap, so house and business photos do not mark each other. New
                // suffixes must avoid being a substring of an existing one.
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
                // The "a" image views are the employment photos. The "u" views below are the
                // business photos. Both sets are checked regardless of the chosen job type.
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
            // Runs after the views are filled, so it works on the restored survey. It is also the
            // only step taken for a new survey in the else branch.
            getAllData();
            // Recalculates the customer's financial figures from the amounts just set. It must
            // follow the setText() calls above, or it would compute from empty fields.
            HitungKeuanganNasabah();

        } else {
            getAllData();
        }
    }
}
