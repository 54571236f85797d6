/*
 * Static tables parsed once by load from the database and dataUI files. These are alien and skill
 * JSON, rank results, lock grids of wuling, extras and spots, and task configs from XML. AlienData
 * reads the package-private JSON fields, and GameData calls load before building any save objects.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.XmlReader;
import com.norsatia.gameLogic.config.TaskConfig;
import com.norsatia.pak.PAK_ASSETS;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;
import com.sg.client.entity.RankResult;

/**
 * The read-only tables of database/ and dataUI/.
 */
public final class EntityData implements PAK_ASSETS {
	/**
	 * Package-private so that AlienData can read rows by alien id.
	 */
	static JsonValue alienValue;
	static JsonValue skillHurt;
	static Array<Array<LockWuling>> lockWulings;
	static Array<Array<LockExtra>> lockExtras;
	private static Array<RankResult> rankResults;
	/**
	 * These collections are final and cleared on each load, so a reload refills them in place.
	 */
	private static final Array<Array<Spot>> lockSpots = new Array<Array<Spot>>(5);
	private static final IntMap<TaskConfig> taskConfigs = new IntMap<TaskConfig>();

	private EntityData() {
	}

	@SuppressWarnings("unchecked")
	static void load() {
		JsonReader reader = new JsonReader();
		alienValue = reader.parse(database(DATABASE_ALIEN_VALUE));
		skillHurt = reader.parse(database(DATABASE_SKILL_HURT));
		// Json maps the file's top-level array to RankResult objects, in order.
		rankResults = new Json().fromJson(Array.class, RankResult.class, database(DATABASE_RANK_RESULT));
		lockWulings = grids(LockWuling.class, DATABASE_LOCK_WULING);
		lockExtras = grids(LockExtra.class, DATABASE_LOCK_EXTRA);
		lockSpots.clear();
		// Every id from LOCK0 to LOCK4 is read in order, so grid n of getLockSpotArray comes from
		// the n-th file.
		for (int i = DATAUI_LOCK0; i <= DATAUI_LOCK4; i++) {
			Array<Spot> spots = new Array<Spot>(7);
			// Each element of the file's array is one spot read from its id, x and y.
			for (JsonValue v : reader.parse(Gdx.files.internal(DATAUI_PATH + DATAUI_NAME[i]))) {
				spots.add(new Spot(v.getInt("id"), v.getFloat("x"), v.getFloat("y")));
			}
			lockSpots.add(spots);
		}
		// Clearing drops configs whose ids are gone from the file; put alone would only replace
		// matching ids.
		taskConfigs.clear();
		XmlReader.Element root = new XmlReader().parse(database(DATABASE_TASKCONFIG));
		for (XmlReader.Element config : root.getChildrenByName("config")) {
			taskConfigs.put(config.getIntAttribute("id"), new TaskConfig(config));
		}
	}

	private static FileHandle database(int id) {
		return Gdx.files.internal(DATABASE_PATH + DATABASE_NAME[id]);
	}

	/** A file holding one array of rows per lock grid. */
	private static <T> Array<Array<T>> grids(Class<T> type, int id) {
		Json json = new Json();
		Array<Array<T>> grids = new Array<Array<T>>(5);
		for (JsonValue grid : new JsonReader().parse(database(id))) {
			Array<T> rows = new Array<T>(7);
			for (JsonValue row : grid) {
				rows.add(json.readValue(type, row));
			}
			grids.add(rows);
		}
		return grids;
	}

	public static RankResult getRankToId(int rank) {
		// rank is a 0-based index into the file's array.
		return rankResults.get(rank);
	}

	/** 0: first-clear rewards by rank id; 2: chapter chests by (chapter, chest), 1-based. */
	public static TaskConfig getTaskconfig(int id) {
		return taskConfigs.get(id);
	}

	public static Array<Spot> getLockSpotArray(int grid) {
		return lockSpots.get(grid);
	}
}
