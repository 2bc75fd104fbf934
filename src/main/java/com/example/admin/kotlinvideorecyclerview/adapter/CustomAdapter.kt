/*
 * Binds each DetailTded in the list to an inflated innerlayout row. Each item is set as the
 * binding's categorymodel, and two radio buttons are labelled with its name and price. Clicking
 * either button reads whichever button the group reports as checked, shows that button's text in a
 * toast, and passes the row position and that text to the onClick listener's onRadioClicked. A
 * separate toast appears whenever the group's checked button changes. Rows come straight from the
 * arraylist that was passed in, with no copy.
 */
package com.example.admin.kotlinvideorecyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.teltalin.bottomnaviapp.R
import com.teltalin.bottomnaviapp.databinding.CategoryBinding
import com.teltalin.bottomnaviapp.ui.home.model.DetailTded
import com.teltalin.bottomnaviapp.ui.home.onClick

import java.util.ArrayList

class CustomAdapter(private val context :Context?, private val arraylist: ArrayList<DetailTded>, val listener: onClick) :
    RecyclerView.Adapter<CustomAdapter.CustomView>() {


    class CustomView(val categoryBinding: CategoryBinding) : RecyclerView.ViewHolder(categoryBinding.root) {

        /**
         * Runs on every bind of this holder, so each call replaces the three listeners set by the
         * previous bind. position is captured as it was at bind time.
         */
        fun bind(tded: DetailTded, position: Int, context: Context?,listener: onClick) {
            categoryBinding.categorymodel = tded


            val radiogroup = itemView.findViewById<RadioGroup>(R.id.radio_group)
            val red = itemView.findViewById<RadioButton>(R.id.red)
            val green = itemView.findViewById<RadioButton>(R.id.green)

            red.text = tded.name
            green.text = tded.price


            red.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The button text is taken from the group's checked id rather than from v. For
                    // example, clicking the button labelled with the price reports the price
                    // string.
                    val id = radiogroup.checkedRadioButtonId
                    val radioButton = itemView.findViewById<RadioButton>(id)
                    Toast.makeText(
                        context,
                        "On click : ${radioButton.text}",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The first argument is the position captured in bind, and the second is the
                    // checked button's label.
                    listener?.onRadioClicked(position, radioButton.text as String)
                }
            })

            green.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val id = radiogroup.checkedRadioButtonId
                    val radioButton = itemView.findViewById<RadioButton>(id)
                    Toast.makeText(
                        context,
                        "On click : ${radioButton.text}",
                        Toast.LENGTH_SHORT
                    ).show()
                    listener?.onRadioClicked(position, radioButton.text as String)
                }
            })

            //On Checked Change listener for radio group

            radiogroup.setOnCheckedChangeListener { group, checkedId ->
                val radio = itemView.findViewById<RadioButton>(checkedId)
                Toast.makeText(
                    context,
                    " On checked change : ${radio.text}",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }

    /**
     * Called by RecyclerView for each visible position from 0 to arraylist.size - 1.
     */
    override fun onBindViewHolder(holder: CustomAdapter.CustomView, position: Int) {
        // The index matches the adapter position because getItemCount returns arraylist.size.
        val data = arraylist[position]

        return holder.bind(data, position,context,listener)
    }

    /**
     * DataBindingUtil.inflate returns the CategoryBinding for innerlayout. attachToRoot is false
     * because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomView
    {

        return CustomAdapter.CustomView(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.innerlayout,parent,false))

    }
}
