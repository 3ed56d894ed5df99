package app.base.res

// The app's style ids under this name: its members are the R fields.
typealias LoadingStyles = cn.hpkandroidsma.glactsio.R.style
