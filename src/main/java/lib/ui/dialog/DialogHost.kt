package lib.ui.dialog

/** What a dialog fragment is shown in. */
typealias DialogHost = androidx.fragment.app.FragmentManager
