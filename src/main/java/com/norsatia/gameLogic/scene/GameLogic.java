/*
 * Runs one battle as shared static state that init must build before anything else is called. init
 * parses the level and the monster table, then makes a world Group whose act calls update each
 * frame while started, not paused and the hero lives. update moves the clock and the combo timer,
 * spawns the next wave once the field is clear, keeps the hero inside the lock edge, starts the
 * boss intro after the last wave, and lets monsters chase and attack. strike and hit deal damage
 * and collect rewards. The ultimate runs as slidingBegin, then slidingHit, then slidingEnd.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.XmlReader;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.entity.Hero;
import com.norsatia.gameLogic.entity.Monster;
import com.norsatia.gameLogic.entity.Role;
import com.norsatia.pak.PAK_ASSETS;

import java.util.Arrays;

/**
 * The world of one battle: the hero, the level's waves and boss, the clock and the loot. It sends
 * the events GameUI listens to: 0 boss, 1 hero, 3 hits and combo, 5 activity counts.
 */
public class GameLogic {
	public static Group numberUi;
	private static Group world, pEffectFS;
	private static Hero alien;
	private static Monster boss;
	static final Array<Monster> monsters = new Array<Monster>();
	private static Array<XmlReader.Element> waves;
	private static JsonValue monsterValues;
	/**
	 * gameX sums the crystals of killed monsters. extraGold is only added to from outside.
	 */
	private static int rank, rankType, wave, gameGold, gameExp, gameX, extraGold;
	private static final int[] activity = new int[4];
	/**
	 * lock is the right edge the hero may walk to. scale is handed to every Monster built.
	 */
	private static float gameTime, comboTime, lock, scale, slideX;
	private static boolean start, pause, sliding, bossCome;

	/** Builds the world of a rank (0..41) in a mode (1 simple, 2 elite) and its GameControl. */
	public static void init(int rank, int rankType) {
		XmlReader.Element level = level(rank);
		GameLogic.rank = rank;
		GameLogic.rankType = rankType;
		// The table is parsed once per battle, and monster() scans it for each spawn.
		monsterValues = new JsonReader().parse(Gdx.files.internal(PAK_ASSETS.DATABASE_PATH
				+ PAK_ASSETS.DATABASE_NAME[PAK_ASSETS.DATABASE_MONSTER_VALUE]));
		// Elite multiplies the level's scale, so a level scale of 1.2 becomes 1.8.
		scale = level.getFloat("scale") * (rankType == 2 ? 1.5f : 1);
		waves = level.getChildrenByName("wave");
		wave = gameGold = gameExp = gameX = extraGold = 0;
		Arrays.fill(activity, 0);
		gameTime = comboTime = 0;
		start = pause = sliding = bossCome = false;
		monsters.clear();
		// Pause freezes both the actors' actions and the battle logic. Clearing start or killing
		// the hero stops only the logic.
		world = new Group() {
			@Override
			public void act(float delta) {
				if (pause) {
					return;
				}
				super.act(delta);
				if (start && !alien.isDead()) {
					update(delta);
				}
			}
		};
		alien = new Hero(GameData.getCurrentAlienId(), GameData.getCurrentAlien());
		alien.setX(150);
		world.addActor(alien);
		// The boss is built now but joins the world only in showBoss.
		boss = monster(level.getInt("boss"));
		pEffectFS = new Group();
		numberUi = new Group();
		// Effects and numbers are added after the hero, so they draw over him. addMonster inserts
		// monsters before pEffectFS so they draw under both.
		world.addActor(pEffectFS);
		world.addActor(numberUi);
		new GameControl(level);
	}

	static XmlReader.Element level(int rank) {
		// The name table is offset by one, so rank 0 reads entry 1.
		return new XmlReader().parse(Gdx.files.internal(PAK_ASSETS.TMX_PATH + PAK_ASSETS.TMX_NAME[rank + 1]));
	}

	public static Group getWorld() {
		return world;
	}

	private static Monster monster(int id) {
		for (JsonValue v = monsterValues.child; v != null; v = v.next) {
			if (v.getInt("id") == id) {
				return new Monster(v, scale);
			}
		}
		// An id missing from the table fails loudly instead of spawning nothing.
		throw new IllegalArgumentException("no monster " + id);
	}

