package app.res

// The app's style ids under this name: its members are the R fields.
typealias StyleIds = cn.hpkandroidsma.glactsio.R.style
