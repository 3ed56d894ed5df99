package app.ads.polling

/** A scene page's ad step: [host] is the page, whose binding holds the ad's holder view. */
class SceneAdStep(val host: Host) {
    /** A page that gives its view binding. */
    interface Host {
        fun binding(): Any
    }
}
