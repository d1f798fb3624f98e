/*
 * Stores download tasks, notification records, tag entries, keywords and a setting row in an
 * on-device SQLite database, and maps query rows back into DownloadTask, NotificationRecord and
 * Info objects. Each instance gets a writable database from one helper shared by the whole class.
 * The Context from the latest constructor is kept statically, so any method can reopen the
 * database after closeDatabase or a lost connection. Most data methods are synchronized on the
 * instance, call reopenIfClosed first, then check the database again and return -1, null or an
 * empty list when it is still not open. Table names and statement strings are resolved once in the
 * static initializer; column names and selections are produced through the decoding helpers on
 * every call.
 */
package com.ym.jmi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ym.jmi.download.DesCipher;
import com.ym.jmi.download.NotificationHelper;
import com.ym.jmi.model.DownloadTask;
import com.ym.jmi.model.Info;
import com.ym.jmi.model.NotificationRecord;
import com.ym.jmi.ui.DSWV;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are light wrappers. The helper is static, so building several DataStore objects
 * creates at most one helper, while each object keeps its own database reference taken from that
 * helper.
 */
public class DataStore
{
  /**
   * Created lazily under the class monitor in OpenDatabase and never set back to null in this
   * class, so every instance works against the same helper.
   */
  private static OpenHelper helper;
  /**
   * Overwritten by every constructor, so all instances share the most recent Context. OpenDatabase
   * only needs it while helper is still null. Once the helper exists, a non-null value just lets
   * reopenIfClosed go ahead.
   */
  private static Context context;
  private static String reservedName;
  /**
   * Fields with no access modifier, such as the database name, the version and the statement
   * strings, are package-private and readable from other classes in this package. The private
   * table names are used only inside this class.
   */
  static String databaseName;
  static int databaseVersion;
  private static String recordTable;
  static String createRecordTableSql;
  static String createKeywordTableSql;
  private static String keywordTable;
  private static String tagTable;
  static String createTagTableSql;
  private static String chapterTable;
  static String createChapterTableSql;
  private static String bookTable;
  static String createBookTableSql;
  private static String settingTable;
  static String createSettingTableSql;
  /**
   * Per-instance reference. SQLiteOpenHelper hands back its cached database while that database is
   * open, so instances sharing the helper normally hold the same connection. Closing it through
   * one instance makes isOpen false for all of them, and each then reopens on its next call.
   */
  private SQLiteDatabase database;
  
  /**
   * Runs once when the class loads. If a decoder throws StorageException, every assignment after
   * the failing one is skipped and those fields keep their defaults: null for the strings, and 0
   * for databaseVersion if the throw comes before it is set.
   */
  static
  {
    try
    {
      reservedName = com.ym.jmi.download.Downloader.decrypt("", 318, 67);
      databaseName = com.ym.jmi.download.Downloader.decrypt("", 114, 7);
      databaseVersion = 4;
      recordTable = DesCipher.decodeText(-14, "");
      createRecordTableSql = DSWV.decodeString(114, "");
      createKeywordTableSql = NotificationHelper.decryptString("", 60);
      keywordTable = DesCipher.decodeText(-7, "");
      tagTable = decode("", 294);
      createTagTableSql = DSWV.decodeString(226, "");
      chapterTable = NotificationHelper.decryptString("", 142);
      createChapterTableSql = DSWV.decodeString(226, "");
      bookTable = com.ym.jmi.download.Downloader.decrypt("", 3465, 17);
      createBookTableSql = DSWV.decodeString(84, "");
      settingTable = decode("", 212);
      createSettingTableSql = com.ym.jmi.download.Downloader.decrypt("", 228, 120);
    }
    catch (StorageException localStorageException)
    {
    }
  }
  
  /**
   * Replaces the shared static context for every existing instance before opening, so a later
   * constructor changes which Context any instance uses to reopen.
   */
  public DataStore(Context Ctx)
  {
    context = Ctx;
    OpenDatabase(Ctx);
  }
  
  /**
   * Uses two locks. The class monitor stops two instances from creating separate helpers at the
   * same time. The instance monitor, from the synchronized modifier, guards this.database.
   */
  private final synchronized void OpenDatabase(Context paramContext)
  {
    synchronized (DataStore.class) {
      if (helper == null)
        helper = new OpenHelper(paramContext);
    }
    // Only asks the helper for a database when the field is null or closed, so repeated calls keep
    // reusing the same open connection.
    if ((this.database == null) || (!this.database.isOpen())) {
      this.database = helper.getWritableDatabase();
    }
  }
  
  // XOR-decodes an obfuscated string with a key that starts at paramInt + 8 and drops by 13 per char
  public static String decode(String paramString, int paramInt)
  {
    int index = 0;
    // Starting at paramInt + 8 means each call site's integer picks a different key sequence. For
    // example, 0 starts at 8 and 5 starts at 13.
    int key = paramInt + 8;
    String result = null;
    try
    {
      char[] arrayOfChar = paramString.toCharArray();
      int length = arrayOfChar.length;
      while (index != length)
      {
        // In Java, & binds tighter than ^, so each char is XORed with key & 0x5F, which always
        // lies between 0 and 95. For example, with paramInt 0 the first char is XORed with 8. The
        // key then becomes -5, and -5 & 0x5F is 91, so the second char is XORed with 91.
        arrayOfChar[index] = (char)(key & 0x5F ^ arrayOfChar[index]);
        index++;
        key -= 13;
      }
      // The result is interned, so equal decoded results from different calls share one String
      // instance.
      result = String.valueOf(arrayOfChar, 0, length).intern();
    }
    catch (StorageException localStorageException)
    {
    }
    // Stays null only when StorageException is caught. An empty input skips the loop and returns
    // an empty string.
    return result;
  }
  
  // true when the database is missing or closed and has to be opened again
  private final synchronized boolean isDatabaseClosed()
  {
    // The result is true when the field is null or the database is not open, and false only when a
    // live connection exists.
    boolean closed = false;
    try
    {
      if ((this.database != null) && (this.database.isOpen())) {
        return closed;
      }
      closed = true;
    }
    catch (StorageException localStorageException)
    {
    }
    return closed;
  }
  
