/*
 * Runs a credit simulation screen: the user enters an item price, a down payment as a percent or
 * in rupiah, a tenor and a promo code, and the calculate button sends these as query parameters to
 * the simulation service. GetSimulasiAsynctask parses the reply into simulasi_model and
 * SetLayoutHasilSimulasi shows the figures in rupiah; only after that does GetAsynctask load the
 * brand and dealer dropdowns. Choosing a brand fetches its series, and choosing a series fetches
 * its types. The two down-payment fields keep each other in step: rupiah updates the percent on
 * every edit, and percent updates the rupiah when the percent field loses focus. The lookups run
 * on AsyncTasks while a spinner dialog, held in the single progressDialog field, stays up until an
 * onPostExecute dismisses it.
 */
package maf.newzoom.info;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.simulasi_model;
import maf.newzoom.info.Utility.HttpAsyncTask;
import maf.newzoom.info.Utility.NumberTextWatcherForThousand;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the form, the cached dropdown lists and the current progress dialog, and acts as its own
 * click listener for the calculate, WhatsApp and save buttons, which InitComponent wires up.
 */
public class simulasi extends AppCompatActivity implements View.OnClickListener {

    //region BindView
    @BindView(R.id.etHargaBarang)
    EditText etHargaBarang;
    @BindView(R.id.etDPPersen)
    EditText etDPPersen;
    @BindView(R.id.etDPRupiah)
    EditText etDPRupiah;
    @BindView(R.id.etTenor)
    EditText etTenor;
    @BindView(R.id.etKodePromo)
    EditText etKodePromo;

    @BindView(R.id.etNamaLengkap)
    EditText etNamaLengkap;
    @BindView(R.id.etNomorTelepon)
    EditText etNomorTelepon;


    @BindView(R.id.btnhitung)
    Button btnhitung;
    @BindView(R.id.lyResultHitung)
    LinearLayout lyResultHitung;

    @BindView(R.id.tv_hargabarang)
    TextView tv_hargabarang;
    @BindView(R.id.tv_dppersen)
    TextView tv_dppersen;
    @BindView(R.id.tv_dprupiah)
    TextView tv_dprupiah;
    @BindView(R.id.tv_pokohutang)
    TextView tv_pokohutang;
    @BindView(R.id.tv_bungapersen)
    TextView tv_bungapersen;
    @BindView(R.id.tv_bungarupiah)
    TextView tv_bungarupiah;
    @BindView(R.id.tv_phbunga)
    TextView tv_phbunga;
    @BindView(R.id.tv_tenor)
    TextView tv_tenor;
    @BindView(R.id.tv_angsuran)
    TextView tv_angsuran;
    @BindView(R.id.tv_biayaprovisi)
    TextView tv_biayaprovisi;
    @BindView(R.id.tv_biayaadmin)
    TextView tv_biayaadmin;
    @BindView(R.id.tv_totaldp)
    TextView tv_totaldp;
    @BindView(R.id.tv_dprupiah1)
    TextView tv_dprupiah1;
    @BindView(R.id.tv_dppersen1)
    TextView tv_dppersen1;

    @BindView(R.id.spinner_tipe_simulasi)
    MaterialBetterSpinner spinner_tipe_simulasi;
    @BindView(R.id.spinner_merk_simulasi)
    MaterialBetterSpinner spinner_merk_simulasi;
    @BindView(R.id.spinner_pt_perusahaan)
    AutoCompleteTextView spinner_pt_perusahaan;
    @BindView(R.id.spinner_series_simulasi)
    MaterialBetterSpinner spinner_series_simulasi;

    @BindView(R.id.fb_whatsapp)
    FloatingActionButton fb_whatsapp;
    @BindView(R.id.fb_simpan)
    FloatingActionButton fb_simpan;
    @BindView(R.id.menufab)
    FloatingActionsMenu menufab;

    //endregion

    simulasi_model sm = new simulasi_model();
    /**
     * pf supplies the branch ID added to every calculation request; sm holds the parameters that
     * are sent and the results that SetLayoutHasilSimulasi displays.
     */
    profile_model pf = new profile_model();

