package app.scenes.base.fragment

typealias FragmentHelper = app.assets.FragmentLogger
