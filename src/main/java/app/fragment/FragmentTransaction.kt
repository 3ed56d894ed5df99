package app.fragment

typealias FragmentTransaction = androidx.fragment.app.FragmentTransaction
