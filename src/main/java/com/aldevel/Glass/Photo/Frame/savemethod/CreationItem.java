/*
 * Holds the formatted date text and the file path of one saved creation; both are set once in the
 * constructor and only read afterwards.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

public class CreationItem {
    private String date;
    private String path;

    public CreationItem(String date, String path) {
        this.date = date;
        this.path = path;
    }

    public String getDate() {
        return this.date;
    }

    public String getPath() {
        return this.path;
    }
}
