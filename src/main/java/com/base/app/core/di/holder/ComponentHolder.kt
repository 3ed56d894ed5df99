package com.base.app.core.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
