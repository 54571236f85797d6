/*
 * A screen that loads the UI texture packs, particle data and game data, then in init lays out a
 * background, particle systems, the wealth bar and a five-item alien slider. The other methods
 * each build one UI piece (skill and experience panels, sliders, buttons, result dialogs, a coin
 * flight along curves). Most of them store a new RuleGroup in the shared group field, wrapping the
 * piece through addTest or addTarget. gKeyDown reads that field for the H and S debug keys and
 * spawns tips or a coin flight for other keys. SActor copies the capture-then-bubble event
 * dispatch of a scene2d actor.
 */
package com.norsatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.badlogic.gdx.utils.Pools;
import com.selrelio.AssetManger.GAssetManagerImpl;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.tools.Tools;
import com.norsatia.core.action.CHBezierToAction;
import com.norsatia.core.action.CustomActions;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.button.KillButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.RuleGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.ExpUp;
import com.norsatia.gameLogic.ui.GameAlienUp;
import com.norsatia.gameLogic.ui.GameFailure;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.SetUp;
import com.norsatia.gameLogic.ui.SkillUpUI;
import com.norsatia.gameLogic.ui.components.AlienItem;
import com.norsatia.gameLogic.ui.components.SlideGrop;
import com.norsatia.gameLogic.ui.components.SlideRound;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;

public class UIScreen extends GScreen {

	/**
	 * Holds the RuleGroup built most recently; init, wealth, button, addTest and addTarget each
	 * replace it, and gKeyDown keys H and S act on whichever one is current.
	 */
	private RuleGroup group = new RuleGroup();
	

