package maf.newzoom.info;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.rengwuxian.materialedittext.MaterialEditText;
import java.util.ArrayList;
import maf.newzoom.info.Utility.Location;

/**
 * Android activity for the survey form. One instance is the click listener for the submit button,
 * the two occupation radio buttons, the location field and the iv* image views. The view fields
 * are filled through ButterKnife bindings.
 */
public class survey extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.profil_pekerjaan_data_detail) LinearLayout data_profil_pekerjaan;
    @BindView(R.id.profil_usaha_data_detail) LinearLayout data_profil_usaha;
    @BindView(R.id.cv_profil_usaha) CardView cv_profil_usaha;
    @BindView(R.id.cv_profil_pekerjaan) CardView cv_profil_pekerjaan;
    @BindView(R.id.etlocation_survey) MaterialEditText etlocation_survey;
    @BindView(R.id.rb_wiraswasta) RadioButton rb_wiraswasta;
    @BindView(R.id.rb_karyawan) RadioButton rb_karyawan;
    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them. It is appended to the survey POST URL as it stands, so a null here becomes the text
     * "null" at the end of the URL.
     */
    private static String Flag = null;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        // A new sheet is built on every click, even for cases that never show it. Each shown sheet
        // therefore starts with only the arguments set in its own case.
        fragment_bottom_sheet_dialog modalBottomSheet = new fragment_bottom_sheet_dialog();
        Bundle bundle;
        switch (v.getId()){
            case R.id.btn_SubmitSurvey:
                // Nothing is fetched, sent or shown while validate() returns false, so the user
                // stays on the form.
                if (validate() == true) {
                    // getAllData() runs before the URL is built, so anything it reads or sets is
                    // in place before the request goes out.
                    getAllData();
                    String url = getResources().getString(R.string.API_POST_SURVEY);
                    // The request runs on an AsyncTask. ProgressDialog() is called after
                    // execute(), so the dialog opens while the request is already under way.
                    new survey.HTTPAsyncTask().execute(url + Flag);
                    ProgressDialog();
                }
                break;
            case R.id.rb_wiraswasta:
                // The form data is read again before the layout changes, as it also is in the
                // other radio and location cases.
                getAllData();
                cv_profil_usaha.setVisibility(View.VISIBLE);
                // Choosing this button hides both the pekerjaan card and its detail layout. The
                // usaha detail layout keeps whatever visibility it already had.
                cv_profil_pekerjaan.setVisibility(View.GONE);
                data_profil_pekerjaan.setVisibility(View.GONE);
                // The two radio buttons are handled as a pair by hand. Checking one clears the
                // other, so at most one stays checked even if they are not in a shared RadioGroup.
                rb_karyawan.setChecked(false);
                break;
            case R.id.rb_karyawan:
                getAllData();
                // This case mirrors the one above. It hides the usaha card and its detail, shows
                // only the pekerjaan card, and leaves that card's detail layout unchanged.
                cv_profil_usaha.setVisibility(View.GONE);
                data_profil_usaha.setVisibility(View.GONE);
                cv_profil_pekerjaan.setVisibility(View.VISIBLE);
                rb_wiraswasta.setChecked(false);
                break;
            case R.id.etlocation_survey:
                getAllData();
                // Passes a fresh empty list on every tap, so nothing collected by an earlier call
                // is kept here. The result goes into etlocation_survey.
                new Location().getLocation(this, new ArrayList<>(), etlocation_survey);
                break;
            // Every image case sends three strings to the bottom sheet: its own id name, the
            // "survey" caller tag, and a "1" or "0" flag. iv1, iv1a, iv1u, iv7 and iv8 send "1".
            // All the others send "0". A new image id has to pick one of these values, and any
            // other id falls through the switch with no action.
            case R.id.iv1:
                bundle = new Bundle();
                bundle.putString("key_object", "iv1");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv1a:
                bundle = new Bundle();
                bundle.putString("key_object", "iv1a");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv1u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv1u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv2:
                bundle = new Bundle();
                bundle.putString("key_object", "iv2");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv2a:
                bundle = new Bundle();
                bundle.putString("key_object", "iv2a");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv2u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv2u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv3:
                bundle = new Bundle();
                bundle.putString("key_object", "iv3");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv3u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv3u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv4:
                bundle = new Bundle();
                bundle.putString("key_object", "iv4");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv4u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv4u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv5:
                bundle = new Bundle();
                bundle.putString("key_object", "iv5");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv5u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv5u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv6:
                bundle = new Bundle();
                bundle.putString("key_object", "iv6");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;

            case R.id.iv6u:
                bundle = new Bundle();
                bundle.putString("key_object", "iv6u");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "0");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv7:
                bundle = new Bundle();
                bundle.putString("key_object", "iv7");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
            case R.id.iv8:
                bundle = new Bundle();
                bundle.putString("key_object", "iv8");
                bundle.putString("key_object2", "survey");
                bundle.putString("key_object3", "1");
                modalBottomSheet.setArguments(bundle);
                modalBottomSheet.show(getSupportFragmentManager(), modalBottomSheet.getTag());
                break;
        }
    }
}
