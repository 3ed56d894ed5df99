package app.feature.core.ui.tabs.model

typealias TabItem = app.tabs.pager.model.TabItem
