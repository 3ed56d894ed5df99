// Stand-in for the vimedia ad SDK (not served): one loaded (or failed) ad of a position, its
// price (ecpm), lock and status; status changes go to ADManager's registered callback.
package com.vimedia.ad.common;

import java.util.HashMap;

import app.mediation.core.load.AdError;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private final int id;
    private final String positionName;
    private final String type;
    private final String strategyName;
    private final int ecpm;
    private String openPositionName;
    private int status = ADItemStaus_LoadUnknow;
    private int lockStatus;
    private AdError loadError;
    private final HashMap<String, Object> params = new HashMap<>();
    private final HashMap<String, String> extraInfo = new HashMap<>();

    public ADParam(int id, String positionName, String type, String strategyName, int ecpm) {
        this.id = id;
        this.positionName = positionName;
        this.openPositionName = positionName;
        this.type = type;
        this.strategyName = strategyName;
        this.ecpm = ecpm;
    }

    public int getId() { return id; }
    public String getPositionName() { return openPositionName; }
    public void setPositionName(String name) { openPositionName = name; }
    public String getType() { return type; }
    public String getStrategyName() { return strategyName; }
    /** The stand-in has one platform. */
    public String getPlatformName() { return "standin"; }
    public int getEcpm() { return ecpm; }
    public HashMap<String, Object> getParams() { return params; }
    public HashMap<String, String> getExtraInfo() { return extraInfo; }
    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }
    public AdError getLoadError() { return loadError; }
    public int getStatus() { return status; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }

    /** A closed or failed ad can no longer be shown. */
    public boolean isDiscarded() {
        return status == ADItemStaus_Closed || status == ADItemStaus_LoadFail;
    }

    public void setStatusLoading() { setStatus(ADItemStaus_Loading); }
    public void setStatusLoadSuccess() { setStatus(ADItemStaus_LoadSuccess); }
    public void setStatusLoadFail(AdError error) { loadError = error; setStatus(ADItemStaus_LoadFail); }
    public void setStatusOpened() { setStatus(ADItemStaus_Opened); }
    public void setStatusClosed() { setStatus(ADItemStaus_Closed); }

    /** The app rendered the ad itself (native ads). */
    public void onSelfShow() { setStatus(ADItemStaus_Opening); }

    public void onADShow() {
        setStatusOpened();
        ADManager.getInstance().onShow(this);
    }

    /** The ad was opened on screen (a plaque's close reports it before closing). */
    public void openSuccess() { setStatusOpened(); }

    public void onClicked() { ADManager.getInstance().onClick(this); }

    public void onADReward() { ADManager.getInstance().onReward(this); }

    private void setStatus(int newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        ADManager.getInstance().onStatusChanged(this, newStatus);
    }
}
