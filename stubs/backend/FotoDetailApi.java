// Part of the backend stand-in (see Backend.java): the photos already uploaded for one record,
// found among the kept files by their name, which starts with the record's id and "_".
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.TreeSet;

class FotoDetailApi {

    static void register(Backend b) {
        b.route("/api/foto?id", r -> {
            JSONArray rows = new JSONArray();
            for (String name : new TreeSet<>(b.files.keySet())) {
                if (name.startsWith(r.param("id") + "_")) {
                    rows.put(new JSONObject().put("ID", String.valueOf(rows.length() + 1)).put("PhotoTypeID", name.replaceFirst("^[^_]*_[^_]*_", "").replace(".jpg", ""))
                            .put("PhotoID", r.param("id")).put("Path", "/files/" + name).put("FileName", name));
                }
            }
            return new JSONObject().put("fotodetail", rows);
        });
    }
}
