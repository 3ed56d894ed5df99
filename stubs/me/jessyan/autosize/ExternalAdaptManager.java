// Stands in for the AndroidAutoSize library (not served here): the activities left unadapted.
package me.jessyan.autosize;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExternalAdaptManager {
    private final List<String> mCancelAdaptList = new CopyOnWriteArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (!mCancelAdaptList.contains(targetClass.getCanonicalName())) {
            mCancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }

    public boolean isCancelAdapt(Class<?> targetClass) {
        return mCancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
