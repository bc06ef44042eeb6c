/*
 * Holds one profile in static fields, so every instance reads and writes the same process-wide
 * values through its instance accessors. A new instance is a view onto that shared profile, not a
 * fresh one, and Java serialization writes none of these static values.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class profile_model implements Serializable {

    static String Nik;
    static String NamaUser;
    static String Branchid;
    static String Amountsales;
    static String Unitsales;
    static String Position;

    /**
     * Starts as an empty shared list. The getter returns this live list, so adding to it from any
     * caller changes it for all. The setter replaces the shared reference, so passing null makes
     * the getter return null.
     */
    static ArrayList<trend_penjualan_model> trend_penjualan_model = new ArrayList<>();

    public String getNik() {
        return Nik;
    }

    public void setNik(String nik) {
        Nik = nik;
    }

    public String getNamaUser() {
        return NamaUser;
    }

    public void setNamaUser(String namaUser) {
        NamaUser = namaUser;
    }

    public String getBranchid() {
        return Branchid;
    }

    public void setBranchid(String branchid) {
        Branchid = branchid;
    }

    public String getAmountsales() {
        return Amountsales;
    }

    public void setAmountsales(String amountsales) {
        Amountsales = amountsales;
    }

    public String getUnitsales() {
        return Unitsales;
    }

    public void setUnitsales(String unitsales) {
        Unitsales = unitsales;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public ArrayList<trend_penjualan_model> getTrend_penjualan_model() {
        return trend_penjualan_model;
    }

    public void setTrend_penjualan_model(ArrayList<trend_penjualan_model> trend_penjualan_model) {
        this.trend_penjualan_model = trend_penjualan_model;
    }
}
