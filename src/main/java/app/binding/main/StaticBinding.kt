package app.binding.main

/** Base of the bindings whose layouts bind views only: the one such base, [app.binding.StaticViewBinding]. */
typealias StaticBinding = app.binding.StaticViewBinding
