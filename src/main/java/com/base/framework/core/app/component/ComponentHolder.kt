package com.base.framework.core.app.component

typealias ComponentHolder = app.base.holder.ComponentHolder
