/*
 * A serializable record describing one photo through five private string fields, each with a plain
 * getter and setter and no checks, so unset fields read as null.
 */
package maf.newzoom.info.Model;

import java.io.Serializable;

public class foto_detail_model implements Serializable {

    private String ID;
    private String PhotoTypeID;
    private String PhotoID;
    private String Path;
    private String FileName;

    public String getID() {
        return ID;
    }

    public String getPhotoTypeID() {
        return PhotoTypeID;
    }

    public String getPhotoID() {
        return PhotoID;
    }

    public String getPath() {
        return Path;
    }

    public String getFileName() {
        return FileName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPhotoTypeID(String photoTypeID) {
        PhotoTypeID = photoTypeID;
    }

    public void setPhotoID(String photoID) {
        PhotoID = photoID;
    }

    /**
     * Path and FileName are stored separately; nothing here joins them into one location.
     */
    public void setPath(String path) {
        Path = path;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
