/*
 * Asks the user to confirm deleting the items selected in SelectionManager, and updates the
 * current row of a CleanFragment. A click reads the shared selection list and returns early when
 * it is empty. Otherwise it sends an event tagged by the model's mode, then shows a dialog whose
 * confirm and cancel callbacks each record their own event. Confirm deletes each selected item
 * through CleanFragment and trims it from the current row. It then removes the deleted items from
 * the shared selection and pushes that list back into selectedItems.
 */
package app.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.guide.holder.ComponentWrapper
import app.clean.model.CleanItem
import app.selection.SelectionManager
import app.tracking.EventTracker
import app.common.codec.StringCodec
import app.util.outline.StringBuilderDecoder as ReportHelper
import app.cache.debug.EventDispatcher
import com.vellafen.module.widget.dialog.NormalDialogFragment

class CleanClickListener(
    val fragment: CleanFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedChips = SelectionManager.instance.selectedList
        // With nothing selected, no event is sent and no dialog is shown.
        if (selectedChips.isEmpty()) {
            return
        }
        val modelType = CleanFragment.modelOf(fragment).mode
        // Modes 2 and 4 get their own tags, and any other mode falls to the default branch.
        val modelTag = when (modelType) {
            2 -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
            4 -> StringCodec.decode(byteArrayOf(), 185)
            else -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
        }
        val eventData = ReportHelper.createBundle(byteArrayOf(), 128, modelTag)
        eventData.put(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 240), modelTag)
        ReportHelper.dispatch(byteArrayOf(), 215, EventDispatcher, eventData)

        val activity = fragment.requireActivity()
        // Deletes the selected items, updates the current group and clears the selection
        val onConfirm: () -> Unit = {
            val modelType2 = CleanFragment.modelOf(fragment).mode
            val modelTag2 = when (modelType2) {
                2 -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
                4 -> StringCodec.decode(byteArrayOf(), 185)
                else -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
            }
            EventTracker.trackEvent(StringCodec.decode(byteArrayOf(), 0), modelTag2)
            for (item in selectedChips) {
                CleanFragment.deleteItem(fragment, item)
                // The row is changed only when its badges hold this item. For example, a totalSize
                // of 500 and an item size of 120 leave 380, and the row is then resubmitted to the
                // adapter.
                CleanFragment.modelOf(fragment).currentRow?.let { chip ->
                    if (chip.badges?.contains(item) == true) {
                        (CleanFragment.modelOf(fragment).currentRow?.badges as MutableList<CleanItem>).remove(item)
                        CleanFragment.modelOf(fragment).currentRow?.totalSize =
                            CleanFragment.modelOf(fragment).currentRow?.totalSize!! - item.size
                        CleanFragment.modelOf(fragment).adapter.submit(CleanFragment.modelOf(fragment).currentRow)
                    }
                }
                ooO000Oo.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0()
                    .o0oo0ooo(ComponentWrapper(4, CleanFragment.modelOf(fragment).currentRow!!))
            }
            SelectionManager.instance.let { clearSet ->
                clearSet.selectedList.removeAll(selectedChips)
                // After the removal, the same list object is assigned again so that selectedItems
                // carries the shortened selection.
                clearSet.selectedItems.setValue(clearSet.selectedList)
            }
        }
        // Cancel only records an event, so nothing is deleted and the selection stays as it was.
        val onCancel: () -> Unit = {
            val modelType3 = CleanFragment.modelOf(fragment).mode
            val modelTag3 = when (modelType3) {
                2 -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
                4 -> StringCodec.decode(byteArrayOf(), 185)
                else -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
            }
            EventTracker.trackEvent(StringCodec.decode(byteArrayOf(), 120), modelTag3)
        }
        val builder = SpannableStringBuilder()
        builder.append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 204))
        // The dialog bean receives four text values, with the SpannableStringBuilder in second
        // place, and then the confirm and cancel callbacks in that order.
        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                StringCodec.decode(byteArrayOf(), 67), builder,
                o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 132),
                StringCodec.decode(byteArrayOf(), 0), onConfirm, onCancel
            )
        )
        val supportFragmentManager = activity.supportFragmentManager
        // The dialog is shown through the activity's support fragment manager rather than a child
        // manager of the fragment.
        dialog.show(supportFragmentManager, StringCodec.decode(byteArrayOf(), 41))
    }
}
