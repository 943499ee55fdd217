package anywheresoftware.b4a.objects;

import android.widget.ImageView;
import anywheresoftware.b4a.BA;

/** Basic ImageView: an android.widget.ImageView. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new ImageView(ba.context));
	}
}
