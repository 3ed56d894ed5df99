package app.landing.content

import app.ui.base.page.BaseFragment

/**
 * The landing content page a guide-list click acts for: its [fragment]'s model is the scene's
 * ScenesViewModel (shared through the activity, as in LandingNewsFragment and LandingReportFragment).
 */
interface FragmentHolder {
    val fragment: BaseFragment
}
