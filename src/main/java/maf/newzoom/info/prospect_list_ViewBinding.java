/*
 * Binds prospect_list's viewPager and tabLayout fields to their views by id and clears them again
 * on unbind. ButterKnife.bind loads this class by the target's class name plus "_ViewBinding".
 */
package maf.newzoom.info;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class prospect_list_ViewBinding implements Unbinder {
  private prospect_list target;

  public prospect_list_ViewBinding(prospect_list target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and the message names
   * the field.
   */
  public prospect_list_ViewBinding(prospect_list target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  /**
   * Unbind can run once; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    prospect_list target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
