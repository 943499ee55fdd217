package anywheresoftware.b4a.keywords;

/** Screen size in px and the display scale. */
public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
