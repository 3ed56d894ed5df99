package app.feature.guide.scenes.res.databinding

/** The pre-install guide's binding under the name PreAppInstallFragment uses. */
typealias PreAppInstallBinding = app.feed.ui.news.screens.databinding.FragmentScenesPreAppInstallBinding
