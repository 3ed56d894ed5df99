package app.common.lib.core.base.adapter

import androidx.databinding.ViewDataBinding
import com.base.core.lib.common.adapter.BindingViewHolder

typealias BaseBindingViewHolder = BindingViewHolder<ViewDataBinding>
