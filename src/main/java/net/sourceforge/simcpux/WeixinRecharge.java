/*
 * Creates a WeChat API object for the app ID, registers it and sends a PayReq that uses the order
 * number as the prepay ID. It then tells the game through rechargeCallBack only whether sendReq
 * accepted the request, not whether the payment succeeded.
 */
package net.sourceforge.simcpux;

import com.belvanix.sdk.GameSDK;
import com.belvanix.sdk.SDKConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;

/**
 * WeChat app pay: sends the order to WeChat as a PayReq and gives the game whether it was sent.
 */
public class WeixinRecharge {

	public void recharge(String goodsName, String orderNumber, String price) {
		IWXAPI api = WXAPIFactory.createWXAPI(GameSDK.appActivity, SDKConstants.AppID.WeChat);
		api.registerApp(SDKConstants.AppID.WeChat);
		PayReq req = new PayReq();
		req.appId = SDKConstants.AppID.WeChat;
		req.prepayId = orderNumber;
		req.packageValue = "Sign=WXPay";
		// sendReq gives false when the request cannot be handed to WeChat, for example with no
		// WeChat app installed; the answer is then {"orderNumber":"W1","result":false}.
		boolean sent = api.sendReq(req);
		GameSDK.rechargeCallBack(new JSONObject(Map.of("orderNumber", orderNumber, "result", sent)).toString());
	}
}
