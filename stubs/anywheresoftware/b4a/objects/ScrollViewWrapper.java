package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Basic ScrollView: a vertical android.widget.ScrollView holding one inner panel of the given height (px). */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/**
	 * No ScrollChanged event is ever raised here, unlike the library's ScrollView.
	 */
	public void Initialize(BA ba, int innerHeight) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
		setObject(sv);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public int getScrollPosition() {
		return getObject().getScrollY();
	}

	/** Before the first layout the inner panel has no height yet, so the scroll is repeated once laid out. */
	public void setScrollPosition(final int y) {
		final ScrollView sv = getObject();
		sv.scrollTo(0, y);
		if (sv.getScrollY() != y)
			sv.post(() -> sv.scrollTo(0, y));
	}
}
