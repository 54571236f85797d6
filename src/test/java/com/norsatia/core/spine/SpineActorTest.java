/*
 * Plays the BossChuchang skeleton's animation once on track 0 and checks that a state listener
 * hears its event and then its completion, in that order.
 */
package com.norsatia.core.spine;

import static org.junit.Assert.assertEquals;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.norsatia.test.Headless;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SpineActorTest {

	@Test
	public void bossIntroSendsItsEventThenCompletes() {
		List<String> heard = new ArrayList<String>();
		Headless.onGameThread(() -> {
			SpineActor actor = new SpineActor("BossChuchang");
			actor.setAnimation(0, "animation", false);
			actor.addStateListener(new AnimationState.AnimationStateAdapter() {
				@Override
				public void event(AnimationState.TrackEntry entry, Event event) {
					heard.add(event.getData().getName());
				}

				@Override
				public void complete(AnimationState.TrackEntry entry) {
					heard.add("complete");
				}
			});
			// 40 steps of 0.05 s advance 2 s of animation, which is expected to cover the whole
			// non-looping clip.
			for (int i = 0; i < 40; i++) {
				actor.act(0.05f);
			}
		});
		assertEquals(Arrays.asList("event", "complete"), heard);
	}
}
