// Hands on to aurelienribon.tweenengine.TweenAccessor (i.a(Class, l) wraps it into one).
package a.a;

public interface l {
	/** getValues */
	int a(Object target, int type, float[] values);

	/** setValues */
	void b(Object target, int type, float[] values);
}
