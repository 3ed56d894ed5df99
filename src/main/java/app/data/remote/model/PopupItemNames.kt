package app.data.remote.model

// The names the WeChat cache popup (BatteryPreBinding) gives a Decision's members.

/** A Decision made with the cache popup's argument names: outcome is the type, title the tag, actionTitle
 * the hint, secondary the subtitle and secondaryAction the text. */
fun Decision(
    outcome: Int,
    title: String,
    summary: CharSequence,
    detail: CharSequence,
    actionTitle: CharSequence,
    prompt: CharSequence,
    secondary: CharSequence,
    secondaryAction: CharSequence,
    footer: CharSequence,
): Decision = Decision(
    type = outcome, tag = title, summary = summary, detail = detail, hint = actionTitle, prompt = prompt,
    subtitle = secondary, text = secondaryAction, footer = footer, result = true
)
