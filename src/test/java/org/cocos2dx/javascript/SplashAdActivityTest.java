/*
 * Robolectric tests of SplashAdActivity, driven through the ad stub. Each launch first sets the
 * stub's shared static answer, which decides how the stubbed ad load ends, and only then builds
 * the activity. Each test then advances the main looper and checks one of two outcomes:
 * AppActivity was started and the splash is finishing, or nothing was started because the splash
 * is not the task root.
 */
package org.cocos2dx.javascript;

import static com.bytedance.sdk.openadsdk.TTAdNative.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    private static ActivityController<SplashAdActivity> launch(int adAnswer, boolean taskRoot) {
        answer = adAnswer;
        var controller = Robolectric.buildActivity(SplashAdActivity.class);
        // Must happen before setup(), which runs the lifecycle up to resume.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot);
        return controller.setup();
    }

    private static void assertOpensAppAfter(int seconds, SplashAdActivity splash) {
        // Runs every main-looper task due within this many seconds, such as the stub's 5 s
        // countdown.
        idleMainLooper(seconds, SECONDS);
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adShowsThenSkipOrCountdownOpensApp() {
        SplashAdActivity splash = launch(AD, true).get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(splash).getContentView().performClick();
        assertOpensAppAfter(0, splash);
        // A fresh launch with no click, so the stub's 5 s timer reports onAdTimeOver.
        assertOpensAppAfter(5, launch(AD, true).get());
    }

    @Test
    public void errorTimeoutOrNoViewOpensApp() {
        // -1 makes the stub call onError, and NO_VIEW loads an ad whose splash view is null.
        for (int adAnswer : new int[] {-1, TIMEOUT, NO_VIEW}) {
            assertOpensAppAfter(3, launch(adAnswer, true).get());
        }
    }

    @Test
    public void returnAfterStopOpensApp() {
        assertOpensAppAfter(0, launch(AD, true).pause().stop().resume().get());
    }

    @Test
    public void notTaskRootFinishesStartingNothing() {
        SplashAdActivity splash = launch(AD, false).get();
        idleMainLooper(5, SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
