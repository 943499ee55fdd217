package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** SQLite database on android.database.sqlite. Errors (missing table or column) are thrown to the caller. */
public class SQL {
	private SQLiteDatabase db;
	/** Opens dir/fileName, creating the file when createIfNeeded. */
	public void Initialize(String dir, String fileName, boolean createIfNeeded) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				createIfNeeded ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}
	public boolean IsInitialized() {
		return db != null;
	}
	public void ExecNonQuery(String sql) {
		db.execSQL(sql);
	}
	/** Runs sql with the list's items bound to its ? parameters. */
	public void ExecNonQuery2(String sql, anywheresoftware.b4a.objects.collections.List args) {
		Object[] a = new Object[args.getSize()];
		for (int i = 0; i < a.length; i++)
			a[i] = args.Get(i);
		db.execSQL(sql, a);
	}
	public Cursor ExecQuery(String sql) {
		return db.rawQuery(sql, null);
	}
	public Cursor ExecQuery2(String sql, String[] args) {
		return db.rawQuery(sql, args);
	}
	/** First column of the first row, or null when there is no row. */
	public String ExecQuerySingleResult(String sql) {
		return ExecQuerySingleResult2(sql, null);
	}
	public String ExecQuerySingleResult2(String sql, String[] args) {
		Cursor c = db.rawQuery(sql, args);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}
	/** A query result, read row by row with setPosition. */
	public static class CursorWrapper {
		private Cursor cursor;
		public void setObject(Cursor c) {
			cursor = c;
		}
		public int getRowCount() {
			return cursor.getCount();
		}
		public void setPosition(int row) {
			cursor.moveToPosition(row);
		}
		/** The column's value as text; null for SQL NULL. */
		public String GetString(String columnName) {
			return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
		}
		public long GetLong(String columnName) {
			return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
		}
		public void Close() {
			cursor.close();
		}
	}
}
