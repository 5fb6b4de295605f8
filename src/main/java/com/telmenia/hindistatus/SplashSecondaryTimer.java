package com.telmenia.hindistatus;

import android.content.Intent;

class SplashSecondaryTimer extends Thread{

	final SplashScreen.DataImportTask task;
	SplashSecondaryTimer(SplashScreen.DataImportTask task)
	{
		super();
		this.task=task;
	}
	
	/**
	 * Waits one second, then opens MainActivity and finishes the splash. Any exception, including
	 * an interrupt, silently skips both steps.
	 */
	public void run(){
		try
		{
			sleep(1000);
			Intent intent = new Intent(task.ss,MainActivity.class);
			task.ss.startActivity(intent);
			task.ss.finish();
		}
		catch(Exception e)
		{
			
		}
	}
	
}
