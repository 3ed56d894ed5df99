package base.receiver

// The package-change receiver base of the app manager pages: the app's ActionReceiver under this name.
typealias BaseReceiver = app.receiver.ActionReceiver
