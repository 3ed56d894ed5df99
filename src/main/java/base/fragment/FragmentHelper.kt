package base.fragment

typealias FragmentHelper = app.assets.FragmentLogger
