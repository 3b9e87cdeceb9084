// Stand-in for the ad SDK and its network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public static final int AD = 0, NO_VIEW = 1, TIMEOUT = 2;
    // For tests alone; a negative value is an error code.
    public static int answer = AD;

    private final Context mContext;

    TTAdNative(Context context) { mContext = context; }

    /**
     * The adSlot is ignored and nothing is fetched; the reply depends only on answer and is posted
     * with no delay unless it is TIMEOUT.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        int a = answer;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (a == TIMEOUT) listener.onTimeout();
            else if (a < 0) listener.onError(a, "no ad");
            else listener.onSplashAdLoad(new TTSplashAd(a == AD ? mContext : null));
        }, a == TIMEOUT ? timeout * 1000L : 0);
    }

    public interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }
}
