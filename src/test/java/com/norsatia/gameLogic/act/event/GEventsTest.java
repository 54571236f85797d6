/*
 * Registers three handlers, two on id 3, and checks that dispatching id 3 runs both while the id 5
 * one stays idle, and that after clear nothing runs.
 */
package com.norsatia.gameLogic.act.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GEventsTest {
	private int calls;

	private void listen(int id) {
		GEvent event = GEvent.event(id);
		event.setExecute(new GEvent.Execute<DefaultData>() {
			@Override
			public void execute(DefaultData data) {
				calls += data.intValue;
			}
		});
		GEvents.addEvent(event);
	}

	@Test
	public void everyHandlerOfTheIdRunsUntilCleared() {
		// Clearing first drops handlers other tests left in the static registry.
		GEvents.clear();
		listen(3);
		listen(3);
		listen(5);
		GEvents.dispatch(3, DefaultData.obtain(0, 1, 0));
		assertEquals(2, calls);
		GEvents.clear();
		GEvents.dispatch(3, DefaultData.obtain(0, 1, 0));
		assertEquals(2, calls);
	}
}
