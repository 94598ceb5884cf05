package com.amap.api.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Stand-in for AMap's location SDK, which no registry here serves: the client hands on to
 * Android's LocationManager (GPS provider) and passes each fix to its listener.
 */
public class AMapLocationClient {
	private final LocationManager locationManager;
	private AMapLocationListener listener = null;
	private final LocationListener gpsListener = location -> listener.onLocationChanged(new AMapLocation(location));

	public AMapLocationClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	/**
	 * Asks only Android's GPS provider for updates, with no minimum time or distance, unlike
	 * AMap's client, which also locates through network sources.
	 */
	public void startLocation() {
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener, Looper.getMainLooper());
	}

	public void stopLocation() {
		locationManager.removeUpdates(gpsListener);
	}
}
