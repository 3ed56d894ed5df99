package com.tz.gg.zz.popup.entity

typealias ScenesBatteryData = app.data.remote.model.Reading
