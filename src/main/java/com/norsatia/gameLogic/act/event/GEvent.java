/*
 * Binds an event id to one handler. GEvents.dispatch calls execute with the event's data, so
 * setExecute must run before the first dispatch.
 */
package com.norsatia.gameLogic.act.event;

/**
 * A handler of one event id; register it with GEvents.addEvent.
 */
public class GEvent {
	final int id;
	Execute<DefaultData> execute;

	private GEvent(int id) {
		this.id = id;
	}

	public static GEvent event(int id) {
		return new GEvent(id);
	}

	public void setExecute(Execute<DefaultData> execute) {
		this.execute = execute;
	}

	public interface Execute<T> {
		void execute(T data);
	}
}
