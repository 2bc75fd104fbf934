/*
 * Checks the ViewModels that read the JSON tree useDatabase points at; the database posts each
 * snapshot to the main looper, so each test idles before reading the LiveData.
 */
package com.teltalin.bottomnaviapp

import com.example.admin.kotlinvideorecyclerview.viewmodel.CategoryViewModel
import com.teltalin.bottomnaviapp.ui.SplashScreen.ui.splashscreen.SplashScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @Test
    fun tipsRowsArriveInOrderSkippingChildrenThatAreNoRow() {
        // "junk" holds a string, not an object, so it gives no row; y has no price and is expected
        // to show "".
        useDatabase("""{"TdedUser": {"x": {"name": "A", "price": "1"}, "junk": "text", "y": {"name": "B"}}}""")
        val rows = CategoryViewModel().getArrayList()
        idle()
        assertEquals(listOf("A" to "1", "B" to ""), rows.value!!.map { it.name to it.price })
    }

    @Test
    fun splashPictureAddressIsDeliveredAndNullOnceAbsent() {
        val viewModel = SplashScreenViewModel()
        useDatabase("""{"ImgStore": {"PicSplashScreen": "pic.png"}}""")
        val picture = viewModel.getImagSplashScreen()
        idle()
        assertEquals("pic.png", picture.value)
        // Requesting again against an empty tree sets the same LiveData to null.
        useDatabase("{}")
        viewModel.getImagSplashScreen()
        idle()
        assertNull(picture.value)
    }
}
