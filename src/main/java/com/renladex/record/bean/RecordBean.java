package com.renladex.record.bean;

/**
 * A saved recording as stored under "audio_list_str": its file, length in seconds and date.
 */
public class RecordBean {
    private String path;

    private int time;

    private String date;

    public String getPath() {
        return path;
    }

    public int getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
