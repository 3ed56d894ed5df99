package app.network.repository

typealias NetworkApi = app.core.scenes.data.model.NetworkApi
