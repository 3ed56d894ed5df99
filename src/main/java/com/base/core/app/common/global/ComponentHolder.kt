package com.base.core.app.common.global

typealias ComponentHolder = app.base.holder.ComponentHolder
