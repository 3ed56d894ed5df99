/*
 * An activity that inherits all its behaviour from FragmentHostActivity.
 */
package app.base

import app.ui.host.FragmentHostActivity

class DefaultConfig :
    FragmentHostActivity()
