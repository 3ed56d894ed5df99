package app.core.res

// The app's view ids under this name: its members are the R fields.
typealias ids = cn.hpkandroidsma.glactsio.R.id
