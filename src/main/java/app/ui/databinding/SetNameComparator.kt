package app.ui.databinding

/** The pre page's binding under the name ScenesPreFragment uses. */
typealias SetNameComparator = app.feed.ui.news.screens.databinding.FragmentScenesPreBinding
