/*
 * Handles a choice in the host's radio group. It first clears the list adapter's checked states.
 * For the two known buttons, it then matches this listener's key against decoded strings, records
 * a tracking event and asks the view model to apply a numbered sort. The first button yields sort
 * code 1, 3 or 5, and the second yields 2, 4 or 6, depending on which key branch matches. The
 * host's popup window is dismissed after either button is handled.
 */
package app.appmanager.usefrequency

class RadioCheckedListener(
    private val host: app.manager.AppManagerActivity,
    private val key: String
) : android.widget.RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: android.widget.RadioGroup?, checkedId: Int) {
        val listAdapter = host.viewModel.listAdapter
        // getCheckedStates may return null, and then nothing is cleared. The clear runs before
        // checkedId is examined, so even an unrecognised button empties the checked states.
        val activities = listAdapter.getCheckedStates()
        // Checked states are reset whenever a sort option is chosen
        if (activities != null) {
            activities.clear()
        }
        if (checkedId == app.ViewIds.btnOne) {
            // If the key matches none of the branches, no event is sent and no sort is applied,
            // but the popup is still dismissed below.
            when (this.key) {
                codec.bytes.ByteStringDecoder.decode(
                    byteArrayOf(),
                    71
                ) -> {
                    app.tracking.EventTracker.track(
                        app.util.text.codec.strings.StringDecoder.decode(
                            byteArrayOf(),
                            20
                        )
                    )
                    // Every branch records its tracking event before sorting and passes true as
                    // the second applySort argument.
                    host.viewModel.applySort(1, true)
                }

                app.util.text.codec.strings.StringDecoder.decode(byteArrayOf(), 153) -> {
                    app.tracking.EventTracker.track(
                        app.util.text.codec.strings.StringDecoder.decode(
                            byteArrayOf(),
                            183
                        )
                    )
                    host.viewModel.applySort(3, true)
                }

                app.util.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    173
                ) -> {
                    app.tracking.EventTracker.track(
                        app.util.text.codec.strings.StringDecoder.decode(
                            byteArrayOf(),
                            86
                        )
                    )
                    host.viewModel.applySort(5, true)
                }
            }
            this.host.popupWindow?.dismiss()
        } else if (checkedId == app.ViewIds.btnTwo) {
            when (this.key) {
                codec.bytes.ByteStringDecoder.decode(
                    byteArrayOf(),
                    146
                ) -> {
                    app.tracking.EventTracker.track(
                        app.util.text.codec.strings.StringDecoder.decode(
                            byteArrayOf(),
                            215
                        )
                    )
                    host.viewModel.applySort(2, true)
                }

                codec.bytes.ByteStringDecoder.decode(byteArrayOf(), 166) -> {
                    app.tracking.EventTracker.track(
                        app.util.text.codec.strings.StringDecoder.decode(
                            byteArrayOf(),
                            131
                        )
                    )
                    host.viewModel.applySort(4, true)
                }

                app.util.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    225
                ) -> {
                    app.tracking.EventTracker.track(
                        app.util.text.codec.strings.StringDecoder.decode(
                            byteArrayOf(),
                            199
                        )
                    )
                    host.viewModel.applySort(6, true)
                }
            }
            this.host.popupWindow?.dismiss()
        }
    }
}
