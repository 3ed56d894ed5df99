/*
 * Abstract class over BatteryPreBinding that declares no members of its own.
 */
package app.feed.ui

abstract class BaseItem : BatteryPreBinding
