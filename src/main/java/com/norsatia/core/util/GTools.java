/*
 * new Color(int) reads the int as RGBA8888, so 0xff0000ff is opaque red.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.graphics.Color;

public class GTools {

	public static Color getColor(int rgba8888) {
		return new Color(rgba8888);
	}
}
