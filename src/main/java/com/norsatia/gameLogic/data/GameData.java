/*
 * The player's save, held in static fields and backed by libGDX Preferences. initGameData loads
 * the tables and then the save once. load fills aliens, wealth, exp books, stage progress,
 * activity counts, volumes and today's gift flags, with defaults for missing keys. Each write
 * method stores only its own keys and flushes, and keys it does not touch keep their last saved
 * values.
 */
package com.norsatia.gameLogic.data;

import java.util.Calendar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.norsatia.core.util.GSound;

/**
 * The saved game, kept in libGDX Preferences; each write* saves its part.
 */
public final class GameData {
	/** Gift and ad pop-ups wait while this is above 0. */
	public static int delayTime;
	/** 0 until the free revive is used. */
	public static int firstRelive;
	/** 1 once a random gift was offered, 2 after the first payment. */
	public static int firstBuy;
	/** The daily gift can be claimed. */
	public static boolean meirilibao;
	/** The holiday gift can be claimed. */
	public static boolean jierilibao;

	/**
	 * Exp per book at indices 0 to 2.
	 */
	private static final int[] BOOK_EXP = {100, 500, 2000};
	/**
	 * null until the first load, which initGameData uses as its loaded flag.
	 */
	private static Preferences save;
	private static final Array<AlienData> aliens = new Array<AlienData>(5);
	private static final Array<ExpBook> expBooks = new Array<ExpBook>(3);
	private static int currentAlien;
	private static int mi1Giftget;
	private static Wealth wealth;
	private static SelectInfo selectInfo;
	private static ActivityData activityData;
	private static LockData lockData;

	private GameData() {
	}

	/** Loads the tables and the save, once. */
	public static void initGameData() {
		if (save == null) {
			EntityData.load();
			load();
		}
	}

	static void load() {
		save = Gdx.app.getPreferences("norsatia_save");
		// Reloading replaces these objects, so references taken earlier keep the old data.
		aliens.clear();
		for (int i = 0; i < 5; i++) {
			AlienData alien = new AlienData(i);
			// Keys follow the pattern a<i>.<field>. Only alien 0 is unlocked on a new save.
			alien.unlock = save.getBoolean("a" + i + ".unlock", i == 0);
			alien.level = save.getInteger("a" + i + ".level", 1);
			alien.exp = save.getInteger("a" + i + ".exp", 0);
			for (int j = 1; j <= 4; j++) {
				// Skill levels start at 1.
				alien.getSkill(j).level = save.getInteger("a" + i + ".s" + j, 1);
			}
			aliens.add(alien);
		}
		currentAlien = save.getInteger("alien", 0);
		firstBuy = save.getInteger("firstBuy", 0);
		firstRelive = save.getInteger("firstRelive", 0);
		mi1Giftget = save.getInteger("mi1Giftget", 0);
		lockData = new LockData();
		lockData.grid = save.getInteger("lock.grid", 0);
		// lock.index defaults to -1 on a new save.
		lockData.index = save.getInteger("lock.index", -1);

		wealth = new Wealth();
		// A new save starts with 5000 gold and 50 diamonds.
		wealth.gold = save.getInteger("gold", 5000);
		wealth.diamond = save.getInteger("diamond", 50);
		wealth.consumeX = save.getInteger("consumeX", 0);
		expBooks.clear();
		for (int k = 0; k < 3; k++) {
			ExpBook book = new ExpBook(BOOK_EXP[k]);
			book.number = save.getInteger("book" + k, 0);
			expBooks.add(book);
		}

		selectInfo = new SelectInfo();
		// The progress indices are static on SelectInfo, while stars and chests live on the
		// instance.
		SelectInfo.simpleIndex = save.getInteger("select0", 0);
		SelectInfo.eliteIndex = save.getInteger("select1", 0);
		for (int m = 0; m < 2; m++) {
			// Per mode there are 42 star entries and 18 chest entries.
			for (int r = 0; r < 42; r++) {
				selectInfo.stars[m][r] = save.getInteger("star" + m + "." + r, 0);
			}
			for (int c = 0; c < 18; c++) {
				selectInfo.rewards[m][c] = save.getInteger("chest" + m + "." + c, 0);
			}
		}
		// The selected chapter is capped at 5.
		SelectInfo.selectSimpleChapter = Math.min(SelectInfo.getSelectChapter(true), 5);
		SelectInfo.selectEliteChapter = Math.min(SelectInfo.getSelectChapter(false), 5);

		activityData = new ActivityData();
		for (int t = 0; t < 4; t++) {
			activityData.activity[t] = save.getInteger("activity" + t, 0);
		}

		GSound.setMusicVolume(save.getFloat("music", 1));
		GSound.setSoundVolume(save.getFloat("sound", 1));

		// On the day that was saved, the stored gift flags stand. On any other day they are
		// recomputed, and they are not stored until writeDay runs.
		if (save.getInteger("day", 0) == today()) {
			meirilibao = save.getBoolean("meirilibao", true);
			jierilibao = save.getBoolean("jierilibao", false);
		} else {
			// A new day always offers the daily gift again.
			meirilibao = true;
			Calendar now = Calendar.getInstance();
			// The holiday gift (New Year) is offered on January 1 to 3.
			jierilibao = now.get(Calendar.MONTH) == Calendar.JANUARY && now.get(Calendar.DAY_OF_MONTH) <= 3;
		}
	}

