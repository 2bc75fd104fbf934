package com.teltalin.bottomnaviapp

import android.os.Looper
import android.view.View
import com.teltalin.bottomnaviapp.ui.SplashScreen.SplashScreen
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Does the host's part: starts the launcher activity, lets the splash's 3 s pass and follows it. */
fun launchMain(onSplash: (SplashScreen) -> Unit = {}): MainActivity {
    val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
    onSplash(splash)
    idle(Duration.ofSeconds(3))
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
}

fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

fun tap(view: View) {
    view.performClick()
    idle()
}

/** Points the database stand-in at a file holding [json]. */
fun useDatabase(json: String) {
    val file = File.createTempFile("database", ".json").apply { deleteOnExit(); writeText(json) }
    System.setProperty("firebase.database.file", file.path)
}
