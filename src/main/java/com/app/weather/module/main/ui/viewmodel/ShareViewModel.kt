package com.app.weather.module.main.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.base.lib.core.resource.Resource

/** The share state of the weather page: loading while a card is being shared, success when done. */
class ShareViewModel : ViewModel() {

    val eventLiveData = EventLiveData()

    class EventLiveData : MutableLiveData<Resource<String>>() {
        /** Sets the state from any thread. */
        fun post(event: Resource<String>) = postValue(event)
    }
}
