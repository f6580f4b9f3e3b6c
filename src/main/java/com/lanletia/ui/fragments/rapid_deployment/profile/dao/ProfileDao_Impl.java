/*
 * Implements ProfileDao on a RoomDatabase. An INSERT OR REPLACE adapter writes a UserProfile, and
 * a LiveData query reads back the row with the highest id. The bind step maps getters to
 * positional parameters in the insert's column order, and the read maps the same columns back
 * through setters, so a column added to UserProfile must appear in both places. Inserts block the
 * calling thread inside a write transaction. The query runs again whenever user_profile is
 * invalidated.
 */
package com.lanletia.ui.fragments.rapid_deployment.profile.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanletia.models.UserProfile;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UserProfile> __insertAdapterOfUserProfile;

  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so every insert reuses the same SQL and binding code.
    this.__insertAdapterOfUserProfile = new EntityInsertAdapter<UserProfile>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, so the database picks the id. REPLACE
        // deletes any row that conflicts on a unique key before inserting the new one.
        return "INSERT OR REPLACE INTO `user_profile` (`id`,`user_id`,`first_name`,`last_name`,`email`,`phone_number`,`available_days`,`available_time`,`profile_image_url`,`resume_url`,`is_complete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserProfile entity) {
        // Parameters are 1-based and follow the column list: 1 is id, 2 is user_id, and so on up
        // to 11 for is_complete.
        statement.bindLong(1, entity.getId());
        // Each nullable string is bound as NULL when absent, because bindText takes a non-null
        // value.
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmail());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPhoneNumber());
        }
        if (entity.getAvailableDays() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAvailableDays());
        }
        if (entity.getAvailableTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAvailableTime());
        }
        if (entity.getProfileImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getProfileImageUrl());
        }
        // getResume fills the resume_url column.
        if (entity.getResume() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getResume());
        }
        // SQLite has no boolean type, so is_complete is stored as 1 or 0.
        final int _tmp = entity.isComplete() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
  }

  @Override
  public long insertUserProfile(final UserProfile userProfile) {
    // Runs on the calling thread in a transaction that is not read-only, and returns the row id
    // from insertAndReturnId.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfUserProfile.insertAndReturnId(_connection, userProfile);
    });
  }

  @Override
  public LiveData<UserProfile> getUserProfile() {
    final String _sql = "SELECT * FROM user_profile ORDER BY id DESC LIMIT 1";
    // Watches user_profile, so any write to that table reruns the query and posts a new value. The
    // false argument runs the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_profile"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so their order in the table does not matter. A missing
        // column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_number");
        final int _columnIndexOfAvailableDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "available_days");
        final int _columnIndexOfAvailableTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "available_time");
        final int _columnIndexOfProfileImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_image_url");
        final int _columnIndexOfResume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resume_url");
        final int _columnIndexOfIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_complete");
        final UserProfile _result;
        // One step reads the single row that LIMIT 1 allows, the highest id. An empty table yields
        // null, and LiveData observers receive that null.
        if (_stmt.step()) {
          _result = new UserProfile();
          final int _tmpId;
          // The stored long is narrowed to int, so an id above Integer.MAX_VALUE would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          _result.setPhoneNumber(_tmpPhoneNumber);
          final String _tmpAvailableDays;
          if (_stmt.isNull(_columnIndexOfAvailableDays)) {
            _tmpAvailableDays = null;
          } else {
            _tmpAvailableDays = _stmt.getText(_columnIndexOfAvailableDays);
          }
          _result.setAvailableDays(_tmpAvailableDays);
          final String _tmpAvailableTime;
          if (_stmt.isNull(_columnIndexOfAvailableTime)) {
            _tmpAvailableTime = null;
          } else {
            _tmpAvailableTime = _stmt.getText(_columnIndexOfAvailableTime);
          }
          _result.setAvailableTime(_tmpAvailableTime);
          final String _tmpProfileImageUrl;
          if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
            _tmpProfileImageUrl = null;
          } else {
            _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl);
          }
          _result.setProfileImageUrl(_tmpProfileImageUrl);
          final String _tmpResume;
          if (_stmt.isNull(_columnIndexOfResume)) {
            _tmpResume = null;
          } else {
            _tmpResume = _stmt.getText(_columnIndexOfResume);
          }
          _result.setResume(_tmpResume);
          // Any nonzero stored value reads as true.
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsComplete));
          _result.setComplete(_tmp != 0);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup throws.
        _stmt.close();
      }
    });
  }

  // This DAO uses no type converters, so Room has none to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
