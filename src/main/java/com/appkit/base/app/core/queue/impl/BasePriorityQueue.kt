package com.appkit.base.app.core.queue.impl

/** Base of the app's priority queues (their subclasses add what they queue). */
open class BasePriorityQueue
