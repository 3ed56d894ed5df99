package app.scenes.core.util

typealias FragmentUtils = app.assets.FragmentLogger
