/*
 * getInstance creates the single WXHelper on its first call and returns that same object
 * afterwards; the private constructor allows no other instances.
 */
package com.yq.yqdt.wxapi;

/**
 * WeChat login and share helper; SDKCenter's login and share managers hold the one instance.
 */
public class WXHelper {
	private static WXHelper m_instance = null;

	private WXHelper() {
	}

	public static WXHelper getInstance() {
		if (m_instance == null) {
			m_instance = new WXHelper();
		}
		return m_instance;
	}
}
