/*
 * Room data access for the `water` table. Its only instance operation is update, which writes each
 * WaterEntity, matched by its recordId, inside one transaction. The constructor wires the
 * statement adapters to the database it is given.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterDaoImpl implements WaterDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<WaterEntity> __updateAdapterOfWaterEntity;

  public WaterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new EntityInsertionAdapter<WaterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `water` (`recordId`,`time`,`type`,`description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterEntity value) {
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getTime());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
      }
    };
    // Parameters 1 to 4 set every column, including recordId itself, and parameter 5 matches the
    // row by that same recordId, so the key is written back unchanged. A null type or description
    // is bound as SQL NULL.
    this.__updateAdapterOfWaterEntity = new EntityDeletionOrUpdateAdapter<WaterEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `water` SET `recordId` = ?,`time` = ?,`type` = ?,`description` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterEntity value) {
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getTime());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getRecordId());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // All entities are updated in one transaction. If any statement fails, for example an ABORT on a
  // constraint, the exception skips setTransactionSuccessful and endTransaction rolls everything
  // back. An entity with no matching recordId changes no row, and an empty argument commits an
  // empty transaction.
  @Override
  public void update(WaterEntity... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaterEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
