package maf.newzoom.info;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

// Holds the bound section layouts, the slide animation helpers,
// and the click handler that shows one section at a time.
public class survey extends AppCompatActivity implements View.OnClickListener {

  /**
   * These fields are filled by ButterKnife binding. Until that binding has run they are null, and
   * toggle_contents would throw on the first tap.
   */
  @BindView(R.id.agunan_detail)
  LinearLayout data_agunan;
  @BindView(R.id.profil_skala_resiko_detail)
  LinearLayout data_skala_resiko;
  @BindView(R.id.profil_validasi_dokumen_detail)
  LinearLayout data_validasi_dokumen;
  @BindView(R.id.profil_keuangan_data_detail)
  LinearLayout data_keuangan_nasabah;
  @BindView(R.id.profil_usaha_data_detail)
  LinearLayout data_profil_usaha;
  @BindView(R.id.profil_pekerjaan_data_detail)
  LinearLayout data_profil_pekerjaan;
  @BindView(R.id.profil_penggunaan_data_detail)
  LinearLayout data_penggunaan_unit;
  @BindView(R.id.kepemilikanrumah_data_detail)
  LinearLayout data_kepemilikan_rumah;

  /**
   * Starts the slide_down animation on v. A null view is ignored. The animation is loaded fresh on
   * every call, so repeated taps never share one Animation instance.
   */
  public static void slide_down(Context ctx, View v){

    Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
    if(a != null){
      a.reset();
      if(v != null){
        // Clearing first stops any slide still running on this view, so the new one starts from
        // its first frame.
        v.clearAnimation();
        v.startAnimation(a);
      }
    }
  }
  /**
   * Same as slide_down but with the slide_up resource. It only animates, and the caller must set
   * the visibility itself.
   */
  public static void slide_up(Context ctx, View v){

    Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
    if(a != null){
      a.reset();
      if(v != null){
        v.clearAnimation();
        v.startAnimation(a);
      }
    }
  }

  /**
   * Accordion toggle: a tap on a section header either collapses that section or expands it and
   * collapses the other seven, so at most one detail section is open after any tap. Ids not listed
   * fall through the switch and change nothing.
   */
  public void toggle_contents(View v){
    switch (v.getId()){
      case R.id.ly_kepemilikan_rumah_data:
        // isShown() is false when any ancestor is hidden too, not only when this layout is GONE,
        // so a section under a hidden parent is treated as closed and gets expanded.
        if(data_kepemilikan_rumah.isShown()) {
          slide_up(this, data_kepemilikan_rumah);
          // The slide-up is started just before the view goes GONE, and a GONE view is not drawn,
          // so the collapse is likely to look instant rather than animated.
          data_kepemilikan_rumah.setVisibility(View.GONE);
        }else {
          // The layout is made VISIBLE before its slide-down starts, so the animation plays on a
          // view that is being drawn.
          data_kepemilikan_rumah.setVisibility(View.VISIBLE);
          slide_down(this, data_kepemilikan_rumah);

          // Each other section is set GONE with no animation, even if it was open. Adding a
          // section means adding its field to this list in every case, or two sections can be open
          // at once.
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);

        }
        break;

      case R.id.ly_data_profil_pekerjaan:
        if(data_profil_pekerjaan.isShown()) {
          slide_up(this, data_profil_pekerjaan);
          data_profil_pekerjaan.setVisibility(View.GONE);
        }else {

          data_profil_pekerjaan.setVisibility(View.VISIBLE);
          slide_down(this, data_profil_pekerjaan);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);


        }
        break;

      case R.id.ly_data_profil_usaha:
        if(data_profil_usaha.isShown()) {
          slide_up(this, data_profil_usaha);
          data_profil_usaha.setVisibility(View.GONE);
        }else {
          data_profil_usaha.setVisibility(View.VISIBLE);
          slide_down(this, data_profil_usaha);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);


        }
        break;


      case R.id.ly_data_profil_penggunaan:
        if(data_penggunaan_unit.isShown()) {
          slide_up(this, data_penggunaan_unit);
          data_penggunaan_unit.setVisibility(View.GONE);
        }else {
          data_penggunaan_unit.setVisibility(View.VISIBLE);
          slide_down(this, data_penggunaan_unit);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);



        }
        break;

      case R.id.ly_data_profil_keuangan:
        if (data_keuangan_nasabah.isShown()){
          slide_up(this, data_keuangan_nasabah);
          data_keuangan_nasabah.setVisibility(View.GONE);
        }else{
          data_keuangan_nasabah.setVisibility(View.VISIBLE);
          slide_down(this, data_keuangan_nasabah);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);




        }
        break;

      case R.id.ly_data_skala_resiko:
        if (data_skala_resiko.isShown()){
          slide_up(this,data_skala_resiko);
          data_skala_resiko.setVisibility(View.GONE);
        }else{
          data_skala_resiko.setVisibility(View.VISIBLE);
          slide_down(this,data_skala_resiko);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);




        }
        break;

      case R.id.ly_data_validasi_dokumen:
        if (data_validasi_dokumen.isShown()){
          slide_up(this,data_validasi_dokumen);
          data_validasi_dokumen.setVisibility(View.GONE);
        }else{
          data_validasi_dokumen.setVisibility(View.VISIBLE);
          slide_down(this,data_validasi_dokumen);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_agunan.setVisibility(View.GONE);




        }
        break;

      case R.id.ly_data_agunan:
        if (data_agunan.isShown()){
          slide_up(this,data_agunan);
          data_agunan.setVisibility(View.GONE);
        }else{
          data_agunan.setVisibility(View.VISIBLE);
          slide_down(this,data_agunan);

          data_kepemilikan_rumah.setVisibility(View.GONE);
          data_profil_pekerjaan.setVisibility(View.GONE);
          data_profil_usaha.setVisibility(View.GONE);
          data_penggunaan_unit.setVisibility(View.GONE);
          data_keuangan_nasabah.setVisibility(View.GONE);
          data_skala_resiko.setVisibility(View.GONE);
          data_validasi_dokumen.setVisibility(View.GONE);



        }
        break;


    }
  }
}
