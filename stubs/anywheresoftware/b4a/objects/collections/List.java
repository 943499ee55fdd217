package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Basic List: uninitialized until Initialize/Initialize2. */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	/** A new list holding the given list's items. */
	public void Initialize2(List items) {
		// Copies the items, where B4A shares one list between both Lists.
		setObject(new ArrayList<Object>(items.getObject()));
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List items) {
		getObject().addAll(items.getObject());
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object item) {
		getObject().set(index, item);
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}

	public int getSize() {
		return getObject().size();
	}
}
