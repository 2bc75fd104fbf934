/*
 * Checks the popup shown when MainActivity opens on Notifications. Its picture and the screen's
 * banner each start an ACTION_VIEW intent for their own address.
 */
package com.teltalin.bottomnaviapp

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun popupOpensWithTheScreenAndBothPicturesOpenTheirLinks() {
        val main = launchMain()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        tap(popup.findViewById(R.id.click_popup))
        assertEquals(Uri.parse("http://promo.example/popup"), shadowOf(main).nextStartedActivity.data)

        // Back dismisses the popup so the banner tap reaches the screen below.
        popup.onBackPressed()
        assertFalse(popup.isShowing)
        tap(main.findViewById(R.id.clickBanner))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://promo.example/banner"), intent.data)
    }
}
