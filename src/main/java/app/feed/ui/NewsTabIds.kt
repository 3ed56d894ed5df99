package app.feed.ui

// The app's drawable ids under this name: its members are the R fields.
typealias NewsTabIds = cn.hpkandroidsma.glactsio.R.drawable
