/*
 * Binds list items through data-binding view holders. Each bind passes the item to the holder's
 * bindData, then calls oOoOoo0O on that holder's binding.
 */
package app.ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.loading.ItemAdapter
import o00OOO0O.oo00o000.oO0o0OOO

abstract class BaseBindingAdapter<T : Any> : ItemAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder this adapter creates must be a BindingViewHolder, since any other type
        // makes this cast throw ClassCastException.
        val bindingHolder = holder as BaseBindingAdapter<T>.BindingViewHolder
        bindingHolder.bindData(item)
        bindingHolder.mBinding.oOoOoo0O()
    }


    abstract inner class BindingViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {

        val mBinding: ViewDataBinding = oO0o0OOO.ooO00ooO<ViewDataBinding>(view)!!
        val binding: ViewDataBinding get() = mBinding

        abstract fun bindData(item: T)
    }

}
