/*
 * Combines two kinds of state: static input_ fields that are shared process-wide and reached only
 * through static accessors, and four package-private instance fields with instance accessors. The
 * static set holds one value per field for the whole process, while each instance carries its own
 * namalengkap, email, nomortelepon and alamatprospek. Only those four instance values are written
 * by Java serialization.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class prospek_model implements Serializable {

    /**
     * Shared input values: setting one overwrites it for every reader, and input_lokasiprospek has
     * no instance counterpart.
     */
    static String input_namalengkap;
    static String input_email;
    static String input_nomortelepon;
    static String input_lokasiprospek;
    static String input_alamatprospek;


    /**
     * Per-instance values; they are package-private, so other classes in this package can also set
     * them without going through the setters.
     */
    String namalengkap;
    String email;
    String nomortelepon;
    String alamatprospek;

    public String getNamalengkap() {
        return namalengkap;
    }

    public void setNamalengkap(String namalengkap) {
        this.namalengkap = namalengkap;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNomortelepon() {
        return nomortelepon;
    }

    public void setNomortelepon(String nomortelepon) {
        this.nomortelepon = nomortelepon;
    }

    public String getAlamatprospek() {
        return alamatprospek;
    }

    public void setAlamatprospek(String alamatprospek) {
        this.alamatprospek = alamatprospek;
    }

    public static String getInput_namalengkap() {
        return input_namalengkap;
    }

    public static void setInput_namalengkap(String input_namalengkap) {
        prospek_model.input_namalengkap = input_namalengkap;
    }

    public static String getInput_email() {
        return input_email;
    }

    public static void setInput_email(String input_email) {
        prospek_model.input_email = input_email;
    }

    public static String getInput_nomortelepon() {
        return input_nomortelepon;
    }

    public static void setInput_nomortelepon(String input_nomortelepon) {
        prospek_model.input_nomortelepon = input_nomortelepon;
    }

    public static String getInput_lokasiprospek() {
        return input_lokasiprospek;
    }

    public static void setInput_lokasiprospek(String input_lokasiprospek) {
        prospek_model.input_lokasiprospek = input_lokasiprospek;
    }

    public static String getInput_alamatprospek() {
        return input_alamatprospek;
    }

    public static void setInput_alamatprospek(String input_alamatprospek) {
        prospek_model.input_alamatprospek = input_alamatprospek;
    }
}
