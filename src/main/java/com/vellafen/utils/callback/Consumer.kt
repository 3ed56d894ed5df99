package com.vellafen.utils.callback

typealias Consumer<T> = app.adapt.model.Callback2<T>
