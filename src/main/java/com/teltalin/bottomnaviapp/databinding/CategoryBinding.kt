package com.teltalin.bottomnaviapp.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.teltalin.bottomnaviapp.R
import com.teltalin.bottomnaviapp.ui.home.model.DetailTded

/**
 * Written by hand for the binding that data binding's code generator would give for layout
 * innerlayout: its variable categorymodel shows the row's date, result and score.
 */
class CategoryBinding(root: View) : ViewDataBinding(null, root, 0) {
    private val date = root.findViewById<TextView>(R.id.date)
    private val result = root.findViewById<TextView>(R.id.result)
    private val score = root.findViewById<TextView>(R.id.score)
    private var dirty = true

    var categorymodel: DetailTded? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        setRootTag(root)
    }

    override fun executeBindings() {
        dirty = false
        date.text = categorymodel?.date
        result.text = categorymodel?.result
        score.text = categorymodel?.score
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false
}
