/*
 * Abstract page model with a mutable label, three nullable texts, empty-default prefix, suffix and
 * hint, and view binders.
 */
package app.feed.ui

abstract class PageModel(var label: String) {
    abstract val primaryText: CharSequence?
    abstract val secondaryText: CharSequence?
    abstract val description: CharSequence?
    open val prefix: String = ""
    open val suffix: String = ""
    open val hint: String = ""

    abstract val viewBinders: List<ViewBinder>

    /**
     * No-op by default; subclasses override it to react to a changed item.
     */
    open fun onItemChanged(value: Any?) {}

}
