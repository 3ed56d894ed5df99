package com.tz.gg.zz.picker.model;

/** Posted on the EventBus when the city picker closes. */
public class PickerClosedEvent {
}
