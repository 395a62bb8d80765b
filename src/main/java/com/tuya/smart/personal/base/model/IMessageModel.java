/*
 * Loads messages, marks a single one as read by its id, and deletes several by their ids.
 */
package com.tuya.smart.personal.base.model;

import java.util.List;

public interface IMessageModel {
    void loadMessages();

    void markRead(String messageId);

    void deleteMessages(List<String> ids);

    void onDestroy();
}
