package app.adapt.core.model

/** Makes the custom view of a tab (context, the TabLayout.Tab, the tab item). */
interface ConnectingViewModel {
    fun createView(contextObj: Any?, extra: Any?, itemObj: Any?): Any?

    fun create(contextObj: Any?, extra: Any?, itemObj: Any?): Any? = createView(contextObj, extra, itemObj)
}
