package lib.ad.core.event

// What the popup's first ad load came to: code 0 loaded, else why not; data = whether the ad is there.
typealias SceneEvent = app.adapt.model.ApiResult<Boolean>
