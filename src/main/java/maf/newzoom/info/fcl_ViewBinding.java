/*
 * Binds the views of an fcl screen to that object's fields with ButterKnife, and later releases
 * them. The constructor looks up each view by resource id under a root view, casts it to the
 * declared type and stores it on the target. unbind clears the same fields in the same order. The
 * fields come in parallel sets: one unsuffixed or Pemohon set, plus sets suffixed Pasangan,
 * Penjamin and Stnk. A new field therefore needs a matching line in both methods. The binder keeps
 * its own reference to the target only until unbind, which may run once.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

import maf.newzoom.info.Utility.CustomColorSwitchCompat;

/**
 * Implements Unbinder so the owner can hold it as a plain handle and call unbind when its views go
 * away; the constructors and unbind are the only public members.
 */
public class fcl_ViewBinding implements Unbinder {
    /**
     * The bound screen, non-null from construction until unbind; its null state is what marks the
     * bindings as cleared.
     */
    private fcl target;

    /**
     * Uses the window's decor view as the lookup root. The target must have a window, and this
     * must be called after the layout is set, otherwise the required lookups below fail on the
     * first absent id.
     */
    public fcl_ViewBinding(fcl target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view, which lets the same lookups run on a subtree; every id
     * below must exist somewhere under source.
     */
    public fcl_ViewBinding(fcl target, View source) {
        this.target = target;

        // Each lookup calls findViewById on source and casts the result to the given class.
        // ButterKnife throws IllegalStateException, quoting the description string, if the view is
        // missing or of another type. A throw stops binding at that line, leaving earlier fields
        // set and later ones untouched. Field names and ids do not always match:
        // personal_data_pasangan, for example, takes R.id.pasangan_data_detail.
        target.personal_data_detail = Utils.findRequiredViewAsType(source, R.id.personal_data_detail, "field 'personal_data_detail'", LinearLayout.class);
        target.personal_data_pasangan = Utils.findRequiredViewAsType(source, R.id.pasangan_data_detail, "field 'personal_data_pasangan'", LinearLayout.class);
        target.personal_data_penjamin = Utils.findRequiredViewAsType(source, R.id.penjamin_data_detail, "field 'personal_data_penjamin'", LinearLayout.class);
        target.personal_data_stnk = Utils.findRequiredViewAsType(source, R.id.stnk_data_detail, "field 'personal_data_stnk'", LinearLayout.class);
        // These date inputs are plain EditText views; this binder only stores them and attaches no
        // listeners or input formats.
        target.TanggalLahirPemohon = Utils.findRequiredViewAsType(source, R.id.etTanggalLahir, "field 'TanggalLahirPemohon'", EditText.class);
        target.TanggalLahirPasangan = Utils.findRequiredViewAsType(source, R.id.etTanggalLahirPasangan, "field 'TanggalLahirPasangan'", EditText.class);
        target.TanggalLahirPenjamin = Utils.findRequiredViewAsType(source, R.id.etTanggalLahirPenjamin, "field 'TanggalLahirPenjamin'", EditText.class);
        target.TanggalLahirStnk = Utils.findRequiredViewAsType(source, R.id.etTanggalLahirStnk, "field 'TanggalLahirStnk'", EditText.class);
        // The spinner class comes from an external library; the cast only succeeds if the layout
        // element with that id is that class or a subclass of it.
        target.mbs_status_perkawinan = Utils.findRequiredViewAsType(source, R.id.spinner_status_perkawinan, "field 'mbs_status_perkawinan'", MaterialBetterSpinner.class);
        target.mbs_status_perkawinan_pasangan = Utils.findRequiredViewAsType(source, R.id.spinner_status_perkawinan_pasangan, "field 'mbs_status_perkawinan_pasangan'", MaterialBetterSpinner.class);
        target.mbs_status_perkawinan_penjamin = Utils.findRequiredViewAsType(source, R.id.spinner_status_perkawinan_penjamin, "field 'mbs_status_perkawinan_penjamin'", MaterialBetterSpinner.class);
        target.mbs_status_perkawinan_stnk = Utils.findRequiredViewAsType(source, R.id.spinner_status_perkawinan_stnk, "field 'mbs_status_perkawinan_stnk'", MaterialBetterSpinner.class);
        target.mbs_agama = Utils.findRequiredViewAsType(source, R.id.spinner_agama, "field 'mbs_agama'", MaterialBetterSpinner.class);
        target.mbs_agama_pasangan = Utils.findRequiredViewAsType(source, R.id.spinner_agama_pasangan, "field 'mbs_agama_pasangan'", MaterialBetterSpinner.class);
        target.mbs_agama_penjamin = Utils.findRequiredViewAsType(source, R.id.spinner_agama_penjamin, "field 'mbs_agama_penjamin'", MaterialBetterSpinner.class);
        target.mbs_agama_stnk = Utils.findRequiredViewAsType(source, R.id.spinner_agama_stnk, "field 'mbs_agama_stnk'", MaterialBetterSpinner.class);
        target.mbs_kewarganegaraan = Utils.findRequiredViewAsType(source, R.id.spinner_kewarganegaraan, "field 'mbs_kewarganegaraan'", MaterialBetterSpinner.class);
        target.mbs_kewarganegaraan_pasangan = Utils.findRequiredViewAsType(source, R.id.spinner_kewarganegaraan_pasangan, "field 'mbs_kewarganegaraan_pasangan'", MaterialBetterSpinner.class);
        target.mbs_kewarganegaraan_penjamin = Utils.findRequiredViewAsType(source, R.id.spinner_kewarganegaraan_penjamin, "field 'mbs_kewarganegaraan_penjamin'", MaterialBetterSpinner.class);
        target.mbs_kewarganegaraan_stnk = Utils.findRequiredViewAsType(source, R.id.spinner_kewarganegaraan_stnk, "field 'mbs_kewarganegaraan_stnk'", MaterialBetterSpinner.class);
        // There is one KTP image per set, but only the unsuffixed set also has an NPWP image,
        // matching the single NoNPWPPemohon field below.
        target.ivKtpPemohon = Utils.findRequiredViewAsType(source, R.id.ivKTP, "field 'ivKtpPemohon'", ImageView.class);
        target.ivNpwpPemohon = Utils.findRequiredViewAsType(source, R.id.ivNPWP, "field 'ivNpwpPemohon'", ImageView.class);
        target.ivKtpPasangan = Utils.findRequiredViewAsType(source, R.id.ivKTP_pasangan, "field 'ivKtpPasangan'", ImageView.class);
        target.ivKtpPenjamin = Utils.findRequiredViewAsType(source, R.id.ivKTP_penjamin, "field 'ivKtpPenjamin'", ImageView.class);
        target.ivKtpStnk = Utils.findRequiredViewAsType(source, R.id.ivKTP_stnk, "field 'ivKtpStnk'", ImageView.class);
        // Cards exist for the Pasangan, Penjamin and Stnk sets but not for the unsuffixed set,
        // which is reached only through personal_data_detail.
        target.cardView_pasangan = Utils.findRequiredViewAsType(source, R.id.cardView_Pasangan, "field 'cardView_pasangan'", CardView.class);
        target.cardView_penjamin = Utils.findRequiredViewAsType(source, R.id.cardView_Penjamin, "field 'cardView_penjamin'", CardView.class);
        target.cardView_stnk = Utils.findRequiredViewAsType(source, R.id.cardView_Stnk, "field 'cardView_stnk'", CardView.class);
        // Switches also exist only for those three sets. They are bound here in the order
        // penjamin, pasangan, stnk rather than the order used elsewhere, which only changes which
        // lookup fails first if an id is missing.
        target.switch_compat_penjamin = Utils.findRequiredViewAsType(source, R.id.switch_compat_penjamin, "field 'switch_compat_penjamin'", CustomColorSwitchCompat.class);
        target.switch_compat_pasangan = Utils.findRequiredViewAsType(source, R.id.switch_compat_pasangan, "field 'switch_compat_pasangan'", CustomColorSwitchCompat.class);
        target.switch_compat_stnk = Utils.findRequiredViewAsType(source, R.id.switch_compat_stnk, "field 'switch_compat_stnk'", CustomColorSwitchCompat.class);
        target.NIK_Pemohon = Utils.findRequiredViewAsType(source, R.id.etNIK, "field 'NIK_Pemohon'", EditText.class);
        target.NIK_Pasangan = Utils.findRequiredViewAsType(source, R.id.etNIKPasangan, "field 'NIK_Pasangan'", EditText.class);
        target.NIK_Penjamin = Utils.findRequiredViewAsType(source, R.id.etNIKPenjamin, "field 'NIK_Penjamin'", EditText.class);
        target.NIK_Stnk = Utils.findRequiredViewAsType(source, R.id.etNIKStnk, "field 'NIK_Stnk'", EditText.class);
        target.NamaPemohon = Utils.findRequiredViewAsType(source, R.id.etNamaLengkap, "field 'NamaPemohon'", EditText.class);
        target.NamaPasangan = Utils.findRequiredViewAsType(source, R.id.etNamaLengkapPasangan, "field 'NamaPasangan'", EditText.class);
        target.NamaPenjamin = Utils.findRequiredViewAsType(source, R.id.etNamaLengkapPenjamin, "field 'NamaPenjamin'", EditText.class);
        target.NamaStnk = Utils.findRequiredViewAsType(source, R.id.etNamaLengkapStnk, "field 'NamaStnk'", EditText.class);
        target.TempatLahirPemohon = Utils.findRequiredViewAsType(source, R.id.etTempatLahir, "field 'TempatLahirPemohon'", EditText.class);
        target.TempatLahirPasangan = Utils.findRequiredViewAsType(source, R.id.etTempatLahirPasangan, "field 'TempatLahirPasangan'", EditText.class);
        target.TempatLahirPenjamin = Utils.findRequiredViewAsType(source, R.id.etTempatLahirPenjamin, "field 'TempatLahirPenjamin'", EditText.class);
        target.TempatLahirStnk = Utils.findRequiredViewAsType(source, R.id.etTempatLahirStnk, "field 'TempatLahirStnk'", EditText.class);
        target.AlamatPemohon = Utils.findRequiredViewAsType(source, R.id.etAlamat, "field 'AlamatPemohon'", EditText.class);
        target.AlamatPasangan = Utils.findRequiredViewAsType(source, R.id.etAlamatPasangan, "field 'AlamatPasangan'", EditText.class);
        target.AlamatPenjamin = Utils.findRequiredViewAsType(source, R.id.etAlamatPenjamin, "field 'AlamatPenjamin'", EditText.class);
        target.AlamatStnk = Utils.findRequiredViewAsType(source, R.id.etAlamatStnk, "field 'AlamatStnk'", EditText.class);
        // The Pekerjaan fields are spinners even though their ids carry the et prefix used by the
        // text inputs. The class argument decides the cast, so changing the layout element to a
        // plain EditText breaks this line at runtime.
        target.PekerjaanPemohon = Utils.findRequiredViewAsType(source, R.id.etPekerjaan, "field 'PekerjaanPemohon'", MaterialBetterSpinner.class);
        target.PekerjaanPasangan = Utils.findRequiredViewAsType(source, R.id.etPekerjaanPasangan, "field 'PekerjaanPasangan'", MaterialBetterSpinner.class);
        target.PekerjaanPenjamin = Utils.findRequiredViewAsType(source, R.id.etPekerjaanPenjamin, "field 'PekerjaanPenjamin'", MaterialBetterSpinner.class);
        target.PekerjaanStnk = Utils.findRequiredViewAsType(source, R.id.etPekerjaanStnk, "field 'PekerjaanStnk'", MaterialBetterSpinner.class);
        // Only one NPWP number field is bound, for the unsuffixed set; the other sets have no
        // counterpart.
        target.NoNPWPPemohon = Utils.findRequiredViewAsType(source, R.id.etNoNPWP, "field 'NoNPWPPemohon'", EditText.class);
        target.IbuKandungPemohon = Utils.findRequiredViewAsType(source, R.id.etNamaIbu, "field 'IbuKandungPemohon'", EditText.class);
        target.IbuKandungPasangan = Utils.findRequiredViewAsType(source, R.id.etNamaIbuPasangan, "field 'IbuKandungPasangan'", EditText.class);
        target.IbuKandungPenjamin = Utils.findRequiredViewAsType(source, R.id.etNamaIbuPenjamin, "field 'IbuKandungPenjamin'", EditText.class);
        target.IbuKandungStnk = Utils.findRequiredViewAsType(source, R.id.etNamaIbuStnk, "field 'IbuKandungStnk'", EditText.class);
        target.NoHandphonePemohon = Utils.findRequiredViewAsType(source, R.id.etNoHPPemohon, "field 'NoHandphonePemohon'", EditText.class);
        target.NoHandphonePasangan = Utils.findRequiredViewAsType(source, R.id.etNoHPPasangan, "field 'NoHandphonePasangan'", EditText.class);
        target.NoHandphonePenjamin = Utils.findRequiredViewAsType(source, R.id.etNoHPPenjamin, "field 'NoHandphonePenjamin'", EditText.class);
        target.NoHandphoneStnk = Utils.findRequiredViewAsType(source, R.id.etNoHPStnk, "field 'NoHandphoneStnk'", EditText.class);
        // TextView labels whose ids follow the *_data_index pattern, one per set.
        target.IndexPemohon = Utils.findRequiredViewAsType(source, R.id.personal_data_index, "field 'IndexPemohon'", TextView.class);
        target.IndexPasangan = Utils.findRequiredViewAsType(source, R.id.pasangan_data_index, "field 'IndexPasangan'", TextView.class);
        target.IndexPenjamin = Utils.findRequiredViewAsType(source, R.id.penjamin_data_index, "field 'IndexPenjamin'", TextView.class);
        target.IndexStnk = Utils.findRequiredViewAsType(source, R.id.stnk_data_index, "field 'IndexStnk'", TextView.class);
        // Only the button reference is stored; no click listener is attached here.
        target.btn_SubmitFCL = Utils.findRequiredViewAsType(source, R.id.btn_SubmitFCL, "field 'btn_SubmitFCL'", MaterialButton.class);
        // Each set has its own RadioGroup plus two RadioButtons bound separately, so code on the
        // target can read either the group's checked id or a single button's state.
        target.rg_gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'rg_gender'", RadioGroup.class);
        target.rg_gender_pasangan = Utils.findRequiredViewAsType(source, R.id.gender_pasangan, "field 'rg_gender_pasangan'", RadioGroup.class);
        target.rg_gender_penjamin = Utils.findRequiredViewAsType(source, R.id.gender_penjamin, "field 'rg_gender_penjamin'", RadioGroup.class);
        target.rg_gender_stnk = Utils.findRequiredViewAsType(source, R.id.gender_stnk, "field 'rg_gender_stnk'", RadioGroup.class);
        // The buttons are looked up from source, not from their RadioGroup, so a duplicated id
        // anywhere under source would resolve to whichever match findViewById reaches first.
        target.radio_laki = Utils.findRequiredViewAsType(source, R.id.radio_laki, "field 'radio_laki'", RadioButton.class);
        target.radio_laki_pasangan = Utils.findRequiredViewAsType(source, R.id.radio_laki_pasangan, "field 'radio_laki_pasangan'", RadioButton.class);
        target.radio_laki_penjamin = Utils.findRequiredViewAsType(source, R.id.radio_laki_penjamin, "field 'radio_laki_penjamin'", RadioButton.class);
        target.radio_laki_stnk = Utils.findRequiredViewAsType(source, R.id.radio_laki_stnk, "field 'radio_laki_stnk'", RadioButton.class);
        target.radio_perempuan = Utils.findRequiredViewAsType(source, R.id.radio_perempuan, "field 'radio_perempuan'", RadioButton.class);
        target.radio_perempuan_pasangan = Utils.findRequiredViewAsType(source, R.id.radio_perempuan_pasangan, "field 'radio_perempuan_pasangan'", RadioButton.class);
        target.radio_perempuan_penjamin = Utils.findRequiredViewAsType(source, R.id.radio_perempuan_penjamin, "field 'radio_perempuan_penjamin'", RadioButton.class);
        target.radio_perempuan_stnk = Utils.findRequiredViewAsType(source, R.id.radio_perempuan_stnk, "field 'radio_perempuan_stnk'", RadioButton.class);
        // A single container with no per-set counterparts.
        target.bedaatasnamaSTNK = Utils.findRequiredViewAsType(source, R.id.bedaatasnamaSTNK, "field 'bedaatasnamaSTNK'", LinearLayout.class);
        // Location inputs, one per set, are bound last, and unbind clears them last too.
        target.etlocation = Utils.findRequiredViewAsType(source, R.id.etlocation, "field 'etlocation'", EditText.class);
        target.etlocation_pasangan = Utils.findRequiredViewAsType(source, R.id.etlocation_pasangan, "field 'etlocation_pasangan'", EditText.class);
        target.etlocation_penjamin = Utils.findRequiredViewAsType(source, R.id.etlocation_penjamin, "field 'etlocation_penjamin'", EditText.class);
        target.etlocation_stnk = Utils.findRequiredViewAsType(source, R.id.etlocation_stnk, "field 'etlocation_stnk'", EditText.class);

    }

    /**
     * Clears the bindings exactly once; a second call throws instead of quietly succeeding.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the target's views can still be cleared after
        // this.target is nulled.
        fcl target = this.target;
        // The constructors always set target, so null here means unbind already ran, and the call
        // fails with IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing makes any later unbind fail the check above, even
        // if clearing below were interrupted.
        this.target = null;

        // Nulls each view field set by the constructor so the target stops holding the view tree.
        // Code on the target that reads these fields afterwards gets null, so views must not be
        // touched after unbind.
        target.personal_data_detail = null;
        target.personal_data_pasangan = null;
        target.personal_data_penjamin = null;
        target.personal_data_stnk = null;
        target.TanggalLahirPemohon = null;
        target.TanggalLahirPasangan = null;
        target.TanggalLahirPenjamin = null;
        target.TanggalLahirStnk = null;
        target.mbs_status_perkawinan = null;
        target.mbs_status_perkawinan_pasangan = null;
        target.mbs_status_perkawinan_penjamin = null;
        target.mbs_status_perkawinan_stnk = null;
        target.mbs_agama = null;
        target.mbs_agama_pasangan = null;
        target.mbs_agama_penjamin = null;
        target.mbs_agama_stnk = null;
        target.mbs_kewarganegaraan = null;
        target.mbs_kewarganegaraan_pasangan = null;
        target.mbs_kewarganegaraan_penjamin = null;
        target.mbs_kewarganegaraan_stnk = null;
        target.ivKtpPemohon = null;
        target.ivNpwpPemohon = null;
        target.ivKtpPasangan = null;
        target.ivKtpPenjamin = null;
        target.ivKtpStnk = null;
        target.cardView_pasangan = null;
        target.cardView_penjamin = null;
        target.cardView_stnk = null;
        target.switch_compat_penjamin = null;
        target.switch_compat_pasangan = null;
        target.switch_compat_stnk = null;
        target.NIK_Pemohon = null;
        target.NIK_Pasangan = null;
        target.NIK_Penjamin = null;
        target.NIK_Stnk = null;
        target.NamaPemohon = null;
        target.NamaPasangan = null;
        target.NamaPenjamin = null;
        target.NamaStnk = null;
        target.TempatLahirPemohon = null;
        target.TempatLahirPasangan = null;
        target.TempatLahirPenjamin = null;
        target.TempatLahirStnk = null;
        target.AlamatPemohon = null;
        target.AlamatPasangan = null;
        target.AlamatPenjamin = null;
        target.AlamatStnk = null;
        target.PekerjaanPemohon = null;
        target.PekerjaanPasangan = null;
        target.PekerjaanPenjamin = null;
        target.PekerjaanStnk = null;
        target.NoNPWPPemohon = null;
        target.IbuKandungPemohon = null;
        target.IbuKandungPasangan = null;
        target.IbuKandungPenjamin = null;
        target.IbuKandungStnk = null;
        target.NoHandphonePemohon = null;
        target.NoHandphonePasangan = null;
        target.NoHandphonePenjamin = null;
        target.NoHandphoneStnk = null;
        target.IndexPemohon = null;
        target.IndexPasangan = null;
        target.IndexPenjamin = null;
        target.IndexStnk = null;
        target.btn_SubmitFCL = null;
        target.rg_gender = null;
        target.rg_gender_pasangan = null;
        target.rg_gender_penjamin = null;
        target.rg_gender_stnk = null;
        target.radio_laki = null;
        target.radio_laki_pasangan = null;
        target.radio_laki_penjamin = null;
        target.radio_laki_stnk = null;
        target.radio_perempuan = null;
        target.radio_perempuan_pasangan = null;
        target.radio_perempuan_penjamin = null;
        target.radio_perempuan_stnk = null;
        target.bedaatasnamaSTNK = null;
        // The location fields close the list; a field added to the constructor must also be nulled
        // here, or the target keeps that view after unbind.
        target.etlocation=null;
        target.etlocation_pasangan=null;
        target.etlocation_penjamin=null;
        target.etlocation_stnk=null;

    }
}
