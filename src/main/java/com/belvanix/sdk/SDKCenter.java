/*
 * Groups login, share and payment helpers behind one lazily created SDKCenter instance. The
 * private constructor builds all three managers once. The login and share managers each store the
 * object returned by WXHelper.getInstance(), so callers reach WeChat through either getter. The
 * managers are inner classes, so each one is tied to the SDKCenter that created it, and PayManager
 * holds no state.
 */
package com.belvanix.sdk;

import com.yq.yqdt.wxapi.WXHelper;

/**
 * SDK功能对接
 */
public class SDKCenter {

    private static SDKCenter m_instance = null;

    /**
     * 登录管理
     */
    private LoginManager m_loginManager = null;

    /**
     * 分享管理
     */
    private ShareManager m_shareManager = null;

    /**
     * 支付管理
     */
    private PayManager m_payManager = null;


    private SDKCenter() {
        m_loginManager = new LoginManager();
        m_shareManager = new ShareManager();
        m_payManager = new PayManager();
    }

    /**
     * Creates the instance on the first call; every later call returns that same object and its
     * managers.
     */
    public static SDKCenter getInstance() {
        if (m_instance == null) {
            m_instance = new SDKCenter();
        }
        return m_instance;
    }

    public LoginManager getLoginManager() {
        return m_loginManager;
    }

    public ShareManager getShareManager() {
        return m_shareManager;
    }

    public PayManager getPayManager() {
        return m_payManager;
    }

    /**
     * 登录管理
     */
    public class LoginManager
    {
        /**
         * 微信登录、分享接口
         */
        private WXHelper m_wxHelper = null;

        public LoginManager(){
            m_wxHelper = WXHelper.getInstance();
        }

        public WXHelper getWXHelper(){
            return m_wxHelper;
        }
    }


    /**
     * 分享管理
     */
    public class ShareManager
    {
        /**
         * 微信登录、分享接口
         */
        private WXHelper m_wxHelper = null;

        public ShareManager(){
            m_wxHelper = WXHelper.getInstance();
        }

        public WXHelper getWXHelper(){
            return m_wxHelper;
        }

    }


    /**
     * 支付管理
     */
    public class PayManager
    {


        public PayManager(){
        }
    }

}
