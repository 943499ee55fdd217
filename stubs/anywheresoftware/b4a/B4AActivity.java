package anywheresoftware.b4a;

/** Implemented by the activity modules. */
public interface B4AActivity {
	public void addMenuItem(B4AMenuItem item);
}
