package app.integration.bridge

/** The scope an SdkConfig applies to; the tree reads none of its members. */
class SceneConfig
