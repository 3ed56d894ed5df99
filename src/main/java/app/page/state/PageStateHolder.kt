/*
 * A StateHolder subtype built from a value and a PageState.
 */
package app.page.state

import com.tz.gg.thrid.kuaishou.PageState

class PageStateHolder(value: Any, state: PageState) : StateHolder(value)
