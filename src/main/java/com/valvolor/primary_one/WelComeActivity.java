/*
 * Shows the welcome layout, turns on push messaging and sets the analytics channel, then on a
 * background thread creates two storage directories, waits one second, starts MainActivity and
 * finishes itself.
 */
package com.valvolor.primary_one;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valvolor.util.MyDB;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.message.PushAgent;

import java.io.File;

public class WelComeActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        PushAgent mPushAgent=PushAgent.getInstance(this);
		mPushAgent.enable();
		PushAgent.getInstance(this).onAppStart();
    	AnalyticsConfig.setChannel(MyDB.APP_TAG);
    	 // The one-second wait runs off the UI thread, so the welcome screen keeps drawing, and
    	 // finishing afterwards drops it from the back stack.
    	 new Thread() {  

				@Override
				public void run() {
					try {
						DecideFile();
						  sleep(1000);
						  Intent intent = new Intent(WelComeActivity.this, MainActivity.class); 
		                  startActivity(intent);
		                  WelComeActivity.this.finish();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				 }

			}.start();  
    }
/**
 * mkdir creates no missing parents, so the order of these two checks matters if DB_mPath lies
 * inside DB_mPath_dir.
 */
public void DecideFile(){
    	
    	File file =new File(MyDB.DB_mPath_dir);
    	if(!file.isDirectory()){
    		file.mkdir();
    	}
    	File f2 =new File(MyDB.DB_mPath);
    	if(!f2.isDirectory()){
    		f2.mkdir();
    	}
    }
}
