/*
 * Hosts the splash screen: inflates splash_screen_activity and puts a new SplashScreenFragment in
 * its container on first creation.
 */
package com.teltalin.bottomnaviapp.ui.SplashScreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teltalin.bottomnaviapp.R
import com.teltalin.bottomnaviapp.ui.SplashScreen.ui.splashscreen.SplashScreenFragment

class SplashScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen_activity)
        // On recreation the fragment manager restores the earlier fragment, so replacing it again
        // would add a second instance; commitNow applies it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SplashScreenFragment.newInstance())
                .commitNow()
        }
    }
}
