/*
 * Robolectric tests of the launch path and bottom navigation. They cover the splash's rotating
 * picture and OneSignal start, the three-second hand-off to MainActivity and its cancelling when
 * the splash closes early. They also check the action bar title for each bottom item.
 */
package com.teltalin.bottomnaviapp

import android.view.View
import android.view.animation.RotateAnimation
import androidx.appcompat.app.ActionBar
import com.onesignal.OneSignal
import com.teltalin.bottomnaviapp.ui.SplashScreen.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun splashTurnsItsPictureThenOpensMainAfterThreeSeconds() {
        // OneSignal is an object whose flag may stay set from an earlier launch, so it is cleared
        // before checking that this splash sets it.
        OneSignal.started = false
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertTrue(splash.findViewById<View>(R.id.imgPic).animation is RotateAnimation)
        assertTrue(OneSignal.started)
        assertFalse(splash.supportActionBar!!.isShowing)

        assertNull(shadowOf(splash).nextStartedActivity)
        // Nothing starts before three seconds; after them the splash opens MainActivity and
        // finishes itself.
        idle(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun closingTheSplashBeforeThreeSecondsOpensNothing() {
        val controller = Robolectric.buildActivity(SplashScreen::class.java).setup()
        // Destroying the splash before the delay ends must leave nothing started once the three
        // seconds pass.
        controller.pause().stop().destroy()
        idle(Duration.ofSeconds(3))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun bottomItemsSwitchScreensAndTitles() {
        val main = launchMain()
        val bar = main.supportActionBar!!
        // MainActivity opens on Notifications; top-level items show no up arrow.
        assertEquals("Notifications", bar.title.toString())
        assertEquals(0, bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)

        tap(main.findViewById(R.id.navigation_about))
        assertEquals("About", bar.title.toString())
        assertEquals(0, bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)

        tap(main.findViewById(R.id.navigation_home))
        assertEquals("Home", bar.title.toString())
    }
}
