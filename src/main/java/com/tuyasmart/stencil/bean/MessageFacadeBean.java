/*
 * A plain holder of one message's id, title, content, time and read state, each read and written
 * through its own getter and setter.
 */
package com.tuyasmart.stencil.bean;

/** A message to the user from the vendor's service. */
public class MessageFacadeBean {
    private String id;
    private String title;
    private String content;
    private long time;
    /**
     * false by default, so a message built without setRead counts as unread; time stays 0 until it
     * is set.
     */
    private boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
