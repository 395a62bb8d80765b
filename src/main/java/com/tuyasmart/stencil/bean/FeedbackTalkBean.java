package com.tuyasmart.stencil.bean;

/**
 * A feedback conversation in the list: what it is about, its first words, its size and its last
 * entry (lastReply when the support staff wrote it); unread when that reply is not seen yet.
 */
public class FeedbackTalkBean {
    private String hdId;
    private int hdType;
    private String content;
    private int count;
    private int lastSeq;
    private boolean lastReply;
    private long time;
    private boolean unread;

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public int getHdType() {
        return hdType;
    }

    public void setHdType(int hdType) {
        this.hdType = hdType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLastSeq() {
        return lastSeq;
    }

    public void setLastSeq(int lastSeq) {
        this.lastSeq = lastSeq;
    }

    public boolean isLastReply() {
        return lastReply;
    }

    public void setLastReply(boolean lastReply) {
        this.lastReply = lastReply;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
