/*
 * Builds the in-game control layer: the player and boss health bars, the move pad, attack, skill,
 * special and pause buttons, and a blinking "go" marker, all placed on an 848x480 group that
 * follows the horizontal screen offset each frame. Buttons forward input to the shared
 * GameControl. Three GEvents handlers update the bars and drive the boss entrance, the victory
 * flow and the defeat flow. Those flows chain actions on a hidden helper actor, and their
 * callbacks lead to the story, revive, failure and success screens. The last constructed instance
 * is kept in a static field until clear() is called.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.Actors.GSimpleAction;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.sg.client.entity.RankResult;
import com.norsatia.GMain;
import com.norsatia.core.action.CustomActions;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.util.GImage;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEvent;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.AttackButton;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.KillButton;
import com.norsatia.gameLogic.button.MoveButton;
import com.norsatia.gameLogic.button.SkillButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.constant.GRunnable;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.EntityData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SkillData;
import com.norsatia.gameLogic.group.ComeBoss;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Revive;
import com.norsatia.gameLogic.group.SlidingGroup;
import com.norsatia.gameLogic.group.StoryGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.listener.CheckUpListener;
import com.norsatia.gameLogic.listener.DirButtonListener;
import com.norsatia.gameLogic.ui.GameFailure;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.SetUp;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 游戏控制UI
 */
public class GameUI extends Group {
	/**
	 * Invisible child used only to run sequenced Actions such as the stage move and the zoom-back.
	 * Because it is a child, its actions keep advancing through Group.act even while the HUD is
	 * hidden.
	 */
	private Actor actionActor;
		
	/**
	 * Set at the end of the constructor and nulled in clear(), so getGameUI() returns null before
	 * construction and after clearing.
	 */
	private static GameUI gameUI;

	private GProgressActor alienHp; //玩家血条
	private Group alienHpGroup;
	private GProgressActor enemyHp; //Boss血条
	private Group enemyHpGroup;
	private TextureActor head;

	private ComeBoss boss; //Boss降临的 群组

	private int alienId;

	private MoveButton moveButton;

	private KillButton killButton;
	/**
	 * Makes the low-health branch in the player event run once per life; reset on revive.
	 */
	private boolean low30 = false;

	private GameParticle alienHpRed;
	private GameControl gameControl;
	
	private Array<SkillButton> skillButtons = new Array<>(4);
	
	public GameUI(GameControl gameControl){
		
		if(GMessage.isAD() && GMessage.getBannerType() == 1){
			GMessage.showBanner(0);
		}
		// Must exist before any flow calls addAction on it.
		actionActor = new Actor();
		low30 = false;
    	alienId = GameData.getCurrentAlienId();
    	// Children are drawn without this group's own transform, so the group itself should not be
    	// scaled or rotated.
    	setTransform(false);
    	this.gameControl = gameControl;
    	setSize(848, 480);
    	addActor(actionActor);
    	
    	// Build order matters: these calls create alienHp, enemyHp, the boss head, killButton and
    	// moveButton. The event handlers use these fields, and setVisible(false) below reaches
    	// moveButton.cancel() through pauseButton.
    	leftHp();
		rightHp();

		addButtonAttack();
		addSkillButton();
		addButtonMove();

        // The pause button is only added once the teaching step index is above 10.
        if (Teaching.getChildId() > 10) {
            addPause();
        }
        addGo();
        addEvents();
    	// Starts hidden, which also pauses and cancels every skill button and the move pad.
    	setVisible(false);
    	gameUI = this;

    }
	public static GameUI getGameUI(){
		return gameUI;
	}
	
	@Override
	public void clear() {
		// super.clear() removes children and actions before the static reference is dropped.
		super.clear();
		gameUI = null;
	}

	@Override
	public void act(float delta) {

        // Pins the HUD to Tools.setOffX every frame. Other code takes setOffX + 424, half of the
        // 848 width, as the screen centre.
        setX(Tools.setOffX);
        super.act(delta);
	}

