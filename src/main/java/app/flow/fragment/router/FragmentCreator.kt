package app.flow.fragment.router

import ads.config.naming.NewsConfig
import androidx.fragment.app.Fragment
import app.browser.action.Action
import app.navigation.ActivityLauncher

/**
 * Makes the page of one flow style (the creators under ad/flow, app/flow and app/router): [bind] sets how the
 * host page is started, [createFragment] makes the page for the flow's entry; the page runs [Action] when the
 * flow goes on to its next step.
 */
interface FragmentCreator {
    fun bind(launcher: ActivityLauncher)

    fun createFragment(item: NewsConfig.NewsEntry, action: Action): Fragment
}
