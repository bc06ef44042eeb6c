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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.fcl_paging_model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the FCLs of the current NIK (the applicant with the spouse, guarantor and STNK owner) and
 * opens the FCL form for a new one. fcl takes no extras, so a row opens nothing.
 */
public class FCLListRecyclerActivity extends AppCompatActivity {

    private FloatingActionButton floatingActionButtonFCL;

    ProgressBar progressBar;
    ScrollView scrollview_fcl_data;

    private String TAG = FCLListRecyclerActivity.class.getSimpleName();

    private RecyclerView mRecyclerView;
    private Context mContext;

    //item (fcl list)
    fcl_paging_model dummyParentDataItem;
    ArrayList<fcl_paging_model> dummyDataItems2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcl_list_recycler);
        getSupportActionBar().setTitle("FCL LIST");
        // The list shows applicant names and birth dates.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        progressBar = (ProgressBar) findViewById(R.id.progressBarFCL);
        progressBar.setVisibility(View.VISIBLE);

        scrollview_fcl_data = (ScrollView) findViewById(R.id.scrollview_fcl_data);
        scrollview_fcl_data.setVisibility(View.GONE);

        floatingActionButtonFCL = (FloatingActionButton) findViewById(R.id.floatingActionButtonFCL);

        new GetPagingFCLList().execute();

        mContext = this;

        floatingActionButtonFCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FCLListRecyclerActivity.this, fcl.class);
                startActivity(intent);
                // fcl opens the list again on back and after its submit.
                finish();
            }
        });
        getSupportActionBar().setElevation(0);
    }

    private void getFCLList(String NamaPemohon, String TempatLahir, String TanggalLahir, String sNamaPemohon, String sTempatLahir, String sTanggalLahir,
                            String pNamaPemohon, String pTempatLahir, String pTanggalLahir, String aNamaPemohon, String aTempatLahir, String aTanggalLahir, String MobileFCLID) {
        dummyParentDataItem = new fcl_paging_model();
        dummyParentDataItem.setParentName(NamaPemohon);
        dummyParentDataItem.setSubParentName(TempatLahir + ", " + TanggalLahir);
        dummyParentDataItem.setsNamaPemohon(sNamaPemohon);
        dummyParentDataItem.setsTempatLahir(sTempatLahir);
        dummyParentDataItem.setsTanggalLahir(sTanggalLahir);
        dummyParentDataItem.setpNamaPemohon(pNamaPemohon);
        dummyParentDataItem.setpTempatLahir(pTempatLahir);
        dummyParentDataItem.setpTanggalLahir(pTanggalLahir);
        dummyParentDataItem.setaNamaPemohon(aNamaPemohon);
        dummyParentDataItem.setaTempatLahir(aTempatLahir);
        dummyParentDataItem.setaTanggalLahir(aTanggalLahir);
        dummyParentDataItem.setMobileFCLID(MobileFCLID);
        dummyDataItems2.add(dummyParentDataItem);
    }

    /**
     * Loads the FCL list for main.Nik (the call cas's FCL dialog makes too) into dummyDataItems2,
     * then attaches the adapter. On failure the list stays hidden and the progress bar keeps
     * spinning.
     */
    private class GetPagingFCLList extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... arg0) {
            String MakeSuccess = "-";
            HttpHandler sh = new HttpHandler();

            String url = getResources().getString(R.string.API_GET_FCL_CAS) + main.Nik;

            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {
                    String Json = jsonStr.trim().substring(1, jsonStr.trim().length() - 1);
                    JSONObject jsonObj = new JSONObject(Json);

                    JSONArray fcls = jsonObj.getJSONArray("fcls");

                    for (int i = 0; i < fcls.length(); i++) {
                        JSONObject c = fcls.getJSONObject(i);

                        getFCLList(c.getString("NamaPemohon"), c.getString("TempatLahir"), c.getString("TanggalLahir"),
                                c.getString("sNamaPemohon"), c.getString("sTempatLahir"), c.getString("sTanggalLahir"),
                                c.getString("pNamaPemohon"), c.getString("pTempatLahir"), c.getString("pTanggalLahir"),
                                c.getString("aNamaPemohon"), c.getString("aTempatLahir"), c.getString("aTanggalLahir"),
                                c.getString("MobileFCLID"));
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
                mRecyclerView = findViewById(R.id.recyclerViewFCL);
                RecyclerDataAdapter adapter = new RecyclerDataAdapter(dummyDataItems2);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerView.setAdapter(adapter);

                scrollview_fcl_data.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds fcl_paging_model rows. The spouse, guarantor and STNK-owner lines show only for a party
     * that has a name.
     */
    private class RecyclerDataAdapter extends RecyclerView.Adapter<RecyclerDataAdapter.MyViewHolder> {

        private ArrayList<fcl_paging_model> dummyParentDataItems;

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView textView_NamaPemohon, textView_TTLPemohon, textView_NamaPasangan, textView_NamaPenjamin,
                    textView_NamaStnk, textView_MobileFCLID;
            private LinearLayout ly_pasangan, ly_penjamin, ly_stnk;

            MyViewHolder(View itemView) {
                super(itemView);
                textView_NamaPemohon = (TextView) itemView.findViewById(R.id.tv_nama_pemohon_fcl_list);
                textView_TTLPemohon = (TextView) itemView.findViewById(R.id.tv_ttl_pemohon_fcl_list);
                textView_NamaPasangan = (TextView) itemView.findViewById(R.id.tv_nama_pasangan_fcl_list);
                textView_NamaPenjamin = (TextView) itemView.findViewById(R.id.tv_nama_penjamin_fcl_list);
                textView_NamaStnk = (TextView) itemView.findViewById(R.id.tv_nama_stnk_fcl_list);
                textView_MobileFCLID = (TextView) itemView.findViewById(R.id.tv_mobilefclid_fcl_list);
                ly_pasangan = (LinearLayout) itemView.findViewById(R.id.ly_pasangan_fcl_list);
                ly_penjamin = (LinearLayout) itemView.findViewById(R.id.ly_penjamin_fcl_list);
                ly_stnk = (LinearLayout) itemView.findViewById(R.id.ly_stnk_fcl_list);
            }
        }

        RecyclerDataAdapter(ArrayList<fcl_paging_model> dummyParentDataItems) {
            this.dummyParentDataItems = dummyParentDataItems;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fcl_parent_child_listing, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            final fcl_paging_model dummyParentDataItem = dummyParentDataItems.get(i);

            myViewHolder.textView_NamaPemohon.setText(dummyParentDataItem.getParentName());
            myViewHolder.textView_TTLPemohon.setText(dummyParentDataItem.getSubParentName());
            myViewHolder.textView_NamaPasangan.setText(dummyParentDataItem.getsNamaPemohon() + "\n" + dummyParentDataItem.getsTempatLahir() + ", " + dummyParentDataItem.getsTanggalLahir());
            myViewHolder.textView_NamaPenjamin.setText(dummyParentDataItem.getpNamaPemohon() + "\n" + dummyParentDataItem.getpTempatLahir() + ", " + dummyParentDataItem.getpTanggalLahir());
            myViewHolder.textView_NamaStnk.setText(dummyParentDataItem.getaNamaPemohon() + "\n" + dummyParentDataItem.getaTempatLahir() + ", " + dummyParentDataItem.getaTanggalLahir());
            myViewHolder.textView_MobileFCLID.setText(dummyParentDataItem.getMobileFCLID());

            myViewHolder.ly_pasangan.setVisibility(dummyParentDataItem.getsNamaPemohon().isEmpty() ? View.GONE : View.VISIBLE);
            myViewHolder.ly_penjamin.setVisibility(dummyParentDataItem.getpNamaPemohon().isEmpty() ? View.GONE : View.VISIBLE);
            myViewHolder.ly_stnk.setVisibility(dummyParentDataItem.getaNamaPemohon().isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }
    }
}
