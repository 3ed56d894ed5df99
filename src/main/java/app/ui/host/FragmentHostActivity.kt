package app.ui.host

import androidx.appcompat.app.AppCompatActivity

/** Base of the pages that host a routed fragment. */
open class FragmentHostActivity : AppCompatActivity()
