package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wrapper of an android.content.Intent. */
public class IntentWrapper extends AbsObjectWrapper<android.content.Intent> {
}
