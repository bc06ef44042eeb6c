package maf.newzoom.info;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import java.util.Date;
import maf.newzoom.info.Model.AgunanModel;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.survey_model;

/**
 * Survey screen that also handles clicks for its own views. It holds the survey, profile and
 * collateral models plus the fixed option lists used to fill its spinners.
 */
public class survey extends AppCompatActivity implements View.OnClickListener {
    /**
     * Captured once when the activity object is created, not each time the screen is shown, so it
     * keeps the creation time for as long as this instance lives.
     */
    Date date = new Date();

    /**
     * The three models are created along with the activity, so they are never null while it
     * exists. They start empty until the form is filled.
     */
    survey_model surveyModel = new survey_model();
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
    @BindView(R.id.tv_total_pendapatan)
    TextView tv_total_pendapatan;
    @BindView(R.id.tv_total_biaya)
    TextView tv_total_biaya;
    @BindView(R.id.tv_sisa_pendapatan)
    TextView tv_total_sisa_pendapatan;

    /**
     * The option arrays are plain string lists whose positions are what a spinner reports as
     * selected. Inserting, removing or reordering entries shifts the meaning of every saved
     * position after the change.
     */
    String[] SpinnerSumberDana = new String[]{"Sendiri", "Pasangan", "Keluarga", "Lainnya"};
    String[] SpinnerListExample = new String[]{"Yes", "No"};

    /**
     * Index 0 is the heading "Skala", so a real score runs from 5 at index 1 down to 1 at index 5.
     * Position 0 means nothing has been picked yet.
     */
    String[] SpinnerAnalisaResiko = new String[]{"Skala", "5", "4", "3", "2", "1"};

    String[] SpinnerStatusTempatTinggal = new String[]{"Milik Sendiri Sudah Lunas", "Milik Sendiri Belum Lunas", "Milik Keluarga", "Rumah Dinas", "Kost", "Kontrak", "Menumpang Non Keluarga"};

    String[] SpinnerBuktiTempatTinggal = new String[]{"PBB", "Sertifikat", "Akte Jual Beli", "Lainnya"};

    /**
     * Several lists run from the most favorable choice at index 0 to the least favorable last, for
     * example longest stay first and shortest stay last. Keep that order when adding entries.
     */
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
    String[] SpinnerJenisUsaha = new String[]{"Perdagangan Kecil (Omset <100 juta/bulan)", "Perdagangan Besar (Omset >100 juta/bulan)", "Jasa", "Produksi/Industri Kecil (Omset <100 juta/bulan)", "Produksi/Industri Besar (Omset >100 juta/bulan)"};

    String[] SpinnerPerdaganganKecil = new String[]{"Retail", "Grosir", "Toko", "Pedagang Keliling", "Agen", "Online", "Kaki Lima", "Rumah Makan", "Warung", "Lainnya"};

    String[] SpinnerJasa = new String[]{"Perbaikan", "Distribusi", "Penyewaan", "Percetakan", "Kesehatan", "Pengurusan/Agensi", "Hiburan", "Kecantikan", "Konsultan", "Pendidikan", "Pembiayaan", "Lainnya"};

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

    /**
     * Labels are shown exactly as written, so a change here changes only the display text. The
     * position each entry sits at stays the same.
     */
    String[] SpinnerModalUsaha = new String[]{">50 juta", "20-50 juta", "5-20 juta", "2-5j uta", "<2 juta"};

    String[] SpinnerKebutuhanKomoditi = new String[]{"Sangat Tinggi", "Tinggi", "Sedang", "Rendah", "Sangat Rendah"};

    String[] SpinnerJumlahKaryawan = new String[]{"> 5 Orang", "3-5 Orang", "2 Orang", "1 Orang", "Tidak Ada"};

    String[] SpinnerKeahlianKhusus = new String[]{"Sangat Butuh", "Butuh", "Sedang", "Tidak Butuh", "Sangat Tidak Butuh"};

    /**
     * "Pilih" at index 0 is a placeholder meaning no choice was made. The real answers start at
     * index 1.
     */
    String[] SpinnerValidasiDokumen = new String[]{"Pilih", "V", "M", "TV"};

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
     * As in the other lists that open with "Pilih", index 0 is a placeholder here, so "Ya" is 1
     * and "Tidak" is 2.
     */
    String[] SpinnerYaTidak = new String[]{"Pilih", "Ya", "Tidak"};

    String[] SpinnerPercentage = new String[]{"Pilih", "50%", "75%", ">75%"};

    /**
     * Back opens the survey list as a new screen instead of returning through the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(this, SurveyListRecyclerActivity.class);
        this.startActivity(myIntent);
        // Finishing this activity removes it from the stack. Without it, pressing back on the list
        // would return to this survey again.
        finish();
    }

}
