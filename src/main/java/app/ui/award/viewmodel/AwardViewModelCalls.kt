package app.ui.award.viewmodel

import app.base.viewmodel.event.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

/** Keeps [disposable] until the view model is cleared. */
fun BaseViewModel.addDisposable(disposable: Disposable) = dispatch(disposable)

/** Sets a state holder's value from any thread. */
fun <T> runtime.state.ItemStateHolder<T>.post(value: T) = update(value)
