/*
 * Wires 54 view fields of a cas object to views found by ID under a root view, and sets the same
 * 54 fields back to null in unbind. The one-argument constructor uses the target's window decor
 * view as that root, so the layout must already be set when it runs. Each field is bound by its
 * own lookup, which fails at once with an error naming the field. unbind keeps one null assignment
 * per bound field, so any field that is added or removed must be changed in both places.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

public class cas_ViewBinding implements Unbinder {
  private cas target;

  /**
   * Delegates to the two-argument constructor with getWindow().getDecorView() as the root, which
   * covers every view in the window.
   */
  public cas_ViewBinding(cas target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds all 54 IDs; binding stops at the first missing one,
   * leaving the fields before it already assigned.
   */
  public cas_ViewBinding(cas target, View source) {
    this.target = target;

    // The quoted third argument is used only in the error text, and the class argument is the type
    // the found view is cast to.
    target.spinner_pt = Utils.findRequiredViewAsType(source, R.id.spinner_pt, "field 'spinner_pt'", MaterialBetterSpinner.class);
    target.ly_fcl_detail = Utils.findRequiredViewAsType(source, R.id.ly_fcl_detail, "field 'ly_fcl_detail'", LinearLayout.class);
    target.ly_struktur_kredit_detail = Utils.findRequiredViewAsType(source, R.id.ly_struktur_kredit_detail, "field 'ly_struktur_kredit_detail'", LinearLayout.class);
    target.ly_referensi = Utils.findRequiredViewAsType(source, R.id.ly_referensi, "field 'ly_referensi'", LinearLayout.class);
    target.ly_referensi_detail = Utils.findRequiredViewAsType(source, R.id.ly_referensi_detail, "field 'ly_referensi_detail'", LinearLayout.class);
    target.ly_struktur_kredit = Utils.findRequiredViewAsType(source, R.id.ly_struktur_kredit, "field 'ly_struktur_kredit'", LinearLayout.class);
    target.ly_survey_detail = Utils.findRequiredViewAsType(source, R.id.ly_survey_detail, "field 'ly_survey_detail'", LinearLayout.class);
    target.cas_data_index = Utils.findRequiredViewAsType(source, R.id.cas_data_index, "field 'cas_data_index'", TextView.class);
    target.cas_referensi_index = Utils.findRequiredViewAsType(source, R.id.cas_referensi_index, "field 'cas_referensi_index'", TextView.class);
    // Field and ID names differ here: ed_referensi_nama reads R.id.referensi_nama, and the next
    // two lines follow the same pattern, so searching by field name will not find the ID.
    target.ed_referensi_nama = Utils.findRequiredViewAsType(source, R.id.referensi_nama, "field 'ed_referensi_nama'", MaterialEditText.class);
    target.ed_referensi_alamat = Utils.findRequiredViewAsType(source, R.id.referensi_alamat, "field 'ed_referensi_alamat'", MaterialEditText.class);
    target.ed_referensi_no_hp = Utils.findRequiredViewAsType(source, R.id.referensi_no_hp, "field 'ed_referensi_no_hp'", MaterialEditText.class);
    // Bound to R.id.spinner_referensi_hubungan_dengan_pemohon even though the field carries the
    // sp_ prefix.
    target.sp_referensi_hubungan_dengan_pemohon = Utils.findRequiredViewAsType(source, R.id.spinner_referensi_hubungan_dengan_pemohon, "field 'sp_referensi_hubungan_dengan_pemohon'", MaterialBetterSpinner.class);
    // The ID is lower-case etlocation_referensi while the field is etLocation_referensi; resource
    // IDs are case-sensitive.
    target.etLocation_referensi = Utils.findRequiredViewAsType(source, R.id.etlocation_referensi, "field 'etLocation_referensi'", MaterialEditText.class);
    // spinner_tipe_aplikasi through spinner_series are all MaterialBetterSpinner fields whose IDs
    // match their names.
    target.spinner_tipe_aplikasi = Utils.findRequiredViewAsType(source, R.id.spinner_tipe_aplikasi, "field 'spinner_tipe_aplikasi'", MaterialBetterSpinner.class);
    target.spinner_tipe_finance = Utils.findRequiredViewAsType(source, R.id.spinner_tipe_finance, "field 'spinner_tipe_finance'", MaterialBetterSpinner.class);
    target.spinner_baru_bekas = Utils.findRequiredViewAsType(source, R.id.spinner_baru_bekas, "field 'spinner_baru_bekas'", MaterialBetterSpinner.class);
    target.spinner_dealer = Utils.findRequiredViewAsType(source, R.id.spinner_dealer, "field 'spinner_dealer'", MaterialBetterSpinner.class);
    target.spinner_merk = Utils.findRequiredViewAsType(source, R.id.spinner_merk, "field 'spinner_merk'", MaterialBetterSpinner.class);
    target.spinner_type = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinner_type'", MaterialBetterSpinner.class);
    target.spinner_series = Utils.findRequiredViewAsType(source, R.id.spinner_series, "field 'spinner_series'", MaterialBetterSpinner.class);
    // The lines below bind a name TextView and a tempat_tanggal_lahir TextView for each of
    // pemohon, pasangan, penjamin and stnk, in that order.
    target.tv_nama_pemohon = Utils.findRequiredViewAsType(source, R.id.tv_nama_pemohon, "field 'tv_nama_pemohon'", TextView.class);
    target.tv_tempat_tanggal_lahir_pemohon = Utils.findRequiredViewAsType(source, R.id.tv_tempat_tanggal_lahir_pemohon, "field 'tv_tempat_tanggal_lahir_pemohon'", TextView.class);
    target.tv_nama_pasangan = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasangan, "field 'tv_nama_pasangan'", TextView.class);
    target.tv_tempat_tanggal_lahir_pasangan = Utils.findRequiredViewAsType(source, R.id.tv_tempat_tanggal_lahir_pasangan, "field 'tv_tempat_tanggal_lahir_pasangan'", TextView.class);
    target.tv_nama_penjamin = Utils.findRequiredViewAsType(source, R.id.tv_nama_penjamin, "field 'tv_nama_penjamin'", TextView.class);
    target.tv_tempat_tanggal_lahir_penjamin = Utils.findRequiredViewAsType(source, R.id.tv_tempat_tanggal_lahir_penjamin, "field 'tv_tempat_tanggal_lahir_penjamin'", TextView.class);
    target.tv_nama_stnk = Utils.findRequiredViewAsType(source, R.id.tv_nama_stnk, "field 'tv_nama_stnk'", TextView.class);
    target.tv_tempat_tanggal_lahir_stnk = Utils.findRequiredViewAsType(source, R.id.tv_tempat_tanggal_lahir_stnk, "field 'tv_tempat_tanggal_lahir_stnk'", TextView.class);
    // The three survey TextViews are looked up under the same root as everything else, not inside
    // ly_survey_detail specifically.
    target.tv_nama_survey = Utils.findRequiredViewAsType(source, R.id.tv_nama_survey, "field 'tv_nama_survey'", TextView.class);
    target.tv_alamat_survey = Utils.findRequiredViewAsType(source, R.id.tv_alamat_survey, "field 'tv_alamat_survey'", TextView.class);
    target.tv_telepon_survey = Utils.findRequiredViewAsType(source, R.id.tv_telepon_survey, "field 'tv_telepon_survey'", TextView.class);
    // etOTR, etUangMuka and etAngsuran are MaterialEditText fields whose IDs match the field names
    // exactly.
    target.etOTR = Utils.findRequiredViewAsType(source, R.id.etOTR, "field 'etOTR'", MaterialEditText.class);
    target.etUangMuka = Utils.findRequiredViewAsType(source, R.id.etUangMuka, "field 'etUangMuka'", MaterialEditText.class);
    target.etAngsuran = Utils.findRequiredViewAsType(source, R.id.etAngsuran, "field 'etAngsuran'", MaterialEditText.class);
    target.spinner_jenis_tenor = Utils.findRequiredViewAsType(source, R.id.spinner_jenis_tenor, "field 'spinner_jenis_tenor'", MaterialBetterSpinner.class);
    target.spinner_tenor = Utils.findRequiredViewAsType(source, R.id.spinner_tenor, "field 'spinner_tenor'", MaterialBetterSpinner.class);
    // Both buttons are typed as MaterialButton, so the views in the layout must be MaterialButton
    // or a subclass of it, or the bind fails.
    target.btn_save_draft = Utils.findRequiredViewAsType(source, R.id.btn_save_draft, "field 'btn_save_draft'", MaterialButton.class);
    target.btn_SubmitCAS = Utils.findRequiredViewAsType(source, R.id.btn_SubmitCAS, "field 'btn_SubmitCAS'", MaterialButton.class);
    // CardView here is the androidx class; a layout card of another class would fail this cast.
    target.cardViewDetailUMC = Utils.findRequiredViewAsType(source, R.id.cardViewDetailUMC, "field 'cardViewDetailUMC'", CardView.class);
    target.cv_strukturkredit = Utils.findRequiredViewAsType(source, R.id.cv_strukturkredit, "field 'cv_strukturkredit'", CardView.class);
    // The five UMC photo slots: BPKB 1, BPKB 2, STNK, unit front-left, unit front-right.
    target.iv1e = Utils.findRequiredViewAsType(source, R.id.iv1e, "field 'iv1e'", ImageView.class);
    target.iv2e = Utils.findRequiredViewAsType(source, R.id.iv2e, "field 'iv2e'", ImageView.class);
    target.iv3e = Utils.findRequiredViewAsType(source, R.id.iv3e, "field 'iv3e'", ImageView.class);
    target.iv4e = Utils.findRequiredViewAsType(source, R.id.iv4e, "field 'iv4e'", ImageView.class);
    target.iv5e = Utils.findRequiredViewAsType(source, R.id.iv5e, "field 'iv5e'", ImageView.class);
    // Starts the last group: two LinearLayouts, five TextViews and the cv_simulasi card.
    target.ly_simulasi = Utils.findRequiredViewAsType(source, R.id.ly_simulasi, "field 'ly_simulasi'", LinearLayout.class);
    target.ly_simulasi_detail = Utils.findRequiredViewAsType(source, R.id.ly_simulasi_detail, "field 'ly_simulasi_detail'", LinearLayout.class);
    target.tv_n_simulasi = Utils.findRequiredViewAsType(source, R.id.tv_n_simulasi, "field 'tv_n_simulasi'", TextView.class);
    target.tv_np_simulasi = Utils.findRequiredViewAsType(source, R.id.tv_np_simulasi, "field 'tv_np_simulasi'", TextView.class);
    target.tv_merk_tipe_simulasi = Utils.findRequiredViewAsType(source, R.id.tv_merk_tipe_simulasi, "field 'tv_merk_tipe_simulasi'", TextView.class);
    target.tv_harga_simulasi = Utils.findRequiredViewAsType(source, R.id.tv_harga_simulasi, "field 'tv_harga_simulasi'", TextView.class);
    target.tv_tdp_angsuran_simulasi = Utils.findRequiredViewAsType(source, R.id.tv_tdp_angsuran_simulasi, "field 'tv_tdp_angsuran_simulasi'", TextView.class);
    // Final lookup; only once this line succeeds are all 54 fields set.
    target.cv_simulasi = Utils.findRequiredViewAsType(source, R.id.cv_simulasi, "field 'cv_simulasi'", CardView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target before it touches the fields.
    cas target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, dropping the target's references to the
    // views; code that reads them after unbind sees null.
    target.spinner_pt = null;
    target.ly_fcl_detail = null;
    target.ly_struktur_kredit_detail = null;
    target.ly_referensi = null;
    target.ly_referensi_detail = null;
    target.ly_struktur_kredit = null;
    target.ly_survey_detail = null;
    target.cas_data_index = null;
    target.cas_referensi_index = null;
    target.ed_referensi_nama = null;
    target.ed_referensi_alamat = null;
    target.ed_referensi_no_hp = null;
    target.sp_referensi_hubungan_dengan_pemohon = null;
    target.etLocation_referensi = null;
    target.spinner_tipe_aplikasi = null;
    target.spinner_tipe_finance = null;
    target.spinner_baru_bekas = null;
    target.spinner_dealer = null;
    target.spinner_merk = null;
    target.spinner_type = null;
    target.spinner_series = null;
    target.tv_nama_pemohon = null;
    target.tv_tempat_tanggal_lahir_pemohon = null;
    target.tv_nama_pasangan = null;
    target.tv_tempat_tanggal_lahir_pasangan = null;
    target.tv_nama_penjamin = null;
    target.tv_tempat_tanggal_lahir_penjamin = null;
    target.tv_nama_stnk = null;
    target.tv_tempat_tanggal_lahir_stnk = null;
    target.tv_nama_survey = null;
    target.tv_alamat_survey = null;
    target.tv_telepon_survey = null;
    target.etOTR = null;
    target.etUangMuka = null;
    target.etAngsuran = null;
    target.spinner_jenis_tenor = null;
    target.spinner_tenor = null;
    target.btn_save_draft = null;
    target.btn_SubmitCAS = null;
    target.cardViewDetailUMC = null;
    target.cv_strukturkredit = null;
    target.iv1e = null;
    target.iv2e = null;
    target.iv3e = null;
    target.iv4e = null;
    target.iv5e = null;
    target.ly_simulasi = null;
    target.ly_simulasi_detail = null;
    target.tv_n_simulasi = null;
    target.tv_np_simulasi = null;
    target.tv_merk_tipe_simulasi = null;
    target.tv_harga_simulasi = null;
    target.tv_tdp_angsuran_simulasi = null;
    // The last of the 54 nulls, matching the final lookup in the constructor.
    target.cv_simulasi = null;
  }
}