	@Override
	public void loadAssets() {
		// Logged at error level, so the trace still shows when the log level filters out info and
		// debug.
		Gdx.app.error("GDX", "UIScreen.loadAssets()");
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
		
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_LOAD);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_MAINUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);
		
		// The loader ignores both the path and the file handle: it only runs GameData.initGameData
		// and returns true as the loaded object, which is registered under the key "gameData".
		GAssetManagerImpl.GDataAssetLoad gameDataLoader = new GAssetManagerImpl.GDataAssetLoad() {
			
			@Override
			public Object load(String path, FileHandle data) {
				GameData.initGameData();
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameDataLoader);
		GAssetsManager.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6);
	}
	
	BitmapFont font;
	
	@Override
	public void init() {
		Image bg = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
	    GameStage.addActor(bg, GameLayer.bottom);
		
		// Each particle system is built for its constructor's effect alone; no reference is kept
		// here.
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON1);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_ICON2);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8);
		new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN8A);
	    new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN4);

	    new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, 1, 5);
	    new GParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, 1, 5);
	    
	    // Replaces the field's RuleGroup and positions it, but it is not put on the stage here;
	    // keys H and S still act on it.
	    group = new RuleGroup();
	    group.setPosition(200, 200);
	    
	    final WealthGroup wealthGroup = WealthGroup.getWealthGroup();
	    wealthGroup.intiUI();
	    wealthGroup.setPosition(50, 8);
		GameStage.addActor(wealthGroup, GameLayer.ui);
		
	    // This local named group hides the field, so the field keeps the RuleGroup made just
	    // above.
	    final SlideGrop<AlienItem> group = new SlideGrop<AlienItem>();
	    group.initUI();
	    group.setPosition(500, 50);
	    Array<AlienItem> items = new Array<AlienItem>();
	    for (int i = 0; i < 5; i++) {
			AlienItem item = new AlienItem();
			item.initUI(i);
			items.add(item);
		}
	    group.add(items);
	    group.debug();
	    // Index 2 is the middle of the five items added above.
	    group.setSelectedIndex(2, true);
	    GameStage.addToLayer(GameLayer.max, group);
	}

	public void skill() {
		SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
		skillUpUI.transform(0);
		skillUpUI.setClose(new Runnable() {
			
			@Override
			public void run() {
			}
		});
		
		GameStage.addToLayer(GameLayer.sprite, skillUpUI);
	}
	
	/**
	 * Gives two of each of the first three experience books and 1000 diamonds before showing the
	 * panel, so GameData.getExpBooks must hold at least three entries.
	 */
	public void expUp() {
		for (int i = 0; i < 3; i++) {
			GameData.getExpBooks().get(i).addNumber(2);
		}
		WealthGroup.getWealthGroup().addDiamondNum(1000);
		ExpUp expUp = ExpUp.getExpUp();
		expUp.initUI(4);
		GameStage.addToLayer(GameLayer.sprite, expUp);
	}
	
	public void slideRound() {
		Array<TextureActor> actors = new Array<TextureActor>(5);
		SlideRound<TextureActor> round = new SlideRound<TextureActor>(400, 100);
		round.setSize(240, 80);
		// The clip rectangle matches the size set above, so only the 240 by 80 area is drawn.
		round.setClip(0, 0, 240, 80);
		round.add(actors);
		round.initUI();
		round.debug();
		round.setPosition(200, 100);

		round.addAction(Actions.delay(2, Actions.run(new Runnable() {
			
			@Override
			public void run() {
			}
		})));
		GameStage.addToLayer(GameLayer.max, round);
	}
	
	public void slideGroup() {
		final SlideGrop<TextureActor> group = new SlideGrop<TextureActor>();
	    group.initUI();
	    group.setPosition(100, 100);
	    Array<TextureActor> items = new Array<TextureActor>();
	    for (int i = 0; i < 5; i++) {
	    	TextureActor item = new TextureActor(Tools.getImage(A.getAlienBodyResId(i)));
			// Names run from "0actor" to "4actor", matching each item's index.
			item.setName(i+"actor");
			items.add(item);
		}
	    group.add(items);
	    group.debug();
	    group.setSelectedIndex(2, true);
	    
	    GameStage.addToLayer(GameLayer.max, group);
	}
	
	
	public void wealth() {
		WealthGroup wealthgroup = WealthGroup.getWealthGroup();
		GNumSprite wealthNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU004), 1234, -2, (byte) 3);
		wealthNumSprite.setName("diamondNum");
		wealthNumSprite.setWidth(wealthNumSprite.getWidth());
		// AddWealth is an inner class, so it is created through the wealthgroup instance.
		WealthGroup.AddWealth addWealth = wealthgroup.new AddWealth(Tools.getImage(PAK_ASSETS.IMG_ZHU002), wealthNumSprite, 39);
		
		group = new RuleGroup();
		// The RuleGroup takes the size of the AddWealth so it covers exactly that piece.
		group.setSize(addWealth.getWidth(), addWealth.getHeight());
	    group.setPosition(50, 10);
	    group.setTargetGroup(addWealth);
	    GameStage.addToLayer(GameLayer.max, group);
	}
	
	protected void sound() {
		GSound.playSound("win.ogg");
	}
	
	protected void killButton() {
		KillButton killButton = new KillButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU073), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU072));
		killButton.setPosition(200, 200);
	    GameStage.addToLayer(GameLayer.top, killButton);
	}
	
	protected void button() {
		TouchButton button = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004), Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
		button.setPosition(200, 200);
		
		TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		actor.setPosition(117, 0);
		button.addActor(actor);
		
		button.addListener(new ClickListener(){
			public void clicked(InputEvent inputEvent,float x,float y) {
	                // ClickListener counts taps that arrive within its tap interval, so this
	                // branch is for a repeated tap rather than a single click.
	                if(getTapCount()>1){
	                   
	                }
	            }
	        });	

		
		GameStage.addActor(button, GameLayer.top);
		
		// The button is on the top layer while the RuleGroup that targets it sits on the max
		// layer.
		group = new RuleGroup();
		group.setTarget(button);
		GameStage.addToLayer(GameLayer.max, group);
	}

	protected void gdxButton() {
		TextureRegionDrawable draw = new TextureRegionDrawable(Tools.getImage(PAK_ASSETS.IMG_SHEZHI004));
		TextureRegionDrawable draw2 = new TextureRegionDrawable(Tools.getImage(PAK_ASSETS.IMG_SHEZHI005));
		Button button = new Button(draw, draw2);
		button.setPosition(200, 200);
		
		TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		actor.setPosition(117, 0);
		button.addActor(actor);
		GameStage.addActor(button, GameLayer.top);
		
		button.addListener(new ClickListener(){
			public void clicked(InputEvent inputEvent,float x,float y) {
	                // Only single taps are logged, together with the current tap count.
	                if(getTapCount()<=1){
	                	Gdx.app.error("GDX", "UIScreen.init()."+"new ClickListener() {...}.clicked()"+getTapCount());
	                }
	            }
	        });	
		
	}
	
	protected void gameAlienUp() {
		GameAlienUp gameAlienUp = GameAlienUp.getGameAlienUp();
		gameAlienUp.initUI();
		addTest(gameAlienUp);
	}
	
	protected void gamefailure() {
		GameFailure group = new GameFailure();
		group.initUI();
		addTest(group);
	}
	
	protected void gamesuccess() {
		GameSuccess group = new GameSuccess();
		group.setInfo(1, 100, 20);
		group.setNumber(60, 120);
		group.setComplete(true, false);
		group.initUI();
		addTest(group);
	}
	
	/**
	 * Wraps a whole Group through setTargetGroup; addTarget below does the same for a single Actor
	 * through setTarget.
	 */
	protected void addTest(Group test) {
		group = new RuleGroup();
		group.setTargetGroup(test);
		GameStage.addToLayer(GameLayer.max, group);
	}
	
	protected void addTarget(Actor test) {
		group = new RuleGroup();
		group.setTarget(test);
		GameStage.addToLayer(GameLayer.max, group);
	}
	
	protected void setUp() {
		SetUp group = new SetUp();
		group.initUI(false);
		addTest(group);
	}
	
	protected void gold() {
		// Start point of the flight; the first guide line begins here.
		float sx = 40, sy = 320;
		FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
		actor.setPosition(sx, sy);
		actor.setScale(0.6f);
		actor.debug();
		
		Vector2 pos2 = new Vector2(95, 200);
		Vector2 pos3 = new Vector2(140, 320);
		Vector2 pos4 = new Vector2(150, 240);
		Vector2 pos5 = new Vector2(175, 320);
		
		// A libGDX Bezier with two points is a straight segment, so the two curves run pos2 to
		// pos3 and pos4 to pos5, passed 0.7f and 0.5f respectively.
		Bezier<Vector2> bz1 = new Bezier<Vector2>(new Vector2[]{pos2, pos3});
		Bezier<Vector2> bz2 = new Bezier<Vector2>(new Vector2[]{pos4, pos5});
		
		// The actions run in order, and CustomActions.FreeActor comes only after both curves
		// finish.
		actor.addAction(
				Actions.sequence(
			CHBezierToAction.obtain(bz1, 0.7f),
			CHBezierToAction.obtain(bz2, 0.5f),
			CustomActions.FreeActor()
			));
		
		// Guide lines along the curve points; they are built but not added to the stage
		GShapeSprite s0 = new GShapeSprite();
		s0.createLine(sx, sy, pos2.x, pos2.y);
		GShapeSprite line = new GShapeSprite();
		line.createLine(pos2.x, pos2.y, pos3.x, pos3.y);
		GShapeSprite line2 = new GShapeSprite();
		line2.createLine(pos3.x, pos3.y, pos4.x, pos4.y);
		GShapeSprite line3 = new GShapeSprite();
		line3.createLine(pos4.x, pos4.y, pos5.x, pos5.y);

		// The coin goes on the map layer, under the UI layers used elsewhere.
		GameStage.addToLayer(GameLayer.map, actor);
	}
	
	
	@Override
	public boolean gKeyDown(int keycode) {
		switch (keycode) {
		case Keys.H:
			group.setDebug(false,true);
			break;
			
		case Keys.S:
			group.debugAll();
			break;
		case Keys.B:
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 
					400, 160);
			break;
			
		case Keys.C:
			GameAssist.tip("这个是自定义提示，我就看看能用多长", 
					400, 160);
			break;
			
		// The braces give this case its own scope so its locals stay apart from the other cases.
		case Keys.A:{

			float sx = 40, sy = 320;
			FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
			actor.setPosition(sx, sy);
			actor.setScale(0.6f);
			actor.debug();
			
			Vector2 pos2 = new Vector2(95, 200);
			Vector2 pos3 = new Vector2(140, 320);
			Vector2 pos4 = new Vector2(150, 240);
			Vector2 pos5 = new Vector2(175, 320);
			
			Bezier<Vector2> bz1 = new Bezier<Vector2>(new Vector2[]{pos2, pos3});
			Bezier<Vector2> bz2 = new Bezier<Vector2>(new Vector2[]{pos4, pos5});
			
			// Same flight as gold, but built through CHBezierToAction.action with linear
			// interpolation instead of obtain.
			actor.addAction(
					Actions.sequence(
				CHBezierToAction.action(bz1, 0.7f, Interpolation.linear),
				CHBezierToAction.action(bz2, 0.5f, Interpolation.linear),
				CustomActions.FreeActor()
				));

			GameStage.addToLayer(GameLayer.map, actor);
			
		}
			break;
			
		case Keys.D:
			GameAssist.tip(0, 1234, 400, 160);
			break;
			
		default:
			break;
		}
		// Every key, handled or not, is passed on to the base screen as well.
		return super.gKeyDown(keycode);
	}
	
	/**
	 * Overrides fire and notify with the same order of capture and bubble phases; notify also
	 * registers touch focus on touchDown.
	 */
	public class SActor extends TextureActor {
		
		
		@Override
		public boolean fire (Event event) {
			if (event.getStage() == null) event.setStage(getStage());
			event.setTarget(this);

			// Collect ancestors 
			Array<Group> ancestors = Pools.obtain(Array.class);
			// Ancestors are gathered nearest first: for an actor in group A under root R the array
			// is [A, R], so capture runs R, A, self and bubbling runs self, A, R.
			Group parent = getParent();
			while (parent != null) {
				ancestors.add(parent);
				parent = parent.getParent();
			}
			try {
				// Notify all parent capture listeners, starting at the root. Ancestors may stop an event before children receive it.
				Object[] ancestorsArray = ancestors.items;
				// Walks from the end of the array so the root is notified first.
				for (int i = ancestors.size - 1; i >= 0; i--) {
					Group currentTarget = (Group)ancestorsArray[i];
					currentTarget.notify(event, true);
					if (event.isStopped()) return event.isCancelled();
				}

				// Notify the target capture listeners.
				notify(event, true);
				if (event.isStopped()) return event.isCancelled();

				// Notify the target listeners.
				notify(event, false);
				// A non-bubbling event ends after the target's own listeners, and no ancestor sees
				// it in the bubble phase.
				if (!event.getBubbles()) return event.isCancelled();
				if (event.isStopped()) return event.isCancelled();

				// Notify all parent listeners, ending at the root. Children may stop an event before ancestors receive it.
				for (int i = 0, n = ancestors.size; i < n; i++) {
					((Group)ancestorsArray[i]).notify(event, false);
					if (event.isStopped()) return event.isCancelled();
				}
				return event.isCancelled();
			} finally {
				// Cleared before freeing so the pooled array keeps no references to groups.
				ancestors.clear();
				Pools.free(ancestors);
			}
		}
		
		@Override
		public boolean notify (Event event, boolean capture) {
			// Listeners rely on the target, so dispatch is refused without one.
			if (event.getTarget() == null) throw new IllegalArgumentException("The event target cannot be null.");

			DelayedRemovalArray<EventListener> listeners = capture ? getCaptureListeners() : getListeners();
			// With no listeners the actor returns at once, leaving the event's listener actor and
			// capture flag as they were.
			if (listeners.size == 0) return event.isCancelled();
			event.setListenerActor(this);
			event.setCapture(capture);
			if (event.getStage() == null) event.setStage(getStage());

			// begin and end defer removals, so a listener may remove itself while the loop runs; n
			// is read once, before the loop starts.
			listeners.begin();
			for (int i = 0, n = listeners.size; i < n; i++) {
				EventListener listener = listeners.get(i);
				if (listener.handle(event)) {
					event.handle();
					if (event instanceof InputEvent) {
						InputEvent inputEvent = (InputEvent)event;

						int pointer = inputEvent.getPointer();
						// When a touchDown is handled, the stage keeps this listener as touch
						// focus for the pointer, so later drag and touch-up events for it reach
						// the same listener.
						if (inputEvent.getType() == InputEvent.Type.touchDown) {
							event.getStage().addTouchFocus(listener, this, inputEvent.getTarget(), pointer, inputEvent.getButton());
						}
					}
				}
			}
			listeners.end();
			
			return event.isCancelled();
		}
	}
	
	@Override
	public void dispose() {
		
	}
	
}
