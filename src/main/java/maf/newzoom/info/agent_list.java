/*
 * Shows a list of agents fetched from a web service, with a progress bar visible until the fetch
 * ends. onCreate binds the views, hides the scroll view and starts GetPagingAgentList. The task's
 * background step calls the service with a createdby query built from profileModel. It feeds each
 * entry of the "Agents" array through setAgentList into dummyDataItems2, then returns either the
 * parsed text or the "-" marker. onPostExecute attaches a RecyclerDataAdapter over that same list
 * and reveals the scroll view only when the marker is absent, while the floating button replaces
 * this screen with the agent screen.
 */
package maf.newzoom.info;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import maf.newzoom.info.Adapter.HttpHandler;
import maf.newzoom.info.Model.agent_model;
import maf.newzoom.info.Model.profile_model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class agent_list extends AppCompatActivity {
    /**
     * Log tag holding the simple class name, "agent_list".
     */
    private String TAG = agent_list.class.getSimpleName();
    @BindView(R.id.rvagent)
    RecyclerView rvagent;
    @BindView(R.id.floatingActionButtonagent)
    FloatingActionButton floatingActionButtonagent;
    @BindView(R.id.progressBarAgent)
    ProgressBar progressBarAgent;
    @BindView(R.id.scrollview_agent_data)
    ScrollView scrollview_agent_data;

    /**
     * A fresh profile_model created with this screen; its getNik() value goes into the request
     * query.
     */
    profile_model profileModel = new profile_model();

    /**
     * Filled on the background thread by setAgentList and handed by reference to the adapter, so
     * rows appear in the order of the "Agents" array.
     */
    ArrayList<agent_model> dummyDataItems2 = new ArrayList<>();
    /**
     * Reassigned on every setAgentList call; after a fetch it refers only to the last parsed
     * agent.
     */
    agent_model dummyParentDataItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_list);
        Window window = this.getWindow();
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getSupportActionBar().setTitle("AGENT LIST");
        // Must run after setContentView, because the bound views are looked up in the inflated
        // layout; the two visibility calls below would otherwise meet null fields.
        ButterKnife.bind(this);

        progressBarAgent.setVisibility(View.VISIBLE);
        scrollview_agent_data.setVisibility(View.GONE);

        // Started once per onCreate; a recreated activity starts a new fetch into its own fresh
        // list.
        new GetPagingAgentList().execute();

        floatingActionButtonagent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(agent_list.this, agent.class);
                Bundle bundle = new Bundle();
                // The agent screen receives "flag" set to "0" in its extras.
                bundle.putString("flag", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                // finish() drops this list from the back stack, so going back from the agent
                // screen does not return here.
                finish();
            }
        });
    }

    /**
     * Builds one agent_model from the four parsed strings and appends it to dummyDataItems2, the
     * list the adapter reads.
     */
    private void setAgentList(String namalengkap, String alamat, String nohandphone, String pekerjaan) {
        dummyParentDataItem = new agent_model();
        dummyParentDataItem.setNamalengkap(namalengkap);
        dummyParentDataItem.setAlamat(alamat);
        dummyParentDataItem.setNohandphone(nohandphone);
        dummyParentDataItem.setPekerjaan(pekerjaan);
        dummyDataItems2.add(dummyParentDataItem);
    }

    private class GetPagingAgentList extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response

            String url = null;

            // With a getNik() value of 123 the suffix becomes "?createdby=123", which is appended
            // to the API_AGENT string resource.
            url ="?createdby=" + profileModel.getNik();
            String jsonStr = sh.makeServiceCall(getResources().getString(R.string.API_AGENT) + url);

            Log.e(TAG, "Response from url: " + jsonStr);
            // "-" is the failure marker checked in onPostExecute; it survives when the response is
            // null, empty, the text "null", or fails to parse.
            String soresponse = "-";

            if (jsonStr != null && !jsonStr.isEmpty() && !jsonStr.equals("null")) {
                try {
                    // The end index is taken from the trimmed response
                    String trimmed = jsonStr.trim();
                    // Drops the first and last characters: a trimmed response of length 20 keeps
                    // indices 1 to 18, leaving 18 characters for JSONObject.
                    trimmed = trimmed.substring(1, trimmed.length() - 1);
                    // The payload is expected to be a JSON object after dropping its first
                    // and last characters.
                    JSONObject jsonObj = new JSONObject(trimmed);

                    // getJSONArray and each getString throw JSONException when a key is missing,
                    // which lands in the catch with soresponse still "-".
                    JSONArray ja = jsonObj.getJSONArray("Agents");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject c = ja.getJSONObject(i);
                        String namalengkap = c.getString("agentname");
                        String alamat = c.getString("alamat");
                        String nohandphone = c.getString("nomortelepon");
                        String pekerjaan = c.getString("pekerjaan");

                        // Items added before a later entry fails to parse stay in dummyDataItems2,
                        // but the marker stays "-", so they are not shown.
                        setAgentList(namalengkap, alamat, nohandphone, pekerjaan);

                    }
                    // Set only after every entry has parsed; an empty "Agents" array still counts
                    // as success and shows an empty list.
                    soresponse = trimmed;
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                }
            }

            return soresponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // result is never null here, because doInBackground starts from "-".
            if (!result.equals("-")) {
                // Locate the RecyclerView
                rvagent = (RecyclerView) findViewById(R.id.rvagent);

                // Pass the results into RecyclerDataAdapter
                RecyclerDataAdapter adapter = new RecyclerDataAdapter(dummyDataItems2);

                // Set the layout manager
                rvagent.setLayoutManager(new LinearLayoutManager(agent_list.this));
                // The adapter shares dummyDataItems2 itself rather than a snapshot of it.
                rvagent.setAdapter(adapter);

                scrollview_agent_data.setVisibility(View.VISIBLE);
            }

            // Runs on both paths, so the spinner disappears even when no list is shown.
            progressBarAgent.setVisibility(View.GONE);


        }
    }

    /**
     * Binds each agent_model of the given list to a template_agent row by position.
     */
    private class RecyclerDataAdapter extends RecyclerView.Adapter<RecyclerDataAdapter.MyViewHolder> {
        private ArrayList<agent_model> dummyParentDataItems;

        RecyclerDataAdapter(ArrayList<agent_model> dummyParentDataItems) {
            this.dummyParentDataItems = dummyParentDataItems;
        }

        @Override
        public RecyclerDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.template_agent, parent, false);
            return new RecyclerDataAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerDataAdapter.MyViewHolder holder, int position) {
            // position comes from RecyclerView and lies within 0 to getItemCount() minus one.
            agent_model parentItem = dummyParentDataItems.get(position);
            holder.tv_namalengkap_agent.setText(parentItem.getNamalengkap());
            holder.tv_alamat_agent.setText(parentItem.getAlamat());
            holder.tv_no_handphone_agent.setText(parentItem.getNohandphone());
            holder.tv_pekerjaan_agent.setText(parentItem.getPekerjaan());

        }

        @Override
        public int getItemCount() {
            return dummyParentDataItems.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView tv_namalengkap_agent;
            private TextView tv_alamat_agent;
            private TextView tv_no_handphone_agent;
            private TextView tv_pekerjaan_agent;


            /**
             * Looks up the four TextViews once per inflated row, so onBindViewHolder only has to
             * set text.
             */
            MyViewHolder(View itemView) {
                super(itemView);
                tv_namalengkap_agent = (TextView) itemView.findViewById(R.id.tv_namalengkap_agent);
                tv_alamat_agent = (TextView) itemView.findViewById(R.id.tv_alamat_agent);
                tv_no_handphone_agent = (TextView) itemView.findViewById(R.id.tv_no_handphone_agent);
                tv_pekerjaan_agent = (TextView) itemView.findViewById(R.id.tv_pekerjaan_agent);
            }

            @Override
            public void onClick(View v) {

            }


        }

    }
}
