/*
 * Shows a splash ad at launch and then moves on to AppActivity. onCreate sets up the ad SDK
 * through TTAdManagerHolder, creates an ad loader and requests the ad. The load callback attaches
 * the ad view to this activity. Errors, timeouts, skips and the end of the countdown all call
 * toAppActivity. The mForceGoMain flag is set in onStop and read in onResume, so a user who leaves
 * the app during the ad goes straight on when they return.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashAdActivity extends Activity {

    private String kpId = "YOUR_SPLASH_CODE_ID";
    private TTAdNative mTTAdNative;
    private Activity activity;
    private String mTAG = "SplashAd";
    private boolean mForceGoMain;// 从后台返回时直接进入主界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the task's root instance loads an ad; otherwise this copy finishes, showing the
        // task's screen below it.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activity = this;
        //初始化sdk
        TTAdManagerHolder.getInstance().init(this);
        // Created only after init, so the loader comes from the manager that init just set up.
        mTTAdNative = TTAdManagerHolder.getInstance().getMyTTAdManager().createAdNative(this);
        showSplashAd();
    }

    public void showSplashAd() {
        //构建开屏广告位参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(kpId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 1136)
                .build();

        //调用loadSplashAd请求广告数据，第三个参数为超时时间
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            // 加载开屏广告失败的方法
            @Override
            public void onError(int code, String message) {
                Log.e(mTAG, "开屏--报错：" + code + message);
                toAppActivity();
            }

            // 加载开屏广告超时的方法
            @Override
            public void onTimeout() {
                Log.e(mTAG, "开屏--加载超时");
                toAppActivity();
            }

            //开屏广告加载成功回调方法
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.e(mTAG, "开屏--请求成功");
                if (ad == null) {
                    return;
                }

                //获取开屏广告的View
                View view = ad.getSplashView();
                if (view != null) {
                    //将开屏广告的View添加至当前activity中
                    activity.addContentView(view, view.getLayoutParams());
                } else {
                    // 没有广告View时直接进入主界面
                    toAppActivity();
                }
                // The listener is attached whether or not a view was found; only skip and
                // countdown end leave the screen, while click and show just log.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e(mTAG, "开屏--点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e(mTAG, "开屏--展示");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.e(mTAG, "开屏--跳过");
                        toAppActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.e(mTAG, "开屏--倒计时结束");
                        toAppActivity();
                    }
                });
            }
        }, 3);
    }

    @Override
    protected void onResume() {
        // For example, pressing Home during the ad triggers onStop and sets the flag, so coming
        // back calls toAppActivity here instead of showing the ad again.
        if (mForceGoMain) {
            toAppActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private void toAppActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing Back in AppActivity does
        // not return to it.
        finish();
    }
}
