package app.modules.feature.news.databinding

typealias SceneConfig = app.main.news.ui.databinding.NewsFragmentBinding
