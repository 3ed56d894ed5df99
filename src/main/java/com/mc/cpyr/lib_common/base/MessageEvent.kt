package com.mc.cpyr.lib_common.base

/** A message for the page to show (the base fragment shows it as a toast). */
typealias MessageEvent = app.base.viewmodel.event.MessageState
