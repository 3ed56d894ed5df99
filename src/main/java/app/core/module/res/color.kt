package app.core.module.res

// The app's colour ids under this name: its members are the R fields.
typealias color = cn.hpkandroidsma.glactsio.R.color
