package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap's location SDK (see AMapLocationClient): a fix. */
public class AMapLocation extends Location {
	public AMapLocation(Location location) {
		super(location);
	}
}
