package com.telmenia.hindistatus;

/**
 * One status row. news is 1 while unread, and listeners reset it through the package-private
 * field.
 */
public class StatusItem {

	
	
	int id,type,fav,news;
	String status;
	public int getNews() {
		return news;
	}
	public StatusItem(int id, int type,int fav, String status,int news)
	{
		this.id=id;
		this.type = type;
		this.fav= fav;
		this.status=status;
		this.news=news;
	}
	public int getId() {
		return id;
	}
	
	public int getFav() {
		return fav;
	}
	public void setFav(int fav) {
		this.fav = fav;
	}
	public int getType() {
		return type;
	}
	
	public String getStatus() {
		return status;
	}
	
}
