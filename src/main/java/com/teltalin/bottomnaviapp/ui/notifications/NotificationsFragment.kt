/*
 * Shows a banner that opens a web page and pops up a dialog each time its view is created. The
 * dialog is kept in a field so onDestroyView can dismiss it before the view goes away. Tapping the
 * GIF inside the dialog opens another web page.
 */
package com.teltalin.bottomnaviapp.ui.notifications

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.teltalin.bottomnaviapp.R
import pl.droidsonroids.gif.GifImageView

class NotificationsFragment : Fragment() {

    private var notificationsViewModel: NotificationsViewModel? = null
    private var dialog: Dialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        notificationsViewModel =
            ViewModelProviders.of(this).get(NotificationsViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_notifications, container, false)
        val clickBanner = root.findViewById(R.id.clickBanner) as GifImageView
        clickBanner.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.example/banner"))
            startActivity(intent)
        }

        ShowDialog()
        return root
    }


    /**
     * Needs an attached context, because context!! throws otherwise. The dialog has no title bar,
     * has a transparent window background and can be cancelled by the user.
     */
    private fun ShowDialog() {
        val dialog = Dialog(context!!)
        this.dialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_popup)
        (dialog.findViewById(R.id.click_popup) as GifImageView).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.example/popup"))
            startActivity(intent)
        }


        dialog.show()
    }

    /**
     * Dismisses the popup before the view is torn down, so its window does not outlive the
     * fragment's view. The ?. call skips this when no dialog was created.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }



}
