/*
 * Process-wide singleton that creates one TTAdManager on first init; later init calls keep that
 * first instance, and getMyTTAdManager returns null until init has run.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class TTAdManagerHolder {

    private static final TTAdManagerHolder mInstance = new TTAdManagerHolder();
    private TTAdManager mTTAdManager;

    public static TTAdManagerHolder getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        if (mTTAdManager == null) {
            mTTAdManager = new TTAdManager();
        }
    }

    public TTAdManager getMyTTAdManager() {
        return mTTAdManager;
    }
}
