/*
 * Fills prospect_native's seven view fields from the layout by id and nulls them on unbind.
 * ButterKnife.bind finds this class by the target's class name plus "_ViewBinding". The
 * one-argument constructor searches the window's decor view, so setContentView must have run
 * first.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class prospect_native_ViewBinding implements Unbinder {
  private prospect_native target;

  public prospect_native_ViewBinding(prospect_native target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws at once, with the field name in the message.
   * When this returns, all seven fields are set before onCreate goes on to InitComponent.
   */
  public prospect_native_ViewBinding(prospect_native target, View source) {
    this.target = target;

    target.prospek_index = Utils.findRequiredViewAsType(source, R.id.prospek_index, "field 'prospek_index'", TextView.class);
    target.etnamalengkap = Utils.findRequiredViewAsType(source, R.id.etnamalengkap, "field 'etnamalengkap'", EditText.class);
    target.etlokasiprospek = Utils.findRequiredViewAsType(source, R.id.etlokasiprospek, "field 'etlokasiprospek'", EditText.class);
    target.etalamatprospek = Utils.findRequiredViewAsType(source, R.id.etalamatprospek, "field 'etalamatprospek'", EditText.class);
    target.etemail = Utils.findRequiredViewAsType(source, R.id.etemail, "field 'etemail'", EditText.class);
    target.etnoteleponprospek = Utils.findRequiredViewAsType(source, R.id.etnoteleponprospek, "field 'etnoteleponprospek'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", AppCompatButton.class);
  }

  /**
   * The binder drops its target before clearing the fields, so a second unbind throws "Bindings
   * already cleared." instead of running again. Afterwards the activity holds no references to
   * these views.
   */
  @Override
  public void unbind() {
    prospect_native target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prospek_index = null;
    target.etnamalengkap = null;
    target.etlokasiprospek = null;
    target.etalamatprospek = null;
    target.etemail = null;
    target.etnoteleponprospek = null;
    target.btn_register = null;
  }
}
