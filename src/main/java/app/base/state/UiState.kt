package app.base.state

typealias UiState<T> = com.base.core.lib.common.state.ResultState<T>
