/*
 * Hosts the Unity game view and links it to analytics, account login, exit handling and three
 * kinds of ads. onCreate sets up analytics and lays a banner container over the game view, while
 * the account and ad SDKs are set up only in OnAgreedPrivaty. Banner, rewarded-video and
 * interstitial ads each keep a loader field and a loaded-ad field. The Init and Play methods build
 * the loader once and load into a listener that stores the ad, and the show methods use that
 * stored ad or start a new load. Results go back to the game through UnityPlayer.UnitySendMessage,
 * and the static instance gives the posted show runnables the activity.
 */
package com.lorvidor.loli;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends UnityPlayerActivity, so every lifecycle override below calls super first to keep the
 * player's own handling running.
 */
@SuppressLint("NewApi")
public class MainActivity extends UnityPlayerActivity {



	  /**
	   * The connection callbacks only log, and a successful bind also logs a timestamp through
	   * afterConnected.
	   */
	  private ServiceConnection mConnection = new ServiceConnection() {
	        @Override
	        public void onServiceConnected(ComponentName name, IBinder service) {
	            afterConnected();
	            Log.w(TAG,"bind success");
	        }
	        @Override
	        public void onServiceDisconnected(ComponentName name) {
	            Log.w(TAG,"unbind success");
	        }
	    };
	  /**
	   * Shared log tag for every message in this class; SplashActivity uses the same value.
	   */
	  public static final String TAG = "SPS";
	  /**
	   * Set in onCreate to the latest created activity, and the ad show runnables pass it to
	   * showAd.
	   */
	  public static MainActivity instance;
	  /**
	   * Created fresh in each onResume and released from onPause, so it is held only between those
	   * two calls.
	   */
	  PowerManager.WakeLock   wakeLock;
	
	  /**
	   * Each ad type keeps two fields: the loader (MMAd...), built once and reused for every load,
	   * and the loaded ad (MM...Ad), set by the load listener and used when shown.
	   */
	  MMFullScreenInterstitialAd fullScreenInterstitialAd;
	  MMAdFullScreenInterstitial fullScreenInterstitial;
	  MMRewardVideoAd  rewardVideoAd;
      MMAdRewardVideo  rewardVideo;
      MMAdBanner mmAdBanner;
      MMBannerAd mmBannerAd;
	 

  	  /**
  	   * bannerLayout is the inflated banner overlay; viewGroup is its bannerContainer child, where
  	   * banner ads render and which CloseBanner empties.
  	   */
  	  View     bannerLayout;
      ViewGroup viewGroup;

  	  
      
     
	  /**
	   * Order matters here: analytics is configured first, and the game view must be the content
	   * view before the banner layout is added on top of it.
	   */
	  protected void onCreate(Bundle bundle) {
		  super.onCreate(bundle);
		     instance = this;
		
		UMConfigure.setLogEnabled(true);
		/**
		 * 参数4: 设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机
		 * 参数5：Push推送业务的secret
		 */
		UMConfigure.init(this, "YOUR_UMENG_APPKEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, null);
		
		// AUTO mode has the analytics SDK record page views itself, so no manual page tracking
		// calls appear below.
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		
		UMConfigure.setProcessEvent(true);//支持多进程打点
		
		
		// The game runs in a CUnityPlayer that becomes the whole content view and takes focus so
		// input reaches the game.
		mUnityPlayer = new CUnityPlayer(this);
		
		setContentView(mUnityPlayer);
		this.mUnityPlayer.requestFocus();

	
        // Inflated with no parent and then added as the last child of the player view, so it draws
        // over the game; the container lookup must come after the inflate.
        bannerLayout = LayoutInflater.from(this).inflate(R.layout.activity_banner, null);
        mUnityPlayer.addView(bannerLayout);
        viewGroup = bannerLayout.findViewById(R.id.bannerContainer);
		
        
        
  
       
	}
	  
     /**
      * Called once the player has accepted the privacy terms, because the account SDK and the ad
      * SDK are set up only from here; ad loads depend on MiMoNewSdk having been initialised by
      * this method.
      */
     public void OnAgreedPrivaty() {
		 
		  Log.v(TAG,"OnAgreedPrivaty");
			
		        // Runtime permission checks exist from API 23 on. The request is asynchronous, and
		        // its result (request code 1) goes to onRequestPermissionsResult while the SDK
		        // setup below goes on without waiting.
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		            int check = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		            if (check != PackageManager.PERMISSION_GRANTED) {
		                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		            }
		        }
				// Reports the user's consent to the account platform before any login call is
				// made.
				MiCommplatform.getInstance().onUserAgreed(this);	
				MIMOAdSdkConfig miMoConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();
				// Initialisation is asynchronous and reports through the listener; failure codes
				// are ignored here.
				MiMoNewSdk.init(MainActivity.this, "YOUR_MIMO_APP_ID", "叶罗丽星光灿烂", miMoConfig, new IMediationConfigInitListener() {
		            @Override
		            public void onSuccess() {
		                //init成功，后续正常调用广告位
		            	Log.v(TAG,"Mimo init   onSuccess");
		            }

		            @Override
		            public void onFailed(int errCode) {
		                //init失败
		            	
		            }
		        });
					
						
		  

	}
	 
