/*
 * A single-layer bar that centres the foreground inside the background and sets max and value
 * together.
 */
package com.norsatia.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A one-layer bar with fg centred on bg. */
public class SProgressActor extends GProgressActor {
	public SProgressActor(TextureRegion bg, TextureRegion fg) {
		super(bg, fg);
		setFgXY((bg.getRegionWidth() - fg.getRegionWidth()) / 2f, (bg.getRegionHeight() - fg.getRegionHeight()) / 2f);
	}

	public void setValue(float value, float max) {
		// setMax fills the bar first. As a result, setValue(0, 50) calls end on every call, even
		// if the bar was already empty.
		setMax(max);
		setProgress(value);
	}
}
