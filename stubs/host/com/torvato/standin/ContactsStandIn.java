// Host side: stand-in for the phone's contacts database (Robolectric has no contacts provider),
// registered under ContactsContract.AUTHORITY by HostSetup. An in-memory SQLite database with the
// ContactsContract uris and columns the address book uses: contacts (_id; deleting one deletes its
// raw contacts and data), raw_contacts (inserting one makes its contact), data (contact_id,
// raw_contact_id, mimetype, data1-data2) and groups (title). Each uri takes an appended id.
package com.torvato.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactsStandIn extends ContentProvider {
  private static final String[] PATHS = {"contacts", "raw_contacts", "data", "groups"};
  private static final String[] TABLES = {"contacts", "raw_contacts", "data_rows", "contact_groups"};
  private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    for (int i = 0; i < PATHS.length; i++) {
      MATCHER.addURI(ContactsContract.AUTHORITY, PATHS[i], 2 * i);
      MATCHER.addURI(ContactsContract.AUTHORITY, PATHS[i] + "/#", 2 * i + 1);
    }
  }

  private SQLiteOpenHelper helper;

  @Override
  public boolean onCreate() {
    helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
      @Override
      public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
      }

      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER"
            + " NOT NULL REFERENCES contacts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE data_rows (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER"
            + " NOT NULL REFERENCES raw_contacts(_id) ON DELETE CASCADE, mimetype TEXT NOT NULL,"
            + " data1 TEXT, data2 TEXT)");
        db.execSQL("CREATE VIEW data AS SELECT d.*, r.contact_id AS contact_id"
            + " FROM data_rows d JOIN raw_contacts r ON r._id = d.raw_contact_id");
        db.execSQL("CREATE TABLE contact_groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    };
    return true;
  }

  private static int match(Uri uri) {
    int match = MATCHER.match(uri);
    if (match < 0) {
      throw new IllegalArgumentException("Unknown uri " + uri);
    }
    return match;
  }

  /** The selection, narrowed to the uri's appended id when it has one. */
  private static String where(Uri uri, String selection) {
    if (match(uri) % 2 == 0) {
      return selection;
    }
    return selection == null ? "_id = ?" : "_id = ? AND (" + selection + ")";
  }

  private static String[] whereArgs(Uri uri, String[] selectionArgs) {
    if (match(uri) % 2 == 0) {
      return selectionArgs;
    }
    List<String> args = new ArrayList<>();
    args.add(uri.getLastPathSegment());
    if (selectionArgs != null) {
      args.addAll(Arrays.asList(selectionArgs));
    }
    return args.toArray(new String[0]);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // The returned cursor has no notification uri, and neither insert nor delete calls
    // notifyChange, so content observers on contacts uris hear of no change here, unlike the
    // phone's contacts provider, which notifies them.
    int match = match(uri);
    String table = match / 2 == 2 ? "data" : TABLES[match / 2];
    return helper.getReadableDatabase().query(table, projection, where(uri, selection),
        whereArgs(uri, selectionArgs), null, null, sortOrder);
  }

  @Override
  public String getType(Uri uri) {
    // Gives null for every uri, unlike the phone's contacts provider, which answers a MIME type
    // for each contacts, raw contacts, data and groups uri.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    int match = match(uri);
    if (match % 2 == 1 || match == 0) {
      throw new UnsupportedOperationException("Insert not supported on " + uri);
    }
    SQLiteDatabase db = helper.getWritableDatabase();
    ContentValues row = new ContentValues(values);
    if (match / 2 == 1) {
      row.put("contact_id", db.insertOrThrow("contacts", "_id", new ContentValues()));
    }
    return ContentUris.withAppendedId(uri, db.insertOrThrow(TABLES[match / 2], null, row));
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return helper.getWritableDatabase().delete(TABLES[match(uri) / 2], where(uri, selection),
        whereArgs(uri, selectionArgs));
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // Every update throws here, while the phone's contacts provider updates rows such as data and
    // groups.
    throw new UnsupportedOperationException("Update not supported on " + uri);
  }
}
