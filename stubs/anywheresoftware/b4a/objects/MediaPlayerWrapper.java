package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;

/** Basic MediaPlayer (only declared by the app). */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
}
