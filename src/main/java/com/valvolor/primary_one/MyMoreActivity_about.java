/*
 * Fragment that shows an about screen of six stacked images, each decoded from a drawable and
 * scaled so its width equals the screen width. onCreateView stores the inflated layout and host
 * activity before calling init, which reads both; onResume and onPause bracket page timing in the
 * analytics agent.
 */
package com.valvolor.primary_one;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class MyMoreActivity_about extends Fragment{
	public Activity    mActivity;
	public TextView	TVback,TVtitle;//导航条   标题   返回
	/**
	 * Static and set by init; adaptive reads screenWidth, so init must run before any call to
	 * adaptive.
	 */
	public static int  screenWidth,screenHeight;//屏幕宽度   屏幕高度
	public ImageView   IV1,IV2,IV3,IV4,IV5,IV6;//图片
	public View myView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.more_about, container, false);
		// mActivity and myView must both be assigned before init, which uses them.
		mActivity=getActivity();
		PushAgent.getInstance(mActivity).onAppStart();
		init();//初始化
		return myView;
	}
	//统计时长
	@Override
	public void onResume() {
		super.onResume();
		// Must pair with the onPageEnd call in onPause using the same page name.
		MobclickAgent.onPageStart("MainScreen"); 
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen"); 
	}
	
	//初始化
	public void init(){
		screenWidth=mActivity.getWindowManager().getDefaultDisplay().getWidth();
		Bitmap BM01 = BitmapFactory.decodeResource(myView.getResources(), R.drawable.about_part1);
		Bitmap BM02 = BitmapFactory.decodeResource(myView.getResources(), R.drawable.about_part2);
		Bitmap BM03 = BitmapFactory.decodeResource(myView.getResources(), R.drawable.about_part3);
		Bitmap BM04 = BitmapFactory.decodeResource(myView.getResources(), R.drawable.about_part4);
		Bitmap BM05 = BitmapFactory.decodeResource(myView.getResources(), R.drawable.about_part5);
		Bitmap BM06 = BitmapFactory.decodeResource(myView.getResources(), R.drawable.about_part6);
		IV1=(ImageView) myView.findViewById(R.id.more_about_image1);
		IV2=(ImageView) myView.findViewById(R.id.more_about_image2);
		IV3=(ImageView) myView.findViewById(R.id.more_about_image3);
		IV4=(ImageView) myView.findViewById(R.id.more_about_image4);
		IV5=(ImageView) myView.findViewById(R.id.more_about_image5);
		IV6=(ImageView) myView.findViewById(R.id.more_about_image6);
		IV1.setImageBitmap(adaptive(BM01));
		IV2.setImageBitmap(adaptive(BM02));
		IV3.setImageBitmap(adaptive(BM03));
		IV4.setImageBitmap(adaptive(BM04));
		IV5.setImageBitmap(adaptive(BM05));
		IV6.setImageBitmap(adaptive(BM06));
	}
	
	//根据屏幕宽度   自适应大小
	public static Bitmap adaptive(Bitmap bmp){
		 
		  Matrix matrix = new Matrix();
		  int width = bmp.getWidth();
		  int height  = bmp.getHeight();
		  
		  // The float cast keeps the fraction: with a 1080-pixel screen and a 720-pixel bitmap, sx
		  // is 1.5, not the integer 1.
		  float sx = (float) screenWidth/width;
		  // The same factor on both axes keeps the aspect ratio, so a 540×300 image on a 1080
		  // screen becomes 1080×600.
		  matrix.postScale(sx, sx);
		  
		  // The true flag turns on filtering for smoother scaled pixels.
		  return Bitmap.createBitmap(bmp,0,0,width,height,matrix,true);
		 }
}
