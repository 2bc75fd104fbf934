/*
 * Hosts the bottom-navigation screen: it inflates the layout and finds the nav host's
 * NavController. It then ties both the action bar and the BottomNavigationView to that controller,
 * so tab taps and back steps all go through the same navigation state.
 */
package com.teltalin.bottomnaviapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        // These two destinations count as top-level, so the action bar shows no Up arrow on them;
        // any other destination gets one.
        val appBarConfiguration = AppBarConfiguration(setOf(
                R.id.navigation_notifications, R.id.navigation_about))
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }
}
