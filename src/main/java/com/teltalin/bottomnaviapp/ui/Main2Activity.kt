/*
 * Shows the activity_main2 layout and nothing else; HomeTest expects a favourite click to open it.
 */
package com.teltalin.bottomnaviapp.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teltalin.bottomnaviapp.R

class Main2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
    }
}
