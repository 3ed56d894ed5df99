package com.app.weather.module.main.ui.viewmodel

import androidx.lifecycle.ViewModel

/** The share dialog's own model (it keeps nothing the dialog reads yet). */
class ShareWeatherViewModel : ViewModel()