    public void addPause(){
        TextureButton pause = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
        pause.setPosition(790, 10);
        addActor(pause);
        pause.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Acts only on a first tap, so quick repeat taps do not stack more SetUp panels.
                if(this.getTapCount() <= 1){
                    MS.playButton();
                    // Cancels held buttons before pausing; the SetUp close runnable below
                    // re-enables them with pauseButton(false).
                    pauseButton(true);
                    GameLogic.setPause(true);
                    SetUp setup = new SetUp();
                    setup.initUI(true);

                    setup.setCloseRunnable(new Runnable(){
                        @Override
                        public void run() {
                             pauseButton(false);
                        }
                    });
                    addActor(setup);
                    // The gift popup and the ad are each offered only when delayTime is 0, and the
                    // multi-package value decides which one applies.
                    if(GMessage.getMultiPag()!=0 && GameData.delayTime == 0 && !GMain.isNosdk){
                        ReceiveGroup.showGifToGroup(GameUI.this, PopUp.ChoiceGift());
                    } else if (GMessage.getMultiPag() == 0 && GameData.delayTime == 0 && GMessage.isAD()) {
                        ReceiveGroup.showAd();
                    }
                    GMessage.pauseGame();
                }

            }
        });
    }
	
	public void addGo(){
		GImage goNext = new GImage(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU036)){

            @Override
            public void act(float delta) {
                // While the game is paused, neither the blink animation nor the visibility sync
                // advances.
                if(!GameLogic.isGamePause()){
                    super.act(delta);
                    setVisible(gameControl.isGo());
                }
            }
        };
		goNext.setPosition(700f, 195f);
		// One cycle lasts 1.6 s: fade to 0.4 alpha over 0.6 s, snap back to full alpha in 0 s,
		// then hold for 1 s.
		Action action1 = Actions.alpha(0.4f, 0.6f, Interpolation.linear);
		Action action2 = Actions.alpha(1, 0f, Interpolation.linear);
		Action delay = Actions.delay(1);
		Action action = Actions.sequence(action1, action2, delay);
		// -1: 无限重复
		goNext.addAction(Actions.repeat(RepeatAction.FOREVER, action));
		addActor(goNext);
	}

    /**
     * 添加移动角色按钮
     */
    private void addButtonMove() {
        moveButton = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
        moveButton.setPosition(33, 360);
        moveButton.setButtonListener(new DirButtonListener() {
            @Override
            public void stop(InputEvent event, float x, float y) {
                // Stop is forwarded even during pause, so releasing the pad while paused still
                // halts movement.
                gameControl.stopMove();
            }

            @Override
            public void doubleDirection(InputEvent event, float x, float y, int direct) {
                // Fast movement on a double direction input is locked until the teaching step
                // passes 5.
                if (!GameLogic.isGamePause() && Teaching.getChildId() > 5) {
                    gameControl.moveFast(direct);
                }
            }

            @Override
            public void direction(InputEvent event, float x, float y, int direct) {
                if(!GameLogic.isGamePause()){
                    gameControl.moveSlow(direct);
                }
            }

        });
        addActor(moveButton);
    }

    /**
     * 添加攻击按钮
     */
    private void addButtonAttack() {
        int imgIndex = A.getAttackIconResId(alienId);
    	AttackButton attackButton = new AttackButton(Tools.getImage(imgIndex));
    	attackButton.setName("AttackButton");
    	attackButton.setPosition(717, 345);
    	attackButton.setCheckuplistener(new CheckUpListener.CheckUpAdapter(){

    		@Override
    		public boolean check(InputEvent event, float x, float y, int pointer, int button) {
    			// Reports false while gameControl.isControl() is true.
    			return !gameControl.isControl();
    		}

    		@Override
    		public void up(InputEvent event, float x, float y, int pointer, int button) {
    			//进行攻击
    			gameControl.attack();
    		}
    	});
        addActor(attackButton);

    }

	@Override
	public void setVisible(boolean visible) {
		// Hiding the HUD pauses and cancels buttons, and showing it re-enables them. Every hide
		// path (boss entrance, sliding, end of game) goes through here.
		super.setVisible(visible);
		pauseButton(!visible);
	}

	/*松开时停掉动作*/
	public void pauseButton(boolean enable){
		// Every skill button gets the pause flag, but held presses are cancelled only when
		// pausing. On resume they are only unpaused.
		for(int i=0; i<skillButtons.size; i++){
			SkillButton skillButton = skillButtons.get(i);
			skillButton.setPause(enable);
			if (enable){
				skillButton.cancel();
			}
		}
		if (enable){
			moveButton.cancel();
		}
	}
	
	/**
	 * 设置技能状态
	 * @param show
	 */
	public void setSkillShow(boolean show){
		for(int i=0; i<skillButtons.size; i++){
			SkillButton skillButton = skillButtons.get(i);
			skillButton.setVisible(show);
		}
	}
	/**
	 * 设置杀手按钮
	 */
	public void setKillSow(boolean show){
		killButton.setVisible(show);
	}
	/**
	 * Screen x,y for skill slots 0 to 3, read by addSkillButton's loop index.
	 */
	private int[][] skillPostion={
			{646,402},{653,329},{711,278},{781,279}};
	/**
	 * 添加技能按钮
	 */
	private void addSkillButton() {
		AlienData alienData = GameData.getCurrentAlien();
		// The map must hold keys 1 to 4. A missing key makes get return null, and getCd then
		// throws.
		ObjectMap<Integer, SkillData> skillMap = alienData.getSkills();

		for( int i=0; i<4; i++ ){
			int imgIndex = A.getSkillResId(alienId, i);
            final int id = i + 1;//玩家技能ID是从1开始，我的游戏技能表中的ID却是从0开始
            SkillButton button = new SkillButton(Tools.getImage(imgIndex),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU020),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU020));
			button.setName("SkillButton" + id);
			button.setPosition(skillPostion[i][0], skillPostion[i][1]);
			// The button's timer length is the skill's cd value.
			button.setEndTimer(skillMap.get(id).getCd());
			button.setCheckuplistener(new CheckUpListener.CheckUpAdapter(){

	    		@Override
	    		public boolean check(InputEvent event, float x, float y, int pointer, int button) {
	    			return !gameControl.isControl();
	    		}
	    		@Override
	    		public void up(InputEvent event, float x, float y, int pointer, int button) {
	    			//进行攻击，使用技能
	    			gameControl.skill(id);
	    		}
	    	});
			skillButtons.add(button);
			addActor(button);
    	}
		// The special button's icon index is offset by alienId, so each alien has its own
		// consecutive asset.
		killButton = new KillButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU073 + alienId),
                Tools.getImage(PAK_ASSETS.IMG_ZHANDOU072));
		killButton.setPosition(533f, 368f);
		// Hidden until the teaching step passes 17.
		killButton.setVisible(Teaching.getChildId() > 17);//引导索引18时再出现
		addActor(killButton);
		killButton.setUplistener(new CheckUpListener(){
			
			@Override
			public void up(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_DAZHAO);
				// The special's charge is reset before sliding() starts.
				killButton.reset();
				sliding();
			}
			
			@Override
			public boolean check(InputEvent event, float x, float y, int pointer, int button) {
				// Allowed only when the player is not under control and GameLogic.canSlide()
				// agrees.
				return !gameControl.isControl() && GameLogic.canSlide();
			}
		});
	}

	private void sliding() {
		// Freezes the game, pauses input and makes the alien unhittable before SlidingGroup takes
		// over. gRunnable.end undoes the start flag, the visibility, the button pause and the
		// translate.
		GameLogic.setStart(false);
		GameControl.buttonPause();
		setVisible(false);
		GameLogic.getAlien().setCanHit(false);
		
		// Records the current screen centre so gRunnable can shift the view to the slide target
		// and back.
		oldX = Tools.setOffX + 424;
		newX = GameLogic.slidingBegin();
		gameControl.showAlienChange();
		SlidingGroup slidingGroup = new SlidingGroup();
		slidingGroup.setRun(gRunnable);
		slidingGroup.initUI();
		GameStage.addToLayer(GameLayer.bottom, slidingGroup);
	}

	/**
	 * Shared between sliding() and gRunnable; newX may be rewritten by the clamp in start().
	 */
	private float oldX=0, newX=0;
	private GRunnable<Boolean> gRunnable = new GRunnable<Boolean>(){

		@Override
		public void start(Boolean obj) {
			GameLogic.alienVisible(false);
			// A target left of 424 does not clamp; it becomes oldX, so the translate below is
			// zero. A target past the right limit clamps. For example, a map width of 2000 and
			// newX 1900 gives 1576, and the view moves by 1576 - oldX.
			if (newX < 424){
				newX = oldX;
			}else if (newX > (gameControl.getMapWidth() - 424)){
				newX = gameControl.getMapWidth() - 424;
			}
			GameControl.getControl().translate(newX - oldX);
		}

		@Override
		public void end(Boolean obj) {
			if(obj){
				// A true result adds 5 to the special button's charge.
				killButton.addValue(5);
			}
			setVisible(true);
			
			GameLogic.alienVisible(true);
			// Reverses the shift made in start(), using the same possibly clamped newX.
			GameControl.getControl().translate(oldX - newX);
			GameLogic.slidingEnd();
			GameLogic.setStart(true);
			
			GameControl.buttonResume();
		}
	};
	
	
	/**
	 * 初始化英雄头像及血条
	 */
	private void leftHp() {
		alienHpGroup = new Group();
		alienHp = new GProgressActor(
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU001),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU003));
		alienHp.setFgXY(56, 9);
		// The player bar's maximum comes from gameControl.getMaxHp(); gameOverFailure resets it to
		// that value again on revive.
		alienHp.setMax(gameControl.getMaxHp());
		alienHp.setPosition(0, 0);
		
		// This local head is separate from the field head, which holds the boss portrait.
		TextureActor head = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU067 + GameData.getCurrentAlienId()));
		head.setPosition(23, 21);
		
		alienHpGroup.setSize(alienHp.getWidth(), alienHp.getHeight());

		alienHpGroup.addActor(alienHp);
		alienHpGroup.addActor(head);
		addActor(alienHpGroup);
	}

	/**
	 * 初始化boss的头像及血条
	 */
	private void rightHp() {


		enemyHpGroup = new Group();
		// Counter for the boss bar layers, starting at "x5"; the change listener below rewrites
		// it.
		final GNumSprite bossHpCount = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_NUMBER_BOSS),"x5", "x", -5, (byte) 0);
		bossHpCount.setPosition(-47, 4);
		
		// The boss bar is built with five foreground images, and the layer counter changes as its
		// progress moves.
		enemyHp = new GProgressActor(
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU021), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU022),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU023), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU024),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU025));
		enemyHp.setFgXY(11, 10);
		enemyHp.setLeft(false);
		enemyHp.setPosition(0, 0);
		// Starts at 100 and is replaced by the boss event's case 1 value when the boss appears.
		enemyHp.setMax(100);

		enemyHpGroup.setSize(enemyHp.getWidth(), enemyHp.getHeight());
		enemyHpGroup.setPosition(480, 0);
		// Stays hidden until the boss event's case 1.
		enemyHpGroup.setVisible(false);
		enemyHpGroup.addActor(bossHpCount);
		enemyHpGroup.addActor(enemyHp);

		head = new TextureActor();
		head.setPosition(180, 21);
		enemyHpGroup.addActor(head);

		addActor(enemyHpGroup);
		
		enemyHp.setChangeListener(new GProgressActor.ProgressChange() {

			@Override
			public void end() {
				Gdx.app.debug("GDX", "GameUI.rightHp().new ProgressChange() {...}.end()");
			}

			@Override
			public void change(int index) {
				// The listener gets a zero-based layer index. Index 2 displays "x3".
				bossHpCount.setNum("x" + (index+1));
			}
		});
	}
	
	private void addEvents() {
		GEvent alienEvent = GEvent.event(1);
		alienEvent.setExecute(new GEvent.Execute<DefaultData>() {
			
			@Override
			public void execute(DefaultData data) {
				// In the player event, what 0 updates the health bar and what 6 starts the defeat
				// flow. Other values are ignored.
				int what = data.what;
				Gdx.app.debug("GDX", "GameUI.addEvents().new Execute() {...}.E_ALIEN:" + what);
				switch (what) {
				case 0:
					alienHp.setProgress(data.floatValue);
					// Triggers when the remaining fraction drops below 0.3. At a max of 1000, a
					// progress of 290 gives 0.29 and sets low30.
					if (!low30 && (alienHp.getPercent() < 0.3f)) {
						low30 = true;

                        Gdx.app.error("GDX", "GameUI.addEvents().new Execute() {...}.execute() 血量不足");
					}
					break;
				case 6:
					gameShow(new Runnable() {
						
						@Override
						public void run() {
							gameOverFailure();
						}
					});
					break;
				}
			}
		});
		GEvents.addEvent(alienEvent);

        GEvent gameEvent = GEvent.event(3);
        gameEvent.setExecute(new GEvent.Execute<DefaultData>(){

            @Override
            public void execute(DefaultData data) {
                Gdx.app.debug("GDX", "GameUI.addEvents().execute():" + data.toString());
                switch (data.what) {
                    case 0:
                        // In the game event, what 0 adds data.intValue to the special button's
                        // charge.
                        killButton.addValue(data.intValue);
                        break;
                }
            }
        });
		GEvents.addEvent(gameEvent);
		
		
		GEvent bossEvent = GEvent.event(0);
		bossEvent.setExecute(new GEvent.Execute<DefaultData>() {
			@Override
			public void execute(DefaultData data) {
				int what = data.what;
				Gdx.app.error("GDX", "GameUI.addEvents().new Execute() {...}.E_BOSS:" + what);
				// The boss event runs in this order: 3 moves the screen and shows the boss, 1 sets
				// up the bar and pauses, 4 resumes play after the boss intro, and 2 ends the stage
				// in victory.
				switch (what) {
				case 0:
					enemyHp.setProgress(data.floatValue);
                    break;
				case 1:
                    enemyHp.setMax(data.floatValue);
                    head.setRegion(Tools.getImage(A.getBossHeadResId(GameLogic.getEnemyBoss().getMonsterId())));
					enemyHpGroup.setVisible(true);
					// Hiding the HUD here also cancels held buttons, alongside
					// GameControl.buttonPause().
					setVisible(false);
					//Boss出现的时候暂停游戏
					GameControl.buttonPause();
					GameScreen.music = "bgm_boss.mp3";
					GameScreen.playGameMusic();
					break;
				case 2:
					enemyHpGroup.setVisible(false);
					success();
					break;
				case 3:
					moveScreen();
					break;
				case 4:
                    // boss is assigned only by showBoss(), reached through case 3, so case 4 needs
                    // that path to have run first.
                    boss.resume();
					GameStage.setZoom(1.0f);

					//Boss故事完毕后游戏继续
					GameControl.buttonResume();
					setVisible(true);
					GameLogic.alienVisible(true);
					//Boss故事完毕后游戏开始
					GameLogic.setStart(true);
					// Lets the teaching flow check its step after the boss intro.
					Teaching.getTeaching().checkTeach(4, 17);
					break;
				}
			}
		});
		GEvents.addEvent(bossEvent);
	}
	
	private void moveScreen() {
		// Pans the stage 160 units over 2 s before the boss appears.
		Action action1 = CustomActions.stageMoveBy(160, 0, 2f);
		final Runnable showBossRunnable = new Runnable() {
			
			@Override
			public void run() {
				showBoss();
			}
		};
		final StoryGroup outStoryGroup = StoryGroup.getStoryGroup();
		// Whether an "out" story exists for this rank is decided when moveScreen is called, not
		// after the pan.
		final boolean contain = outStoryGroup.have(GameLogic.getRank(), "out",
				GameLogic.getRankType() == 1);
		Action action2 = Actions.run(new Runnable(){

			@Override
			public void run() {
				if(contain)
				{
					outStoryGroup.initUI();
					outStoryGroup.setEndRunnable(showBossRunnable);
					// The story gets showBossRunnable as its end callback, so the boss only
					// appears after the story closes.
					GameStage.addToLayer(GameLayer.top, outStoryGroup);
				}
				else
				{
					showBossRunnable.run();
				}
				Gdx.app.error("GDX", "GameUI.addEvents():::::::::" + "move");
			}
		});
		Action action = Actions.sequence(action1, action2);
		
		actionActor.addAction(action);
	}
	
	private void showBoss() {
		GameLogic.alienVisible(false);
		// Zooms out to 0.9 for the boss entrance; case 4 of the boss event sets it back to 1.0.
		GameStage.setZoom(0.9f);
		boss = new ComeBoss();
		boss.initUI(GameLogic.getEnemyBoss().getMonsterId());
		GameStage.addToLayer(GameLayer.top, boss);
	}
	
	private void gameShow(final Runnable runnable) {
        // Shared by defeat and victory. It stops the low-health sound and effect, then after the
        // zoom animation runs the given callback.
        stopLow30();
        GSound.playSound(PAK_ASSETS.SOUND_ZHUJUESIWANG);
        GameParticle particle = GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_GAME_SHENGLI_LINE, GameLogic.getpEffectFS(), Tools.setOffX + 424, 240);
        particle.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

            @Override
            public boolean run(float dt, Actor a) {
                // Keeps the particle centred on screen as the offset changes.
                a.setX(Tools.setOffX + 424);
                return false;
            }
        }));
		setVisible(false);
		GameStage.setZoom(0.85f);
		// The decelerate flag is cleared again in gameOverFailure and in success's afterShow.
		GameScreen.decelerate = true;
		// Scales the stage from the 0.85 zoom back to 1.0 over 3 s, then runs the callback.
		Action action1 = CustomActions.stageScale(1.0f, 3f, Interpolation.fade);
		Action action2 = Actions.run(runnable);
		Action action = Actions.sequence(action1, action2);
		actionActor.addAction(action);
	}

	//校验失败结果
	private void gameOverFailure() {
		GameScreen.decelerate = false;
		setVisible(true); 
		
		// A revive is offered when an SDK is present, or when ads are on and firstRelive is 0.
		// Otherwise the failure screen shows at once.
		if (!GMain.isNosdk || (GMessage.isAD() && GameData.firstRelive == 0)){
			Revive revive = new Revive();
			revive.initUI();
			revive.setNotice(new NoticeInterface.NoticeAdapter() {
				@Override
				public void sendSuccess() {
					// Resets the bar maximum before reviving and clears low30, so the low-health
					// branch can fire again.
					alienHp.setMax(gameControl.getMaxHp());
					gameControl.revive();
					low30 = false;
					GameAssist.addBuySuccess(gameUI);
				}
				@Override
				public void sendCancel() {
					showFailure();
				}
			});
			addActor(revive);
		}else{
			showFailure();
		}
	}

    private void showFailure() {
        // Rewards are added and saved before the failure screen is shown.
        failureGive();
        GameFailure gameFailure = new GameFailure();
        gameFailure.initUI();
        addActor(gameFailure);
    }

    private void stopLow30(){
        GSound.stopSound(PAK_ASSETS.SOUND_XUELIANGBUZU);
        if (alienHpRed != null) {
            alienHpRed.free();
        }

    }

	/**
	 * 失败结算
	 */
	private void failureGive() {
		int exp = GameLogic.getGameExp();
		// Defeat pays the gold earned during the run plus any extra gold, with the run's exp and
		// crystal count.
		int gold = GameLogic.getGameGold() + GameLogic.getExtraGold();
		int cX = GameLogic.getGameX();
		
		GameData.getWealth().addGold(gold);
		GameData.getWealth().addConsumeX(cX);
		GameData.getCurrentAlien().addExp(exp);
		// Wealth is written first, then general data.
		GameData.writeWealth();
		GameData.writeData();
	}

    /**
     * 处理打败BOSS事件
     */
	private void success() {
        stopLow30();
        GSound.playSound(PAK_ASSETS.SOUND_WIN); // 胜利音效
		final StoryGroup endStoryGroup = StoryGroup.getStoryGroup();
		// Whether an "end" story exists for this rank is decided before the zoom animation starts.
		final boolean contain = endStoryGroup.have(GameLogic.getRank(), "end",
				GameLogic.getRankType() == 1);
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				gameOverSuccess();
			}
		};
		
		Runnable afterShow = new Runnable() {
			@Override
			public void run() {
				// Runs after gameShow's zoom finishes and shows the HUD again. The success screen
				// then opens either at once or when the end story closes.
				GameScreen.decelerate = false;
				setVisible(true); 
				if(contain)
				{
					endStoryGroup.initUI();
					endStoryGroup.setEndRunnable(runnable);
					GameStage.addToLayer(GameLayer.top, endStoryGroup);
				}
				else
				{
					runnable.run();
				}
			}
		};
		
		gameShow(afterShow);
	}

	/**
	 * 成功结算
	 */
	private void gameOverSuccess() {
		GameSuccess gameSuccess = new GameSuccess();
		RankResult rankData = EntityData.getRankToId(GameLogic.getRank());
		int exp = rankData.getExp();
		int gold = rankData.getGold();
		int cX = rankData.getXCrystal();
		// Rank type 2 scales the rewards, rounding up. For example, gold 55 gives 99, and crystals
		// 7 give 11.2, which rounds up to 12. Exp is doubled exactly.
		if (GameLogic.getRankType() == 2) {
			exp = (int) Math.ceil(rankData.getExp() * 2);
			gold = (int) Math.ceil(rankData.getGold() * 1.8f);
			cX = (int) Math.ceil(rankData.getXCrystal() * 1.6f);
		}
		
		gameSuccess.setInfo(exp, gold, cX);
		int endHp = GameControl.getControl().getEndHp();
		int endTime = GameControl.getControl().getEndTime();
		gameSuccess.setNumber(endHp, endTime);
		float timer = GameLogic.getGameTime();
		float percent = alienHp.getPercent() * 100;
		// The first star needs remaining health percent at least endHp; 0.62 gives 62, which
		// passes for an endHp of 50. The second needs the game time to be no more than endTime.
		gameSuccess.setComplete(percent >= endHp, timer <= endTime);

        gameSuccess.initUI();
        addActor(gameSuccess);
	}
}
