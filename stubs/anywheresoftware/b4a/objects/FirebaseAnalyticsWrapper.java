package anywheresoftware.b4a.objects;

/** Stand-in for Firebase Analytics: keeps and sends nothing. */
public class FirebaseAnalyticsWrapper {
	public void Initialize() {
	}
}
