// Stand-in for the popup SDK's host contract (lib.popup.sdk, not served by any registry): the popup host
// page, told when the user is done with the popup (close or skip).
package lib.popup.sdk.scenes.ui.popup

interface ScenesHost {
    fun onDone()
}
