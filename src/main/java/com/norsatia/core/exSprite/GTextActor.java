/*
 * Rebuilds the GlyphLayout every frame from the actor's width and alignment, then shifts it
 * vertically within the actor's height. The font is shared, so its scale is changed only while
 * draw runs.
 */
package com.norsatia.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/** Text in the actor's box (y-down: the first line at the top), tinted by the actor's colour. */
public class GTextActor extends Actor {
	private final BitmapFont font;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color color = new Color();
	private String text;
	private final boolean wrap;
	private int align = Align.topLeft;
	private float fontScale = 1;

	public GTextActor(BitmapFont font) {
		this(font, "", true);
	}

	/** wrap: break lines at the box width (when it has one). */
	public GTextActor(BitmapFont font, String text, boolean wrap) {
		this.font = font;
		this.text = text;
		this.wrap = wrap;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setAlignment(int align) {
		this.align = align;
	}

	/** Scales the font so a line is px high. */
	public void setFontSzie(int px) {
		// A font with lineHeight 32 and px 24 gives 0.75; draw multiplies this into the font's own
		// scale.
		fontScale = px / font.getData().lineHeight;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		BitmapFontData data = font.getData();
		float scaleX = data.scaleX, scaleY = data.scaleY;
		data.setScale(scaleX * fontScale * getScaleX(), scaleY * fontScale * getScaleY());
		// Works on a copy, so parentAlpha never changes the actor's own colour.
		color.set(getColor()).a *= parentAlpha;
		// The layout handles horizontal alignment within getWidth(). Wrapping is off when the box
		// has no width.
		layout.setText(font, text, color, getWidth(), align, wrap && getWidth() > 0);
		float y = getY();
		if (Align.isCenterVertical(align)) {
			// Adds half the spare height: a 100-high box with 40 of text moves down 30, and bottom
			// alignment moves it the full 60.
			y += (getHeight() - layout.height) / 2;
		} else if (Align.isBottom(align)) {
			y += getHeight() - layout.height;
		}
		font.draw(batch, layout, getX(), y);
		// Restores the saved scale so other users of the shared font see it unchanged.
		data.setScale(scaleX, scaleY);
	}
}
