package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wrapper of an exception (the Error parameter of Application_Error). */
public class B4AException extends AbsObjectWrapper<Exception> {
}
