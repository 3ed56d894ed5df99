package app.battery.popup.fragment

import app.data.remote.model.Decision

// The names the popup items' helpers (FindPackageTask, RandomIdNotifier, RandomKeyCoroutine,
// UnusedAppsCheck) use for the popup's texts. The items fill two texts when asked (shouldRefresh):
// the detail (every item builds its Decision with an empty one) and the prompt (as HighlightPopup
// and the WeChat cache item set it).

/** The popup's title filled when the item is asked: [Decision.detail]. */
var Decision.title: CharSequence
    get() = detail
    set(value) {
        detail = value
    }

/** The popup's highlighted line: [Decision.prompt]. */
var Decision.highlight: CharSequence
    get() = prompt
    set(value) {
        prompt = value
    }

/** Shows [text] as the popup's line ([Decision.prompt]). */
fun Decision.showMessage(text: CharSequence) {
    prompt = text
}

/** Shows [text] as the popup's line ([Decision.prompt]). */
fun Decision.showResult(text: CharSequence) {
    prompt = text
}
