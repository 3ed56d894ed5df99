package com.tz.gg.thrid.kuaishou

/** State of a Kuaishou video (app.page.state.VideoStateHolder carries it with its value). */
open class VideoState
