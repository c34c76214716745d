/*
 * Note entry holding time and content strings. The getters return an empty string for null fields,
 * and NoteAdapter shows these values directly in its text views.
 */
package com.renladex.record.bean;

public class NoteBean {
    private String content;

    private String time;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The parameter order is time first, then content, which is the reverse of the field order.
     */
    public NoteBean(String time,String content) {
        this.content = content;
        this.time = time;
    }

    /**
     * The no-argument constructor leaves both fields null; the getters still return empty strings.
     */
    public NoteBean() {
    }
}
