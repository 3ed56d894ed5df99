/*
 * Reacts to each emitted PlaylistWindow by rebinding the fragment's header and then walking its
 * tracks. Rows of any type other than 1 go to the container to update by type. A type 1 row is
 * graded by weight: a light row hides the list and logs an event. A heavier row regroups its
 * mApkData into ItemGroup entries, loads them into the list adapter and republishes a recomputed
 * summary through the fragment's CleanViewModel.
 */
package clean.tx.actions

import android.view.View
import androidx.lifecycle.Observer
import app.model.ItemGroup
import ooOOoO0.oOooooO.oo00o000.model.CleanViewModel
import app.tracking.EventTracker
import app.adapt.model.PlaylistWindow
import app.support.text.codec.internal.StringDecoder
import app.support.view.outline.ViewOutlines
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import o00OOO0O.o0oooOo0.ooOOoO0_2

//文件分组，观察分组
class GroupObserver<T>(private val fragment: TxCleanFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast throws ClassCastException for any other payload, so only PlaylistWindow values
        // may reach this observer.
        val data = t as PlaylistWindow
        val cleanHeader = fragment.cleanHeader
        cleanHeader.bind(cleanHeader.holder, data)
        // A null playlist or track list skips the loop, leaving only the header rebound.
        data.playlist?.tracks?.forEach { row ->
            if (row.type != 1) {
                TxCleanFragment.getCleanContainer(fragment).run {
                    updateItemsOfType(row.type!!, row)
                }
            } else {
                val container = TxCleanFragment.getCleanContainer(fragment)
                // Resets the view model's summary, rebuilds it from the given groups and publishes
                // it; fragment.mModel must be a CleanViewModel or the cast throws.
                val updateSummary: ((ArrayList<ItemGroup>) -> Unit) = { items ->
                    val entry = fragment.mModel as CleanViewModel
                    val summary = entry.summary
                    summary.dedicated = ArrayList()
                    summary.end = 0
                    summary.start = 0

                    for (obj in items) {
                        val item = obj as ItemGroup
                        // Both end and start accumulate the same stamps from zero, so they finish
                        // equal: stamps 3 and 5 give end 8 and start 8.
                        val start = summary.end
                        val stamp = item.stamp
                        summary.end = start + stamp
                        summary.start += stamp
                    }

                    summary.dedicated?.let {
                        summary.dedicated?.clear()
                        summary.dedicated?.addAll(items)
                    }

                    entry.cleanLiveData.oO00OO0O(summary)
                }
                // For example, a weight of 500000 is Perfect, 2000000 is Health, and 52428800 or
                // more is Warn.
                val grade = when {
                    row.weight < 1024000 -> TxUiHelper.GRADE.Perfect
                    row.weight < 52428800 -> TxUiHelper.GRADE.Health
                    else -> TxUiHelper.GRADE.Warn
                }
                if (grade == TxUiHelper.GRADE.Perfect) {
                    val count = container.count
                    val str2 = when (count) {
                        2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
                        4 -> StringDecoder.decode(byteArrayOf(), 185)
                        else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
                    }

                    EventTracker.trackUser(StringDecoder.decode(byteArrayOf(), 51), str2)
                    // The layout is passed 8, the value of View.GONE, while the view is shown; the
                    // other branch passes 0 and hides the view.
                    ViewOutlines.setVisibility(byteArrayOf(), 41, container.binding.layout, 8)
                    container.binding.view.visibility = View.VISIBLE
                } else {
                    ViewOutlines.setVisibility(byteArrayOf(), 45, container.binding.layout, 0)
                    container.binding.view.visibility  = View.GONE
                    container.items.clear()
                    // A null mApkData adds no groups, yet the empty list is still set and the
                    // summary reset to zeros.
                    row.mApkData.let { list ->
                        val groups = list?.groupBy { it.index }
                        groups?.forEach { (key, files) ->
                            container.items.add(
                                ItemGroup(
                                    false,
                                    when (key!!) {
                                        1 -> container.headerAdapter?.label
                                        4 -> container.headerAdapter?.marker
                                        else -> {
                                            container.headerAdapter?.tail
                                        }
                                    } ?: "",
                                    files.sumOf { file -> file.dateAdded },
                                    ArrayList(files), 1
                                )
                            )
                        }
                    }
                    // The summary is rebuilt from the same list the adapter now holds, before the
                    // adapter redraws.
                    container.listAdapter.setItems(container.items)
                    updateSummary.invoke(container.items)
                    container.listAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
