/*
 * Integer and string keys for login types, payment types, channels, app credentials and WeChat
 * share intents. The PayType values are the cases that GameSDK.recharge switches on: Alipay 1 and
 * WeChat 2 reach a provider, QQ 3 is a case with no action, and Unknown 0 falls to the default
 * toast.
 */
package com.belvanix.sdk;

/** 
 * SDK键值定义
 */
public class SDKConstants {
	
	/** 
	 * 登录类型定义 
	 */
    public static class LoginType {
    	/** 掩码 */
        public static final int Mask = 0x000000FF;
        /** 手机登录 */
        public static final int Phone = 0;
        /** 游客登录 */
        public static final int Guest = 1;
        /** 微信登录 */
        public static final int WeChat = 2;
        /** QQ登录 */
        public static final int QQ = 3;
    }

	/**
	 * 支付类型定义 
	 */
    public static class PayType {
    	/** 未知支付方式 */
        public static final int Unknown = 0;
        /** 支付宝 */
        public static final int Alipay = 1;
        /** 微信 */
        public static final int WeChat = 2;
        /** QQ */
        public static final int QQ = 3;
    }

    /**
     * Only one channel is defined, Official with value 0.
     */
    public static class ChannelType {
        public static final int Official = 0;
    }

    public static class AppID {
    	/** 微信 */
        public static final String WeChat = "YOUR_WECHAT_APP_ID"; //微信APP_id
        public static final String QQ = "";
    }

    public static class AppSecret {
    	/** 微信 */
    	public static final String WeChat = "YOUR_WECHAT_APP_SECRET"; //微信APPSecret
        public static final String QQ = "";
    }

    public static class ShareTransaction {
    	/** 微信分享意图定义 */
        public static class WeChat {
            /**
             * Share intent ids are consecutive from 17 to 21, so each intent has a distinct value.
             */
            public static final int LandlordGame_PrivateRoom_Invite_Share = 17; //斗地主私人场邀请分享
            public static final int LandlordGame_PrivateRoom_Summary = 18;//斗地主私人场梗概
            public static final int Lobby_Popup_Task_Revive = 19;//复活任务弹出
            public static final int Lobby_Popup_Free_Share = 20;//免费分享
            public static final int Friend_Popup_Share_InviteCode = 21;//邀请码分享
        }
    }

    public static class ShareType {
    	/** 微信分享意图定义 */
        public static class WeChat {
            /**
             * TAG is 16, distinct from the scene values 0, 1 and 2 defined below it.
             */
            public static final int TAG = 0x00000010;
            /** 分享到微信 */
            public static final int Session = 0x00000000;
            /** 分享到朋友圈 */
            public static final int Timeline = 0x00000001;
            /** 分享到微信收藏 */
            public static final int Favorite = 0x00000002;
        }
        /** QQ分享意图定义 */
        public static class QQ {
            /**
             * QQ TAG is 2, which equals WeChat.Favorite, so the two are told apart only by the
             * class they are read from.
             */
            public static final int TAG = 0x00000002;

        }
    }
}
