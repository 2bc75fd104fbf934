/*
 * Robolectric tests of HomeFragment's list, fed three rows from the database JSON. openHome stores
 * the data before launching, then navigates to Home and takes the fragment from the nav host. The
 * tests tap the red and green choices in rows and check the toast, the per-position choice list
 * and the collected result.
 */
package com.teltalin.bottomnaviapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltalin.bottomnaviapp.ui.Main2Activity
import com.teltalin.bottomnaviapp.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A 900dp tall screen lets all three rows be laid out; otherwise row() could meet a null holder
 * and fail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class HomeTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun openHome() {
        // Keys a, b and c give rows 0, 1 and 2 with numbered fields.
        useDatabase("""{"TdedUser": {
            "a": {"date": "d1", "name": "n1", "price": "p1", "result": "r1", "score": "s1"},
            "b": {"date": "d2", "name": "n2", "price": "p2", "result": "r2", "score": "s2"},
            "c": {"date": "d3", "name": "n3", "price": "p3", "result": "r3", "score": "s3"}}}""")
        main = launchMain()
        tap(main.findViewById(R.id.navigation_home))
        // The nav host's child fragment manager holds the current destination as its primary
        // navigation fragment.
        home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun row(position: Int) =
        main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun choice(position: Int, id: Int) = row(position).findViewById<TextView>(id)

    @Test
    fun listsEachRowWithItsFieldsAndTwoChoices() {
        assertEquals(3, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        for (n in 1..3) {
            // Each row shows its name on the red choice and its price on the green one.
            val shown = listOf(R.id.date, R.id.result, R.id.score, R.id.red, R.id.green).map { choice(n - 1, it).text }
            assertEquals(listOf("d$n", "r$n", "s$n", "n$n", "p$n"), shown.map(CharSequence::toString))
        }
    }

    @Test
    fun choosingShowsTheLabelAndStoresItAtTheRowsPosition() {
        tap(choice(1, R.id.green))
        assertEquals("On click : p2", ShadowToast.getTextOfLatestToast())
        // Unchosen positions hold "blank"; choosing row 1's green stores p2 at index 1.
        assertEquals(listOf("blank", "p2", "blank"), home.arraylist)
    }

    @Test
    fun buttonCollectsTheChosenLabelsInRowOrder() {
        tap(choice(2, R.id.red))
        tap(choice(0, R.id.green))
        tap(main.findViewById<View>(R.id.btn_click))
        // Row order, not tap order: row 0's green p1 comes before row 2's red n3, and blank rows
        // are skipped.
        assertEquals(listOf("p1", "n3"), home.result)
    }

    @Test
    fun favouriteShowsItsTitleAndOpensMain2Activity() {
        home.onFavoriteClicked("x")
        assertEquals("clicked on x", ShadowToast.getTextOfLatestToast())
        assertEquals(Main2Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
