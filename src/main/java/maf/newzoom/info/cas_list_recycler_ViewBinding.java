/*
 * Binds four view fields of cas_list_recycler by ID under the window's decor view or a given root,
 * and nulls them again in unbind, which may run only once.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;

public class cas_list_recycler_ViewBinding implements Unbinder {
  private cas_list_recycler target;

  public cas_list_recycler_ViewBinding(cas_list_recycler target) {
    this(target, target.getWindow().getDecorView());
  }

  public cas_list_recycler_ViewBinding(cas_list_recycler target, View source) {
    this.target = target;

    // Field names differ from their IDs here: mRecyclerView reads R.id.recyclerViewCAS and
    // progressBar reads R.id.progressBarCAS.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewCAS, "field 'mRecyclerView'", RecyclerView.class);
    target.floatingActionButtonCAS = Utils.findRequiredViewAsType(source, R.id.floatingActionButtonCAS, "field 'floatingActionButtonCAS'", FloatingActionButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarCAS, "field 'progressBar'", ProgressBar.class);
    target.scrollview_cas_data = Utils.findRequiredViewAsType(source, R.id.scrollview_cas_data, "field 'scrollview_cas_data'", ScrollView.class);
  }

  @Override
  public void unbind() {
    cas_list_recycler target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than null the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.floatingActionButtonCAS = null;
    target.progressBar = null;
    target.scrollview_cas_data = null;
  }
}
