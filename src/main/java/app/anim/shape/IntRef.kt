/*
 * A mutable box around an Int, so that separate calls can share and update one counter.
 */
package app.anim.shape

class IntRef(var value: Int)
