package app.arch.lifecycle

typealias ObscureDefaultLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
