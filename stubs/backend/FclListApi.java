// Part of the backend stand-in (see Backend.java): a user's FCL applicants (table "fcl", the
// records that the FCL screen posts, each with its MobileFCLID), as the CAS screen's FCL picker
// reads them.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class FclListApi {

    private static final String[] KEYS = {"NIK", "NamaPemohon", "TempatLahir", "TanggalLahir", "sNamaPemohon", "sTempatLahir",
            "sTanggalLahir", "MobileFCLID", "pNamaPemohon", "pTempatLahir", "pTanggalLahir", "aNamaPemohon", "aTempatLahir", "aTanggalLahir"};

    static void register(Backend b) {
        b.route("/api/fcl?nik", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject f : b.table("fcl")) {
                if (f.optString("CreatedBy").equals(r.param("nik"))) {
                    JSONObject o = new JSONObject();
                    for (String k : KEYS) {
                        o.put(k, f.optString(k));
                    }
                    rows.put(o);
                }
            }
            return new JSONObject().put("fcls", rows);
        });
    }
}