	 /**
	  * Logs at debug level under TAG. Inside it the name Log still resolves to android.util.Log,
	  * because a method name cannot act as a qualifier.
	  */
	 void Log(String message)
	 {
		 Log.d(TAG, message);
	 }
	 
	 /**
	  * Starts this package's launch intent, then ends the current process by its own pid.
	  */
	 public void restartActivity(){
         Intent intent = getBaseContext().getPackageManager()
     			.getLaunchIntentForPackage(getBaseContext().getPackageName());
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         startActivity(intent);

		 android.os.Process.killProcess(android.os.Process.myPid());
	
	}
	 
	 
	 /**
	  * Logs the current time, in Date's toString form, when a service binds.
	  */
	 public void afterConnected() {
	        Log.w(TAG, new Date().toString());
	    }

   
	 
	  protected void onDestroy() {


		  super.onDestroy();
		 
	  }
	   
	  protected void onRestart() {
		  super.onRestart();
	  }
	  
	  protected void onStart() {
		  super.onStart();
	  }
	
	  
	  
	  /**
	   * MobclickAgent and UMGameAgent get resume here and pause in onPause, so the two calls
	   * always come in pairs.
	   */
	  protected void onResume() {
		  super.onResume();
		  PowerManager pm = (PowerManager) this
                  .getSystemService(Context.POWER_SERVICE);
          // A partial lock keeps the CPU running but not the screen; FLAG_KEEP_SCREEN_ON in
          // onAttachedToWindow keeps the screen on.
          wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                  "loli:Lock");
          wakeLock.acquire();
		  MobclickAgent.onResume(this);
	      UMGameAgent.onResume(MainActivity.this);
	  }
	  
	  protected void onPause() {
           // The release runs on a separate thread and balances the acquire from the matching
           // onResume; it keeps that lock, as the next onResume replaces the field.
           final PowerManager.WakeLock lock = wakeLock;
           new Thread() {  
	        	
	            public void run() {
	            	lock.release(); 	              
	            }
	        }.start(); 
		  super.onPause();
		  MobclickAgent.onPause(this);
		  UMGameAgent.onPause(MainActivity.this);
		

	  }
	  
	  /**
	   * Adding FLAG_KEEP_SCREEN_ON once the window exists stops the display timing out while the
	   * game is shown.
	   */
	  public void onAttachedToWindow()  
	    {  
	        super.onAttachedToWindow();   
             Log.w(TAG,"onAttachedToWindow");
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	                 
	    }  
              
      
	  /**
	   * Each analytics method sends one named event with a single attribute holding the caller's
	   * string; for example, ClickGoto("daily") sends click_goto with task_type=daily.
	   */
	  public void ClickGoto(String taskType){
	      Map<String, Object> map = new HashMap<String, Object>();
	  	  map.put("task_type", taskType);
		  Log.i(TAG, "ClickGoto");
	  	  MobclickAgent.onEventObject(this, "click_goto", map);
	  }
	  
	  /**
	   * Same shape as ClickGoto, sent as get_award, and it reuses the task_type key.
	   */
	  public void GetAward(String taskType){
	      Map<String, Object> map = new HashMap<String, Object>();
		  map.put("task_type", taskType);
		  Log.i(TAG, "GetAward");
		  MobclickAgent.onEventObject(this, "get_award", map);
	  }
	  
	  /**
	   * Sent as click_ad, again under the task_type key.
	   */
	  public void ClickAd(String taskType){
	      Map<String, Object> map = new HashMap<String, Object>();
		  map.put("task_type", taskType);
		  Log.i(TAG, "ClickAd");
		  MobclickAgent.onEventObject(this, "click_ad", map);
	  }
	  
	  
	  /**
	   * Unlike the task events, the attribute key here is newbie_type.
	   */
	  public void Newbie(String newbieType){
	      Map<String, Object> map = new HashMap<String, Object>();
		  map.put("newbie_type", newbieType);
		  Log.i(TAG, "Newbie");
		  MobclickAgent.onEventObject(this, "newbie", map);
	  }
	  
	  
	  /**
	   * The attribute key here is ad_type, not task_type.
	   */
	  public void RewardAd(String adType){
	      Map<String, Object> map = new HashMap<String, Object>();
		  map.put("ad_type", adType);
		  Log.i(TAG, "RewardAd");
		  MobclickAgent.onEventObject(this, "reward_ad", map);
	  }
	  
	  
	  /**
	   * Sent as boss_pass with the caller's string under boss_type.
	   */
	  public void BossPass(String bossType){
	      Map<String, Object> map = new HashMap<String, Object>();
		  map.put("boss_type", bossType);
		  Log.i(TAG, "BossPass");
		  MobclickAgent.onEventObject(this, "boss_pass", map);
	  }
	  
	  
	  /**
	   * Sent as ad_ticket with the caller's string under ticket_type.
	   */
	  public void ADTicket(String ticketType){
	      Map<String, Object> map = new HashMap<String, Object>();
		  map.put("ticket_type", ticketType);
		  Log.i(TAG, "ADTicket");
		  MobclickAgent.onEventObject(this, "ad_ticket", map);
	  }
	  /**
	   * The argument is a duration in milliseconds given as text, so "200" vibrates for 200 ms,
	   * and a non-numeric string makes Integer.parseInt throw NumberFormatException. The vibrator
	   * is looked up through UnityPlayer.currentActivity, not this.
	   */
	  @SuppressLint("MissingPermission")
	  public void  Shake(String  milliseconds){
		  
		   Vibrator vibrator = (Vibrator)  UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE);
		  
		   vibrator.vibrate(Integer.parseInt(milliseconds));
		 
	  }
	  /**
	   * The login result arrives asynchronously in finishLoginProcess; only code 0 tells the game,
	   * by sending onLoginSucess to the SPS_UNITY_MSG object.
	   */
	  public void OnLogin() {
		  Log.v(TAG,"OnLogin");

		  MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {

			  public void finishLoginProcess(int code,MiAccountInfo info) {

				  switch (code) {

					  case 0:

						  info.getUid();
						  info.getSessionId();

						  // 登陆成功

						  UnityPlayer.UnitySendMessage("SPS_UNITY_MSG","onLoginSucess","success");

						  break;

					  // -102 (failure) and -18006 (login already in progress) do nothing, so the
					  // game gets no message and the activity stays open.
					  case -102:

						  // 登陆失败

						  break;

					  case -18006:

						  // 登录操作正在进行中

						  break;

					  // -12 (cancel) has no break and shares the default branch, so it and every
					  // unlisted code close the activity.
					  case -12:

						  // 取消登录
						  
					  default:
						  finish();
						  break;

				  }

			  }

		  });

	  }
	   
	  /**
	   * The account platform handles the exit confirmation; only result code 10001 ends the
	   * process, and any other code leaves the game running.
	   */
	  public void OnBack() {
		  MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {

			  public void onExit(int code) {

				  if (code == 10001) {
					  // 退出游戏

					  android.os.Process.killProcess(android.os.Process.myPid());
				  }
			  }

		  });
	  }
	  
	  /**
	   * The banner loader is created once and given onCreate; every call after that starts a new
	   * load with a fresh config into the same container.
	   */
	  public void  PlayBanner(){
		  Log.v(TAG,"SPS     showBannerAD");
		   if (mmAdBanner == null) {
	           mmAdBanner = new MMAdBanner(MainActivity.this, "YOUR_BANNER_AD_ID");
	           mmAdBanner.onCreate();  //banner广告需要申明Activity生命周期
	       }
	       MMAdConfig mmAdConfig = new MMAdConfig();
	       mmAdConfig.supportDeeplink = true;
	       //设置开发者自己的广告位宽、高
	       Point size = new Point();
	       this.getWindowManager().getDefaultDisplay().getSize(size);
	       mmAdConfig.imageWidth = size.x;
	       // The banner is full width at a 15:1 ratio; on a screen 1080 pixels wide, both heights
	       // become round(1080/15) = 72 pixels.
	       mmAdConfig.imageHeight = Math.round(size.x / 15.0f);
	       mmAdConfig.viewWidth = size.x;
	       mmAdConfig.viewHeight = Math.round(size.x / 15.0f);
	       // Ads render into viewGroup, the container inflated in onCreate, so this method needs
	       // onCreate to have run first.
	       mmAdConfig.setBannerContainer(viewGroup); //banner 视图 广告容器
	       mmAdConfig.setBannerActivity(MainActivity.this);


	       mmAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
	           @Override
	           public void onBannerAdLoaded(List<MMBannerAd> mmBannerAdModels) {
	        	   Log.v(TAG,"SPS     onBannerAdLoaded");
	               //广告物料加载成功，使用下标为0的广告
	               if (mmBannerAdModels != null && mmBannerAdModels.size() > 0) {
	                   if (mmBannerAd != null) {
	                	   mmBannerAd.destroy(); //banner 广告销毁
	                   }
	                   mmBannerAd = mmBannerAdModels.get(0);
	                   mmBannerAd.show(new MMBannerAd.AdBannerActionListener() {
	                       @Override
	                       public void onAdDismissed() {
	                           //广告消失时调用
	                    	   
	                       }

	                       @Override
	                       public void onAdShow() {
	                           //广告曝光时调用
	                    	   
	                       }

	                       @Override
	                       public void onAdClicked() {
	                           //广告点击时调用
	                    	   
	                       }

	                       @Override
	                       public void onAdRenderFail(int errorCode, String errorMessage) {
	                    	   Log.v(TAG,"onAdRenderFail    "+errorMessage);
	                           //广告渲染失败时调用
	                       }
	                   });
	               }

	           }

	           @Override
	           public void onBannerAdLoadError(MMAdError adError) {
	        	   Log.v(TAG,"onBannerAdLoadError    "+adError.errorMessage+"    code   "+adError.errorCode);
	               //广告物料加载失败
	           }
	       });
		     
	       
	  }
	  
	  
	  /**
	   * View changes must happen on the UI thread, so the container is cleared and the shown
	   * banner destroyed inside a runnable posted there.
	   */
	  public  void  CloseBanner(){
		  Log.v(TAG,"SPS     colseBannerAd");
		    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					 
					  viewGroup.removeAllViews();
					  if (mmBannerAd != null) {
						  mmBannerAd.destroy(); //banner 广告销毁

					  }

				}
		    	 
		     });
	  }
	  
	  
	  /**
	   * Full-width layout params at a 6.4:1 ratio; a screen 1080 pixels wide gives round(1080/6.4)
	   * = round(168.75) = 169 pixels high.
	   */
	  private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
			Point screenSize = new Point();
			getWindowManager().getDefaultDisplay().getSize(screenSize);
			return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
		}
	  
	  /**
	   * Shared by every reward load: success stores the ad for PlayAdVideo, and failure nulls the
	   * loader so the next InitRewardAD builds a new one and calls onCreate on it.
	   */
	  MMAdRewardVideo.RewardVideoAdListener  rewardVideoAdListener     = new MMAdRewardVideo.RewardVideoAdListener() {
		    @Override
		    public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
		        //广告物料加载成功
		    	 rewardVideoAd = mmRewardVideoAd;
		    }

		    @Override
		    public void onRewardVideoAdLoadError(MMAdError mmAdError) {
		    	Log.v(TAG,"onRewardVideoAdLoadError    "+mmAdError.errorMessage+"    code   "+mmAdError.errorCode);
		        //广告物料加载失败
		    	  rewardVideo = null;
		    }
		};
		
	  /**
	   * Loads one rewarded video sized to the full screen; the result goes to
	   * rewardVideoAdListener, not back to the caller.
	   */
	  public void InitRewardAD()
	  {
		  Log.v(TAG,"SPS     InitRewardAD");
		    if (rewardVideo == null) {
		        rewardVideo = new MMAdRewardVideo(MainActivity.this, "YOUR_REWARD_VIDEO_AD_ID");
		        rewardVideo.onCreate();   //激励视频需要声明Activity生命周期
		    }
		    MMAdConfig mmAdConfig = new MMAdConfig();
		    mmAdConfig.supportDeeplink = true;
		    Point size = new Point();
		    this.getWindowManager().getDefaultDisplay().getSize(size);
		    mmAdConfig.imageHeight = size.y;
		    mmAdConfig.imageWidth = size.x;
		    mmAdConfig.viewWidth = size.x;
		    mmAdConfig.viewHeight = size.y;
		    // The reward count, name and user id are fixed here, the same for every load.
		    mmAdConfig.rewardCount = 5;
		    mmAdConfig.rewardName = "金币";
		    mmAdConfig.userId = "test1234";
		    mmAdConfig.setRewardVideoActivity(MainActivity.this);
		    rewardVideo.load(mmAdConfig, rewardVideoAdListener);
	  }
	  
	  /**
	   * Shows the stored ad if one has loaded; otherwise it starts a load and shows nothing now,
	   * so the ad is ready only on a later call.
	   */
	  public void PlayAdVideo()
	  {
	        Log.v(TAG,"SPS     ShowRewardAd");
		    if (rewardVideoAd != null) {
        	rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    boolean rewarded;

                    @Override
                    public void onAdShown(MMRewardVideoAd ad) {
                        //激励视频曝光
                    	
                    }
                    @Override
                    public void onAdClicked(MMRewardVideoAd ad) {
                        //激励视频点击
                    	
                    }


                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd ad) {
                        // 视频播放完成
                    	Log.v(TAG,"onAdVideoComplete");
                    }
                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd ad) {
                        //视频跳过
                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd ad) {
                        // Closing clears the used ad, starts the load of the next one and then,
                        // only if onAdReward came, tells the game onCompleteSeeAd.
                        rewardVideoAd = null;
                        InitRewardAD();

                        if (rewarded) {
                        	UnityPlayer.UnitySendMessage("SPS_UNITY_MSG","onCompleteSeeAd","success"); 
                        }
                    }
                    @Override
                    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                        //视频播放结束，需要给予用户奖励
                    	Log.v(TAG,"onAdReward");
                    	rewarded = true;
                    }
                    @Override
                    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                    	Log.v(TAG,"onAdError    "+error.errorMessage+"    code   "+error.errorCode);
                        //激励视频错误
                    }
                });
		    	// showAd is posted to the UI thread and given the static instance as its activity.
		    	UnityPlayer.currentActivity.runOnUiThread(new  Runnable() {

					@Override
					public void run() {
						rewardVideoAd.showAd(MainActivity.instance);
						 
					}        	 
		         });
             
	        } else {
	            //尚无广告，重新加载
	        	InitRewardAD();
	        	
	        }
	  }
	  
	  /**
	   * Same pattern as the reward listener: success stores the interstitial, and failure nulls
	   * the loader so InitInterstitialAd recreates it.
	   */
	  MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullScreenInterstitialAdListener =new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
		    @Override
		    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
		        //广告物料加载成功
		    	  fullScreenInterstitialAd = mmFullScreenInterstitialAd;
		    }

		    @Override
		    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
		    	Log.v(TAG,"onFullScreenInterstitialAdLoadError    "+mmAdError.errorMessage+"    code   "+mmAdError.errorCode);
		        //广告物料加载失败
		    	  fullScreenInterstitial = null;
		    }
		};
		
	  /**
	   * Loads a full-screen interstitial sized to the display; the loaded ad arrives in
	   * fullScreenInterstitialAd through the listener.
	   */
	  public void InitInterstitialAd()
	  {
		  Log.v(TAG,"SPS     InitInterstitialAd"); 
		    if (fullScreenInterstitial == null) {
		    	fullScreenInterstitial = new MMAdFullScreenInterstitial(MainActivity.this, "YOUR_INTERSTITIAL_AD_ID");
		    	fullScreenInterstitial.onCreate();   //插屏广告需要声明Activity生命周期
		    }
		    MMAdConfig adConfig = new MMAdConfig();
		    adConfig.supportDeeplink = true;
		    Point size = new Point();
		    this.getWindowManager().getDefaultDisplay().getSize(size);
		    adConfig.imageHeight = size.y;
		    adConfig.imageWidth = size.x;
		    adConfig.viewWidth = size.x;
		    adConfig.viewHeight = size.y;
		    adConfig.setInsertActivity(MainActivity.this);
		    fullScreenInterstitial.load(adConfig, fullScreenInterstitialAdListener);
	  }
	  
	  
	  /**
	   * Shows the stored interstitial or, if none has loaded yet, starts a load instead of showing
	   * anything.
	   */
	  public void ShowInterstitialAd()
	  {
		    Log.v(TAG,"SPS     ShowInterstitialAd");
		    if (fullScreenInterstitialAd != null) {
		    	fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd ad) {
                        //插屏曝光
                    	
                    }
                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd ad) {
                        //插屏点击
                    	
                    }
                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd ad) {
                        //插屏消失
                    	if (fullScreenInterstitialAd == null) {
                    		return; // a skip has already destroyed it and started the next load
                    	}
                    	fullScreenInterstitialAd.onDestroy(); //广告物料使用完毕需要销毁
                    	fullScreenInterstitialAd = null;
                    	InitInterstitialAd(); 
                    }
                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                        // 视频播放完成
                    }
                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                    	// Skipping ends the ad the same way closing does.
                    	fullScreenInterstitialAd.onDestroy(); //广告物料使用完毕需要销毁
                    	fullScreenInterstitialAd = null;
                    	InitInterstitialAd(); 
                        //视频跳过
                    }
                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorMessage) {
                    	Log.v(TAG,"onAdRenderFail    "+errorMessage);
                        //广告渲染失败
                    }
                });
		    
		    	    UnityPlayer.currentActivity.runOnUiThread(new  Runnable() {

						@Override
						public void run() {
							fullScreenInterstitialAd.showAd(MainActivity.instance);
							 
						}        	 
			         });
		    }
		    else
		    {
		    	InitInterstitialAd();
		    }
		   
	  }
	  
	  

	  
	  /**
	   * Does nothing when called.
	   */
	  public void ShowSplashAD()
	  {
	  }
	  
	  /**
	   * The result of the storage request from OnAgreedPrivaty arrives here and is ignored, so a
	   * denial changes nothing in the flow.
	   */
	  @Override
	  public  void    onRequestPermissionsResult(int   requestCode,  String[]  permissions,  int[]  grantResults)
	  {
	     
	      
	  }
	  
}
