/*
 * Binds list rows through data binding: onBindViewHolder hands each item to the holder's bindData,
 * then calls oOoOoo0O on its binding.
 */
package api.base.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import ooOOoO0.oo00OO0o.ooO00ooO.oOooooO

/**
 * BindingAdapter
 */
abstract class BindingAdapter<T> : oOooooO<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        // Throws ClassCastException for any holder that does not extend BindingViewHolder.
        val holderImpl = holder as BindingViewHolder<T, *>
        holderImpl.bindData(data)
        holderImpl.binding.oOoOoo0O()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(data: T)
    }
}
