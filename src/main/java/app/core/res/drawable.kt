package app.core.res

// The app's drawable ids under this name: its members are the R fields.
typealias drawable = cn.hpkandroidsma.glactsio.R.drawable
