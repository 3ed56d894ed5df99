package com.app.base.lib.core.resource

typealias Resource<T> = com.base.core.lib.common.state.ResultState<T>
