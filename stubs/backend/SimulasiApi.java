// Part of the backend stand-in (see Backend.java): the credit simulation (API_SIMULASI), computed
// from the data file's "rates", the saved simulations, and the asset and dealer lists (API_SONIC)
// from its "master" data.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

class SimulasiApi {

    static void register(Backend b) {
        b.route("/api/simulasi?hargabarang", r -> offer(b.data.getJSONObject("rates"), r));
        b.route("/api/simulasi", r -> {
            JSONObject s = r.json();
            if (!Backend.signed(s.optString("signature"), s.optString("nama"), s.optString("notelp"))) {
                return Backend.reply("Invalid signature");
            }
            s.put("mobilesimulasiid", b.newId());
            b.table("simulasi").add(s);
            return Backend.reply("Success");
        });
        b.route("/api/simulasi?createdby", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject s : b.table("simulasi")) {
                if (s.optString("createdby").equals(r.param("createdby"))) {
                    list.put(new JSONObject().put("namasimulasi", s.optString("nama"))
                            .put("namaperusahaan", s.optString("namaperusahaan"))
                            .put("merktipe", s.optString("merk") + " " + s.optString("tipe"))
                            .put("hargabarang", s.optString("hargabarang"))
                            .put("tdpangsuran", s.optString("totaldp") + " / " + s.optString("angsuran"))
                            .put("mobilesimulasiid", s.getString("mobilesimulasiid")));
                }
            }
            return new JSONObject().put("simulasi", list);
        });
        JSONObject master = b.data.optJSONObject("master");
        b.route("/api/sonic", r -> {
            JSONArray list = new JSONArray();
            JSONArray brands = master.getJSONArray("brands");
            for (int i = 0; i < brands.length(); i++) {
                JSONObject m = brands.getJSONObject(i);
                list.put(new JSONObject().put("AssetBrandID", m.getString("id")).put("AssetBrandName", m.getString("name") + " - " + m.getString("id")));
            }
            return new JSONObject().put("merk", list);
        });
        b.route("/api/sonic?Context", r -> {
            JSONArray list = new JSONArray();
            JSONArray dealers = master.getJSONArray("dealers");
            for (int i = 0; i < dealers.length(); i++) {
                JSONObject d = dealers.getJSONObject(i);
                list.put(new JSONObject().put("DealerCode", d.getString("id")).put("DealerName", d.getString("name")));
            }
            return new JSONObject().put("dealer", list);
        });
        // Series of a brand; with AssetSeriesID as well, the types of that brand and series.
        b.route("/api/sonic?AssetBrandID", r -> {
            boolean types = r.query.containsKey("AssetSeriesID");
            JSONArray list = new JSONArray();
            JSONArray rows = master.getJSONArray(types ? "types" : "series");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject s = rows.getJSONObject(i);
                if (!s.getString("brand").equals(r.param("AssetBrandID"))) {
                    continue;
                }
                if (!types) {
                    list.put(new JSONObject().put("AssetSeriesID", s.getString("id")).put("AssetSeriesDescription", s.getString("name") + " - " + s.getString("id")));
                } else if (s.getString("series").equals(r.param("AssetSeriesID"))) {
                    list.put(new JSONObject().put("AssetTypeID", s.getString("id")).put("AssetTypeDescription", s.getString("name")));
                }
            }
            return new JSONObject().put(types ? "type" : "series", list);
        });
    }

    /**
     * A flat-rate offer: the yearly rate of the shortest tenor band that covers the tenor, less the
     * promo code's points; interest on the principal over the tenor; the instalment rounded up to
     * the rupiah; the branch's admin fee and the provision share of the principal paid with the DP.
     */
    private static JSONObject offer(JSONObject rates, Backend.Request r) throws Exception {
        long price = Long.parseLong(r.param("hargabarang"));
        long dp = Long.parseLong(r.param("dprupiah"));
        int tenor = Integer.parseInt(r.param("tenor"));
        if (price <= 0 || dp < 0 || dp >= price) {
            return Backend.reply("DP harus kurang dari harga barang");
        }
        JSONObject interest = rates.getJSONObject("interest");
        double rate = -1;
        int band = Integer.MAX_VALUE;
        for (Iterator<String> it = interest.keys(); it.hasNext(); ) {
            String k = it.next();
            if (Integer.parseInt(k) >= tenor && Integer.parseInt(k) < band) {
                band = Integer.parseInt(k);
                rate = interest.getDouble(k);
            }
        }
        JSONObject admin = rates.getJSONObject("admin");
        if (tenor <= 0 || rate < 0 || !admin.has(r.param("branchid"))) {
            return Backend.reply("Tenor atau cabang tidak tersedia");
        }
        rate = Math.max(0, rate - rates.getJSONObject("promo").optDouble(r.param("kodepromo").toUpperCase(), 0));
        long ph = price - dp;
        long bunga = Math.round(ph * rate / 100 * tenor / 12);
        long provisi = Math.round(ph * rates.getDouble("provision") / 100);
        long biayaadmin = admin.getLong(r.param("branchid"));
        JSONObject o = new JSONObject()
                .put("hargabarang", price).put("dprupiah", dp).put("dppersen", Math.round(dp * 10000.0 / price) / 100.0)
                .put("ph", ph).put("bungapersen", rate).put("bungarupiah", bunga).put("phbunga", ph + bunga)
                .put("tenor", tenor).put("angsuran", (ph + bunga + tenor - 1) / tenor)
                .put("biayaadmin", biayaadmin).put("biayaprovisi", provisi).put("totaldp", dp + biayaadmin + provisi);
        return new JSONObject().put("simulasi", new JSONArray().put(o));
    }
}
