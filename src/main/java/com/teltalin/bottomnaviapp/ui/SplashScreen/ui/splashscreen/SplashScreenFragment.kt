/*
 * Shows a splash screen that initializes OneSignal push notifications, rotates an image and, after
 * a delay, hands off to MainActivity. onCreateView builds the view and starts the animation;
 * onActivityCreated then hides the action bar and posts the delayed switch on a Handler. That
 * Handler is shared with onDestroyView, which clears it. The posted runnable starts MainActivity
 * and finishes the host activity.
 */
package com.teltalin.bottomnaviapp.ui.SplashScreen.ui.splashscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.onesignal.OneSignal
import com.teltalin.bottomnaviapp.MainActivity
import com.teltalin.bottomnaviapp.R

class SplashScreenFragment : Fragment() {

    companion object {
        fun newInstance() = SplashScreenFragment()
    }

    private lateinit var viewModel: SplashScreenViewModel
    var rotateAnimation: Animation? = null
    private lateinit var myHandle: Handler
    /**
     * Delay in milliseconds, so the switch comes three seconds after onActivityCreated posts it.
     */
    private val splashTime = 3000L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.splash_screen_fragment, container, false)


        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications rather than being handled silently.
        OneSignal.startInit(context)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init();


        /**Animation load**/
        var imgPic = view.findViewById<ImageView>(R.id.imgPic);
        // Kept in a field so the same Animation object is the one started on imgPic.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation)


        imgPic.startAnimation(rotateAnimation)



        return view
    }


    /**DISABLE ACTION BAR, WHEN LOAD SPLASH SCREEN**/
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SplashScreenViewModel::class.java)
        (activity as AppCompatActivity).supportActionBar!!.hide()

        // A Handler built with no Looper binds to the current thread's looper, here the main
        // thread, so goToMainActivity runs on the UI thread.
        myHandle = Handler()

        (activity as AppCompatActivity).getSharedPreferences("IMG_INFO", Context.MODE_PRIVATE).edit()

        /**DELAY/CARGANDO*/
        myHandle.postDelayed({ goToMainActivity() }, splashTime)
    }

    /** Drops the pending switch, which would otherwise run on a detached fragment after Back. */
    override fun onDestroyView() {
        // Passing null as the token removes every pending callback and message on this Handler.
        myHandle.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }




    private fun goToMainActivity() {
        // Finishing the host activity keeps the splash off the back stack, so Back from
        // MainActivity does not return to it.
        startActivity(Intent(context, MainActivity::class.java))
        (activity as AppCompatActivity).finish()
    }
}
