package app.image.screen

import app.log.core.LogHelper

/** Logger of the news pages (NewsMultiFragment logs its category, type and tab loads through it). */
object NewsLog : LogHelper()
