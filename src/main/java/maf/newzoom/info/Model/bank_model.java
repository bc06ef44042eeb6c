/*
 * Holds one bank name per instance, serialized with the object, with plain get and set.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class bank_model implements Serializable {
    String namabank;

    public String getNamabank() {
        return namabank;
    }

    public void setNamabank(String namabank) {
        this.namabank = namabank;
    }
}
