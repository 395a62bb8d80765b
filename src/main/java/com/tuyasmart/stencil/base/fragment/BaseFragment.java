package com.tuyasmart.stencil.base.fragment;

import android.support.v4.app.Fragment;

/** Base of the app's fragments; a tab whose content has not landed yet shows it empty. */
public class BaseFragment extends Fragment {
}
