/*
 * Holds a level's map width and its endHp and endTime goals, and turns the player's input into
 * hero actions through GameLogic. A static lock blocks movement and actions during cut-scenes. The
 * camera is moved through view, which stores the offset in Tools.setOffX that the screen panels
 * follow, and follow keeps the hero centred within the map.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.tools.Tools;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.entity.Hero;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The player's hand on the hero (move, attack, skills) and the level's geometry and star goals.
 */
public class GameControl {
	/**
	 * The last constructed control; every new level replaces it.
	 */
	private static GameControl control;
	/**
	 * Static and reset on construction, so a lock from an earlier level never carries over.
	 */
	private static boolean locked;
	private final float mapWidth;
	private final int endHp, endTime;

	GameControl(XmlReader.Element level) {
		mapWidth = level.getInt("width");
		endHp = level.getInt("endHp");
		endTime = level.getInt("endTime");
		locked = false;
		// Each level starts with its view at the map's left edge.
		view(0);
		control = this;
	}

	public static GameControl getControl() {
		return control;
	}

	/** Blocks the player's input during the cut-scenes. */
	public static void buttonPause() {
		locked = true;
		// Zeroing move stops a walk that began before the lock.
		GameLogic.getAlien().move = 0;
	}

	public static void buttonResume() {
		locked = false;
	}

	public boolean isGo() {
		return GameLogic.isGo();
	}

	public void moveSlow(int dir) {
		move(dir, false);
	}

	public void moveFast(int dir) {
		move(dir, true);
	}

	private void move(int dir, boolean fast) {
		// While locked, move requests are ignored; stopMove still works.
		if (!locked) {
			Hero alien = GameLogic.getAlien();
			alien.move = dir;
			alien.fast = fast;
		}
	}

	public void stopMove() {
		GameLogic.getAlien().move = 0;
	}

	/** True while the hero cannot act: input blocked, stunned, mid-attack or dead. */
	public boolean isControl() {
		Hero alien = GameLogic.getAlien();
		return locked || alien.busy > 0 || alien.isDead();
	}

	public void attack() {
		if (!isControl()) {
			Hero alien = GameLogic.getAlien();
			// busy blocks further attacks and skills through isControl until it runs out.
			alien.busy = 0.3f;
			alien.play("attack", false);
			GameLogic.strike(150, 0);
		}
	}

	/** Skill 1..4: a wider reach than the attack, with the skill's damage added. */
	public void skill(int id) {
		if (!isControl()) {
			Hero alien = GameLogic.getAlien();
			alien.busy = 0.5f;
			alien.play("skill" + id, false);
			// For example skill 2 reaches 150 + 100 = 250 and adds that skill's level-scaled
			// damage.
			GameLogic.strike(150 + id * 50, GameData.getCurrentAlien().getSkill(id).getDamage());
		}
	}

	public void showAlienChange() {
		Hero alien = GameLogic.getAlien();
		GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_GAME_BIANSHENG)
				.create(GameLogic.getpEffectFS(), alien.getX(), alien.getY() - 100);
	}

	public float getMapWidth() {
		return mapWidth;
	}

	/** Keeps the hero in the middle of the view, within the map. */
	void follow(float x) {
		// The view's left edge stays within 0 and mapWidth - 848; for example mapWidth 2000 and x
		// 1900 give 1476, held to 1152.
		view(MathUtils.clamp(x - 424, 0, mapWidth - 848));
	}

	public void translate(float dx) {
		// Unlike follow, this shift is not held within the map.
		view(Tools.setOffX + dx);
	}

	/** Moves the camera so that the view's left edge is at offX on the map. */
	static void view(float offX) {
		Tools.setOffX = offX;
		// The camera's x is the view's centre, half of the 848 width from its left edge.
		GameStage.getStage().getCamera().position.x = offX + 424;
	}

	public int getMaxHp() {
		return GameLogic.getAlien().maxHp;
	}

	public void revive() {
		// Input is unlocked before GameLogic brings the hero back.
		locked = false;
		GameLogic.revive();
	}

	public int getEndHp() {
		return endHp;
	}

	public int getEndTime() {
		return endTime;
	}
}
