package app.ads.polling

/**
 * What an outside-app popup scene shows on its pre page (ScenesPreFragment): the icon, the texts and
 * whether the scene goes on when the page is left ([PopupTexts.enabled]). The popup item that opens the
 * scene sets it on the scene's [PermissionRequestController]; the default shows nothing and goes on.
 */
open class PopupSettings(
    val iconRes: Int = 0,
    val texts: PopupTexts = PopupTexts(),
    val result: PopupResult = PopupResult(),
) {
    /** What the scene's result page (ScenesResultFragment) shows once the tasks are done. */
    fun decision(): PopupResult = result
}

/** The result page's texts: the outcome line and the footer under it. */
class PopupResult(
    val text: CharSequence = "",
    val footer: CharSequence = "",
)

class PopupTexts(
    val title: CharSequence = "",
    val subtitle: CharSequence = "",
    val buttonText: CharSequence = "",
    val enabled: Boolean = true,
)

/** The pre page closes by itself after [delay] seconds. */
class PopupState(val delay: Int = 3)
