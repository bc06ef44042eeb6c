/*
 * Assigns four view fields of agent_list from views found by ID, and clears them again in unbind.
 * The one-argument constructor searches the window's decor view.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;

public class agent_list_ViewBinding implements Unbinder {
  private agent_list target;

  public agent_list_ViewBinding(agent_list target) {
    this(target, target.getWindow().getDecorView());
  }

  public agent_list_ViewBinding(agent_list target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the ID is absent or the view is not of
    // the given class.
    target.rvagent = Utils.findRequiredViewAsType(source, R.id.rvagent, "field 'rvagent'", RecyclerView.class);
    target.floatingActionButtonagent = Utils.findRequiredViewAsType(source, R.id.floatingActionButtonagent, "field 'floatingActionButtonagent'", FloatingActionButton.class);
    target.progressBarAgent = Utils.findRequiredViewAsType(source, R.id.progressBarAgent, "field 'progressBarAgent'", ProgressBar.class);
    target.scrollview_agent_data = Utils.findRequiredViewAsType(source, R.id.scrollview_agent_data, "field 'scrollview_agent_data'", ScrollView.class);
  }

  @Override
  public void unbind() {
    agent_list target = this.target;
    // unbind works only once, because target is cleared first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvagent = null;
    target.floatingActionButtonagent = null;
    target.progressBarAgent = null;
    target.scrollview_agent_data = null;
  }
}
