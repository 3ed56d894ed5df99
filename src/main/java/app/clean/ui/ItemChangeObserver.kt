/*
 * Reacts to each observed value: when the owner's ids contain it, asks the owner to sort and group
 * by that value.
 */
package app.clean.ui

import androidx.lifecycle.Observer

class ItemChangeObserver(private val owner: CyleLorFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val integer = value
        // Values missing from ids are ignored.
        if (owner.ids.contains(integer)) {
            owner.sortAndGroup(integer!!)
        }
    }
}
