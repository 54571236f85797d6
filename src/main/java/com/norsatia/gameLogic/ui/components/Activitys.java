/*
 * Builds a toggleable activity menu: tapping the launcher button stretches a nine-patch bar and
 * slides option buttons out, and a second tap or a tap outside slides them back. Activitys is a
 * lazily created singleton kept inside a host group. While open it moves to the stage's UI layer
 * over an invisible full-screen catcher, and once closed it returns to the host at its stored
 * offset. ActionGroup runs the animations, guarded by its isOpen and isRun flags, and reports
 * completion through the RunListener callbacks startOver and endOver. setButtonParent must run
 * before the first open, since both directions read the host position.
 */
package com.norsatia.gameLogic.ui.components;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.hide;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.show;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.ui.Bulletin;
import com.norsatia.gameLogic.ui.Luckdraw;
import com.norsatia.gameLogic.ui.Recharge;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

/**
 * 活动主界面
 * 
 */
public class Activitys extends Group implements RunListener {
	
	/**
	 * Single shared instance created on the first call to getActivitys; init can be called again
	 * to rebuild its children.
	 */
	private static Activitys activitys;
	
	private Group buttonParent;
	
	/**
	 * Offset of this menu inside buttonParent, used to place it in the host and, with the host's
	 * own position added, on the UI layer.
	 */
	private float offsetX;

	private float offsetY;

	/**
	 * Empty actor used as a tap catcher: sized to 848x480 while open so taps outside the menu
	 * close it, and shrunk to zero while closed so it blocks nothing.
	 */
	private Actor bg;

	ActionGroup actionGroup;
	
	private GroupButton huodongButton;

	private Activitys() {

		this.setSize(80, 80);
	}

	public static Activitys getActivitys() {
		if (activitys == null)
			activitys = new Activitys();

		return activitys;
	}

	/**
	 * The stored host and offset are reused by onAndOff and endOver to move the menu between the
	 * host and the UI layer.
	 */
	public void setButtonParent(Group parent, float x, float y) {
		this.buttonParent = parent;
		this.offsetX = x;
		this.offsetY = y;
		this.setPosition(x, y);
	}

