/*
 * Checks the splash to privacy policy to accept flow under Robolectric, with the stub ad SDK in
 * place. Tests steer SplashScreenActivity by changing AdConfig.adUnitId and its private static
 * isAdShowing flag. restore puts both back after each test so the static values do not carry into
 * the next one. Timing is measured on the main looper's virtual clock.
 */
package com.galmefen.survivalskyblocks.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galmefen.survivalskyblocks.AdConfig;
import com.galmefen.survivalskyblocks.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * JUnit builds a new instance for each test, so this holds the value from before the test
     * changed it.
     */
    private final String adUnitId = AdConfig.adUnitId;

    @After
    public void restore() throws Exception {
        AdConfig.adUnitId = adUnitId;
        setAdShowing(false);
    }

    private static void setAdShowing(boolean showing) throws Exception {
        // The field is looked up by name, so renaming it throws NoSuchFieldException;
        // setBoolean(null, …) works only while it is a static boolean.
        Field field = SplashScreenActivity.class.getDeclaredField("isAdShowing");
        field.setAccessible(true);
        field.setBoolean(null, showing);
    }

    private static void assertFinishedInto(Activity activity, Class<?> next) {
        // Fails with a NullPointerException rather than an assertion message when nothing was
        // started.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The policy screen follows 1500 ms after the splash's ad, not before. */
    private static SplashScreenActivity launchUntilPolicy() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The 1499 ms and 1 ms steps pin the policy screen's start to exactly 1500 ms of virtual
        // time after setup.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFinishedInto(splash, PrivacyPolicyActivity.class);
        return splash;
    }

    @Test
    public void loadedAdIsShownAndClosedThenPolicyFollows() {
        // With the default unit id the stub loads, shows and dismisses the ad, so no loaded ad
        // should remain.
        assertFalse(launchUntilPolicy().isAdLoaded());
    }

    @Test
    public void failedLoadStillLeadsToPolicy() {
        // The stub reports an empty unit id as a load failure.
        AdConfig.adUnitId = "";
        launchUntilPolicy();
    }

    @Test
    public void adAlreadyShowingGoesStraightOnWithoutShowing() throws Exception {
        setAdShowing(true);
        // The flag was set before launch, so the ad is expected to stay loaded and unshown.
        assertTrue(launchUntilPolicy().isAdLoaded());
    }

    @Test
    public void acceptOpensSplashActivityAndFinishes() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.findViewById(R.id.accept).performClick();
        assertFinishedInto(policy, SplashActivity.class);
    }
}
