package com.tz.gg.kits.newtab

import app.adapt.core.model.ConnectingViewModel
import app.tab.badge.TabBadgeFactory
import app.tab.badge.TabConstants

/** The maker of the tab views: the badge views. */
val TabConstants.viewCreator: ConnectingViewModel
    get() = TabBadgeFactory
