/* Stand-in for the Basic4Android runtime's AbsObjectWrapper (not the vendor's code): a typed holder of one object. */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private Object object;

	@SuppressWarnings("unchecked")
	public T getObject() {
		return (T) object;
	}

	public void setObject(T o) {
		object = o;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper) wrapper).object = o;
		return wrapper;
	}
}
