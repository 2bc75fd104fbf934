/*
 * Robolectric tests of the About screen, reached from a fresh MainActivity through its bottom item
 * in openAbout before each test. The tests tap the result buttons and check several things: the
 * horizontal six-row grid of coloured entries, the prediction picture, the win and lose counts,
 * remove and clear, and the banner's link. Helpers find grid entries by adapter position and read
 * which drawable resource an ImageView was built from.
 */
package com.teltalin.bottomnaviapp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private lateinit var main: MainActivity

    @Before
    fun openAbout() {
        main = launchMain()
        tap(main.findViewById(R.id.navigation_about))
    }

    /**
     * Idles the main looper after each tap, through tap, so each click's posted work finishes
     * before the next one.
     */
    private fun click(id: Int, times: Int = 1) = repeat(times) { tap(main.findViewById(id)) }
    private fun grid() = main.findViewById<RecyclerView>(R.id.recyclerView1)
    private fun entry(position: Int) = grid().findViewHolderForAdapterPosition(position)?.itemView
    /**
     * Gives the resource id Robolectric's shadow records for the ImageView's drawable, or null
     * when no drawable is set; passing a null view fails the cast.
     */
    private fun drawn(view: View?) = (view as ImageView).drawable?.let { shadowOf(it).createdFromResId }
    /**
     * Keeps only the digits, so a label like "Win: 12" gives 12, and text with no digits counts as
     * 0.
     */
    private fun score(id: Int) = main.findViewById<TextView>(id).text.filter { it.isDigit() }.toString().ifEmpty { "0" }.toInt()

    @Test
    fun buttonsAddColouredEntriesToASixRowGridThatScrollsToTheNewest() {
        click(R.id.click_banker)
        click(R.id.click_player)
        click(R.id.click_green)
        // Banker adds red, player black and green green, at positions 0, 1 and 2 in tap order.
        assertEquals(listOf(R.drawable.red, R.drawable.black, R.drawable.green), (0..2).map { drawn(entry(it)) })
        val layout = grid().layoutManager as GridLayoutManager
        assertEquals(6, layout.spanCount)
        assertEquals(GridLayoutManager.HORIZONTAL, layout.orientation)

        // 3 + 97 gives 100 entries, positions 0 to 99; entry 0 having no laid-out holder while 99
        // has one shows the grid scrolled to the newest.
        click(R.id.click_banker, 97)
        assertNull(entry(0))
        assertNotNull(entry(99))
    }

    @Test
    fun predictsFromTheSixthEntryAndScoresFromTheSeventh() {
        val result = main.findViewById<ImageView>(R.id.image_result)
        // Five entries leave no prediction; the sixth sets the first one.
        click(R.id.click_player, 5)
        assertNull(result.drawable)
        click(R.id.click_player)
        var win = 0
        var lose = 0
        // Each pair is a button and the drawable that counts as a correct prediction; green maps
        // to 0, which no drawable id equals, so a prediction before green always counts as a loss.
        for ((button, wins) in listOf(R.id.click_banker to R.drawable.red, R.id.click_player to R.drawable.black, R.id.click_green to 0)) {
            val predicted = drawn(result)
            assertTrue(predicted == R.drawable.red || predicted == R.drawable.black)
            click(button)
            if (predicted == wins) win++ else lose++
        }
        assertEquals(win, score(R.id.tv_win))
        assertEquals(lose, score(R.id.tv_lose))
    }

    @Test
    fun removeTakesOffTheLastEntryAndClearResetsTheScores() {
        click(R.id.click_remove)
        assertNull(grid().adapter)
        click(R.id.click_banker)
        click(R.id.click_player)
        click(R.id.click_remove)
        assertEquals(1, grid().adapter!!.itemCount)
        assertEquals(R.drawable.red, drawn(entry(0)))

        // One red plus 7 greens makes 8 entries; the predictions made at entries 6 and 7 are
        // scored against greens 7 and 8, giving 2 losses.
        click(R.id.click_green, 7)
        assertEquals(2, score(R.id.tv_lose))
        click(R.id.click_clear)
        assertEquals(0, grid().adapter!!.itemCount)
        assertEquals(0, score(R.id.tv_win))
        assertEquals(0, score(R.id.tv_lose))
    }

    @Test
    fun bannerOpensItsLink() {
        click(R.id.clickBanner)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://promo.example/banner"), intent.data)
    }
}
