package com.norsatia.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The dialog of a rank's story from StoryConfig.xml ("out" before the boss, "end" after it): one
 * line per tap, then the end runnable.
 */
public class StoryGroup extends Group {
	/**
	 * One shared instance, so the XML is parsed only once.
	 */
	private static StoryGroup storyGroup;
	/**
	 * Parsed at construction, so the first getStoryGroup call reads the file.
	 */
	private final XmlReader.Element stories = new XmlReader().parse(Gdx.files.internal(
			PAK_ASSETS.DATABASE_PATH + PAK_ASSETS.DATABASE_NAME[PAK_ASSETS.DATABASE_STORYCONFIG]));
	private XmlReader.Element story;
	private Runnable endRunnable;
	private int line;
	private Image head;
	private GTextActor text;

	public static StoryGroup getStoryGroup() {
		if (storyGroup == null) {
			storyGroup = new StoryGroup();
		}
		return storyGroup;
	}

	/** Finds the story of the rank for the key in the mode and keeps it for initUI. */
	public boolean have(int rank, String key, boolean simple) {
		for (XmlReader.Element s : stories.getChildrenByName("story")) {
			// A story matches on rank, type and mode together; the first match wins.
			if (s.getInt("rank") == rank && s.get("type").equals(key) && s.getBoolean("simple") == simple) {
				story = s;
				return true;
			}
		}
		return false;
	}

	public void initUI() {
		clear();
		setSize(848, 480);
		setTouchable(Touchable.enabled);
		// Every showing restarts at the first line.
		line = 0;
		Image touch = new Image(Tools.getImage(PAK_ASSETS.IMG_TOUCH_SCREEN));
		touch.setPosition(848 - touch.getWidth(), 480 - touch.getHeight());
		addActor(touch);
		head = new Image();
		head.setPosition(20, 300);
		addActor(head);
		text = new GTextActor(GAssetsManager.getBitmapFont("font/font1.fnt"));
		text.setPosition(200, 380);
		text.setSize(600, 60);
		addActor(text);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (++line < story.getChildCount()) {
					show();
				} else {
					remove();
					// The end runnable must have been set.
					endRunnable.run();
				}
			}
		});
		show();
	}

	private void show() {
		// Each child element of the story is a line with a head image id and a text.
		XmlReader.Element l = story.getChild(line);
		head.setDrawable(new TextureRegionDrawable(Tools.getImage(l.getInt("head"))));
		// Resized to the new image, as heads differ in size.
		head.setSize(head.getPrefWidth(), head.getPrefHeight());
		text.setText(l.get("text"));
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Follows the camera, so the dialog stays on screen in battle.
		setX(Tools.setOffX);
	}
}