  private final synchronized void reopenIfClosed()
  {
    try
    {
      // If the shared context is null, nothing is reopened, and callers fall through to their -1
      // or null result.
      if (isDatabaseClosed() && (context != null))
      {
        OpenDatabase(context);
      }
    }
    catch (StorageException localStorageException)
    {
    }
  }

  /**
   * Updates two columns on record-table rows whose selection matches paramInt: a fixed string in
   * one and the given long in the other. It returns the number of rows changed, -1 when the
   * database stays closed, or 0 when StorageException is caught.
   */
  public synchronized long updateTimeById(int paramInt, long value)
  {
    long result = 0L;
    try
    {
      ContentValues toUpdate = new ContentValues();
      toUpdate.put(NotificationHelper.decryptString("", 3), "");
      toUpdate.put(NotificationHelper.decryptString("", 2), Long.valueOf(value));

      String str1 = com.ym.jmi.download.Downloader.decrypt("", 107, 77);
      // The int id is bound as a string argument to the single placeholder in the selection.
      String[] strArray = { String.valueOf(paramInt) };

      reopenIfClosed();
      result = (database != null) && (database.isOpen()) ? database.update(recordTable, toUpdate, str1, strArray) : -1;
    }
    catch (StorageException localStorageException)
    {
    }
    return result;
  }

