package com.sollalor.haircut.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollalor.haircut.data.model.SoundCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SoundCategory> __insertionAdapterOfSoundCategory;

  public CategoryDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSoundCategory = new EntityInsertionAdapter<SoundCategory>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row whose id already exists is deleted and rewritten, so a
        // duplicate id overwrites rather than fails.
        return "INSERT OR REPLACE INTO `category` (`id`,`nameCategory`,`textColor`,`backgroundPath`,`iconImage`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundCategory value) {
        // A null id binds NULL, which SQLite turns into a new rowid if id is an INTEGER PRIMARY
        // KEY.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNameCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameCategory());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTextColor());
        }
        if (value.getBackgroundPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundPath());
        }
        if (value.getIconImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconImage());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<SoundCategory> category) {
    // Throws if called from inside a coroutine-suspending transaction, where this blocking call
    // could deadlock.
    db.assertNotSuspendingTransaction();
    // One transaction for the whole list: either every category is written or none is; an empty
    // list commits nothing.
    db.beginTransaction();
    try {
      __insertionAdapterOfSoundCategory.insert(category);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SoundCategory>> getAllCategory() {
    final String _sql = "SELECT * from category ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query on a background thread whenever the category table is invalidated; false
    // means the query runs outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<SoundCategory>>() {
      @Override
      public List<SoundCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCategory");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
          final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImage");
          // getCount() only presizes the list; rows are still read one by one until moveToNext()
          // returns false.
          final List<SoundCategory> _result = new ArrayList<SoundCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SoundCategory _item;
            _item = new SoundCategory();
            final Integer _tmpId;
            // Checked before getInt because getInt returns 0 for NULL, which would hide a missing
            // value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpNameCategory;
            if (_cursor.isNull(_cursorIndexOfNameCategory)) {
              _tmpNameCategory = null;
            } else {
              _tmpNameCategory = _cursor.getString(_cursorIndexOfNameCategory);
            }
            _item.setNameCategory(_tmpNameCategory);
            final Integer _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final String _tmpBackgroundPath;
            if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
              _tmpBackgroundPath = null;
            } else {
              _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
            }
            _item.setBackgroundPath(_tmpBackgroundPath);
            final String _tmpIconImage;
            if (_cursor.isNull(_cursorIndexOfIconImage)) {
              _tmpIconImage = null;
            } else {
              _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
            }
            _item.setIconImage(_tmpIconImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled statement is returned to RoomSQLiteQuery only when this callable is
      // garbage-collected, so it stays usable for every re-run while the LiveData is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
