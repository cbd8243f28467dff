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
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicDownload> __insertionAdapterOfMusicDownload;
  private final EntityDeletionOrUpdateAdapter<MusicDownload> __deleteAdapterOfMusicDownload;
  private final EntityDeletionOrUpdateAdapter<MusicDownload> __updateAdapterOfMusicDownload;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDownload = new EntityInsertionAdapter<MusicDownload>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `music_download` (`id`,`key`,`data`,`timestamp`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownload value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getKey());
        stmt.bindString(3, value.getData());
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getType());
      }
    };
    this.__deleteAdapterOfMusicDownload = new EntityDeletionOrUpdateAdapter<MusicDownload>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `music_download` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMusicDownload = new EntityDeletionOrUpdateAdapter<MusicDownload>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `music_download` SET `id` = ?,`key` = ?,`data` = ?,`timestamp` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownload value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getKey());
        stmt.bindString(3, value.getData());
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public List<Long> insert(final MusicDownload... mine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMusicDownload.insertAndReturnIdsList(mine);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MusicDownload... mine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfMusicDownload.handleMultiple(mine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicDownload... mine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicDownload.handleMultiple(mine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MusicDownload> getByType(final int type) {
    final String _sql = "SELECT * from music_download where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<MusicDownload> _result = new ArrayList<MusicDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDownload _item = new MusicDownload();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setKey(_cursor.getString(_cursorIndexOfKey));
        _item.setData(_cursor.getString(_cursorIndexOfData));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MusicDownload> getByKeyAndType(final String key, final int type) {
    final String _sql = "SELECT * from music_download where `key` = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    _statement.bindLong(2, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<MusicDownload> _result = new ArrayList<MusicDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDownload _item = new MusicDownload();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setKey(_cursor.getString(_cursorIndexOfKey));
        _item.setData(_cursor.getString(_cursorIndexOfData));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
