package com.app.sceneslib.repository

typealias SignalBoostRepository = ooOOoO0.oOooooO.oo00OO0o.repository.SecurityModule
