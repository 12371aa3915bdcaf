// Hands on to aurelienribon.tweenengine.BaseTween: the common part of a tween and a timeline.
package a.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public abstract class a_2 {
	final BaseTween<?> base;

	a_2(BaseTween<?> base) {
		this.base = base;
	}

	/** setCallback: the callback gets this wrapper as the source. */
	public a_2 a(final m callback) {
		base.setCallback(new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				callback.a(type, a_2.this);
			}
		});
		return this;
	}

	/** setCallbackTriggers */
	public a_2 a(int triggers) {
		base.setCallbackTriggers(triggers);
		return this;
	}

	/** start on a manager */
	public a_2 a(p manager) {
		base.start(manager.manager);
		return this;
	}
}
