package com.base.core.di.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