	static void update(float delta) {
		gameTime += delta;
		// hit sets 2 seconds. The frame that crosses zero sends the combo end once: 0.01 minus
		// 0.016 gives -0.006, and the next frame fails comboTime > 0.
		if (comboTime > 0 && (comboTime -= delta) <= 0) {
			send(3, 1, 0, 0);
		}
		// At most one wave spawns per frame, and only when no monster is alive and the hero has
		// reached the wave's x.
		if (wave < waves.size && !alive() && alien.getX() >= waves.get(wave).getInt("x")) {
			XmlReader.Element w = waves.get(wave++);
			for (XmlReader.Element m : w.getChildrenByName("m")) {
				Monster monster = monster(m.getInt("id"));
				monster.setX(m.getInt("x"));
				addMonster(monster);
			}
			// The hero is held to one screen (848) from the wave's start, capped at the map width.
			// A wave at x 1000 gives a lock of 1848.
			lock = Math.min(w.getInt("x") + 848, GameControl.getControl().getMapWidth());
		}
		if (!alive()) {
			lock = GameControl.getControl().getMapWidth();
			// On a 3392-wide map the intro fires at x 2744. Clearing start halts update until
			// someone calls setStart or revive.
			if (wave == waves.size && !bossCome && alien.getX() >= lock - 848 + 200) {
				bossCome = true;
				alien.move = 0;
				start = false;
				send(0, 3, 0, 0);
			}
		}
		alien.update(delta);
		// A positive busy means the hero is mid-action, so he neither moves nor switches between
		// run and stand. He walks at 150 or 350 px/s, clamped to [40, lock - 40].
		if (alien.busy <= 0) {
			if (alien.move != 0) {
				alien.dir = alien.move;
				alien.setX(MathUtils.clamp(alien.getX() + alien.move * (alien.fast ? 350 : 150) * delta, 40, lock - 40));
			}
			alien.play(alien.move != 0 ? "run" : "stand", true);
		}
		GameControl.getControl().follow(alien.getX());
		for (Monster m : monsters) {
			// Dead monsters still get update, for example while they fade out, but they take no
			// action below.
			m.update(delta);
			float dx = alien.getX() - m.getX();
			if (m.isDead() || m.busy > 0) {
				continue;
			}
			m.dir = dx < 0 ? -1 : 1;
			if (Math.abs(dx) > m.range) {
				m.setX(m.getX() + m.dir * m.speed * delta);
				m.play("run", true);
			} else if ((m.cd -= delta) > 0) {
				m.play("stand", true);
			} else {
				// An attack locks the monster for 0.4 s and rearms it for 1.5 s. The damage lands
				// at once, at least 1, so atk 30 against def 45 still deals 1.
				m.cd = 1.5f;
				m.busy = 0.4f;
				m.play("attack", false);
				if (alien.canHit()) {
					hurtAlien(Math.max(1, m.atk - alien.def));
				}
			}
		}
	}

	private static void addMonster(Monster m) {
		monsters.add(m);
		world.addActorBefore(pEffectFS, m);
	}

	static void hurtAlien(int damage) {
		alien.hurt(damage);
		GameAssist.addHitNumber(damage, alien.getX(), Role.GROUND - 140, false);
		send(1, 0, 0, alien.hp);
		// Once dead, the world stops calling update, so only revive brings the logic back.
		if (alien.isDead()) {
			alien.move = 0;
			send(1, 6, 0, 0);
		}
	}

	/** True while a live monster stands on the map. */
	static boolean alive() {
		// Dead monsters stay in the array, because only init clears it.
		for (Monster m : monsters) {
			if (!m.isDead()) {
				return true;
			}
		}
		return false;
	}

	/** The hero strikes every live monster within range in front of him (or close behind). */
	static void strike(float range, int bonus) {
		for (Monster m : monsters) {
			// dx is the distance along the hero's facing, so monsters up to 40 px behind him are
			// still struck. random(99) spans 0..99, so crit 25 means 25 in 100. For example, atk
			// 50, bonus 10 and def 20 deal 40, or 80 on a crit.
			float dx = (m.getX() - alien.getX()) * alien.dir;
			if (!m.isDead() && dx > -40 && dx <= range) {
				boolean crit = MathUtils.random(99) < alien.crit;
				hit(m, Math.max(1, alien.atk + bonus - m.def) * (crit ? 2 : 1), crit);
			}
		}
	}

