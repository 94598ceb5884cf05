/*
 * Abstract contract for starting and stopping location and passing JSON location results onward.
 */
package org.cocos2dx.sdk.amap;

public abstract class AMapProtocol
{
	public abstract void uploadLocationData(String jsonData);
	public abstract void startLocation();
	public abstract void stopLocation();
}
