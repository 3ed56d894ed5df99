package app.config.platform.android.support.manifest

typealias ManifestReader = framework.core.common.base.utils.manifest.ManifestReader
