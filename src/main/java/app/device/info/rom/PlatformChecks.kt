package app.device.info.rom

typealias PlatformChecks = app.platform.PlatformChecks
