/*
 * Robolectric shadow whose checkGL20 always answers true, so the Android backend classes
 * instrumented by the tests' Config accept a device with no GL.
 */
package com.norsatia.test;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The phone's answer to "has OpenGL ES 2.0": Robolectric has no GL. */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
