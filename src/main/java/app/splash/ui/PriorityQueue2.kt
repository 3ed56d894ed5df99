/*
 * Declares a concrete subclass of BasePriorityQueue that adds no members of its own.
 */
package app.splash.ui

import com.appkit.base.app.core.queue.impl.BasePriorityQueue

class PriorityQueue2 : BasePriorityQueue()
