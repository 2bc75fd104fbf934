/*
 * Reads the splash image value stored under ImgStore/PicSplashScreen in Firebase Realtime Database
 * and exposes it as LiveData. getImagSplashScreen attaches a persistent listener and returns
 * getString, which changes each time that node changes.
 */
package com.teltalin.bottomnaviapp.ui.SplashScreen.ui.splashscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.ArrayList

class SplashScreenViewModel : ViewModel() {


    private val dataRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("ImgStore")

    var arraylistmutablelivedata = MutableLiveData<ArrayList<String>>()
    var arraylist = arrayListOf<String>()
    var getString = MutableLiveData<String>()


    /**GET SPLASH SCREEN IMAGE**/
    fun getImagSplashScreen(): MutableLiveData<String> {
        // Each call adds another listener, so after two calls every change to the node sets
        // getString twice.
        dataRef.child("PicSplashScreen").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // An absent node gives a null value, which is stored in getString as null.
                val data = dataSnapshot.value as String?
                getString.setValue(data)
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
        // The same LiveData instance is returned on every call; its value arrives later,
        // asynchronously, from the listener.
        return getString
    }
}
