package maf.newzoom.info;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.cas_paging_model;
import maf.newzoom.info.Model.foto_detail_model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's CAS applications, loads the chosen one with its photos, and opens the CAS form
 * with them.
 */
public class cas_list_recycler extends AppCompatActivity {
    @BindView(R.id.recyclerViewCAS)
    RecyclerView mRecyclerView;
    @BindView(R.id.floatingActionButtonCAS)
    FloatingActionButton floatingActionButtonCAS;
    @BindView(R.id.progressBarCAS)
    ProgressBar progressBar;
    @BindView(R.id.scrollview_cas_data)
    ScrollView scrollview_cas_data;

    private static String MobileCASID;

    TextView textView_MobileCASID;

    private String TAG = cas_list_recycler.class.getSimpleName();

    private Context mContext;

    //item (cas list)
    cas_paging_model dummyParentDataItem;
    ArrayList<cas_paging_model> dummyDataItems2 = new ArrayList<>();

    // extras for the CAS form, filled from the loaded record
    Bundle extras = new Bundle();

    //item (foto detail)
    foto_detail_model class_foto_detail;
    ArrayList<foto_detail_model> array_foto_detail = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cas_list_recycler);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("CAS LIST");
        // FLAG_SECURE keeps this window out of screenshots and out of the recent-apps preview,
        // because the list shows applicant names.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        progressBar.setVisibility(View.VISIBLE);

        // hide scrollview
        scrollview_cas_data.setVisibility(View.GONE);

        new GetPagingCASList().execute();

        mContext = this;

        floatingActionButtonCAS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag "0" opens the CAS form with no loaded data.
                Intent intent = new Intent(cas_list_recycler.this, cas.class);
                Bundle extras = new Bundle();
                extras.putString("flag", "0");
                intent.putExtras(extras);
                startActivity(intent);
                // cas opens a new list on back and after saving.
                finish();
            }
        });
    }

    /**
     * Click handler for a list row, wired from the layout. The CAS id is read from the row's
     * hidden text view.
     */
    public void toggle_contents(View v)
    {
        textView_MobileCASID = (TextView) v.findViewById(R.id.tv_mobilecasid_cas_list);
        MobileCASID = textView_MobileCASID.getText().toString();

        switch (v.getId()) {
            case R.id.ll_header_items_cas_list:
                progressBar.setVisibility(View.VISIBLE);
                new GetCAS().execute();
                break;
        }
    }

    /**
     * Runs two requests in sequence: the CAS record, then its photo details. The result is
     * "Success" only when both responses parsed; otherwise it is "-".
     */
    private class GetCAS extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... arg0) {
            String MakeSuccessCAS = "-";
            String MakeSuccessFoto = "-";
            HttpHandler sh = new HttpHandler();

            String url = getResources().getString(R.string.API_GET_CAS) + MobileCASID;

            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {

                    // strip the characters wrapping the JSON object
                    String Json = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                    JSONObject jsonObj = new JSONObject(Json);

                    // Getting JSON Array node
                    JSONArray cas = jsonObj.getJSONArray("CAS");

                    for (int i = 0; i < cas.length(); i++) {
                        JSONObject c = cas.getJSONObject(i);

                        // The keys below carry the same names on the server and in the CAS form.
                        for (String key : new String[]{"MobileCASID", "MobileFCLID", "MobileSurveyID", "MobileSimulasiID", "TipeAplikasi",
                                "TipeFinance", "TipeBaruBekas", "NamaDealer", "Merk", "Type", "Series", "HargaKendaraan", "UangMuka",
                                "JenisTenor", "Tenor", "NominalAngsuran", "IsPT", "NamaRef", "HubRef", "AlamatRef", "TelpRmhRef", "RefLocationID"}) {
                            extras.putString(key, c.getString(key));
                        }
                        extras.putString("StatusCasMobile", c.getString("Statuscasmobile"));

                        // Place and date are joined with ", " as the FCL picker of the form does.
                        extras.putString("NamaPemohonFCL", c.getString("NamaPemohon"));
                        extras.putString("TempatTanggalLahir", c.getString("TempatLahir") + ", " + c.getString("TanggalLahir"));
                        extras.putString("NamaPasangan", c.getString("sNamaPemohon"));
                        extras.putString("TempatTanggalLahirPasangan", c.getString("sTempatLahir") + ", " + c.getString("sTanggalLahir"));
                        extras.putString("NamaPenjamin", c.getString("pNamaPemohon"));
                        extras.putString("TempatTanggalLahirPenjamin", c.getString("pTempatLahir") + ", " + c.getString("pTanggalLahir"));
                        extras.putString("NamaStnk", c.getString("aNamaPemohon"));
                        extras.putString("TempatTanggalLahirStnk", c.getString("aTempatLahir") + ", " + c.getString("aTanggalLahir"));

                        extras.putString("NamaPemohonSurvey", c.getString("NamaPemohonSurvey"));
                        extras.putString("AlamatSurvey", c.getString("AlamatPemohonSurvey"));
                        extras.putString("NoTeleponSurvey", c.getString("NoTeleponSurvey"));

                        extras.putString("nama", c.getString("namasimulasi"));
                        extras.putString("bankaccname", c.getString("namaperusahaan"));
                        extras.putString("merkdantipe", c.getString("merktipe"));
                        extras.putString("hargabarang", c.getString("hargabarang"));
                        extras.putString("totaldpangsuran", c.getString("tdpangsuran"));

                        MakeSuccessCAS = Json;
                    }
                } catch (final JSONException e) {
                    MakeSuccessCAS = "-";
                }
            }

            String paramSend = "id=" + MobileCASID + "&flag=" + "2";

            url = getResources().getString(R.string.API_GET_CAS_FOTO_DETAIL) + paramSend;

            String jsonStr1 = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr1);

            if (jsonStr1 != null && !jsonStr1.isEmpty() && !jsonStr1.equals("null")) {
                try {

                    String Json1 = jsonStr1.trim().substring(1, jsonStr1.trim().length() - 1);
                    JSONObject jsonObj1 = new JSONObject(Json1);

                    // Getting JSON Array node
                    JSONArray fotodetail = jsonObj1.getJSONArray("fotodetail");

                    // looping through all photo details
                    for (int i = 0; i < fotodetail.length(); i++) {
                        JSONObject c = fotodetail.getJSONObject(i);

                        setFotoDetail(c.getString("ID"), c.getString("PhotoTypeID"), c.getString("PhotoID"), c.getString("Path"), c.getString("FileName"));
                    }

                    MakeSuccessFoto = Json1;
                } catch (final JSONException e) {
                    MakeSuccessFoto = "-";
                }
            }

            // Both requests must succeed.
            if (MakeSuccessCAS.equals("-") || MakeSuccessFoto.equals("-"))
            {
                MakeSuccessCAS = "-";
            }
            else
            {
                MakeSuccessCAS = "Success";
            }

            return MakeSuccessCAS;
        }

        @Override
        protected void onPostExecute(String result) {
            // On failure nothing changes. The progress bar stays visible and no message is shown.
            if (!result.equals("-"))
            {
                // Flag "1" tells the CAS form that the extras carry a loaded record. It reads
                // listfoto without a null check, so the list is always sent, empty or not.
                extras.putString("flag", "1");
                extras.putSerializable("listfoto", array_foto_detail);

                progressBar.setVisibility(View.GONE);

                Intent intent = new Intent(cas_list_recycler.this, cas.class);
                intent.putExtras(extras);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Adds one row model.
     */
    private void getCASList(String namafcl, String namadealer, String merktype, String mobilecasid, String statuscasmobile) {
        dummyParentDataItem = new cas_paging_model();
        dummyParentDataItem.setNamafcl(namafcl);
        dummyParentDataItem.setNamadealer(namadealer);
        dummyParentDataItem.setMerktype(merktype);
        dummyParentDataItem.setMobilecasid(mobilecasid);
        dummyParentDataItem.setStatuscasmobile(statuscasmobile);
        dummyDataItems2.add(dummyParentDataItem);
    }

    /**
     * Appends one photo record to array_foto_detail, which is passed to the CAS form.
     */
    private void setFotoDetail(String ID, String PhotoTypeID, String PhotoID, String Path, String FileName) {
        class_foto_detail = new foto_detail_model();
        class_foto_detail.setID(ID);
        class_foto_detail.setPhotoTypeID(PhotoTypeID);
        class_foto_detail.setPhotoID(PhotoID);
        class_foto_detail.setPath(Path);
        class_foto_detail.setFileName(FileName);

        array_foto_detail.add(class_foto_detail);
    }

    /**
     * Loads the CAS list for main.Nik into dummyDataItems2 and then attaches the adapter. On
     * failure the list stays hidden and the progress bar keeps spinning.
     */
    private class GetPagingCASList extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... arg0) {
            String MakeSuccess = "-";
            HttpHandler sh = new HttpHandler();

            String url = getResources().getString(R.string.API_GET_PAGING_CAS) + main.Nik;

            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {

                    String Json = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                    JSONObject jsonObj = new JSONObject(Json);

                    // Getting JSON Array node
                    JSONArray cas = jsonObj.getJSONArray("CAS");

                    // looping through all CAS
                    for (int i = 0; i < cas.length(); i++) {
                        JSONObject c = cas.getJSONObject(i);

                        getCASList(c.getString("NamaPemohon"), c.getString("NamaDealer"), c.getString("Merk") + " / " + c.getString("Type"),
                                c.getString("MobileCASID"), c.getString("Statuscasmobile"));
                    }

                    MakeSuccess = Json;
                } catch (final JSONException e) {
                    MakeSuccess = "-";
                }
            }

            return MakeSuccess;
        }

        @Override
        protected void onPostExecute(String result) {
            if (!result.equals("-"))
            {
                RecyclerDataAdapter adapter = new RecyclerDataAdapter(dummyDataItems2);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerView.setAdapter(adapter);

                scrollview_cas_data.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds cas_paging_model rows.
     */
    private class RecyclerDataAdapter extends RecyclerView.Adapter<RecyclerDataAdapter.MyViewHolder> {

        private ArrayList<cas_paging_model> dummyParentDataItems;

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView textView_NamaFCL, textView_NamaDealer, textView_MerkType, textView_StatusCASMobile, textView_MobileCASId;

            MyViewHolder(View itemView) {
                super(itemView);
                textView_NamaFCL = (TextView) itemView.findViewById(R.id.tv_namafcl_cas_list);
                textView_NamaDealer = (TextView) itemView.findViewById(R.id.tv_namadealer_cas_list);
                textView_MerkType = (TextView) itemView.findViewById(R.id.tv_merktype_cas_list);
                textView_StatusCASMobile = (TextView) itemView.findViewById(R.id.tv_statuscasmobile_cas_list);
                // hidden, but toggle_contents reads it from the tapped row
                textView_MobileCASId = (TextView) itemView.findViewById(R.id.tv_mobilecasid_cas_list);
            }
        }

        RecyclerDataAdapter(ArrayList<cas_paging_model> dummyParentDataItems) {
            this.dummyParentDataItems = dummyParentDataItems;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cas_parent_child_listing, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            final cas_paging_model dummyParentDataItem = dummyParentDataItems.get(i);

            myViewHolder.textView_NamaFCL.setText(dummyParentDataItem.getNamafcl());
            myViewHolder.textView_NamaDealer.setText(dummyParentDataItem.getNamadealer());
            myViewHolder.textView_MerkType.setText(dummyParentDataItem.getMerktype());
            myViewHolder.textView_StatusCASMobile.setText(dummyParentDataItem.getStatuscasmobile());
            myViewHolder.textView_MobileCASId.setText(dummyParentDataItem.getMobilecasid());
        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }
    }
}
