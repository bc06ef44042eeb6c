/*
 * Keeps an agent's details in two layers: four instance fields set per object, and a larger set of
 * static fields whose values are shared by all instances across the process. Some static fields
 * are reached through instance methods and the rest through static methods, but either way a write
 * replaces the one class-wide value. Java serialization writes only the instance fields, so the
 * static values are not carried in a serialized object.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class agent_model implements Serializable {
    String namalengkap;
    String alamat;
    String nohandphone;
    String pekerjaan;

    /**
     * Static fields exist once per loaded class: a value set through one object is what every
     * other object's getter returns.
     */
    static String salias;
    static String snoidentitas;

    public String getNamalengkap() {
        return namalengkap;
    }

    public void setNamalengkap(String namalengkap) {
        this.namalengkap = namalengkap;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getNohandphone() {
        return nohandphone;
    }

    public void setNohandphone(String nohandphone) {
        this.nohandphone = nohandphone;
    }

    public String getPekerjaan() {
        return pekerjaan;
    }

    public void setPekerjaan(String pekerjaan) {
        this.pekerjaan = pekerjaan;
    }

    public String getSnoidentitas() {
        return snoidentitas;
    }

    /**
     * Although this is an instance method, it assigns the static field, so calling it on any
     * object changes the value seen through all of them.
     */
    public void setSnoidentitas(String snoidentitas) {
        this.snoidentitas = snoidentitas;
    }

    public String getSnamalengkap() {
        return snamalengkap;
    }

    public void setSnamalengkap(String snamalengkap) {
        this.snamalengkap = snamalengkap;
    }

    static String snamalengkap;

    public static String getSpekerjaan() {
        return spekerjaan;
    }

    public static void setSpekerjaan(String spekerjaan) {
        agent_model.spekerjaan = spekerjaan;
    }

    static String spekerjaan;

    public static String getSalamat() {
        return salamat;
    }

    public static void setSalamat(String salamat) {
        agent_model.salamat = salamat;
    }

    static String salamat;

    public static String getSnopwp() {
        return snopwp;
    }

    public static void setSnopwp(String snopwp) {
        agent_model.snopwp = snopwp;
    }

    static String snopwp;

    public static String getSnohandphone() {
        return snohandphone;
    }

    public static void setSnohandphone(String snohandphone) {
        agent_model.snohandphone = snohandphone;
    }

    static String snohandphone;

    public static String getSbank() {
        return sbank;
    }

    public static void setSbank(String sbank) {
        agent_model.sbank = sbank;
    }

    public static String getSnorekening() {
        return snorekening;
    }

    public static void setSnorekening(String snorekening) {
        agent_model.snorekening = snorekening;
    }

    static String sbank;
    static String snorekening;

    public static String getSalias() {
        return salias;
    }

    public static void setSalias(String salias) {
        agent_model.salias = salias;
    }

}
