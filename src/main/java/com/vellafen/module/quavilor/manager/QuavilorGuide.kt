package com.vellafen.module.quavilor.manager

/** State of the typing helper's guide: [status] counts the guide steps shown so far (reported with the guide's click). */
class QuavilorGuide {
    var status: Int = 0
}
