package com.base.core.di.app.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
