package app.integration.client.core.bridge

/** Marks a holder of the device-state bridge's event records (TimestampStore keeps their times). */
interface EventLogger
