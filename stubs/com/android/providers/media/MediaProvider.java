/*
 * Stand-in for the device's media provider (authority "media"), which Robolectric does not have.
 * It answers MediaStore.Images queries from the image files really present on external storage:
 * every query first brings an in-memory SQLite table up to date with the files (new files get the
 * next _id, rows of deleted files go), then runs the caller's projection, selection and sort order
 * on it. Register it as the device's OS would: Robolectric.setupContentProvider(MediaProvider.class, "media").
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MediaProvider extends ContentProvider {

	private static final String TABLE = "images";
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
				+ " _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, width INTEGER, height INTEGER,"
				+ " orientation INTEGER, datetaken INTEGER, date_added INTEGER, date_modified INTEGER,"
				+ " bucket_id INTEGER, bucket_display_name TEXT)");
		return true;
	}

	/** content://media/<volume>/images/media[/<id>]: the id, or -1 for the whole table; null for anything else. */
	private static Long imageId(Uri uri) {
		List<String> segments = uri.getPathSegments();
		if (segments.size() < 3 || !"images".equals(segments.get(1)) || !"media".equals(segments.get(2))) {
			return null;
		}
		return segments.size() > 3 ? Long.parseLong(segments.get(3)) : -1L;
	}

	private static String withId(String selection, long id) {
		if (id < 0) {
			return selection;
		}
		String byId = "_id=" + id;
		return selection == null || selection.trim().isEmpty() ? byId : byId + " AND (" + selection + ")";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Long id = imageId(uri);
		if (id == null) {
			return null;
		}
		scan();
		return db.query(TABLE, projection, withId(selection, id), selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (imageId(uri) == null || values == null || values.getAsString("_data") == null) {
			return null;
		}
		scan();
		File file = new File(values.getAsString("_data"));
		long id = rowId(file.getAbsolutePath());
		if (id < 0) {
			ContentValues row = describe(file);
			row.putAll(values);
			id = db.insert(TABLE, null, row);
		}
		return id < 0 ? null : ContentUris.withAppendedId(baseUri(uri), id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		Long id = imageId(uri);
		return id == null ? 0 : db.delete(TABLE, withId(selection, id), selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		Long id = imageId(uri);
		return id == null ? 0 : db.update(TABLE, values, withId(selection, id), selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		Long id = imageId(uri);
		if (id == null) {
			return null;
		}
		if (id < 0) {
			return "vnd.android.cursor.dir/image";
		}
		Cursor c = db.query(TABLE, new String[] { "mime_type" }, "_id=" + id, null, null, null, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	private static Uri baseUri(Uri uri) {
		List<String> segments = uri.getPathSegments();
		return uri.buildUpon().path(null).appendPath(segments.get(0)).appendPath("images").appendPath("media").build();
	}

	private long rowId(String path) {
		Cursor c = db.query(TABLE, new String[] { "_id" }, "_data=?", new String[] { path }, null, null, null);
		try {
			return c.moveToFirst() ? c.getLong(0) : -1;
		} finally {
			c.close();
		}
	}

	/** Brings the table up to date with the image files under external storage. */
	private void scan() {
		Set<String> present = new HashSet<String>();
		collect(Environment.getExternalStorageDirectory(), present);
		Cursor c = db.query(TABLE, new String[] { "_id", "_data", "date_modified", "_size" }, null, null, null, null, null);
		Set<String> known = new HashSet<String>();
		try {
			while (c.moveToNext()) {
				File file = new File(c.getString(1));
				if (!present.contains(file.getAbsolutePath())) {
					db.delete(TABLE, "_id=" + c.getLong(0), null);
				} else if (c.getLong(2) != file.lastModified() / 1000 || c.getLong(3) != file.length()) {
					db.update(TABLE, describe(file), "_id=" + c.getLong(0), null);
					known.add(file.getAbsolutePath());
				} else {
					known.add(file.getAbsolutePath());
				}
			}
		} finally {
			c.close();
		}
		for (String path : present) {
			if (!known.contains(path)) {
				db.insert(TABLE, null, describe(new File(path)));
			}
		}
	}

	private static void collect(File dir, Set<String> into) {
		File[] files = dir.listFiles();
		if (files == null || new File(dir, ".nomedia").exists()) {
			return;
		}
		for (File file : files) {
			if (file.getName().startsWith(".")) {
				continue;
			}
			if (file.isDirectory()) {
				collect(file, into);
			} else if (mimeType(file.getName()) != null) {
				into.add(file.getAbsolutePath());
			}
		}
	}

	private static String mimeType(String name) {
		String lower = name.toLowerCase(Locale.ROOT);
		if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
			return "image/jpeg";
		}
		if (lower.endsWith(".png")) {
			return "image/png";
		}
		if (lower.endsWith(".gif")) {
			return "image/gif";
		}
		if (lower.endsWith(".bmp")) {
			return "image/bmp";
		}
		if (lower.endsWith(".webp")) {
			return "image/webp";
		}
		return null;
	}

	/** The columns the OS's media scanner fills for one file. */
	private static ContentValues describe(File file) {
		ContentValues row = new ContentValues();
		String name = file.getName();
		File parent = file.getAbsoluteFile().getParentFile();
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		// A stream of its own: BitmapFactory.decodeFile closes its stream through a libcore call
		// that needs java.io opened to reflection.
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				BitmapFactory.decodeStream(in, null, bounds);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// Not readable: width and height stay unknown.
		}
		row.put("_data", file.getAbsolutePath());
		row.put("_display_name", name);
		row.put("title", name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
		row.put("mime_type", mimeType(name) != null ? mimeType(name) : "image/*");
		row.put("_size", file.length());
		row.put("width", bounds.outWidth);
		row.put("height", bounds.outHeight);
		row.put("orientation", 0);
		row.put("datetaken", file.lastModified());
		row.put("date_added", file.lastModified() / 1000);
		row.put("date_modified", file.lastModified() / 1000);
		// As on a device: the bucket is the folder, its id the hash of the lower-cased folder path.
		row.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
		row.put("bucket_display_name", parent.getName());
		return row;
	}
}
