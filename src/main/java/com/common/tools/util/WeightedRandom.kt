package com.common.tools.util

/** Weighted random picks. */
typealias WeightedRandom<T> = app.cache.debug.WeightedPool<T>