	/**
	 * Children are added back to front: catcher first, then the sliding strip raised 7 units, then
	 * the launcher on top. The strip gets this object as its listener, so open and close finish by
	 * calling startOver and endOver.
	 */
	public void init() {

		clear();

		bg = new Actor();
		addActor(bg);

		actionGroup = new ActionGroup();
		actionGroup.setY(7);
		actionGroup.init();
		actionGroup.setListener(this);
		addActor(actionGroup);

		huodongButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU010), 1.1f, 1.0f);

		huodongButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Double taps are ignored, and so is any tap while a slide is still running, which
				// keeps open and close from overlapping.
				if (getTapCount() > 1)
					return;
				if (actionGroup.isRun)
					return;

				onAndOff();
			}
		});
		addActor(huodongButton);
	}

	private void showBg() {
		// The negative of the menu's UI-layer position puts the catcher's corner at the layer
		// origin. Example: host at (20, 100) with offset (0, 0) places bg at (-20, -100) locally,
		// which is (0, 0) on the layer.
		bg.setPosition(-(buttonParent.getX() + offsetX), -(buttonParent.getY() + offsetY));
		bg.setSize(848, 480);
	}

	private void hideBg() {
		bg.setSize(0, 0);
		// Clearing listeners drops the close listener added in startOver, so repeated open and
		// close cycles don't stack listeners.
		bg.clearListeners();
	}

	/**
	 * 点击父类以后的动作
	 */
	@Override
	public void onAndOff() {
		MS.playButton();
		// When open, this only starts the close; the move back to the host happens later in
		// endOver. When closed, the page counter is raised, and the menu is repositioned in layer
		// coordinates and re-parented to the UI layer before the strip starts sliding.
		if (actionGroup.isOpen) {
			actionGroup.close();
		} else {
			Util.pageAdd();
			setPosition(buttonParent.getX() + offsetX, buttonParent.getY() + offsetY);
			showBg();
			actionGroup.open();
			GameStage.addToLayer(GameLayer.ui, this);
		}
	}

	/**
	 * 在父类完成展开动作以后的操作
	 */
	@Override
	public void startOver() {
		// The outside-tap close is attached only once the slide-out ends, so a tap during opening
		// does not reach it; hideBg removes it again.
		bg.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				actionGroup.close();
			}
		});
	}

	/**
	 * 在父类完成收回动作之后的操作
	 */
	@Override
	public void endOver() {
		// Reverses onAndOff: the menu goes back to the host at its own offset, the catcher is
		// disabled, and the page counter is lowered to balance the pageAdd made when opening.
		this.setPosition(offsetX, offsetY);
		buttonParent.addActor(this);
		hideBg();
		Util.pageRemove();
	}

	/**
	 * Sliding strip: a nine-patch bar that stretches between widths 80 and 230 at a fixed height,
	 * the option buttons that slide along it, and an arrow that follows the bar's right edge.
	 */
	public class ActionGroup extends Group {

		private TextureActor arrow;

		private RunListener listener;

		private NinePatchActor ninePatchActor;

		private boolean isOpen = false;
		private boolean isRun = false;

		private Array<TextureButton> buttons = new Array<TextureButton>(4);
		
		private final float stagger = 0.1f;

		private final float collapsedHeight = 40;

		private final int ID_JIZI = 0;

		private final int ID_CHOUJIANG = 1;

		private final int ID_CHONGZHI = 2;

		private final int ID_GONGGAO = 3;

		/**
		 * Two image entries, so the loop creates buttons 0 and 1, which click maps to ID_JIZI
		 * (Luckdraw) and ID_CHOUJIANG (Recharge).
		 */
		private final int[] IMG_INDEXS = { PAK_ASSETS.IMG_MIANFEICHOUJIANG, PAK_ASSETS.IMG_CHONGZHI };

		public ActionGroup() {
		}

		public void setListener(RunListener listener) {
			this.listener = listener;
		}

		public void init() {

			this.clear();

			setSize(90, collapsedHeight+28);

			TextureRegion ninePatchRegion = new TextureRegion(
					Tools.getImage(PAK_ASSETS.IMG_HENGTIAO));
			NinePatch ninePatch = NinePatchActor.creatNinePatch(
					ninePatchRegion, 10, 10, 8, 8);
			
			ninePatchActor = new NinePatchActor(ninePatch, 14, 14, 80,
					collapsedHeight);
			addActor(ninePatchActor);
			ninePatchActor.setVisible(false);
			
			for (int i = 0; i < IMG_INDEXS.length; ++i) {
				TextureButton button = new TextureButton(Tools.getImage(IMG_INDEXS[i]), 1.1f);
				button.setX(10);
				
				button.setVisible(false);
				button.addListener(clickListener(i));
				
				if (!GMain.isNosdk || i != ID_CHONGZHI) {
					addActor(button);
					buttons.add(button);
				}
			}
			
			// While a slide runs, the arrow's x tracks the bar width minus 10, keeping it at the
			// bar's right end as it grows or shrinks.
			arrow = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_XIAOSANJIAO)) {
				public void act(float delta) {
					if(isRun)
					this.setX(ninePatchActor.getWidth()-10);
				};
			};
			arrow.setPosition(70, 20);
			arrow.setOrigin(Align.center);

			arrow.addListener(new ClickListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					if (getTapCount() > 1)
						return false;
					// Touching the arrow toggles through the listener, the same path the launcher
					// button takes.
					if (listener != null)
						listener.onAndOff();
					return super.touchDown(event, x, y, pointer, button);
				}
			});
			addActor(arrow);
		}

		private void open() {
			if (isRun || isOpen)
				return;

			isRun = true;

			// The bar widens to 230 over 0.4 s at collapsedHeight. start runs only after that, so
			// isRun stays set for the whole slide.
			ninePatchActor.addAction(sequence(show(), sizeTo(230, 0.4f),
					run(new Runnable() {
						@Override
						public void run() {
							start();
						}
					})));

			// Walks from the last button to the first. Button i-1 waits (size - i) * 0.1 s, then
			// slides to x = i * 78 over i * 0.1 s. With two buttons, the second starts at once and
			// reaches 156 after 0.2 s, and the first starts at 0.1 s and reaches 78 at 0.2 s.
			for (int i = buttons.size; i >= 1; --i) {
				TextureButton button = buttons.get(i - 1);
				button
						.addAction(delay((buttons.size - i) * stagger,
								sequence(show(), moveTo(i * 78,i*stagger))));
			}
		}

		private void start() {
			// A negative x scale mirrors the arrow so it points the other way while open.
			arrow.setScaleX(-1);
			isRun = false;
			isOpen = true;
			if (listener != null)
				listener.startOver();
		}

		private void close() {
			if (isRun || !isOpen)
				return;

			isRun = true;

			// end runs before hide, so endOver fires while the bar is still visible at width 80.
			ninePatchActor.addAction(sequence(sizeTo(80, 0.4f), run(new Runnable() {

				@Override
				public void run() {
					end();
				}
			}), hide()));

			// Button i-1 slides back to x 10 in i * 0.1 s and then hides; all buttons start at
			// once, and nearer ones arrive first.
			for (int i = buttons.size; i >= 1; i--) {
				TextureButton button = buttons.get(i - 1);
				button.addAction(sequence(moveTo(10, stagger*i), hide()));
			}
		}

		private void end() {
			arrow.setScaleX(1);
			isRun = false;
			isOpen = false;
			if (listener != null)
				listener.endOver();
		}

		private ClickListener clickListener(final int id) {
			return new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() > 1)
						return;
					MS.playButton();
					click(id);
					// Each option closes the menu after opening its panel; close returns early if
					// a slide is already running.
					close();
				}
			};
		}

		/**
		 * Opens the panel matching the id on the UI layer; ID_CHONGZHI or an unmatched id opens
		 * nothing but is still logged.
		 */
		private void click(int id) {
			switch (id) {
			case ID_JIZI:
				Luckdraw luckdraw = Luckdraw.getLuckdraw();
				luckdraw.addPressMask();
				luckdraw.addCLose();
				GameStage.addToLayer(GameLayer.ui, luckdraw);
				break;

			case ID_CHOUJIANG:
				Recharge recharge=Recharge.getRecharge();
				recharge.initUI();

				GameStage.addToLayer(GameLayer.ui, recharge);
				break;

			case ID_CHONGZHI:

				break;

			case ID_GONGGAO:
				Bulletin bulletin = Bulletin.getBulletin();
				bulletin.init();
				GameStage.addToLayer(GameLayer.ui,bulletin);
				break;
			}
			
			Gdx.app.error("GDX", "Activitys.ActionGroup.click()===" + id);
		}

		protected Action moveTo(float x, float duration) {
			return Actions.moveTo(x, 0, duration);
		}

		protected Action moveTo(float x) {
			return Actions.moveTo(x, 0, stagger);
		}

		protected Action sizeTo(float width, float duration) {
			return Actions.sizeTo(width, collapsedHeight, duration);
		}

		protected Action sizeTo(float width, float height, float duration) {
			return Actions.sizeTo(width, height, duration);
		}

	}

}
