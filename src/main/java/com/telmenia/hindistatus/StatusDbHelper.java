package com.telmenia.hindistatus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite access to the griditem and status tables. Most methods open their own connection and
 * close it before returning.
 */
public class StatusDbHelper extends SQLiteOpenHelper {

private SQLiteDatabase database;
private final Context context;
private static String databasePath = "/data/data/com.telmenia.hindistatus/databases/";
private static String databaseName = "hindi_status";

public StatusDbHelper(Context context) {
 // Schema version 6. Raising it runs onUpgrade, which drops both tables and recreates them empty.
 super(context, databaseName, null, 6);
 this.context = context;
 }

public synchronized void close() {
  if (database != null)
     database.close();
   super.close();
  }

public void onCreate(SQLiteDatabase db) {
	// Neither table declares a primary key or unique constraint, so SQLite accepts rows with the
	// same id.
	db.execSQL("create table griditem ( id integer, cat text,name text,image text)");
	// news is 1 while a status is unread and 0 once read. fav is 1 for favorites.
	db.execSQL("create table status ( _id integer, status text,type integer,fav integer,date text,news integer)");
	}

public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Any version increase discards all stored rows, including favorites.
	if (oldVersion < newVersion) {
		db.execSQL("DROP TABLE IF EXISTS status");
		db.execSQL("DROP TABLE IF EXISTS griditem");
		onCreate(db);
	}
}

/**
 * New rows start unread (news=1) and not favorite. An aggregate max query always returns one row,
 * even on an empty table, so the insert always runs.
 */
public void insertStatus(int id, String status, int type) {
	SQLiteDatabase db = this.getWritableDatabase();
	String query = "select max(_id) as last from status ";
	Cursor cursor = db.rawQuery(query, null);
	if (cursor.moveToFirst()) {
		Log.e("DB", id + type + status + "1");
		ContentValues values = new ContentValues();
		values.put("_id", id);
		values.put("status", status);
		values.put("type", type);
		values.put("fav", 0);
		values.put("news", 1);
		db.insert("status", null, values);
	}
	cursor.close();
	db.close();
}

/**
 * Returns the largest _id plus one. For example, a largest _id of 41 gives 42.
 */
public int nextStatusId() throws java.sql.SQLException {
	SQLiteDatabase db = this.getReadableDatabase();
	int last = 1;
	String query = "Select max(_id) from status";
	Cursor cursor = db.rawQuery(query, null);
	if (cursor.moveToFirst()) {
		do {
			last = (cursor.getInt(0));
		} while (cursor.moveToNext());
	}
	cursor.close();
	db.close();
	return last + 1;
}

/**
 * Favorites come back newest first by _id, with each row's news flag carried into the item.
 */
public List<StatusItem> getFavorites() throws java.sql.SQLException {
	List<StatusItem> favList = new ArrayList<StatusItem>();
	SQLiteDatabase db = this.getReadableDatabase();
	String query = "Select _id,status,type,fav,news from status where fav = 1 order by _id DESC";
	Cursor cursor = db.rawQuery(query, null);
	if (cursor.moveToFirst()) {
		do {
			StatusItem item = new StatusItem(cursor.getInt(0),cursor.getInt(2), cursor.getInt(3),cursor.getString(1),cursor.getInt(4));
			favList.add(item);
		} while (cursor.moveToNext());
	}
	cursor.close();
	db.close();
	return favList;
}

/**
 * Statuses of one category come back newest first. typeId is an int, so it is concatenated into
 * the SQL without quoting.
 */
public List<StatusItem> getStatusesByType(int typeId) throws java.sql.SQLException {
	List<StatusItem> typeList = new ArrayList<StatusItem>();
	SQLiteDatabase db = this.getReadableDatabase();
	String query = "Select _id,status,type,fav,news from status where type = "
			+ typeId + " order by _id DESC";
	Cursor cursor = db.rawQuery(query, null);
	if (cursor.moveToFirst()) {
		do {
			StatusItem item = new StatusItem(cursor.getInt(0),cursor.getInt(2), cursor.getInt(3),cursor.getString(1), cursor.getInt(4));
			typeList.add(item);
		} while (cursor.moveToNext());
	}
	cursor.close();
	db.close();
	return typeList;
}

/**
 * True only when the code appears in more than one griditem row; zero or one row gives false. The
 * code is quoted because cat is a text column.
 */
public boolean hasMultipleInCategory(int catCode) {
	SQLiteDatabase db = this.getReadableDatabase();
	String query = "SELECT count(*) as id FROM griditem  where cat = '"
			+ catCode + "'";
	int count = 0;

	Cursor cursor = db.rawQuery(query, null);
	if (cursor.moveToFirst()) {
		count = cursor.getInt(0);
	}
	cursor.close();
	db.close();
	if (count > 1)
		return true;
	else
		return false;
}

/**
 * Closing the helper here means the next call reopens the database.
 */
public void markAsRead(int id) {
	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put("news", 0);
	db.update("status", values, "_id = " + id, null);
	db.close();
	this.close();
}

/**
 * Clears the favorite flag, then deletes the row only when its type is 10. Rows of any other type
 * stay.
 */
public void removeFavorite(int id) {

	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put("fav", 0);
	db.update("status", values, "_id = " + id, null);
	db.close();
	this.close();
	
	 db = this.getWritableDatabase();
	 db.delete("status", "_id = " + id +" and type=10", null);
	 db.close();
	 this.close();
}

/**
 * Only the item's id is used. The passed item's own fav field is not changed.
 */
public void addFavorite(StatusItem item) {

	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put("fav", 1);
	db.update("status", values, "_id = " + item.getId(), null);
	db.close();
	this.close();
}

/**
 * Every row is built with count 0. On any error the exception is logged and the rows read so far
 * are returned, possibly none.
 */
public List<GridItem> getGridItems() {
	List<GridItem> gridList = new ArrayList<GridItem>();

	try {
		SQLiteDatabase db = this.getReadableDatabase();
		String query = "SELECT * FROM griditem";
		
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				GridItem item = new GridItem(cursor.getInt(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3),0);
				gridList.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
	} catch (Exception e) {
		Log.e("ERR", e.toString());
	}
	return gridList;
}

public void markAllRead() {
	SQLiteDatabase db = this.getWritableDatabase();
	ContentValues values = new ContentValues();
	values.put("news", 0);
	// The condition matches every row except one whose _id is 0.
	db.update("status", values, "_id != 0", null);
	db.close();
	this.close();
}

// Counts the unread statuses of one category
public int countUnreadByType(int type) {
	// Both branches close the cursor, the database and the helper. A count query returns one row,
	// so 0 means no unread statuses of that type.
	int count=0;
	SQLiteDatabase db = this.getReadableDatabase();
	String query = "SELECT count(_id) FROM status where type="+type+" and news=1";
	Cursor cursor = db.rawQuery(query, null);
	if(cursor.moveToFirst()){
	count=cursor.getInt(0);
	cursor.close();
	db.close();
	this.close();
	}else
	{
		cursor.close();
		db.close();
		this.close();
	}
	return count;
}
}
