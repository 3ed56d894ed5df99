package app.landing.content

import app.scenes.R

/** The landing page's content area (scenes_fragment_landing_content_news): [CONTENT_ID] is its container view. */
object LandingContent {
    @JvmField
    val CONTENT_ID: Int = R.id.landing_content_news
}
