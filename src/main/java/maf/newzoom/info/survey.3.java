package maf.newzoom.info;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

import maf.newzoom.info.Adapter.CustomOnItemSelectedListener;

/**
 * Activity for the survey form. Each input writes back through getAllData() when it changes or
 * loses focus, so field state is collected incrementally rather than on a single submit.
 */
public class survey extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.etAlamatSurvey)
    MaterialEditText et_alamat_pemohon;
    @BindView(R.id.etCicilanLain)
    MaterialEditText et_biaya_cicilan;
    @BindView(R.id.etListrikAir)
    MaterialEditText et_biaya_listrikair;
    @BindView(R.id.etBiayaPendidikan)
    MaterialEditText et_biaya_pendidikan;
    @BindView(R.id.etBiayaPulsa)
    MaterialEditText et_biaya_pulsatelepon;
    @BindView(R.id.etBiayaRumahTangga)
    MaterialEditText et_biaya_rumahtangga;
    @BindView(R.id.etNamaPadaBuktiKepemilikan)
    MaterialEditText et_bukti_kepemilikan;
    @BindView(R.id.etNamaPemohon)
    MaterialEditText et_nama_pemohon;
    @BindView(R.id.etNamaPerusahaan)
    MaterialEditText et_nama_perusahaan;
    @BindView(R.id.etNamaPerusahaanUsaha)
    TextView et_nama_perusahaan_usaha;
    @BindView(R.id.etPendapatanPasangan)
    MaterialEditText et_pendapatan_pasangan;
    @BindView(R.id.etPendapatanTambahan1)
    MaterialEditText et_pendapatan_tambahan1;
    @BindView(R.id.etPendapatanTambahan2)
    MaterialEditText et_pendapatan_tambahan2;
    @BindView(R.id.etPendapatanUtama)
    MaterialEditText et_pendapatan_utama;
    @BindView(R.id.etlocation_survey)
    MaterialEditText etlocation_survey;
    @BindView(R.id.spinner_aktifitas_transaksi)
    MaterialBetterSpinner mbs_aktivitas_transaksi;
    @BindView(R.id.spinner_bidang_usaha)
    MaterialBetterSpinner mbs_bidang_usaha;
    @BindView(R.id.spinner_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_daya_listrik)
    MaterialBetterSpinner mbs_daya_listrik;
    @BindView(R.id.spinner_detail_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_detail_jenis_instansi;
    @BindView(R.id.spinner_detail_jenis_usaha)
    MaterialBetterSpinner mbs_detail_jenis_usaha;
    @BindView(R.id.spinner_fisik_usaha)
    MaterialBetterSpinner mbs_fisik_usaha;
    @BindView(R.id.spinner_frekuensi_penggunaan)
    MaterialBetterSpinner mbs_frekuensi_penggunaan;
    @BindView(R.id.spinner_hubungan_bukti_kepemilikan_rumah)
    MaterialBetterSpinner mbs_hubungan_bukti_kepemilikan_rumah;
    @BindView(R.id.spinner_jabatan)
    MaterialBetterSpinner mbs_jabatan;
    @BindView(R.id.spinner_jarak_pemakaian)
    MaterialBetterSpinner mbs_jarak_pemakaian;
    @BindView(R.id.spinner_jenis_instansi)
    MaterialBetterSpinner mbs_jenis_instansi;
    @BindView(R.id.spinner_jenis_komoditi)
    MaterialBetterSpinner mbs_jenis_komoditi;
    @BindView(R.id.spinner_jenis_komoditi_usaha)
    MaterialBetterSpinner mbs_jenis_komoditi_usaha;
    @BindView(R.id.spinner_jenis_usaha_pekerjaan)
    MaterialBetterSpinner mbs_jenis_usaha;
    @BindView(R.id.spinner_jenis_usaha)
    MaterialBetterSpinner mbs_jenis_usaha_wiraswasta;
    @BindView(R.id.spinner_jumlah_karyawan)
    MaterialBetterSpinner mbs_jumlah_karyawan;
    @BindView(R.id.spinner_jumlah_karyawan_pekerjaan)
    MaterialBetterSpinner mbs_jumlah_karyawan_perusahaan;
    @BindView(R.id.spinner_jumlah_tanggungan)
    MaterialBetterSpinner mbs_jumlah_tanggungan;
    @BindView(R.id.spinner_keahlian_khusus)
    MaterialBetterSpinner mbs_keahlian_khusus;
    @BindView(R.id.spinner_kebutuhan_komoditi)
    MaterialBetterSpinner mbs_kebutuhan_komoditi;
    @BindView(R.id.spinner_jumlah_kendaraan)
    MaterialBetterSpinner mbs_kendaraan_dimiliki;
    @BindView(R.id.spinner_kepemilikan_usaha)
    MaterialBetterSpinner mbs_kepemilikan_usaha;
    @BindView(R.id.spinner_kondisi_rumah)
    MaterialBetterSpinner mbs_kondisi_rumah;
    @BindView(R.id.spinner_lama_bekerja)
    MaterialBetterSpinner mbs_lama_bekerja;

    /**
     * Sets up the layout, binds the views and restores saved survey values before any listener is
     * attached. After that, every field is wired to collect data again when the user leaves it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        // Must run after setContentView and before any bound field is used. Otherwise the
        // @BindView fields are still null and the listener setup below fails.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("SURVEY");
        // FLAG_SECURE stops screenshots, screen recording and non-secure displays from showing
        // this window, because the form holds applicant identity and income data.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        // InitComponent runs before RetrievingSurvey so the views and spinner adapters exist
        // before stored values are put into them.
        InitComponent();
        // Restoring runs before the listeners are attached, so filling in saved values does not
        // fire the focus or text listeners below.
        RetrievingSurvey();

        // Collection happens on focus loss, not on every keystroke. Plain text fields such as the
        // name are gathered only once the user moves to another field.
        et_nama_pemohon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the losing-focus edge matters. Gaining focus changes no value, so it is
                // ignored.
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

        // Dropdown fields use the same focus-loss trigger as text fields, so a choice counts once
        // the spinner gives up focus.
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

        // The work-type choice decides which list the detail spinner offers. The dependent list is
        // rebuilt here before the data is collected.
        mbs_jenis_usaha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The detail value is cleared first. A detail picked under the previous work
                    // type is then not kept against a list it no longer belongs to.
                    mbs_detail_jenis_instansi.setText("");

                    // Matching uses the exact display text of the option. The string must equal
                    // the item text in the source list character for character, or no adapter is
                    // set.
                    if (mbs_jenis_usaha.getText().toString().equals("Perdagangan Kecil (Omset <100 juta/bulan)")){
                        // A new adapter is built each time the parent choice changes, so the
                        // detail dropdown shows only the items for the current type.
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    if (mbs_jenis_usaha.getText().toString().equals("Perdagangan Besar (Omset >100 juta/bulan)")){
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    // A "Jasa" selection shows the service list in the detail spinner.
                    if (mbs_jenis_usaha.getText().toString().equals("Jasa")){
                        ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                                (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerJasa);
                        mbs_detail_jenis_instansi.setAdapter(dataAdapterSpinner);
                    }

                    // Production work types share one detail list, SpinnerProduksiKecil.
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

                    // Collection runs after the detail has been cleared and re-listed. The stored
                    // detail is therefore empty until the user picks again.
                    getAllData();
                }
            }
        });

        // The detail spinner is collected on its own focus loss, after the user has picked from
        // the list set above.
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

        mbs_jenis_usaha_wiraswasta.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mbs_detail_jenis_usaha.setText("");

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Perdagangan Kecil (Omset <100 juta/bulan")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Perdagangan Besar (Omset >100 juta/bulan")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerPerdaganganKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Jasa")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerJasa);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Produksi/Industri Kecil (Omset <100 juta/bulan")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerProduksiKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }

                if (mbs_jenis_usaha_wiraswasta.getText().toString().equals("Produksi/Industri Besar (Omset >100 juta/bulan")){
                    ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>
                            (survey.this, android.R.layout.simple_dropdown_item_1line, SpinnerProduksiKecil);
                    mbs_detail_jenis_usaha.setAdapter(dataAdapterSpinner);
                }
                getAllData();
            }
        });

        // Detail business type chosen from the list set by the entrepreneur work-type spinner
        // above.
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

        // The income and expense fields use a TextWatcher rather than focus loss, so the financial
        // summary updates while the user types.
        et_pendapatan_utama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field skips both the collection and the recalculation. Clearing a field
                // therefore leaves the last computed totals on screen until another number is
                // typed.
                if (!et_pendapatan_utama.getText().toString().equals("")){
                    // Data is collected before the calculation, so HitungKeuanganNasabah works on
                    // the values just entered.
                    getAllData();
                    // Recomputes the applicant's finances after every non-empty edit. For example,
                    // typing "1500" fires four times: 1, 15, 150, 1500.
                    HitungKeuanganNasabah();
                }
            }
        });

        // Spouse income is part of the same recalculation as main income.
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

        // The expense fields follow the same rule as the income fields: recalculate only on
        // non-empty text.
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

        // Other instalments feed the same financial calculation as the expenses above.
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

        // The verification spinners use item selection rather than focus, because a Spinner change
        // does not move focus. Each new choice is collected at once.
        sp_fresh_order.setOnItemSelectedListener(new CustomOnItemSelectedListener(){
            // Android may also call onItemSelected once when the adapter is first attached, so
            // getAllData can run during setup as well.
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                getAllData();
            }

            // No action when nothing is selected; the last collected value stays as it was.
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

        // House ownership proof check. This is a separate Spinner from the
        // mbs_bukti_kepemilikan_rumah dropdown in the residence section.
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

        // The vehicle condition checklist starts here. Each item is collected as soon as its
        // choice changes.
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
}
