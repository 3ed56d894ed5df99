package app.feed.ui.layout

import app.feed.ui.Article

/** The layouts of the rows the feed presenter puts between the articles (1 and 2 default, 3 alternate). */
object LayoutTypes {
    @JvmField
    val VALUES = intArrayOf(1, 2, 3)
}

/** A row placed between the articles, shown with the default layout; it carries no article text. */
open class DefaultLayout : Article()

/** A row placed between the articles, shown with the alternate layout. */
open class AlternateLayout : Article()
