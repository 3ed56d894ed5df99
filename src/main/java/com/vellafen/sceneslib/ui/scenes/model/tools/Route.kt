package com.vellafen.sceneslib.ui.scenes.model.tools

typealias Route = com.alibaba.android.arouter.facade.annotation.Route
