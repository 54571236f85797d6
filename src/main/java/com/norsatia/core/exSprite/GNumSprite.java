/*
 * The constructor and setNum feed the text into the width while it is not fixed. draw looks up
 * each character by its index in the digits-plus-symbols alphabet and places that cell at a
 * running x offset.
 */
package com.norsatia.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Text drawn from one strip cut into equal cells, "0123456789" then the symbols; each character advances a cell plus
 * spacing. The size follows the text until setWidth fixes the width; type bit 1 (HCENTER) centres the text in it,
 * otherwise it is drawn from the left.
 */
public class GNumSprite extends Actor {
	private static final String DIGITS = "0123456789";
	private final String chars;
	private final TextureRegion[] cells;
	private final float cellWidth;
	private final int spacing;
	private final int type;
	private String text;
	private boolean fixedWidth;

	public GNumSprite(TextureRegion strip, int num, int spacing, byte type) {
		this(strip, String.valueOf(num), "", spacing, type);
	}

	public GNumSprite(TextureRegion strip, String text, String symbols, int spacing, int type) {
		chars = DIGITS + symbols;
		cells = new TextureRegion[chars.length()];
		// One cell per alphabet character: a 120 px strip with symbols ":/" has 12 cells, each 10
		// px wide.
		cellWidth = (float) strip.getRegionWidth() / cells.length;
		// Cells are cut in texture u rather than pixels. The strip's v and v2 are kept, so a
		// flipped strip stays flipped.
		float du = (strip.getU2() - strip.getU()) / cells.length;
		for (int i = 0; i < cells.length; i++) {
			float u = strip.getU() + du * i;
			cells[i] = new TextureRegion(strip.getTexture(), u, strip.getV(), u + du, strip.getV2());
		}
		this.spacing = spacing;
		this.type = type;
		setHeight(strip.getRegionHeight());
		setNum(text);
	}

	public static GNumSprite getNumSprite(TextureRegion strip, int num, int spacing, byte type) {
		return new GNumSprite(strip, num, spacing, type);
	}

	public static GNumSprite getNumSprite(TextureRegion strip, int num, String symbols, int spacing, byte type) {
		return new GNumSprite(strip, String.valueOf(num), symbols, spacing, type);
	}

	public static GNumSprite getNumSprite(TextureRegion strip, String text, String symbols, int spacing, byte type) {
		return new GNumSprite(strip, text, symbols, spacing, type);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String text) {
		this.text = text;
		if (!fixedWidth) {
			// Calls super.setWidth, so resizing to the text does not mark the width as fixed.
			super.setWidth(textWidth());
		}
	}

	@Override
	public void setWidth(float width) {
		fixedWidth = true;
		super.setWidth(width);
	}

	private float textWidth() {
		// No spacing follows the last cell: "12" with 10 px cells and spacing 2 is 2*(10+2)-2 = 22
		// px. Empty text is 0.
		return text.length() == 0 ? 0 : text.length() * (cellWidth + spacing) - spacing;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// Takes half the slack: a fixed width of 40 with 22 px of text starts at 9.
		float off = (type & 1) != 0 ? (getWidth() - textWidth()) / 2 : 0;
		for (int i = 0; i < text.length(); i++, off += cellWidth + spacing) {
			// originX - off makes every cell scale around the actor's origin rather than its own.
			// Rotation is passed as 0, so the actor's rotation is not applied.
			batch.draw(cells[chars.indexOf(text.charAt(i))], getX() + off, getY(), getOriginX() - off, getOriginY(), cellWidth,
					getHeight(), getScaleX(), getScaleY(), 0);
		}
	}
}
