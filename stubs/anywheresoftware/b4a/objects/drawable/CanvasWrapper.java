package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Basic Canvas (only declared by the app) and its Bitmap wrapper. */
public class CanvasWrapper {

	/** Wrapper of android.graphics.Bitmap, loaded from the APK assets (dir = File.DirAssets) or from a file. */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			setObject(decode(dir, fileName, 1));
		}

		/** Decodes with the largest power-of-two subsampling that keeps the bitmap at least width x height. */
		public void InitializeSample(String dir, String fileName, int width, int height) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			try (InputStream in = open(dir, fileName)) {
				BitmapFactory.decodeStream(in, null, o);
			}
			int sample = 1;
			while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
				sample *= 2;
			setObject(decode(dir, fileName, sample));
		}

		private static Bitmap decode(String dir, String fileName, int sample) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			try (InputStream in = open(dir, fileName)) {
				Bitmap b = BitmapFactory.decodeStream(in, null, o);
				if (b == null)
					throw new IOException("Error loading bitmap: " + fileName);
				return b;
			}
		}

		private static InputStream open(String dir, String fileName) throws IOException {
			if (dir.equals(Common.File.getDirAssets()))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}
	}
}
