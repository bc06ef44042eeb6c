package maf.newzoom.info;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import maf.newzoom.info.Model.survey_model;

public class survey extends AppCompatActivity implements View.OnClickListener {
    /**
     * This is the human-readable creation time stored as the created-on value.
     */
    private static final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * This is the compact, digits-only form of the same instant, stored as the timestamp.
     */
    private static final DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Selects which photo check getAllData uses. "1" means existing uploads in object can satisfy
     * a photo slot. It must be non-null before getAllData is called.
     */
    private static String Flag;
    /**
     * Holds the missing-item count from the last getAllData call. 0 means the form is complete.
     */
    private static int CheckComplete;
    /**
     * Captured photos are held in static fields, so they outlive this activity instance and are
     * shared by every instance. getAllData treats null as "not taken".
     */
    public static Bitmap TampakDepan;
    public static Bitmap TampakJalan;
    public static Bitmap NoRumah;
    public static Bitmap DalamRumah;
    public static Bitmap KartuKeluarga;
    public static Bitmap BuktiKepemilikan;
    public static Bitmap PasanganTandaTanganKontrak;
    public static Bitmap PemohonTandaTanganKontrak;
    public static Bitmap TempatKerja;
    public static Bitmap SlipGajiRekening;
    public static Bitmap UsahaTampakDepan;
    public static Bitmap UsahaTampakJalan;
    public static Bitmap UsahaTampakDalam;
    public static Bitmap UsahaTampakDalam2;
    public static Bitmap UsahaSIUTDP;
    public static Bitmap UsahaLainnya;
    Date date = new Date();
    /**
     * These bindings only resolve after ButterKnife binding in the activity, and getAllData
     * dereferences them without checks.
     */
    @BindView(R.id.spinner_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_jenis_usaha;

    @BindView(R.id.spinner_jenis_instansi)
    MaterialBetterSpinner mbs_jenis_instansi;

    @BindView(R.id.spinner_detail_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_detail_jenis_instansi;

    @BindView(R.id.spinner_bidang_usaha)
    MaterialBetterSpinner mbs_bidang_usaha;

    @BindView(R.id.spinner_jarak_pemakaian)
    MaterialBetterSpinner mbs_jarak_pemakaian;

    @BindView(R.id.spinner_aktifitas_transaksi)
    MaterialBetterSpinner mbs_aktivitas_transaksi;

    @BindView(R.id.spinner_detail_jenis_usaha)
    MaterialBetterSpinner mbs_detail_jenis_usaha;

    @BindView(R.id.spinner_fisik_usaha)
    MaterialBetterSpinner mbs_fisik_usaha;

    @BindView(R.id.spinner_jenis_komoditi_usaha)
    MaterialBetterSpinner mbs_jenis_komoditi_usaha;

    @BindView(R.id.spinner_daya_listrik)
    MaterialBetterSpinner mbs_daya_listrik;

    @BindView(R.id.spinner_frekuensi_penggunaan)
    MaterialBetterSpinner mbs_frekuensi_penggunaan;

    @BindView(R.id.spinner_jenis_komoditi)
    MaterialBetterSpinner mbs_jenis_komoditi;

    @BindView(R.id.spinner_jabatan)
    MaterialBetterSpinner mbs_jabatan;

    @BindView(R.id.spinner_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_bukti_kepemilikan_rumah;

    @BindView(R.id.spinner_hubungan_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_hubungan_bukti_kepemilikan_rumah;

    @BindView(R.id.etlocation_survey)
    MaterialEditText etlocation_survey;

    @BindView(R.id.etAlamatSurvey)
    MaterialEditText et_alamat_pemohon;

    @BindView(R.id.etNamaPadaBuktiKepemilikan)
    MaterialEditText et_bukti_kepemilikan;


    @BindView(R.id.etNamaPemohon)
    MaterialEditText et_nama_pemohon;

    @BindView(R.id.etNamaPerusahaanUsaha)
    TextView et_nama_perusahaan_usaha;

    @BindView(R.id.etNamaPerusahaan)
    MaterialEditText et_nama_perusahaan;

    @BindView(R.id.etNoTeleponPerusahaan)
    EditText et_notelepon_perusahaan;

    @BindView(R.id.etNoHandPhoneSurvey)
    MaterialEditText et_no_handphone;

    @BindView(R.id.etHubunganDenganPemohon)
    TextView et_hubungan_pemohon;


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

    /**
     * Copies every survey input into survey_model, paints each empty required input yellow and
     * clears the highlight on filled ones, fills the per-section progress labels, and stores the
     * number of missing items in CheckComplete. Flag must be set before this runs, because
     * Flag.equals is called on it directly. Every input is written to the model whether or not it
     * is filled, so the model always matches the screen as of the last call.
     */
    public void getAllData() {

        // counts every mandatory field or photo that is still missing
        int CheckDone1 = 0;
        survey_model.setStrLokasi(etlocation_survey.getText().toString());
        // The empty string is the only value treated as missing. Whitespace-only input counts as
        // filled.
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
        // This spinner's text is read like a plain field, so a spinner with nothing picked yields
        // "" and counts as missing.
        survey_model.setStrSumberDana(mbs_sumber_dana.getText().toString());
        if (survey_model.getStrSumberDana().equals("")) {
            CheckDone1++;
            mbs_sumber_dana.setBackgroundColor(Color.YELLOW);
        } else {
            mbs_sumber_dana.setBackgroundColor(Color.TRANSPARENT);
        }

        survey_model.setStrHubunganPemohon(et_hubungan_pemohon.getText().toString());
        if (survey_model.getStrHubunganPemohon().equals("")) {
            CheckDone1++;
            et_hubungan_pemohon.setBackgroundColor(Color.YELLOW);
        } else {
            et_hubungan_pemohon.setBackgroundColor(Color.TRANSPARENT);
        }

        // If the employee option is not checked, the self-employed option's label is stored, even
        // when that option is not checked either.
        if (rb_karyawan.isChecked()) {
            survey_model.setStrJenisPekerjaan(rb_karyawan.getText().toString());
        } else {
            survey_model.setStrJenisPekerjaan(rb_wiraswasta.getText().toString());
        }

        // This counts the filled residence fields here, and later the uploaded residence photos,
        // toward the "/18" residence label.
        int CheckDone3 = 0;
        survey_model.setStrStatusTempatTinggal(mbs_status_tempat_tinggal.getText().toString());
        // Residence checks are reversed compared with the block above: a filled field adds to the
        // section score, and an empty one adds to the global missing count.
        if (!survey_model.getStrStatusTempatTinggal().equals("")) {
            CheckDone3++;
            mbs_status_tempat_tinggal.setBackgroundColor(Color.TRANSPARENT);
        } else {
            CheckDone1++;
            mbs_status_tempat_tinggal.setBackgroundColor(Color.YELLOW);
        }

        survey_model.setStrBuktiKepemilikan(mbs_bukti_kepemilikan_rumah.getText().toString());
        // The spinner text is the stored value, so whatever label the list shows ends up in the
        // model.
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

        // The job section is validated only for employees. When it is skipped, its inputs keep
        // their previous highlight and their model values are not refreshed.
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

        // The business section is validated only for the self-employed, with the same rule:
        // skipped inputs are neither cleared nor re-read.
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
        // Income and expense fields count as missing when empty, just like the others.
        int CheckDone7 = 0;
        survey_model.setStrPendapatanUtama(et_pendapatan_utama.getText().toString());
        if (!survey_model.getStrPendapatanUtama().equals("")) {
            CheckDone7++;
            et_pendapatan_utama.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // The "0" is written after the empty text was stored, so the model holds a numeric
            // string for later use. The field is still counted as missing and highlighted, so the
            // default does not make the form complete.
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
        // These spinners have no empty state. The placeholder item's text "Skala" stands for "not
        // chosen", so renaming that item in the spinner data would make every unanswered one count
        // as answered.
        int CheckDone8 = 0;
        // getSelectedItem is dereferenced directly, so each of these spinners must have an adapter
        // with at least one item selected before getAllData runs.
        survey_model.setStrFreshOrder(sp_fresh_order.getSelectedItem().toString());
        // The comparison is on the display text of the selected item, not its position.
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

        // The document-check spinners use "Pilih" as their placeholder text, with the same rule as
        // "Skala" above.
        int CheckDone9 = 0;
        survey_model.setStrKTPNasabah(sp_ktp_nasabah.getSelectedItem().toString());
        // Any choice other than the placeholder counts as answered, whatever that choice says.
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
        if (Flag.equals("1")) {
            // The size check repeats isEmpty. The null check must come first, so that isEmpty is
            // never called on a null list.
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

                // Uploads are recognised only by a fixed suffix in their file name, so these
                // strings must match the names used when the photos are saved. A name that
                // contains more than one suffix sets more than one flag. Several matching files
                // for the same slot have the same effect as one.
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
                // An uploaded residence photo adds to CheckDone3, which is why the residence
                // section's total is 18: ten fields plus eight photos. When no upload matches, a
                // captured bitmap clears the gap but does not add to the score. For example, ten
                // filled fields plus three uploaded photos show "13/18", even if the other five
                // photos were captured on the device.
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

                // Work and business photos are only checked for gaps here, and never add to any
                // section score. Unlike the residence photos, they therefore have no share in the
                // "/17" totals.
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

                // This is evaluated independently of the employee check, so it relies on the two
                // job options being mutually exclusive to avoid requiring both photo sets at once.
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
            // Without the upload list, every residence photo must be present as a captured bitmap,
            // and none of them adds to CheckDone3. On this path the residence label can show at
            // most "10/18".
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

            // The business photos are checked only when the self-employed option is selected. If
            // neither job option is selected, no job photo is required at all.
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

        // Each denominator is a hard-coded count of the checks that feed its counter, so adding or
        // removing a field in a section means changing the number here too. With employee
        // selected, the business label stays at "0/17" because its counter only moves in the
        // self-employed branch, and the reverse holds for the job label.
        String asus1 = String.valueOf(CheckDone3) + "/18";
        tv_tempattinggal_index.setText(asus1);

        String asus2 = String.valueOf(CheckDone4) + "/17";
        tv_pekerjaan_index.setText(asus2);

        String asus3 = String.valueOf(CheckDone5) + "/17";
        tv_usaha_index.setText(asus3);

        String asus4 = String.valueOf(CheckDone6) + "/9";
        tv_penggunaan_index.setText(asus4);

        String asus5 = String.valueOf(CheckDone7) + "/9";
        tv_keuangan_index.setText(asus5);

        String asus6 = String.valueOf(CheckDone8) + "/13";
        tv_skalaresiko_index.setText(asus6);

        String asus7 = String.valueOf(CheckDone9) + "/5";
        tv_validasi_dokumen_index.setText(asus7);

        // jmlAgunan is never incremented, so this label always reads "0/21".
        int jmlAgunan = 0;
        String asus8 = String.valueOf(jmlAgunan) + "/21";
        tv_agunan_index.setText(asus8);

        // date is set once, when the activity instance is created, not when this method runs.
        // Calling this method again later keeps the same created-on and timestamp values.
        survey_model.setStrCreatedOn(sdf.format(date));
        // The timestamp is the same instant as the created-on value, formatted as 14 digits with
        // no separators, in the order year, month, day, hour, minute, second.
        survey_model.setStrTimeStamp(formatter.format(date));
        survey_model.setStrCreatedBy(profileModel.getNik());
        // This is the single completeness result for the whole form: 0 means nothing required is
        // missing, and any other value is the number of gaps. It is assigned last so it includes
        // the photo checks as well as the field checks.
        CheckComplete = CheckDone1;
    }
}
