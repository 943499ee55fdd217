package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.ArrayList;

/** Basic ListView: rows of two lines and a bitmap; a row click raises <eventName>_itemclick(position, value). */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;

	public void Initialize(final BA ba, String eventName) {
		final ListView lv = new ListView(ba.context);
		setObject(lv);
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(ba.context);
		lv.setAdapter(new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position)[3];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				return twoLinesAndBitmap.row(parent.getContext(), items.get(position));
			}
		});
		final String ev = eventName.toLowerCase(BA.cul) + "_itemclick";
		// Only row clicks are wired here; the library's ListView also raises
		// <eventName>_ItemLongClick, which this stub never does.
		if (eventName.length() > 0)
			lv.setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(lv, ev, position, items.get(position)[3]));
	}

	/**
	 * The library's ListView also has AddSingleLine, AddTwoLines and their row layouts; this stub
	 * offers only the two-lines-and-bitmap row.
	 */
	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object returnValue) {
		items.add(new Object[] { text1, text2, bitmap, returnValue });
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		getObject();
		return twoLinesAndBitmap;
	}

	/** The row template shared by all rows: its views' geometry, colours and visibility are copied into each row. */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		public final ImageViewWrapper ImageView = new ImageViewWrapper();
		private int itemHeight;

		TwoLinesAndBitmapLayout(Context ctx) {
			float dip = ctx.getResources().getDisplayMetrics().density;
			itemHeight = Math.round(60 * dip);
			Label.setObject(template(new TextView(ctx), 60, 5, 30, dip));
			Label.setTextColor(Color.WHITE);
			Label.setTextSize(18);
			SecondLabel.setObject(template(new TextView(ctx), 60, 35, 20, dip));
			SecondLabel.setTextColor(Color.LTGRAY);
			SecondLabel.setTextSize(14);
			ImageView.setObject(template(new android.widget.ImageView(ctx), 5, 5, 50, dip));
			ImageView.setWidth(Math.round(50 * dip));
		}

		private static <V extends View> V template(V v, int left, int top, int height, float dip) {
			v.setLayoutParams(new BALayout.LayoutParams(Math.round(left * dip), Math.round(top * dip), BALayout.LayoutParams.MATCH_PARENT, Math.round(height * dip)));
			if (v instanceof TextView)
				((TextView) v).setGravity(Gravity.CENTER_VERTICAL);
			return v;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}

		View row(Context ctx, Object[] item) {
			BALayout row = new BALayout(ctx);
			row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
			ImageView iv = new ImageView(ctx);
			iv.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
			iv.setImageBitmap((Bitmap) item[2]);
			copy(ImageView.getObject(), iv, row);
			copy(Label.getObject(), text(ctx, Label.getObject(), (CharSequence) item[0]), row);
			copy(SecondLabel.getObject(), text(ctx, SecondLabel.getObject(), (CharSequence) item[1]), row);
			return row;
		}

		private static TextView text(Context ctx, TextView template, CharSequence text) {
			TextView t = new TextView(ctx);
			t.setText(text);
			t.setTextColor(template.getCurrentTextColor());
			t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			t.setGravity(template.getGravity());
			t.setTypeface(template.getTypeface());
			return t;
		}

		private static void copy(View template, View v, ViewGroup row) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
			v.setVisibility(template.getVisibility());
			row.addView(v, new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
		}
	}
}
