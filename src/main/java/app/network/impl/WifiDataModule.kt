package app.network.impl

/** The Wi-Fi data module the signal-boost page creates (lazily, through SecurityModule) before it runs. */
class WifiDataModule
