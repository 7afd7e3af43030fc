/*
 * Feeds ad events to ToastAdListener and checks the toasts it shows, each named after its
 * callback.
 */
package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {
    /**
     * Checks the number of toasts and that each text was shown, but not their order.
     */
    private static void assertToasts(String... texts) {
        assertEquals(texts.length, ShadowToast.shownToastCount());
        for (String text : texts) {
            assertTrue(text, ShadowToast.showedToast(text));
        }
    }

    @Test
    public void anAdsEventsShowTheirToasts() {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdListener(new ToastAdListener(app));
        // The stub loads at once and, when shown, opens and closes the ad, which gives three
        // toasts; it never leaves the app, so that callback is called directly.
        ad.loadAd(new AdRequest.Builder().build());
        ad.show();
        new ToastAdListener(app).onAdLeftApplication();
        assertToasts("onAdLoaded()", "onAdOpened()", "onAdClosed()", "onAdLeftApplication()");
    }

    @Test
    public void aFailureToastNamesAKnownReasonAndLeavesAnUnknownOneEmpty() {
        ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        // ERROR_CODE_NO_FILL is 3 in the stub; 99 matches no code, so that toast's parentheses
        // stay empty.
        listener.onAdFailedToLoad(99);
        assertToasts("onAdFailedToLoad(No fill)", "onAdFailedToLoad()");
    }
}
