/*
 * Checks the two picture screens and how each of the four screens leaves with Back. Every screen
 * is started through Launch.start. The Back test reaches each screen's interstitial ad through its
 * admob_interstitial field by reflection. It covers three cases per screen: the ad shown directly,
 * Back with a loaded ad, and Back with an ad that never loaded.
 */
package com.elbevex.indiastate.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The map and population pictures, and leaving each screen with Back. */
@RunWith(RobolectricTestRunner.class)
public class PicturesAndBackTest {

    private static void assertShowsPictureAndBanner(String name, int image, int picture) throws Exception {
        Activity screen = Launch.start(name);
        ImageView view = screen.findViewById(image);
        // The shadow reports the drawable resource the image was created from, tying the view to
        // the expected picture.
        assertEquals(picture, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(Color.LTGRAY,
                ((ColorDrawable) screen.findViewById(R.id.main_adView_bottom).getBackground()).getColor());
    }

    @Test
    public void indiaMapShowsTheMapAndTheBanner() throws Exception {
        assertShowsPictureAndBanner("IndiaMap", R.id.india1, R.drawable.india);
    }

    @Test
    public void populationShowsItsPictureAndTheBanner() throws Exception {
        assertShowsPictureAndBanner("Population", R.id.population, R.drawable.population);
    }

    @Test
    public void backShowsTheLoadedAdWhoseCloseFinishesOrFinishesAtOnce() throws Exception {
        for (String name : new String[] {"Capitals", "Language", "IndiaMap", "Population"}) {
            Activity screen = Launch.start(name);
            // The field is looked up on the first instance's class and reused for the later
            // instances of that same class.
            Field field = screen.getClass().getDeclaredField("admob_interstitial");
            ((InterstitialAd) field.get(screen)).show();
            assertTrue(name, screen.isFinishing());

            screen = Launch.start(name);
            InterstitialAd ad = (InterstitialAd) field.get(screen);
            screen.onBackPressed();
            // An ad no longer loaded means Back showed it, and its close then finished the screen.
            assertFalse(name, ad.isLoaded());
            assertTrue(name, screen.isFinishing());

            screen = Launch.start(name);
            // A fresh ad was never loaded and has no listener, so Back must finish the screen
            // without any close callback.
            field.set(screen, new InterstitialAd(screen));
            screen.onBackPressed();
            assertTrue(name, screen.isFinishing());
        }
    }
}
