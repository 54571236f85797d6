/*
 * A scene2d Image built from a TextureRegion, with nothing added.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GImage extends Image {

	public GImage(TextureRegion region) {
		super(region);
	}
}
