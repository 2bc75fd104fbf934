/*
 * Shows a list of Item objects as history rows. Each row is an ImageView whose drawable is chosen
 * from the item's img string, and the adapter reads the list it was given directly.
 */
package com.example.admin.kotlinvideorecyclerview.sda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.teltalin.bottomnaviapp.R
import com.teltalin.bottomnaviapp.ui.about.Item

import java.util.ArrayList

class CustomAdaperItem(private val items: ArrayList<Item>) : RecyclerView.Adapter<CustomAdaperItem.ViewHolder>() {
    class ViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        fun bind(member: Item)
        {
            val image = itemView.findViewById<ImageView>(R.id.item)
            // Only "banker", "player" and "green" set a drawable. Any other value leaves the image
            // unchanged, so a recycled row keeps the drawable from its previous item.
            if(member.img.equals("banker"))
                image.setImageResource(R.drawable.red)
            else if(member.img.equals("player"))
                image.setImageResource(R.drawable.black)
            else if(member.img.equals("green"))
                image.setImageResource(R.drawable.green)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CustomAdaperItem.ViewHolder, position: Int) {
        val data = items[position]

        return holder.bind(data)
    }

    /**
     * Each row is inflated from item_history. attachToRoot is false because RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomAdaperItem.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_history,
                parent,
                false
            )
        )
    }
}
