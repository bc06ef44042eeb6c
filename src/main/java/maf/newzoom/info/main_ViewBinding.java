/*
 * Links main's view fields to the views in its layout and clears them again. The constructor looks
 * up each field's resource ID in a source view and casts the result to the field's type. unbind
 * sets every one of those fields back to null and then refuses a second call.
 */
package maf.newzoom.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class main_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that marks the
   * binding as cleared.
   */
  private main target;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public main_ViewBinding(main target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for each ID. findRequiredViewAsType throws IllegalStateException, naming the
   * field in the given description, if the ID is missing or the view is of another type. A layout
   * change that drops or retypes one of these views therefore fails at bind time.
   */
  @UiThread
  public main_ViewBinding(main target, View source) {
    this.target = target;

    // The lookups follow the order of the fields in main. Each one assigns straight to a
    // package-private field, which is why main's bound fields are not private.
    target.imgprospect = Utils.findRequiredViewAsType(source, R.id.imageprospect, "field 'imgprospect'", ImageView.class);
    target.imgfcl = Utils.findRequiredViewAsType(source, R.id.imagefcl, "field 'imgfcl'", ImageView.class);
    target.imgsurvey = Utils.findRequiredViewAsType(source, R.id.imagesurvey, "field 'imgsurvey'", ImageView.class);
    target.imgsimulasi = Utils.findRequiredViewAsType(source, R.id.imagesimulasi, "field 'imgsimulasi'", ImageView.class);
    target.imgcas = Utils.findRequiredViewAsType(source, R.id.imagecas, "field 'imgcas'", ImageView.class);
    target.imgapproval = Utils.findRequiredViewAsType(source, R.id.imageapproval, "field 'imgapproval'", ImageView.class);
    target.imgtask = Utils.findRequiredViewAsType(source, R.id.imagetask, "field 'imgtask'", ImageView.class);
    target.imgother = Utils.findRequiredViewAsType(source, R.id.imageother, "field 'imgother'", ImageView.class);
    // The field name and the resource ID differ here (namasales and namalogin). The description
    // string names the field, so an error points at the Java side.
    target.namasales = Utils.findRequiredViewAsType(source, R.id.namalogin, "field 'namasales'", TextView.class);
    target.amountsales = Utils.findRequiredViewAsType(source, R.id.amountsales, "field 'amountsales'", TextView.class);
    target.unitsales = Utils.findRequiredViewAsType(source, R.id.unitsales, "field 'unitsales'", TextView.class);
    target.view_detail_od = Utils.findRequiredViewAsType(source, R.id.view_detail_od, "field 'view_detail_od'", TextView.class);
    target.ly_detail_od = Utils.findRequiredViewAsType(source, R.id.ly_detail_od, "field 'ly_detail_od'", LinearLayout.class);
    // The thirteen month and unit pairs must all exist in the layout, because RetrievingMenu
    // writes to every row.
    target.tv_tren_bulan1 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan1, "field 'tv_tren_bulan1'", TextView.class);
    target.tv_tren_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit1, "field 'tv_tren_unit1'", TextView.class);
    target.tv_tren_bulan2 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan2, "field 'tv_tren_bulan2'", TextView.class);
    target.tv_tren_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit2, "field 'tv_tren_unit2'", TextView.class);
    target.tv_tren_bulan3 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan3, "field 'tv_tren_bulan3'", TextView.class);
    target.tv_tren_unit3 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit3, "field 'tv_tren_unit3'", TextView.class);
    target.tv_tren_bulan4 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan4, "field 'tv_tren_bulan4'", TextView.class);
    target.tv_tren_unit4 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit4, "field 'tv_tren_unit4'", TextView.class);
    target.tv_tren_bulan5 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan5, "field 'tv_tren_bulan5'", TextView.class);
    target.tv_tren_unit5 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit5, "field 'tv_tren_unit5'", TextView.class);
    target.tv_tren_bulan6 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan6, "field 'tv_tren_bulan6'", TextView.class);
    target.tv_tren_unit6 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit6, "field 'tv_tren_unit6'", TextView.class);
    target.tv_tren_bulan7 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan7, "field 'tv_tren_bulan7'", TextView.class);
    target.tv_tren_unit7 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit7, "field 'tv_tren_unit7'", TextView.class);
    target.tv_tren_bulan8 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan8, "field 'tv_tren_bulan8'", TextView.class);
    target.tv_tren_unit8 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit8, "field 'tv_tren_unit8'", TextView.class);
    target.tv_tren_bulan9 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan9, "field 'tv_tren_bulan9'", TextView.class);
    target.tv_tren_unit9 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit9, "field 'tv_tren_unit9'", TextView.class);
    target.tv_tren_bulan10 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan10, "field 'tv_tren_bulan10'", TextView.class);
    target.tv_tren_unit10 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit10, "field 'tv_tren_unit10'", TextView.class);
    target.tv_tren_bulan11 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan11, "field 'tv_tren_bulan11'", TextView.class);
    target.tv_tren_unit11 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit11, "field 'tv_tren_unit11'", TextView.class);
    target.tv_tren_bulan12 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan12, "field 'tv_tren_bulan12'", TextView.class);
    target.tv_tren_unit12 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit12, "field 'tv_tren_unit12'", TextView.class);
    target.tv_tren_bulan13 = Utils.findRequiredViewAsType(source, R.id.tv_tren_bulan13, "field 'tv_tren_bulan13'", TextView.class);
    target.tv_tren_unit13 = Utils.findRequiredViewAsType(source, R.id.tv_tren_unit13, "field 'tv_tren_unit13'", TextView.class);
    // The toolbar must be bound before main calls setSupportActionBar with it.
    target.tv_greeting = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'tv_greeting'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    main target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the activity
    // once unbinding starts.
    this.target = null;

    // Dropping each view reference lets the activity stop holding its layout. Any code that
    // touches these fields afterward gets null.
    target.imgprospect = null;
    target.imgfcl = null;
    target.imgsurvey = null;
    target.imgsimulasi = null;
    target.imgcas = null;
    target.imgapproval = null;
    target.imgtask = null;
    target.imgother = null;
    target.namasales = null;
    target.amountsales = null;
    target.unitsales = null;
    target.view_detail_od = null;
    target.ly_detail_od = null;
    // Each trend row is cleared in the same order it was bound.
    target.tv_tren_bulan1 = null;
    target.tv_tren_unit1 = null;
    target.tv_tren_bulan2 = null;
    target.tv_tren_unit2 = null;
    target.tv_tren_bulan3 = null;
    target.tv_tren_unit3 = null;
    target.tv_tren_bulan4 = null;
    target.tv_tren_unit4 = null;
    target.tv_tren_bulan5 = null;
    target.tv_tren_unit5 = null;
    target.tv_tren_bulan6 = null;
    target.tv_tren_unit6 = null;
    target.tv_tren_bulan7 = null;
    target.tv_tren_unit7 = null;
    target.tv_tren_bulan8 = null;
    target.tv_tren_unit8 = null;
    target.tv_tren_bulan9 = null;
    target.tv_tren_unit9 = null;
    target.tv_tren_bulan10 = null;
    target.tv_tren_unit10 = null;
    target.tv_tren_bulan11 = null;
    target.tv_tren_unit11 = null;
    target.tv_tren_bulan12 = null;
    target.tv_tren_unit12 = null;
    target.tv_tren_bulan13 = null;
    target.tv_tren_unit13 = null;
    target.tv_greeting = null;
    target.toolbar = null;
  }
}
