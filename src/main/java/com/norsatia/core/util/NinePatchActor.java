/*
 * Draws a NinePatch stretched to the actor's bounds and tinted by the actor's colour times
 * parentAlpha. creatNinePatch builds patches that come out upright on the y-down stage.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NinePatchActor extends Actor {
	private final NinePatch patch;

	public NinePatchActor(NinePatch patch, float x, float y, float width, float height) {
		this.patch = patch;
		setBounds(x, y, width, height);
	}

	/** A nine-patch of a y-down (flipped) region that draws upright on the y-down stage. */
	public static NinePatch creatNinePatch(TextureRegion region, int left, int right, int top, int bottom) {
		TextureRegion r = new TextureRegion(region);
		// Flipping the copy undoes the source's flip, so regionX and regionY address its true
		// top-left in the texture; the caller's region is left untouched.
		r.flip(false, true);
		int x = r.getRegionX(), y = r.getRegionY();
		// left+right and top+bottom must not exceed the region's size. For example, a 30x30 region
		// with all margins 10 leaves a 10x10 middle, and ys becomes y+20, y+10, y.
		int mw = r.getRegionWidth() - left - right, mh = r.getRegionHeight() - top - bottom;
		// NinePatch draws its "top" row last in y, i.e. lowest on this stage: give it the image's bottom.
		int[] xs = {x, x + left, x + left + mw}, ws = {left, mw, right};
		int[] ys = {y + top + mh, y + top, y}, hs = {bottom, mh, top};
		TextureRegion[] patches = new TextureRegion[9];
		for (int i = 0; i < 9; i++) {
			patches[i] = new TextureRegion(r.getTexture(), xs[i % 3], ys[i / 3], ws[i % 3], hs[i / 3]);
			// Each piece is flipped back to y-down, matching the source region.
			patches[i].flip(false, true);
		}
		return new NinePatch(patches);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		patch.draw(batch, getX(), getY(), getWidth(), getHeight());
	}
}
