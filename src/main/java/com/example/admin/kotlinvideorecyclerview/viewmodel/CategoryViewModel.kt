/*
 * Holds home-screen data: a list of DetailTded records read from the Firebase "TdedUser" node and
 * exposed through LiveData, plus five string fields and a fixed text. getArrayList attaches a
 * value listener to that node and returns the LiveData the listener fills. Observers therefore
 * receive the whole list again each time the node changes. The same ArrayList instance is cleared,
 * refilled and posted on every update.
 */
package com.example.admin.kotlinvideorecyclerview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.admin.kotlinvideorecyclerview.model.Category
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.teltalin.bottomnaviapp.ui.home.model.DetailTded

import java.util.ArrayList

class CategoryViewModel: ViewModel {


    var date: String = ""
    var name: String = ""
    var price: String = ""
    var result: String = ""
    var score: String = ""

    var getString = MutableLiveData<String>()

    constructor() : super()
    {

    }
    /**
     * Property initializers run under either constructor, so this reference exists however the
     * view model is created.
     */
    private val dataRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("TdedUser")

    var arraylistmutablelivedata : MutableLiveData<ArrayList<DetailTded>> = MutableLiveData<ArrayList<DetailTded>>()

    var arraylist = ArrayList<DetailTded>()

    fun getArrayList(): MutableLiveData<ArrayList<DetailTded>>
    {
        val postListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each snapshot holds the whole list, so rebuild it from scratch
                arraylist.clear()
                for (postSnapshot in dataSnapshot.children) {
                    // Each child is mapped to a DetailTded, and children that map to null are
                    // skipped.
                    val post = postSnapshot.getValue(DetailTded::class.java)
                    if (post != null) {
                        arraylist.add(post)
                    }
                }
                // Posts the same list object each time, so observers see its refilled contents.
                arraylistmutablelivedata.setValue(arraylist)
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        // Each call attaches another listener, and nothing here removes it.
        dataRef.addValueEventListener(postListener)
        return arraylistmutablelivedata
    }

    /**
     * Copies a Category's five fields. The list, LiveData and text properties are still
     * initialized as in the no-argument constructor.
     */
    constructor(category: Category) : super()
    {
        date = category.date
        name = category.name
        price = category.price
        result = category.result
        score = category.score
    }

    private val _text = MutableLiveData<String>().apply {
        setValue("This is home Fragment")
    }
    val text: LiveData<String> = _text
}
