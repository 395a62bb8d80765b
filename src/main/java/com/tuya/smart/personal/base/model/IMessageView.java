/*
 * Takes the list of messages to show, and shows short text messages.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.MessageFacadeBean;

import java.util.List;

public interface IMessageView {
    void updateMessages(List<MessageFacadeBean> messages);

    void showToast(String message);
}
