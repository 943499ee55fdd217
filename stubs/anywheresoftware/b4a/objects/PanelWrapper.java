package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Basic Panel: a BALayout holding its children at absolute px positions. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new BALayout(ba.context));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/**
	 * Inflates res/layout/<name>.xml (an AbsoluteLayout whose size in dp is the design size), moves its children into
	 * this panel scaled to the panel's size, binds each view with an id to the field _<id> of the module owning ba
	 * and wires <id without trailing digits>_click.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		// The library reads a .bal designer file from the assets and returns its LayoutValues.
		// This stub instead inflates an Android XML layout resource looked up under one fixed
		// package name, and returns nothing.
		ViewGroup panel = getObject();
		Context ctx = ba.context;
		int id = ctx.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", "raldadex.wordgamespro");
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, new FrameLayout(ctx), false);
		ViewGroup.LayoutParams design = root.getLayoutParams();
		int pw = getWidth(), ph = getHeight();
		if (pw <= 0)
			pw = ctx.getResources().getDisplayMetrics().widthPixels;
		if (ph <= 0)
			ph = ctx.getResources().getDisplayMetrics().heightPixels;
		float sx = design.width > 0 ? pw / (float) design.width : 1, sy = design.height > 0 ? ph / (float) design.height : 1;
		move(root, panel, design.width > 0 ? design.width : pw, design.height > 0 ? design.height : ph, sx, sy, ba);
	}

	private static void move(ViewGroup from, ViewGroup to, int designWidth, int designHeight, float sx, float sy, BA ba) throws Exception {
		while (from.getChildCount() > 0) {
			View c = from.getChildAt(0);
			from.removeViewAt(0);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) c.getLayoutParams();
			int w = lp.width < 0 ? designWidth - lp.x : lp.width, h = lp.height < 0 ? designHeight - lp.y : lp.height;
			if (c instanceof AbsoluteLayout) {
				BALayout p = new BALayout(c.getContext());
				p.setId(c.getId());
				p.setBackground(c.getBackground());
				p.setVisibility(c.getVisibility());
				move((ViewGroup) c, p, w, h, sx, sy, ba);
				c = p;
			}
			to.addView(c, new BALayout.LayoutParams(Math.round(lp.x * sx), Math.round(lp.y * sy), Math.round(w * sx), Math.round(h * sy)));
			bind(c, ba);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(View v, BA ba) throws Exception {
		if (v.getId() == View.NO_ID)
			return;
		String name = v.getResources().getResourceEntryName(v.getId());
		// The library takes the event prefix from each view's designer EventName property. Here it
		// is the id with trailing digits removed, so btn1 and btn2 both raise btn_click.
		wireClick(ba, name.replaceAll("\\d+$", ""), v);
		Class<?> module = ba.eventsTarget != null ? ba.eventsTarget.getClass() : Class.forName(ba.className);
		Field f;
		try {
			f = module.getField("_" + name.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return;
		}
		Object owner = Modifier.isStatic(f.getModifiers()) ? null : ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		AbsObjectWrapper w = (AbsObjectWrapper) f.get(owner);
		if (w == null) {
			w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
			f.set(owner, w);
		}
		w.setObject(v);
	}
}
