/*
 * Carries one int tag and two values through GEvents.dispatch. Instances come from the libGDX pool
 * and return to it. dispatch frees its data after the handlers run, so a handler must not keep the
 * data.
 */
package com.norsatia.gameLogic.act.event;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Pooled payload of an event or a reward entry.
 */
public class DefaultData implements Pool.Poolable {
	public int what;
	public int intValue;
	public float floatValue;

	public static DefaultData obtain(int what, int intValue, float floatValue) {
		DefaultData data = Pools.obtain(DefaultData.class);
		data.what = what;
		data.intValue = intValue;
		data.floatValue = floatValue;
		return data;
	}

	public void free() {
		Pools.free(this);
	}

	@Override
	public void reset() {
		// Zeroed so a reused instance never carries the last event's values.
		what = 0;
		intValue = 0;
		floatValue = 0;
	}

	@Override
	public String toString() {
		return "DefaultData[what=" + what + ", intValue=" + intValue + ", floatValue=" + floatValue + "]";
	}
}
