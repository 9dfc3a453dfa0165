// Stand-in for com.baidu.location.BDAbstractLocationListener, written from the callers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
