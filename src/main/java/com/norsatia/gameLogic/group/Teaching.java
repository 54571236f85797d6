/*
 * Guides the player through a fixed list of tutorial steps, saving the next expected (group,
 * child) in the "teaching" preferences. Screens call checkTeach with their own step; only the
 * saved step shows, as a dimmed overlay with a hint text and a finger at a point adjusted to the
 * current screen, and any tap on it removes it and saves the following step. The same preferences
 * hold the tryOut counter and the gifBuy flag.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.scene.GameUI;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.gameLogic.ui.SelectRankUI;
import com.norsatia.gameLogic.ui.components.RankIcon;
import com.norsatia.gameLogic.ui.components.SlideRank;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The tutorial. The saved (group, child) is the next step; checkTeach shows that step's hint over
 * the screen, and tapping the hint moves on to the following step. child is a global step counter
 * that the battle compares with 5, 10 and 17. It also keeps the trial of hero 3 and the newbie gift.
 */
public class Teaching extends Group {
	/**
	 * The steps the game calls, in order: group, child, finger x, finger y, and for a control on a
	 * tab of the hero menu, that tab.
	 */
	private static final int[][] STEPS = { { 1, 1, 622, 453 }, { 1, 2, 255, 195 }, { 1, 8, 440, 370 },
			{ 2, 9, 440, 370 }, { 3, 11, 620, 65 }, { 4, 14, 500, 350, 0 }, { 4, 15, 330, 160 }, { 4, 17, 588, 420 },
			{ 4, 19, 440, 370 }, { 5, 20, 440, 370 }, { 6, 22, 740, 65 }, { 8, 25, 630, 400, 2 } };
	private static final String[] HINTS = { "点击进入关卡", "选择关卡开始战斗", "点击确定领取奖励", "点击确定领取奖励", "升级技能提升战力",
			"使用经验书提升等级", "挑战下一关", "能量满时释放必杀技", "点击确定领取奖励", "点击确定领取奖励", "点亮武灵获得属性", "充能点亮武灵" };
	/**
	 * Single shared overlay, reused for every step.
	 */
	private static Teaching teaching;

	public static Teaching getTeaching() {
		if (teaching == null)
			teaching = new Teaching();
		return teaching;
	}

	private static Preferences save() {
		return Gdx.app.getPreferences("teaching");
	}

	/**
	 * An empty save starts at group 1, child 1, the first entry of STEPS.
	 */
	public static int getGroudId() {
		return save().getInteger("group", 1);
	}

	public static int getChildId() {
		return save().getInteger("child", 1);
	}

	public void checkTeach(int group, final int child) {
		// A stage means the hint is already on screen, so repeated calls do not rebuild it.
		if (group != getGroudId() || child != getChildId() || getStage() != null)
			return;
		int step = 0;
		// Assumes child is listed in STEPS; after the last step the saved group becomes 9, which
		// no entry matches.
		while (STEPS[step][1] != child)
			step++;
		// Index of the step a tap will save.
		final int next = step + 1;
		int x = STEPS[step][2], y = STEPS[step][3];
		// The exp book step points at the first book the player holds (book C, the level 3 reward, by play).
		if (child == 14) {
			int book = 0;
			while (book < 2 && GameData.getExpBooks().get(book).getNumber() == 0)
				book++;
			// Book slots are 116 apart; for example an empty first book and a held second give x =
			// 500 + 116 = 616. With books 0 and 1 empty it points at slot 2 unchecked.
			x += book * 116;
		}
		// The next level step points at the icon of the level to play next.
		if (child == 15)
			for (Actor ranks : SelectRankUI.getSelectRankUI().getChildren()) {
				RankIcon icon = ranks instanceof SlideRank && ranks.isVisible() ? ((SlideRank) ranks).getCurrentIcon() : null;
				if (icon != null) {
					// The icon's place inside its SlideRank is added to the SlideRank's, then
					// shifted 31 and 32.
					x = (int) (ranks.getX() + icon.getX()) + 31;
					y = (int) (ranks.getY() + icon.getY()) + 32;
				}
			}
		if (STEPS[step].length > 4) {
			// A tab's control shows only on the hero menu; while another tab is open, the finger
			// points at the tab.
			if (MainUI.getMainUI().getStage() == null)
				return;
			Actor tab = MainUI.getMainUI().findActor("touchButton" + STEPS[step][4]);
			if (tab.isTouchable()) {
				x = (int) tab.getX() + 55;
				// The finger then sits 55 into the tab at the tab row's height.
				y = 65;
			}
		}
		// The battle shows the ultimate's button only after this step; its hint points at it.
		if (child == 17)
			GameUI.getGameUI().setKillSow(true);
		// Group.clear also removes actions and listeners, so the tap listener below never piles
		// up.
		clear();
		setSize(848, 480);
		TextureActor mask = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		mask.getColor().a = 0.4f;
		addActor(mask);
		GTextActor text = new GTextActor(GAssetsManager.getBitmapFont("font/font1.fnt"));
		text.setColor(Color.WHITE);
		text.setSize(400, 30);
		text.setAlignment(Align.center);
		text.setText(HINTS[step]);
		// y grows upward: a finger in the upper half gets the text 120 below it, otherwise above;
		// for example y 453 puts it at 333.
		text.setPosition(424, y > 240 ? y - 120 : y + 120, Align.center);
		addActor(text);
		// A cached particle system is reused if present, else a new one is built.
		GParticleSystem finger = GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER);
		if (finger == null)
			finger = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER);
		finger.create(this, x, y);
		TextureActor hand = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_HAND));
		hand.setPosition(x, y);
		addActor(hand);
		// A tap anywhere on the overlay advances, not only on the pointed control.
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float cx, float cy) {
				remove();
				Preferences save = save();
				// For example tapping step (4, 14) saves (4, 15); after the last step it saves
				// group 9 and child 26.
				save.putInteger("group", next < STEPS.length ? STEPS[next][0] : 9);
				save.putInteger("child", next < STEPS.length ? STEPS[next][1] : child + 1);
				save.flush();
			}
		});
		// The max layer keeps the hint above every other panel.
		GameStage.addToLayer(GameLayer.max, this);
	}

	/** In battle the camera has moved by Tools.setOffX; the hint goes with it. */
	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
	}

	public static int getTryOut() {
		return save().getInteger("tryOut", 0);
	}

	public static void nextTryOut() {
		// Adds one to the saved count and writes at once.
		save().putInteger("tryOut", getTryOut() + 1).flush();
	}

	public static void TryEnd() {
		// Sets the count straight to 4.
		save().putInteger("tryOut", 4).flush();
	}

	public static void buyXS_Gif() {
		// Persisted, so the purchase is remembered across runs.
		save().putBoolean("gifBuy", true).flush();
	}

	public static boolean isGifBuy() {
		return save().getBoolean("gifBuy", false);
	}
}
