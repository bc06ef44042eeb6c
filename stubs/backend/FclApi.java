// Part of the backend stand-in (see Backend.java): FCL applicant data. It keeps each FCL the app
// posts, under the id it answers as fclid, takes the ID photos uploaded for it, and lists a user's
// FCLs for FCLListRecyclerActivity and cas's FCL dialog.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class FclApi {

    /** The keys both readers of the list read, besides MobileFCLID. */
    private static final String[] LISTED = {"NIK", "NamaPemohon", "TempatLahir", "TanggalLahir",
            "sNamaPemohon", "sTempatLahir", "sTanggalLahir", "pNamaPemohon", "pTempatLahir", "pTanggalLahir",
            "aNamaPemohon", "aTempatLahir", "aTanggalLahir"};

    static void register(Backend b) throws Exception {
        JSONArray seed = b.data.getJSONArray("fcls");
        for (int i = 0; i < seed.length(); i++) {
            b.table("fcl").add(new JSONObject(seed.getJSONObject(i).toString()).put("fclid", b.newId()));
        }
        b.route("/api/fcl", r -> {
            JSONArray fcls = new JSONArray();
            for (JSONObject f : b.table("fcl")) {
                if (f.optString("CreatedBy").equals(r.param("nik"))) {
                    JSONObject row = new JSONObject().put("MobileFCLID", f.getString("fclid"));
                    for (String key : LISTED) {
                        row.put(key, f.optString(key));
                    }
                    fcls.put(row);
                }
            }
            return new JSONObject().put("fcls", fcls);
        });
        b.route("/api/fcl/save", r -> {
            JSONObject f = r.json();
            if (!isUser(b, f.optString("CreatedBy"))) {
                return Backend.reply("User tidak dikenal").put("fclid", "");
            }
            String id = b.newId();
            b.table("fcl").add(f.put("fclid", id).put("files", new JSONArray()));
            return Backend.reply("Success").put("fclid", id);
        });
        // File names are <fclid>_<timestamp>_<kind>.jpg.
        b.route("/api/fcl/upload", r -> {
            String name = b.keepFile(r);
            for (JSONObject f : b.table("fcl")) {
                if (name != null && name.startsWith(f.getString("fclid") + "_") && f.has("files")) {
                    f.getJSONArray("files").put(name);
                    return Backend.reply("Success");
                }
            }
            if (name != null) {
                b.files.remove(name);
            }
            return Backend.reply("FCL tidak ditemukan");
        });
    }

    private static boolean isUser(Backend b, String nik) throws Exception {
        JSONArray users = b.data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("nik").equals(nik)) {
                return true;
            }
        }
        return false;
    }
}
