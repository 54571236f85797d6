/*
 * Prepares and runs the battle screen. loadAssets queues the UI packs, the hero's spine, the
 * boss-intro and skill spines, a spine for the boss and for every monster in the level's waves,
 * and the battle particle effects, and it remembers the level's music. init then builds particle
 * pools, the world through GameLogic.init, a tiled background, the world inside a slow-motion
 * group, and the GameUI, and it starts the fight last. dispose puts GameControl back to view 0.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.tools.Tools;
import com.norsatia.core.util.GScreen;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The battle screen of one rank: loads what the battle draws, builds the world, its control and
 * the GameUI, and starts the fight.
 */
public class GameScreen extends GScreen {
	/**
	 * Matched by name against MUSIC_NAME; a name not in the list plays nothing.
	 */
	public static String music;
	/** Slow motion of the world while true. */
	public static boolean decelerate;
	private final int rank, rankType;

	/** rank 0..41, rankType 1 simple, 2 elite. */
	public GameScreen(int rank, int rankType) {
		this.rank = rank;
		this.rankType = rankType;
	}

	public static void playGameMusic() {
		for (int i = 0; i < PAK_ASSETS.MUSIC_NAME.length; i++) {
			if (PAK_ASSETS.MUSIC_NAME[i].equals(music)) {
				GSound.initMusic(i);
				GSound.playMusic();
			}
		}
	}

	/**
	 * Walks SPINE_NAME until the name matches.
	 */
	private static int spine(String name) {
		for (int i = 0; ; i++) {
			if (PAK_ASSETS.SPINE_NAME[i].equals(name)) {
				return i;
			}
		}
	}

	@Override
	public void loadAssets() {
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PUBLIC);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);
		GAssetsManager.loadSpine(spine(A.alienAnimationName(GameData.getCurrentAlienId())));
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_BOSSCHUCHANG);
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_SKILL);
		XmlReader.Element level = GameLogic.level(rank);
		// Monster ids map to spines from SPINE_MOSTER_01 on, so id 1 loads SPINE_MOSTER_01 itself.
		// The recursive search finds m elements inside every wave.
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_MOSTER_01 - 1 + level.getInt("boss"));
		for (XmlReader.Element m : level.getChildrenByNameRecursively("m")) {
			GAssetsManager.loadSpine(PAK_ASSETS.SPINE_MOSTER_01 - 1 + m.getInt("id"));
		}
		// Effects 0 through DATAPARTICAL_UI_BATTLE_HPFLASH are loaded, and init pools the same
		// range.
		for (int i = 0; i <= PAK_ASSETS.DATAPARTICAL_UI_BATTLE_HPFLASH; i++) {
			GAssetsManager.loadParticleEffect(i);
		}
		music = level.get("music");
	}

	@Override
	public void init() {
		decelerate = false;
		for (int i = 0; i <= PAK_ASSETS.DATAPARTICAL_UI_BATTLE_HPFLASH; i++) {
			new GParticleSystem(i, 1, 5);
		}
		GEvents.clear();
		GameLogic.init(rank, rankType);
		Group slow = new Group() {
			@Override
			public void act(float delta) {
				// Slow motion scales the delta given to the world and its battle logic: a 16 ms
				// frame acts as 4.8 ms. The backgrounds are not in this group.
				super.act(decelerate ? delta * 0.3f : delta);
			}
		};
		// The backgrounds lie at the bottom, where the ultimate's animation goes over them.
		for (int x = 0; x < GameControl.getControl().getMapWidth(); x += 848) {
			Image bg = new Image(Tools.getImage(PAK_ASSETS.IMG_CHANGJING01 + rank / 7));
			bg.setBounds(x, 0, 848, 480);
			GameStage.addToLayer(GameLayer.bottom, bg);
		}
		slow.addActor(GameLogic.getWorld());
		GameStage.addToLayer(GameLayer.map, slow);
		GameUI gameUI = new GameUI(GameControl.getControl());
		GameStage.addToLayer(GameLayer.ui, gameUI);
		GameAssist.iniContinuous();
		GameAssist.clearObject();
		playGameMusic();
		gameUI.setVisible(true);
		// Starting last lets update run only once the UI exists.
		GameLogic.setStart(true);
	}

	@Override
	public void dispose() {
		GameControl.view(0);
	}
}
