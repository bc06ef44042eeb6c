/*
 * Formats the current moment as text, both for display and for file names. Each method builds a
 * new SimpleDateFormat, so no formatter is shared between threads, and each one uses the device's
 * default locale and time zone. Only patterns 1, 5 and 20 are used here.
 */
package maf.newzoom.info.Utility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatDateTime implements Serializable {
    static final String DATE_FORMAT_1 = "hh:mm a";
    static final String DATE_FORMAT_2 = "h:mm a";
    static final String DATE_FORMAT_3 = "yyyy-MM-dd";
    static final String DATE_FORMAT_4 = "dd-MMMM-yyyy";
    static final String DATE_FORMAT_5 = "dd, MMMM yyyy";
    static final String DATE_FORMAT_6 = "dd MMMM yyyy zzzz";
    static final String DATE_FORMAT_7 = "EEE, MMM d, ''yy";
    static final String DATE_FORMAT_8 = "yyyy-MM-dd HH:mm:ss";
    static final String DATE_FORMAT_9 = "h:mm a dd MMMM yyyy";
    static final String DATE_FORMAT_10 = "K:mm a, z";
    static final String DATE_FORMAT_11 = "hh 'o''clock' a, zzzz";
    static final String DATE_FORMAT_12 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    static final String DATE_FORMAT_13 = "E, dd MMM yyyy HH:mm:ss z";
    static final String DATE_FORMAT_14 = "yyyy.MM.dd G 'at' HH:mm:ss z";
    static final String DATE_FORMAT_15 = "yyyyy.MMMMM.dd GGG hh:mm aaa";
    static final String DATE_FORMAT_16 = "EEE, d MMM yyyy HH:mm:ss Z";
    static final String DATE_FORMAT_17 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    static final String DATE_FORMAT_18 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    static final String DATE_FORMAT_19 = "dd-MMM-yyyy";
    static final String DATE_FORMAT_20 = "yyyyMMddHHmmss";

    /**
     * Returns fourteen digits, from the year down to the second on a 24-hour clock, so names sort
     * in time order; a time of 2:05:09 PM ends in "140509".
     */
    public static String getCurrentTimeforFileName() {
        Date datetime = new Date();
        SimpleDateFormat formattime = new SimpleDateFormat(DATE_FORMAT_20);
        return formattime.format(datetime);
    }

    /**
     * Uses a twelve-hour clock with the hour padded to two digits, so 2:05 PM gives "02:05 PM";
     * the AM/PM text follows the locale.
     */
    public static String getCurrentTime(){
        Date datetime = new Date();
        SimpleDateFormat formattime = new SimpleDateFormat(DATE_FORMAT_1);
        return formattime.format(datetime);
    }

    /**
     * Gives a padded day, a comma, the full month name and a four-digit year; the month name
     * follows the locale.
     */
    public static String getCurrentDate(){
        Date datetime = new Date();
        SimpleDateFormat formattime = new SimpleDateFormat(DATE_FORMAT_5);
        return formattime.format(datetime);
    }
}
