// Hands on to aurelienribon.tweenengine.Timeline.
package a.a;

import aurelienribon.tweenengine.Timeline;

public class d extends a_2 {
	final Timeline timeline;

	d(Timeline timeline) {
		super(timeline);
		this.timeline = timeline;
	}

	/** createSequence */
	public static d m() {
		return new d(Timeline.createSequence());
	}

	/** createParallel */
	public static d n() {
		return new d(Timeline.createParallel());
	}

	/** push */
	public d a(i tween) {
		timeline.push(tween.tween);
		return this;
	}

	/** beginParallel */
	public d o() {
		timeline.beginParallel();
		return this;
	}

	/** end */
	public d p() {
		timeline.end();
		return this;
	}

	@Override
	public d a(p manager) {
		super.a(manager);
		return this;
	}
}
