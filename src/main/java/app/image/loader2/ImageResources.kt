package app.image.loader2

// The app's drawable ids under this name: its members are the R fields.
typealias ImageResources = cn.hpkandroidsma.glactsio.R.drawable
