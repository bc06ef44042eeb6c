// Part of the backend stand-in (see Backend.java): the bank list, the agents that the app registers
// and their document photos, the prospects, and the prospect web portal at URL_ZOOM (HTML pages).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AgentApi {

    static void register(Backend b) {
        b.route("/api/agent", r -> {
            if (r.method.equals("GET")) {
                JSONArray banks = new JSONArray();
                JSONArray names = b.data.getJSONArray("banks");
                for (int i = 0; i < names.length(); i++) {
                    banks.put(new JSONObject().put("Bankname", names.getString(i)));
                }
                return new JSONObject().put("Bank", banks);
            }
            JSONObject a = r.json();
            if (!Backend.signed(a.optString("signature"), a.optString("agentname"), a.optString("nomortelepon"))) {
                return Backend.reply("Invalid signature");
            }
            a.remove("signature");
            b.table("agent").add(a.put("id", b.newId()).put("photos", new JSONArray()));
            return Backend.reply("Success");
        });
        b.route("/api/agent?createdby", r -> new JSONObject().put("Agents", mine(b.table("agent"), "usrcrt", r.param("createdby"))));
        // A document photo of the agent with that phone number (the latest one registered with it).
        b.route("/api/agent?signature", r -> {
            if (!Backend.signed(r.param("signature"), r.param("notelp"))) {
                return Backend.reply("Invalid signature");
            }
            JSONArray agents = mine(b.table("agent"), "nomortelepon", r.param("notelp"));
            String file = b.keepFile(r);
            if (agents.length() == 0 || file == null) {
                return Backend.reply(file == null ? "No file" : "Unknown agent");
            }
            agents.getJSONObject(agents.length() - 1).getJSONArray("photos").put("/files/" + file);
            return Backend.reply("Success");
        });

        b.route("/api/prospek", r -> {
            JSONObject p = r.json();
            if (!Backend.signed(p.optString("signature"), p.optString("email"), p.optString("nomortelepon"))) {
                return Backend.reply("Invalid signature");
            }
            p.remove("signature");
            b.table("prospek").add(p.put("id", b.newId()));
            return Backend.reply("Success");
        });
        b.route("/api/prospek?createdby", r -> new JSONObject().put("Prospek", mine(b.table("prospek"), "createdby", r.param("createdby"))));

        // The portal: a login form; its POST (a WebView keeps POSTs to itself) lists that NIK's prospects.
        b.page("/portal/", r -> html("Zoom Prospek", "<form method=\"post\" action=\"/portal/prospek\">"
                + "<p>NIK <input name=\"nik\"></p><p>Password <input type=\"password\" name=\"password\"></p>"
                + "<button type=\"submit\" id=\"tombol\">Masuk</button></form>"));
        b.page("/portal/prospek", r -> {
            Map<String, String> form = form(new String(r.body, StandardCharsets.UTF_8));
            String nik = String.valueOf(form.get("nik"));
            if (!user(b, nik)) {
                return html("Login gagal", "<p>NIK tidak dikenal</p><a href=\"/portal/\">Kembali</a>");
            }
            StringBuilder rows = new StringBuilder();
            JSONArray list = mine(b.table("prospek"), "createdby", nik);
            for (int i = 0; i < list.length(); i++) {
                JSONObject p = list.getJSONObject(i);
                rows.append("<tr>");
                for (String k : new String[]{"username", "email", "nomortelepon", "lokasi", "alamat"}) {
                    rows.append("<td>").append(esc(p.optString(k))).append("</td>");
                }
                rows.append("</tr>");
            }
            return html("Prospek " + esc(nik), "<table id=\"prospek\"><tr><th>Nama</th><th>Email</th><th>Telepon</th>"
                    + "<th>Lokasi</th><th>Alamat</th></tr>" + rows + "</table><p>" + list.length() + " prospek</p>");
        });
    }

    private static boolean user(Backend b, String nik) throws Exception {
        JSONArray users = b.data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("nik").equals(nik)) {
                return true;
            }
        }
        return false;
    }

    /** The records whose key holds the value, in the order they came. */
    private static JSONArray mine(List<JSONObject> records, String key, String value) {
        JSONArray rows = new JSONArray();
        for (JSONObject o : records) {
            if (o.optString(key).equals(value)) {
                rows.put(o);
            }
        }
        return rows;
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
