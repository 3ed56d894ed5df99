package com.base.core.lib.app.util

typealias ComponentHolder = app.base.holder.ComponentHolder
