package lib.sdk.scenes.config

// The scene page's start argument is the scene's ConfigList
typealias SceneConfig = app.data.records.ConfigList
