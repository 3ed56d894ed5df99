package app.transparent.alias

import app.transparent.TransparentActivity

/**
 *  annotation : [TransparentActivity]的别名
 **/
class TransparentActivityAlias : TransparentActivity()
