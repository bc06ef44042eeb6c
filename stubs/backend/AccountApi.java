// Part of the backend stand-in (see Backend.java): login against the data file's users, and the
// device token that the app registers after it.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class AccountApi {

    static void register(Backend b) {
        b.route("/api/login", r -> {
            JSONArray users = b.data.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject u = users.getJSONObject(i);
                if (u.getString("nik").equals(r.param("nik"))) {
                    if (!u.getString("password").equals(r.param("password"))) {
                        break;
                    }
                    JSONObject profile = new JSONObject(u.toString());
                    profile.remove("password");
                    return Backend.reply("Success").put("Profile", new JSONArray().put(profile));
                }
            }
            return Backend.reply("NIK atau password salah");
        });
        b.route("/api/token", r -> {
            JSONObject t = r.json();
            if (!Backend.signed(t.optString("signature"), t.optString("nik"), t.optString("token"))) {
                return Backend.reply("Invalid signature");
            }
            b.table("token").add(t);
            return Backend.reply("Success");
        });
    }
}
