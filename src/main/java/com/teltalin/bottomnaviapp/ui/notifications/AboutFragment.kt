/*
 * Keeps a running board of banker, player and green taps in a six-row horizontal grid and scores a
 * random banker-or-player guess against each new tap. Each tap button appends an Item tagged with
 * its outcome, rebuilds the adapter over the shared dataList, scrolls to the newest cell and calls
 * randomResult. The remove and clear buttons shrink or empty that same list, and clear also zeroes
 * the win and lose counters. The text and image views are cached as fields in onCreateView, so the
 * scoring methods must only run after it.
 */
package com.teltalin.bottomnaviapp.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlinvideorecyclerview.sda.CustomAdaperItem
import com.teltalin.bottomnaviapp.R
import com.teltalin.bottomnaviapp.ui.about.Item
import pl.droidsonroids.gif.GifImageView

class AboutFragment : Fragment() {

    var winTextview: TextView? = null
    var loseTextview: TextView? = null
    /**
     * Last guess made by randomResult; it is only ever set to "banker" or "player", and the next
     * tap is compared against it.
     */
    private var resultString: String? = null
    /**
     * Counters shown in winTextview and loseTextview; only randomResult raises them and resetScore
     * zeroes them.
     */
    var win:Int = 0
    var lose:Int = 0
    val dataList = ArrayList<Item>()

    private var resultImage: ImageView? = null


    private var aboutViewModel: AboutViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        aboutViewModel =
            ViewModelProviders.of(this).get(AboutViewModel::class.java)

        val root = inflater.inflate(R.layout.fragment_about, container, false)
        val recyclerview = root.findViewById(R.id.recyclerView1) as RecyclerView

        val click_banker = root.findViewById(R.id.click_banker) as Button
        val click_player = root.findViewById(R.id.click_player) as Button
        val click_remove = root.findViewById(R.id.click_remove) as Button
        val click_clear = root.findViewById(R.id.click_clear) as Button
        winTextview = root.findViewById(R.id.tv_win) as TextView
        loseTextview = root.findViewById(R.id.tv_lose) as TextView

        val click_green = root.findViewById(R.id.click_green) as Button
        val clickBanner = root.findViewById(R.id.clickBanner) as GifImageView
        clickBanner.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.example/banner"))
            startActivity(intent)
        }

        resultImage = root.findViewById(R.id.image_result) as ImageView
        // Shared by every click handler below; each rebuild replaces it with a new adapter over
        // the same dataList.
        var customadapter: CustomAdaperItem? = null

        click_clear.setOnClickListener {
            resetScore()
            customadapter = CustomAdaperItem(dataList)
            // A horizontal grid with span 6 stacks six cells per column, so the board grows to the
            // right.
            recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 6, GridLayoutManager.HORIZONTAL, false)
            recyclerview.adapter = customadapter
            recyclerview.onFlingListener = null

        }
        click_remove.setOnClickListener {
            // Does nothing on an empty board. Removing leaves the counters and the current guess
            // unchanged, and the view only jumps to the end while more than six cells remain.
            if (dataList.size != 0) {
                dataList.removeAt(dataList.size - 1)
                customadapter = CustomAdaperItem(dataList)
                recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 6, GridLayoutManager.HORIZONTAL, false)
                recyclerview.adapter = customadapter
                recyclerview.onFlingListener = null
                if (dataList.size > 6) {
                    recyclerview.scrollToPosition(recyclerview.adapter!!.itemCount - 1)
                }

            }

        }

        click_banker.setOnClickListener {

            val item = Item()
            item.img = "banker"
            dataList.add(item)
            customadapter = CustomAdaperItem(dataList)
            recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 6, GridLayoutManager.HORIZONTAL, false)
            recyclerview.adapter = customadapter
            recyclerview.onFlingListener = null
            recyclerview.scrollToPosition(recyclerview.adapter!!.itemCount - 1)
            randomResult("banker")
        }
        click_player.setOnClickListener {

            val item = Item()
            item.img = "player"
            dataList.add(item)
            customadapter = CustomAdaperItem(dataList)
            recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 6, GridLayoutManager.HORIZONTAL, false)
            recyclerview.adapter = customadapter
            recyclerview.onFlingListener = null
            recyclerview.scrollToPosition(recyclerview.adapter!!.itemCount - 1)
            randomResult("player")
        }

        click_green.setOnClickListener {

            val item = Item()
            item.img = "green"
            dataList.add(item)
            customadapter = CustomAdaperItem(dataList)
            recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 6, GridLayoutManager.HORIZONTAL, false)
            recyclerview.adapter = customadapter
            recyclerview.onFlingListener = null
            recyclerview.scrollToPosition(recyclerview.adapter!!.itemCount - 1)
            randomResult("green")
        }






        return root
    }

    private fun resetScore(){
        dataList.clear()
        win = 0
        winTextview!!.text = getString(R.string.text_win) +" $win  "
        lose = 0
        loseTextview!!.text = getString(R.string.text_lose) +" $lose  "

    }

    /**
     * Makes a guess once the board has at least six cells and scores once it has at least seven.
     * Example: the sixth tap only sets a guess; if that guess is banker and the seventh tap is
     * player, lose becomes 1 and a new guess is drawn. A green tap never equals a guess, so from
     * seven cells on it always counts as a loss.
     */
    private fun randomResult( result: String){
        // Picks 1 or 2 at random; 1 becomes banker with the red image, and 2 becomes player with
        // the black image.
        val random = (1..2 ).random()
        val size = dataList.size
        if(size>=6) {
            if (size >=7) {
                if (resultString.equals(result)) {
                    win += 1
                    winTextview!!.text = getString(R.string.text_win) +" $win  "
                } else {
                    lose += 1
                    loseTextview!!.text = getString(R.string.text_lose) +" $lose  "
                }
            }
            if (random == 1) {
                resultString = "banker"
                resultImage!!.setImageResource(R.drawable.red)
            } else if (random == 2) {
                resultString = "player"
                resultImage!!.setImageResource(R.drawable.black)
            }
        }
    }

}
