package anywheresoftware.b4a.objects;

import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** Service plumbing of the service modules. */
public class ServiceHelper {
	public ServiceHelper(android.app.Service service) {
	}

	public static void init() {
	}

	/** Holds other modules' starts until the Starter service has been created (as Android creates it first). */
	public static class StarterHelper {
		private static boolean starterCreated;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		private static void startStarter(BA processBA) {
			try {
				processBA.context.startService(new Intent(processBA.context, Class.forName("raldadex.wordgamespro.starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		/** Called by the queued runnables once they ran; runWaitForLayouts already took them off the list. */
		public static void removeWaitForLayout() {
		}

		/** Called at the end of the Starter's onCreate: posts every start that waited for it. */
		public static void runWaitForLayouts() {
			starterCreated = true;
			ArrayList<Runnable> runs = new ArrayList<Runnable>(waiting);
			waiting.clear();
			for (Runnable r : runs)
				BA.handler.post(r);
		}

		/** Runs handleStart now and returns true once the Starter exists; otherwise starts the Starter and returns false. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterCreated) {
				startStarter(processBA);
				return false;
			}
			handleStart.run();
			return true;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean b) {
			if (!starterCreated)
				startStarter(processBA);
			return starterCreated;
		}

		/** True when the Starter exists; otherwise waitForLayout runs once it has been created. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean b) {
			if (starterCreated)
				return true;
			waiting.add(waitForLayout);
			startStarter(processBA);
			return false;
		}
	}
}
