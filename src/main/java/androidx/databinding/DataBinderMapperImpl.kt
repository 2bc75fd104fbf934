package androidx.databinding

import android.view.View
import com.teltalin.bottomnaviapp.R
import com.teltalin.bottomnaviapp.databinding.CategoryBinding

/**
 * Written by hand for the class that data binding's code generator would give; DataBindingUtil
 * creates it to find the binding of each bound layout.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.innerlayout) CategoryBinding(view) else null

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
