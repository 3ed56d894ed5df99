package com.base.framework.di.core.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
