package flm.b4a.betterdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * Blocking AlertDialogs: the buttons (positive, cancel, negative) answer DialogResponse POSITIVE, CANCEL, NEGATIVE;
 * "" hides a button; a dialog ended any other way answers CANCEL.
 */
public class BetterDialogs {
	/** The question and the input field of InputBox; getAnswer() gives the typed text afterwards. */
	public static class InputParams {
		public int Gravity;
		private String question = "", answer = "";
		private int questionTextSize, inputTextSize, spaceBetween, inputType = InputType.TYPE_CLASS_TEXT;
		private boolean withSuggestions;
		public void Initialize() {
		}
		/** HTML text shown above the input field. */
		public void setQuestion(String html) {
			question = html;
		}
		public void setQuestionTextSize(int size) {
			questionTextSize = size;
		}
		/** Pixels between the question and the input field. */
		public void setSpaceBetween(int px) {
			spaceBetween = px;
		}
		public void setInputTextSize(int size) {
			inputTextSize = size;
		}
		public void setInputType(int type) {
			inputType = type;
		}
		public void setWithSuggestions(boolean b) {
			withSuggestions = b;
		}
		/** Name of a sub that would validate the input; no caller defines it, so nothing is called. */
		public void setValidationCallback(String sub) {
		}
		public String getAnswer() {
			return answer;
		}
	}

	public static int MsgBox(String title, String message, String positive, String cancel, String negative, Object icon, BA ba) {
		return show(new AlertDialog.Builder(BA.currentActivity(ba)).setTitle(title).setMessage(message), positive, cancel, negative, icon);
	}

	public static int InputBox(String title, InputParams params, String positive, String cancel, String negative, Object icon, BA ba) {
		Activity act = BA.currentActivity(ba);
		LinearLayout layout = new LinearLayout(act);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView question = new TextView(act);
		question.setText(android.text.Html.fromHtml(params.question));
		if (params.questionTextSize > 0)
			question.setTextSize(params.questionTextSize);
		EditText input = new EditText(act);
		input.setInputType(params.withSuggestions ? params.inputType : params.inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		if (params.inputTextSize > 0)
			input.setTextSize(params.inputTextSize);
		input.setGravity(params.Gravity);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = params.spaceBetween;
		layout.addView(question);
		layout.addView(input, lp);
		int result = show(new AlertDialog.Builder(act).setTitle(title).setView(layout), positive, cancel, negative, icon);
		params.answer = input.getText().toString();
		return result;
	}

	private static int show(AlertDialog.Builder b, String positive, String cancel, String negative, Object icon) {
		final int[] result = { Integer.MIN_VALUE };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				result[0] = which; // the DialogResponse values are the DialogInterface button ids
			}
		};
		Msgbox.buttons(b, positive, cancel, negative, click);
		if (icon != null)
			b.setIcon((Drawable) icon);
		return Msgbox.showModal(b.create(), result);
	}
}
