// Hands on to aurelienribon.tweenengine.TweenManager.
package a.a;

import aurelienribon.tweenengine.TweenManager;

public class p {
	final TweenManager manager = new TweenManager();

	/** update */
	public void a(float delta) {
		manager.update(delta);
	}
}
