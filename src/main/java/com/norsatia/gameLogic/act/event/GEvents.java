/*
 * Maps each event id to its handlers, in the order they were added. dispatch runs them all with
 * the same data, then returns the data to its pool.
 */
package com.norsatia.gameLogic.act.event;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * Event registry: several handlers may listen on one id.
 */
public final class GEvents {
	private static final IntMap<Array<GEvent>> events = new IntMap<Array<GEvent>>();

	private GEvents() {
	}

	public static void addEvent(GEvent event) {
		Array<GEvent> list = events.get(event.id);
		if (list == null) {
			list = new Array<GEvent>(2);
			events.put(event.id, list);
		}
		// There is no duplicate check: adding the same GEvent twice runs it twice.
		list.add(event);
	}

	/** Runs every handler of id with data, then frees data. */
	public static void dispatch(int id, DefaultData data) {
		Array<GEvent> list = events.get(id);
		// By index, since a handler may add handlers while this runs.
		for (int i = 0; list != null && i < list.size; i++) {
			list.get(i).execute.execute(data);
		}
		// Freed even when no handler listens on id.
		data.free();
	}

	/** Drops every handler, e.g. when a battle ends. */
	public static void clear() {
		events.clear();
	}
}