    /**
     * Each task replaces its list with a new ArrayList on the background thread and hands it to an
     * adapter in onPostExecute, which AsyncTask runs after doInBackground with its writes visible.
     * The brand, series and type lists start with the placeholder "Pilih", and the dealer list has
     * no placeholder.
     */
    ArrayList<String> ListMerk = new ArrayList<String>();
    ArrayList<String> ListDealer = new ArrayList<String>();
    ArrayList<String> ListSeries = new ArrayList<String>();
    ArrayList<String> ListTipe = new ArrayList<String>();

    /**
     * Each call to ProgressDialog replaces this dialog, and whichever onPostExecute runs next
     * dismisses the dialog it points to at that moment.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulasikredit);
        initToolbar();
        // setContentView must run before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout, and InitComponent must follow the bind because it uses those
        // fields.
        ButterKnife.bind(this);
        InitComponent();

        etHargaBarang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etHargaBarang.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Recomputes the percent on every edit of the rupiah field, including edits made by
        // setText from the percent focus handler. Commas are stripped before parsing, so 3,000,000
        // against a price of 15,000,000 gives 20.00. An empty field or exactly "0" is skipped, so
        // clearing the rupiah leaves the old percent in place.
        etDPRupiah.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String dprupiah = etDPRupiah.getText().toString();
                String hargabarang = etHargaBarang.getText().toString().replace(",", "");


                if(!(dprupiah == null || dprupiah.isEmpty() || dprupiah.equals("null") || dprupiah.equals("0"))){
                    if(hargabarang != null && !hargabarang.isEmpty() && !hargabarang.equals("null")){
                        Double d_dpPersen = (Double.parseDouble(etDPRupiah.getText().toString().replace(",", "")) * 100) / Double.parseDouble((etHargaBarang.getText().toString().replace(",", "")));
                        // Locale.US keeps the decimal point whatever the device locale, so
                        // Float.valueOf in the focus handler can read the value back.
                        etDPPersen.setText(String.format(Locale.US, "%.2f",d_dpPersen));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etDPPersen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Converts percent to rupiah only when the percent field loses focus; updating on each
        // keystroke would make the two watchers rewrite each other's text while the user types.
        // Writing the rupiah fires the rupiah watcher, which reformats the percent, so typing 20
        // ends up as 20.00.
        etDPPersen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    String dppersen = etDPPersen.getText().toString();
                    String hargabarang = etHargaBarang.getText().toString().replace(",", "");

                    if(!(dppersen == null || dppersen.isEmpty() || dppersen.equals("null") || dppersen.equals("0"))){
                        // Once commas are removed, the price must be digits only, because
                        // Long.parseLong throws NumberFormatException on a decimal point or any
                        // other text; the percent is read with Float.valueOf and may carry a
                        // fraction.
                        if(hargabarang != null && !hargabarang.isEmpty() && !hargabarang.equals("null")){
                            // Rupiah is percent times price over 100, e.g. 20 and 15,000,000 give
                            // 3,000,000; the price is read as a long, and float rounding can shift
                            // large results by a few rupiah.
                            float dpRupiah = Float.valueOf(etDPPersen.getText().toString()) * Long.parseLong(etHargaBarang.getText().toString().replace(",", "")) / 100;
                            // Casting to long truncates any fraction, so 12.5 percent of 999
                            // becomes 124.
                            etDPRupiah.setText(String.valueOf((long) dpRupiah));
                            // In this mode Validate only clears the error marks on filled fields
                            // and sets none.
                            Validate("dppersen");
                        }

                    }
                }
            }
        });

        // Each change of the brand text starts a series lookup for that brand. Text shorter than
        // three characters makes substring throw StringIndexOutOfBoundsException, which is caught,
        // so no request or dialog starts.
        spinner_merk_simulasi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    StringBuilder merk = new StringBuilder(spinner_merk_simulasi.getText().toString());
                    if (merk.length() > 0) {
                        // the last three characters of the brand text are used as the brand ID
                        new GetSeriesAsynctask().execute(getResources().getString(R.string.API_SONIC) + "?AssetBrandID=" + merk.substring(merk.length()-3));
                        // The dialog is created after execute, but onPostExecute runs on the UI
                        // thread only after this callback returns, so progressDialog is already
                        // set by the time it is dismissed.
                        ProgressDialog(simulasi.this);
                    }
                }catch (StringIndexOutOfBoundsException e){

                }
            }
        });
        spinner_series_simulasi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    StringBuilder merk = new StringBuilder(spinner_merk_simulasi.getText().toString());
                    StringBuilder series_id = new StringBuilder(spinner_series_simulasi.getText().toString());

                    // A type lookup needs both a brand and a series. The & operator evaluates both
                    // lengths, and if either text is too short for its suffix, substring throws
                    // and the request is skipped.
                    if (merk.length() > 0 & series_id.length() > 0) {
                        // the last five characters of the series text are used as the series ID
                        new GetTipeAsynctask().execute(getResources().getString(R.string.API_SONIC) + "?AssetBrandID=" + merk.substring(merk.length()-3) + "&AssetSeriesID=" + series_id.substring(series_id.length()-5));
                        ProgressDialog(simulasi.this);
                    }
                }catch (StringIndexOutOfBoundsException e){

                }
            }
        });



    }

    /**
     * Dispatches on the ID of the clicked view. Each branch first checks its fields with Validate,
     * which puts an error mark on empty ones, and does nothing more when any field is empty.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btnhitung:
                if(Validate("hitung")){

                    // Commas are stripped from the price and the rupiah, while the percent and the
                    // tenor go as typed.
                    sm.setHargabarangparameter(etHargaBarang.getText().toString().replace(",", ""));
                    sm.setDprupiahparameter(etDPRupiah.getText().toString().replace(",", ""));
                    sm.setDppersenparameter(etDPPersen.getText().toString());
                    sm.setTenorparameter(etTenor.getText().toString());
                    String kodepromo = etKodePromo.getText().toString();
                    String branchid = pf.getBranchid();
                    sm.setKdpromo(kodepromo);
                    sm.setBrnch(branchid);

                    // Only the promo code passes through Uri.encode, so spaces or an & inside it
                    // cannot split the query; the other values are placed in the URL unencoded.
                    StringBuilder str = new StringBuilder(getResources().getString(R.string.API_SIMULASI) + "?hargabarang=" + sm.getHargabarangparameter() +
                            "&dprupiah=" + sm.getDprupiahparameter() + "&dppersen=" + sm.getDppersenparameter() + "&tenor=" + sm.getTenorparameter() + "&kodepromo=" + Uri.encode(sm.getKdpromo()) + "&branchid=" + sm.getBrnch());
                    new GetSimulasiAsynctask().execute(str.toString());
                    ProgressDialog(simulasi.this);
                    // The contact fields are cleared and focused after each calculation, so the
                    // name and phone must be entered again before this result is sent or saved.
                    etNomorTelepon.setText("");
                    etNamaLengkap.setText("");
                    etNamaLengkap.requestFocus();
                }
                break;
            case R.id.fb_whatsapp:
                if(Validate("whatsapp")){
                    SendingWhatsapp(etNamaLengkap.getText().toString(), etNomorTelepon.getText().toString());
                }
                break;
            case R.id.fb_simpan:
                if(Validate("simpan")){
                    // Reads the name, phone, company and dropdown selections into a new model,
                    // then passes the simulation endpoint, this activity and the tag
                    // "activity_simulasi" to HttpAsyncTask.makeServiceCall.
                    HttpAsyncTask task = new HttpAsyncTask();
                    simulasi_model mdl = new simulasi_model();
                    String nama = etNamaLengkap.getText().toString();
                    String telepon = etNomorTelepon.getText().toString();
                    String perusahaan = spinner_pt_perusahaan.getText().toString();
                    String merk = spinner_merk_simulasi.getText().toString();
                    String series = spinner_series_simulasi.getText().toString();
                    String tipe = spinner_tipe_simulasi.getText().toString();

                    mdl.setNamalengkap(nama);
                    mdl.setNomortelepon(telepon);
                    mdl.setNamaperusahaan(perusahaan);
                    mdl.setMerk(merk);
                    mdl.setSeries(series);
                    mdl.setTipe(tipe);

                    task.makeServiceCall(getResources().getString(R.string.API_SIMULASI), this, "activity_simulasi");
                }

                break;
        }

    }

    /**
     * These lifecycle overrides only call through to the superclass and add no behaviour.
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
     * Loads the brand list from the first URL and the dealer list from the second, one after the
     * other on the same background thread. It is started only after a successful calculation, so
     * both dropdowns have no adapter until then.
     */
    class GetAsynctask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String jsonStr = "";
            String jsonStr1 = "";
            String merkStatus;
            String dealerStatus;
            HttpHandler sh = new HttpHandler();
            jsonStr = sh.makeServiceCall(strings[0]);

