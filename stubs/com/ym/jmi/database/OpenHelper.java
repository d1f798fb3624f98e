// Stand-in for the embedded push-ad SDK's database helper, which can't be had here: it opens the
// database that DataStore names and creates its tables with DataStore's statements.
package com.ym.jmi.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper extends SQLiteOpenHelper {
	public OpenHelper(Context context) {
		super(context, DataStore.databaseName, null, DataStore.databaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DataStore.createRecordTableSql);
		db.execSQL(DataStore.createKeywordTableSql);
		db.execSQL(DataStore.createTagTableSql);
		db.execSQL(DataStore.createChapterTableSql);
		db.execSQL(DataStore.createBookTableSql);
		db.execSQL(DataStore.createSettingTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
