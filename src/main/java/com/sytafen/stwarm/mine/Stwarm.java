/*
 * Main game activity built on the Cocos2d-x activity. It loads the native game library and serves
 * as the platform adapter the SDK calls into. Login and logout are forwarded to native code as
 * named commands through JniCall. A payment is copied into a Payment and passed to AlipayHelper
 * together with mHandler. mHandler later gets the result message, shows it as a toast and re-runs
 * onResume on the UI thread.
 */
package com.sytafen.stwarm.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.sytafen.csdk.IPlatformAdapter;
import com.sytafen.csdk.JniCall;
import com.sytafen.csdk.PaymentItem;
import com.sytafen.csdk.PlatformSDK;
import com.sytafen.csdk.alipay.AlipayHelper;
import com.sytafen.csdk.alipay.PayResult;
import com.sytafen.csdk.pay.Payment;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Stwarm extends Cocos2dxActivity implements IPlatformAdapter {
	
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The cast runs before the switch, so every message sent here must carry a String in
			// obj or a ClassCastException is thrown.
			PayResult payResult = new PayResult((String) msg.obj);
			// 支付结果消息
			switch (msg.what) {
			// Only PAY_RESULT shows the result and resumes; other codes are ignored.
			case AlipayHelper.PAY_RESULT:
				Toast.makeText(Stwarm.this, payResult.getResult(),
						   Toast.LENGTH_SHORT).show();
				
				doResume();
				break;
			default:
				break;
			}
		}
	};
    static {
        // Runs once when the class loads, before any instance exists, so the native code is
        // present by the time onCreate runs.
        System.loadLibrary("game");
    }   

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// The SDK gets this activity as its adapter before the Cocos2d-x superclass setup runs.
    	PlatformSDK.getInstance().initSDK(this, BuildConfig.DEBUG);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    
    private void doResume()
    {
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				onResume();
			}
		});
	}
    @Override
    public String getValue(String key)
    {
    	return null;
    }
    @Override
    public String GetPCode()
    {
    	return "mine";
    }
	@Override
	public void login() {
		JniCall.invokeCommandToC("game.defaultCheckLogin", "");
	}
	
	@Override
	public void logout() {
		JniCall.invokeCommandToC("game.logout", "");
	}

	@Override
	public String getInitLoginData() {
		return "";
	}

	@Override
	public void showFloatButton(boolean bShow) {
	}

	@Override
	public void exit() {
		finish();
		// System.exit ends the whole process, not only this activity.
		System.exit(0);
	}

	@Override
	public void showHome() {
	}

	public void showFlashView() {
		
	}

	public void hideFlashView() {
	}

	@Override
	public void notifyRoleInfo(String prms) {
	}

	@Override
	public boolean canShowFloatButton() {
		return false;
	}
	
	@Override
	public void startPay(PaymentItem payment) {
		// 将PaymentItem转换为Payment
		Payment p = new Payment();
		// Field-by-field copy: a field added to either class is not carried over unless it is
		// copied here too.
		p.Money = payment.Money;
		p.Name = payment.Name;
		p.ExtraPrms = payment.ExtraPrms;
		p.OrderId = payment.OrderId;
		p.RoleId = payment.RoleId;
		p.ServerZoneId = payment.ServerZoneId;
		AlipayHelper.startPay(p, this, mHandler);
	}

}
