package com.base.core.app.di.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
