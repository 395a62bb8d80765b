package com.tuyasmart.stencil.bean;

/**
 * One entry of a feedback conversation: the user's words or the support staff's reply (reply true);
 * unread marks a reply newer than the user has seen.
 */
public class FeedbackMsgBean {
    private String hdId;
    private int hdType;
    private int seq;
    private String content;
    private boolean reply;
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

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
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
