/*
 * Shows a list from CategoryViewModel and records one choice per row for later collection. Each
 * time that list emits, the adapter is rebuilt with this fragment as its click handler, and one
 * "blank" placeholder per row is appended to arraylist. A radio click overwrites the placeholder
 * at its row with the chosen title. The button then copies every entry that is not a placeholder
 * into result. A favorite click shows a toast and opens Main2Activity.
 */
package com.teltalin.bottomnaviapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlinvideorecyclerview.adapter.CustomAdapter
import com.example.admin.kotlinvideorecyclerview.viewmodel.CategoryViewModel
import com.teltalin.bottomnaviapp.R
import com.teltalin.bottomnaviapp.ui.Main2Activity
import com.teltalin.bottomnaviapp.ui.home.model.DetailTded

class HomeFragment: Fragment(), onClick {
    val chatId: String? = null

    private var customadapter: CustomAdapter? = null
    var arraylist = ArrayList<String>()
    var result = ArrayList<String>() //ผลลัพธ์เป็นที่เลือกของที่ user เลือก

    /**
     * The observer must already have filled arraylist up to position, or the index throws; a null
     * title throws too. Example: with placeholders [blank, blank, blank], position 1 and title "A"
     * give [blank, A, blank].
     */
    override fun onRadioClicked(position: Int, title: String?) {
        arraylist[position] = title!!
    }

    override fun onFavoriteClicked(title: String) {
        Toast.makeText(context, "clicked on " + title, Toast.LENGTH_SHORT).show()
        val intent = Intent(activity, Main2Activity::class.java)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        val btn_click = view.findViewById(R.id.btn_click) as Button
        val recyclerview = view.findViewById(R.id.recyclerView) as RecyclerView

        val viewModel = ViewModelProviders.of(this)
            .get(CategoryViewModel::class.java)
        viewModel.getArrayList().observe(viewLifecycleOwner, Observer<ArrayList<DetailTded>> { list ->
            customadapter = CustomAdapter(context, list, this)
            recyclerview.layoutManager = LinearLayoutManager(context)
            recyclerview.adapter = customadapter
            for (tded in list) {
                arraylist.add("blank")

            }
        })

        btn_click.setOnClickListener(View.OnClickListener {

            ResultInputData()

        })
        return view
    }
    /**
     * Rebuilds result from scratch on each call, so earlier picks do not linger. With [blank, A,
     * blank] it yields [A].
     */
    private fun ResultInputData() {
        result.clear()
        for (item in arraylist) {
            if (!item.equals("blank")) {
                result.add(item)
            }
        }

    }



}
