/*
 * Reads one config element of the task XML into tasks keyed by id. Each task keeps its data
 * children as flat pairs of what and value, and getData turns them into pooled DefaultData
 * entries.
 */
package com.norsatia.gameLogic.config;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.XmlReader;
import com.norsatia.gameLogic.act.event.DefaultData;

/**
 * One config of TaskConfig.xml: tasks by id, each a list of rewards (what, value).
 */
public class TaskConfig {
	private final IntMap<Task> tasks = new IntMap<Task>();

	public TaskConfig(XmlReader.Element config) {
		for (XmlReader.Element t : config.getChildrenByName("task")) {
			Task task = new Task();
			for (XmlReader.Element d : t.getChildrenByName("data")) {
				// Pairs are stored flat: even indices hold what and odd indices hold value.
				task.data.add(d.getIntAttribute("what"), d.getIntAttribute("value"));
			}
			// A repeated id replaces the earlier task.
			tasks.put(t.getIntAttribute("id"), task);
		}
	}

	/** The task of an id, or null. */
	public Task getTask(int id) {
		return tasks.get(id);
	}

	/** The task of a 1-based chapter and chest, stored as id chapter * 10 + chest. */
	public Task getTask(int chapter, int chest) {
		// Chapter 2, chest 3 looks up id 23.
		return tasks.get(chapter * 10 + chest);
	}

	public static class Task {
		private final IntArray data = new IntArray();

		/** Fresh pooled entries on every call: the caller frees them. */
		public Array<DefaultData> getData() {
			Array<DefaultData> datas = new Array<DefaultData>(3);
			for (int i = 0; i < data.size; i += 2) {
				// Index i is what and i + 1 is its value. A task with no data gives an empty
				// array.
				datas.add(DefaultData.obtain(data.get(i), data.get(i + 1), 0));
			}
			return datas;
		}
	}
}
