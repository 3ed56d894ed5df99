package app.ui.cash.progress

// The app's styleable arrays and indexes under this name: its members are the R fields.
typealias StyleableIds = cn.hpkandroidsma.glactsio.R.styleable
