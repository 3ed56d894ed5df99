package app.phrase.res

// The app's colour ids under this name: its members are the R fields.
typealias Colors = cn.hpkandroidsma.glactsio.R.color