	private static int today() {
		Calendar now = Calendar.getInstance();
		// Builds year × 10000 + month × 100 + day. Calendar months start at 0, hence the +1.
		return now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
	}

	/** Aliens, current alien, firstBuy, firstRelive, the Mi gift and the lock board. */
	public static void writeData() {
		// Uses the same key scheme as load, so each value round-trips.
		for (int i = 0; i < aliens.size; i++) {
			AlienData alien = aliens.get(i);
			save.putBoolean("a" + i + ".unlock", alien.unlock);
			save.putInteger("a" + i + ".level", alien.level);
			save.putInteger("a" + i + ".exp", alien.exp);
			for (int j = 1; j <= 4; j++) {
				save.putInteger("a" + i + ".s" + j, alien.getSkill(j).level);
			}
		}
		save.putInteger("alien", currentAlien);
		save.putInteger("firstBuy", firstBuy);
		save.putInteger("firstRelive", firstRelive);
		save.putInteger("mi1Giftget", mi1Giftget);
		save.putInteger("lock.grid", lockData.grid);
		save.putInteger("lock.index", lockData.index);
		// flush writes the put values to storage.
		save.flush();
	}

	/** Gold, diamond, consumeX and the exp books. */
	public static void writeWealth() {
		save.putInteger("gold", wealth.gold);
		save.putInteger("diamond", wealth.diamond);
		save.putInteger("consumeX", wealth.consumeX);
		for (int k = 0; k < expBooks.size; k++) {
			save.putInteger("book" + k, expBooks.get(k).number);
		}
		save.flush();
	}

	/** The daily and holiday gift flags of today. */
	public static void writeDay() {
		// Stamps today so that a reload on the same day keeps these flags.
		save.putInteger("day", today());
		save.putBoolean("meirilibao", meirilibao);
		save.putBoolean("jierilibao", jierilibao);
		save.flush();
	}

	/** Progress, stars and chest claims of both modes. */
	public static void writeFreeData() {
		save.putInteger("select0", SelectInfo.simpleIndex);
		save.putInteger("select1", SelectInfo.eliteIndex);
		for (int m = 0; m < 2; m++) {
			for (int r = 0; r < 42; r++) {
				save.putInteger("star" + m + "." + r, selectInfo.stars[m][r]);
			}
			for (int c = 0; c < 18; c++) {
				save.putInteger("chest" + m + "." + c, selectInfo.rewards[m][c]);
			}
		}
		save.flush();
	}

	public static void writeMSData() {
		save.putFloat("music", GSound.getMusicVolume());
		save.putFloat("sound", GSound.getSoundVolume());
		save.flush();
	}

	public static void writeActivity() {
		for (int t = 0; t < 4; t++) {
			save.putInteger("activity" + t, activityData.activity[t]);
		}
		save.flush();
	}

	public static AlienData getAlienData(int id) {
		// id is the index from 0 to 4.
		return aliens.get(id);
	}

	public static AlienData getCurrentAlien() {
		return aliens.get(currentAlien);
	}

	public static int getCurrentAlienId() {
		return currentAlien;
	}

	public static void setCurrentAlien(int id) {
		// Changes memory only. writeData stores it.
		currentAlien = id;
	}

	/** Unlocks and saves at once, as some callers do not save afterwards. */
	public static void unlockAlien(int id) {
		aliens.get(id).unlock = true;
		writeData();
	}

	public static Wealth getWealth() {
		return wealth;
	}

	public static int getGold() {
		return wealth.getGold();
	}

	/** Books A, B and C at indices 0..2. */
	public static Array<ExpBook> getExpBooks() {
		return expBooks;
	}

	/** A book by its 1-based id: 3 is the top book C. */
	public static ExpBook getExpBook(int id) {
		// Id 1 is index 0, the 100-exp book.
		return expBooks.get(id - 1);
	}

	public static SelectInfo getSelectInfo() {
		return selectInfo;
	}

	public static ActivityData getActivityData() {
		return activityData;
	}

	public static LockData getLockData() {
		return lockData;
	}

	public static int getMi1Giftget() {
		return mi1Giftget;
	}

	public static void setMi1Giftget(int get) {
		// Changes memory only. writeData stores it.
		mi1Giftget = get;
	}
}
