/*
 * Holds one integer and six strings as public static fields that any class can read or overwrite
 * at any time.
 */
package maf.newzoom.info.Config;

public class Config {

    public static int registration_ids;
    public static String content        = "";
    public static String title          = "";
    public static String subtitle       = "";
    public static String imageUrl       = "";
    public static String click_action   = "";
    public static String flag           = "";


}
