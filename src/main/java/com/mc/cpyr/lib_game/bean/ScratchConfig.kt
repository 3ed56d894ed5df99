package com.mc.cpyr.lib_game.bean

/** The scratch card's stored state of the day (scratches left, auto switch, day stamp). */
typealias ScratchConfig = app.ui.cash.config.state.SettingsState
