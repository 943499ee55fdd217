package anywheresoftware.b4a;

/** Basic class modules extend ImplB4AClass (and implement BA.SubDelegator). */
public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;

		/** BA of the activity hosting this instance (through the shared process BA), else the instance's own BA. */
		public BA getActivityBA() {
			BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			return a != null ? a : ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
