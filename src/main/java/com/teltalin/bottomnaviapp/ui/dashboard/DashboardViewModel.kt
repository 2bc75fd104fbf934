/*
 * Holds a fixed dashboard caption in LiveData and exposes it read-only, so only this class can
 * change it.
 */
package com.teltalin.bottomnaviapp.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
