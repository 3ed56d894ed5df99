package app.data.records

// A scene's state as the scene page reads it (SceneGuide.info)
typealias SceneInfo = SceneItem
