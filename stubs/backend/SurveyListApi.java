// Part of the backend stand-in (see Backend.java): a user's surveys (table "survey", the records
// that the survey screen posts, each with its MobileSurveyID), as the survey list and the CAS
// screen's survey picker read them.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class SurveyListApi {

    static void register(Backend b) {
        b.route("/api/survey/paging?nik", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject s : b.table("survey")) {
                if (s.optString("CreatedBy").equals(r.param("nik"))) {
                    JSONObject o = new JSONObject();
                    for (String k : new String[]{"MobileSurveyID", "NamaPemohon", "Lokasi", "AlamatPemohon", "NoTelepon", "IsCheckComplete"}) {
                        o.put(k, s.optString(k));
                    }
                    rows.put(o);
                }
            }
            return new JSONObject().put("Survey", rows);
        });
    }
}
