package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Common base of the view wrappers: geometry in px read from the absolute LayoutParams, and the shared view members. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wraps the new view and wires <eventName>_click when the module has that sub ("" wires none). */
	protected void innerInitialize(BA ba, String eventName, T view) {
		setObject(view);
		// Only Click is wired; B4A views also raise <eventName>_LongClick.
		wireClick(ba, eventName, view);
	}

	static void wireClick(final BA ba, String eventName, View view) {
		final String ev = eventName.toLowerCase(BA.cul) + "_click";
		if (eventName.length() > 0 && ba.subExists(ev))
			view.setOnClickListener(v -> ba.raiseEvent(v, ev));
	}

	private BALayout.LayoutParams absolute() {
		View v = getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams n = new BALayout.LayoutParams(v.getLeft(), v.getTop(), lp == null ? v.getWidth() : lp.width, lp == null ? v.getHeight() : lp.height);
		v.setLayoutParams(n);
		return n;
	}

	private ViewGroup.LayoutParams params() {
		View v = getObject();
		return v.getLayoutParams() == null ? absolute() : v.getLayoutParams();
	}

	public int getLeft() {
		View v = getObject();
		return v.getLayoutParams() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) v.getLayoutParams()).left : v.getLeft();
	}

	public void setLeft(int left) {
		absolute().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		View v = getObject();
		return v.getLayoutParams() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) v.getLayoutParams()).top : v.getTop();
	}

	public void setTop(int top) {
		absolute().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		View v = getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : v.getWidth();
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = params();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public int getHeight() {
		View v = getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : v.getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = params();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	/**
	 * The old background, with its rounded corners, is replaced by a plain ColorDrawable; B4A
	 * keeps the corners when the background is a GradientDrawable.
	 */
	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		View v = getObject();
		v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(), bitmap));
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	/** Text members shared by Label, Button and CheckBox. Text size is in sp both ways. */
	public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
		public String getText() {
			return getObject().getText().toString();
		}

		public void setText(CharSequence text) {
			getObject().setText(text);
		}

		public void setTextColor(int color) {
			getObject().setTextColor(color);
		}

		public float getTextSize() {
			TextView v = getObject();
			return v.getTextSize() / v.getResources().getDisplayMetrics().scaledDensity;
		}

		public void setTextSize(float size) {
			getObject().setTextSize(size);
		}

		public void setGravity(int gravity) {
			getObject().setGravity(gravity);
		}

		public void setTypeface(Typeface typeface) {
			getObject().setTypeface(typeface);
		}
	}
}
