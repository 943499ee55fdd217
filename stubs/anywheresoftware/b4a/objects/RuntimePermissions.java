package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.io.File;

/** Runtime permissions helper; only the app-specific external folder is used here (it needs no permission). */
public class RuntimePermissions {
	public String GetSafeDirDefaultExternal(String subFolder) {
		File dir = BA.applicationContext.getExternalFilesDir(null);
		if (subFolder.length() > 0) {
			dir = new File(dir, subFolder);
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}
}
