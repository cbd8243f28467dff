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
public final class SettingDao_Impl implements SettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingEntity> __insertionAdapterOfSettingEntity;
  private final EntityDeletionOrUpdateAdapter<SettingEntity> __deleteAdapterOfSettingEntity;
  private final EntityDeletionOrUpdateAdapter<SettingEntity> __updateAdapterOfSettingEntity;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingEntity = new EntityInsertionAdapter<SettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `setting_table` (`key`,`data`,`timestamp`,`flag`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        stmt.bindString(1, value.getKey());
        stmt.bindString(2, value.getData());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getFlag());
        stmt.bindLong(5, value.getType());
      }
    };
    this.__deleteAdapterOfSettingEntity = new EntityDeletionOrUpdateAdapter<SettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `setting_table` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        stmt.bindString(1, value.getKey());
      }
    };
    this.__updateAdapterOfSettingEntity = new EntityDeletionOrUpdateAdapter<SettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `setting_table` SET `key` = ?,`data` = ?,`timestamp` = ?,`flag` = ?,`type` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingEntity value) {
        stmt.bindString(1, value.getKey());
        stmt.bindString(2, value.getData());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getFlag());
        stmt.bindLong(5, value.getType());
        stmt.bindString(6, value.getKey());
      }
    };
  }

  @Override
  public List<Long> insertSettings(final SettingEntity... settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSettingEntity.insertAndReturnIdsList(settings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SettingEntity... settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfSettingEntity.handleMultiple(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SettingEntity... settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSettingEntity.handleMultiple(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SettingEntity> getByType(final int type) {
    final String _sql = "SELECT * from setting_table where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SettingEntity> _result = new ArrayList<SettingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingEntity _item = new SettingEntity();
        _item.setKey(_cursor.getString(_cursorIndexOfKey));
        _item.setData(_cursor.getString(_cursorIndexOfData));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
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
  public List<SettingEntity> getById(final String id) {
    final String _sql = "SELECT * from setting_table where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SettingEntity> _result = new ArrayList<SettingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingEntity _item = new SettingEntity();
        _item.setKey(_cursor.getString(_cursorIndexOfKey));
        _item.setData(_cursor.getString(_cursorIndexOfData));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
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
