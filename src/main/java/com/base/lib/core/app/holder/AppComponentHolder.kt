package com.base.lib.core.app.holder

typealias AppComponentHolder = app.base.holder.ComponentHolder