  /**
   * Inserts the Info's title, status and url into the tag table. SQLiteDatabase.insert returns the
   * new row id, or -1 on a constraint or SQL error instead of throwing. This method also returns
   * -1 when the database cannot be opened.
   */
  public synchronized long insertBookmark(Info paramWcInfo)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put(DesCipher.decodeText(304, ""), paramWcInfo.getTitle());
    localContentValues.put(com.ym.jmi.download.Downloader.decrypt("", 242, 37), Integer.valueOf(paramWcInfo.getStatus()));
    localContentValues.put(com.ym.jmi.download.Downloader.decrypt("", 268, 55), paramWcInfo.getUrl());
    reopenIfClosed();
    return (database != null) && (database.isOpen()) ? database.insert(tagTable, NotificationHelper.decryptString("", 38), localContentValues) : -1L;
  }

  /**
   * Copies all eleven DownloadTask fields, including its id, into one new book-table row. It
   * returns the row id, -1 when the database is closed or SQLiteDatabase.insert reports an error,
   * and 0 only when StorageException is caught.
   */
  public synchronized long insertBook(DownloadTask paramWcDownloadTask)
  {
    long l1;
    try
    {
      ContentValues toInsert = new ContentValues();
      toInsert.put(DesCipher.decodeText(200, ""), Integer.valueOf(paramWcDownloadTask.getSize()));
      toInsert.put(com.ym.jmi.download.Downloader.decrypt("", 108, 78), paramWcDownloadTask.getTitle());
      toInsert.put(NotificationHelper.decryptString("", 290), paramWcDownloadTask.getUrl());
      toInsert.put(com.ym.jmi.download.Downloader.decrypt("", 170, 92), Integer.valueOf(paramWcDownloadTask.getType()));
      toInsert.put(com.ym.jmi.download.Downloader.decrypt("", 108, 108), Long.valueOf(paramWcDownloadTask.getTime()));
      toInsert.put(com.ym.jmi.download.Downloader.decrypt("", 5, 121), Integer.valueOf(paramWcDownloadTask.getId()));
      toInsert.put(NotificationHelper.decryptString("", 244), paramWcDownloadTask.getFilePath());
      toInsert.put(com.ym.jmi.download.Downloader.decrypt("", 561, 34), paramWcDownloadTask.getFileName());
      toInsert.put(DSWV.decodeString(322, ""), paramWcDownloadTask.getContent());
      toInsert.put(com.ym.jmi.download.Downloader.decrypt("", 184, 71), Integer.valueOf(paramWcDownloadTask.getFlag()));
      toInsert.put(NotificationHelper.decryptString("", 3), Integer.valueOf(paramWcDownloadTask.getProgress()));

      reopenIfClosed();
      l1 = -1L;
      if ((database != null) && (database.isOpen()))
      {
        l1 = database.insert(bookTable, decode("", 238), toInsert);
      }
    }
    catch (StorageException localStorageException)
    {
      // 0 separates a StorageException from the -1 that means the database was not open or the
      // insert failed.
      l1 = 0L;
    }
    return l1;
  }

  /**
   * Writes eight NotificationRecord fields into the chapter table. A null nullColumnHack is
   * acceptable here because the ContentValues always holds eight entries, so the insert is never
   * empty.
   */
  public synchronized long insertChapter(NotificationRecord paramWcNotificationRecord)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put(NotificationHelper.decryptString("", 6), paramWcNotificationRecord.getSummary());
    localContentValues.put(DSWV.decodeString(278, ""), paramWcNotificationRecord.getUrl());
    localContentValues.put(NotificationHelper.decryptString("", 250), paramWcNotificationRecord.getKey());
    localContentValues.put(com.ym.jmi.download.Downloader.decrypt("", 174, 77), paramWcNotificationRecord.getTitle());
    localContentValues.put(NotificationHelper.decryptString("", 258), paramWcNotificationRecord.getText());
    localContentValues.put(NotificationHelper.decryptString("", 150), paramWcNotificationRecord.getImageUrl());
    localContentValues.put(DesCipher.decodeText(164, ""), paramWcNotificationRecord.getTag());
    localContentValues.put(com.ym.jmi.download.Downloader.decrypt("", 166, 8), Long.valueOf(paramWcNotificationRecord.getTimestamp()));
    reopenIfClosed();
    return (database != null) && (database.isOpen()) ? database.insert(chapterTable, null, localContentValues) : -1L;
  }

  /**
   * Returns the first column of the first matching record-table row as a long. When the name
   * matches several rows, only the first row the cursor returns is used. It returns -1 for no
   * match or a closed database.
   */
  public synchronized long findRecordIdByName(String paramString)
  {
    String[] columns = { com.ym.jmi.download.Downloader.decrypt("", 212, 53) };
    String selection = DSWV.decodeString(248, "");
    String[] selectionArgs = { paramString };

    reopenIfClosed();
    Cursor recordCursor;
    if ((database != null) && (database.isOpen())) {
      recordCursor = database.query(recordTable, columns, selection, selectionArgs, null, null, null);
    } else {
      recordCursor = null;
    }

    long l1 = (recordCursor != null) && (recordCursor.moveToFirst()) ? recordCursor.getLong(0) : -1L;

    // The cursor is closed in both the hit and the miss case before returning. closeCursor accepts
    // the null cursor from the closed-database branch.
    closeCursor(recordCursor);

    return l1;
  }

  /**
   * Inserts or updates the setting row with the given string and long. It returns the new row id
   * when inserting, the number of rows changed when updating, -1 from SQLiteDatabase.insert on
   * failure, and 0 when the database is closed or StorageException is caught.
   */
  public synchronized long saveSetting(String paramString, long paramLong, int paramInt)
  {
    long result = 0L;
    try
    {
      ContentValues localContentValues = new ContentValues();
      localContentValues.put(decode("", 2301), paramString);
      localContentValues.put(DesCipher.decodeText(102, ""), Long.valueOf(paramLong));
      reopenIfClosed();
      if ((database != null) && (database.isOpen()))
      {
        // Only 0 selects the insert. Any other value, such as 1 or -3, runs the update against the
        // row matched by the fixed selection.
        if (paramInt == 0)
        {
          result = database.insert(settingTable, decode("", 248), localContentValues);
        }
        else
        {
          String str1 = DSWV.decodeString(246, "");
          String[] strArr2 = { "" };
          result = database.update(settingTable, localContentValues, str1, strArr2);
        }
      }
    }
    catch (StorageException localStorageException)
    {
    }
    return result;
  }

  /**
   * Hands out the current reference without reopening it or taking the instance lock. The result
   * can be null or closed, and work done on it bypasses this class's synchronization.
   */
  public SQLiteDatabase getDatabase()
  {
    return database;
  }

  /**
   * Looks up one book row using two bound arguments, the key string and paramInt converted to a
   * string, and builds a DownloadTask from the first matching row. It returns null when nothing
   * matches or the database is closed.
   */
  public synchronized DownloadTask findBookByKey(String paramString, int paramInt)
  {
    String[] arrayOfColumns = { com.ym.jmi.download.Downloader.decrypt("", 77, 5), NotificationHelper.decryptString("", 208), NotificationHelper.decryptString("", 120), com.ym.jmi.download.Downloader.decrypt("", 292, 102), NotificationHelper.decryptString("", 59), com.ym.jmi.download.Downloader.decrypt("", 148, 94), NotificationHelper.decryptString("", 6), DSWV.decodeString(285, ""), DSWV.decodeString(-58, ""), DesCipher.decodeText(214, ""), com.ym.jmi.download.Downloader.decrypt("", -38, 3) };
    String str = com.ym.jmi.download.Downloader.decrypt("", 254, 11);
    String[] arrayOfString = { paramString, String.valueOf(paramInt) };

    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(bookTable, arrayOfColumns, str, arrayOfString, null, null, null);
    } else {
      localCursor = null;
    }

    DownloadTask localWcDownloadTask = null;
    if ((localCursor != null) && (localCursor.moveToFirst()))
    {
      localWcDownloadTask = new DownloadTask();
      // Indexes 0 to 7 follow the order of the eleven-entry projection above. Reordering or
      // inserting columns in that array changes which value each setter receives.
      localWcDownloadTask.setId(localCursor.getInt(0));
      localWcDownloadTask.setTime(localCursor.getLong(1));
      localWcDownloadTask.setUrl(localCursor.getString(2));
      localWcDownloadTask.setType(localCursor.getInt(3));
      localWcDownloadTask.setFilePath(localCursor.getString(4));
      localWcDownloadTask.setFileName(localCursor.getString(5));
      localWcDownloadTask.setSize(localCursor.getInt(6));
      localWcDownloadTask.setTitle(localCursor.getString(7));
      // The last three fields are found by name. getColumnIndex returns -1 for a name missing from
      // the projection, so those three names must stay in the projection array.
      localWcDownloadTask.setContent(localCursor.getString(localCursor.getColumnIndex(DesCipher.decodeText(4, ""))));
      localWcDownloadTask.setFlag(localCursor.getInt(localCursor.getColumnIndex(decode("", 214))));
      localWcDownloadTask.setProgress(localCursor.getInt(localCursor.getColumnIndex(DesCipher.decodeText(72, ""))));
    }

    closeCursor(localCursor);

    return localWcDownloadTask;
  }
  
  /**
   * Reads NotificationRecord rows from the record table, sorted by a decoded ORDER BY column with
   * no row limit. paramInt chooses the filter. It returns an empty list when nothing matches or
   * the database is closed, and null only when StorageException is caught.
   */
  public synchronized List listChapters(int paramInt)
  {
    List localArrayList;
    try
    {
      localArrayList = new ArrayList();
      String[] arrayOfColumns = { NotificationHelper.decryptString("", 116), NotificationHelper.decryptString("", 148), DesCipher.decodeText(195, ""), NotificationHelper.decryptString("", 1431), DesCipher.decodeText(1431, ""), NotificationHelper.decryptString("", 222), NotificationHelper.decryptString("", 246), DSWV.decodeString(208, "") };
      String str1 = "";
      String[] arrayOfString1;
      // Mode 0 reads every row. Mode 1 uses a selection with one bound argument. Any other value
      // keeps the empty selection string with no arguments.
      if (paramInt == 0)
      {
        arrayOfString1 = null;
        str1 = null;
      }
      else if (paramInt == 1)
      {
        str1 = DesCipher.decodeText(278, "");
        arrayOfString1 = new String[] { "" };
      }
      else
      {
        arrayOfString1 = null;
      }

      reopenIfClosed();
      Cursor localCursor;
      if ((database != null) && (database.isOpen())) {
        localCursor = database.query(recordTable, arrayOfColumns, str1, arrayOfString1, null, null, decode("", 133), null);
      } else {
        localCursor = null;
      }

      // moveToFirst followed by the do-while visits each row exactly once. An empty cursor skips
      // the loop and leaves the list empty.
      if ((localCursor != null) && (localCursor.moveToFirst()))
        do
        {
          NotificationRecord localNotificationRecord = new NotificationRecord();
          localNotificationRecord.setKey(localCursor.getString(0));
          localNotificationRecord.setTitle(localCursor.getString(1));
          localNotificationRecord.setText(localCursor.getString(2));
          localNotificationRecord.setImageUrl(localCursor.getString(3));
          localNotificationRecord.setTag(localCursor.getString(4));
          // Columns 5, 6 and 7 fill priority, id and when. Indexes 0 to 7 follow the projection
          // order, so changes to the array must keep these positions in step.
          localNotificationRecord.setPriority(localCursor.getInt(5));
          localNotificationRecord.setId(localCursor.getInt(6));
          localNotificationRecord.setWhen(localCursor.getLong(7));
          localArrayList.add(localNotificationRecord);
        }
        while (localCursor.moveToNext());

      closeCursor(localCursor);
    }
    catch (StorageException localStorageException)
    {
      localArrayList = null;
    }
    return localArrayList;
  }

  /**
   * Safe to call with null or with a cursor that is already closed, which is why every query path
   * can end with a single call here.
   */
  public synchronized void closeCursor(Cursor c)
  {
    if ((c != null) && (!c.isClosed())) {
      c.close();
    }
  }

  /**
   * Performs a sparse update of the book row whose id equals the task's id. Only fields holding a
   * real value are written, so unset fields keep what is stored. SQLiteDatabase.update rejects
   * empty ContentValues with IllegalArgumentException, so callers must leave at least one field
   * set.
   */
  public synchronized long updateBook(DownloadTask paramWcDownloadTask)
  {
    int failed = -1;
    long l1 = 0L;
    try
    {
      ContentValues localContentValues = new ContentValues();
      // Title, url, filePath and fileName treat both null and the empty string as unset. Content
      // is checked only for null, so an empty content string is still written.
      if ((paramWcDownloadTask.getTitle() != null) && (!paramWcDownloadTask.getTitle().equals(""))) {
        localContentValues.put(NotificationHelper.decryptString("", 202), paramWcDownloadTask.getTitle());
      }

      if ((paramWcDownloadTask.getUrl() != null) && (!paramWcDownloadTask.getUrl().equals(""))) {
        localContentValues.put(decode("", 1911), paramWcDownloadTask.getUrl());
      }

      // The sentinels differ. Type and size skip only exactly -1, so -5 would be stored. Time and
      // flag skip every negative value.
      if (paramWcDownloadTask.getType() != -1) {
        localContentValues.put(DSWV.decodeString(5, ""), Integer.valueOf(paramWcDownloadTask.getType()));
      }

      if (paramWcDownloadTask.getTime() > -1L) {
        localContentValues.put(DesCipher.decodeText(296, ""), Long.valueOf(paramWcDownloadTask.getTime()));
      }

      if ((paramWcDownloadTask.getFilePath() != null) && (!"".equals(paramWcDownloadTask.getFilePath()))) {
        localContentValues.put(NotificationHelper.decryptString("", 300), paramWcDownloadTask.getFilePath());
      }

      if ((paramWcDownloadTask.getFileName() != null) && (!"".equals(paramWcDownloadTask.getFileName()))) {
        localContentValues.put(decode("", 320), paramWcDownloadTask.getFileName());
      }

      if (paramWcDownloadTask.getSize() != -1) {
        localContentValues.put(DSWV.decodeString(56, ""), Integer.valueOf(paramWcDownloadTask.getSize()));
      }

      if (paramWcDownloadTask.getContent() != null) {
        localContentValues.put(com.ym.jmi.download.Downloader.decrypt("", 308, 112), paramWcDownloadTask.getContent());
      }

      if (paramWcDownloadTask.getFlag() > -1) {
        localContentValues.put(DesCipher.decodeText(4, ""), Integer.valueOf(paramWcDownloadTask.getFlag()));
      }

      // Progress is written only when it is between 0 and 100 inclusive. For example, 100 is
      // stored, while 101 and -1 are ignored.
      if ((paramWcDownloadTask.getProgress() > -1) && (paramWcDownloadTask.getProgress() <= 100)) {
        localContentValues.put(DesCipher.decodeText(120, ""), Integer.valueOf(paramWcDownloadTask.getProgress()));
      }

      String str1 = decode("", 162);

      String[] arrayOfString = { String.valueOf(paramWcDownloadTask.getId()) };

      reopenIfClosed();
      // The update returns the number of rows changed, so 0 can mean no book has that id. -1 means
      // the database stayed closed, and 0 also results from a caught StorageException.
      l1 = (database != null) && (database.isOpen()) ? database.update(bookTable, localContentValues, str1, arrayOfString) : failed;
    }
    catch (StorageException localStorageException)
    {
    }
    return l1;
  }

  /**
   * Inserts a NotificationRecord as a new record-table row and returns the row id. It returns -1
   * when the database is closed or the insert fails, and 0 when StorageException is caught.
   */
  public synchronized long insertRecord(NotificationRecord record)
  {
    long l1;
    try
    {
      ContentValues localContentValues = new ContentValues();
      localContentValues.put(DSWV.decodeString(318, ""), record.getKey());
      localContentValues.put(DSWV.decodeString(67, ""), record.getTitle());
      localContentValues.put(com.ym.jmi.download.Downloader.decrypt("", 156, 65), record.getText());
      localContentValues.put(DSWV.decodeString(-31, ""), record.getImageUrl());
      localContentValues.put(DSWV.decodeString(5, ""), record.getTag());
      localContentValues.put(com.ym.jmi.download.Downloader.decrypt("", 270, 99), Long.valueOf(record.getWhen()));
      // This column is always initialised to 0 for a new record, whatever the record object holds.
      localContentValues.put(NotificationHelper.decryptString("", 252), Integer.valueOf(0));
      localContentValues.put(DSWV.decodeString(234, ""), Integer.valueOf(record.getId()));

      reopenIfClosed();
      l1 = -1L;
      if ((database != null) && (database.isOpen()))
      {
        l1 = database.insert(recordTable, DesCipher.decodeText(150, ""), localContentValues);
      }
    }
    catch (StorageException localStorageException)
    {
      l1 = 0L;
    }
    return l1;
  }

  /**
   * Stores one keyword string as a new keyword-table row. The return codes match insertRecord: the
   * row id, -1 when closed or failed, and 0 on StorageException.
   */
  public synchronized long insertKeyword(String paramString)
  {
    long l1;
    try
    {
      ContentValues localContentValues = new ContentValues();
      localContentValues.put(DSWV.decodeString(83, ""), paramString);

      reopenIfClosed();
      l1 = -1L;
      if ((database != null) && (database.isOpen()))
      {
        l1 = database.insert(keywordTable, decode("", 258), localContentValues);
      }
    }
    catch (StorageException localStorageException)
    {
      l1 = 0L;
    }
    return l1;
  }

  /**
   * Sets one integer column on tag rows matched by paramString and returns the number of rows
   * changed, or -1 when closed. String.valueOf on a null String resolves to valueOf(Object) and
   * binds the four-character text "null" instead of failing.
   */
  public synchronized long updateTagCount(String paramString, int paramInt)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put(DSWV.decodeString(34, ""), Integer.valueOf(paramInt));

    String str1 = decode("", 136);

    String[] arrayOfString = { String.valueOf(paramString) };

    reopenIfClosed();
    return (database != null) && (database.isOpen()) ? database.update(tagTable, localContentValues, str1, arrayOfString) : -1;
  }

  /**
   * Builds a NotificationRecord from the first record-table row matching the int id. It returns
   * null on no match or a closed database. The fields are read by position 0 to 7, in the order of
   * the projection.
   */
  public synchronized NotificationRecord findRecordById(int paramInt)
  {
    String[] arrayOfColumns = { DesCipher.decodeText(146, ""), DesCipher.decodeText(144, ""), DesCipher.decodeText(160, ""), decode("", 192), DesCipher.decodeText(202, ""), DSWV.decodeString(50, ""), decode("", 5), NotificationHelper.decryptString("", 47) };
    String str = decode("", 987);
    String[] arrayOfString = { String.valueOf(paramInt) };

    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(recordTable, arrayOfColumns, str, arrayOfString, null, null, null, null);
    } else {
      localCursor = null;
    }

    NotificationRecord localNotificationRecord = null;
    if ((localCursor != null) && (localCursor.moveToFirst()))
    {
      localNotificationRecord = new NotificationRecord();
      localNotificationRecord.setKey(localCursor.getString(0));
      localNotificationRecord.setTitle(localCursor.getString(1));
      localNotificationRecord.setText(localCursor.getString(2));
      localNotificationRecord.setImageUrl(localCursor.getString(3));
      localNotificationRecord.setTag(localCursor.getString(4));
      localNotificationRecord.setPriority(localCursor.getInt(5));
      localNotificationRecord.setId(localCursor.getInt(6));
      localNotificationRecord.setWhen(localCursor.getLong(7));
    }

    closeCursor(localCursor);

    return localNotificationRecord;
  }

  /**
   * Closes only if the connection is open, so calling it twice is harmless. The helper and the
   * static context remain, so the next data call on any instance reopens the database through
   * reopenIfClosed.
   */
  public synchronized void closeDatabase()
  {
    try
    {
      if ((database != null) && (database.isOpen())) {
        database.close();
      }
    }
    catch (StorageException localStorageException)
    {
    }
  }

  /**
   * Deletes keyword rows matching paramString and returns how many were removed. That count is 0
   * when none match and -1 when the database could not be opened.
   */
  public synchronized int deleteKeyword(String paramString)
  {
    String str1 = com.ym.jmi.download.Downloader.decrypt("", 222, 11);

    String[] arrayOfString2 = { paramString };

    reopenIfClosed();
    return (database != null) && (database.isOpen()) ? database.delete(keywordTable, str1, arrayOfString2) : -1;
  }

  /**
   * Sets one integer column on tag rows selected by selectionValue. It returns the number of rows
   * changed, -1 when closed, or 0 when StorageException is caught.
   */
  public synchronized long updateTagFlag(String selectionValue, int flag)
  {
    long result = 0L;
    try
    {
      ContentValues localContentValues = new ContentValues();
      localContentValues.put(decode("", 356), Integer.valueOf(flag));
      String str1 = DSWV.decodeString(258, "");
      String[] arrayOfString2 = { selectionValue };

      reopenIfClosed();
      result = (database != null) && (database.isOpen()) ? database.update(tagTable, localContentValues, str1, arrayOfString2) : -1;
    }
    catch (StorageException localStorageException)
    {
    }
    return result;
  }

  /**
   * Rewrites title, text, image url, tag and time on record-table rows whose selection matches the
   * record's key. The key itself is not changed. It returns the number of rows changed, or -1 when
   * closed.
   */
  public synchronized long updateRecord(NotificationRecord paramWcNotificationRecord)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put(DesCipher.decodeText(272, ""), paramWcNotificationRecord.getTitle());
    localContentValues.put(DSWV.decodeString(148, ""), paramWcNotificationRecord.getText());
    localContentValues.put(DesCipher.decodeText(30, ""), paramWcNotificationRecord.getImageUrl());
    localContentValues.put(decode("", 276), paramWcNotificationRecord.getTag());
    localContentValues.put(DesCipher.decodeText(203, ""), Long.valueOf(paramWcNotificationRecord.getWhen()));

    String str1 = decode("", 160);

    String[] arrayOfString2 = { paramWcNotificationRecord.getKey() };
    reopenIfClosed();
    return (database != null) && (database.isOpen()) ? database.update(recordTable, localContentValues, str1, arrayOfString2) : -1;
  }

  /**
   * Same mapping as findBookByKey but filtered by a single id argument. The first eight values are
   * read by position and the last three by name, so the projection order matters here too.
   */
  public synchronized DownloadTask findBookById(int id)
  {
    String[] arrayOfColumns = { decode("", 284), NotificationHelper.decryptString("", 627), DSWV.decodeString(148, ""), DesCipher.decodeText(6, ""), DesCipher.decodeText(358, ""), DSWV.decodeString(100, ""), NotificationHelper.decryptString("", 19), decode("", 132), DesCipher.decodeText(108, ""), NotificationHelper.decryptString("", 142), DesCipher.decodeText(158, "") };
    String str1 = com.ym.jmi.download.Downloader.decrypt("", 63, 77);

    String[] arrayOfString2 = { String.valueOf(id) };

    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(bookTable, arrayOfColumns, str1, arrayOfString2, null, null, null);
    } else {
      localCursor = null;
    }

    DownloadTask localWcDownloadTask = null;
    if ((localCursor != null) && (localCursor.moveToFirst()))
    {
      localWcDownloadTask = new DownloadTask();
      localWcDownloadTask.setId(localCursor.getInt(0));
      localWcDownloadTask.setTime(localCursor.getLong(1));
      localWcDownloadTask.setUrl(localCursor.getString(2));
      localWcDownloadTask.setType(localCursor.getInt(3));
      localWcDownloadTask.setFilePath(localCursor.getString(4));
      localWcDownloadTask.setFileName(localCursor.getString(5));
      localWcDownloadTask.setSize(localCursor.getInt(6));
      localWcDownloadTask.setTitle(localCursor.getString(7));
      localWcDownloadTask.setContent(localCursor.getString(localCursor.getColumnIndex(decode("", 198))));
      localWcDownloadTask.setFlag(localCursor.getInt(localCursor.getColumnIndex(DSWV.decodeString(2491, ""))));
      localWcDownloadTask.setProgress(localCursor.getInt(localCursor.getColumnIndex(NotificationHelper.decryptString("", 134))));
    }

    closeCursor(localCursor);

    return localWcDownloadTask;
  }

  /**
   * Runs one statement through execSQL, which returns nothing, so callers get no count of affected
   * rows.
   */
  public synchronized void clearRecords()
  {
    try
    {
      reopenIfClosed();
      database.execSQL(DSWV.decodeString(234, ""));
    }
    catch (StorageException localStorageException)
    {
    }
  }

  /**
   * Removes record-table rows matched by key and returns the number deleted, or -1 when the
   * database stays closed.
   */
  public synchronized int deleteRecordByKey(String key)
  {
    String str1 = DesCipher.decodeText(206, "");
    String[] arrayOfString2 = { key };

    reopenIfClosed();
    return (database != null) && (database.isOpen()) ? database.delete(recordTable, str1, arrayOfString2) : -1;
  }

  /**
   * Runs a fixed raw query with no arguments and maps only its first row. A new cursor starts
   * before the first row, so one moveToNext lands on it. Every column is found by name, so column
   * order in the query does not matter.
   */
  public synchronized NotificationRecord findLatestRecord()
  {
    NotificationRecord localNotificationRecord = null;
    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.rawQuery(DSWV.decodeString(208, ""), null);
    } else {
      localCursor = null;
    }

    if ((localCursor != null) && (localCursor.moveToNext()))
    {
      localNotificationRecord = new NotificationRecord();
      localNotificationRecord.setSummary(localCursor.getString(localCursor.getColumnIndex(NotificationHelper.decryptString("", 236))));
      localNotificationRecord.setUrl(localCursor.getString(localCursor.getColumnIndex(DSWV.decodeString(142, ""))));
      localNotificationRecord.setKey(localCursor.getString(localCursor.getColumnIndex(decode("", 240))));
      localNotificationRecord.setTitle(localCursor.getString(localCursor.getColumnIndex(decode("", 166))));
      localNotificationRecord.setText(localCursor.getString(localCursor.getColumnIndex(NotificationHelper.decryptString("", 158))));
      localNotificationRecord.setImageUrl(localCursor.getString(localCursor.getColumnIndex(DSWV.decodeString(25, ""))));
      localNotificationRecord.setTag(localCursor.getString(localCursor.getColumnIndex(NotificationHelper.decryptString("", 435))));
      localNotificationRecord.setTimestamp(localCursor.getLong(localCursor.getColumnIndex(NotificationHelper.decryptString("", 102))));
    }

    closeCursor(localCursor);

    return localNotificationRecord;
  }

  /**
   * Lists tag rows whose filter matches status. Each Info gets the status argument directly rather
   * than a value read from a column. It returns an empty list when nothing matches and null when
   * StorageException is caught.
   */
  public synchronized List listTags(int status)
  {
    List localArrayList;
    try
    {
      localArrayList = new ArrayList();

      String[] arrayOfColumns = { DSWV.decodeString(2745, ""), NotificationHelper.decryptString("", 126) };
      String str2 = DesCipher.decodeText(62, "");
      // Concatenation turns the int into its decimal text, so status 2 is bound as "2".
      String[] arrayOfString2 = { "" + status };

      reopenIfClosed();
      Cursor localCursor;
      if ((database != null) && (database.isOpen())) {
        localCursor = database.query(tagTable, arrayOfColumns, str2, arrayOfString2, null, null, null);
      } else {
        localCursor = null;
      }

      if ((localCursor != null) && (localCursor.moveToFirst()))
        do
        {
          Info locnWcInfo = new Info();
          locnWcInfo.setTitle(localCursor.getString(localCursor.getColumnIndex(decode("", 32))));
          locnWcInfo.setUrl(localCursor.getString(localCursor.getColumnIndex(com.ym.jmi.download.Downloader.decrypt("", 5, 109))));
          locnWcInfo.setStatus(status);

          localArrayList.add(locnWcInfo);
        }
        while (localCursor.moveToNext());

      closeCursor(localCursor);
    }
    catch (StorageException localStorageException)
    {
      localArrayList = null;
    }
    return localArrayList;
  }

  /**
   * Same pattern as findRecordIdByName but on the book table. The first column of the first
   * matching row is returned as a long, or -1 when there is no row.
   */
  public synchronized long findBookIdByKey(String key)
  {
    String[] arrayOfColumns = { decode("", 4) };
    String str1 = decode("", 96);

    String[] arrayOfString2 = { String.valueOf(key) };

    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(bookTable, arrayOfColumns, str1, arrayOfString2, null, null, null);
    } else {
      localCursor = null;
    }

    long l1 = (localCursor != null) && (localCursor.moveToFirst()) ? localCursor.getLong(0) : -1L;

    closeCursor(localCursor);

    return l1;
  }

  /**
   * Unlike the other list methods, this returns null rather than an empty list when the table has
   * no rows or the database is closed, so callers must check for null.
   */
  public synchronized List listKeywords()
  {
    String[] arrayOfColumns = { NotificationHelper.decryptString("", 158) };

    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(keywordTable, arrayOfColumns, null, null, null, null, null);
    } else {
      localCursor = null;
    }

    List localObject;
    if ((localCursor != null) && (localCursor.moveToFirst()))
    {
      localObject = new ArrayList();
      do
      {
        localObject.add(localCursor.getString(0));
      } while (localCursor.moveToNext());
    }
    else
    {
      localObject = null;
    }
    closeCursor(localCursor);
    return localObject;
  }

  /**
   * Deletes record-table rows matched by a fixed selection and one fixed argument. It returns the
   * count deleted, -1 when the database is closed, and 0 when StorageException is caught.
   */
  public synchronized int deleteBook()
  {
    int result;
    try
    {
      String str1 = com.ym.jmi.download.Downloader.decrypt("", 252, 64);

      String[] arrayOfString2 = { "" };
      reopenIfClosed();
      result = -1;
      if ((database != null) && (database.isOpen()))
      {
        result = database.delete(recordTable, str1, arrayOfString2);
      }
    }
    catch (StorageException localStorageException)
    {
      result = 0;
    }
    return result;
  }

  /**
   * Looks up a book by name, and if reopenIfClosed left no usable connection or no helper, tries
   * OpenDatabase once more with the shared context. The first eight fields are read by position
   * and the last three by name.
   */
  public synchronized DownloadTask findBookByName(String paramString)
  {
    Cursor localCursor = null;
    String[] arrayOfColumns = { DSWV.decodeString(146, ""), decode("", 166), DesCipher.decodeText(-74, ""), DesCipher.decodeText(5, ""), DesCipher.decodeText(200, ""), decode("", 344), DSWV.decodeString(280, ""), NotificationHelper.decryptString("", 4), DesCipher.decodeText(3, ""), DesCipher.decodeText(222, ""), decode("", 190) };
    String str = com.ym.jmi.download.Downloader.decrypt("", 306, 60);
    String[] arrayOfString2 = { paramString };
    reopenIfClosed();
    if ((database == null) || (!database.isOpen()) || (helper == null)) {
      OpenDatabase(context);
    }

    DownloadTask localWcDownloadTask = null;
    if ((database != null) && (database.isOpen()))
    {
      localCursor = database.query(bookTable, arrayOfColumns, str, arrayOfString2, null, null, null);

      // isOpen is checked again after the query because the connection is shared and could have
      // been closed in between.
      if ((localCursor != null) && (database.isOpen()) && (localCursor.moveToNext()))
      {
        localWcDownloadTask = new DownloadTask();
        localWcDownloadTask.setId(localCursor.getInt(0));
        localWcDownloadTask.setTime(localCursor.getLong(1));
        localWcDownloadTask.setUrl(localCursor.getString(2));
        localWcDownloadTask.setType(localCursor.getInt(3));
        localWcDownloadTask.setFilePath(localCursor.getString(4));
        localWcDownloadTask.setFileName(localCursor.getString(5));
        localWcDownloadTask.setSize(localCursor.getInt(6));
        localWcDownloadTask.setTitle(localCursor.getString(7));
        localWcDownloadTask.setContent(localCursor.getString(localCursor.getColumnIndex(decode("", 132))));
        localWcDownloadTask.setFlag(localCursor.getInt(localCursor.getColumnIndex(NotificationHelper.decryptString("", 609))));
        localWcDownloadTask.setProgress(localCursor.getInt(localCursor.getColumnIndex(com.ym.jmi.download.Downloader.decrypt("", 258, 92))));
      }
    }
    closeCursor(localCursor);

    return localWcDownloadTask;
  }

  /**
   * Deletes book-table rows matched by paramString and returns the count removed, or -1 when the
   * database is closed.
   */
  public synchronized int deleteBook(String paramString)
  {
    String str1 = DSWV.decodeString(346, "");
    String[] arrayOfString2 = { paramString };
    reopenIfClosed();
    return (database != null) && (database.isOpen()) ? database.delete(bookTable, str1, arrayOfString2) : -1;
  }

  /**
   * Returns every book row as a DownloadTask, reading all eleven columns by name. It gives an
   * empty list, never null, when there are no rows or the database is closed.
   */
  public synchronized List listBooks()
  {
    Cursor localCursor = null;
    List localObject = new ArrayList();

    String[] arrayOfColumns = { decode("", 158), NotificationHelper.decryptString("", 330), DSWV.decodeString(206, ""), decode("", 340), DSWV.decodeString(165, ""), DesCipher.decodeText(154, ""), decode("", 278), decode("", 196), DesCipher.decodeText(151, ""), DesCipher.decodeText(124, ""), NotificationHelper.decryptString("", 280) };

    reopenIfClosed();
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(bookTable, arrayOfColumns, null, null, null, null, null);
    }

    // The cursor starts before the first row, so this loop visits each row once, and a null cursor
    // skips it entirely.
    while ((localCursor != null) && (localCursor.moveToNext()))
    {
      DownloadTask vcDownloadTask = new DownloadTask();
      vcDownloadTask.setId(localCursor.getInt(localCursor.getColumnIndex(decode("", 358))));
      vcDownloadTask.setTime(localCursor.getLong(localCursor.getColumnIndex(com.ym.jmi.download.Downloader.decrypt("", -5, 18))));
      vcDownloadTask.setUrl(localCursor.getString(localCursor.getColumnIndex(NotificationHelper.decryptString("", 166))));
      vcDownloadTask.setType(localCursor.getInt(localCursor.getColumnIndex(NotificationHelper.decryptString("", 192))));
      vcDownloadTask.setFilePath(localCursor.getString(localCursor.getColumnIndex(DSWV.decodeString(81, ""))));
      vcDownloadTask.setFileName(localCursor.getString(localCursor.getColumnIndex(DSWV.decodeString(174, ""))));
      vcDownloadTask.setSize(localCursor.getInt(localCursor.getColumnIndex(DSWV.decodeString(-107, ""))));
      vcDownloadTask.setTitle(localCursor.getString(localCursor.getColumnIndex(com.ym.jmi.download.Downloader.decrypt("", -21, 83))));
      vcDownloadTask.setContent(localCursor.getString(localCursor.getColumnIndex(NotificationHelper.decryptString("", 274))));
      vcDownloadTask.setFlag(localCursor.getInt(localCursor.getColumnIndex(decode("", 92))));
      vcDownloadTask.setProgress(localCursor.getInt(localCursor.getColumnIndex(com.ym.jmi.download.Downloader.decrypt("", 160, 120))));

      localObject.add(vcDownloadTask);
    }

    closeCursor(localCursor);
    return localObject;
  }

  /**
   * Runs a fixed raw query and maps its first row. The first eight fields are read by position, so
   * the query's column order must match indexes 0 to 7. The last three fields are found by name.
   */
  public synchronized DownloadTask findLatestBook()
  {
    DownloadTask vcDownloadTask = null;
    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.rawQuery(decode("",
              236), null);
    } else {
      localCursor = null;
    }

    if ((localCursor != null) && (localCursor.moveToNext()))
    {
      vcDownloadTask = new DownloadTask();
      vcDownloadTask.setId(localCursor.getInt(0));
      vcDownloadTask.setTime(localCursor.getLong(1));
      vcDownloadTask.setUrl(localCursor.getString(2));
      vcDownloadTask.setType(localCursor.getInt(3));
      vcDownloadTask.setFilePath(localCursor.getString(4));
      vcDownloadTask.setFileName(localCursor.getString(5));
      vcDownloadTask.setSize(localCursor.getInt(6));
      vcDownloadTask.setTitle(localCursor.getString(7));
      vcDownloadTask.setContent(localCursor.getString(localCursor.getColumnIndex(decode("", 334))));
      vcDownloadTask.setFlag(localCursor.getInt(localCursor.getColumnIndex(decode("", 218))));
      vcDownloadTask.setProgress(localCursor.getInt(localCursor.getColumnIndex(decode("", 176))));
    }

    closeCursor(localCursor);
    return vcDownloadTask;
  }

  /**
   * Returns the first column of the first setting row matched by the fixed selection as a string,
   * or null when no row exists or the database is closed.
   */
  public synchronized String getSettingValue()
  {
    String[] arrayOfColumns = { decode("", 735) };
    String str1 = NotificationHelper.decryptString("", 143);

    String[] arrayOfString = { "" };
    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(settingTable, arrayOfColumns, str1, arrayOfString, null, null, null);
    } else {
      localCursor = null;
    }

    String str2 = (localCursor != null) && (localCursor.moveToFirst()) ? localCursor.getString(0) : null;

    closeCursor(localCursor);
    return str2;
  }

  /**
   * Same lookup as getSettingValue but reads the column as a long. It returns -1 when no setting
   * row exists, which saveSetting callers can treat as the cue to insert rather than update.
   */
  public synchronized long getSettingTime()
  {
    String[] arrayOfColumns = { DesCipher.decodeText(90, "") };
    String str1 = decode("", 43);

    String[] arrayOfString = { "" };

    reopenIfClosed();
    Cursor localCursor;
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(settingTable, arrayOfColumns, str1, arrayOfString, null, null, null);
    } else {
      localCursor = null;
    }

    long l1 = (localCursor != null) && (localCursor.moveToFirst()) ? localCursor.getLong(0) : -1L;

    closeCursor(localCursor);
    return l1;
  }

  /**
   * Lists every tag row. Unlike listTags, status is read from the row itself. It returns an empty
   * list, never null, when the table is empty or the database is closed.
   */
  public synchronized List listAllTags()
  {
    Cursor localCursor = null;
    List localObject = new ArrayList();

    String[] arrayOfColumns = { DSWV.decodeString(138, ""), DSWV.decodeString(129, ""), DSWV.decodeString(84, "") };

    reopenIfClosed();
    if ((database != null) && (database.isOpen())) {
      localCursor = database.query(tagTable, arrayOfColumns, null, null, null, null, null);
    }

    if ((localCursor != null) && (localCursor.moveToFirst())) {
      do
      {
        Info locnWcInfo = new Info();
        locnWcInfo.setTitle(localCursor.getString(localCursor.getColumnIndex(DSWV.decodeString(132, ""))));
        locnWcInfo.setUrl(localCursor.getString(localCursor.getColumnIndex(NotificationHelper.decryptString("", 270))));
        locnWcInfo.setStatus(localCursor.getInt(localCursor.getColumnIndex(decode("", 320))));

        localObject.add(locnWcInfo);
      }
      while (localCursor.moveToNext());
    }

    closeCursor(localCursor);
    return localObject;
  }
}
