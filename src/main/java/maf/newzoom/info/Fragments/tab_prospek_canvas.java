/*
 * Lists the prospects created under the profile's NIK, fetched from a web API. On view creation,
 * setObject binds the views, hides the scroll container and starts GetPagingProspekList. Its
 * background step calls HttpHandler, unwraps and parses the reply, and turns each entry into a
 * prospek_model through setProspekList. onPostExecute then attaches a RecyclerDataAdapter over
 * those rows and shows the container. The background step writes dummyDataItems2 and onPostExecute
 * reads it. The floating button leaves for prospect_native.
 */
package maf.newzoom.info.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.profile_model;
import maf.newzoom.info.Model.prospek_model;
import maf.newzoom.info.R;
import maf.newzoom.info.prospect_native;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class tab_prospek_canvas extends Fragment {
    /**
     * A new profile_model whose getNik() supplies the createdby value of the request query.
     */
    profile_model profileModel = new profile_model();
    private RecyclerView rvprospek;
    private FloatingActionButton floatingActionButtonprospek;
    private NestedScrollView scrollview_prospek_data;

    prospek_model dummyParentDataItem;
    /**
     * Rows of the last load; each load fills a new list, so an adapter never sees a list that a
     * later load is still filling.
     */
    ArrayList<prospek_model> dummyDataItems2 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_prospek_canvas, container, false);
                setObject(view);
        return view;
    }

    /**
     * Looks up the list, button and scroll container in the inflated layout, so the view passed in
     * must hold those ids.
     */
    public void setObject(View itemView){
        rvprospek                   = (RecyclerView) itemView.findViewById(R.id.rvprospek);
        floatingActionButtonprospek = (FloatingActionButton) itemView.findViewById(R.id.floatingActionButtonprospek);
        scrollview_prospek_data     = (NestedScrollView) itemView.findViewById(R.id.scrollview_prospek_data);

        // The container stays hidden until onPostExecute sees a successful load; after a failed
        // load it is never shown.
        scrollview_prospek_data.setVisibility(View.GONE);

        // Runs the fetch on every view creation; each fetch starts a new row list.
        new GetPagingProspekList().execute();

        // Opens prospect_native with the extra flag set to "0", then finishes the host, which must
        // be an Activity for the cast to work.
        floatingActionButtonprospek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), prospect_native.class);
                Bundle bundle = new Bundle();
                bundle.putString("flag","0");
                intent.putExtras(bundle);
                startActivity(intent);
                ((Activity) getContext()).finish();
            }
        });

    }

    /**
     * Wraps one parsed prospect in a prospek_model and appends it to dummyDataItems2; it is called
     * only from doInBackground, after that method has put a new list in place.
     */
    private void setProspekList(String namalengkap, String email, String nomortelepon, String alamat)
    {
        dummyParentDataItem = new prospek_model();
        dummyParentDataItem.setNamalengkap(namalengkap);
        dummyParentDataItem.setEmail(email);
        dummyParentDataItem.setNomortelepon(nomortelepon);
        dummyParentDataItem.setAlamatprospek(alamat);
        dummyDataItems2.add(dummyParentDataItem);
    }

    /**
     * Shows the list it is given, one template_prospek item per row, in list order.
     */
    private class RecyclerDataAdapter extends RecyclerView.Adapter<RecyclerDataAdapter.MyViewHolder> {

        private ArrayList<prospek_model> dummyParentDataItems;

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView tv_namalengkap_prospek,tv_email_prospek,tv_notelpon_prospek,tv_alamat_prospek;

            MyViewHolder(View view) {
                super(view);
                tv_namalengkap_prospek            = (TextView) view.findViewById(R.id.tv_namalengkap_prospek);
                tv_email_prospek            = (TextView) view.findViewById(R.id.tv_email_prospek);
                tv_notelpon_prospek            = (TextView) view.findViewById(R.id.tv_notelpon_prospek);
                tv_alamat_prospek            = (TextView) view.findViewById(R.id.tv_alamat_prospek);

            }

            @Override
            public void onClick(View v) {

            }
        }

        /**
         * Keeps the caller's list reference, and reads size and rows from it on each call, so the
         * list must not change without the adapter being told.
         */
        RecyclerDataAdapter(ArrayList<prospek_model> dummyParentDataItems) {
            this.dummyParentDataItems = dummyParentDataItems;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.template_prospek, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Fills the four text views from the row at position; the address may take two lines
            // when a location was given.
            prospek_model dummyParentDataItem = dummyParentDataItems.get(position);

            holder.tv_namalengkap_prospek.setText(dummyParentDataItem.getNamalengkap());
            holder.tv_email_prospek.setText(dummyParentDataItem.getEmail());
            holder.tv_notelpon_prospek.setText(dummyParentDataItem.getNomortelepon());
            holder.tv_alamat_prospek.setText(dummyParentDataItem.getAlamatprospek());

        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }

    }




    /**
     * Loads the prospects off the main thread and returns a status string: "-" when the reply is
     * missing, empty, the text "null", or fails to parse, otherwise the unwrapped JSON text.
     */
    private class GetPagingProspekList extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            HttpHandler sh = new HttpHandler();
            // The NIK is sent as createdby in a query appended to the API_PROSPEK string resource.
            String apiurl = "?createdby="+profileModel.getNik();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(getResources().getString(R.string.API_PROSPEK)+apiurl);
            Log.e("TAG", "Response from url: " + jsonStr);
            String message ="-";
            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {
                    // If parsing fails midway, this partial list stays in the field but is never
                    // shown, because message stays "-".
                    dummyDataItems2 = new ArrayList<>();
                    // Drops the first and the last character of the trimmed reply. For a
                    // 10-character reply, substring(1, 9) keeps characters 1 to 8.
                    jsonStr = jsonStr.trim();
                    jsonStr = jsonStr.substring(1,jsonStr.length()-1);
                    // After unwrapping, the text must be a single JSON object holding a "Prospek"
                    // array; otherwise JSONException is thrown and the load counts as failed.
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray prospek = jsonObj.getJSONArray("Prospek");

                    // looping through all prospects
                    for (int i = 0; i < prospek.length(); i++) {
                        JSONObject h = prospek.getJSONObject(i);
                        // Every entry needs all five keys; one missing key jumps to the catch and
                        // the whole load counts as failed.
                        String namalengkap          = h.getString("username");
                        String email                = h.getString("email");
                        String nomortelepon         = h.getString("nomortelepon");
                        String lokasi               = h.getString("lokasi");
                        String alamat               = h.getString("alamat");
                        String alamatlengkapprospek = lokasi+"\n"+alamat;

                        // A non-empty location goes on its own line above the address: lokasi "X"
                        // and alamat "Y" give "X\nY"; an empty location leaves just the address.
                        if (!lokasi.isEmpty()){
                            setProspekList(namalengkap, email, nomortelepon, alamatlengkapprospek);
                        }else{
                            setProspekList(namalengkap, email, nomortelepon, alamat);
                        }
                    }
                    // Set only after every entry has parsed, so any result other than "-" means
                    // the list is complete; an empty array still counts as success, with zero
                    // rows.
                    message = jsonStr;
                } catch (final JSONException e) {
                    Log.e("TAG", "Json parsing error: " + e.getMessage());
                }
            }
            return message;
        }

        @Override
        protected void onPostExecute(String result) {
            // On success the list gets a vertical layout and a new adapter over this load's rows,
            // and only then is the container made visible.
            if (!result.equals("-")) {

                RecyclerDataAdapter adapter2 = new RecyclerDataAdapter(dummyDataItems2);
                rvprospek.setLayoutManager(new LinearLayoutManager(getContext()));
                rvprospek.setAdapter(adapter2);


                scrollview_prospek_data.setVisibility(View.VISIBLE);
            }
        }
    }

}
