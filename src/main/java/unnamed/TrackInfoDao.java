/*
 * Stores ad tracking records in the SQLite table track_info_table through a shared database
 * helper, stamping each insert with the current time in create_time. Callers reach it through a
 * lazily created instance. Rows less than one day old can be read back, older rows purged, and
 * single rows removed by log_id. Every method catches exceptions, logs them and returns false, 0,
 * or an empty or partly filled list instead of throwing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TrackInfoDao {
   private static TrackInfoDao instance;
   private final TrackDatabaseHelper dbHelper;
   /**
    * The query reads create_time as well, but parseCursor never copies it into TrackInfo.
    */
   private static final String[] COLUMNS = new String[]{"ad_id", "track_link", "track_type", "create_time", "log_id"};

   private TrackInfoDao(Context context) {
      this.dbHelper = TrackDatabaseHelper.getInstance(context);
   }

   /**
    * Only the context from the first call is used; contexts passed in later calls are ignored.
    */
   public static TrackInfoDao getInstance(Context context) {
      if (instance == null) {
         instance = new TrackInfoDao(context);
      }

      return instance;
   }

   /**
    * getColumnIndex returns -1 for a column that is absent, which leaves that field at the
    * TrackInfo default.
    */
   private TrackInfo parseCursor(Cursor cursor) {
      TrackInfo info = new TrackInfo();
      int logIdIndex = cursor.getColumnIndex("log_id");
      int adIdIndex = cursor.getColumnIndex("ad_id");
      int trackLinkIndex = cursor.getColumnIndex("track_link");
      int trackTypeIndex = cursor.getColumnIndex("track_type");
      if (logIdIndex >= 0) {
         info.setLogId(cursor.getString(logIdIndex));
      }

      if (adIdIndex >= 0) {
         info.setAdId(cursor.getString(adIdIndex));
      }

      if (trackLinkIndex >= 0) {
         info.setTrackLink(cursor.getString(trackLinkIndex));
      }

      if (trackTypeIndex >= 0) {
         info.setTrackType(cursor.getInt(trackTypeIndex));
      }

      return info;
   }

   public boolean insert(TrackInfo info) {
      try {
         SQLiteDatabase db = this.dbHelper.getWritableDatabase();
         ContentValues values = new ContentValues();
         values.put("log_id", info.getLogId());
         values.put("ad_id", info.getAdId());
         values.put("track_type", info.getTrackType());
         values.put("track_link", info.getTrackLink());
         values.put("create_time", System.currentTimeMillis());
         // SQLiteDatabase.insert returns -1 on failure, and that is mapped to false.
         long rowId = db.insert("track_info_table", (String)null, values);
         return rowId != -1L;
      } catch (Exception e) {
         Logger.log(e);
         return false;
      }
   }

   // Removes entries older than one day.
   public int deleteExpired() {
      try {
         SQLiteDatabase db = this.dbHelper.getWritableDatabase();
         String whereClause = "create_time < ?";
         // The cutoff is now minus 86400000 ms (24 hours). Example: at now = 100000000, rows with
         // create_time below 13600000 are deleted. The method returns the number of rows removed.
         String[] whereArgs = new String[]{"" + (System.currentTimeMillis() - 86400000L)};
         return db.delete("track_info_table", whereClause, whereArgs);
      } catch (Exception e) {
         Logger.log(e);
         return 0;
      }
   }

   // Returns entries created within the last day.
   public List<TrackInfo> queryRecent() {
      ArrayList list = new ArrayList();

      try {
         SQLiteDatabase db = this.dbHelper.getReadableDatabase();
         String table = "track_info_table";
         String[] columns = COLUMNS;
         String selection = "create_time > ?";
         // The comparison is strict, so a row stamped exactly at the cutoff is neither returned
         // here nor removed by the strict less-than in deleteExpired.
         String[] selectionArgs = new String[]{"" + (System.currentTimeMillis() - 86400000L)};
         String groupBy = null;
         String having = null;
         String orderBy = null;
         Cursor cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);

         while(cursor.moveToNext()) {
            list.add(this.parseCursor(cursor));
         }

         // Reached only when the loop completes; after an exception, the rows added so far are
         // still returned.
         cursor.close();
      } catch (Exception e) {
         Logger.log(e);
      }

      return list;
   }

   public boolean deleteByLogId(String logId) {
      boolean result = false;

      try {
         SQLiteDatabase db = this.dbHelper.getWritableDatabase();
         String whereClause = "log_id = ?";
         String[] whereArgs = new String[]{logId};
         boolean deleted;
         // delete returns a row count of zero or more, so result becomes true whenever the call
         // completes, even if no row matched; it stays false only after an exception.
         if (db.delete("track_info_table", whereClause, whereArgs) >= 0) {
            deleted = true;
         } else {
            deleted = result;
         }

         result = deleted;
      } catch (Exception e) {
         Logger.log(e);
      }

      return result;
   }
}
