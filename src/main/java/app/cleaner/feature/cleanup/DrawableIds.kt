package app.cleaner.feature.cleanup

// The app's drawable ids under this name: its members are the R fields.
typealias DrawableIds = cn.hpkandroidsma.glactsio.R.drawable
