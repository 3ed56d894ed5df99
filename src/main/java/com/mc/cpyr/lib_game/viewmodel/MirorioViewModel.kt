package com.mc.cpyr.lib_game.viewmodel

/**
 * The scratch card's view model: the award view model (winners' marquee, award kinds drawn from
 * the award config, the day's scratch count from the report store, the award amounts).
 */
typealias MirorioViewModel = app.ui.award.viewmodel.AwardViewModel
