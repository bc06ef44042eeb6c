// Part of the backend stand-in (see Backend.java): the CAS credit applications. It stores what the
// CAS screen posts (table "cas"), lists a user's CAS, answers one CAS joined with its FCL, survey
// and simulation records, and keeps the uploaded unit photos.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

class CasApi {

    static void register(Backend b) {
        b.route("/api/cas/save", r -> {
            JSONObject c = r.json();
            List<JSONObject> cas = b.table("cas");
            if (r.param("flag").equals("1")) {
                JSONObject old = find(cas, "MobileCASID", c.optString("MobileCASID"));
                if (old == null) {
                    return Backend.reply("CAS tidak ditemukan");
                }
                cas.set(cas.indexOf(old), c);
            } else {
                c.put("MobileCASID", b.newId());
                cas.add(c);
            }
            return Backend.reply("Success").put("casid", c.getString("MobileCASID"));
        });
        b.route("/api/cas/paging?nik", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject c : b.table("cas")) {
                if (c.optString("CreatedBy").equals(r.param("nik"))) {
                    JSONObject o = copy(new JSONObject(), c, "", "MobileCASID", "NamaDealer", "Merk", "Type", "Statuscasmobile");
                    rows.put(copy(o, find(b.table("fcl"), "fclid", c.optString("MobileFCLID")), "", "NamaPemohon"));
                }
            }
            return new JSONObject().put("CAS", rows);
        });
        b.route("/api/cas?id", r -> {
            JSONArray rows = new JSONArray();
            JSONObject c = find(b.table("cas"), "MobileCASID", r.param("id"));
            if (c != null) {
                JSONObject o = copy(new JSONObject(), c, "", "MobileCASID", "MobileFCLID", "MobileSurveyID", "MobileSimulasiID", "TipeAplikasi",
                        "TipeFinance", "TipeBaruBekas", "NamaDealer", "Merk", "Type", "Series", "HargaKendaraan", "UangMuka", "JenisTenor", "Tenor",
                        "NominalAngsuran", "Statuscasmobile", "IsPT", "NamaRef", "HubRef", "AlamatRef", "TelpRmhRef", "RefLocationID");
                copy(o, find(b.table("fcl"), "fclid", c.optString("MobileFCLID")), "", "NamaPemohon", "TempatLahir", "TanggalLahir",
                        "sNamaPemohon", "sTempatLahir", "sTanggalLahir", "pNamaPemohon", "pTempatLahir", "pTanggalLahir",
                        "aNamaPemohon", "aTempatLahir", "aTanggalLahir");
                copy(o, find(b.table("survey"), "MobileSurveyID", c.optString("MobileSurveyID")), "Survey", "NamaPemohon", "AlamatPemohon", "NoTelepon");
                copy(o, find(b.table("simulasi"), "mobilesimulasiid", c.optString("MobileSimulasiID")), "", "namasimulasi", "namaperusahaan",
                        "merktipe", "hargabarang", "tdpangsuran");
                rows.put(o);
            }
            return new JSONObject().put("CAS", rows);
        });
        b.route("/api/cas/upload", r -> {
            String name = b.keepFile(r);
            return Backend.reply(name == null ? "File tidak ada" : "Success");
        });
    }

    /** The first record whose key holds the value, or null (also for an empty value). */
    static JSONObject find(List<JSONObject> records, String key, String value) {
        for (JSONObject o : records) {
            if (!value.isEmpty() && o.optString(key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Puts the keys' values of src (or "" when src lacks them) into dst, each name + suffix. */
    private static JSONObject copy(JSONObject dst, JSONObject src, String suffix, String... keys) throws Exception {
        for (String k : keys) {
            dst.put(k + suffix, src == null ? "" : src.optString(k));
        }
        return dst;
    }
}
