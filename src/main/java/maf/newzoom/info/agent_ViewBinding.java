/*
 * Binds the sixteen @BindView fields of agent to views under a root view, and clears them again on
 * unbind. Each lookup casts to the declared widget type and uses the quoted field description to
 * name the field when the id is absent or has another type.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class agent_ViewBinding implements Unbinder {
  private agent target;

  public agent_ViewBinding(agent target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as agent's onCreate does before calling bind.
    this(target, target.getWindow().getDecorView());
  }

  public agent_ViewBinding(agent target, View source) {
    this.target = target;

    // The order of these lookups does not matter. Each one is independent, and the first missing
    // or mistyped view stops the constructor.
    target.etnoktp = Utils.findRequiredViewAsType(source, R.id.etnoktp, "field 'etnoktp'", EditText.class);
    target.etnamalengkap = Utils.findRequiredViewAsType(source, R.id.etnamalengkap, "field 'etnamalengkap'", EditText.class);
    target.etpekerjaan_agent = Utils.findRequiredViewAsType(source, R.id.etpekerjaan_agent, "field 'etpekerjaan_agent'", EditText.class);
    target.etalamat = Utils.findRequiredViewAsType(source, R.id.etalamat, "field 'etalamat'", EditText.class);
    target.etnonpwp = Utils.findRequiredViewAsType(source, R.id.etnonpwp, "field 'etnonpwp'", EditText.class);
    target.etnotelepon = Utils.findRequiredViewAsType(source, R.id.etnotelepon, "field 'etnotelepon'", EditText.class);
    target.spinner_bank = Utils.findRequiredViewAsType(source, R.id.spinner_bank, "field 'spinner_bank'", AutoCompleteTextView.class);
    target.etnomorrekening = Utils.findRequiredViewAsType(source, R.id.etnomorrekening, "field 'etnomorrekening'", EditText.class);
    target.etalias = Utils.findRequiredViewAsType(source, R.id.etalias, "field 'etalias'", EditText.class);
    target.ivktp = Utils.findRequiredViewAsType(source, R.id.ivktp, "field 'ivktp'", ImageView.class);
    target.ivnpwp = Utils.findRequiredViewAsType(source, R.id.ivnpwp, "field 'ivnpwp'", ImageView.class);
    target.ivselfie = Utils.findRequiredViewAsType(source, R.id.ivselfie, "field 'ivselfie'", ImageView.class);
    target.ivbukutabungan = Utils.findRequiredViewAsType(source, R.id.ivbukutabungan, "field 'ivbukutabungan'", ImageView.class);
    target.agent_index = Utils.findRequiredViewAsType(source, R.id.agent_index, "field 'agent_index'", TextView.class);
    target.cb_persetujuan_agent = Utils.findRequiredViewAsType(source, R.id.cb_persetujuan_agent, "field 'cb_persetujuan_agent'", CheckBox.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    agent target = this.target;
    // Clearing target before the fields means a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views. Handlers that run
    // afterwards would find these fields null.
    target.etnoktp = null;
    target.etnamalengkap = null;
    target.etpekerjaan_agent = null;
    target.etalamat = null;
    target.etnonpwp = null;
    target.etnotelepon = null;
    target.spinner_bank = null;
    target.etnomorrekening = null;
    target.etalias = null;
    target.ivktp = null;
    target.ivnpwp = null;
    target.ivselfie = null;
    target.ivbukutabungan = null;
    target.agent_index = null;
    target.cb_persetujuan_agent = null;
    target.btn_register = null;
  }
}