            ListMerk = new ArrayList<String>();
            ListMerk.add("Pilih");
            // A null, empty or literal "null" response leaves only the placeholder in the list and
            // marks this half of the task as failed.
            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {
                    JSONArray jarray;
                    // The response text is trimmed and its first and last characters are cut off
                    // before parsing, so the service must wrap the JSON object in exactly that
                    // framing.
                    JSONObject jobj = new JSONObject(jsonStr.trim().substring(1, jsonStr.trim().length() - 1));
                    jarray = jobj.getJSONArray("merk");

                    // looping through all brands
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject c = jarray.getJSONObject(i);
                        String AssetBrandID = c.getString("AssetBrandID");
                        String AssetBrandName = c.getString("AssetBrandName");

                        // Only the display names go into the list; the brand watcher later takes
                        // the ID from the last three characters of the chosen text.
                        ListMerk.add(AssetBrandName);
                    }
                    merkStatus = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                } catch (JSONException e) {
                    // An entry that fails to parse stops the loop, but the names already added
                    // stay in the list.
                    merkStatus = "-";
                }
            } else {
                merkStatus = "-";
            }

            jsonStr1 = sh.makeServiceCall(strings[1]);

            ListDealer = new ArrayList<String>();
            if (jsonStr1 != null && !jsonStr1.isEmpty() && !jsonStr1.equals("null")) {
                try {
                    JSONArray jarray;
                    JSONObject jobj = new JSONObject(jsonStr1.trim().substring(1, jsonStr1.trim().length() - 1));
                    jarray = jobj.getJSONArray("dealer");

                    // looping through all dealers
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject c = jarray.getJSONObject(i);
                        String DealerCode = c.getString("DealerCode");
                        String DealerName = c.getString("DealerName");

                        ListDealer.add(DealerName);
                    }
                    dealerStatus = jsonStr1.trim().substring(1, jsonStr1.trim().length() - 1);
                } catch (JSONException e) {
                    dealerStatus = "-";
                }
            } else {
                dealerStatus = "-";
            }

            // Success needs both lookups to have parsed. The status does not stop onPostExecute,
            // which binds whatever lists were built.
            String status = "Failed";
            if(!merkStatus.equals("-") & !dealerStatus.equals("-")){
                status = "Success";
            }
            return status;
        }
        @Override
        protected void onPostExecute(String result) {
            ArrayAdapter adapter= new ArrayAdapter(simulasi.this, android.R.layout.simple_dropdown_item_1line, ListMerk);
            spinner_merk_simulasi.setAdapter(adapter);

            // The dealer list goes to an AutoCompleteTextView, so its names are offered as matches
            // while the user types a company.
            ArrayAdapter adapter1= new ArrayAdapter(simulasi.this, android.R.layout.simple_dropdown_item_1line, ListDealer);
            spinner_pt_perusahaan.setAdapter(adapter1);
            // Dismisses the dialog opened by the calculate click, which GetSimulasiAsynctask left
            // showing after a successful result.
            progressDialog.dismiss();
        }
    }
    /**
     * Fetches the series of the chosen brand into ListSeries. After a failure the list holds the
     * placeholder plus any entries parsed before the error, and onPostExecute ignores the returned
     * status.
     */
    class GetSeriesAsynctask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String jsonStr = "";
            String status;
            HttpHandler sh = new HttpHandler();
            jsonStr = sh.makeServiceCall(strings[0]);

            ListSeries = new ArrayList<String>();
            ListSeries.add("Pilih");
            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {
                    JSONArray jarray;
                    JSONObject jobj = new JSONObject(jsonStr.trim().substring(1, jsonStr.trim().length() - 1));
                    jarray = jobj.getJSONArray("series");

                    // looping through all series
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject c = jarray.getJSONObject(i);
                        String AssetSeriesID = c.getString("AssetSeriesID");
                        String AssetSeriesDescription = c.getString("AssetSeriesDescription");

                        ListSeries.add(AssetSeriesDescription);
                    }
                    status = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                } catch (JSONException e) {
                    status = "-";
                }
            } else {
                status = "-";
            }

            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            ArrayAdapter adapter= new ArrayAdapter(simulasi.this, android.R.layout.simple_dropdown_item_1line, ListSeries);
            spinner_series_simulasi.setAdapter(adapter);
            progressDialog.dismiss();
        }
    }
    /**
     * Follows the same flow as the series lookup, reading the "type" array for a brand and series
     * pair into ListTipe for the type dropdown.
     */
    class GetTipeAsynctask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String jsonStr = "";
            String status;
            HttpHandler sh = new HttpHandler();
            jsonStr = sh.makeServiceCall(strings[0]);

            ListTipe = new ArrayList<String>();
            ListTipe.add("Pilih");
            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {
                    JSONArray jarray;
                    JSONObject jobj = new JSONObject(jsonStr.trim().substring(1, jsonStr.trim().length() - 1));
                    jarray = jobj.getJSONArray("type");

                    // looping through all types
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject c = jarray.getJSONObject(i);
                        String AssetTypeID = c.getString("AssetTypeID");
                        String AssetTypeDescription = c.getString("AssetTypeDescription");

                        ListTipe.add(AssetTypeDescription);
                    }
                    status = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                } catch (JSONException e) {
                    status = "-";
                }
            } else {
                status = "-";
            }

            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            ArrayAdapter adapter= new ArrayAdapter(simulasi.this, android.R.layout.simple_dropdown_item_1line, ListTipe);
            spinner_tipe_simulasi.setAdapter(adapter);
            progressDialog.dismiss();
        }
    }
    /**
     * Fetches the calculation for the query built in onClick and stores the parsed figures through
     * simulasi_model setters.
     */
    class GetSimulasiAsynctask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // This local sm shadows the activity field; the model's fields are static, so the
            // parsed values are the ones SetLayoutHasilSimulasi reads through the field sm.
            simulasi_model sm = new simulasi_model();
            String jsonStr = "";
            String status;
            HttpHandler sh = new HttpHandler();
            jsonStr = sh.makeServiceCall(strings[0]);

            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {
                    JSONArray jarray;
                    JSONObject jobj = new JSONObject(jsonStr.trim().substring(1, jsonStr.trim().length() - 1));
                    jarray = jobj.getJSONArray("simulasi");

                    // looping through all simulation results
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject c = jarray.getJSONObject(i);
                        String hargabarang = c.getString("hargabarang");
                        String dppersen = c.getString("dppersen");
                        String dprupiah = c.getString("dprupiah");
                        String pokokhutang = c.getString("ph");
                        String bungapersen = c.getString("bungapersen");
                        String bungarupiah = c.getString("bungarupiah");
                        String phbunga = c.getString("phbunga");
                        String tenor = c.getString("tenor");
                        String angsuran = c.getString("angsuran");
                        String biayaadmin = c.getString("biayaadmin");
                        String biayaprovisi = c.getString("biayaprovisi");
                        String totaldp = c.getString("totaldp");

                        sm.setHargabarang(hargabarang);
                        sm.setDppersen(dppersen);
                        sm.setDprupiah(dprupiah);
                        sm.setPh(pokokhutang);
                        sm.setBungapersen(bungapersen);
                        sm.setBungarupiah(bungarupiah);
                        sm.setPhbunga(phbunga);
                        sm.setTenor(tenor);
                        sm.setAngsuran(angsuran);
                        sm.setBiayaadmin(biayaadmin);
                        sm.setBiayaprovisi(biayaprovisi);
                        sm.setTotaldp(totaldp);
                    }
                    // The returned status is the unwrapped response text; onPostExecute tests it
                    // only against the "-" failure marker.
                    status = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                } catch (JSONException e) {
                    status = "-";
                }
            } else {
                status = "-";
            }

            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            // On success the dialog stays up while GetAsynctask runs with the brand URL and the
            // same URL plus ?Context=true for dealers, and its onPostExecute dismisses the dialog.
            // On failure the dialog is dismissed here and the result panel keeps its previous
            // state.
            if(!result.equals("-")){
                SetLayoutHasilSimulasi();
                new GetAsynctask().execute(getResources().getString(R.string.API_SONIC), getResources().getString(R.string.API_SONIC) + "?Context=true");
            } else {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Opens a WhatsApp web link whose URL-encoded text holds a greeting, the price as typed in the
     * price field, and the DP, instalment and tenor as the model's raw strings.
     */
    public void SendingWhatsapp(String nama, String telepon){
        StringBuilder smsBuilder = new StringBuilder();
        // The model's fields are static, so a new simulasi_model carries the DP, instalment and
        // tenor of the last calculation.
        simulasi_model sm = new simulasi_model();
        String text = "Hallo " + nama + "\n";
        text += "Penawaran MACF untuk pembelian barang dengan harga : " + etHargaBarang.getText().toString() + "\n";
        text += "Total DP : " + sm.getTotaldp() + "\n";
        text += "Angsuran : " + sm.getAngsuran() + " selama " + sm.getTenor() + " bulan\n";
        smsBuilder.append(text).append('\n');
        try{
            // For example, a phone of 081234 becomes 6281234. Validate has already rejected an
            // empty phone, which would make substring(1) throw.
            String message = smsBuilder.toString();
            // replace the leading digit of the local number with the country code
            String number = "62" + new StringBuilder(telepon).substring(1);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone="+number+"&text="+Uri.encode(message)));
            // Any failure here, such as no app able to open the link, is caught and printed, so
            // the button then does nothing visible.
            startActivity(sendIntent);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Checks the fields for the given mode and returns false if any is empty. Text is not trimmed,
     * so a single space counts as filled. "hitung" marks the four calculation fields, "whatsapp"
     * and "simpan" mark the name and phone, and "dppersen" only clears marks; any other mode
     * returns true.
     */
    private Boolean Validate(String mode){
        Boolean isValid = true;
        if(mode.equals("hitung")){
            String hargabarang = etHargaBarang.getText().toString();
            String dppersen = etDPPersen.getText().toString();
            String dprupiah = etDPRupiah.getText().toString();
            String tenor = etTenor.getText().toString();

            if(hargabarang.isEmpty()){
                isValid= false;
                etHargaBarang.setError("#");
            }
            else
            {
                etHargaBarang.setError(null);
            }

            if(dppersen.isEmpty()){
                isValid= false;
                etDPPersen.setError("#");
            }
            else
            {
                etDPPersen.setError(null);
            }
            if(dprupiah.isEmpty()){
                isValid= false;
                etDPRupiah.setError("#");
            }
            else
            {
                etDPRupiah.setError(null);
            }

            if(tenor.isEmpty()){
                isValid= false;
                etTenor.setError("#");
            }
            else
            {
                etTenor.setError(null);
            }

        }else if(mode.equals("whatsapp") || mode.equals("simpan")){
            String nama = etNamaLengkap.getText().toString();
            String phone = etNomorTelepon.getText().toString();

            if(nama.isEmpty())
            {
                isValid= false;
                etNamaLengkap.setError("#");
            }
            else
            {
                etNamaLengkap.setError(null);
            }

            if(phone.isEmpty()){
                isValid= false;
                etNomorTelepon.setError("#");
            }
            else
            {
                etNomorTelepon.setError(null);
            }
        }else if(mode.equals("dppersen")) {
            // Uses the same emptiness test as "hitung", but empty fields get no error mark, so a
            // focus change never flags a field the user has not reached yet.
            String hargabarang = etHargaBarang.getText().toString();
            String dppersen = etDPPersen.getText().toString();
            String dprupiah = etDPRupiah.getText().toString();
            String tenor = etTenor.getText().toString();

            if(hargabarang.isEmpty())
            {
                isValid= false;
            }
            else
            {
                etHargaBarang.setError(null);
            }

            if(dppersen.isEmpty()){
                isValid= false;
            }
            else
            {
                etDPPersen.setError(null);
            }
            if(dprupiah.isEmpty()){
                isValid= false;
            }
            else
            {
                etDPRupiah.setError(null);
            }

            if(tenor.isEmpty()){
                isValid= false;

            }
            else
            {
                etTenor.setError(null);
            }
        }
        return isValid;
    }

    /**
     * Hides the result panel until the first successful calculation and adds
     * NumberTextWatcherForThousand to the price and DP rupiah inputs. These watchers are
     * registered before the ones added later in onCreate. It also routes the three buttons to
     * onClick.
     */
    private void InitComponent(){
        lyResultHitung.setVisibility(View.GONE);
        etHargaBarang.addTextChangedListener(new NumberTextWatcherForThousand(etHargaBarang));
        etDPRupiah.addTextChangedListener(new NumberTextWatcherForThousand(etDPRupiah));
        fb_simpan.setOnClickListener(this);
        fb_whatsapp.setOnClickListener(this);
        btnhitung.setOnClickListener(this);
    }

    /**
     * Requires the activity theme to supply an action bar; otherwise getSupportActionBar returns
     * null and this call throws.
     */
    private void initToolbar()
    {
        getSupportActionBar().setTitle("Simulasi Kredit");
    }

    /**
     * Reads every figure from sm. Each money value must be a plain number string, because
     * Double.parseDouble throws NumberFormatException on grouped text such as 1,500,000. Percent
     * values get a " %" suffix, the tenor is shown as received, and the panel becomes visible only
     * after every field is set.
     */
    private void SetLayoutHasilSimulasi()
    {
        tv_hargabarang.setText(FormatRupiah(Double.parseDouble(sm.getHargabarang())));
        tv_dprupiah.setText(FormatRupiah(Double.parseDouble(sm.getDprupiah())));
        tv_dppersen.setText(sm.getDppersen()+ " %");
        tv_pokohutang.setText(FormatRupiah(Double.parseDouble(sm.getPh())));
        tv_bungarupiah.setText(FormatRupiah(Double.parseDouble(sm.getBungarupiah())));
        tv_bungapersen.setText(sm.getBungapersen()+ " %");
        tv_phbunga.setText(FormatRupiah(Double.parseDouble(sm.getPhbunga())));
        tv_tenor.setText(sm.getTenor());
        tv_angsuran.setText(FormatRupiah(Double.parseDouble(sm.getAngsuran())));
        tv_totaldp.setText(FormatRupiah(Double.parseDouble(sm.getTotaldp())));
        tv_dprupiah1.setText(FormatRupiah(Double.parseDouble(sm.getDprupiah())));
        tv_dppersen1.setText(sm.getDppersen()+ " %");
        tv_biayaadmin.setText(FormatRupiah(Double.parseDouble(sm.getBiayaadmin())));
        tv_biayaprovisi.setText(FormatRupiah(Double.parseDouble(sm.getBiayaprovisi())));
        lyResultHitung.setVisibility(View.VISIBLE);
    }

    /**
     * Formats with the Indonesian currency instance, then inserts a space at index 2, after the
     * first two characters, which separates a two-letter symbol such as Rp from the amount.
     */
    public String FormatRupiah(double d){
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        StringBuilder formattedDouble = new StringBuilder(formatter.format(d));
        formattedDouble.insert(2, " ");
        return formattedDouble.toString();
    }

    /**
     * Shows a non-cancelable spinner dialog and starts a thread that ticks its progress. Because
     * the style is a spinner, the count only serves to end the thread, after roughly 50 ticks of
     * 200 ms, about ten seconds.
     */
    private void ProgressDialog(Context context){
        // The handler is created here on the UI thread, so handleMessage and the progress update
        // run on that thread while the worker thread only posts messages.
        Handler handle = new Handler(){
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(2);
            }
        };
        progressDialog = new ProgressDialog(context);
        progressDialog.setMax(100);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Because the dialog is not cancelable, the back button does not close it; only a dismiss
        // call from an onPostExecute does.
        progressDialog.setCancelable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // Progress goes up by 2 every 200 ms toward a maximum of 100; the thread
                    // stops once the dialog is dismissed or the maximum is reached.
                    while(progressDialog.isShowing() && progressDialog.getProgress() < progressDialog.getMax()){
                        Thread.sleep(200);
                        // The loop reads the progressDialog field on each pass, so if a later call
                        // replaces the dialog, this thread follows the new one.
                        handle.sendMessage(handle.obtainMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
