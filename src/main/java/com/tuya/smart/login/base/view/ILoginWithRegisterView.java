package com.tuya.smart.login.base.view;

/** The welcome screen: its choices go straight to the presenter, which asks nothing of it. */
public interface ILoginWithRegisterView {
}
