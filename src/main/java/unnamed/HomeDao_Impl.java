package unnamed;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDao_Impl implements HomeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeEntity> __insertionAdapterOfHomeEntity;
  private final EntityDeletionOrUpdateAdapter<HomeEntity> __updateAdapterOfHomeEntity;
  private final EntityDeletionOrUpdateAdapter<HomeEntity> __deleteAdapterOfHomeEntity;

  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeEntity = new EntityInsertionAdapter<HomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `home_cache` (`cacheId`,`data`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeEntity value) {
        stmt.bindLong(1, value.getCacheId());
        stmt.bindString(2, value.getData());
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__updateAdapterOfHomeEntity = new EntityDeletionOrUpdateAdapter<HomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `home_cache` SET `cacheId` = ?,`data` = ?,`timestamp` = ? WHERE `cacheId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeEntity value) {
        stmt.bindLong(1, value.getCacheId());
        stmt.bindString(2, value.getData());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getCacheId());
      }
    };
    this.__deleteAdapterOfHomeEntity = new EntityDeletionOrUpdateAdapter<HomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_cache` WHERE `cacheId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeEntity value) {
        stmt.bindLong(1, value.getCacheId());
      }
    };
  }

  @Override
  public List<Long> insert(final HomeEntity... caches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfHomeEntity.insertAndReturnIdsList(caches);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HomeEntity... caches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomeEntity.handleMultiple(caches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HomeEntity... caches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfHomeEntity.handleMultiple(caches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeEntity> getAll() {
    final String _sql = "SELECT * FROM home_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<HomeEntity> _result = new ArrayList<HomeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeEntity _item = new HomeEntity();
        _item.setCacheId(_cursor.getInt(_cursorIndexOfCacheId));
        _item.setData(_cursor.getString(_cursorIndexOfData));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
