/*
 * Loads game data and reads task 1, 1 of task config 2 twice, freeing and clearing the returned
 * DefaultData each time, to check the second read still gives the single reward with what 0 and
 * intValue 2000.
 */
package com.norsatia.gameLogic.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.utils.Array;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.data.EntityData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.test.Headless;

public class TaskConfigTest {

	@Test
	public void reopenedChestStillHasItsReward() {
		Headless.init();
		GameData.initGameData();
		TaskConfig.Task task = EntityData.getTaskconfig(2).getTask(1, 1);
		for (int open = 0; open < 2; open++) {
			Array<DefaultData> datas = task.getData();
			assertEquals(1, datas.size);
			assertEquals(0, datas.get(0).what);
			assertEquals(2000, datas.get(0).intValue);
			datas.get(0).free();
			datas.clear();
		}
	}
}
