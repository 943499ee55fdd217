package uk.co.martinpearman.b4a.text;

/** HTML text helper on android.text.Html. */
public class Html {
	/** Styled text from HTML; its toString() is the plain text. */
	public static CharSequence FromHtml(String html) {
		return android.text.Html.fromHtml(html);
	}
}
