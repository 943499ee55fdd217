/*
 * Reads and sets stream volumes through the system AudioManager, and builds a send intent for an
 * HTML e-mail whose attachment paths become file URIs: one goes in as a single stream extra, and
 * several go in as a list.
 */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

/** Audio volume of the device streams, and the e-mail intent builder. */
public class Phone {
	private static AudioManager audio() {
		return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
	}
	public int GetMaxVolume(int stream) {
		return audio().getStreamMaxVolume(stream);
	}
	public int GetVolume(int stream) {
		return audio().getStreamVolume(stream);
	}
	public void SetVolume(int stream, int volume, boolean showUI) {
		audio().setStreamVolume(stream, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
	}
	/** An e-mail with an HTML body and file attachments (paths), built as an ACTION_SEND intent (ACTION_SEND_MULTIPLE
	 *  for several attachments). */
	public static class Email {
		public String Subject = "";
		public String Body = "";
		public anywheresoftware.b4a.objects.collections.List Attachments = new anywheresoftware.b4a.objects.collections.List();
		public Email() {
			Attachments.Initialize();
		}
		public Intent GetHtmlIntent() {
			ArrayList<Uri> uris = new ArrayList<Uri>();
			for (int i = 0; i < Attachments.getSize(); i++)
				uris.add(Uri.fromFile(new java.io.File(String.valueOf(Attachments.Get(i)))));
			Intent in = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
			in.setType("text/html");
			in.putExtra(Intent.EXTRA_SUBJECT, Subject);
			in.putExtra(Intent.EXTRA_TEXT, android.text.Html.fromHtml(Body));
			if (uris.size() == 1)
				in.putExtra(Intent.EXTRA_STREAM, uris.get(0));
			else if (uris.size() > 1)
				in.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			return in;
		}
	}
}
