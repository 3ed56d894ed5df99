package app.main.cleanup

// The app's string ids under this name: its members are the R fields.
typealias StringIds = cn.hpkandroidsma.glactsio.R.string
