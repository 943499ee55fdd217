package anywheresoftware.b4a.objects;

import android.view.View;

/** Wrapper of any android.view.View (GetView results, ConvertToWrapper target). */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
