/*
 * Rebuilds the owning fragment's list from the view model's selected items each time the search
 * query changes. If nothing is selected, an empty set is submitted. If the query is empty, all
 * selected items are sorted by a key chosen from tab state and submitted. Otherwise only items
 * whose name contains the query are submitted.
 */
package app.appmanager.usefrequency

import app.download.model.DownloadItem
import common.strings.StringDecoder
import core.XorCipher
import androidx.lifecycle.Observer
import java.util.Locale

class FilterObserver(val owner: AppManagerFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        var query = value as String?
        val selected = owner.viewModel.selected.value
        val all = mutableSetOf<DownloadItem>()
        val matches = mutableSetOf<DownloadItem>()
        selected?.let { all.addAll(it) }

        if (selected.isNullOrEmpty()) {
            owner.submitApps(matches)
        } else {
            if (query.isNullOrEmpty()) {
                val states = owner.viewModel.tabStates.value
                // Tab state entry 3 decides which of the two decoded sort keys is passed to
                // sortSet.
                if (states?.get(3) == true) {
                    owner.sortSet(all, StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 225))
                } else {
                    owner.sortSet(
                        all,
                        XorCipher.StringDecoder.decodeString(byteArrayOf(), 101)
                    )
                }
                owner.submitApps(all)
            } else {
                for (item in selected) {
                    // Both sides are lowercased with one fixed locale, so matching ignores case
                    // the same way on every device. A null item name throws here because of the
                    // non-null assertion.
                    if (item.name!!.lowercase(Locale.CHINA).contains(query.lowercase(Locale.CHINA))) {
                        matches.add(item)
                    }
                }

                owner.submitApps(matches)

            }
        }
    }
}
