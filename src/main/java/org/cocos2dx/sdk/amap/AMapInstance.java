/*
 * Registers itself as the location client's listener when constructed. After setProxy and
 * startLocation, each fix reaches onLocationChanged, which sends latitude and longitude as JSON to
 * the proxy's uploadLocationData. stopLocation ends the updates.
 */
package org.cocos2dx.sdk.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Gets fixes from AMap's location client and hands each to the proxy as JSON.
 */
public class AMapInstance implements AMapLocationListener
{
	private AMapLocationClient m_locationClient = null;
	/**
	 * Null until setProxy is called, so a fix that arrives before then throws in
	 * onLocationChanged.
	 */
	private AMapProtocol m_proxy = null;

	public AMapInstance(Context context)
	{
		m_locationClient = new AMapLocationClient(context);
		m_locationClient.setLocationListener(this);
	}

	public void setProxy(AMapProtocol proxy)
	{
		m_proxy = proxy;
	}

	public void startLocation()
	{
		m_locationClient.startLocation();
	}

	public void stopLocation()
	{
		m_locationClient.stopLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation location)
	{
		// A fix at 39.9, 116.4 gives {"latitude":39.9,"longitude":116.4}; the key order is not
		// fixed, because Map.of has no iteration order.
		m_proxy.uploadLocationData(new JSONObject(Map.of("latitude", location.getLatitude(),
				"longitude", location.getLongitude())).toString());
	}
}
