// Part of the backend stand-in (see Backend.java): the master data that the CAS screen's
// dealer -> brand -> series -> type pickers read, from the data file's "master" section.
// Brand and series names end in their id, because the app takes the id from the end of the text.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class MasterApi {

    static void register(Backend b) {
        b.route("/api/master", r -> {
            JSONArray merk = new JSONArray();
            for (JSONObject o : list(b, "brands")) {
                merk.put(new JSONObject().put("AssetBrandID", o.getString("id")).put("AssetBrandName", o.getString("name") + " - " + o.getString("id")));
            }
            return new JSONObject().put("merk", merk);
        });
        b.route("/api/master?TipeAplikasi", r -> {
            JSONArray dealer = new JSONArray();
            for (JSONObject o : list(b, "dealers")) {
                if (o.getString("tipeaplikasi").equals(r.param("TipeAplikasi")) && o.getString("companyid").equals(r.param("Companyid"))
                        && o.getString("branchid").equals(r.param("Branchid"))) {
                    dealer.put(new JSONObject().put("DealerCode", o.getString("id")).put("DealerName", o.getString("name")));
                }
            }
            return new JSONObject().put("dealer", dealer);
        });
        Backend.Handler seriesOrTypes = r -> {
            boolean types = r.query.containsKey("AssetSeriesID");
            JSONArray rows = new JSONArray();
            for (JSONObject o : list(b, types ? "types" : "series")) {
                if (o.getString("brand").equals(r.param("AssetBrandId")) && (!types || o.getString("series").equals(r.param("AssetSeriesID")))) {
                    rows.put(types ? new JSONObject().put("AssetTypeID", o.getString("id")).put("AssetTypeDescription", o.getString("name"))
                            : new JSONObject().put("AssetSeriesID", o.getString("id")).put("AssetSeriesDescription", o.getString("name") + " - " + o.getString("id")));
                }
            }
            return new JSONObject().put(types ? "type" : "series", rows);
        };
        b.route("/api/master?AssetBrandId", seriesOrTypes);
        b.route("/api/master?AssetSeriesID", seriesOrTypes);
    }

    private static List<JSONObject> list(Backend b, String name) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = b.data.getJSONObject("master").getJSONArray(name);
        for (int i = 0; i < a.length(); i++) {
            l.add(a.getJSONObject(i));
        }
        return l;
    }
}