	static void hit(Monster m, int damage, boolean crit) {
		boolean dead = m.hurt(damage);
		if (crit) {
			GameAssist.addCritNumber(damage, m.getX(), Role.GROUND - 140);
		} else {
			GameAssist.addHitNumber(damage, m.getX(), Role.GROUND - 140, true);
		}
		GameAssist.continuous++;
		// The running hit count cycles the sound through five clips starting at SOUND_HIT1.
		GSound.playSound(PAK_ASSETS.SOUND_HIT1 + GameAssist.continuous % 5);
		comboTime = 2;
		// The kill gauge (100) gains 5 a hit, what an ultimate that hits gives back, so fighting an
		// ordinary level through fills it at least once.
		send(3, 0, 5, 0);
		if (m == boss) {
			send(0, 0, 0, m.hp);
		}
		// Rewards are collected only on the hit for which hurt reports death. strike and
		// slidingEnd skip dead monsters.
		if (!dead) {
			return;
		}
		gameGold += m.gold;
		gameExp += m.exp;
		gameX += m.crystal;
		// A monster worth 12 gold adds all 12 to gameGold but passes at most 5 to addGold.
		GameAssist.addGold(Math.min(m.gold, 5), m.getX(), m.getY() - 60, m.dir);
		GameAssist.addExpNumber(m.exp, m.getX(), m.getY() - 160);
		GameAssist.addActivitys(m.getX(), m.getY() - 60, m.dir);
		// The actor leaves the stage after fading, yet stays in monsters as dead.
		m.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.removeActor()));
		if (m == boss) {
			start = false;
			send(0, 2, 0, 0);
		}
	}

	static void send(int id, int what, int intValue, float floatValue) {
		GEvents.dispatch(id, DefaultData.obtain(what, intValue, floatValue));
	}

	public static void setStart(boolean start) {
		GameLogic.start = start;
	}

	public static void setPause(boolean pause) {
		GameLogic.pause = pause;
	}

	public static boolean isGamePause() {
		return pause;
	}

	static boolean isGo() {
		// True while the field is clear and a wave or the boss intro still lies ahead.
		return !alive() && (wave < waves.size || !bossCome);
	}

	public static boolean canSlide() {
		return start && !pause && !sliding && !alien.isDead() && alive();
	}

	/** Starts the ultimate on the nearest live monster and answers its x. */
	public static float slidingBegin() {
		sliding = true;
		// With no live monster, slideX stays at the hero's x. On equal distances the first monster
		// found wins.
		slideX = alien.getX();
		float best = Float.MAX_VALUE;
		for (Monster m : monsters) {
			if (!m.isDead() && Math.abs(m.getX() - alien.getX()) < best) {
				best = Math.abs(m.getX() - alien.getX());
				slideX = m.getX();
			}
		}
		return slideX;
	}

	/** True when a live monster stands within reach of the ultimate. */
	public static boolean slidingHit() {
		for (Monster m : monsters) {
			// 424 is half the 848 screen width.
			if (!m.isDead() && Math.abs(m.getX() - slideX) <= 424) {
				return true;
			}
		}
		return false;
	}

	/** The ultimate strikes every monster within half a screen of its x for three times the attack. */
	public static void slidingEnd() {
		for (Monster m : new Array<Monster>(monsters)) {
			if (!m.isDead() && Math.abs(m.getX() - slideX) <= 424) {
				// The ultimate ignores defence and shows as a crit, so atk 50 deals 150 to each
				// target.
				hit(m, alien.atk * 3, true);
			}
		}
		sliding = false;
		alien.setCanHit(true);
	}

	public static Hero getAlien() {
		return alien;
	}

	public static Monster getEnemyBoss() {
		return boss;
	}

	/** The boss steps in at the intro's event; the intro resumes a moment later. */
	public static void showBoss() {
		boss.setX(Math.min(alien.getX() + 350, GameControl.getControl().getMapWidth() - 100));
		addMonster(boss);
		send(0, 1, 0, boss.maxHp);
		// The delay runs on the world's actions, so pausing also holds back the resume event.
		world.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				send(0, 4, 0, 0);
			}
		})));
	}

	public static void alienVisible(boolean visible) {
		alien.setVisible(visible);
	}

	static void revive() {
		alien.hp = alien.maxHp;
		alien.busy = 0;
		send(1, 0, 0, alien.hp);
		start = true;
	}

	public static int getRank() {
		return rank;
	}

	public static int getRankType() {
		return rankType;
	}

	public static Group getpEffectFS() {
		return pEffectFS;
	}

	public static int getGameGold() {
		return gameGold;
	}

	public static int getGameExp() {
		return gameExp;
	}

	public static int getGameX() {
		return gameX;
	}

	public static int getExtraGold() {
		return extraGold;
	}

	public static void extraGold(int gold) {
		extraGold += gold;
	}

	public static float getGameTime() {
		return gameTime;
	}

	public static void addActivity(int index) {
		activity[index]++;
	}

	/** Moves the activity items picked up in this battle into the saved counters. */
	public static void getActivty() {
		for (int i = 0; i < activity.length; i++) {
			// Each item is moved one at a time and the counter ends at zero, so a second call adds
			// nothing.
			for (; activity[i] > 0; activity[i]--) {
				GameData.getActivityData().addActivity(i);
			}
		}
		send(5, 0, 0, 0);
	}
}
