/*
 * Holds the relative path string for logs as a shared constant.
 */
package maf.newzoom.info.ClassModel;

public class Path {
    public static final String PathLog = "/logs";
}
