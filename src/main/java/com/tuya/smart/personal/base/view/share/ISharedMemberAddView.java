/*
 * A form for a new member: it reads the account, remark and country code, sets the account and the
 * country, and shows messages.
 */
package com.tuya.smart.personal.base.view.share;

public interface ISharedMemberAddView {
    String getAccount();

    String getRemark();

    String getCountryCode();

    void setAccount(String account);

    void setCountry(String name, String code);

    void showToast(String message);
}
