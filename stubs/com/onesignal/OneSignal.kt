// Stand-in for the OneSignal push-notification SDK, with only the members this app calls: init()
// marks the SDK as started; it reaches no server and shows no notification.
package com.onesignal

import android.content.Context

object OneSignal {
    var started = false

    enum class OSInFocusDisplayOption { None, InAppAlert, Notification }

    class Builder {
        fun inFocusDisplaying(option: OSInFocusDisplayOption) = this
        fun unsubscribeWhenNotificationsAreDisabled(set: Boolean) = this
        fun init() {
            started = true
        }
    }

    @JvmStatic
    fun startInit(context: Context?) = Builder()
}
