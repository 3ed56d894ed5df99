package com.app.common.core.base.di

typealias ComponentHolder = app.base.holder.ComponentHolder
