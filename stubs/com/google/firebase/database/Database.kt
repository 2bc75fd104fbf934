// Stand-in for the Firebase Realtime Database client, with only the members this app calls: it
// serves the JSON tree in the file that the system property firebase.database.file names.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.File

class FirebaseDatabase private constructor() {
    val reference = DatabaseReference(emptyList())

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseDatabase()
    }
}

class DatabaseReference(private val path: List<String>) {

    fun child(pathString: String) = DatabaseReference(path + pathString.split('/'))

    /** Reads the file now and hands the listener a snapshot of this node on the main thread. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        val file = System.getProperty("firebase.database.file")?.let(::File)
        var node: Any? = if (file != null && file.exists()) JSONObject(file.readText()) else null
        for (key in path) node = (node as? JSONObject)?.opt(key)
        val snapshot = DataSnapshot(node)
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
        return listener
    }
}

class DataSnapshot(private val node: Any?) {

    val children: Iterable<DataSnapshot>
        get() = (node as? JSONObject)?.let { json -> json.keys().asSequence().map { DataSnapshot(json.get(it)) }.toList() }
            ?: emptyList()

    val value: Any?
        get() = node.takeUnless { it == JSONObject.NULL }

    /** Makes the class with its no-argument constructor and fills its fields from the node's keys. */
    fun <T> getValue(valueType: Class<T>): T? {
        val json = node as? JSONObject ?: return null
        val instance = valueType.getDeclaredConstructor().newInstance()
        for (field in valueType.declaredFields) {
            if (json.has(field.name)) {
                field.isAccessible = true
                field.set(instance, json.get(field.name))
            }
        }
        return instance
    }
}

class DatabaseError

interface ValueEventListener {
    fun onDataChange(dataSnapshot: DataSnapshot)
    fun onCancelled(databaseError: DatabaseError)
}
