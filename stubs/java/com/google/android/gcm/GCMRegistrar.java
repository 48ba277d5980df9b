/*
 * Stand-in for the old GCM client's GCMRegistrar (com.google.android.gcm), which no registry
 * serves: the two checks the app calls, which throw as the client's do when push can't work.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GCMRegistrar {
	private static final String PERMISSAO_RECEBER = "com.google.android.c2dm.permission.RECEIVE";

	private GCMRegistrar() {
	}

	/** Throws when the device has no push service: no app holds its permission. */
	public static void checkDevice(Context context) {
		try {
			context.getPackageManager().getPermissionInfo(PERMISSAO_RECEBER, 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new UnsupportedOperationException("Device does not have package com.google.android.gsf");
		}
	}

	/** Throws when the app's manifest does not ask for the permission to receive push messages. */
	public static void checkManifest(Context context) {
		if (context.checkCallingOrSelfPermission(PERMISSAO_RECEBER) != PackageManager.PERMISSION_GRANTED) {
			throw new IllegalStateException("Application does not define permission " + PERMISSAO_RECEBER);
		}
	}
}
