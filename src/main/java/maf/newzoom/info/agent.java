/*
 * Runs a nine-field agent registration form. onCreate binds the views through ButterKnife and
 * starts a background fetch that fills the bank autocomplete. It also makes every field update an
 * "n/9" completion counter when it loses focus. Tapping one of the four document images opens a
 * bottom-sheet dialog that is told which image was tapped. The register button checks the fields,
 * then the agreement checkbox, then the documents, before copying the field text into agent_model
 * and calling the agent endpoint. list_bank is shared: the background task fills it, and the UI
 * thread wraps it in an adapter once the task finishes.
 */
package maf.newzoom.info;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.agent_model;
import maf.newzoom.info.Model.foto_agent;
import maf.newzoom.info.Utility.HttpAsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so that a single onClick serves the register button and the four
 * image views wired in InitComponent.
 */
public class agent extends AppCompatActivity implements View.OnClickListener {

    /**
     * These bound fields are filled by ButterKnife.bind in onCreate and stay null before that, yet
     * every handler below dereferences them.
     */
    @BindView(R.id.etnoktp)
    EditText etnoktp;
    @BindView(R.id.etnamalengkap)
    EditText etnamalengkap;
    @BindView(R.id.etpekerjaan_agent)
    EditText etpekerjaan_agent;
    @BindView(R.id.etalamat)
    EditText etalamat;
    @BindView(R.id.etnonpwp)
    EditText etnonpwp;
    @BindView(R.id.etnotelepon)
    EditText etnotelepon;
    @BindView(R.id.spinner_bank)
    AutoCompleteTextView spinner_bank;
    @BindView(R.id.etnomorrekening)
    EditText etnomorrekening;
    @BindView(R.id.etalias)
    EditText etalias;
    @BindView(R.id.ivktp)
    public ImageView ivktp;
    @BindView(R.id.ivnpwp)
    public ImageView ivnpwp;
    @BindView(R.id.ivselfie)
    public ImageView ivselfie;
    @BindView(R.id.ivbukutabungan)
    public ImageView ivbukutabungan;
    /**
     * Shows the completion count written by getalldata, for example "4/9".
     */
    @BindView(R.id.agent_index)
    TextView agent_index;
    @BindView(R.id.cb_persetujuan_agent)
    CheckBox cb_persetujuan_agent;
    @BindView(R.id.btn_register)
    AppCompatButton btn_register;

    /**
     * This activity only reads this object. Registration stays blocked until getKTP, getNPWP,
     * getSELFIE and getBUKUTABUNGAN all return non-null.
     */
    foto_agent fotoAgent = new foto_agent();

    private String TAG = agent.class.getSimpleName();
    /**
     * Replaced and filled by GetListBank.doInBackground, then handed to the dropdown adapter in
     * onPostExecute.
     */
    ArrayList<String> list_bank = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        this.getSupportActionBar().hide();
        // setContentView must come before bind so the ids can be found, and bind must come before
        // InitComponent and the listeners below, because they dereference the bound fields.
        ButterKnife.bind(this);
        InitComponent();

