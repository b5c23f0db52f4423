/*
 * A launch screen that shows no view of its own; on creation it posts an empty runnable to the
 * Unity activity's UI thread and logs the call.
 */
package com.lorvidor.loli;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.unity3d.player.UnityPlayer;

public class SplashActivity  extends Activity {
	
     
     private static final String TAG = "SPS";
     SplashActivity instance;
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.instance= this;
        
        ShowSplashAD();
        
    }
    
    /**
     * Needs UnityPlayer.currentActivity to be non-null when onCreate runs, since the runnable is
     * posted through it.
     */
    public void ShowSplashAD()
    {
    	UnityPlayer.currentActivity.runOnUiThread(new  Runnable() {

			@Override
			public void run() {
				
			   
				 
			}
        	 
         });
    	 
    	 Log.v(TAG,"SPS     ShowSplashAD");
    }
   
    private View mSplashView;
   
    
    
    
    

}
