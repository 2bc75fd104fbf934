/*
 * Holds a fixed about caption in LiveData and exposes it read-only, so only this class can change
 * it.
 */
package com.teltalin.bottomnaviapp.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is about Fragment"
    }
    val text: LiveData<String> = _text
}
