package com.core.base.app.ui.resource

typealias Resource<T> = com.base.core.lib.common.state.ResultState<T>
