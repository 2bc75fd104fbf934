package com.teltalin.bottomnaviapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command, not a test: Robolectric, as Android's host, launches the launcher
 * activity, follows the splash to MainActivity, taps each bottom item and prints every screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val main = launchMain(::show)
        show(main)
        println("Popup showing: ${ShadowDialog.getLatestDialog()?.isShowing}")
        for (item in listOf(R.id.navigation_home, R.id.navigation_about)) {
            tap(main.findViewById(item))
            show(main)
        }
    }

    private fun show(activity: AppCompatActivity) {
        val bar = activity.supportActionBar
        println("== ${activity.javaClass.simpleName}, action bar: ${if (bar?.isShowing == true) bar.title else "hidden"}")
        println(texts(activity.window.decorView).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
