package app.main.guide.ui

// The app's drawable ids under this name: its members are the R fields.
typealias GuideDrawables = cn.hpkandroidsma.glactsio.R.drawable
