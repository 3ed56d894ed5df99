package app

// The app's view ids under this name: its members are the R fields.
typealias ViewIds = cn.hpkandroidsma.glactsio.R.id
