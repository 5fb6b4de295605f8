package com.telmenia.hindistatus;

/**
 * One row of the griditem table. cat holds the category code as text, and callers parse it with
 * Integer.parseInt.
 */
public class GridItem {

	private String  image,cat,name;
	private int id,count;

	public GridItem(int id,String cat,String name,String image, int count)
	{
		this.id=id;
		this.name=name;
		this.image=image;
		this.cat=cat;
		this.count=count;
	}
	
	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getCat() {
		return cat;
	}

}
