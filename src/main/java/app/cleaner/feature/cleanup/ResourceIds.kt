package app.cleaner.feature.cleanup

// The app's layout ids under this name: its members are the R fields.
typealias ResourceIds = cn.hpkandroidsma.glactsio.R.layout
