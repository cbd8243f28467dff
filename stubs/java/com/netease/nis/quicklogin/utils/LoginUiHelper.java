// Stand-in for NetEase quick-login's (com.netease.nis.quicklogin, not served) LoginUiHelper: its listener of
// custom views added to the login page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
