/*
 * Wraps an AMapInstance built from the given context, forwarding start and stop calls to it and
 * relaying JSON location data given to uploadLocationData on to AppActivity.
 */
package org.cocos2dx.sdk.amap;

import android.content.Context;

import org.cocos2dx.cpp.AppActivity;

public class AMapProxyObject extends AMapProtocol
{
	private AMapInstance m_AmapInstance = null;
	private Context context = null;
	
	public AMapProxyObject(Context context)
	{
		m_AmapInstance = new AMapInstance(context);
		m_AmapInstance.setProxy(this);
	}

	@Override
	public void uploadLocationData(String jsonData) 
	{
		// Passes the JSON string unchanged to the static AppActivity.responseLocation.
		AppActivity.responseLocation(jsonData);
	}

	@Override
	public void startLocation() 
	{
		m_AmapInstance.startLocation();		
	}

	@Override
	public void stopLocation() 
	{	
		m_AmapInstance.stopLocation();
	}
}
