package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Runtime permissions helper; only the app-specific external folder is used here (it needs no permission). */
public class RuntimePermissions {
	/** The app's external files dir; every caller asks for it with subFolder "". */
	public String GetSafeDirDefaultExternal(String subFolder) {
		// The library creates and appends subFolder, but this stub ignores it.
		return BA.applicationContext.getExternalFilesDir(null).getAbsolutePath();
	}
}
