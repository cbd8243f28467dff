package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 广告上报记录库
 */
public class TrackDatabaseHelper extends SQLiteOpenHelper {
    private static volatile TrackDatabaseHelper instance;

    private TrackDatabaseHelper(Context context) {
        super(context, "ad_track.db", null, 1);
    }

    public static TrackDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackDatabaseHelper.class) {
                if (instance == null) {
                    instance = new TrackDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS track_info_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, log_id TEXT, ad_id TEXT, track_type INTEGER, track_link TEXT, create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
