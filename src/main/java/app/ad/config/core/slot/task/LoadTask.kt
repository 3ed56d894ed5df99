package app.ad.config.core.slot.task

typealias LoadTask = ad.controller.AdLoader
