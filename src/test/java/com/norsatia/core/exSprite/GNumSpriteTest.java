/*
 * Tests GNumSprite against the IMG_NUMBER_EXP strip, read as 11 equal cells, by drawing into a
 * proxy Batch that records which cell each draw used and at what x. The first test covers a
 * left-aligned sprite with negative spacing and its width after setNum; the second a centred
 * sprite whose width is set by hand.
 */
package com.norsatia.core.exSprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.test.Headless;
import com.selrelio.tools.Tools;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class GNumSpriteTest {
	/** Draws as {cell index, x} for a strip of 11 cells ("0123456789+"). */
	private static List<float[]> draws(GNumSprite sprite, TextureRegion strip) {
		final List<float[]> out = new ArrayList<float[]>();
		// du is one cell's width in texture u units, so a drawn region's u offset from the strip's
		// u, divided by du, gives its cell index.
		final float du = (strip.getU2() - strip.getU()) / 11;
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
				(proxy, m, a) -> {
					// Only draw calls whose first argument is a TextureRegion are recorded; every
					// other Batch call is ignored.
					if (m.getName().equals("draw") && a[0] instanceof TextureRegion) {
						float cell = (((TextureRegion) a[0]).getU() - strip.getU()) / du;
						out.add(new float[] {Math.round(cell), (Float) a[1]});
					}
					return null;
				});
		sprite.draw(batch, 1);
		return out;
	}

	@Test
	public void cutsTheStripIntoDigitsThenSymbolsAndAdvancesByCellPlusSpacing() {
		Headless.onGameThread(() -> {
			TextureRegion strip = Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP);
			float cell = strip.getRegionWidth() / 11f;
			GNumSprite sprite = GNumSprite.getNumSprite(strip, "+25", "+", -2, (byte) 0);
			sprite.setPosition(100, 0);
			// Three cells with spacing −2 between each pair: 3·cell + 2·(−2) = 3·cell − 4.
			assertEquals(3 * cell - 4, sprite.getWidth(), 0.01f);
			assertEquals(strip.getRegionHeight(), sprite.getHeight(), 0.01f);
			List<float[]> d = draws(sprite, strip);
			assertEquals(3, d.size());
			// The '+' is cell 10, after the ten digits; each following glyph starts cell − 2
			// further right.
			assertArrayEquals(new float[] {10, 100}, d.get(0), 0.01f);
			assertArrayEquals(new float[] {2, 100 + cell - 2}, d.get(1), 0.01f);
			assertArrayEquals(new float[] {5, 100 + 2 * (cell - 2)}, d.get(2), 0.01f);

			sprite.setNum(7);
			// A single digit with no spacing shrinks the width to one cell.
			assertEquals(cell, sprite.getWidth(), 0.01f);
		});
	}

	@Test
	public void centredTypeKeepsASetWidthAndCentresTheText() {
		Headless.onGameThread(() -> {
			TextureRegion strip = Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP);
			float cell = strip.getRegionWidth() / 11f;
			GNumSprite sprite = GNumSprite.getNumSprite(strip, 4, "+", 0, (byte) 3);
			sprite.setWidth(100);
			sprite.setNum(44);
			assertEquals(100, sprite.getWidth(), 0.01f);
			// Type 3 keeps the width set by setWidth, so two cells of text start (100 − 2·cell) /
			// 2 in.
			assertEquals((100 - 2 * cell) / 2, draws(sprite, strip).get(0)[1], 0.01f);
		});
	}
}
