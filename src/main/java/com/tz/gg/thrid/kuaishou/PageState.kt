package com.tz.gg.thrid.kuaishou

/** State of a Kuaishou content page (app.page.state.PageStateHolder carries it with its value). */
open class PageState
