package anywheresoftware.b4a.samples.httputils2;

/** Type only: the app declares fields of this service type and never uses them. */
public class httputils2service {
}
