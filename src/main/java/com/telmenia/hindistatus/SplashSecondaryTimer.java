package com.telmenia.hindistatus;

import android.content.Intent;

class SplashSecondaryTimer extends Thread{

	final SplashScreen.DataImportTask sc;
	SplashSecondaryTimer(SplashScreen.DataImportTask sc)
	{
		super();
		this.sc=sc;
	}
	
	public void run(){
		try
		{
			sleep(1000);
			Intent intent = new Intent(sc.ss,MainActivity.class);
			sc.ss.startActivity(intent);
			sc.ss.finish();
		}
		catch(Exception e)
		{
			
		}
	}
	
}
