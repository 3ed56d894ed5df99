package app.ad.model

import app.feed.ui.PageModel

/** An ad item of the news list (the list page shows it in the ad row). */
abstract class AppDateComparator(label: String) : PageModel(label)
