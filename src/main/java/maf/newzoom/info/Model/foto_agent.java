/*
 * Keeps four bitmaps in static fields, so all instances and the static accessors share one set of
 * images for the whole process, and Java serialization writes none of them.
 */
package maf.newzoom.info.Model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class foto_agent implements Serializable {

    static Bitmap KTP;
    static Bitmap NPWP;
    static Bitmap SELFIE;
    static Bitmap BUKUTABUNGAN;

    public Bitmap getKTP() {
        return KTP;
    }

    /**
     * KTP is static, so setting it through any instance replaces the image every reader sees.
     */
    public void setKTP(Bitmap KTP) {
        this.KTP = KTP;
    }

    public static Bitmap getNPWP() {
        return NPWP;
    }

    public static void setNPWP(Bitmap NPWP) {
        foto_agent.NPWP = NPWP;
    }

    public static Bitmap getSELFIE() {
        return SELFIE;
    }

    public static void setSELFIE(Bitmap SELFIE) {
        foto_agent.SELFIE = SELFIE;
    }

    public static Bitmap getBUKUTABUNGAN() {
        return BUKUTABUNGAN;
    }

    public static void setBUKUTABUNGAN(Bitmap BUKUTABUNGAN) {
        foto_agent.BUKUTABUNGAN = BUKUTABUNGAN;
    }

}
