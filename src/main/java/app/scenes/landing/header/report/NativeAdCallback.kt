package app.scenes.landing.header.report

/** The header's native ad status listener (it ignores the statuses) under the name the one-key clean header uses. */
typealias NativeAdCallback = AdStatusConsumer
