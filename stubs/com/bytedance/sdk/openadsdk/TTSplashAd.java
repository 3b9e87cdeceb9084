// Stand-in for the ad SDK: a yellow screen reading "Skip"; a click skips and hides it, else it
// times over in 5 s if still shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

public class TTSplashAd {

    private TextView mView;

    TTSplashAd(Context context) {
        if (context != null) {
            mView = new TextView(context);
            mView.setText("Skip");
            mView.setBackgroundColor(Color.YELLOW);
            mView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getSplashView() { return mView; }

    /**
     * This stub only ever calls onAdSkip and onAdTimeOver, whereas the SDK also reports onAdShow
     * and onAdClicked.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        if (mView == null) return;
        mView.setOnClickListener(v -> {
            mView.setVisibility(View.GONE);
            listener.onAdSkip();
        });
        mView.postDelayed(() -> {
            if (mView.isShown()) listener.onAdTimeOver();
        }, 5000);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }
}
