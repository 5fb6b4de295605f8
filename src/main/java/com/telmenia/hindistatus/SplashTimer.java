package com.telmenia.hindistatus;

import android.content.Intent;

class SplashTimer extends Thread{
	final SplashScreen ss;
	SplashTimer(SplashScreen sc)
	{
		ss=sc;
	}
	/**
	 * Waits six seconds, then opens MainActivity and finishes the splash. Any exception silently
	 * skips this.
	 */
	public void run(){
		try
		{
			sleep(6000);
			Intent intent = new Intent(ss,MainActivity.class);
			ss.startActivity(intent);
			ss.finish();
		}
		catch(Exception e)
		{
			
		}
	}
}
