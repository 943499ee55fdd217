package de.amberhome.locale;

import java.util.Locale;

/** The device's current locale. */
public class AHLocale {
	private Locale locale;
	public void Initialize() {
		locale = Locale.getDefault();
	}
	/** ISO 3166 country code of the locale, e.g. "US". */
	public String getISOCode() {
		return locale.getCountry();
	}
}
