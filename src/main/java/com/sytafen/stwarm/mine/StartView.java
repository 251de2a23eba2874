/*
 * Splash screen activity that shows the start layout full-screen, then finishes itself and opens
 * Stwarm. A background thread sleeps three seconds and then asks the UI thread to make the switch.
 * Leaving the screen early stops the switch, and coming back starts a new full wait.
 */
package com.sytafen.stwarm.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sytafen.csdk.CLog;

public class StartView extends Activity {

    private Thread jumpThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	CLog.Info("flash onCreate");
    	
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.startview);
     // 设置该界面为全屏显示
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // OR-ing in the flag keeps any flags already set on the window.
        winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        win.setAttributes(winParams);
        
    }
    
    protected void onResume()
    {
    	CLog.Info("flash onResume");
    	super.onResume();
    	// Starts the three-second countdown each time this view resumes; onPause cancels it.
    	delayJumpView();
    }
    
    private void JumpView()
    {
    	// The timer runs off the UI thread, so finishing and starting the next activity are posted
    	// back to it.
    	runOnUiThread(new Runnable(){
			@Override
			public void run() {
				CLog.Info("jump to stwarm view.");
				finish();
				StartView.this.startActivity(new Intent(StartView.this, Stwarm.class));
			}
    	});
    }
    
    private void delayJumpView()
    {
    	jumpThread = new Thread(new Runnable(){
    		@Override
    		public void run() {
    			
    			try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// Cancelled by onPause: no jump.
					return;
				}
    			
    			JumpView();
    		}
    	});
    	
    	jumpThread.start();
    }
    
    protected void onPause()
    {
    	CLog.Info("flash onPause");
    	// onResume, which creates jumpThread, always runs before onPause in the activity
    	// lifecycle; interrupting a thread that has already ended does nothing.
    	jumpThread.interrupt();
    	super.onPause();
    }
}
