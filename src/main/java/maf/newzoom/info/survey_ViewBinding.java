/*
 * Connects a survey object to the widgets of its layout: the constructor looks up each widget by
 * resource id under a root view, checks its type, and stores it in a matching field of the survey
 * target, and unbind later resets every one of those fields to null. The two constructors differ
 * only in where that root comes from. Lookups run in the order written, and the first missing id
 * or wrong widget type stops the constructor with an exception, leaving earlier fields set and
 * later ones untouched. The binding holds its target until unbind runs, and unbind succeeds only
 * once.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Implementing Unbinder lets the owner keep this object under that interface and call unbind when
 * its views are no longer used. Apart from the target reference it keeps no state; all widget
 * references live in the survey's own fields.
 */
public class survey_ViewBinding implements Unbinder {
  /**
   * The survey whose fields are filled. It is non-null from construction until unbind and null
   * afterwards, and that null is the only way unbind tells a repeated call from the first one.
   */
  private survey target;

  /**
   * Binds against the target's whole window rather than a chosen sub-tree.
   */
  public survey_ViewBinding(survey target) {
    // getDecorView returns the root of the window's view tree, so every id looked up below must
    // already be inside the content set on that window. If this runs before the layout is in
    // place, the very first lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the same field mapping works on any view tree that
   * holds all the listed ids. The survey's fields are written directly, so none of them can be
   * private.
   */
  public survey_ViewBinding(survey target, View source) {
    // The target is stored before any lookup runs. If a later lookup throws, the exception leaves
    // the constructor, so no caller ever receives a half-built binding, but the survey keeps
    // whatever fields were already assigned.
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the class named
    // last. A missing id or a class mismatch throws IllegalStateException, and its message quotes
    // the field description. For example, if the layout lacks R.id.etNamaPemohon, the
    // et_nama_pemohon lookup throws after the eight index TextViews above it have been set, and
    // every field from et_nama_pemohon onward keeps its previous value.
    target.tv_tempattinggal_index = Utils.findRequiredViewAsType(source, R.id.tempat_tinggal_index, "field 'tv_tempattinggal_index'", TextView.class);
    target.tv_pekerjaan_index = Utils.findRequiredViewAsType(source, R.id.pekerjaan_index, "field 'tv_pekerjaan_index'", TextView.class);
    target.tv_usaha_index = Utils.findRequiredViewAsType(source, R.id.usaha_index, "field 'tv_usaha_index'", TextView.class);
    target.tv_penggunaan_index = Utils.findRequiredViewAsType(source, R.id.penggunaan_index, "field 'tv_penggunaan_index'", TextView.class);
    target.tv_keuangan_index = Utils.findRequiredViewAsType(source, R.id.keuangan_index, "field 'tv_keuangan_index'", TextView.class);
    target.tv_skalaresiko_index = Utils.findRequiredViewAsType(source, R.id.skala_resiko_index, "field 'tv_skalaresiko_index'", TextView.class);
    target.tv_validasi_dokumen_index = Utils.findRequiredViewAsType(source, R.id.validasi_dokumen_index, "field 'tv_validasi_dokumen_index'", TextView.class);
    target.tv_agunan_index = Utils.findRequiredViewAsType(source, R.id.agunan_index, "field 'tv_agunan_index'", TextView.class);
    // Id names do not follow field names here (etNamaPemohon feeds et_nama_pemohon). The quoted
    // description is used only in error messages, so keep it matching the field name to make a
    // failure point at the right field.
    target.et_nama_pemohon = Utils.findRequiredViewAsType(source, R.id.etNamaPemohon, "field 'et_nama_pemohon'", MaterialEditText.class);
    target.et_alamat_pemohon = Utils.findRequiredViewAsType(source, R.id.etAlamatSurvey, "field 'et_alamat_pemohon'", MaterialEditText.class);
    target.et_no_handphone = Utils.findRequiredViewAsType(source, R.id.etNoHandPhoneSurvey, "field 'et_no_handphone'", MaterialEditText.class);
    // MaterialBetterSpinner fields are looked up with that exact class literal, so the layout must
    // declare each of these ids as that widget or a subclass of it, or the cast fails at bind
    // time.
    target.mbs_sumber_dana = Utils.findRequiredViewAsType(source, R.id.spinner_sumber_dana, "field 'mbs_sumber_dana'", MaterialBetterSpinner.class);
    // This field starts with et_ but is bound only as a TextView. The layout may use any TextView
    // subclass for this id, and the field's declared type must be TextView or a supertype for the
    // assignment to compile.
    target.et_hubungan_pemohon = Utils.findRequiredViewAsType(source, R.id.etHubunganDenganPemohon, "field 'et_hubungan_pemohon'", TextView.class);
    // The group and its two buttons are bound separately. Survey code can read the checked state
    // from the group and still reach each button on its own; all three ids must exist even if only
    // the group is used.
    target.rb_jenis_pekerjaan = Utils.findRequiredViewAsType(source, R.id.rb_jenis_pekerjaan, "field 'rb_jenis_pekerjaan'", RadioGroup.class);
    target.rb_karyawan = Utils.findRequiredViewAsType(source, R.id.rb_karyawan, "field 'rb_karyawan'", RadioButton.class);
    target.rb_wiraswasta = Utils.findRequiredViewAsType(source, R.id.rb_wiraswasta, "field 'rb_wiraswasta'", RadioButton.class);
    // The data_* containers here and the ly_* containers further down are different ids, each
    // stored in its own field. Code that shows or fills one of them does not touch the other.
    target.data_kepemilikan_rumah = Utils.findRequiredViewAsType(source, R.id.kepemilikanrumah_data_detail, "field 'data_kepemilikan_rumah'", LinearLayout.class);
    target.data_profil_pekerjaan = Utils.findRequiredViewAsType(source, R.id.profil_pekerjaan_data_detail, "field 'data_profil_pekerjaan'", LinearLayout.class);
    target.data_profil_usaha = Utils.findRequiredViewAsType(source, R.id.profil_usaha_data_detail, "field 'data_profil_usaha'", LinearLayout.class);
    target.data_penggunaan_unit = Utils.findRequiredViewAsType(source, R.id.profil_penggunaan_data_detail, "field 'data_penggunaan_unit'", LinearLayout.class);
    target.data_keuangan_nasabah = Utils.findRequiredViewAsType(source, R.id.profil_keuangan_data_detail, "field 'data_keuangan_nasabah'", LinearLayout.class);
    target.data_skala_resiko = Utils.findRequiredViewAsType(source, R.id.profil_skala_resiko_detail, "field 'data_skala_resiko'", LinearLayout.class);
    target.data_validasi_dokumen = Utils.findRequiredViewAsType(source, R.id.profil_validasi_dokumen_detail, "field 'data_validasi_dokumen'", LinearLayout.class);
    target.data_agunan = Utils.findRequiredViewAsType(source, R.id.agunan_detail, "field 'data_agunan'", LinearLayout.class);
    // These are the only two CardView lookups. Changing these layout entries to another container
    // type means changing both the class literal here and the field type in survey; otherwise the
    // cast or the assignment fails.
    target.cv_profil_pekerjaan = Utils.findRequiredViewAsType(source, R.id.cv_profil_pekerjaan, "field 'cv_profil_pekerjaan'", CardView.class);
    target.cv_profil_usaha = Utils.findRequiredViewAsType(source, R.id.cv_profil_usaha, "field 'cv_profil_usaha'", CardView.class);
    target.mbs_status_tempat_tinggal = Utils.findRequiredViewAsType(source, R.id.spinner_status_tempat_tinggal, "field 'mbs_status_tempat_tinggal'", MaterialBetterSpinner.class);
    target.mbs_bukti_kepemilikan_rumah = Utils.findRequiredViewAsType(source, R.id.spinner_bukti_kepemilikan_rumah, "field 'mbs_bukti_kepemilikan_rumah'", MaterialBetterSpinner.class);
    target.et_bukti_kepemilikan = Utils.findRequiredViewAsType(source, R.id.etNamaPadaBuktiKepemilikan, "field 'et_bukti_kepemilikan'", MaterialEditText.class);
    target.mbs_hubungan_bukti_kepemilikan_rumah = Utils.findRequiredViewAsType(source, R.id.spinner_hubungan_bukti_kepemilikan_rumah, "field 'mbs_hubungan_bukti_kepemilikan_rumah'", MaterialBetterSpinner.class);
    target.mbs_lama_menempati_rumah = Utils.findRequiredViewAsType(source, R.id.spinner_lama_menempati_rumah, "field 'mbs_lama_menempati_rumah'", MaterialBetterSpinner.class);
    target.mbs_kondisi_rumah = Utils.findRequiredViewAsType(source, R.id.spinner_kondisi_rumah, "field 'mbs_kondisi_rumah'", MaterialBetterSpinner.class);
    target.mbs_lokasi_rumah = Utils.findRequiredViewAsType(source, R.id.spinner_lokasi_rumah, "field 'mbs_lokasi_rumah'", MaterialBetterSpinner.class);
    target.mbs_daya_listrik = Utils.findRequiredViewAsType(source, R.id.spinner_daya_listrik, "field 'mbs_daya_listrik'", MaterialBetterSpinner.class);
    target.mbs_pembayaran_listrik = Utils.findRequiredViewAsType(source, R.id.spinner_pembayaran_listrik, "field 'mbs_pembayaran_listrik'", MaterialBetterSpinner.class);
    target.mbs_luas_tanah = Utils.findRequiredViewAsType(source, R.id.spinner_luas_tanah, "field 'mbs_luas_tanah'", MaterialBetterSpinner.class);
    target.mbs_status_karyawan = Utils.findRequiredViewAsType(source, R.id.spinner_status_karyawan, "field 'mbs_status_karyawan'", MaterialBetterSpinner.class);
    target.mbs_lama_bekerja = Utils.findRequiredViewAsType(source, R.id.spinner_lama_bekerja, "field 'mbs_lama_bekerja'", MaterialBetterSpinner.class);
    target.mbs_jabatan = Utils.findRequiredViewAsType(source, R.id.spinner_jabatan, "field 'mbs_jabatan'", MaterialBetterSpinner.class);
    target.mbs_posisi = Utils.findRequiredViewAsType(source, R.id.spinner_posisi, "field 'mbs_posisi'", MaterialBetterSpinner.class);
    target.et_nama_perusahaan = Utils.findRequiredViewAsType(source, R.id.etNamaPerusahaan, "field 'et_nama_perusahaan'", MaterialEditText.class);
    // Plain EditText is used here, unlike the MaterialEditText inputs around it. The lookup
    // accepts any EditText or subclass for this id, and the field gets only EditText's methods
    // without a further cast.
    target.et_notelepon_perusahaan = Utils.findRequiredViewAsType(source, R.id.etNoTeleponPerusahaan, "field 'et_notelepon_perusahaan'", EditText.class);
    target.mbs_jenis_instansi = Utils.findRequiredViewAsType(source, R.id.spinner_jenis_instansi, "field 'mbs_jenis_instansi'", MaterialBetterSpinner.class);
    target.mbs_skala_perusahaan = Utils.findRequiredViewAsType(source, R.id.spinner_skala_perusahaan, "field 'mbs_skala_perusahaan'", MaterialBetterSpinner.class);
    target.mbs_bidang_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_bidang_usaha, "field 'mbs_bidang_usaha'", MaterialBetterSpinner.class);
    // mbs_jenis_usaha is filled from spinner_jenis_usaha_pekerjaan, while spinner_jenis_usaha goes
    // to mbs_jenis_usaha_wiraswasta further down. The id, not the field name, decides which widget
    // a field receives, so match ids carefully when editing either group.
    target.mbs_jenis_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_jenis_usaha_pekerjaan, "field 'mbs_jenis_usaha'", MaterialBetterSpinner.class);
    // mbs_detail_jenis_instansi comes from spinner_detail_jenis_usaha_pekerjaan, which is a
    // different id from the spinner_detail_jenis_usaha later bound to mbs_detail_jenis_usaha.
    target.mbs_detail_jenis_instansi = Utils.findRequiredViewAsType(source, R.id.spinner_detail_jenis_usaha_pekerjaan, "field 'mbs_detail_jenis_instansi'", MaterialBetterSpinner.class);
    target.mbs_jenis_komoditi = Utils.findRequiredViewAsType(source, R.id.spinner_jenis_komoditi, "field 'mbs_jenis_komoditi'", MaterialBetterSpinner.class);
    target.mbs_jumlah_karyawan_perusahaan = Utils.findRequiredViewAsType(source, R.id.spinner_jumlah_karyawan_pekerjaan, "field 'mbs_jumlah_karyawan_perusahaan'", MaterialBetterSpinner.class);
    target.mbs_lama_berdiri = Utils.findRequiredViewAsType(source, R.id.spinner_lama_berdiri, "field 'mbs_lama_berdiri'", MaterialBetterSpinner.class);
    // The id keeps its capital P. R field names are case-sensitive Java identifiers, so it must be
    // written exactly like this for the code to compile.
    target.mbs_lokasi_perusahaan = Utils.findRequiredViewAsType(source, R.id.spinner_lokasi_Perusahaan, "field 'mbs_lokasi_perusahaan'", MaterialBetterSpinner.class);
    target.mbs_pekerjaan_pasangan = Utils.findRequiredViewAsType(source, R.id.spinner_pekerjaan_pasangan, "field 'mbs_pekerjaan_pasangan'", MaterialBetterSpinner.class);
    target.mbs_penghasilan_tambahan = Utils.findRequiredViewAsType(source, R.id.spinner_penghasilan_tambahan, "field 'mbs_penghasilan_tambahan'", MaterialBetterSpinner.class);
    // This block of ly_* containers must all be present in the layout. A layout variant that drops
    // any one of them makes the constructor throw at that lookup.
    target.ly_data_profil_pekerjaan = Utils.findRequiredViewAsType(source, R.id.ly_data_profil_pekerjaan, "field 'ly_data_profil_pekerjaan'", LinearLayout.class);
    target.ly_data_profil_usaha = Utils.findRequiredViewAsType(source, R.id.ly_data_profil_usaha, "field 'ly_data_profil_usaha'", LinearLayout.class);
    target.ly_data_profil_keuangan = Utils.findRequiredViewAsType(source, R.id.ly_data_profil_keuangan, "field 'ly_data_profil_keuangan'", LinearLayout.class);
    target.ly_data_profil_penggunaan = Utils.findRequiredViewAsType(source, R.id.ly_data_profil_penggunaan, "field 'ly_data_profil_penggunaan'", LinearLayout.class);
    target.ly_data_validasi_dokumen = Utils.findRequiredViewAsType(source, R.id.ly_data_validasi_dokumen, "field 'ly_data_validasi_dokumen'", LinearLayout.class);
    target.ly_data_skala_resiko = Utils.findRequiredViewAsType(source, R.id.ly_data_skala_resiko, "field 'ly_data_skala_resiko'", LinearLayout.class);
    target.ly_kepemilikan_rumah_data = Utils.findRequiredViewAsType(source, R.id.ly_kepemilikan_rumah_data, "field 'ly_kepemilikan_rumah_data'", LinearLayout.class);
    target.ly_data_agunan = Utils.findRequiredViewAsType(source, R.id.ly_data_agunan, "field 'ly_data_agunan'", LinearLayout.class);
    // The submit control is cast to MaterialButton, so the layout entry for btn_SubmitSurvey must
    // be that class or a subclass of it.
    target.btn_SubmitSurvey = Utils.findRequiredViewAsType(source, R.id.btn_SubmitSurvey, "field 'btn_SubmitSurvey'", MaterialButton.class);
    // The image view fields come in three runs: eight plain ones, two with an a suffix and six
    // with a u suffix. Each needs an ImageView id of exactly the same name in the layout.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
    target.iv1a = Utils.findRequiredViewAsType(source, R.id.iv1a, "field 'iv1a'", ImageView.class);
    target.iv2a = Utils.findRequiredViewAsType(source, R.id.iv2a, "field 'iv2a'", ImageView.class);
    target.iv1u = Utils.findRequiredViewAsType(source, R.id.iv1u, "field 'iv1u'", ImageView.class);
    target.iv2u = Utils.findRequiredViewAsType(source, R.id.iv2u, "field 'iv2u'", ImageView.class);
    target.iv3u = Utils.findRequiredViewAsType(source, R.id.iv3u, "field 'iv3u'", ImageView.class);
    target.iv4u = Utils.findRequiredViewAsType(source, R.id.iv4u, "field 'iv4u'", ImageView.class);
    target.iv5u = Utils.findRequiredViewAsType(source, R.id.iv5u, "field 'iv5u'", ImageView.class);
    target.iv6u = Utils.findRequiredViewAsType(source, R.id.iv6u, "field 'iv6u'", ImageView.class);
    // This field is also bound only as a TextView despite its et_ prefix. The layout can use any
    // TextView subclass here, and the field type must accept a TextView.
    target.et_nama_perusahaan_usaha = Utils.findRequiredViewAsType(source, R.id.etNamaPerusahaanUsaha, "field 'et_nama_perusahaan_usaha'", TextView.class);
    target.mbs_jenis_usaha_wiraswasta = Utils.findRequiredViewAsType(source, R.id.spinner_jenis_usaha, "field 'mbs_jenis_usaha_wiraswasta'", MaterialBetterSpinner.class);
    target.mbs_detail_jenis_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_detail_jenis_usaha, "field 'mbs_detail_jenis_usaha'", MaterialBetterSpinner.class);
    target.mbs_jenis_komoditi_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_jenis_komoditi_usaha, "field 'mbs_jenis_komoditi_usaha'", MaterialBetterSpinner.class);
    target.mbs_lama_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_lama_usaha, "field 'mbs_lama_usaha'", MaterialBetterSpinner.class);
    target.mbs_skala_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_skala_usaha, "field 'mbs_skala_usaha'", MaterialBetterSpinner.class);
    target.mbs_fisik_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_fisik_usaha, "field 'mbs_fisik_usaha'", MaterialBetterSpinner.class);
    target.mbs_lokasi_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_lokasi_usaha, "field 'mbs_lokasi_usaha'", MaterialBetterSpinner.class);
    target.mbs_tempat_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_tempat_usaha, "field 'mbs_tempat_usaha'", MaterialBetterSpinner.class);
    target.mbs_kepemilikan_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_kepemilikan_usaha, "field 'mbs_kepemilikan_usaha'", MaterialBetterSpinner.class);
    target.mbs_modal_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_modal_usaha, "field 'mbs_modal_usaha'", MaterialBetterSpinner.class);
    target.mbs_kebutuhan_komoditi = Utils.findRequiredViewAsType(source, R.id.spinner_kebutuhan_komoditi, "field 'mbs_kebutuhan_komoditi'", MaterialBetterSpinner.class);
    target.mbs_tingkat_kompetisi = Utils.findRequiredViewAsType(source, R.id.spinner_tingkat_kompetisi, "field 'mbs_tingkat_kompetisi'", MaterialBetterSpinner.class);
    target.mbs_jumlah_karyawan = Utils.findRequiredViewAsType(source, R.id.spinner_jumlah_karyawan, "field 'mbs_jumlah_karyawan'", MaterialBetterSpinner.class);
    // The id is spelled aktifitas while the field is spelled aktivitas. Both spellings must stay
    // as they are, because the id must match R and the field must match survey.
    target.mbs_aktivitas_transaksi = Utils.findRequiredViewAsType(source, R.id.spinner_aktifitas_transaksi, "field 'mbs_aktivitas_transaksi'", MaterialBetterSpinner.class);
    target.mbs_keahlian_khusus = Utils.findRequiredViewAsType(source, R.id.spinner_keahlian_khusus, "field 'mbs_keahlian_khusus'", MaterialBetterSpinner.class);
    target.mbs_pekerjaan_pasangan_usaha = Utils.findRequiredViewAsType(source, R.id.spinner_pekerjaan_pasangan_usaha, "field 'mbs_pekerjaan_pasangan_usaha'", MaterialBetterSpinner.class);
    target.mbs_pernah_kredit = Utils.findRequiredViewAsType(source, R.id.spinner_kredit_sebelumnya, "field 'mbs_pernah_kredit'", MaterialBetterSpinner.class);
    target.mbs_tujuan_penggunaan = Utils.findRequiredViewAsType(source, R.id.spinner_tujuan_penggunaan, "field 'mbs_tujuan_penggunaan'", MaterialBetterSpinner.class);
    target.mbs_pengguna_unit = Utils.findRequiredViewAsType(source, R.id.spinner_pengguna_unit, "field 'mbs_pengguna_unit'", MaterialBetterSpinner.class);
    target.mbs_frekuensi_penggunaan = Utils.findRequiredViewAsType(source, R.id.spinner_frekuensi_penggunaan, "field 'mbs_frekuensi_penggunaan'", MaterialBetterSpinner.class);
    target.mbs_jarak_pemakaian = Utils.findRequiredViewAsType(source, R.id.spinner_jarak_pemakaian, "field 'mbs_jarak_pemakaian'", MaterialBetterSpinner.class);
    target.mbs_jumlah_tanggungan = Utils.findRequiredViewAsType(source, R.id.spinner_jumlah_tanggungan, "field 'mbs_jumlah_tanggungan'", MaterialBetterSpinner.class);
    target.mbs_usia_15tahun = Utils.findRequiredViewAsType(source, R.id.spinner_usia_15tahun, "field 'mbs_usia_15tahun'", MaterialBetterSpinner.class);
    // Two more mismatched pairs: mbs_kendaraan_dimiliki reads spinner_jumlah_kendaraan, and
    // mbs_penggunaan_modal reads spinner_tujuan_modal. A search by field name alone will not find
    // the layout entry.
    target.mbs_kendaraan_dimiliki = Utils.findRequiredViewAsType(source, R.id.spinner_jumlah_kendaraan, "field 'mbs_kendaraan_dimiliki'", MaterialBetterSpinner.class);
    target.mbs_penggunaan_modal = Utils.findRequiredViewAsType(source, R.id.spinner_tujuan_modal, "field 'mbs_penggunaan_modal'", MaterialBetterSpinner.class);
    // The income and cost inputs are all MaterialEditText. Only the widgets are bound here; any
    // summing into the three total TextViews that follow happens in code outside this binding.
    target.et_pendapatan_utama = Utils.findRequiredViewAsType(source, R.id.etPendapatanUtama, "field 'et_pendapatan_utama'", MaterialEditText.class);
    target.et_pendapatan_pasangan = Utils.findRequiredViewAsType(source, R.id.etPendapatanPasangan, "field 'et_pendapatan_pasangan'", MaterialEditText.class);
    target.et_pendapatan_tambahan1 = Utils.findRequiredViewAsType(source, R.id.etPendapatanTambahan1, "field 'et_pendapatan_tambahan1'", MaterialEditText.class);
    target.et_pendapatan_tambahan2 = Utils.findRequiredViewAsType(source, R.id.etPendapatanTambahan2, "field 'et_pendapatan_tambahan2'", MaterialEditText.class);
    target.et_biaya_rumahtangga = Utils.findRequiredViewAsType(source, R.id.etBiayaRumahTangga, "field 'et_biaya_rumahtangga'", MaterialEditText.class);
    target.et_biaya_listrikair = Utils.findRequiredViewAsType(source, R.id.etListrikAir, "field 'et_biaya_listrikair'", MaterialEditText.class);
    target.et_biaya_pendidikan = Utils.findRequiredViewAsType(source, R.id.etBiayaPendidikan, "field 'et_biaya_pendidikan'", MaterialEditText.class);
    target.et_biaya_pulsatelepon = Utils.findRequiredViewAsType(source, R.id.etBiayaPulsa, "field 'et_biaya_pulsatelepon'", MaterialEditText.class);
    target.et_biaya_cicilan = Utils.findRequiredViewAsType(source, R.id.etCicilanLain, "field 'et_biaya_cicilan'", MaterialEditText.class);
    target.tv_total_pendapatan = Utils.findRequiredViewAsType(source, R.id.tv_total_pendapatan, "field 'tv_total_pendapatan'", TextView.class);
    target.tv_total_biaya = Utils.findRequiredViewAsType(source, R.id.tv_total_biaya, "field 'tv_total_biaya'", TextView.class);
    // tv_total_sisa_pendapatan reads tv_sisa_pendapatan, one more case where the field name and
    // the id differ.
    target.tv_total_sisa_pendapatan = Utils.findRequiredViewAsType(source, R.id.tv_sisa_pendapatan, "field 'tv_total_sisa_pendapatan'", TextView.class);
    // From here on the class literal is android.widget.Spinner instead of MaterialBetterSpinner.
    // Each layout entry must be a Spinner or a subclass; replacing one with a widget that is not a
    // Spinner fails the cast at bind time.
    target.sp_fresh_order = Utils.findRequiredViewAsType(source, R.id.spinner_fresh_order, "field 'sp_fresh_order'", Spinner.class);
    target.sp_tekanan_Approval = Utils.findRequiredViewAsType(source, R.id.spinner_tekanan_approval, "field 'sp_tekanan_Approval'", Spinner.class);
    target.sp_kualitas_order = Utils.findRequiredViewAsType(source, R.id.spinner_kualitas_order, "field 'sp_kualitas_order'", Spinner.class);
    target.sp_sulit_ditemui = Utils.findRequiredViewAsType(source, R.id.spinner_sulit_ditemui, "field 'sp_sulit_ditemui'", Spinner.class);
    target.sp_tidak_kooperatif = Utils.findRequiredViewAsType(source, R.id.spinner_tidak_kooperatif, "field 'sp_tidak_kooperatif'", Spinner.class);
    target.sp_pindah_alamat = Utils.findRequiredViewAsType(source, R.id.spinner_pindah_alamat, "field 'sp_pindah_alamat'", Spinner.class);
    target.sp_atas_nama = Utils.findRequiredViewAsType(source, R.id.spinner_atas_nama, "field 'sp_atas_nama'", Spinner.class);
    target.sp_nasabah_fiktif = Utils.findRequiredViewAsType(source, R.id.spinner_nasabah_fiktif, "field 'sp_nasabah_fiktif'", Spinner.class);
    target.sp_unit_gadai = Utils.findRequiredViewAsType(source, R.id.spinner_unit_gadai, "field 'sp_unit_gadai'", Spinner.class);
    target.sp_pihak_ketiga = Utils.findRequiredViewAsType(source, R.id.spinner_pihak_ketiga, "field 'sp_pihak_ketiga'", Spinner.class);
    target.sp_kapasitas_menurun = Utils.findRequiredViewAsType(source, R.id.spinner_kapasitas_menurun, "field 'sp_kapasitas_menurun'", Spinner.class);
    target.sp_penghasilan_menurun = Utils.findRequiredViewAsType(source, R.id.spinner_penghasilan_menurun, "field 'sp_penghasilan_menurun'", Spinner.class);
    target.sp_pindah_kerja = Utils.findRequiredViewAsType(source, R.id.spinner_pindah_kerja, "field 'sp_pindah_kerja'", Spinner.class);
    target.sp_ktp_nasabah = Utils.findRequiredViewAsType(source, R.id.spinner_ktp_nasabah, "field 'sp_ktp_nasabah'", Spinner.class);
    // sp_ktp_pasangan_validasi is filled from spinner_ktp_pasangan, with no validasi suffix in the
    // id.
    target.sp_ktp_pasangan_validasi = Utils.findRequiredViewAsType(source, R.id.spinner_ktp_pasangan, "field 'sp_ktp_pasangan_validasi'", Spinner.class);
    target.sp_kartu_keluarga = Utils.findRequiredViewAsType(source, R.id.spinner_kartu_keluarga, "field 'sp_kartu_keluarga'", Spinner.class);
    // sp_bukti_kepemilikan_rumah reads spinner_kepemilikan_rumah_validasi. This is a different
    // widget from spinner_bukti_kepemilikan_rumah, which went to mbs_bukti_kepemilikan_rumah
    // above. The two fields have similar names but hold separate views of different classes.
    target.sp_bukti_kepemilikan_rumah = Utils.findRequiredViewAsType(source, R.id.spinner_kepemilikan_rumah_validasi, "field 'sp_bukti_kepemilikan_rumah'", Spinner.class);
    target.sp_bukti_penghasilan = Utils.findRequiredViewAsType(source, R.id.spinner_bukti_penghasilan, "field 'sp_bukti_penghasilan'", Spinner.class);
    // The run of Spinner lookups continues unchanged. Every id in it must exist under source, so a
    // layout that hides a section must keep these views in the tree rather than remove them.
    target.sp_no_rangka_mesin_asli_jelas = Utils.findRequiredViewAsType(source, R.id.spinner_no_rangka_mesin_asli_jelas, "field 'sp_no_rangka_mesin_asli_jelas'", Spinner.class);
    target.sp_bpkp_sesuai_data = Utils.findRequiredViewAsType(source, R.id.spinner_bpkp_sesuai_data, "field 'sp_bpkp_sesuai_data'", Spinner.class);
    target.sp_stnk_sesuai_dan_berlaku = Utils.findRequiredViewAsType(source, R.id.spinner_stnk_sesuai_dan_berlaku, "field 'sp_stnk_sesuai_dan_berlaku'", Spinner.class);
    target.sp_starter_engkol_mesin_hidup = Utils.findRequiredViewAsType(source, R.id.spinner_starter_engkol_mesin_hidup, "field 'sp_starter_engkol_mesin_hidup'", Spinner.class);
    target.sp_starter_elektrik_mesin_hidup = Utils.findRequiredViewAsType(source, R.id.spinner_starter_elektrik_mesin_hidup, "field 'sp_starter_elektrik_mesin_hidup'", Spinner.class);
    target.sp_suara_halus = Utils.findRequiredViewAsType(source, R.id.spinner_suara_halus, "field 'sp_suara_halus'", Spinner.class);
    target.sp_gas_lepas_mesin_tidak_mati = Utils.findRequiredViewAsType(source, R.id.spinner_gas_lepas_mesin_tidak_mati, "field 'sp_gas_lepas_mesin_tidak_mati'", Spinner.class);
    target.sp_knalpot_tidak_keluar_asap = Utils.findRequiredViewAsType(source, R.id.spinner_knalpot_tidak_keluar_asap, "field 'sp_knalpot_tidak_keluar_asap'", Spinner.class);
    target.sp_perpindahan_gigi_lancar = Utils.findRequiredViewAsType(source, R.id.spinner_perpindahan_gigi_lancar, "field 'sp_perpindahan_gigi_lancar'", Spinner.class);
    target.sp_oli_tidak_bocor = Utils.findRequiredViewAsType(source, R.id.spinner_oli_tidak_bocor, "field 'sp_oli_tidak_bocor'", Spinner.class);
    target.sp_semua_lampu_hidup = Utils.findRequiredViewAsType(source, R.id.spinner_semua_lampu_hidup, "field 'sp_semua_lampu_hidup'", Spinner.class);
    target.sp_sasis_lurus = Utils.findRequiredViewAsType(source, R.id.spinner_sasis_lurus, "field 'sp_sasis_lurus'", Spinner.class);
    target.sp_stang_setir_lurus = Utils.findRequiredViewAsType(source, R.id.spinner_stang_setir_lurus, "field 'sp_stang_setir_lurus'", Spinner.class);
    target.sp_cover_body = Utils.findRequiredViewAsType(source, R.id.spinner_cover_body, "field 'sp_cover_body'", Spinner.class);
    target.sp_ban = Utils.findRequiredViewAsType(source, R.id.spinner_ban, "field 'sp_ban'", Spinner.class);
    target.sp_velg = Utils.findRequiredViewAsType(source, R.id.spinner_velg, "field 'sp_velg'", Spinner.class);
    target.sp_speedometer = Utils.findRequiredViewAsType(source, R.id.spinner_speedometer, "field 'sp_speedometer'", Spinner.class);
    target.sp_shock_breaker = Utils.findRequiredViewAsType(source, R.id.spinner_shock_breaker, "field 'sp_shock_breaker'", Spinner.class);
    target.sp_knalpot = Utils.findRequiredViewAsType(source, R.id.spinner_knalpot, "field 'sp_knalpot'", Spinner.class);
    target.sp_caliper = Utils.findRequiredViewAsType(source, R.id.spinner_caliper, "field 'sp_caliper'", Spinner.class);
    target.sp_piring_cakram = Utils.findRequiredViewAsType(source, R.id.spinner_piring_cakram, "field 'sp_piring_cakram'", Spinner.class);
    // This is the last lookup. New bindings can go anywhere in the list, but each one needs a
    // matching null assignment in unbind; the two lists currently hold the same fields in the same
    // order.
    target.etlocation_survey = Utils.findRequiredViewAsType(source, R.id.etlocation_survey, "field 'etlocation_survey'", MaterialEditText.class);
  }

  /**
   * Releases the survey's widget references. It is meant to be called once per binding, after
   * which this object is unusable.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the instance field is reset
    // below.
    survey target = this.target;
    // A second call finds the target already null and throws. Callers must therefore make sure
    // only one path, for example one lifecycle callback, calls unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding has already dropped its own reference to
    // the survey while the resets below run.
    this.target = null;

    // Each bound field is reset in the order it was bound. After this, survey code that still uses
    // one of these fields reads null and fails on the first method call, so such code must not run
    // after unbind.
    target.tv_tempattinggal_index = null;
    target.tv_pekerjaan_index = null;
    target.tv_usaha_index = null;
    target.tv_penggunaan_index = null;
    target.tv_keuangan_index = null;
    target.tv_skalaresiko_index = null;
    target.tv_validasi_dokumen_index = null;
    target.tv_agunan_index = null;
    target.et_nama_pemohon = null;
    target.et_alamat_pemohon = null;
    target.et_no_handphone = null;
    target.mbs_sumber_dana = null;
    target.et_hubungan_pemohon = null;
    target.rb_jenis_pekerjaan = null;
    target.rb_karyawan = null;
    target.rb_wiraswasta = null;
    target.data_kepemilikan_rumah = null;
    target.data_profil_pekerjaan = null;
    target.data_profil_usaha = null;
    target.data_penggunaan_unit = null;
    target.data_keuangan_nasabah = null;
    target.data_skala_resiko = null;
    target.data_validasi_dokumen = null;
    target.data_agunan = null;
    target.cv_profil_pekerjaan = null;
    target.cv_profil_usaha = null;
    target.mbs_status_tempat_tinggal = null;
    target.mbs_bukti_kepemilikan_rumah = null;
    target.et_bukti_kepemilikan = null;
    target.mbs_hubungan_bukti_kepemilikan_rumah = null;
    target.mbs_lama_menempati_rumah = null;
    target.mbs_kondisi_rumah = null;
    target.mbs_lokasi_rumah = null;
    target.mbs_daya_listrik = null;
    target.mbs_pembayaran_listrik = null;
    target.mbs_luas_tanah = null;
    target.mbs_status_karyawan = null;
    target.mbs_lama_bekerja = null;
    target.mbs_jabatan = null;
    target.mbs_posisi = null;
    target.et_nama_perusahaan = null;
    target.et_notelepon_perusahaan = null;
    target.mbs_jenis_instansi = null;
    target.mbs_skala_perusahaan = null;
    target.mbs_bidang_usaha = null;
    target.mbs_jenis_usaha = null;
    target.mbs_detail_jenis_instansi = null;
    target.mbs_jenis_komoditi = null;
    target.mbs_jumlah_karyawan_perusahaan = null;
    target.mbs_lama_berdiri = null;
    target.mbs_lokasi_perusahaan = null;
    target.mbs_pekerjaan_pasangan = null;
    target.mbs_penghasilan_tambahan = null;
    target.ly_data_profil_pekerjaan = null;
    target.ly_data_profil_usaha = null;
    target.ly_data_profil_keuangan = null;
    target.ly_data_profil_penggunaan = null;
    target.ly_data_validasi_dokumen = null;
    target.ly_data_skala_resiko = null;
    target.ly_kepemilikan_rumah_data = null;
    target.ly_data_agunan = null;
    target.btn_SubmitSurvey = null;
    // The image view fields are cleared like every other field. A field left out of this list
    // would keep its view reachable through the survey after unbind.
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv1a = null;
    target.iv2a = null;
    target.iv1u = null;
    target.iv2u = null;
    target.iv3u = null;
    target.iv4u = null;
    target.iv5u = null;
    target.iv6u = null;
    target.et_nama_perusahaan_usaha = null;
    target.mbs_jenis_usaha_wiraswasta = null;
    target.mbs_detail_jenis_usaha = null;
    target.mbs_jenis_komoditi_usaha = null;
    target.mbs_lama_usaha = null;
    target.mbs_skala_usaha = null;
    target.mbs_fisik_usaha = null;
    target.mbs_lokasi_usaha = null;
    target.mbs_tempat_usaha = null;
    target.mbs_kepemilikan_usaha = null;
    target.mbs_modal_usaha = null;
    target.mbs_kebutuhan_komoditi = null;
    target.mbs_tingkat_kompetisi = null;
    target.mbs_jumlah_karyawan = null;
    target.mbs_aktivitas_transaksi = null;
    target.mbs_keahlian_khusus = null;
    target.mbs_pekerjaan_pasangan_usaha = null;
    target.mbs_pernah_kredit = null;
    target.mbs_tujuan_penggunaan = null;
    target.mbs_pengguna_unit = null;
    target.mbs_frekuensi_penggunaan = null;
    target.mbs_jarak_pemakaian = null;
    target.mbs_jumlah_tanggungan = null;
    target.mbs_usia_15tahun = null;
    target.mbs_kendaraan_dimiliki = null;
    target.mbs_penggunaan_modal = null;
    // The input fields are cleared along with the totals below; any text still in the widgets is
    // not saved here, so values the survey needs must be read before unbind.
    target.et_pendapatan_utama = null;
    target.et_pendapatan_pasangan = null;
    target.et_pendapatan_tambahan1 = null;
    target.et_pendapatan_tambahan2 = null;
    target.et_biaya_rumahtangga = null;
    target.et_biaya_listrikair = null;
    target.et_biaya_pendidikan = null;
    target.et_biaya_pulsatelepon = null;
    target.et_biaya_cicilan = null;
    target.tv_total_pendapatan = null;
    target.tv_total_biaya = null;
    target.tv_total_sisa_pendapatan = null;
    // The Spinner fields are cleared the same way as the MaterialBetterSpinner ones above; the
    // widget class does not change how a field is released.
    target.sp_fresh_order = null;
    target.sp_tekanan_Approval = null;
    target.sp_kualitas_order = null;
    target.sp_sulit_ditemui = null;
    target.sp_tidak_kooperatif = null;
    target.sp_pindah_alamat = null;
    target.sp_atas_nama = null;
    target.sp_nasabah_fiktif = null;
    target.sp_unit_gadai = null;
    target.sp_pihak_ketiga = null;
    target.sp_kapasitas_menurun = null;
    target.sp_penghasilan_menurun = null;
    target.sp_pindah_kerja = null;
    target.sp_ktp_nasabah = null;
    target.sp_ktp_pasangan_validasi = null;
    target.sp_kartu_keluarga = null;
    target.sp_bukti_kepemilikan_rumah = null;
    target.sp_bukti_penghasilan = null;
    target.sp_no_rangka_mesin_asli_jelas = null;
    target.sp_bpkp_sesuai_data = null;
    target.sp_stnk_sesuai_dan_berlaku = null;
    target.sp_starter_engkol_mesin_hidup = null;
    target.sp_starter_elektrik_mesin_hidup = null;
    target.sp_suara_halus = null;
    target.sp_gas_lepas_mesin_tidak_mati = null;
    target.sp_knalpot_tidak_keluar_asap = null;
    target.sp_perpindahan_gigi_lancar = null;
    target.sp_oli_tidak_bocor = null;
    target.sp_semua_lampu_hidup = null;
    target.sp_sasis_lurus = null;
    target.sp_stang_setir_lurus = null;
    target.sp_cover_body = null;
    target.sp_ban = null;
    target.sp_velg = null;
    target.sp_speedometer = null;
    target.sp_shock_breaker = null;
    target.sp_knalpot = null;
    target.sp_caliper = null;
    target.sp_piring_cakram = null;
    // This is the final reset and mirrors the last lookup in the constructor. Any field added
    // there needs a line here too, or it keeps its view after unbind.
    target.etlocation_survey = null;
  }
}
