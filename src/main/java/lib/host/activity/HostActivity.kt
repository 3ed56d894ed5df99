package lib.host.activity

typealias HostActivity = androidx.fragment.app.FragmentActivity
