package com.base.framework.core.app.holder

typealias ComponentHolder = app.base.holder.ComponentHolder
