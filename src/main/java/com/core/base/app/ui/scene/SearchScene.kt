package com.core.base.app.ui.scene

/** The page a search runs in: the searching page, which shows the results. */
typealias SearchScene = app.quavilor.search.SearchingActivity