        // The counter is refreshed only when one of the nine inputs loses focus, so typing alone
        // does not change it until the user moves to another field.
        etnoktp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        etnamalengkap.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        etpekerjaan_agent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        etalamat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        etnonpwp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        etnotelepon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        spinner_bank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        etnomorrekening.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });

        etalias.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    getalldata();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivktp :
                // The four image cases differ only in key_object, which carries the tapped view's
                // id name; key_object2 ("agent") and key_object3 ("1") are the same in every case.
                Bundle ivktp_bs = new Bundle();

                ivktp_bs.putString("key_object","ivktp");
                ivktp_bs.putString("key_object2","agent");
                ivktp_bs.putString("key_object3","1");

                fragment_bottom_sheet_dialog fragment1 = new fragment_bottom_sheet_dialog();
                fragment1.setArguments(ivktp_bs);
                fragment1.show(getSupportFragmentManager(), fragment1.getTag());
                break;
            case R.id.ivnpwp:
                Bundle ivnpwp_bs = new Bundle();

                ivnpwp_bs.putString("key_object","ivnpwp");
                ivnpwp_bs.putString("key_object2","agent");
                ivnpwp_bs.putString("key_object3","1");

                fragment_bottom_sheet_dialog fragment2 = new fragment_bottom_sheet_dialog();
                fragment2.setArguments(ivnpwp_bs);
                fragment2.show(getSupportFragmentManager(), fragment2.getTag());
                break;
            case R.id.ivselfie:
                Bundle ivselfie_bs = new Bundle();

                ivselfie_bs.putString("key_object","ivselfie");
                ivselfie_bs.putString("key_object2","agent");
                ivselfie_bs.putString("key_object3","1");

                fragment_bottom_sheet_dialog fragment3 = new fragment_bottom_sheet_dialog();
                fragment3.setArguments(ivselfie_bs);
                fragment3.show(getSupportFragmentManager(), fragment3.getTag());
                break;
            case R.id.ivbukutabungan:
                Bundle ivbukutabungan_bs = new Bundle();

                ivbukutabungan_bs.putString("key_object","ivbukutabungan");
                ivbukutabungan_bs.putString("key_object2","agent");
                ivbukutabungan_bs.putString("key_object3","1");

                fragment_bottom_sheet_dialog fragment4 = new fragment_bottom_sheet_dialog();
                fragment4.setArguments(ivbukutabungan_bs);
                fragment4.show(getSupportFragmentManager(), fragment4.getTag());
                break;
            case R.id.btn_register:
                // The gates run in a fixed order: field validation, then the agreement checkbox,
                // then the four documents. Only the first gate that fails shows a snackbar, but
                // validate has already marked every bad field by then.
                if(validate()) {
                    if(!cb_persetujuan_agent.isChecked()){
                        Snackbar.make(findViewById(R.id.constraint_agent),"Anda perlu menyetujui syarat dan ketentuan berlaku" , Snackbar.LENGTH_LONG).show();
                    }else{
                        if(fotoAgent.getKTP() == null || fotoAgent.getNPWP() == null || fotoAgent.getSELFIE() == null || fotoAgent.getBUKUTABUNGAN() == null){
                            Snackbar.make(findViewById(R.id.constraint_agent),"Harap mengupload document yang dibutuhkan" , Snackbar.LENGTH_LONG).show();
                        }else{
                            // Reached only after all three gates pass. The field text is copied
                            // into the model, and then the API_AGENT URL, this activity and the
                            // tag "activity_agent" go to HttpAsyncTask.
                            agent_model model = new agent_model();

                            model.setSnoidentitas(etnoktp.getText().toString());
                            model.setSnamalengkap(etnamalengkap.getText().toString());
                            agent_model.setSalamat(etalamat.getText().toString());
                            agent_model.setSpekerjaan(etpekerjaan_agent.getText().toString());
                            agent_model.setSalamat(etalamat.getText().toString());
                            agent_model.setSnopwp(etnonpwp.getText().toString());
                            agent_model.setSnohandphone(etnotelepon.getText().toString());
                            agent_model.setSnopwp(etnonpwp.getText().toString());
                            agent_model.setSbank(spinner_bank.getText().toString());
                            agent_model.setSnorekening(etnomorrekening.getText().toString());
                            agent_model.setSalias(etalias.getText().toString());

                            new HttpAsyncTask().makeServiceCall(getResources().getString(R.string.API_AGENT),this,"activity_agent");
                        }
                    }
                }else{
                    // validate returned false. Each failing field already carries its own inline
                    // error, and this snackbar adds a general prompt to fill in the mandatory
                    // data.
                    Snackbar.make(findViewById(R.id.constraint_agent),"Harap mengisi data mandatory" , Snackbar.LENGTH_LONG).show();
                }
                break;
            default:

                break;
        }
    }

    /**
     * These lifecycle overrides only delegate to super and add no behaviour of their own.
     */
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

    /**
     * Counts the fields that are non-empty and not the literal text "null". For example, with the
     * KTP and name filled and the rest empty, the label reads "2/9". The KTP length is not checked
     * here, so the counter can show 9/9 while validate still rejects a 15-character KTP.
     */
    private void getalldata(){
        int getallcount = 0;
        String sznoktp = etnoktp.getText().toString();
        if(sznoktp != null && sznoktp.isEmpty() == false && sznoktp.equals("null") == false) {
            getallcount++;
        }
        String sznamalengkap = etnamalengkap.getText().toString();
        if(sznamalengkap != null && sznamalengkap.isEmpty() == false && sznamalengkap.equals("null") == false) {
            getallcount++;
        }
        String szpekerjaan_agent = etpekerjaan_agent.getText().toString();
        if(szpekerjaan_agent != null && szpekerjaan_agent.isEmpty() == false && szpekerjaan_agent.equals("null") == false) {
            getallcount++;
        }
        String szalamat = etalamat.getText().toString();
        if(szalamat != null && szalamat.isEmpty() == false && szalamat.equals("null") == false) {
            getallcount++;
        }
        String sznonpwp = etnonpwp.getText().toString();
        if(sznonpwp != null && sznonpwp.isEmpty() == false && sznonpwp.equals("null") == false) {
            getallcount++;
        }
        String sznotelepon = etnotelepon.getText().toString();
        if(sznotelepon != null && sznotelepon.isEmpty() == false && sznotelepon.equals("null") == false) {
            getallcount++;
        }
        String szbank = spinner_bank.getText().toString();
        if(szbank != null && szbank.isEmpty() == false && szbank.equals("null") == false) {
            getallcount++;
        }
        String sznomorrekening = etnomorrekening.getText().toString();
        if(sznomorrekening != null && sznomorrekening.isEmpty() == false && sznomorrekening.equals("null") == false) {
            getallcount++;
        }
        String szalias = etalias.getText().toString();
        if(szalias != null && szalias.isEmpty() == false && szalias.equals("null") == false) {
            getallcount++;
        }
        // The fixed denominator 9 matches the nine fields checked above, so adding a field means
        // updating both the checks and this constant.
        String szdata = String.valueOf(getallcount)+"/9";
        agent_index.setText(szdata);
    }

    @Override
    public void onBackPressed(){
        // Back opens agent_list and finishes this activity, so the form leaves the back stack and
        // any typed data is discarded.
        startActivity(new Intent(this, agent_list.class));
        finish();
    }

    /**
     * Checks all nine fields with no early return, so every bad field shows its error at the same
     * time. isvalid becomes true only in the KTP branch, and any later failure sets it back to
     * false. For example, a 16-digit KTP with an empty alias goes true and then false, so the
     * method returns true only when every field passes.
     */
    private boolean validate(){
        boolean isvalid = false;

        String sznoktp = etnoktp.getText().toString();
        // Only the length is tested, so any 16 characters pass and 15 or 17 fail.
        if (sznoktp.isEmpty() || sznoktp.length() < 16 || sznoktp.length() > 16) {
            etnoktp.setError("No. ktp harus 16 digit");
        } else {
            isvalid = true;
            etnoktp.setError(null);
        }

        String sznamalengkap = etnamalengkap.getText().toString();
        if (sznamalengkap == null || sznamalengkap.isEmpty() || sznamalengkap.equals("null")) {
            etnamalengkap.setError("Harus diisi!");
            isvalid = false;
        } else {
            etnamalengkap.setError(null);
        }

        String szpekerjaan_agent = etpekerjaan_agent.getText().toString();
        if (szpekerjaan_agent == null || szpekerjaan_agent.isEmpty() || szpekerjaan_agent.equals("null")) {
            etpekerjaan_agent.setError("Harus diisi!");
            isvalid = false;
        } else {
            etpekerjaan_agent.setError(null);
        }

        String szalamat = etalamat.getText().toString();
        if (szalamat == null || szalamat.isEmpty() || szalamat.equals("null")) {
            etalamat.setError("Harus diisi!");
            isvalid = false;
        } else {
            etalamat.setError(null);
        }

        String sznonpwp = etnonpwp.getText().toString();
        if (sznonpwp == null || sznonpwp.isEmpty() || sznonpwp.equals("null")) {
            etnonpwp.setError("Harus diisi!");
            isvalid = false;
        } else {
            etnonpwp.setError(null);
        }

        String sznotelepon = etnotelepon.getText().toString();
        if (sznotelepon == null || sznotelepon.isEmpty() || sznotelepon.equals("null")) {
            etnotelepon.setError("Harus diisi!");
            isvalid = false;
        } else {
            etnotelepon.setError(null);
        }

        String szbank = spinner_bank.getText().toString();
        if (szbank == null || szbank.isEmpty() || szbank.equals("null")) {
            spinner_bank.setError("Harus diisi!");
            isvalid = false;
        } else {
            spinner_bank.setError(null);
        }

        String sznomorrekening = etnomorrekening.getText().toString();
        if (sznomorrekening == null || sznomorrekening.isEmpty() || sznomorrekening.equals("null")) {
            etnomorrekening.setError("Harus diisi!");
            isvalid = false;
        } else {
            etnomorrekening.setError(null);
        }

        String szalias = etalias.getText().toString();
        if (szalias == null || szalias.isEmpty() || szalias.equals("null")) {
            etalias.setError("Harus diisi!");
            isvalid = false;
        } else {
            etalias .setError(null);
        }

        return isvalid;
    }

    private  void  InitComponent(){
        // The bank fetch runs asynchronously, so the listeners are wired immediately and the
        // dropdown may stay empty for a while after the screen appears.
        new GetListBank().execute();

        btn_register.setOnClickListener(this);
        ivktp.setOnClickListener(this);
        ivnpwp.setOnClickListener(this);
        ivselfie.setOnClickListener(this);
        ivbukutabungan.setOnClickListener(this);
    }

    /**
     * Fetches the bank names off the UI thread. It returns the parsed JSON text on success and "-"
     * on any empty or unparsable response.
     */
    private class GetListBank extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // A fresh list is built on each run. If a JSONException hits partway through the loop,
            // the list keeps the names added so far, but the result is "-", so it is never shown.
            list_bank = new ArrayList<String>();

            HttpHandler sh = new HttpHandler();

            // The same API_AGENT resource serves both this bank-list fetch and the registration
            // call in onClick.
            String url = getResources().getString(R.string.API_AGENT); // options untuk mengisi combo
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url);
            String szvalue = "-";
            Log.e(TAG, "Response from url: " + jsonStr);
            // A null, empty or literal "null" response skips parsing and leaves the result at "-".
            if (jsonStr != null && jsonStr.isEmpty() == false && jsonStr.equals("null") == false) {
                try {
                    // Cuts the wrapping character from each end of the trimmed response. A
                    // response without that wrapping loses real characters, and the
                    // JSONException branch then returns "-".
                    jsonStr = jsonStr.trim().substring(1,jsonStr.trim().length()-1);
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Getting JSON Array node
                    JSONArray bankName = jsonObj.getJSONArray("Bank");

                    // looping through all banks
                    for (int i = 0; i < bankName.length(); i++) {
                        JSONObject c = bankName.getJSONObject(i);
                        String name = c.getString("Bankname");
                        list_bank.add(name);
                    }
                    // onPostExecute only compares this value with "-", so the stored text itself
                    // is never read.
                    szvalue = jsonStr;
                } catch (JSONException e) {
                    szvalue = "-";
                }
            }
            return szvalue;
        }

        @Override
        protected void onPostExecute(String result) {
            if (!result.equals("-")) {
                ArrayAdapter<String> arrayAdapterBank = new ArrayAdapter<>(agent.this,
                        android.R.layout.simple_dropdown_item_1line, list_bank);

                spinner_bank.setAdapter(arrayAdapterBank);
                spinner_bank.setThreshold(1);
            }
        }
    }
}
