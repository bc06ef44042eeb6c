/*
 * Looks up thirty views for simulasi by id, assigns them to its fields, and clears the same fields
 * on unbind. ButterKnife.bind on a simulasi instance loads this class by name. The constructor
 * runs every lookup in order, and the first missing or mistyped view throws. Fields before that
 * point stay set and the later ones stay null. unbind mirrors the assignments field for field, so
 * a field added to one list must be added to the other.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

public class simulasi_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private simulasi target;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * set. Otherwise no id is found and the first lookup throws.
   */
  public simulasi_ViewBinding(simulasi target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call casts the found view to the class given, so the view under that id must be an
   * instance of it. The classes are seven EditText inputs, one Button, one LinearLayout and
   * fourteen TextView results. The rest are a FloatingActionsMenu with two FloatingActionButton
   * entries, three MaterialBetterSpinner views and one AutoCompleteTextView. The quoted field name
   * appears only in the exception message.
   */
  public simulasi_ViewBinding(simulasi target, View source) {
    this.target = target;

    target.etHargaBarang = Utils.findRequiredViewAsType(source, R.id.etHargaBarang, "field 'etHargaBarang'", EditText.class);
    target.etDPPersen = Utils.findRequiredViewAsType(source, R.id.etDPPersen, "field 'etDPPersen'", EditText.class);
    target.etDPRupiah = Utils.findRequiredViewAsType(source, R.id.etDPRupiah, "field 'etDPRupiah'", EditText.class);
    target.etTenor = Utils.findRequiredViewAsType(source, R.id.etTenor, "field 'etTenor'", EditText.class);
    target.etKodePromo = Utils.findRequiredViewAsType(source, R.id.etKodePromo, "field 'etKodePromo'", EditText.class);
    target.btnhitung = Utils.findRequiredViewAsType(source, R.id.btnhitung, "field 'btnhitung'", Button.class);
    target.lyResultHitung = Utils.findRequiredViewAsType(source, R.id.lyResultHitung, "field 'lyResultHitung'", LinearLayout.class);
    target.tv_hargabarang = Utils.findRequiredViewAsType(source, R.id.tv_hargabarang, "field 'tv_hargabarang'", TextView.class);
    target.tv_dprupiah = Utils.findRequiredViewAsType(source, R.id.tv_dprupiah, "field 'tv_dprupiah'", TextView.class);
    target.tv_dppersen = Utils.findRequiredViewAsType(source, R.id.tv_dppersen, "field 'tv_dppersen'", TextView.class);
    target.tv_pokohutang = Utils.findRequiredViewAsType(source, R.id.tv_pokohutang, "field 'tv_pokohutang'", TextView.class);
    target.tv_bungarupiah = Utils.findRequiredViewAsType(source, R.id.tv_bungarupiah, "field 'tv_bungarupiah'", TextView.class);
    target.tv_bungapersen = Utils.findRequiredViewAsType(source, R.id.tv_bungapersen, "field 'tv_bungapersen'", TextView.class);
    target.tv_phbunga = Utils.findRequiredViewAsType(source, R.id.tv_phbunga, "field 'tv_phbunga'", TextView.class);
    target.tv_tenor = Utils.findRequiredViewAsType(source, R.id.tv_tenor, "field 'tv_tenor'", TextView.class);
    target.tv_angsuran = Utils.findRequiredViewAsType(source, R.id.tv_angsuran, "field 'tv_angsuran'", TextView.class);
    target.tv_totaldp = Utils.findRequiredViewAsType(source, R.id.tv_totaldp, "field 'tv_totaldp'", TextView.class);
    target.tv_dprupiah1 = Utils.findRequiredViewAsType(source, R.id.tv_dprupiah1, "field 'tv_dprupiah1'", TextView.class);
    target.tv_dppersen1 = Utils.findRequiredViewAsType(source, R.id.tv_dppersen1, "field 'tv_dppersen1'", TextView.class);
    target.tv_biayaadmin = Utils.findRequiredViewAsType(source, R.id.tv_biayaadmin, "field 'tv_biayaadmin'", TextView.class);
    target.tv_biayaprovisi = Utils.findRequiredViewAsType(source, R.id.tv_biayaprovisi, "field 'tv_biayaprovisi'", TextView.class);
    target.menufab = Utils.findRequiredViewAsType(source, R.id.menufab, "field 'menufab'", FloatingActionsMenu.class);
    target.fb_simpan = Utils.findRequiredViewAsType(source, R.id.fb_simpan, "field 'fb_simpan'", FloatingActionButton.class);
    target.fb_whatsapp = Utils.findRequiredViewAsType(source, R.id.fb_whatsapp, "field 'fb_whatsapp'", FloatingActionButton.class);
    target.etNamaLengkap = Utils.findRequiredViewAsType(source, R.id.etNamaLengkap, "field 'etNamaLengkap'", EditText.class);
    target.etNomorTelepon = Utils.findRequiredViewAsType(source, R.id.etNomorTelepon, "field 'etNomorTelepon'", EditText.class);
    target.spinner_merk_simulasi = Utils.findRequiredViewAsType(source, R.id.spinner_merk_simulasi, "field 'spinner_merk_simulasi'", MaterialBetterSpinner.class);
    target.spinner_series_simulasi = Utils.findRequiredViewAsType(source, R.id.spinner_series_simulasi, "field 'spinner_series_simulasi'", MaterialBetterSpinner.class);
    target.spinner_tipe_simulasi = Utils.findRequiredViewAsType(source, R.id.spinner_tipe_simulasi, "field 'spinner_tipe_simulasi'", MaterialBetterSpinner.class);
    // Unlike the three spinner fields before it, this one is looked up as AutoCompleteTextView, so
    // its field type must accept that class.
    target.spinner_pt_perusahaan = Utils.findRequiredViewAsType(source, R.id.spinner_pt_perusahaan, "field 'spinner_pt_perusahaan'", AutoCompleteTextView.class);
  }

  /**
   * Reads target into a local and nulls the member before clearing, so a second call throws
   * IllegalStateException rather than clearing twice. The thirty nulls release the views, so the
   * activity no longer keeps them once unbind has run.
   */
  @Override
  public void unbind() {
    simulasi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHargaBarang = null;
    target.etDPPersen = null;
    target.etDPRupiah = null;
    target.etTenor = null;
    target.etKodePromo = null;
    target.btnhitung = null;
    target.lyResultHitung = null;
    target.tv_hargabarang = null;
    target.tv_dprupiah = null;
    target.tv_dppersen = null;
    target.tv_pokohutang = null;
    target.tv_bungarupiah = null;
    target.tv_bungapersen = null;
    target.tv_phbunga = null;
    target.tv_tenor = null;
    target.tv_angsuran = null;
    target.tv_totaldp = null;
    target.tv_dprupiah1 = null;
    target.tv_dppersen1 = null;
    target.tv_biayaadmin = null;
    target.tv_biayaprovisi = null;
    target.menufab = null;
    target.fb_simpan = null;
    target.fb_whatsapp = null;
    target.etNamaLengkap = null;
    target.etNomorTelepon = null;
    target.spinner_merk_simulasi = null;
    target.spinner_series_simulasi = null;
    target.spinner_tipe_simulasi = null;
    target.spinner_pt_perusahaan = null;
  }
}
