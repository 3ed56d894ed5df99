package app.core.feature.news.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import app.news.ui.home.databinding.NewsWebBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout news_activity_nd, as the article page inflates it. */
class NewsActivityNdBinding(component: DataBindingComponent?, root: View) : NewsWebBinding(component, root) {
    companion object {
        fun inflate(inflater: LayoutInflater): NewsActivityNdBinding =
            NewsActivityNdBinding(null, inflater.inflate(R.layout.news_activity_nd, null, false))
    }
}
