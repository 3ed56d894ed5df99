package app.battery.saver.popup.scene.data.location

/**
 * Where the device is, as the weather tip (WeatherTipItem) works it out from the IP look-up: the area's
 * name and the centre of its bounds. [status] is 1 once the centre is known, else 0.
 */
class LocationInfo(var status: Int) {
    var name: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
