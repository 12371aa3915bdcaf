// Hands on to aurelienribon.tweenengine.Tween.
package a.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;

public class i extends a_2 {
	final Tween tween;

	i(Tween tween) {
		super(tween);
		this.tween = tween;
	}

	/** Tween.to */
	public static i a(Object target, int type, float duration) {
		return new i(Tween.to(target, type, duration));
	}

	/** registerAccessor */
	public static void a(Class<?> someClass, final l accessor) {
		Tween.registerAccessor(someClass, new TweenAccessor<Object>() {
			@Override
			public int getValues(Object target, int type, float[] values) {
				return accessor.a(target, type, values);
			}

			@Override
			public void setValues(Object target, int type, float[] values) {
				accessor.b(target, type, values);
			}
		});
	}

	/** setWaypointsLimit */
	public static void e(int limit) {
		Tween.setWaypointsLimit(limit);
	}

	/** target */
	public i c(float... values) {
		tween.target(values);
		return this;
	}

	/** target of two values */
	public i a(float first, float second) {
		tween.target(first, second);
		return this;
	}

	/** waypoint */
	public i d(float value) {
		tween.waypoint(value);
		return this;
	}

	/** repeatYoyo */
	public i a(int count, float delay) {
		tween.repeatYoyo(count, delay);
		return this;
	}

	/** ease */
	public i a(TweenEquation equation) {
		tween.ease(equation);
		return this;
	}

	@Override
	public i a(m callback) {
		super.a(callback);
		return this;
	}

	@Override
	public i a(int triggers) {
		super.a(triggers);
		return this;
	}

	@Override
	public i a(p manager) {
		super.a(manager);
		return this;
	}
}
