/*
 * Turns each page cursor of the paged query built in BookmarkDao_Impl.getPagedBookmarks into a
 * list of BookmarkDbModel rows. The class passes its constructor arguments to
 * LimitOffsetPagingSource and overrides e(Cursor) with the same thirteen-column mapping that the
 * DAO's readers use.
 */
package net.daum.android.daum.core.database.browser;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

class BookmarkPagingSource extends LimitOffsetPagingSource<BookmarkDbModel> {
  /**
   * The query, database and table names go straight to the superclass. getPagedBookmarks supplies
   * a query with no arguments and the single table name bookmarks.
   */
  BookmarkPagingSource(RoomSQLiteQuery sourceQuery, RoomDatabase db, String... tables) {
    super(sourceQuery, db, tables);
  }

  /**
   * Reads from the cursor's current position to its end and does not close the cursor. Because the
   * loop starts with moveToNext, a cursor positioned before its first row yields all of its rows,
   * and one already on its last row yields an empty list.
   */
  @Override
  @NonNull
  public ArrayList e(@NonNull final Cursor cursor) {
    // Each column index is resolved from the column name, so the mapping does not depend on the
    // column order of SELECT *.
    final int _cursorIndexOfId = CursorUtil.b(cursor, "_id");
    final int _cursorIndexOfTitle = CursorUtil.b(cursor, "title");
    final int _cursorIndexOfUrl = CursorUtil.b(cursor, "url");
    final int _cursorIndexOfFolder = CursorUtil.b(cursor, "folder");
    final int _cursorIndexOfParent = CursorUtil.b(cursor, "parent");
    final int _cursorIndexOfPosition = CursorUtil.b(cursor, "position");
    final int _cursorIndexOfDeleted = CursorUtil.b(cursor, "deleted");
    final int _cursorIndexOfCreated = CursorUtil.b(cursor, "created");
    final int _cursorIndexOfModified = CursorUtil.b(cursor, "modified");
    final int _cursorIndexOfDirty = CursorUtil.b(cursor, "dirty");
    final int _cursorIndexOfDaumId = CursorUtil.b(cursor, "daum_id");
    final int _cursorIndexOfSourceId = CursorUtil.b(cursor, "source_id");
    final int _cursorIndexOfParentSourceId = CursorUtil.b(cursor, "parent_source_id");
    // The raw ArrayList matches the override's return type. It is presized from getCount and
    // filled in cursor order, which for getPagedBookmarks is position ascending.
    final ArrayList _result = new ArrayList(cursor.getCount());
    while(cursor.moveToNext()) {
      final BookmarkDbModel _item;
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      // folder, deleted and dirty come back as integers, and any nonzero value reads as true.
      final boolean _tmpFolder;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfFolder);
      _tmpFolder = _tmp != 0;
      final Long _tmpParent;
      if (cursor.isNull(_cursorIndexOfParent)) {
        _tmpParent = null;
      } else {
        _tmpParent = cursor.getLong(_cursorIndexOfParent);
      }
      final long _tmpPosition;
      // position is read into a primitive long with no isNull check, unlike the boxed columns
      // around it.
      _tmpPosition = cursor.getLong(_cursorIndexOfPosition);
      final boolean _tmpDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfDeleted);
      _tmpDeleted = _tmp_1 != 0;
      final Long _tmpCreated;
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmpCreated = null;
      } else {
        _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
      }
      final Long _tmpModified;
      if (cursor.isNull(_cursorIndexOfModified)) {
        _tmpModified = null;
      } else {
        _tmpModified = cursor.getLong(_cursorIndexOfModified);
      }
      final boolean _tmpDirty;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfDirty);
      _tmpDirty = _tmp_2 != 0;
      final String _tmpDaumId;
      if (cursor.isNull(_cursorIndexOfDaumId)) {
        _tmpDaumId = null;
      } else {
        _tmpDaumId = cursor.getString(_cursorIndexOfDaumId);
      }
      final String _tmpSourceId;
      if (cursor.isNull(_cursorIndexOfSourceId)) {
        _tmpSourceId = null;
      } else {
        _tmpSourceId = cursor.getString(_cursorIndexOfSourceId);
      }
      final String _tmpParentSourceId;
      if (cursor.isNull(_cursorIndexOfParentSourceId)) {
        _tmpParentSourceId = null;
      } else {
        _tmpParentSourceId = cursor.getString(_cursorIndexOfParentSourceId);
      }
      // Arguments are positional and must follow BookmarkDbModel's constructor order, the same
      // order the DAO's readers use.
      _item = new BookmarkDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpFolder,_tmpParent,_tmpPosition,_tmpDeleted,_tmpCreated,_tmpModified,_tmpDirty,_tmpDaumId,_tmpSourceId,_tmpParentSourceId);
      _result.add(_item);
    }
    return _result;
  }
}
