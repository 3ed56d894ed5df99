/*
 * Declares a frame type that links to its caller's frame, which may be null.
 */
package oOo000Oo.oooo0OOO.oooO000O.ooO00ooO

interface oOOo0OO0 {
    /**
     * 获取调用方的栈帧
     */
    val callerFrame: oOOo0OO0?
}
