/*
 * Stores and reads battery records in a Room-managed SQLite table named battery. Inserts and
 * updates go through prepared-statement adapters, each batch inside its own transaction. Reads run
 * raw SQL and copy cursor columns into new BatteryRecord objects. Every method uses the one
 * RoomDatabase given to the constructor. Each method that touches it first asserts it is not
 * inside a suspending transaction, so these calls belong in blocking code. getBatteryList runs no
 * query of its own; it passes this instance to the interface's default implementation.
 */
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
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryDao_Impl implements BatteryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BatteryRecord> __insertionAdapterOfBatteryRecord;

  private final EntityDeletionOrUpdateAdapter<BatteryRecord> __updateAdapterOfBatteryRecord;

  public BatteryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBatteryRecord = new EntityInsertionAdapter<BatteryRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so a record whose id is still 0 is inserted
        // without an explicit key. Any other id is written as given, and INSERT OR ABORT fails the
        // statement on a constraint conflict such as a duplicate id.
        return "INSERT OR ABORT INTO `battery` (`id`,`time`,`powerConsumption`,`chargingCapacity`,`todayChargingNum`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryRecord value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text; reordering one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getPowerConsumption());
        stmt.bindLong(4, value.getChargingCapacity());
        stmt.bindLong(5, value.getTodayChargingNum());
      }
    };
    this.__updateAdapterOfBatteryRecord = new EntityDeletionOrUpdateAdapter<BatteryRecord>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by the record's id, and id is set to that same value, so an update
        // never moves a record to another key. A record with no matching row updates nothing and
        // raises no error.
        return "UPDATE OR ABORT `battery` SET `id` = ?,`time` = ?,`powerConsumption` = ?,`chargingCapacity` = ?,`todayChargingNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getPowerConsumption());
        stmt.bindLong(4, value.getChargingCapacity());
        stmt.bindLong(5, value.getTodayChargingNum());
        // Position 6 fills the WHERE id placeholder, not a column.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // No type converters are needed because every column is bound and read as a plain long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertBatteries(final BatteryRecord... records) {
    __db.assertNotSuspendingTransaction();
    // All records go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls back the whole batch. The returned list holds one new
    // row id per record, in argument order.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBatteryRecord.insertAndReturnIdsList(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BatteryRecord... records) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple runs the update once per record; a failure part way rolls back the earlier
    // updates in the batch as well.
    __db.beginTransaction();
    try {
      __updateAdapterOfBatteryRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BatteryRecord> getBatteryList(long startTime, long endTime) {
    return BatteryDao.DefaultImpls.getBatteryList(BatteryDao_Impl.this, startTime, endTime);
  }

  @Override
  public List<BatteryRecord> queryBatteryRange(long startTime, long endTime) {
    // Both bounds are inclusive, so a record whose time equals startTime or endTime is returned.
    // The SQL has no ORDER BY, so row order is whatever SQLite yields.
    final String _sql = "select * from battery where time>=? and time <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement must both be released in finally; release hands the
    // RoomSQLiteQuery back to Room's shared pool for reuse.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than per row; a missing
      // column throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPowerConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "powerConsumption");
      final int _cursorIndexOfChargingCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingCapacity");
      final int _cursorIndexOfTodayChargingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "todayChargingNum");
      final List<BatteryRecord> _result = new ArrayList<BatteryRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatteryRecord _item;
        _item = new BatteryRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpPowerConsumption;
        _tmpPowerConsumption = _cursor.getInt(_cursorIndexOfPowerConsumption);
        _item.setPowerConsumption(_tmpPowerConsumption);
        final int _tmpChargingCapacity;
        _tmpChargingCapacity = _cursor.getInt(_cursorIndexOfChargingCapacity);
        _item.setChargingCapacity(_tmpChargingCapacity);
        final int _tmpTodayChargingNum;
        _tmpTodayChargingNum = _cursor.getInt(_cursorIndexOfTodayChargingNum);
        _item.setTodayChargingNum(_tmpTodayChargingNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryEarliestTime() {
    // Returns the smallest stored time; an empty table yields 0, which looks the same as a row
    // whose time is 0.
    final String _sql = "select time from battery order by time asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryLatestTime() {
    // Same as queryEarliestTime but sorted descending, so it returns the largest time, or 0 when
    // the table is empty.
    final String _sql = "select time from battery order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
